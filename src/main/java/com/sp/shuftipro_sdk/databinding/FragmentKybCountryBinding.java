/*
 * Declares the typed view handles and bindable variables for the fragment_kyb_country layout.
 * Several views are exposed under two names, and both fields are filled from one constructor
 * argument, so either name reaches the same object. Variables are changed through the abstract
 * setters, which FragmentKybCountryBindingImpl implements by marking dirty bits and asking for a
 * rebind; the getters only read the stored fields back. The static inflate and bind overloads fill
 * in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_kyb_country, casting the result to this type.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public abstract class FragmentKybCountryBinding extends ViewDataBinding {
    public final Button primaryButton;
    /**
     * Same Button object as primaryButton. The pairs etCompanyName, etCompanyRegistrationNumber,
     * mainContainer and recyclerView alias their partners the same way, so a listener set through
     * either name lands on one view.
     */
    public final Button btnNext;

    public final EditText firstEditText;
    public final EditText etCompanyName;

    public final EditText secondEditText;
    public final EditText etCompanyRegistrationNumber;

    public final EditText thirdEditText;

    public final LinearLayout primaryLayout;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainContainer;

    public final ProgressBar progressBar;

    public final RecyclerView countryList;
    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    public final TextView hintText;

    public final TextView headerText;

    public final TextView messageText;

    public final TextView footerText;

    /**
     * Writing these public fields directly skips the dirty bits the setters set. The views keep
     * their old state until a setter or invalidateAll() marks the matching bit.
     */
    public AppColors mAppColors;

    /**
     * Null until a setter runs; the Impl turns null into false through safeUnbox, so an unset flag
     * binds as hidden.
     */
    public Boolean mIsOptionalFieldShown;

    public Boolean mIsSecondaryBlockShown;

    public Boolean mIsLabelShown;

    public Boolean mIsHintShown;

    public Boolean mIsPrimaryBlockShown;

    public Boolean mIsDisclaimerShown;

    /**
     * Supplies the translation keys that the Impl hands to the phrase-text adapter; when it is
     * null those adapters receive a null list.
     */
    public MainViewModel mViewModel;

    /**
     * Takes the 15 located views in this fixed order, and the Impl passes them by index from its
     * bindings array.
     */
    public FragmentKybCountryBinding(Object _bindingComponent, View _root, Button primaryButton,
            EditText firstEditText, EditText secondEditText, EditText thirdEditText,
            LinearLayout primaryLayout, ConstraintLayout rootLayout, ProgressBar progressBar,
            RecyclerView countryList, TextView titleText, TextView subtitleText,
            TextView labelText, TextView hintText, TextView headerText, TextView messageText,
            TextView footerText) {
        // Passing 0 means no observable fields are tracked, so view updates come only from the
        // setters and invalidateAll().
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.btnNext = primaryButton;
        this.firstEditText = firstEditText;
        this.etCompanyName = firstEditText;
        this.secondEditText = secondEditText;
        this.etCompanyRegistrationNumber = secondEditText;
        this.thirdEditText = thirdEditText;
        this.primaryLayout = primaryLayout;
        this.rootLayout = rootLayout;
        this.mainContainer = rootLayout;
        this.progressBar = progressBar;
        this.countryList = countryList;
        this.recyclerView = countryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.headerText = headerText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    /**
     * Fetches the default component and delegates to the deprecated overload, which returns the
     * binding for an already inflated fragment_kyb_country view.
     */
    public static FragmentKybCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKybCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKybCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKybCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentKybCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyb_country, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentKybCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentKybCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kyb_country, null, false,
                component);
    }

    @Deprecated
    public static FragmentKybCountryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKybCountryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_kyb_country);
    }

    /**
     * Each implementation stores the value, sets its own dirty bit and requests a rebind, so the
     * views change on the next executeBindings() pass rather than at once.
     */
    public abstract void setAppColors(AppColors appColors);

    public abstract void setIsOptionalFieldShown(Boolean isOptionalFieldShown);

    public abstract void setIsSecondaryBlockShown(Boolean isSecondaryBlockShown);

    public abstract void setIsLabelShown(Boolean isLabelShown);

    public abstract void setIsHintShown(Boolean isHintShown);

    public abstract void setIsPrimaryBlockShown(Boolean isPrimaryBlockShown);

    public abstract void setIsDisclaimerShown(Boolean isDisclaimerShown);

    public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Getters return the stored field as is, including null for a variable that was never set.
   */
  public AppColors getAppColors() {
    return mAppColors;
  }

  public Boolean getIsOptionalFieldShown() {
    return mIsOptionalFieldShown;
  }

  public Boolean getIsSecondaryBlockShown() {
    return mIsSecondaryBlockShown;
  }

  public Boolean getIsLabelShown() {
    return mIsLabelShown;
  }

  public Boolean getIsHintShown() {
    return mIsHintShown;
  }

  public Boolean getIsPrimaryBlockShown() {
    return mIsPrimaryBlockShown;
  }

  public Boolean getIsDisclaimerShown() {
    return mIsDisclaimerShown;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
