/*
 * Forwards every click to ShuftiProMainActivity.noOp, passing the clicked view along.
 */
package com.sp.shuftipro_sdk.views;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ShuftiProMainActivity.noOp(v);
    }
}
