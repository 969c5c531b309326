/*
 * Declares the abstract data-binding class for the fragment_requirement layout, which it loads
 * from the application's com.yabimoney.R resources. The constructor stores each view it receives
 * under two field names, and the submit button under three, so both names in a pair always refer
 * to one view object. Five model variables sit in public fields. Their setters are abstract, so
 * any rebinding is left to the implementing subclass, and the getters simply return the fields.
 * The static inflate and bind helpers all go through ViewDataBinding with DataBindingUtil's
 * default component.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.serviceOCRModel.Steps;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;
import com.sp.shuftipro_sdk.viewModels.RequirementViewModel;

/**
 * Abstract, so only a subclass that implements the five setters can be instantiated. The static
 * helpers below obtain such an instance through ViewDataBinding.
 */
public abstract class FragmentRequirementBinding extends ViewDataBinding {

    /**
     * Current color set. The field is public, so assigning it directly instead of calling
     * setAppColors skips whatever the implementing setter does. It is null until something assigns
     * it.
     */
    public AppColors mAppColors;

    /**
     * Like mAppColors, these model fields are plain public references with no change notification
     * of their own. The getters at the end of the class return them unchanged.
     */
    public VerificationData mVerificationData;

    public PendingSteps mPendingSteps;

    public Steps mSteps;

    public RequirementViewModel mViewModel;

    /**
     * Each pair of fields below holds a single view, because the constructor assigns the same
     * parameter to both names. For example, rootLayout and addressContent are the same
     * ConstraintLayout, so a visibility change made through either name shows through the other.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout addressContent;

    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout addressLayout;

    public final ConstraintLayout layoutBody;
    public final ConstraintLayout backgroundChecksLayout;

    public final ConstraintLayout layoutStatus;
    public final ConstraintLayout consentContent;

    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout consentLayout;

    public final ConstraintLayout layoutSectionOne;
    public final ConstraintLayout documentContent;

    public final ConstraintLayout layoutSectionTwo;
    public final ConstraintLayout documentLayout;

    public final ConstraintLayout layoutSectionThree;
    public final ConstraintLayout documentTwoContent;

    public final ConstraintLayout layoutSectionFour;
    public final ConstraintLayout documentTwoLayout;

    public final ConstraintLayout layoutSectionFive;
    public final ConstraintLayout questionnaireLayout;

    public final ConstraintLayout layoutSectionSix;
    public final ConstraintLayout emailLayout;

    public final ConstraintLayout layoutSectionSeven;
    public final ConstraintLayout faceLayout;

    public final TextView titleText;
    public final TextView headerTitle;

    public final ConstraintLayout layoutDetails;
    public final ConstraintLayout mainContainer;

    public final ScrollView scrollContainer;
    public final ScrollView scrollView;

    public final ConstraintLayout layoutPending;
    public final ConstraintLayout phoneLayout;

    /**
     * All three Button fields are one instance, taken from the single submitButton argument. A
     * click listener set through processedBtn therefore replaces one set earlier through
     * actionButton.
     */
    public final Button submitButton;
    public final Button processedBtn;
    public final Button actionButton;

    /**
     * The four RecyclerView pairs follow the same rule. listOne and addressTypesList share one
     * list view, so setting an adapter on one name sets it for both.
     */
    public final RecyclerView listOne;
    public final RecyclerView addressTypesList;

    public final RecyclerView listTwo;
    public final RecyclerView consentTypesList;

    public final RecyclerView listThree;
    public final RecyclerView documentTypesList;

    public final RecyclerView listFour;
    public final RecyclerView documentTwoTypesList;

    /**
     * Fourteen ImageView pairs follow, each pair sharing one view as assigned in the constructor.
     */
    public final ImageView iconOne;
    public final ImageView consentArrow;

    public final ImageView iconTwo;
    public final ImageView documentArrow;

    public final ImageView iconThree;
    public final ImageView addressArrow;

    public final ImageView iconFour;
    public final ImageView documentTwoArrow;

    public final ImageView iconFive;
    public final ImageView backgroundChecksIcon;

    public final ImageView iconSix;
    public final ImageView questionnaireIcon;

    public final ImageView iconSeven;
    public final ImageView consentIcon;

    public final ImageView iconEight;
    public final ImageView phoneIcon;

    public final ImageView iconNine;
    public final ImageView documentIcon;

    public final ImageView iconTen;
    public final ImageView faceIcon;

    public final ImageView iconEleven;
    public final ImageView infoIcon;

