/*
 * Carries the optional enable request as a one-element list, the form the codec writes after its
 * type byte. Equality and hashing go through that list, so equal flags give equal messages.
 */
package dev.fluttercommunity.plus.wakelock

/** Generated class from Pigeon that represents data sent in messages. */
data class ToggleMessage(
  val enable: Boolean? = null
) {

  companion object {
    @Suppress("LocalVariableName")
    fun fromList(pigeonVar_list: List<Any?>): ToggleMessage {
      // Throws if the list is empty or its first item is neither a Boolean nor null.
      val enable = pigeonVar_list[0] as Boolean?
      
      return ToggleMessage(enable)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      enable
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is ToggleMessage) {
      return false
    }
    if (this === other) {
      return true
    }
    return deepEquals(toList(), other.toList())
  }

  override fun hashCode(): Int = toList().hashCode()
}
