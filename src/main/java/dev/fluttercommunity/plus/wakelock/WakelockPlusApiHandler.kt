/*
 * Runs an incoming channel message against the api and replies with a list. On success the list
 * has one element: null for toggle, or the IsEnabledMessage for isEnabled. If the api call throws,
 * the reply is wrapError's three-item list.
 */
package dev.fluttercommunity.plus.wakelock

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Handles the toggle (kind 0) and isEnabled (any other kind) channel messages.
 */
internal class WakelockPlusApiHandler(val api: WakelockPlusApi, private val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (kind) {
      0 -> {
        // The codec has already decoded the first item into a ToggleMessage. Any other shape
        // throws here, outside the try, so no reply is sent.
        val args = message as List<Any?>
        val toggleMessage = args[0] as ToggleMessage
        val wrapped: List<Any?> = try {
          api.toggle(toggleMessage)
          listOf(null)
        } catch (exception: Throwable) {
          wrapError(exception)
        }
        reply.reply(wrapped)
      }
      else -> {
        val wrapped: List<Any?> = try {
          listOf(api.isEnabled())
        } catch (exception: Throwable) {
          wrapError(exception)
        }
        reply.reply(wrapped)
      }
    }
  }
}
