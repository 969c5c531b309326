/*
 * Builds argument-free navigation actions from the country screen to the proof, upload and
 * auto-capture screens, one new ActionOnlyNavDirections per call.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yabimoney.R;

public class CountryFragmentDirections {

    @NonNull
    public static NavDirections countryToProof() {
        return new ActionOnlyNavDirections(R.id.country_to_proof);
    }

    @NonNull
    public static NavDirections countryToUpload() {
        return new ActionOnlyNavDirections(R.id.country_to_upload);
    }

    @NonNull
    public static NavDirections countryToAutoCapture() {
        return new ActionOnlyNavDirections(R.id.country_to_auto_capture);
    }
}
