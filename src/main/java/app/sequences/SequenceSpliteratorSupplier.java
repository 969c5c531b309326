/*
 * Each get() wraps a fresh iterator of the Kotlin sequence in a spliterator of unknown size whose
 * characteristics value 16 is Spliterator.ORDERED.
 */
package app.sequences;

import java.util.Spliterators;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

public final class SequenceSpliteratorSupplier implements Supplier<Object> {
    public final Sequence sequence;

    public SequenceSpliteratorSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object get() {
        return Spliterators.spliteratorUnknownSize(this.sequence.iterator(), 16);
    }
}
