/*
 * Holds typed handles for the sp_dialog_help layout: a button, a title, an input field, a close
 * icon, four radio buttons in a radio group, and message and footer texts. It also holds the
 * verificationData and colors variables. Factories inflate the layout or bind an existing view and
 * return a concrete subclass that implements the two setters. The constructor stores each view
 * under one or more field names, so callers may use any of those names for the same widget.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;
import com.yabimoney.R;

public abstract class SpDialogHelpBinding extends ViewDataBinding {
  public final Button submitButton;
  /**
   * accept is the same Button object as submitButton.
   */
  public final Button accept;

  public final TextView titleText;
  public final TextView title;

  public final EditText inputText;
  public final EditText textInput;

  public final ImageView closeIcon;
  public final ImageView ivClose;

  public final RadioButton radioOption1;
  public final RadioButton radiobutton1;

  public final RadioButton radioOption2;
  public final RadioButton radiobutton2;

  public final RadioButton radioOption3;
  public final RadioButton radiobutton3;

  public final RadioButton radioOption4;
  public final RadioButton radiobutton4;
  /**
   * radioOption4, radiobutton4 and radioOtherOption all hold the same RadioButton, so a listener
   * or check state set through one name applies to the others.
   */
  public final RadioButton radioOtherOption;

  public final RadioGroup optionGroup;

  public final ConstraintLayout rootLayout;

  public final TextView messageText;
  public final TextView description;

  public final TextView footerText;
  public final TextView trademark;

  /**
   * Set through setVerificationData. A direct write does not mark the binding dirty.
   */
  public VerificationData mVerificationData;

  public AppColors mColors;

  public SpDialogHelpBinding(Object _bindingComponent, View _root,
      Button submitButton, TextView titleText, EditText inputText, ImageView closeIcon,
      RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
      RadioButton radioOption4, RadioGroup optionGroup, ConstraintLayout rootLayout,
      TextView messageText, TextView footerText) {
    // A local field count of 0 means this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.accept = submitButton;
    this.titleText = titleText;
    this.title = titleText;
    this.inputText = inputText;
    this.textInput = inputText;
    this.closeIcon = closeIcon;
    this.ivClose = closeIcon;
    this.radioOption1 = radioOption1;
    this.radiobutton1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radiobutton2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radiobutton3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radiobutton4 = radioOption4;
    this.radioOtherOption = radioOption4;
    this.optionGroup = optionGroup;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.description = messageText;
    this.footerText = footerText;
    // footerText and trademark name the same TextView, as messageText and description do.
    this.trademark = footerText;
  }

  public abstract void setVerificationData(VerificationData verificationData);

  public abstract void setColors(AppColors colors);

  @NonNull
  public static SpDialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpDialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpDialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpDialogHelpBinding>inflateInternal(inflater, R.layout.sp_dialog_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpDialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<SpDialogHelpBinding>inflateInternal(inflater, R.layout.sp_dialog_help, null, false, component);
  }

  public static SpDialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpDialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from sp_dialog_help and casts it to this type.
    return (SpDialogHelpBinding) ViewDataBinding.bind(component, view, R.layout.sp_dialog_help);
  }

  public VerificationData getVerificationData() {
    return mVerificationData;
  }

  public AppColors getColors() {
    return mColors;
  }
}
