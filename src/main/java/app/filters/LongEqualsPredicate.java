package app.filters;

import kotlin.jvm.functions.Function1;

/** Returns whether the given {@link Long} equals the stored value. */
public final class LongEqualsPredicate implements Function1 {
  public final long value;

  public LongEqualsPredicate(long j) {
    this.value = j;
  }

  @Override
  public final Object invoke(Object obj) {
    // A null argument throws NullPointerException on unboxing, and a non-Long throws
    // ClassCastException.
    return this.value == ((Long) obj).longValue();
  }
}
