/*
 * Gives typed access to the views of the fragment_proof_selection layout, declares setters for
 * four bindable values (selected flag, app colours, proof type, upload flag) and offers static
 * inflate and bind factories. The views reach the final fields through the constructor, called by
 * the concrete FragmentProofSelectionBindingImpl, which also implements the setters and refreshes
 * the views. The m-prefixed fields hold the values the getters return. Four containers are
 * reachable under two field names that refer to the same object.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;

public abstract class FragmentProofSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FrameLayout firstBackground;

  @NonNull
  public final ConstraintLayout firstContainer;
  /**
   * Same object as firstContainer, since the constructor assigns one argument to both names, so a
   * change made through either name affects one view.
   */
  public final ConstraintLayout cameraSelection;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ConstraintLayout secondContainer;
  /**
   * Same object as secondContainer; both fields are final and set once from one argument.
   */
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FrameLayout secondBackground;

  @NonNull
  public final ConstraintLayout thirdContainer;
  /**
   * Same object as thirdContainer.
   */
  public final ConstraintLayout uploadSelection;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final FrameLayout thirdBackground;

  @NonNull
  public final ConstraintLayout fourthContainer;
  /**
   * Same object as fourthContainer.
   */
  public final ConstraintLayout videoSelection;

  @NonNull
  public final TextView fourthTitle;

  /**
   * Read by the getters below; in the subclass each setter writes its field, marks a dirty bit and
   * requests a rebind, so assigning the field directly changes the getter result but leaves the
   * views as they were.
   */
  public String mSelectedFlag;

  public AppColors mAppColors;

  public String mProofType;

  public String mUploadFlag;

  public FragmentProofSelectionBinding(Object _bindingComponent, View _root,
      ImageView firstIcon, FrameLayout firstBackground, ConstraintLayout firstContainer,
      TextView firstTitle, ConstraintLayout secondContainer, TextView secondTitle,
      ImageView secondIcon, FrameLayout secondBackground, ConstraintLayout thirdContainer,
      TextView thirdTitle, ImageView thirdIcon, FrameLayout thirdBackground,
      ConstraintLayout fourthContainer, TextView fourthTitle) {
    // The third argument is the number of observed local fields; 0 means no member of this binding
    // is registered for change callbacks.
    super(_bindingComponent, _root, 0);
    this.firstIcon = firstIcon;
    this.firstBackground = firstBackground;
    this.firstContainer = firstContainer;
    this.cameraSelection = firstContainer;
    this.firstTitle = firstTitle;
    this.secondContainer = secondContainer;
    this.mainContainer = secondContainer;
    this.secondTitle = secondTitle;
    this.secondIcon = secondIcon;
    this.secondBackground = secondBackground;
    this.thirdContainer = thirdContainer;
    this.uploadSelection = thirdContainer;
    this.thirdTitle = thirdTitle;
    this.thirdIcon = thirdIcon;
    this.thirdBackground = thirdBackground;
    this.fourthContainer = fourthContainer;
    this.videoSelection = fourthContainer;
    this.fourthTitle = fourthTitle;
  }

  /**
   * Each setter takes null as a valid value; the subclass records a dirty bit and schedules a
   * rebind rather than touching the views at once.
   */
  public abstract void setSelectedFlag(@Nullable String selectedFlag);

  public abstract void setAppColors(@Nullable AppColors appColors);

  public abstract void setProofType(@Nullable String proofType);

  public abstract void setUploadFlag(@Nullable String uploadFlag);

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentProofSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProofSelectionBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_proof_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProofSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters and must
    // be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProofSelectionBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_proof_selection, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_proof_selection layout, because bind maps
   * children using that layout id.
   */
  public static FragmentProofSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProofSelectionBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_proof_selection);
  }

  /**
   * Returns the stored value, null until something assigns mSelectedFlag.
   */
  public String getSelectedFlag() {
    return mSelectedFlag;
  }

  public AppColors getAppColors() {
    return mAppColors;
  }

  public String getProofType() {
    return mProofType;
  }

  public String getUploadFlag() {
    return mUploadFlag;
  }
}
