/*
 * Binds one LabeledSwitch of an OcrFragment to its input field, so each toggle reaches the
 * fragment with everything it needs to update that field. All six values are fixed at
 * construction, so one listener instance belongs to exactly one switch.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.widget.EditText;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;

public final class OcrSwitchListener implements OnToggledListener {
    @Override
    public final void onSwitched(ToggleableView v, boolean b) {
        // The switch, its field and the label to restore go to onSwitchToggled with the new state.
        fragment.onSwitchToggled(toggleSwitch, inputField, label, b);
    }

    public final int hintId, resultId;

    /**
     * The field handed to the fragment on each toggle; the same instance is passed every time.
     */
    public final EditText inputField;

    public final LabeledSwitch toggleSwitch;

    public final OcrFragment fragment;

    /**
     * Handed back unchanged on every toggle; the listener never alters it.
     */
    public final String label;

    public OcrSwitchListener(LabeledSwitch toggleSwitch, int hintId, EditText inputField, int resultId, String label, OcrFragment fragment) {
        this.toggleSwitch = toggleSwitch;
        this.hintId = hintId;
        this.inputField = inputField;
        this.resultId = resultId;
        this.label = label;
        this.fragment = fragment;
    }
}
