/*
 * Provides helpers for the message classes and the handler. One compares values structurally by
 * looking inside arrays, lists and maps. The other turns an exception into the error list that is
 * sent back over the channel.
 */
package dev.fluttercommunity.plus.wakelock

import android.util.Log

internal fun deepEquals(a: Any?, b: Any?): Boolean {
  if (a is ByteArray && b is ByteArray) {
    return a.contentEquals(b)
  }
  if (a is IntArray && b is IntArray) {
    return a.contentEquals(b)
  }
  if (a is LongArray && b is LongArray) {
    return a.contentEquals(b)
  }
  if (a is DoubleArray && b is DoubleArray) {
    return a.contentEquals(b)
  }
  if (a is Array<*> && b is Array<*>) {
    return a.size == b.size &&
      a.indices.all{ deepEquals(a[it], b[it]) }
  }
  if (a is List<*> && b is List<*>) {
    return a.size == b.size &&
      a.indices.all{ deepEquals(a[it], b[it]) }
  }
  if (a is Map<*, *> && b is Map<*, *>) {
    // Each key of a must be present in b with a deeply equal value, and the equal sizes then rule
    // out extra keys in b.
    return a.size == b.size && a.all {
      (b as Map<Any?, Any?>).containsKey(it.key) &&
        deepEquals(it.value, b[it.key])
    }
  }
  // Mixed kinds, such as a List compared with an Array, fall through to plain equals.
  return a == b
}

internal fun wrapError(exception: Throwable): List<Any?> {
  return if (exception is WakelockPlusFlutterError) {
    listOf(
      exception.code,
      exception.message,
      exception.details
    )
  } else {
    // Any other exception reports its simple class name as the code, toString as the message, and
    // its cause and stack trace as the details.
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
  }
}
