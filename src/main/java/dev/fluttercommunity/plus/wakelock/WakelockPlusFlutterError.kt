package dev.fluttercommunity.plus.wakelock

/**
 * Error that a WakelockPlusApi call throws to have its code, message and details sent back as
 * they are (see wrapError).
 */
class WakelockPlusFlutterError(
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : RuntimeException(message)
