/*
 * Gives typed access to the fragment_eidv layout, whose only bound view is a WebView. The
 * overloads without a component fetch DataBindingUtil's default component and pass it on. The
 * deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_eidv and cast the result to this type, so that layout must resolve to a
 * subclass of this class or the cast throws.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public abstract class FragmentEidvBinding extends ViewDataBinding {
    public final WebView webView;

    public FragmentEidvBinding(Object _bindingComponent, View _root, WebView webView
    ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so nothing
        // here triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

    public static FragmentEidvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEidvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout's root is neither attached
        // nor given layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEidvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEidvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEidvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eidv, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEidvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentEidvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eidv, null, false, component);
    }

    @Deprecated
    public static FragmentEidvBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEidvBinding) ViewDataBinding.bind(component, view, R.layout.fragment_eidv);
    }
}
