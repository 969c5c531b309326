/*
 * Extends the standard codec with two custom type bytes: 129 for ToggleMessage and 130 for
 * IsEnabledMessage. Each byte is followed by the message's field list. writeValue emits the byte
 * and then the list, and readValueOfType reverses this. Every other value uses the standard
 * encoding.
 */
package dev.fluttercommunity.plus.wakelock

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Codec that reads and writes the Pigeon message classes.
 */
internal open class WakelockPlusMessagesPigeonCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      129.toByte() -> {
        // A payload that is not a list yields null instead of throwing.
        return (readValue(buffer) as? List<Any?>)?.let {
          ToggleMessage.fromList(it)
        }
      }
      130.toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          IsEnabledMessage.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is ToggleMessage -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      is IsEnabledMessage -> {
        stream.write(130)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}