    public final ImageView iconTwelve;
    public final ImageView emailIcon;

    public final ImageView iconThirteen;
    public final ImageView addressIcon;

    public final ImageView iconFourteen;
    public final ImageView documentTwoIcon;

    /**
     * Eighteen TextView pairs follow. For example, labelEighteen and headerSubtitle are the same
     * TextView.
     */
    public final TextView labelOne;
    public final TextView questionnaireSubtitle;

    public final TextView labelTwo;
    public final TextView consentSubtitle;

    public final TextView labelThree;
    public final TextView documentSubtitle;

    public final TextView labelFour;
    public final TextView faceSubtitle;

    public final TextView labelFive;
    public final TextView infoSubtitle;

    public final TextView labelSix;
    public final TextView addressSubtitle;

    public final TextView labelSeven;
    public final TextView documentTwoSubtitle;

    public final TextView labelEight;
    public final TextView backgroundChecksTitle;

    public final TextView labelNine;
    public final TextView questionnaireTitle;

    public final TextView labelTen;
    public final TextView consentTitle;

    public final TextView labelEleven;
    public final TextView phoneTitle;

    public final TextView labelTwelve;
    public final TextView documentTitle;

    public final TextView labelThirteen;
    public final TextView faceTitle;

    public final TextView labelFourteen;
    public final TextView infoTitle;

    public final TextView labelFifteen;
    public final TextView emailTitle;

    public final TextView labelSixteen;
    public final TextView addressTitle;

    public final TextView labelSeventeen;
    public final TextView documentTwoTitle;

    public final TextView labelEighteen;
    public final TextView headerSubtitle;

    /**
     * Unlike the fields above, twoFactorLayout has only one name.
     */
    public final ConstraintLayout twoFactorLayout;

