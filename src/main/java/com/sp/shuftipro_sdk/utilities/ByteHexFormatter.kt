/*
 * Formats one byte as two lowercase hex digits, for example -1 as ff.
 */
package com.sp.shuftipro_sdk.utilities

internal object ByteHexFormatter : (Byte) -> String {

    override fun invoke(byte: Byte): String {
        return "%02x".format(byte)
    }
}
