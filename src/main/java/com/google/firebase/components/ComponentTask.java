/*
 * Defers one of three component-wiring actions as a Runnable, chosen by variant: 0 sets an
 * OptionalProvider's provider, 1 adds a provider to a LazySet, and any other value notifies an
 * event handler. first holds the target (provider, set or map entry) and second the value passed
 * to it; run() casts both to the types its branch expects.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class ComponentTask implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;

    public ComponentTask(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ComponentRuntime.setOptionalProvider((OptionalProvider) obj2, (Provider) obj);
                return;
            case 1:
                ComponentRuntime.addToLazySet((LazySet) obj2, (Provider) obj);
                return;
            default:
                EventBus.notifyHandler((Map.Entry) obj2, (Event) obj);
                return;
        }
    }
}
