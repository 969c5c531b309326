/*
 * Declares the views of the sp_footer layout and exposes each one under several field names. The
 * constructor takes eight views and assigns every one to two or three fields, so primaryIcon,
 * footerPrimaryIcon and brandLogo, for example, are the same ImageView. Only the first name of
 * each view carries @NonNull. The two bindable variables, colors and viewModel, have abstract
 * setters for a subclass, and the static inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.sp_footer.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public abstract class SpFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView primaryIcon;
    /**
     * The same object as primaryIcon and brandLogo.
     */
    public final android.widget.ImageView footerPrimaryIcon;
    @NonNull
    public final android.widget.ImageView secondaryIcon;
    /**
     * The same object as secondaryIcon and brandLogoWhiteLabel.
     */
    public final android.widget.ImageView footerSecondaryIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout primaryLayout;
    /**
     * footerLayout and mboundView0 both point at primaryLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;
    /**
     * The same object as secondaryLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.widget.ImageView tertiaryIcon;
    @NonNull
    public final android.widget.TextView footerText;
    public final android.widget.TextView tvFooter;
    @NonNull
    public final android.webkit.WebView firstWebView;
    @NonNull
    public final android.webkit.WebView secondWebView;
    /**
     * webViewFooterBody and webViewBrandLogoWhiteLable both hold secondWebView, so work done
     * through either name affects that one WebView.
     */
    public final android.webkit.WebView webViewFooterBody;
    public final android.widget.ImageView brandLogo;
    public final android.widget.ImageView brandLogoWhiteLabel;
    /**
     * ivLogo is tertiaryIcon, and webViewBrandLogo below is firstWebView.
     */
    public final android.widget.ImageView ivLogo;
    public final android.webkit.WebView webViewBrandLogo;
    public final android.webkit.WebView webViewBrandLogoWhiteLable;
    /**
     * These stay null until a subclass setter assigns them; the getters below return them as they
     * are.
     */
    public com.sp.shuftipro_sdk.models.AppColors mColors;
    public com.sp.shuftipro_sdk.viewModels.MainViewModel mViewModel;

    public SpFooterBinding(Object _bindingComponent, View _root
        , android.widget.ImageView primaryIcon
        , android.widget.ImageView secondaryIcon
        , androidx.constraintlayout.widget.ConstraintLayout primaryLayout
        , androidx.constraintlayout.widget.ConstraintLayout secondaryLayout
        , android.widget.ImageView tertiaryIcon
        , android.widget.TextView footerText
        , android.webkit.WebView firstWebView
        , android.webkit.WebView secondWebView
    ) {
        // The 2 is the count of observable local fields for which the base class keeps slots.
        super(_bindingComponent, _root, 2);
        // The order of these assignments does not matter, because every alias copies a constructor
        // parameter rather than another field.
        this.primaryIcon = primaryIcon;
        this.footerPrimaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.footerSecondaryIcon = secondaryIcon;
        this.primaryLayout = primaryLayout;
        this.footerLayout = primaryLayout;
        this.mboundView0 = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.mboundView2 = secondaryLayout;
        this.tertiaryIcon = tertiaryIcon;
        this.footerText = footerText;
        this.tvFooter = footerText;
        this.firstWebView = firstWebView;
        this.secondWebView = secondWebView;
        this.webViewFooterBody = secondWebView;
        this.brandLogo = primaryIcon;
        this.brandLogoWhiteLabel = secondaryIcon;
        this.ivLogo = tertiaryIcon;
        this.webViewBrandLogo = firstWebView;
        this.webViewBrandLogoWhiteLable = secondWebView;
    }
    public abstract void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors colors);
    public abstract void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel);

    //region Inflation
    @NonNull
    public static SpFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates sp_footer with no parent and without attaching it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sp_footer, null, false, bindingComponent);
    }
    @NonNull
    public static SpFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sp_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpFooterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of an sp_footer layout.
        return (SpFooterBinding)bind(bindingComponent, view, R.layout.sp_footer);
    }
    //endregion

  public com.sp.shuftipro_sdk.models.AppColors getColors() {
    return mColors;
  }

  public com.sp.shuftipro_sdk.viewModels.MainViewModel getViewModel() {
    return mViewModel;
  }
}
