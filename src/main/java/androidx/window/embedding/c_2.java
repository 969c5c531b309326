package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class c_2 implements Consumer {
    public final ProducerScope q;

    public c_2(ProducerScope producerScope) {
        this.q = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Throws ClassCastException if the callback delivers anything other than a List.
        List list = (List) obj;
        q.offer(list);
    }
}
