package kotlin.text;

import kotlin.jvm.functions.Function1;

/** Applies the function to the part of the sequence that starts at the given index, cut at the sequence's end. */
public final class WindowedTransform implements Function1 {
  public final int size;
  public final CharSequence sequence;
  public final Function1 transform;

  public WindowedTransform(CharSequence charSequence, int size, Function1 function1) {
    this.size = size;
    this.sequence = charSequence;
    this.transform = function1;
  }

  @Override
  public final Object invoke(Object obj) {
    int index = ((Integer) obj).intValue();
    int end = this.size + index;
    CharSequence charSequence = this.sequence;
    // The end is clamped to the length, which also covers int overflow. For example, length 5, size 3
    // and index 4 give 7, which is cut to 5.
    return this.transform.invoke(charSequence.subSequence(index, end < 0 || end > charSequence.length() ? charSequence.length() : end));
  }
}
