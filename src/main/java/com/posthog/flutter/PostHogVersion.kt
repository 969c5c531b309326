/*
 * Returns the version of the PostHog Flutter integration as a fixed string.
 */
package com.posthog.flutter

internal fun getPostHogVersion(): String {
    return "4.10.8"
}
