/*
 * Declares the typed binding for the consent screen: public final fields hold its views and the
 * included footer binding, three abstract setters take the screen's inputs, and static inflate and
 * bind methods create the concrete subclass. A caller sets consentChecked, colors and
 * verificationData; the subclass stores each in the matching m-field and schedules a rebind that
 * updates texts, colors and warning visibility. Some fields are second names for one object, such
 * as btnContinue for primaryButton and idFooter for footerBinding.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;

public abstract class FragmentConsentBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button btnContinue;
    public final TextView agreementText;
    public final ConstraintLayout secondaryButtonContainer;
    public final ConstraintLayout cancelBtn;
    public final CheckBox consentCheckBox;
    public final ConstraintLayout bottomContainer;
    public final NestedScrollView scrollContainer;
    public final SpFooterBinding footerBinding;
    public final SpFooterBinding idFooter;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ConstraintLayout warningCard;
    public final ConstraintLayout languageSelection;
    public final TextView linkText;
    public final ConstraintLayout warningContainer;
    public final TextView warningText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * These three fields are written by the subclass setters and stay null until set; the getters
     * return them as stored.
     */
    public Boolean mConsentChecked;
    public AppColors mColors;
    public VerificationData mVerificationData;

    /**
     * Parameters follow the subclass's binding-slot order rather than field order, so adding a
     * view means changing both this signature and the subclass call.
     */
    public FragmentConsentBinding(Object _bindingComponent, View _root,
        Button primaryButton, TextView agreementText,
        ConstraintLayout secondaryButtonContainer, CheckBox consentCheckBox,
        ConstraintLayout bottomContainer, NestedScrollView scrollContainer,
        SpFooterBinding footerBinding, ImageView leadingIcon, ImageView trailingIcon,
        ConstraintLayout warningCard, TextView linkText, ConstraintLayout warningContainer,
        TextView warningText, TextView titleText, TextView subtitleText, TextView footerText) {
        // The 1 tells ViewDataBinding there is one locally observed field, the included footer
        // binding, which the subclass handles as local field 0.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        // btnContinue, cancelBtn, idFooter and languageSelection are set to the same objects as
        // primaryButton, secondaryButtonContainer, footerBinding and warningCard, so both names
        // reach one object.
        this.btnContinue = primaryButton;
        this.agreementText = agreementText;
        this.secondaryButtonContainer = secondaryButtonContainer;
        this.cancelBtn = secondaryButtonContainer;
        this.consentCheckBox = consentCheckBox;
        this.bottomContainer = bottomContainer;
        this.scrollContainer = scrollContainer;
        this.footerBinding = footerBinding;
        this.idFooter = footerBinding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.warningCard = warningCard;
        this.languageSelection = warningCard;
        this.linkText = linkText;
        this.warningContainer = warningContainer;
        this.warningText = warningText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Abstract so the generated subclass decides which dirty bit each setter sets and which views
     * it refreshes.
     */
    public abstract void setConsentChecked(Boolean consentChecked);

    public abstract void setColors(AppColors colors);

    public abstract void setVerificationData(VerificationData verificationData);

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; passing attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConsentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false: the tree is inflated detached, so the root element's layout
        // params are not applied.
        return (FragmentConsentBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_consent, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentConsentBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_consent, parent, attachToParent, bindingComponent);
    }

    public static FragmentConsentBinding bind(@NonNull View view) {
        // Uses the default component; the cast below assumes view is the root of fragment_consent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentConsentBinding) ViewDataBinding.bind(bindingComponent, view, com.yabimoney.R.layout.fragment_consent);
    }

  /**
   * Returns the boxed value, which can be null; the subclass treats null as unchecked when
   * binding.
   */
  public Boolean getConsentChecked() {
    return mConsentChecked;
  }

  public AppColors getColors() {
    return mColors;
  }

  public VerificationData getVerificationData() {
    return mVerificationData;
  }
}
