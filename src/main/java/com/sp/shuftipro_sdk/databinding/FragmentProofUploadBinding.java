/*
 * Gives typed access to the views of the fragment_proof_upload layout and declares the bindable
 * values a concrete subclass sets: a MainViewModel, eleven nullable Boolean toggles and an
 * AppColors. Views reach the fields through the constructor, and many are stored under two or
 * three field names that all point to one object, so either name reaches the same view. Three
 * further views are looked up by id on the root during construction. Static inflate and bind
 * methods create the binding from a LayoutInflater or an existing view, and the getters return the
 * m-prefixed fields as they are stored.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class FragmentProofUploadBinding extends ViewDataBinding {
  /**
   * layoutNotice is the same ConstraintLayout as layoutTop; each unannotated view field from here
   * to tvStatus likewise repeats the view of the annotated field just above it.
   */
  @NonNull
  public final ConstraintLayout layoutTop;
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutBottom;
  public final ConstraintLayout layoutDocumentInstructions;

  @NonNull
  public final Button buttonPrimary;
  /**
   * buttonPrimary, btnPrimary and btnUpload are one Button, so a click listener set through one
   * name replaces a listener set through another, as a view keeps a single click listener.
   */
  public final Button btnPrimary;
  public final Button btnUpload;

  @NonNull
  public final Button buttonSecondary;
  public final Button btnSecondary;

  @NonNull
  public final Button buttonTertiary;
  /**
   * btnProceed and btnContinue both name buttonTertiary, so handlers wired through both would
   * overwrite each other.
   */
  public final Button btnProceed;
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout layoutCardOne;
  /**
   * layoutAddressInstructions, layoutInstructions and layoutRow name layoutCardOne, layoutCardTwo
   * and layoutCardThree in that order.
   */
  public final ConstraintLayout layoutAddressInstructions;

  @NonNull
  public final ConstraintLayout layoutCardTwo;
  public final ConstraintLayout layoutInstructions;

  @NonNull
  public final ConstraintLayout layoutCardThree;
  public final ConstraintLayout layoutRow;

  @NonNull
  public final ImageView imageIconOne;
  /**
   * Each ivInstructionN keeps the same number as imageIconN, from 1 through 17.
   */
  public final ImageView ivInstruction1;

  @NonNull
  public final ImageView imageIconTwo;
  public final ImageView ivInstruction2;

  @NonNull
  public final ImageView imageIconThree;
  public final ImageView ivInstruction3;

  @NonNull
  public final ImageView imageIconFour;
  public final ImageView ivInstruction4;

  @NonNull
  public final ImageView imageIconFive;
  public final ImageView ivInstruction5;

  @NonNull
  public final ImageView imageIconSix;
  public final ImageView ivInstruction6;

  @NonNull
  public final ImageView imageIconSeven;
  public final ImageView ivInstruction7;

  @NonNull
  public final ImageView imageIconEight;
  public final ImageView ivInstruction8;

  @NonNull
  public final ImageView imageIconNine;
  public final ImageView ivInstruction9;

  @NonNull
  public final ImageView imageIconTen;
  public final ImageView ivInstruction10;

  @NonNull
  public final ImageView imageIconEleven;
  public final ImageView ivInstruction11;

  @NonNull
  public final ImageView imageIconTwelve;
  public final ImageView ivInstruction12;

  @NonNull
  public final ImageView imageIconThirteen;
  public final ImageView ivInstruction13;

  @NonNull
  public final ImageView imageIconFourteen;
  public final ImageView ivInstruction14;

  @NonNull
  public final ImageView imageIconFifteen;
  public final ImageView ivInstruction15;

  @NonNull
  public final ImageView imageIconSixteen;
  public final ImageView ivInstruction16;

  @NonNull
  public final ImageView imageIconSeventeen;
  public final ImageView ivInstruction17;

  /**
   * imageIconEighteen and imageIconNineteen have no second name.
   */
  @NonNull
  public final ImageView imageIconEighteen;

  @NonNull
  public final ImageView imageIconNineteen;

  /**
   * zoomHelper and zoomPreview hold the same ZoomClass instance.
   */
  @NonNull
  public final ZoomClass zoomHelper;
  public final ZoomClass zoomPreview;

  @NonNull
  public final ImageView imageIconTwenty;
  /**
   * ivPreviewIcon is imageIconTwenty and layoutPreviewHeader is layoutTwentyOne.
   */
  public final ImageView ivPreviewIcon;

  @NonNull
  public final ConstraintLayout layoutTwentyOne;
  public final ConstraintLayout layoutPreviewHeader;

  @NonNull
  public final ConstraintLayout layoutTwentyTwo;
  /**
   * layoutUpload and layoutUploadProof both name layoutTwentyTwo, so this one view has three field
   * names.
   */
  public final ConstraintLayout layoutUpload;
  public final ConstraintLayout layoutUploadProof;

  @NonNull
  public final ConstraintLayout layoutTwentyThree;
  public final ConstraintLayout layoutContent;

  @NonNull
  public final Button buttonQuaternary;
  /**
   * btnRetake is buttonQuaternary.
   */
  public final Button btnRetake;

  @NonNull
  public final ConstraintLayout layoutTwentyFour;
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutRelative;
  public final RelativeLayout layoutVideo;

  @NonNull
  public final ScrollView scrollContainer;
  /**
   * scrollRoot is the same ScrollView as scrollContainer.
   */
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView textLabelOne;
  /**
   * The tvInstructionN names are shifted by one against the labels: tvTitle is textLabelOne,
   * tvInstruction1 is textLabelTwo and tvInstruction17 is textLabelEighteen, so the label number
   * is the instruction number plus one.
   */
  public final TextView tvTitle;

  @NonNull
  public final TextView textLabelTwo;
  public final TextView tvInstruction1;

  @NonNull
  public final TextView textLabelThree;
  public final TextView tvInstruction2;

  @NonNull
  public final TextView textLabelFour;
  public final TextView tvInstruction3;

  @NonNull
  public final TextView textLabelFive;
  public final TextView tvInstruction4;

  @NonNull
  public final TextView textLabelSix;
  public final TextView tvInstruction5;

  @NonNull
  public final TextView textLabelSeven;
  public final TextView tvInstruction6;

  @NonNull
  public final TextView textLabelEight;
  public final TextView tvInstruction7;

  @NonNull
  public final TextView textLabelNine;
  public final TextView tvInstruction8;

  @NonNull
  public final TextView textLabelTen;
  public final TextView tvInstruction9;

  @NonNull
  public final TextView textLabelEleven;
  public final TextView tvInstruction10;

  @NonNull
  public final TextView textLabelTwelve;
  public final TextView tvInstruction11;

  @NonNull
  public final TextView textLabelThirteen;
  public final TextView tvInstruction12;

  @NonNull
  public final TextView textLabelFourteen;
  public final TextView tvInstruction13;

  @NonNull
  public final TextView textLabelFifteen;
  public final TextView tvInstruction14;

  @NonNull
  public final TextView textLabelSixteen;
  public final TextView tvInstruction15;

  @NonNull
  public final TextView textLabelSeventeen;
  public final TextView tvInstruction16;

  @NonNull
  public final TextView textLabelEighteen;
  public final TextView tvInstruction17;

  @NonNull
  public final TextView textLabelNineteen;
  /**
   * From textLabelNineteen on the names follow no numeric pattern; tvOptionOne, tvOptionTwo and
   * tvOptionThree are labels Nineteen, TwentyTwo and TwentySix.
   */
  public final TextView tvOptionOne;

  @NonNull
  public final TextView textLabelTwenty;
  public final TextView tvBody;

  @NonNull
  public final TextView textLabelTwentyOne;
  public final TextView tvSubtitle;

  @NonNull
  public final TextView textLabelTwentyTwo;
  public final TextView tvOptionTwo;

  @NonNull
  public final TextView textLabelTwentyThree;
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView textLabelTwentyFour;
  public final TextView tvPreviewSubtitle;

  @NonNull
  public final ConstraintLayout layoutTwentyFive;
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final TextView textLabelTwentyFive;
  public final TextView tvHeader;

  @NonNull
  public final TextView textLabelTwentySix;
  public final TextView tvOptionThree;

  @NonNull
  public final TextView textLabelTwentySeven;
  public final TextView tvDescription;

  @NonNull
  public final TextView textLabelTwentyEight;
  public final TextView tvVideoText;

  /**
   * videoView has a single name.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView textLabelTwentyNine;
  /**
   * tvStatus is textLabelTwentyNine, the last constructor argument.
   */
  public final TextView tvStatus;
  /**
   * These three are filled by findViewById on the root rather than from constructor arguments, and
   * each is null when the root holds no view with the matching id, so check before use.
   */
  public final ImageView ivZoomBack;
  public final TextView tvZoomableImage;
  public final TextView manualCapture;

  /**
   * Nothing in this class writes these fields; the getters below return them as currently stored.
   */
  public MainViewModel mViewModel;

  /**
   * Boxed toggles; a caller that unboxes a null getter result to boolean gets a
   * NullPointerException.
   */
  public Boolean mToggleOne;

  public Boolean mToggleTwo;

  public Boolean mToggleThree;

  public Boolean mToggleFour;

  public Boolean mToggleFive;

  public Boolean mToggleSix;

  public Boolean mToggleSeven;

  public Boolean mToggleEight;

  public Boolean mToggleNine;

  public Boolean mToggleTen;

  public Boolean mToggleEleven;

  public AppColors mAppColors;

  /**
   * The subclass must pass views in exactly this parameter order; many neighbouring parameters
   * share a type, so a swap would still compile and bind the wrong view.
   */
  public FragmentProofUploadBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, Button buttonPrimary,
      Button buttonSecondary, Button buttonTertiary, ConstraintLayout layoutCardOne,
      ConstraintLayout layoutCardTwo, ConstraintLayout layoutCardThree, ImageView imageIconOne,
      ImageView imageIconTwo, ImageView imageIconThree, ImageView imageIconFour,
      ImageView imageIconFive, ImageView imageIconSix, ImageView imageIconSeven,
      ImageView imageIconEight, ImageView imageIconNine, ImageView imageIconTen,
      ImageView imageIconEleven, ImageView imageIconTwelve, ImageView imageIconThirteen,
      ImageView imageIconFourteen, ImageView imageIconFifteen, ImageView imageIconSixteen,
      ImageView imageIconSeventeen, ImageView imageIconEighteen, ImageView imageIconNineteen,
      ZoomClass zoomHelper, ImageView imageIconTwenty, ConstraintLayout layoutTwentyOne,
      ConstraintLayout layoutTwentyTwo, ConstraintLayout layoutTwentyThree, Button buttonQuaternary,
      ConstraintLayout layoutTwentyFour, RelativeLayout layoutRelative, ScrollView scrollContainer,
      TextView textLabelOne, TextView textLabelTwo, TextView textLabelThree, TextView textLabelFour,
      TextView textLabelFive, TextView textLabelSix, TextView textLabelSeven,
      TextView textLabelEight, TextView textLabelNine, TextView textLabelTen,
      TextView textLabelEleven, TextView textLabelTwelve, TextView textLabelThirteen,
      TextView textLabelFourteen, TextView textLabelFifteen, TextView textLabelSixteen,
      TextView textLabelSeventeen, TextView textLabelEighteen, TextView textLabelNineteen,
      TextView textLabelTwenty, TextView textLabelTwentyOne, TextView textLabelTwentyTwo,
      TextView textLabelTwentyThree, TextView textLabelTwentyFour, ConstraintLayout layoutTwentyFive,
      TextView textLabelTwentyFive, TextView textLabelTwentySix, TextView textLabelTwentySeven,
      TextView textLabelTwentyEight, VideoView videoView, TextView textLabelTwentyNine) {
    // 0 observed local fields are registered with the base binding.
    super(_bindingComponent, _root, 0);
        // findViewById searches the root and all its descendants and returns the first match for
        // the id.
        this.manualCapture = _root.findViewById(com.yabimoney.R.id.manual_capture);
        this.tvZoomableImage = _root.findViewById(com.yabimoney.R.id.tv_zoomable_image);
        this.ivZoomBack = _root.findViewById(com.yabimoney.R.id.iv_zoom_back);
    // From here each parameter is stored under its primary name and again under each of its other
    // names.
    this.layoutTop = layoutTop;
    this.layoutNotice = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutDocumentInstructions = layoutBottom;
    this.buttonPrimary = buttonPrimary;
    this.btnPrimary = buttonPrimary;
    this.btnUpload = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.btnSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.btnProceed = buttonTertiary;
    this.btnContinue = buttonTertiary;
    this.layoutCardOne = layoutCardOne;
    this.layoutAddressInstructions = layoutCardOne;
    this.layoutCardTwo = layoutCardTwo;
    this.layoutInstructions = layoutCardTwo;
    this.layoutCardThree = layoutCardThree;
    this.layoutRow = layoutCardThree;
    this.imageIconOne = imageIconOne;
    this.ivInstruction1 = imageIconOne;
    this.imageIconTwo = imageIconTwo;
    this.ivInstruction2 = imageIconTwo;
    this.imageIconThree = imageIconThree;
    this.ivInstruction3 = imageIconThree;
    this.imageIconFour = imageIconFour;
    this.ivInstruction4 = imageIconFour;
    this.imageIconFive = imageIconFive;
    this.ivInstruction5 = imageIconFive;
    this.imageIconSix = imageIconSix;
    this.ivInstruction6 = imageIconSix;
    this.imageIconSeven = imageIconSeven;
    this.ivInstruction7 = imageIconSeven;
    this.imageIconEight = imageIconEight;
    this.ivInstruction8 = imageIconEight;
    this.imageIconNine = imageIconNine;
    this.ivInstruction9 = imageIconNine;
    this.imageIconTen = imageIconTen;
    this.ivInstruction10 = imageIconTen;
    this.imageIconEleven = imageIconEleven;
    this.ivInstruction11 = imageIconEleven;
    this.imageIconTwelve = imageIconTwelve;
    this.ivInstruction12 = imageIconTwelve;
    this.imageIconThirteen = imageIconThirteen;
    this.ivInstruction13 = imageIconThirteen;
    this.imageIconFourteen = imageIconFourteen;
    this.ivInstruction14 = imageIconFourteen;
    this.imageIconFifteen = imageIconFifteen;
    this.ivInstruction15 = imageIconFifteen;
    this.imageIconSixteen = imageIconSixteen;
    this.ivInstruction16 = imageIconSixteen;
    this.imageIconSeventeen = imageIconSeventeen;
    this.ivInstruction17 = imageIconSeventeen;
    this.imageIconEighteen = imageIconEighteen;
    this.imageIconNineteen = imageIconNineteen;
    this.zoomHelper = zoomHelper;
    this.zoomPreview = zoomHelper;
    this.imageIconTwenty = imageIconTwenty;
    this.ivPreviewIcon = imageIconTwenty;
    this.layoutTwentyOne = layoutTwentyOne;
    this.layoutPreviewHeader = layoutTwentyOne;
    this.layoutTwentyTwo = layoutTwentyTwo;
    this.layoutUpload = layoutTwentyTwo;
    this.layoutUploadProof = layoutTwentyTwo;
    this.layoutTwentyThree = layoutTwentyThree;
    this.layoutContent = layoutTwentyThree;
    this.buttonQuaternary = buttonQuaternary;
    this.btnRetake = buttonQuaternary;
    this.layoutTwentyFour = layoutTwentyFour;
    this.layoutTitle = layoutTwentyFour;
    this.layoutRelative = layoutRelative;
    this.layoutVideo = layoutRelative;
    this.scrollContainer = scrollContainer;
    this.scrollRoot = scrollContainer;
    this.textLabelOne = textLabelOne;
    this.tvTitle = textLabelOne;
    this.textLabelTwo = textLabelTwo;
    this.tvInstruction1 = textLabelTwo;
    this.textLabelThree = textLabelThree;
    this.tvInstruction2 = textLabelThree;
    this.textLabelFour = textLabelFour;
    this.tvInstruction3 = textLabelFour;
    this.textLabelFive = textLabelFive;
    this.tvInstruction4 = textLabelFive;
    this.textLabelSix = textLabelSix;
    this.tvInstruction5 = textLabelSix;
    this.textLabelSeven = textLabelSeven;
    this.tvInstruction6 = textLabelSeven;
    this.textLabelEight = textLabelEight;
    this.tvInstruction7 = textLabelEight;
    this.textLabelNine = textLabelNine;
    this.tvInstruction8 = textLabelNine;
    this.textLabelTen = textLabelTen;
    this.tvInstruction9 = textLabelTen;
    this.textLabelEleven = textLabelEleven;
    this.tvInstruction10 = textLabelEleven;
    this.textLabelTwelve = textLabelTwelve;
    this.tvInstruction11 = textLabelTwelve;
    this.textLabelThirteen = textLabelThirteen;
    this.tvInstruction12 = textLabelThirteen;
    this.textLabelFourteen = textLabelFourteen;
    this.tvInstruction13 = textLabelFourteen;
    this.textLabelFifteen = textLabelFifteen;
    this.tvInstruction14 = textLabelFifteen;
    this.textLabelSixteen = textLabelSixteen;
    this.tvInstruction15 = textLabelSixteen;
    this.textLabelSeventeen = textLabelSeventeen;
    this.tvInstruction16 = textLabelSeventeen;
    this.textLabelEighteen = textLabelEighteen;
    this.tvInstruction17 = textLabelEighteen;
    this.textLabelNineteen = textLabelNineteen;
    this.tvOptionOne = textLabelNineteen;
    this.textLabelTwenty = textLabelTwenty;
    this.tvBody = textLabelTwenty;
    this.textLabelTwentyOne = textLabelTwentyOne;
    this.tvSubtitle = textLabelTwentyOne;
    this.textLabelTwentyTwo = textLabelTwentyTwo;
    this.tvOptionTwo = textLabelTwentyTwo;
    this.textLabelTwentyThree = textLabelTwentyThree;
    this.tvPreviewTitle = textLabelTwentyThree;
    this.textLabelTwentyFour = textLabelTwentyFour;
    this.tvPreviewSubtitle = textLabelTwentyFour;
    this.layoutTwentyFive = layoutTwentyFive;
    this.layoutOptions = layoutTwentyFive;
    this.textLabelTwentyFive = textLabelTwentyFive;
    this.tvHeader = textLabelTwentyFive;
    this.textLabelTwentySix = textLabelTwentySix;
    this.tvOptionThree = textLabelTwentySix;
    this.textLabelTwentySeven = textLabelTwentySeven;
    this.tvDescription = textLabelTwentySeven;
    this.textLabelTwentyEight = textLabelTwentyEight;
    this.tvVideoText = textLabelTwentyEight;
    this.videoView = videoView;
    this.textLabelTwentyNine = textLabelTwentyNine;
    this.tvStatus = textLabelTwentyNine;
  }

  /**
   * Setters accept null; how a value reaches the views is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Toggle setters take Boolean rather than boolean, so null is an accepted input distinct from
   * false.
   */
  public abstract void setToggleOne(@Nullable Boolean toggleOne);

  public abstract void setToggleTwo(@Nullable Boolean toggleTwo);

  public abstract void setToggleThree(@Nullable Boolean toggleThree);

  public abstract void setToggleFour(@Nullable Boolean toggleFour);

  public abstract void setToggleFive(@Nullable Boolean toggleFive);

  public abstract void setToggleSix(@Nullable Boolean toggleSix);

  public abstract void setToggleSeven(@Nullable Boolean toggleSeven);

  public abstract void setToggleEight(@Nullable Boolean toggleEight);

  public abstract void setToggleNine(@Nullable Boolean toggleNine);

  public abstract void setToggleTen(@Nullable Boolean toggleTen);

  public abstract void setToggleEleven(@Nullable Boolean toggleEleven);

  public abstract void setAppColors(@Nullable AppColors appColors);

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProofUploadBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_proof_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProofUploadBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_proof_upload, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_proof_upload layout; bind maps its children into
   * a binding of this type.
   */
  public static FragmentProofUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant of bind that takes an explicit binding component.
   */
  @Deprecated
  public static FragmentProofUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProofUploadBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_proof_upload);
  }

  /**
   * Returns the stored view model, null until something assigns mViewModel.
   */
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each toggle getter returns the boxed field directly, so null and false are different results.
   */
  public Boolean getToggleOne() {
    return mToggleOne;
  }

  public Boolean getToggleTwo() {
    return mToggleTwo;
  }

  public Boolean getToggleThree() {
    return mToggleThree;
  }

  public Boolean getToggleFour() {
    return mToggleFour;
  }

  public Boolean getToggleFive() {
    return mToggleFive;
  }

  public Boolean getToggleSix() {
    return mToggleSix;
  }

  public Boolean getToggleSeven() {
    return mToggleSeven;
  }

  public Boolean getToggleEight() {
    return mToggleEight;
  }

  public Boolean getToggleNine() {
    return mToggleNine;
  }

  public Boolean getToggleTen() {
    return mToggleTen;
  }

  public Boolean getToggleEleven() {
    return mToggleEleven;
  }

  /**
   * Returns the stored AppColors, or null if none has been assigned.
   */
  public AppColors getAppColors() {
    return mAppColors;
  }
}
