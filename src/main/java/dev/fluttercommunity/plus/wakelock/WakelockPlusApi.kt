/*
 * Defines the two calls that Flutter can make on the native side and binds each one to its own
 * named message channel. setUp registers one handler per call, tagged 0 for toggle and 1 for
 * isEnabled, and both channels share the lazily built codec. Passing null for api clears both
 * handlers instead.
 */
package dev.fluttercommunity.plus.wakelock

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Generated interface from Pigeon that represents a handler of messages from Flutter.
 */
interface WakelockPlusApi {
  fun toggle(message: ToggleMessage)
  fun isEnabled(): IsEnabledMessage

  companion object {
    /** The codec used by WakelockPlusApi. */
    val pigeonCodec: MessageCodec<Any?> by lazy {
      WakelockPlusMessagesPigeonCodec()
    }
    /** Sets up an instance of `WakelockPlusApi` to handle messages through the `binaryMessenger`. */
    @Suppress("UNCHECKED_CAST")
    fun setUp(binaryMessenger: BinaryMessenger, api: WakelockPlusApi?, messageChannelSuffix: String = "") {
      // An empty suffix keeps the base channel names, and a suffix "x" appends ".x" to both names.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val pigeonVar_channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle$separatedMessageChannelSuffix", pigeonCodec)
        if (api != null) {
          // This kind number must match the dispatch in WakelockPlusApiHandler, where 0 means
          // toggle and any other value means isEnabled.
          pigeonVar_channel.setMessageHandler(WakelockPlusApiHandler(api, 0))
        } else {
          pigeonVar_channel.setMessageHandler(null)
        }
      }
      run {
        val pigeonVar_channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled$separatedMessageChannelSuffix", pigeonCodec)
        if (api != null) {
          pigeonVar_channel.setMessageHandler(WakelockPlusApiHandler(api, 1))
        } else {
          pigeonVar_channel.setMessageHandler(null)
        }
      }
    }
  }
}
