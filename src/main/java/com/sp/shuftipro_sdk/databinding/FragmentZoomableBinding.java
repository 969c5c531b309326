/*
 * Abstract binding for the zoomable-image layout, holding its ZoomClass view and the root
 * FrameLayout. Its static factories inflate or bind that one layout and return the concrete
 * binding the data binding runtime creates for it.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.yabimoney.R;

public abstract class FragmentZoomableBinding extends ViewDataBinding {

    @NonNull
    public final ZoomClass zoomView;
    /**
     * Assigned the same ZoomClass instance as zoomView, so both names refer to one view.
     */
    public final ZoomClass imageView;

    @NonNull
    public final FrameLayout rootLayout;

    public FragmentZoomableBinding(Object _bindingComponent, View _root,
        ZoomClass zoomView, FrameLayout rootLayout) {
        // The 0 passed up is the number of observable local fields; this binding observes none.
        super(_bindingComponent, _root, 0);
        this.zoomView = zoomView;
        this.imageView = zoomView;
        this.rootLayout = rootLayout;
    }

    /**
     * The short overloads pass the app's default DataBindingComponent, which is null unless one
     * was set.
     */
    @NonNull
    public static FragmentZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZoomableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentZoomableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_zoomable and returns the binding the runtime
        // maps to that layout.
        return ViewDataBinding.<FragmentZoomableBinding>inflateInternal(inflater, R.layout.fragment_zoomable, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentZoomableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentZoomableBinding>inflateInternal(inflater, R.layout.fragment_zoomable, null, false, component);
    }
    @Deprecated
    public static FragmentZoomableBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_zoomable; the cast assumes the view
        // really comes from that layout.
        return (FragmentZoomableBinding) ViewDataBinding.bind(component, view, R.layout.fragment_zoomable);
    }
}
