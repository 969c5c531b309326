/*
 * Turns a View click into Listener.onViewClicked with the fixed int given at construction, so one
 * Listener can tell several click sources apart.
 */
package com.sp.shuftipro_sdk.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public interface Listener {
        void onViewClicked(int position);
    }
    public OnClickListener(Listener listener, int position) {
        mListener = listener; mSourceId = position;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener.onViewClicked(mSourceId);
    }
}
