/*
 * Adapts extension window-area status callbacks to a coroutine producer: each status passed to
 * accept is forwarded, together with the stored controller and producer scope, to a static
 * handler.
 */
package androidx.window.area;

import androidx.window.extensions.area.ExtensionWindowAreaStatus;
import androidx.window.extensions.core.util.function.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowAreaStatusConsumer implements Consumer {
    public final WindowAreaControllerImpl controller;
    public final ProducerScope producerScope;

    public WindowAreaStatusConsumer(WindowAreaControllerImpl windowAreaControllerImpl, ProducerScope producerScope) {
        this.controller = windowAreaControllerImpl;
        this.producerScope = producerScope;
    }

    @Override // androidx.window.extensions.core.util.function.Consumer
    public final void accept(Object obj) {
        WindowAreaControllerImpl$windowAreaInfos$1.f(this.controller, this.producerScope, (ExtensionWindowAreaStatus) obj);
    }
}
