package com.brimelio.flutter

/**
 * Returns a version string fixed in source, not read from build metadata.
 */
internal fun getBrimeLioVersion(): String {
    return "4.10.8"
}
