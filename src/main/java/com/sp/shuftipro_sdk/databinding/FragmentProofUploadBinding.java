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

/**
 * Binding for the fragment_proof_upload layout. It holds its views with ids, a MainViewModel,
 * eleven nullable Boolean toggles and AppColors, and a subclass implements the setters.
 */
public abstract class FragmentProofUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final Button buttonTertiary;

  @NonNull
  public final ConstraintLayout layoutCardOne;

  @NonNull
  public final ConstraintLayout layoutCardTwo;

  @NonNull
  public final ConstraintLayout layoutCardThree;

  @NonNull
  public final ImageView imageIconOne;

  @NonNull
  public final ImageView imageIconTwo;

  @NonNull
  public final ImageView imageIconThree;

  @NonNull
  public final ImageView imageIconFour;

  @NonNull
  public final ImageView imageIconFive;

  @NonNull
  public final ImageView imageIconSix;

  @NonNull
  public final ImageView imageIconSeven;

  @NonNull
  public final ImageView imageIconEight;

  @NonNull
  public final ImageView imageIconNine;

  @NonNull
  public final ImageView imageIconTen;

  @NonNull
  public final ImageView imageIconEleven;

  @NonNull
  public final ImageView imageIconTwelve;

  @NonNull
  public final ImageView imageIconThirteen;

  @NonNull
  public final ImageView imageIconFourteen;

  @NonNull
  public final ImageView imageIconFifteen;

  @NonNull
  public final ImageView imageIconSixteen;

  @NonNull
  public final ImageView imageIconSeventeen;

  @NonNull
  public final ImageView imageIconEighteen;

  @NonNull
  public final ImageView imageIconNineteen;

  @NonNull
  public final ZoomClass zoomHelper;

  @NonNull
  public final ImageView imageIconTwenty;

  @NonNull
  public final ConstraintLayout layoutTwentyOne;

  @NonNull
  public final ConstraintLayout layoutTwentyTwo;

  @NonNull
  public final ConstraintLayout layoutTwentyThree;

  @NonNull
  public final Button buttonQuaternary;

  @NonNull
  public final ConstraintLayout layoutTwentyFour;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView textLabelOne;

  @NonNull
  public final TextView textLabelTwo;

  @NonNull
  public final TextView textLabelThree;

  @NonNull
  public final TextView textLabelFour;

  @NonNull
  public final TextView textLabelFive;

  @NonNull
  public final TextView textLabelSix;

  @NonNull
  public final TextView textLabelSeven;

  @NonNull
  public final TextView textLabelEight;

  @NonNull
  public final TextView textLabelNine;

  @NonNull
  public final TextView textLabelTen;

  @NonNull
  public final TextView textLabelEleven;

  @NonNull
  public final TextView textLabelTwelve;

  @NonNull
  public final TextView textLabelThirteen;

  @NonNull
  public final TextView textLabelFourteen;

  @NonNull
  public final TextView textLabelFifteen;

  @NonNull
  public final TextView textLabelSixteen;

  @NonNull
  public final TextView textLabelSeventeen;

  @NonNull
  public final TextView textLabelEighteen;

  @NonNull
  public final TextView textLabelNineteen;

  @NonNull
  public final TextView textLabelTwenty;

  @NonNull
  public final TextView textLabelTwentyOne;

  @NonNull
  public final TextView textLabelTwentyTwo;

  @NonNull
  public final TextView textLabelTwentyThree;

  @NonNull
  public final TextView textLabelTwentyFour;

  @NonNull
  public final ConstraintLayout layoutTwentyFive;

  @NonNull
  public final TextView textLabelTwentyFive;

  @NonNull
  public final TextView textLabelTwentySix;

  @NonNull
  public final TextView textLabelTwentySeven;

  @NonNull
  public final TextView textLabelTwentyEight;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView textLabelTwentyNine;

  /**
   * Null until setViewModel is called; the layout's bound values must tolerate that on the first
   * pass.
   */
  public MainViewModel mViewModel;

  /**
   * The toggles are boxed, so each can be null as well as true or false, and a null one must not
   * be unboxed when read.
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
   * The parameter order is fixed: a subclass passes mapped views positionally. Reordering the
   * parameters without changing the caller binds views to the wrong fields or fails the casts.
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
    // The zero means no observable field is tracked, so updates come only through the setters.
    super(_bindingComponent, _root, 0);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.layoutCardOne = layoutCardOne;
    this.layoutCardTwo = layoutCardTwo;
    this.layoutCardThree = layoutCardThree;
    this.imageIconOne = imageIconOne;
    this.imageIconTwo = imageIconTwo;
    this.imageIconThree = imageIconThree;
    this.imageIconFour = imageIconFour;
    this.imageIconFive = imageIconFive;
    this.imageIconSix = imageIconSix;
    this.imageIconSeven = imageIconSeven;
    this.imageIconEight = imageIconEight;
    this.imageIconNine = imageIconNine;
    this.imageIconTen = imageIconTen;
    this.imageIconEleven = imageIconEleven;
    this.imageIconTwelve = imageIconTwelve;
    this.imageIconThirteen = imageIconThirteen;
    this.imageIconFourteen = imageIconFourteen;
    this.imageIconFifteen = imageIconFifteen;
    this.imageIconSixteen = imageIconSixteen;
    this.imageIconSeventeen = imageIconSeventeen;
    this.imageIconEighteen = imageIconEighteen;
    this.imageIconNineteen = imageIconNineteen;
    this.zoomHelper = zoomHelper;
    this.imageIconTwenty = imageIconTwenty;
    this.layoutTwentyOne = layoutTwentyOne;
    this.layoutTwentyTwo = layoutTwentyTwo;
    this.layoutTwentyThree = layoutTwentyThree;
    this.buttonQuaternary = buttonQuaternary;
    this.layoutTwentyFour = layoutTwentyFour;
    this.layoutRelative = layoutRelative;
    this.scrollContainer = scrollContainer;
    this.textLabelOne = textLabelOne;
    this.textLabelTwo = textLabelTwo;
    this.textLabelThree = textLabelThree;
    this.textLabelFour = textLabelFour;
    this.textLabelFive = textLabelFive;
    this.textLabelSix = textLabelSix;
    this.textLabelSeven = textLabelSeven;
    this.textLabelEight = textLabelEight;
    this.textLabelNine = textLabelNine;
    this.textLabelTen = textLabelTen;
    this.textLabelEleven = textLabelEleven;
    this.textLabelTwelve = textLabelTwelve;
    this.textLabelThirteen = textLabelThirteen;
    this.textLabelFourteen = textLabelFourteen;
    this.textLabelFifteen = textLabelFifteen;
    this.textLabelSixteen = textLabelSixteen;
    this.textLabelSeventeen = textLabelSeventeen;
    this.textLabelEighteen = textLabelEighteen;
    this.textLabelNineteen = textLabelNineteen;
    this.textLabelTwenty = textLabelTwenty;
    this.textLabelTwentyOne = textLabelTwentyOne;
    this.textLabelTwentyTwo = textLabelTwentyTwo;
    this.textLabelTwentyThree = textLabelTwentyThree;
    this.textLabelTwentyFour = textLabelTwentyFour;
    this.layoutTwentyFive = layoutTwentyFive;
    this.textLabelTwentyFive = textLabelTwentyFive;
    this.textLabelTwentySix = textLabelTwentySix;
    this.textLabelTwentySeven = textLabelTwentySeven;
    this.textLabelTwentyEight = textLabelTwentyEight;
    this.videoView = videoView;
    this.textLabelTwentyNine = textLabelTwentyNine;
  }

  /**
   * Each setter takes null and is abstract here; the subclass decides which views the value
   * reaches.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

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
   * Uses the default component. Pass attachToRoot false when the caller, such as a fragment, adds
   * the view itself.
   */
  @NonNull
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout resource yields a FragmentProofUploadBinding.
    return (FragmentProofUploadBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_proof_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no layout parameters from a container until it is
    // added.
    return (FragmentProofUploadBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_proof_upload, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_proof_upload layout, or the cast in the
   * overload below fails.
   */
  public static FragmentProofUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProofUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProofUploadBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_proof_upload);
  }
}
