package androidx.window.area;

import androidx.window.extensions.area.ExtensionWindowAreaStatus;
import androidx.window.extensions.core.util.function.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Relays each area status to the flow helper together with the controller and the producer scope.
 */
public final class d implements Consumer {
    public final WindowAreaControllerImpl q;
    public final ProducerScope r;

    public d(WindowAreaControllerImpl windowAreaControllerImpl, ProducerScope producerScope) {
        this.q = windowAreaControllerImpl;
        this.r = producerScope;
    }

    @Override // androidx.window.extensions.core.util.function.Consumer
    public final void accept(Object obj) {
        ProducerScope producerScope = this.r;
        // Throws ClassCastException if the extension delivers anything other than an
        // ExtensionWindowAreaStatus.
        ExtensionWindowAreaStatus extensionWindowAreaStatus = (ExtensionWindowAreaStatus) obj;
        WindowAreaControllerImpl$windowAreaInfos$1.f(this.q, producerScope, extensionWindowAreaStatus);
    }
}
