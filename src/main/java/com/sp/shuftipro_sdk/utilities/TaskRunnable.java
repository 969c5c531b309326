/*
 * Runnable that makes one companion call on a stored target, chosen by type when it runs: apply
 * blur, remove blur, or register a SensorCollector's sensors.
 */
package com.sp.shuftipro_sdk.utilities;

import android.view.ViewGroup;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        // Types 0 and 1 need a ViewGroup target, and any other type needs a SensorCollector, or
        // the cast throws.
        switch (i) {
            case 0:
                BlurringViewObserver.Companion.applyBlur((ViewGroup) obj);
                return;
            case 1:
                BlurringViewObserver.Companion.removeBlur((ViewGroup) obj);
                return;
            default:
                SensorCollector.Companion.registerSensors((SensorCollector) obj);
                return;
        }
    }
}
