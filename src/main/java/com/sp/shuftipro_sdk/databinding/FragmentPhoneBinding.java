/*
 * Declares the typed view fields and the input variables for the fragment_phone layout, plus
 * static inflate and bind helpers that go through ViewDataBinding and cast the result to this
 * type. Most view fields arrive as constructor arguments, five more are looked up by id on the
 * root, and four fields each hold the same view as another field under a second name. The six
 * input setters are abstract, so the subclass can mark its dirty bits and request a rebind. A few
 * extra setters either forward to those setters or only store a value.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class FragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendOtp;
  /**
   * Assigned the same object as btnSendOtp in the constructor, so both names reach one button.
   */
  public final Button processedBtn;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final LinearLayout codeSelection;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;
  /**
   * Holds the same EditText as etPhone.
   */
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView flag;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView imgDocBack;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgStep4;

  @NonNull
  public final ImageView imgStep5;

  @NonNull
  public final LinearLayout llDualEmailContainer;

  @NonNull
  public final LinearLayout llSinglePhoneContainer;

  @NonNull
  public final LinearLayout llSmartSelfieNote;

  @NonNull
  public final ConstraintLayout mainLay;
  /**
   * Holds the same layout as mainLay.
   */
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Button passiveContinueBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvFooterResendTitle;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvResendOption;
  /**
   * Holds the same TextView as tvResendOption.
   */
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTitle;
  /**
   * These five fields are filled by findViewById on the root in the constructor. Each is null when
   * the inflated layout has no view with that id, so dereferencing one unchecked can throw
   * NullPointerException.
   */
  public final Button btnRetake;
  public final LinearLayout llTimer;
  public final LinearLayout llVerify;
  public final TextView tvError;
  public final TextView tvOtpMessage;

  /**
   * These are the inputs. Each setter in the Impl stores its value here and marks its own dirty
   * bit, and the values are read on the next pass of executeBindings().
   */
  public Boolean mIsEmail;

  public AppColors mAppColors;

  public MainViewModel mViewModel;

  public Boolean mShowProgress;

  public Boolean mShowPhoneContainer;

  public Boolean mShowFooter;

  /**
   * The views arrive in the order the subclass pulls them from its mapBindings array. The 0 passed
   * to super means no observable fields are watched, which matches onFieldChange() returning false
   * in the subclass.
   */
  public FragmentPhoneBinding(Object _bindingComponent, View _root,
      Button btnSendOtp, Button btnSkip, ConstraintLayout emailContainer,
      LinearLayout codeSelection, TextView emailTitle, EditText etEmail, EditText etPhone,
      TextView flag, FlexboxLayout flexLayout, ImageView imgDocBack, ImageView imgStep1,
      ImageView imgStep2, ImageView imgStep3, ImageView imgStep4, ImageView imgStep5,
      LinearLayout llDualEmailContainer, LinearLayout llSinglePhoneContainer,
      LinearLayout llSmartSelfieNote, ConstraintLayout mainLay, ConstraintLayout parentLayout,
      Button passiveContinueBtn, ProgressBar progressBar, TextView progressTextView, TextView text,
      TextView tvFooterResendTitle, TextView tvFooterTitle, TextView tvMainTitle,
      TextView tvNoteTitle, TextView tvResendOption, TextView tvResendTitle) {
    super(_bindingComponent, _root, 0);
        // These lookups depend only on _root, not on any constructor argument.
        this.tvOtpMessage = _root.findViewById(com.yabimoney.R.id.tv_otp_message);
        this.tvError = _root.findViewById(com.yabimoney.R.id.tv_error);
        this.llVerify = _root.findViewById(com.yabimoney.R.id.ll_verify);
        this.llTimer = _root.findViewById(com.yabimoney.R.id.ll_timer);
        this.btnRetake = _root.findViewById(com.yabimoney.R.id.btn_retake);
    this.btnSendOtp = btnSendOtp;
    this.processedBtn = btnSendOtp;
    this.btnSkip = btnSkip;
    this.emailContainer = emailContainer;
    this.codeSelection = codeSelection;
    this.emailTitle = emailTitle;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etPhoneNumber = etPhone;
    this.flag = flag;
    this.flexLayout = flexLayout;
    this.imgDocBack = imgDocBack;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgStep4 = imgStep4;
    this.imgStep5 = imgStep5;
    this.llDualEmailContainer = llDualEmailContainer;
    this.llSinglePhoneContainer = llSinglePhoneContainer;
    this.llSmartSelfieNote = llSmartSelfieNote;
    this.mainLay = mainLay;
    this.mainContainer = mainLay;
    this.parentLayout = parentLayout;
    this.passiveContinueBtn = passiveContinueBtn;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.text = text;
    this.tvFooterResendTitle = tvFooterResendTitle;
    this.tvFooterTitle = tvFooterTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvResendOption = tvResendOption;
    this.tvResend = tvResendOption;
    this.tvResendTitle = tvResendTitle;
  }

  /**
   * The subclass implements each abstract setter: it stores the value in the matching m-field,
   * sets that input's dirty bit and requests a rebind. A null Boolean counts as false when the
   * value is applied.
   */
  public abstract void setIsEmail(@Nullable Boolean isEmail);

  public abstract void setAppColors(@Nullable AppColors appColors);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setShowPhoneContainer(@Nullable Boolean showPhoneContainer);

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil; when attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhoneBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_phone instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_phone through ViewDataBinding and returns the binding for it,
    // cast to this type.
    return (FragmentPhoneBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPhoneBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_phone, null, false, component);
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of fragment_phone.
    return (FragmentPhoneBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_phone);
  }

  /**
   * The getters return the stored input, which is null if its setter never ran.
   */
  public Boolean getIsEmail() {
    return mIsEmail;
  }

  public AppColors getAppColors() {
    return mAppColors;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public Boolean getShowPhoneContainer() {
    return mShowPhoneContainer;
  }

  public Boolean getShowFooter() {
    return mShowFooter;
  }

  /**
   * Forwards to setAppColors(), so it marks the colour bit and triggers a rebind just as the
   * abstract setter does.
   */
  public void setColors(AppColors colors) {
    setAppColors(colors);
  }

  public AppColors getColors() {
    return getAppColors();
  }

  /**
   * Forwards to setShowPhoneContainer(): on the next pass, true shows parentLayout and hides
   * emailContainer.
   */
  public void setIsInputVisible(Boolean isInputVisible) {
    setShowPhoneContainer(isInputVisible);
  }

  public Boolean getIsInputVisible() {
    return getShowPhoneContainer();
  }

  /**
   * Only stored and returned here: setIsError() sets no dirty bit and requests no rebind.
   */
  public Boolean mIsError;

  public void setIsError(Boolean isError) {
    this.mIsError = isError;
  }

  public Boolean getIsError() {
    return mIsError;
  }

  /**
   * Like mIsError, this is a plain value with no rebind.
   */
  public Boolean mIsVerifyEnabled;

  public void setIsVerifyEnabled(Boolean isVerifyEnabled) {
    this.mIsVerifyEnabled = isVerifyEnabled;
  }

  public Boolean getIsVerifyEnabled() {
    return mIsVerifyEnabled;
  }
}
