/*
 * Callback that receives the KybCountryLable object for a country the user chose.
 */
package com.sp.shuftipro_sdk.listener;

import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.KybCountryLable;

public interface KybCountryNameListener {
    void onKybCountryNameSelected(KybCountryLable kybCountryLabel);
}
