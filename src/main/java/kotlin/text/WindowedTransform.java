package kotlin.text;

import kotlin.jvm.functions.Function1;

/** Applies the function to the part of the sequence that starts at the given index, cut at the sequence's end. */
public final class WindowedTransform implements Function1 {
  public final int q;
  public final CharSequence r;
  public final Function1 s;

  public WindowedTransform(CharSequence charSequence, int i, Function1 function1) {
    this.q = i;
    this.r = charSequence;
    this.s = function1;
  }

  @Override
  public final Object invoke(Object obj) {
    int iIntValue = ((Integer) obj).intValue();
    int i = this.q + iIntValue;
    CharSequence charSequence = this.r;
    // The end is clamped to the length, which also covers int overflow. For example, length 5, q 3
    // and index 4 give 7, which is cut to 5.
    return this.s.invoke(charSequence.subSequence(iIntValue, i < 0 || i > charSequence.length() ? charSequence.length() : i));
  }
}
