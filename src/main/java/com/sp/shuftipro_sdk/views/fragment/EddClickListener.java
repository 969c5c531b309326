/*
 * Stateless click listener that passes each clicked view to the function returned by
 * EddFragment.Companion.getIgnoreClick().
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.view.View;

public final class EddClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EddFragment.Companion.getIgnoreClick().invoke(view);
    }
}
