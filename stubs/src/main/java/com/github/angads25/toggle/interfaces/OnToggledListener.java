// Stand-in for the toggle library's listener (no registry serves the library): told when a switch
// is turned on or off. Written from its callers (views/fragment/OcrSwitchListener, OcrFragment).
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
  void onSwitched(ToggleableView view, boolean isOn);
}
