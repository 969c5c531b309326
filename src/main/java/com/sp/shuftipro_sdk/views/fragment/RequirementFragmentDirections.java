/*
 * Builds the argument-free navigation actions from the requirement screen to the country, proof,
 * auto-capture, upload and supported-types screens. Each call returns a new
 * ActionOnlyNavDirections holding one fixed action id from R.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yabimoney.R;

public class RequirementFragmentDirections {

    @NonNull
    public static NavDirections requirementToCountry() {
        return new ActionOnlyNavDirections(R.id.requirement_to_country);
    }

    @NonNull
    public static NavDirections requirementToProof() {
        return new ActionOnlyNavDirections(R.id.requirement_to_proof);
    }

    @NonNull
    public static NavDirections requirementToAutoCapture() {
        return new ActionOnlyNavDirections(R.id.requirement_to_auto_capture);
    }

    @NonNull
    public static NavDirections requirementToUpload() {
        return new ActionOnlyNavDirections(R.id.requirement_to_upload);
    }

    @NonNull
    public static NavDirections requirementToSupportedTypes() {
        // Carries no data, so the target screen receives an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.requirement_to_supported_types);
    }
}
