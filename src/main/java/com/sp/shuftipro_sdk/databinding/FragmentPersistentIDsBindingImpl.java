/*
 * Binds five views of one layout (a root ConstraintLayout, a RecyclerView and three TextViews) to
 * two inputs, a MainViewModel and an AppColors object. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings() then takes and clears those bits under
 * the lock and reapplies only the groups they select: translated text for two labels when the view
 * model changes, and background and text colours when the colours change. setVariable() reaches
 * the same two setters by numeric id, and invalidateAll() forces both groups.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPersistentIDsBindingImpl extends FragmentPersistentIDsBinding  {

    /**
     * mapBindings collects the layout's five bound views from root into an array, and the private
     * constructor below relies on the order of that array; passing null for the id map adds no
     * extra views by id.
     */
    public FragmentPersistentIDsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * Index 0 is the root ConstraintLayout, 3 is the RecyclerView, and 1, 2 and 4 are the three
     * labels. A cast throws ClassCastException if the layout puts a different view type at that
     * index.
     */
    private FragmentPersistentIDsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views by their tags; resetting the tags to null leaves them
        // free for other uses.
        this.mainLayout.setTag(null);
        this.idsRecyclerView.setTag(null);
        this.idLabel01.setTag(null);
        this.idLabel02.setTag(null);
        this.idLabel03.setTag(null);
        // Storing this binding on the root under the dataBinding id is how
        // DataBindingUtil.getBinding(root) finds it later.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // The field initializer sets mDirtyFlags to all ones. invalidateAll() replaces that with only the
        // invalidate-all bit 0x4, which every mask in executeBindings() includes, so the first pass applies
        // every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-runs only the translation-key block in executeBindings(). Colours are left alone.
            mDirtyFlags |= 0x1L;
        }
        // 53 is the same id that setVariable() routes to setViewModel(); requestRebind() schedules
        // executeBindings() rather than running it here.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter called during this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = mViewModel;
        java.util.ArrayList viewModelTranslationKeys = null;
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;
        int colorsStrokeColor = 0;
        int colorsBackGroundColor = 0;
        int colorsBodyTitleTextColor = 0;
        int colorsThemeColor = 0;
        int colorsBodySubTitleTextColor = 0;

        // 0x5 means the viewModel bit (0x1) or the invalidate-all bit (0x4). With a null view
        // model the keys stay null, and null is still passed to setPhraseText below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.translationKeys
                    viewModelTranslationKeys = viewModel.getTranslationKeys();
                }
        }
        // 0x6 means the colors bit (0x2) or invalidate-all. Example: setColors() alone leaves
        // flags at 0x2, so 0x2 & 0x6 = 2 runs this block, while 0x2 & 0x5 = 0 skips the text
        // block. If colors is null, every colour stays 0 and those zeros are still applied.
        if ((dirtyFlags & 0x6L) != 0) {
                if (colors != null) {
                    // read colors.strokeColor
                    colorsStrokeColor = colors.getStrokeColor();
                    // read colors.backGroundColor
                    colorsBackGroundColor = colors.getBackGroundColor();
                    // read colors.bodyTitleTextColor
                    colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.bodySubTitleTextColor
                    colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                    // read colors.themeColor
                    colorsThemeColor = colors.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The RecyclerView gets a stroke and fill background. idLabel03 only gets a colour
            // here, because the text block below sets phrases on idLabel01 and idLabel02 alone.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.idsRecyclerView, colorsStrokeColor, colorsBackGroundColor, 10f);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.idLabel01, colorsBodyTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.idLabel02, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.idLabel03, colorsThemeColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each label's text is looked up by its key string in the view model's translation
            // keys.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.idLabel01, "3526", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.idLabel02, "3527", viewModelTranslationKeys);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This overwrites the pending bits instead of OR-ing into them. Nothing is dropped, because
     * 0x4 by itself selects both blocks.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x2 re-runs only the colour block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): colors
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this layout declares: 53 for the view model and 5 for
        // the colours. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast, before any field changes.
        switch (variableId) {
            case 53:
                setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
                return true;
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
