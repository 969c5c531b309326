/*
 * Key listener that sends each key event to a handler picked by kind: the consent screen for 0,
 * the EDD companion's function for 1, and the supported-types screen otherwise.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDispatchListener implements View.OnKeyListener {
    public final int kind;

    public KeyDispatchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return ConsentFragment.handleKey(view, i, keyEvent);
            case 1:
                return EddFragment.Companion.isEnterKey().invoke(view, i, keyEvent);
            default:
                return SupportedTypesFragment.handleKey(view, i, keyEvent);
        }
    }
}
