/*
 * Callback that receives a chosen country name together with its document region code string.
 */
package com.sp.shuftipro_sdk.listener;

public interface CountryNameListener {
    void onCountryNameSelected(String countryName, String docRegionCodeString);
}
