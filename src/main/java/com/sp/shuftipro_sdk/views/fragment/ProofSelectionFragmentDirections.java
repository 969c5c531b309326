/*
 * Builds the two argument-free actions from proof selection, to upload and to auto-capture, as new
 * ActionOnlyNavDirections objects.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.yabimoney.R;

public class ProofSelectionFragmentDirections {

    @NonNull
    public static NavDirections proofToUpload() {
        return new ActionOnlyNavDirections(R.id.proof_to_upload);
    }

    @NonNull
    public static NavDirections proofToAutoCapture() {
        return new ActionOnlyNavDirections(R.id.proof_to_auto_capture);
    }
}
