/*
 * Declares the language bottom sheet binding: an edit text, an image, a title and the root layout,
 * along with the colors they are styled with. Static bind and inflate factories target
 * sp_language_bottom_sheet, and the overloads without a component pass DataBindingUtil's default
 * component. Unlike the other bindings, the constructor takes the root view first and the binding
 * component last.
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

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class SpLanguageBottomSheetBinding extends ViewDataBinding {

    /**
     * Last colors set; this is the only variable of the layout.
     */
    public AppColors mColors;
    public final EditText etImage;
    public final ImageView ivImage;
    public final ConstraintLayout mboundView0;
    public final TextView title;

    public SpLanguageBottomSheetBinding(View _root, EditText etImage, ImageView ivImage, TextView title,
            ConstraintLayout mboundView0, Object _bindingComponent) {
        // Zero observable fields: the colors are a plain object, so changes inside it are not
        // tracked.
        super(_bindingComponent, _root, 0);
        this.etImage = etImage;
        this.ivImage = ivImage;
        this.mboundView0 = mboundView0;
        this.title = title;
    }

    public static SpLanguageBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpLanguageBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpLanguageBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sp_language_bottom_sheet);
    }

    @Deprecated
    @NonNull
    public static SpLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SpLanguageBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_language_bottom_sheet, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SpLanguageBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_language_bottom_sheet, null,
                false, bindingComponent);
    }

    public abstract void setColors(AppColors Colors);

  public AppColors getColors() {
    return mColors;
  }
}
