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
 * Binding for the fragment_requirement layout. It holds a typed reference to each view it exposes,
 * plus the five layout variables; a subclass supplies their setters.
 */
public abstract class FragmentRequirementBinding extends ViewDataBinding {

    /**
     * The m-prefixed fields hold the current values of the layout variables. They are public, but
     * assigning one directly skips its setter, so nothing in this class marks the binding dirty or
     * schedules a rebind.
     */
    public AppColors mAppColors;

    public VerificationData mVerificationData;

    public PendingSteps mPendingSteps;

    public Steps mSteps;

    public RequirementViewModel mViewModel;

    /**
     * View references are final and set once in the constructor, so they stay tied to the views of
     * the layout this binding was created from.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout layoutHeader;

    public final ConstraintLayout layoutBody;

    public final ConstraintLayout layoutStatus;

    public final ConstraintLayout layoutFooter;

    public final ConstraintLayout layoutSectionOne;

    public final ConstraintLayout layoutSectionTwo;

    public final ConstraintLayout layoutSectionThree;

    public final ConstraintLayout layoutSectionFour;

    public final ConstraintLayout layoutSectionFive;

    public final ConstraintLayout layoutSectionSix;

    public final ConstraintLayout layoutSectionSeven;

    public final TextView titleText;

    public final ConstraintLayout layoutDetails;

    public final ScrollView scrollContainer;

    public final ConstraintLayout layoutPending;

    public final Button submitButton;

    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public final RecyclerView listThree;

    public final RecyclerView listFour;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final ImageView iconSix;

    public final ImageView iconSeven;

    public final ImageView iconEight;

    public final ImageView iconNine;

    public final ImageView iconTen;

    public final ImageView iconEleven;

    public final ImageView iconTwelve;

    public final ImageView iconThirteen;

    public final ImageView iconFourteen;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    public final TextView labelEleven;

    public final TextView labelTwelve;

    public final TextView labelThirteen;

    public final TextView labelFourteen;

    public final TextView labelFifteen;

    public final TextView labelSixteen;

    public final TextView labelSeventeen;

    public final TextView labelEighteen;

    /**
     * Parameters are taken strictly by position. Many share a type: seven section layouts, four
     * lists, fourteen icons and eighteen labels. Swapping two of them in a caller still compiles
     * but wires a field to the wrong view.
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
                                      TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen, TextView labelEighteen) {
        // The last argument is the number of local observable slots the base class reserves, here
        // 4, so slot ids used by a subclass must stay within 0 to 3.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutStatus = layoutStatus;
        this.layoutFooter = layoutFooter;
        this.layoutSectionOne = layoutSectionOne;
        this.layoutSectionTwo = layoutSectionTwo;
        this.layoutSectionThree = layoutSectionThree;
        this.layoutSectionFour = layoutSectionFour;
        this.layoutSectionFive = layoutSectionFive;
        this.layoutSectionSix = layoutSectionSix;
        this.layoutSectionSeven = layoutSectionSeven;
        this.titleText = titleText;
        this.layoutDetails = layoutDetails;
        this.scrollContainer = scrollContainer;
        this.layoutPending = layoutPending;
        this.submitButton = submitButton;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.iconThirteen = iconThirteen;
        this.iconFourteen = iconFourteen;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
    }

    /**
     * Each setter stores one layout variable. Whether and when it requests a rebind is decided by
     * the subclass.
     */
    public abstract void setVerificationData(VerificationData verificationData);

    public abstract void setAppColors(AppColors appColors);

    public abstract void setPendingSteps(PendingSteps pendingSteps);

    public abstract void setViewModel(RequirementViewModel viewModel);

    public abstract void setSteps(Steps steps);

    /**
     * These convenience overloads forward to the deprecated variants below, passing
     * DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and without parent layout params, so the
        // caller has to add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static FragmentRequirementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These variants take the component explicitly; null is accepted as annotated.
     */
    @NonNull
    @Deprecated
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The layout id comes from the application's R class, so this binding only resolves inside
        // that application's resources.
        return ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_requirement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_requirement, null, false, component);
    }

    @Deprecated
    public static FragmentRequirementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the returned binding is not a
        // FragmentRequirementBinding.
        return (FragmentRequirementBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_requirement);
    }
}
