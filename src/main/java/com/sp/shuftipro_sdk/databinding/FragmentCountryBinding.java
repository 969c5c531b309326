/*
 * Declares the typed binding for the full-screen country list layout, exposing its search field,
 * container, list and title as final fields and AppColors as its only variable. Static inflate and
 * bind methods create the concrete subclass, whose setColors stores the colors and schedules
 * recoloring. mainContainer and tvHeader are second names for containerLayout and titleText, so
 * either name reaches the same view.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class FragmentCountryBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final TextView titleText;
    public final TextView tvHeader;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout mainContainer;
    public final RecyclerView countryList;
    /**
     * Null until setColors is called; getColors returns whatever was last set.
     */
    public AppColors mColors;

    /**
     * Parameters follow the subclass's slot order: search field, container, list, title.
     */
    public FragmentCountryBinding(Object _bindingComponent, View _root,
        EditText searchEditText, ConstraintLayout containerLayout, RecyclerView countryList,
        TextView titleText) {
        // 0 local observable fields: this layout watches no included bindings or observables.
        super(_bindingComponent, _root, 0);
        this.searchEditText = searchEditText;
        this.containerLayout = containerLayout;
        this.mainContainer = containerLayout;
        this.countryList = countryList;
        this.titleText = titleText;
        this.tvHeader = titleText;
    }

    public abstract void setColors(AppColors colors);

    @NonNull
    public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCountryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCountryBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false: the tree is inflated detached, without a parent's layout params.
        return (FragmentCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country, parent, attachToParent, bindingComponent);
    }

    public static FragmentCountryBinding bind(@NonNull View view) {
        // Uses the default component; the cast below assumes view is the root of fragment_country.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCountryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_country);
    }

  public AppColors getColors() {
    return mColors;
  }
}