    /**
     * Views arrive in this fixed positional order. Many parameters share a type, so passing two of
     * them in swapped order would still compile but would bind the wrong view to a field.
     */
    public FragmentRequirementBinding(Object _bindingComponent, View _root,
                                      ConstraintLayout rootLayout, ConstraintLayout layoutHeader,
                                      ConstraintLayout layoutBody, ConstraintLayout layoutStatus, ConstraintLayout layoutFooter,
                                      ConstraintLayout layoutSectionOne, ConstraintLayout layoutSectionTwo, ConstraintLayout layoutSectionThree,
                                      ConstraintLayout layoutSectionFour, ConstraintLayout layoutSectionFive, ConstraintLayout layoutSectionSix,
                                      ConstraintLayout layoutSectionSeven, TextView titleText, ConstraintLayout layoutDetails,
                                      ScrollView scrollContainer, ConstraintLayout layoutPending, Button submitButton,
                                      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
                                      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
                                      ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconTen,
                                      ImageView iconEleven, ImageView iconTwelve, ImageView iconThirteen, ImageView iconFourteen,
                                      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
                                      TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen,
                                      TextView labelEleven, TextView labelTwelve, TextView labelThirteen, TextView labelFourteen,
                                      TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen, TextView labelEighteen,
                                      ConstraintLayout twoFactorLayout) {
        // The third argument is the local field count. It reserves four observer slots, so the
        // implementing subclass can register observed fields only under ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        // addressContent is not a separate view, only a second reference to rootLayout.
        this.addressContent = rootLayout;
        this.layoutHeader = layoutHeader;
        this.addressLayout = layoutHeader;
        this.layoutBody = layoutBody;
        this.backgroundChecksLayout = layoutBody;
        this.layoutStatus = layoutStatus;
        this.consentContent = layoutStatus;
        this.layoutFooter = layoutFooter;
        this.consentLayout = layoutFooter;
        this.layoutSectionOne = layoutSectionOne;
        this.documentContent = layoutSectionOne;
        this.layoutSectionTwo = layoutSectionTwo;
        this.documentLayout = layoutSectionTwo;
        this.layoutSectionThree = layoutSectionThree;
        this.documentTwoContent = layoutSectionThree;
        this.layoutSectionFour = layoutSectionFour;
        this.documentTwoLayout = layoutSectionFour;
        this.layoutSectionFive = layoutSectionFive;
        this.questionnaireLayout = layoutSectionFive;
        this.layoutSectionSix = layoutSectionSix;
        this.emailLayout = layoutSectionSix;
        this.layoutSectionSeven = layoutSectionSeven;
        this.faceLayout = layoutSectionSeven;
        this.titleText = titleText;
        this.headerTitle = titleText;
        this.layoutDetails = layoutDetails;
        this.mainContainer = layoutDetails;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollContainer;
        this.layoutPending = layoutPending;
        this.phoneLayout = layoutPending;
        this.submitButton = submitButton;
        // processedBtn and actionButton are two extra names for the same submit button.
        this.processedBtn = submitButton;
        this.actionButton = submitButton;
        this.listOne = listOne;
        this.addressTypesList = listOne;
        this.listTwo = listTwo;
        this.consentTypesList = listTwo;
        this.listThree = listThree;
        this.documentTypesList = listThree;
        this.listFour = listFour;
        this.documentTwoTypesList = listFour;
        this.iconOne = iconOne;
        this.consentArrow = iconOne;
        this.iconTwo = iconTwo;
        this.documentArrow = iconTwo;
        this.iconThree = iconThree;
        this.addressArrow = iconThree;
        this.iconFour = iconFour;
        this.documentTwoArrow = iconFour;
        this.iconFive = iconFive;
        this.backgroundChecksIcon = iconFive;
        this.iconSix = iconSix;
        this.questionnaireIcon = iconSix;
        this.iconSeven = iconSeven;
        this.consentIcon = iconSeven;
        this.iconEight = iconEight;
        this.phoneIcon = iconEight;
        this.iconNine = iconNine;
        this.documentIcon = iconNine;
        this.iconTen = iconTen;
        this.faceIcon = iconTen;
        this.iconEleven = iconEleven;
        this.infoIcon = iconEleven;
        this.iconTwelve = iconTwelve;
        this.emailIcon = iconTwelve;
        this.iconThirteen = iconThirteen;
        this.addressIcon = iconThirteen;
        this.iconFourteen = iconFourteen;
        this.documentTwoIcon = iconFourteen;
        this.labelOne = labelOne;
        this.questionnaireSubtitle = labelOne;
        this.labelTwo = labelTwo;
        this.consentSubtitle = labelTwo;
        this.labelThree = labelThree;
        this.documentSubtitle = labelThree;
        this.labelFour = labelFour;
        this.faceSubtitle = labelFour;
        this.labelFive = labelFive;
        this.infoSubtitle = labelFive;
        this.labelSix = labelSix;
        this.addressSubtitle = labelSix;
        this.labelSeven = labelSeven;
        this.documentTwoSubtitle = labelSeven;
        this.labelEight = labelEight;
        this.backgroundChecksTitle = labelEight;
        this.labelNine = labelNine;
        this.questionnaireTitle = labelNine;
        this.labelTen = labelTen;
        this.consentTitle = labelTen;
        this.labelEleven = labelEleven;
        this.phoneTitle = labelEleven;
        this.labelTwelve = labelTwelve;
        this.documentTitle = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.faceTitle = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.infoTitle = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.emailTitle = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.addressTitle = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.documentTwoTitle = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.headerSubtitle = labelEighteen;
        this.twoFactorLayout = twoFactorLayout;
    }

    /**
     * These setters are abstract and the getters only return the fields, so any rebinding on
     * change must come from the implementation of these setters.
     */
    public abstract void setVerificationData(VerificationData verificationData);

    public abstract void setAppColors(AppColors appColors);

    public abstract void setPendingSteps(PendingSteps pendingSteps);

    public abstract void setViewModel(RequirementViewModel viewModel);

    public abstract void setSteps(Steps steps);

    /**
     * Supplies DataBindingUtil's default component. root and attachToRoot keep their
     * LayoutInflater meaning: with attachToRoot false, the inflated view is not added to root.
     */
    @NonNull
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static FragmentRequirementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The layout id comes from com.yabimoney.R, so this helper depends on that application
        // package's resources rather than on the package of this class.
        return ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_requirement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_requirement, null, false, component);
    }

    @Deprecated
    public static FragmentRequirementBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type. The cast assumes the view came from
        // fragment_requirement, the layout id that selects which binding is produced.
        return (FragmentRequirementBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_requirement);
    }

  /**
   * Returns the stored field as it stands, which is null if nothing has set it.
   */
  public VerificationData getVerificationData() {
    return mVerificationData;
  }

  public AppColors getAppColors() {
    return mAppColors;
  }

  public PendingSteps getPendingSteps() {
    return mPendingSteps;
  }

  public RequirementViewModel getViewModel() {
    return mViewModel;
  }

  public Steps getSteps() {
    return mSteps;
  }
}
