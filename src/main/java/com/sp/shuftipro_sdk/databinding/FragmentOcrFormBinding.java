/*
 * Declares the abstract binding for the fragment_ocr_form layout. It holds the inflated views and
 * the variable values, and offers static inflate and bind helpers that resolve to that layout.
 * Most views are stored under two or three field names that all point to one object, so code using
 * either naming reaches the same view. Each of the seventeen numbered enable-option setters has
 * exactly one descriptive setter and getter pair forwarding to it, and appColors forwards to
 * colors. The getters read the public m* fields, while setViewModel, setColors and the numbered
 * setters are abstract.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class FragmentOcrFormBinding extends ViewDataBinding {
  /**
   * submitButton and btnNext name the same Button, because the constructor fills both from one
   * argument.
   */
  @NonNull
  public final Button submitButton;
  public final Button btnNext;

  /**
   * Each ocrInputNN EditText has an et* alias except ocrInput05. ocrInput04 is also
   * etCredNumField1 and ocrInput06 is also etCredNumField3.
   */
  @NonNull
  public final EditText ocrInput01;
  public final EditText etAddress;

  @NonNull
  public final EditText ocrInput02;
  public final EditText etBusinessIncorporationDate;

  @NonNull
  public final EditText ocrInput03;
  public final EditText etBusinessName;

  @NonNull
  public final EditText ocrInput04;
  public final EditText etCredNumField1;

  /**
   * ocrInput05 has no second name, so it can be reached only through this field.
   */
  @NonNull
  public final EditText ocrInput05;

  @NonNull
  public final EditText ocrInput06;
  public final EditText etCredNumField3;

  @NonNull
  public final EditText ocrInput07;
  public final EditText etDob;

  @NonNull
  public final EditText ocrInput08;
  public final EditText etDocNumField;

  @NonNull
  public final EditText ocrInput09;
  public final EditText etExpiryDate;

  @NonNull
  public final EditText ocrInput10;
  public final EditText etGender;

  @NonNull
  public final EditText ocrInput11;
  public final EditText etIssueDate;

  @NonNull
  public final EditText ocrInput12;
  public final EditText etNameFirstField;

  @NonNull
  public final EditText ocrInput13;
  public final EditText etNameFullField;

  @NonNull
  public final EditText ocrInput14;
  public final EditText etNameLastField;

  @NonNull
  public final EditText ocrInput15;
  public final EditText etNameMiddleField;

  @NonNull
  public final EditText ocrInput16;
  public final EditText etNationality;

  /**
   * Neither content container has an alias field.
   */
  @NonNull
  public final LinearLayout contentContainer1;

  @NonNull
  public final LinearLayout contentContainer2;

  /**
   * rootLayout, mboundView0 and mainContainer are three names for the single ConstraintLayout
   * passed as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout mboundView0;
  public final ConstraintLayout mainContainer;

  /**
   * loadingIndicator and progressBar refer to the same ProgressBar.
   */
  @NonNull
  public final ProgressBar loadingIndicator;
  public final ProgressBar progressBar;

  /**
   * formScrollView and scrollView refer to the same ScrollView.
   */
  @NonNull
  public final ScrollView formScrollView;
  public final ScrollView scrollView;

  /**
   * Each optionSwitchNN from 01 to 13 has two aliases, toggleNN and a switch* name. Since all
   * three hold one object, a state change made through one is seen through the others.
   */
  @NonNull
  public final LabeledSwitch optionSwitch01;
  public final LabeledSwitch toggle01;
  public final LabeledSwitch switchAddress;

  @NonNull
  public final LabeledSwitch optionSwitch02;
  public final LabeledSwitch toggle02;
  public final LabeledSwitch switchBusinessIncorporationDate;

  @NonNull
  public final LabeledSwitch optionSwitch03;
  public final LabeledSwitch toggle03;
  public final LabeledSwitch switchBusinessName;

  @NonNull
  public final LabeledSwitch optionSwitch04;
  public final LabeledSwitch toggle04;
  public final LabeledSwitch switchDob;

  @NonNull
  public final LabeledSwitch optionSwitch05;
  public final LabeledSwitch toggle05;
  public final LabeledSwitch switchDocNum;

  @NonNull
  public final LabeledSwitch optionSwitch06;
  public final LabeledSwitch toggle06;
  public final LabeledSwitch switchExpiryDate;

  @NonNull
  public final LabeledSwitch optionSwitch07;
  public final LabeledSwitch toggle07;
  public final LabeledSwitch switchFullName;

  @NonNull
  public final LabeledSwitch optionSwitch08;
  public final LabeledSwitch toggle08;
  public final LabeledSwitch switchGender;

  @NonNull
  public final LabeledSwitch optionSwitch09;
  public final LabeledSwitch toggle09;
  public final LabeledSwitch switchIssueDate;

  @NonNull
  public final LabeledSwitch optionSwitch10;
  public final LabeledSwitch toggle10;
  public final LabeledSwitch switchNameFirst;

  @NonNull
  public final LabeledSwitch optionSwitch11;
  public final LabeledSwitch toggle11;
  public final LabeledSwitch switchNameLast;

  @NonNull
  public final LabeledSwitch optionSwitch12;
  public final LabeledSwitch toggle12;
  public final LabeledSwitch switchNameMiddle;

  @NonNull
  public final LabeledSwitch optionSwitch13;
  public final LabeledSwitch toggle13;
  public final LabeledSwitch switchNationality;

  /**
   * Each labelTextNN has a tvLabelNN alias. labelText14 is also tvSubTitle and labelText15 is also
   * tvTitle, so those two views carry three names.
   */
  @NonNull
  public final TextView labelText01;
  public final TextView tvLabel01;

  @NonNull
  public final TextView labelText02;
  public final TextView tvLabel02;

  @NonNull
  public final TextView labelText03;
  public final TextView tvLabel03;

  @NonNull
  public final TextView labelText04;
  public final TextView tvLabel04;

  @NonNull
  public final TextView labelText05;
  public final TextView tvLabel05;

  @NonNull
  public final TextView labelText06;
  public final TextView tvLabel06;

  @NonNull
  public final TextView labelText07;
  public final TextView tvLabel07;

  @NonNull
  public final TextView labelText08;
  public final TextView tvLabel08;

  @NonNull
  public final TextView labelText09;
  public final TextView tvLabel09;

  @NonNull
  public final TextView labelText10;
  public final TextView tvLabel10;

  @NonNull
  public final TextView labelText11;
  public final TextView tvLabel11;

  @NonNull
  public final TextView labelText12;
  public final TextView tvLabel12;

  @NonNull
  public final TextView labelText13;
  public final TextView tvLabel13;

  @NonNull
  public final TextView labelText14;
  public final TextView tvLabel14;
  public final TextView tvSubTitle;

  @NonNull
  public final TextView labelText15;
  public final TextView tvLabel15;
  public final TextView tvTitle;

  @NonNull
  public final TextView labelText16;
  public final TextView tvLabel16;

  /**
   * This field and the variable fields below are public and non-final, and they start as null. A
   * getter returning null cannot tell an unset variable from one set to null.
   */
  public MainViewModel mViewModel;

  /**
   * Seventeen nullable option flags, reached by number or through the named pairs near the end of
   * the class.
   */
  public Boolean mEnableOption01;

  public Boolean mEnableOption02;

  public Boolean mEnableOption03;

  public Boolean mEnableOption04;

  public Boolean mEnableOption05;

  public Boolean mEnableOption06;

  public Boolean mEnableOption07;

  public Boolean mEnableOption08;

  public Boolean mEnableOption09;

  public Boolean mEnableOption10;

  public Boolean mEnableOption11;

  public Boolean mEnableOption12;

  public Boolean mEnableOption13;

  public Boolean mEnableOption14;

  public Boolean mEnableOption15;

  public Boolean mEnableOption16;

  public Boolean mEnableOption17;

  /**
   * mColors backs both getColors() and getAppColors().
   */
  public AppColors mColors;

  /**
   * Takes each view once and copies it into all of its alias fields. The parameter order must
   * match the order in which a concrete binding passes its mapped views, since every parameter has
   * a view type shared by its neighbours.
   */
  public FragmentOcrFormBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText ocrInput01, EditText ocrInput02, EditText ocrInput03,
      EditText ocrInput04, EditText ocrInput05, EditText ocrInput06, EditText ocrInput07,
      EditText ocrInput08, EditText ocrInput09, EditText ocrInput10, EditText ocrInput11,
      EditText ocrInput12, EditText ocrInput13, EditText ocrInput14, EditText ocrInput15,
      EditText ocrInput16, LinearLayout contentContainer1, LinearLayout contentContainer2,
      ConstraintLayout rootLayout, ProgressBar loadingIndicator, ScrollView formScrollView,
      LabeledSwitch optionSwitch01, LabeledSwitch optionSwitch02, LabeledSwitch optionSwitch03,
      LabeledSwitch optionSwitch04, LabeledSwitch optionSwitch05, LabeledSwitch optionSwitch06,
      LabeledSwitch optionSwitch07, LabeledSwitch optionSwitch08, LabeledSwitch optionSwitch09,
      LabeledSwitch optionSwitch10, LabeledSwitch optionSwitch11, LabeledSwitch optionSwitch12,
      LabeledSwitch optionSwitch13, TextView labelText01, TextView labelText02, TextView labelText03,
      TextView labelText04, TextView labelText05, TextView labelText06, TextView labelText07,
      TextView labelText08, TextView labelText09, TextView labelText10, TextView labelText11,
      TextView labelText12, TextView labelText13, TextView labelText14, TextView labelText15,
      TextView labelText16) {
    // The third argument is the local field count. Passing 0 means this binding reserves no slots
    // for observed fields.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.btnNext = submitButton;
    this.ocrInput01 = ocrInput01;
    this.etAddress = ocrInput01;
    this.ocrInput02 = ocrInput02;
    this.etBusinessIncorporationDate = ocrInput02;
    this.ocrInput03 = ocrInput03;
    this.etBusinessName = ocrInput03;
    this.ocrInput04 = ocrInput04;
    this.etCredNumField1 = ocrInput04;
    this.ocrInput05 = ocrInput05;
    this.ocrInput06 = ocrInput06;
    this.etCredNumField3 = ocrInput06;
    this.ocrInput07 = ocrInput07;
    this.etDob = ocrInput07;
    this.ocrInput08 = ocrInput08;
    this.etDocNumField = ocrInput08;
    this.ocrInput09 = ocrInput09;
    this.etExpiryDate = ocrInput09;
    this.ocrInput10 = ocrInput10;
    this.etGender = ocrInput10;
    this.ocrInput11 = ocrInput11;
    this.etIssueDate = ocrInput11;
    this.ocrInput12 = ocrInput12;
    this.etNameFirstField = ocrInput12;
    this.ocrInput13 = ocrInput13;
    this.etNameFullField = ocrInput13;
    this.ocrInput14 = ocrInput14;
    this.etNameLastField = ocrInput14;
    this.ocrInput15 = ocrInput15;
    this.etNameMiddleField = ocrInput15;
    this.ocrInput16 = ocrInput16;
    this.etNationality = ocrInput16;
    this.contentContainer1 = contentContainer1;
    this.contentContainer2 = contentContainer2;
    this.rootLayout = rootLayout;
    this.mboundView0 = rootLayout;
    this.mainContainer = rootLayout;
    this.loadingIndicator = loadingIndicator;
    this.progressBar = loadingIndicator;
    this.formScrollView = formScrollView;
    this.scrollView = formScrollView;
    this.optionSwitch01 = optionSwitch01;
    this.toggle01 = optionSwitch01;
    this.switchAddress = optionSwitch01;
    this.optionSwitch02 = optionSwitch02;
    this.toggle02 = optionSwitch02;
    this.switchBusinessIncorporationDate = optionSwitch02;
    this.optionSwitch03 = optionSwitch03;
    this.toggle03 = optionSwitch03;
    this.switchBusinessName = optionSwitch03;
    this.optionSwitch04 = optionSwitch04;
    this.toggle04 = optionSwitch04;
    this.switchDob = optionSwitch04;
    this.optionSwitch05 = optionSwitch05;
    this.toggle05 = optionSwitch05;
    this.switchDocNum = optionSwitch05;
    this.optionSwitch06 = optionSwitch06;
    this.toggle06 = optionSwitch06;
    this.switchExpiryDate = optionSwitch06;
    this.optionSwitch07 = optionSwitch07;
    this.toggle07 = optionSwitch07;
    this.switchFullName = optionSwitch07;
    this.optionSwitch08 = optionSwitch08;
    this.toggle08 = optionSwitch08;
    this.switchGender = optionSwitch08;
    this.optionSwitch09 = optionSwitch09;
    this.toggle09 = optionSwitch09;
    this.switchIssueDate = optionSwitch09;
    this.optionSwitch10 = optionSwitch10;
    this.toggle10 = optionSwitch10;
    this.switchNameFirst = optionSwitch10;
    this.optionSwitch11 = optionSwitch11;
    this.toggle11 = optionSwitch11;
    this.switchNameLast = optionSwitch11;
    this.optionSwitch12 = optionSwitch12;
    this.toggle12 = optionSwitch12;
    this.switchNameMiddle = optionSwitch12;
    this.optionSwitch13 = optionSwitch13;
    this.toggle13 = optionSwitch13;
    this.switchNationality = optionSwitch13;
    this.labelText01 = labelText01;
    this.tvLabel01 = labelText01;
    this.labelText02 = labelText02;
    this.tvLabel02 = labelText02;
    this.labelText03 = labelText03;
    this.tvLabel03 = labelText03;
    this.labelText04 = labelText04;
    this.tvLabel04 = labelText04;
    this.labelText05 = labelText05;
    this.tvLabel05 = labelText05;
    this.labelText06 = labelText06;
    this.tvLabel06 = labelText06;
    this.labelText07 = labelText07;
    this.tvLabel07 = labelText07;
    this.labelText08 = labelText08;
    this.tvLabel08 = labelText08;
    this.labelText09 = labelText09;
    this.tvLabel09 = labelText09;
    this.labelText10 = labelText10;
    this.tvLabel10 = labelText10;
    this.labelText11 = labelText11;
    this.tvLabel11 = labelText11;
    this.labelText12 = labelText12;
    this.tvLabel12 = labelText12;
    this.labelText13 = labelText13;
    this.tvLabel13 = labelText13;
    this.labelText14 = labelText14;
    this.tvLabel14 = labelText14;
    this.tvSubTitle = labelText14;
    this.labelText15 = labelText15;
    this.tvLabel15 = labelText15;
    this.tvTitle = labelText15;
    this.labelText16 = labelText16;
    this.tvLabel16 = labelText16;
  }

  /**
   * What each setter does with its value is up to the concrete subclass; the getters below only
   * return the m* fields.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setEnableOption01(@Nullable Boolean enableOption01);

  public abstract void setEnableOption02(@Nullable Boolean enableOption02);

  public abstract void setEnableOption03(@Nullable Boolean enableOption03);

  public abstract void setEnableOption04(@Nullable Boolean enableOption04);

  public abstract void setEnableOption05(@Nullable Boolean enableOption05);

  public abstract void setEnableOption06(@Nullable Boolean enableOption06);

  public abstract void setEnableOption07(@Nullable Boolean enableOption07);

  public abstract void setEnableOption08(@Nullable Boolean enableOption08);

  public abstract void setEnableOption09(@Nullable Boolean enableOption09);

  public abstract void setEnableOption10(@Nullable Boolean enableOption10);

  public abstract void setEnableOption11(@Nullable Boolean enableOption11);

  public abstract void setEnableOption12(@Nullable Boolean enableOption12);

  public abstract void setEnableOption13(@Nullable Boolean enableOption13);

  public abstract void setEnableOption14(@Nullable Boolean enableOption14);

  public abstract void setEnableOption15(@Nullable Boolean enableOption15);

  public abstract void setEnableOption16(@Nullable Boolean enableOption16);

  public abstract void setEnableOption17(@Nullable Boolean enableOption17);

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static FragmentOcrFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOcrFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOcrFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ocr_form and returns its binding. The cast assumes that
    // layout's binding is this class.
    return (FragmentOcrFormBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_ocr_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOcrFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOcrFormBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_ocr_form, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ocr_form, using the default component.
   */
  public static FragmentOcrFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the given view.
    return (FragmentOcrFormBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_ocr_form);
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Boolean getEnableOption01() {
    return mEnableOption01;
  }

  public Boolean getEnableOption02() {
    return mEnableOption02;
  }

  public Boolean getEnableOption03() {
    return mEnableOption03;
  }

  public Boolean getEnableOption04() {
    return mEnableOption04;
  }

  public Boolean getEnableOption05() {
    return mEnableOption05;
  }

  public Boolean getEnableOption06() {
    return mEnableOption06;
  }

  public Boolean getEnableOption07() {
    return mEnableOption07;
  }

  public Boolean getEnableOption08() {
    return mEnableOption08;
  }

  public Boolean getEnableOption09() {
    return mEnableOption09;
  }

  public Boolean getEnableOption10() {
    return mEnableOption10;
  }

  public Boolean getEnableOption11() {
    return mEnableOption11;
  }

  public Boolean getEnableOption12() {
    return mEnableOption12;
  }

  public Boolean getEnableOption13() {
    return mEnableOption13;
  }

  public Boolean getEnableOption14() {
    return mEnableOption14;
  }

  public Boolean getEnableOption15() {
    return mEnableOption15;
  }

  public Boolean getEnableOption16() {
    return mEnableOption16;
  }

  public Boolean getEnableOption17() {
    return mEnableOption17;
  }

  public AppColors getColors() {
    return mColors;
  }

  /**
   * The descriptive pairs start here, and each forwards to one numbered option. setAllowNa(true)
   * has the same effect as setEnableOption11(true), and getAllowNa() returns whatever
   * getEnableOption11() returns, so the two names never disagree. The numbering does not follow
   * the names: address is option 10, while full name is option 1.
   */
  public void setAllowNa(Boolean allowNa) {
    setEnableOption11(allowNa);
  }

  public Boolean getAllowNa() {
    return getEnableOption11();
  }

  /**
   * Background checks use option 04; no other named pair maps to it.
   */
  public void setIsBackgroundChecks(Boolean isBackgroundChecks) {
    setEnableOption04(isBackgroundChecks);
  }

  public Boolean getIsBackgroundChecks() {
    return getEnableOption04();
  }

  public void setShowAddress(Boolean showAddress) {
    setEnableOption10(showAddress);
  }

  public Boolean getShowAddress() {
    return getEnableOption10();
  }

  /**
   * Business incorporation date and business name use the two highest options, 17 and 16.
   */
  public void setShowBusinessIncorporationDate(Boolean showBusinessIncorporationDate) {
    setEnableOption17(showBusinessIncorporationDate);
  }

  public Boolean getShowBusinessIncorporationDate() {
    return getEnableOption17();
  }

  public void setShowBusinessName(Boolean showBusinessName) {
    setEnableOption16(showBusinessName);
  }

  public Boolean getShowBusinessName() {
    return getEnableOption16();
  }

  /**
   * Card number fields and masked card number are separate flags, options 13 and 14, and can be
   * set independently.
   */
  public void setShowCardNumberFields(Boolean showCardNumberFields) {
    setEnableOption13(showCardNumberFields);
  }

  public Boolean getShowCardNumberFields() {
    return getEnableOption13();
  }

  public void setShowMaskedCardNumber(Boolean showMaskedCardNumber) {
    setEnableOption14(showMaskedCardNumber);
  }

  public Boolean getShowMaskedCardNumber() {
    return getEnableOption14();
  }

  public void setShowDob(Boolean showDob) {
    setEnableOption06(showDob);
  }

  public Boolean getShowDob() {
    return getEnableOption06();
  }

  public void setShowDocNumber(Boolean showDocNumber) {
    setEnableOption05(showDocNumber);
  }

  public Boolean getShowDocNumber() {
    return getEnableOption05();
  }

  public void setShowExpiryDate(Boolean showExpiryDate) {
    setEnableOption08(showExpiryDate);
  }

  public Boolean getShowExpiryDate() {
    return getEnableOption08();
  }

  public void setShowFirstName(Boolean showFirstName) {
    setEnableOption02(showFirstName);
  }

  public Boolean getShowFirstName() {
    return getEnableOption02();
  }

  public void setShowFullName(Boolean showFullName) {
    setEnableOption01(showFullName);
  }

  public Boolean getShowFullName() {
    return getEnableOption01();
  }

  public void setShowGender(Boolean showGender) {
    setEnableOption09(showGender);
  }

  public Boolean getShowGender() {
    return getEnableOption09();
  }

  public void setShowIssueDate(Boolean showIssueDate) {
    setEnableOption07(showIssueDate);
  }

  public Boolean getShowIssueDate() {
    return getEnableOption07();
  }

  public void setShowLastName(Boolean showLastName) {
    setEnableOption03(showLastName);
  }

  public Boolean getShowLastName() {
    return getEnableOption03();
  }

  public void setShowNationality(Boolean showNationality) {
    setEnableOption12(showNationality);
  }

  public Boolean getShowNationality() {
    return getEnableOption12();
  }

  /**
   * Option 15 is the only one named for the whole form rather than for a single field.
   */
  public void setShowForm(Boolean showForm) {
    setEnableOption15(showForm);
  }

  public Boolean getShowForm() {
    return getEnableOption15();
  }

  /**
   * appColors is a second name for the colors variable, and both setter names end in the same
   * abstract setColors.
   */
  public void setAppColors(AppColors appColors) {
    setColors(appColors);
  }

  public AppColors getAppColors() {
    return getColors();
  }
}
