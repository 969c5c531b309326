/*
 * Factory methods for the navigation actions that leave the consent screen, each wrapping one
 * fixed action id from the generated R class in an ActionOnlyNavDirections, which carries no
 * arguments. Callers hand the result to a NavController, and an action id that the current graph
 * cannot resolve makes that navigate call throw.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yabimoney.R;

public class ConsentFragmentDirections {

    @NonNull
    public static NavDirections consentToRequirementFragment() {
        return new ActionOnlyNavDirections(R.id.consent_to_requirement_fragment);
    }

    @NonNull
    public static NavDirections consentToProof() {
        return new ActionOnlyNavDirections(R.id.consent_to_proof);
    }

    @NonNull
    public static NavDirections consentToCountry() {
        return new ActionOnlyNavDirections(R.id.consent_to_country);
    }

    @NonNull
    public static NavDirections consentToAutoCapture() {
        return new ActionOnlyNavDirections(R.id.consent_to_auto_capture);
    }

    @NonNull
    public static NavDirections consentToUpload() {
        return new ActionOnlyNavDirections(R.id.consent_to_upload);
    }

    @NonNull
    public static NavDirections consentToSupportedTypes() {
        return new ActionOnlyNavDirections(R.id.consent_to_supported_types);
    }


    /**
     * Like the other methods, builds a new object on each call; nothing is cached or shared
     * between callers.
     */
    @NonNull
    public static NavDirections consentToConsentFragment() {
        return new ActionOnlyNavDirections(R.id.consent_to_consent_fragment);
    }
}
