/*
 * Declares the typed binding for the country bottom-sheet layout: public final fields hold its
 * views, and static inflate and bind methods create the concrete subclass through ViewDataBinding.
 * A caller inflates or binds, then passes an AppColors to setColors or setAppColors. The subclass
 * stores it in mColors and schedules a rebind that recolors the views. Several fields are second
 * names for the same view, so either name reaches one object.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;

public abstract class FragmentBottomSheetDialogCountryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView clearImage;
    public final ImageView ivCrossBtn;
    public final EditText searchEditText;
    public final EditText etSearchBarSheet;
    public final TextView titleText;
    public final TextView tvSelectionText;
    public final RecyclerView countryList;
    /**
     * Holds the colors last passed to setColors and stays null until then; getColors and
     * getAppColors both return it unchanged.
     */
    public AppColors mColors;

    /**
     * Takes the root view first and the binding component last, then hands both to the base
     * constructor in its own order; the 0 tells ViewDataBinding this layout observes no local
     * fields.
     */
    public FragmentBottomSheetDialogCountryBinding(View _root, EditText searchEditText, ImageView clearImage,
            TextView titleText, ConstraintLayout rootLayout, RecyclerView countryList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        // etSearchBarSheet, ivCrossBtn and tvSelectionText get the same views as searchEditText,
        // clearImage and titleText, so code using either name works on one view.
        this.etSearchBarSheet = searchEditText;
        this.clearImage = clearImage;
        this.ivCrossBtn = clearImage;
        this.countryList = countryList;
        this.titleText = titleText;
        this.tvSelectionText = titleText;
    }

    public abstract void setColors(AppColors colors);

    @NonNull
    public static FragmentBottomSheetDialogCountryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the inflated
        // tree is added to root or only uses it for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetDialogCountryBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBottomSheetDialogCountryBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the tree is inflated detached and the root element's
        // layout params are not applied.
        return (FragmentBottomSheetDialogCountryBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_bottom_sheet_dialog_country, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentBottomSheetDialogCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentBottomSheetDialogCountryBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_bottom_sheet_dialog_country, parent, attachToParent, bindingComponent);
    }

    public static FragmentBottomSheetDialogCountryBinding bind(@NonNull View view) {
        // Uses the default component; the cast in the overload below assumes view is the root of
        // fragment_bottom_sheet_dialog_country.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSheetDialogCountryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentBottomSheetDialogCountryBinding) ViewDataBinding.bind(bindingComponent, view, com.yabimoney.R.layout.fragment_bottom_sheet_dialog_country);
    }

  public AppColors getColors() {
    return mColors;
  }

  public void setAppColors(AppColors appColors) {
    // Forwards to setColors, so the dirty bit and rebind are the same whichever setter a caller
    // uses.
    setColors(appColors);
  }

  public AppColors getAppColors() {
    return getColors();
  }
}
