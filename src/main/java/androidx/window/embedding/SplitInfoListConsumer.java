package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Offers each split-info list that the embedding backend reports to the producer scope of the
 * splitInfoList flow.
 */
public final class SplitInfoListConsumer implements Consumer {
    public final ProducerScope producerScope;

    public SplitInfoListConsumer(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Throws ClassCastException if the callback delivers anything other than a List.
        producerScope.offer((List) obj);
    }
}
