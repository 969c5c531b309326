/*
 * Carries the optional enabled flag as a one-element list, the form the codec writes after its
 * type byte. Equality and hashing go through that list, so two messages with the same flag are
 * equal.
 */
package dev.fluttercommunity.plus.wakelock

/** Generated class from Pigeon that represents data sent in messages. */
data class IsEnabledMessage(
  val enabled: Boolean? = null
) {

  companion object {
    @Suppress("LocalVariableName")
    fun fromList(pigeonVar_list: List<Any?>): IsEnabledMessage {
      // Throws if the list is empty or its first item is neither a Boolean nor null.
      val enabled = pigeonVar_list[0] as Boolean?
      
      return IsEnabledMessage(enabled)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      enabled
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is IsEnabledMessage) {
      return false
    }
    if (this === other) {
      return true
    }
    return deepEquals(toList(), other.toList())
  }

  override fun hashCode(): Int = toList().hashCode()
}
