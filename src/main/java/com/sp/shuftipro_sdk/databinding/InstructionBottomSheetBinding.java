/*
 * Holds typed references to the views of the instruction_bottom_sheet layout plus seven bindable
 * variables: five step-visibility flags, an AppColors and a MainViewModel. The constructor stores
 * the views passed in, looks up sixteen more text views by id under the root, and points several
 * second names at the same objects. As a result, stepOneLayout through stepFiveLayout, rootLayout,
 * ivClose and ivInstructionClose are aliases of other fields. The setters for the variables are
 * abstract and left to a subclass, while the named accessors such as setAddressSteps and
 * getFaceSteps forward to the numbered step accessors. The static inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to ViewDataBinding.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public abstract class InstructionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetRoot;
  /**
   * Holds the same object as bottomSheetRoot, because the constructor assigns it from that
   * parameter rather than finding it separately.
   */
  public final ConstraintLayout stepOneLayout;

  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * Holds the same object as contentLayout, so a change made through either name acts on one view.
   */
  public final ConstraintLayout stepTwoLayout;

  @NonNull
  public final ConstraintLayout footerLayout;
  /**
   * Holds the same object as footerLayout.
   */
  public final ConstraintLayout stepThreeLayout;

  @NonNull
  public final ConstraintLayout headerLayout;
  /**
   * Holds the same object as headerLayout.
   */
  public final ConstraintLayout stepFourLayout;

  @NonNull
  public final ConstraintLayout instructionsLayout;
  /**
   * Holds the same object as instructionsLayout.
   */
  public final ConstraintLayout stepFiveLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  /**
   * Holds the same CoordinatorLayout as coordinatorLayout.
   */
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView iconEighteen;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconFifteen;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFourteen;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSeven;
  /**
   * Holds the same ImageView as iconTen, so a listener or visibility change set through one name
   * shows through the other.
   */
  public final ImageView ivClose;

  @NonNull
  public final ImageView iconSeventeen;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSixteen;

  @NonNull
  public final ImageView iconTen;
  /**
   * A third name for the iconTen view; iconTen, ivClose and ivInstructionClose all hold one
   * object.
   */
  public final ImageView ivInstructionClose;

  @NonNull
  public final ImageView iconThirteen;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwelve;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView instructionTextEight;

  @NonNull
  public final TextView instructionTextEleven;

  @NonNull
  public final TextView instructionTextFifteen;

  @NonNull
  public final TextView instructionTextFive;

  @NonNull
  public final TextView instructionTextFour;

  @NonNull
  public final TextView instructionTextFourteen;

  @NonNull
  public final TextView instructionTextNine;

  @NonNull
  public final TextView instructionTextOne;

  @NonNull
  public final TextView instructionTextSeven;

  @NonNull
  public final TextView instructionTextSeventeen;

  @NonNull
  public final TextView instructionTextSix;

  @NonNull
  public final TextView instructionTextSixteen;

  @NonNull
  public final TextView instructionTextTen;

  @NonNull
  public final TextView instructionTextThirteen;

  @NonNull
  public final TextView instructionTextThree;

  @NonNull
  public final TextView instructionTextTwelve;

  @NonNull
  public final TextView instructionTextTwo;

  @NonNull
  public final TextView negativeButtonText;

  @NonNull
  public final TextView positiveButtonText;
  /**
   * This field and the fifteen below it are looked up by id in the constructor instead of being
   * passed in. findViewById returns null when the inflated tree has no view with that id, so they
   * can be null.
   */
  public final TextView tvConsentHeading;
  public final TextView tvConsentStepOne;
  public final TextView tvConsentStepTwo;
  public final TextView tvConsentTipOne;
  public final TextView tvConsentTipTwo;
  public final TextView tvConsentTipThree;
  public final TextView tvFaceInstructionOne;
  public final TextView tvFaceInstructionTwo;
  public final TextView tvFaceInstructionThree;
  public final TextView tvFaceStepHeading;
  public final TextView tvFaceStepOne;
  public final TextView tvFaceStepTwo;
  public final TextView tvFaceTipOne;
  public final TextView tvFaceTipTwo;
  public final TextView tvFaceTipThree;
  public final TextView tvInstructionTopHeading;

  /**
   * Null until setFifthStepVisible is called; setConsentSteps writes this same value.
   */
  public Boolean mFifthStepVisible;

  /**
   * Null until set; setAddressSteps and setFirstStepVisible both write it.
   */
  public Boolean mFirstStepVisible;

  /**
   * Null until set; setCardSteps and setFourthStepVisible both write it.
   */
  public Boolean mFourthStepVisible;

  /**
   * Null until set; setDocumentSteps and setSecondStepVisible both write it.
   */
  public Boolean mSecondStepVisible;

  /**
   * Null until set; setFaceSteps and setThirdStepVisible both write it.
   */
  public Boolean mThirdStepVisible;

  /**
   * Null until setColors or setAppColors is called.
   */
  public AppColors mColors;

  /**
   * Stays null until setViewModel is called; unlike colors and the step flags, it has no alias
   * setter.
   */
  public MainViewModel mViewModel;

  public InstructionBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout bottomSheetRoot, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      ConstraintLayout instructionsLayout, CoordinatorLayout coordinatorLayout,
      ImageView iconEighteen, ImageView iconEight, ImageView iconEleven,
      ImageView iconFifteen, ImageView iconFive, ImageView iconFour, ImageView iconFourteen,
      ImageView iconNine, ImageView iconOne, ImageView iconSeven, ImageView iconSeventeen,
      ImageView iconSix, ImageView iconSixteen, ImageView iconTen, ImageView iconThirteen,
      ImageView iconThree, ImageView iconTwelve, ImageView iconTwo, ConstraintLayout stepsLayout,
      TextView footerNote, TextView headerSubtitle, TextView headerTitle,
      TextView instructionTextEight, TextView instructionTextEleven,
      TextView instructionTextFifteen, TextView instructionTextFive,
      TextView instructionTextFour, TextView instructionTextFourteen, TextView instructionTextNine,
      TextView instructionTextOne, TextView instructionTextSeven, TextView instructionTextSeventeen,
      TextView instructionTextSix, TextView instructionTextSixteen, TextView instructionTextTen,
      TextView instructionTextThirteen, TextView instructionTextThree,
      TextView instructionTextTwelve, TextView instructionTextTwo, ConstraintLayout buttonLayout,
      TextView negativeButtonText, TextView positiveButtonText) {
    // The 0 tells ViewDataBinding that this binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
        // These lookups search the whole tree under _root and do not depend on any constructor
        // parameter.
        this.tvInstructionTopHeading = _root.findViewById(com.yabimoney.R.id.tv_instruction_top_heading);
        this.tvFaceTipThree = _root.findViewById(com.yabimoney.R.id.tv_face_tip_three);
        this.tvFaceTipTwo = _root.findViewById(com.yabimoney.R.id.tv_face_tip_two);
        this.tvFaceTipOne = _root.findViewById(com.yabimoney.R.id.tv_face_tip_one);
        this.tvFaceStepTwo = _root.findViewById(com.yabimoney.R.id.tv_face_step_two);
        this.tvFaceStepOne = _root.findViewById(com.yabimoney.R.id.tv_face_step_one);
        this.tvFaceStepHeading = _root.findViewById(com.yabimoney.R.id.tv_face_step_heading);
        this.tvFaceInstructionThree = _root.findViewById(com.yabimoney.R.id.tv_face_instruction_three);
        this.tvFaceInstructionTwo = _root.findViewById(com.yabimoney.R.id.tv_face_instruction_two);
        this.tvFaceInstructionOne = _root.findViewById(com.yabimoney.R.id.tv_face_instruction_one);
        this.tvConsentTipThree = _root.findViewById(com.yabimoney.R.id.tv_consent_tip_three);
        this.tvConsentTipTwo = _root.findViewById(com.yabimoney.R.id.tv_consent_tip_two);
        this.tvConsentTipOne = _root.findViewById(com.yabimoney.R.id.tv_consent_tip_one);
        this.tvConsentStepTwo = _root.findViewById(com.yabimoney.R.id.tv_consent_step_two);
        this.tvConsentStepOne = _root.findViewById(com.yabimoney.R.id.tv_consent_step_one);
        this.tvConsentHeading = _root.findViewById(com.yabimoney.R.id.tv_consent_heading);
    // Each layout parameter fills two fields: step one takes bottomSheetRoot, step two
    // contentLayout, step three footerLayout, step four headerLayout and step five
    // instructionsLayout.
    this.bottomSheetRoot = bottomSheetRoot;
    this.stepOneLayout = bottomSheetRoot;
    this.contentLayout = contentLayout;
    this.stepTwoLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.stepThreeLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.stepFourLayout = headerLayout;
    this.instructionsLayout = instructionsLayout;
    this.stepFiveLayout = instructionsLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = coordinatorLayout;
    this.iconEighteen = iconEighteen;
    this.iconEight = iconEight;
    this.iconEleven = iconEleven;
    this.iconFifteen = iconFifteen;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconFourteen = iconFourteen;
    this.iconNine = iconNine;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    // ivClose takes the iconTen argument, not a separate close view.
    this.ivClose = iconTen;
    this.iconSeventeen = iconSeventeen;
    this.iconSix = iconSix;
    this.iconSixteen = iconSixteen;
    this.iconTen = iconTen;
    // Takes iconTen as well, so three fields share that one view.
    this.ivInstructionClose = iconTen;
    this.iconThirteen = iconThirteen;
    this.iconThree = iconThree;
    this.iconTwelve = iconTwelve;
    this.iconTwo = iconTwo;
    this.stepsLayout = stepsLayout;
    this.footerNote = footerNote;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.instructionTextEight = instructionTextEight;
    this.instructionTextEleven = instructionTextEleven;
    this.instructionTextFifteen = instructionTextFifteen;
    this.instructionTextFive = instructionTextFive;
    this.instructionTextFour = instructionTextFour;
    this.instructionTextFourteen = instructionTextFourteen;
    this.instructionTextNine = instructionTextNine;
    this.instructionTextOne = instructionTextOne;
    this.instructionTextSeven = instructionTextSeven;
    this.instructionTextSeventeen = instructionTextSeventeen;
    this.instructionTextSix = instructionTextSix;
    this.instructionTextSixteen = instructionTextSixteen;
    this.instructionTextTen = instructionTextTen;
    this.instructionTextThirteen = instructionTextThirteen;
    this.instructionTextThree = instructionTextThree;
    this.instructionTextTwelve = instructionTextTwelve;
    this.instructionTextTwo = instructionTextTwo;
    this.buttonLayout = buttonLayout;
    this.negativeButtonText = negativeButtonText;
    this.positiveButtonText = positiveButtonText;
  }

  /**
   * The parameter is a nullable Boolean, so null is accepted as well as true and false; the same
   * holds for the other four step setters.
   */
  public abstract void setFifthStepVisible(@Nullable Boolean fifthStepVisible);

  public abstract void setFirstStepVisible(@Nullable Boolean firstStepVisible);

  public abstract void setFourthStepVisible(@Nullable Boolean fourthStepVisible);

  public abstract void setSecondStepVisible(@Nullable Boolean secondStepVisible);

  public abstract void setThirdStepVisible(@Nullable Boolean thirdStepVisible);

  public abstract void setColors(@Nullable AppColors colors);

  /**
   * Abstract like the other variable setters; the value is read back through getViewModel from
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static InstructionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component and uses the four-argument overload, which decides attachment
    // from attachToParent.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InstructionBottomSheetBinding>inflateInternal(inflater, R.layout.instruction_bottom_sheet, root, attachToParent, component);
  }

  @NonNull
  public static InstructionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the sheet is inflated standalone and
    // never attached.
    return ViewDataBinding.<InstructionBottomSheetBinding>inflateInternal(inflater, R.layout.instruction_bottom_sheet, null, false, component);
  }

  public static InstructionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is an
    // InstructionBottomSheetBinding subclass.
    return (InstructionBottomSheetBinding)bind(component, view, R.layout.instruction_bottom_sheet);
  }

  public Boolean getFifthStepVisible() {
    return mFifthStepVisible;
  }

  public Boolean getFirstStepVisible() {
    return mFirstStepVisible;
  }

  public Boolean getFourthStepVisible() {
    return mFourthStepVisible;
  }

  public Boolean getSecondStepVisible() {
    return mSecondStepVisible;
  }

  public Boolean getThirdStepVisible() {
    return mThirdStepVisible;
  }

  public AppColors getColors() {
    return mColors;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Address steps map to the first step flag, and getAddressSteps reads the same field, so both
   * names see one value.
   */
  public void setAddressSteps(Boolean addressSteps) {
    setFirstStepVisible(addressSteps);
  }

  public Boolean getAddressSteps() {
    return getFirstStepVisible();
  }

  /**
   * Document steps map to the second step flag.
   */
  public void setDocumentSteps(Boolean documentSteps) {
    setSecondStepVisible(documentSteps);
  }

  public Boolean getDocumentSteps() {
    return getSecondStepVisible();
  }

  /**
   * Face steps map to the third step flag.
   */
  public void setFaceSteps(Boolean faceSteps) {
    setThirdStepVisible(faceSteps);
  }

  public Boolean getFaceSteps() {
    return getThirdStepVisible();
  }

  /**
   * Card steps map to the fourth step flag.
   */
  public void setCardSteps(Boolean cardSteps) {
    setFourthStepVisible(cardSteps);
  }

  public Boolean getCardSteps() {
    return getFourthStepVisible();
  }

  /**
   * Consent steps map to the fifth step flag, the one held in mFifthStepVisible.
   */
  public void setConsentSteps(Boolean consentSteps) {
    setFifthStepVisible(consentSteps);
  }

  public Boolean getConsentSteps() {
    return getFifthStepVisible();
  }

  /**
   * An alias for setColors that writes mColors through the abstract setter.
   */
  public void setAppColors(AppColors appColors) {
    setColors(appColors);
  }

  /**
   * Returns mColors through getColors; it is null until colors are set.
   */
  public AppColors getAppColors() {
    return getColors();
  }
}
