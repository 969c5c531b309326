/*
 * Builds the argument-free actions from the supported-types screen to the proof, upload and
 * auto-capture screens, one new ActionOnlyNavDirections per call.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yabimoney.R;

public class SupportedTypesFragmentDirections {

    @NonNull
    public static NavDirections typesToProof() {
        return new ActionOnlyNavDirections(R.id.types_to_proof);
    }

    @NonNull
    public static NavDirections typesToUpload() {
        return new ActionOnlyNavDirections(R.id.types_to_upload);
    }

    @NonNull
    public static NavDirections typesToAutoCapture() {
        return new ActionOnlyNavDirections(R.id.types_to_auto_capture);
    }
}
