/*
 * Fills the persistent_id_item views from three variables: a profile that supplies date of birth,
 * document number and full name, an AppColors that supplies tints and text colors, and a view
 * model that supplies translation keys. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * the flags in one locked step. It reads only the variables whose bits are set, then applies
 * colors, phrase texts and profile texts in that order. The constructor calls invalidateAll, which
 * sets the rebind-everything bit, so the first pass fills every view.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.persistantModel.PersistentProfile;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 profile, 0x2 colors, 0x4 viewModel, 0x8 everything. executeBindings() masks with 0x9, 0xa and
 * 0xc, so each value plus the 0x8 bit triggers its block.
 */
public class PersistentIdItemBindingImpl extends PersistentIdItemBinding {

    /**
     * Begins with all bits set but is replaced by 0x8 when the constructor calls invalidateAll.
     * Zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public PersistentIdItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for an 11-slot array of the views in the root; the private constructor below casts
        // each slot to its matching field.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }
    private PersistentIdItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each mapped view has its tag reset to null once it has been located.
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.iconView4.setTag(null);
        this.rootLayout.setTag(null);
        this.label1.setTag(null);
        this.dobText.setTag(null);
        this.label2.setTag(null);
        this.documentNumberText.setTag(null);
        this.label3.setTag(null);
        this.fullNameText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0x9, 0xa, 0xc), so every block in executeBindings() runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProfile(PersistentProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // For example, setProfile followed by setColors before a rebind leaves 0x1 | 0x2 =
            // 0x3. Both 0x3 & 0x9 and 0x3 & 0xa are nonzero, but 0x3 & 0xc is 0, so translation
            // keys are not re-read.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 55, the same id that setVariable routes to setProfile.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    // Observed field changes are not handled by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked block. A setter that runs during this pass
        // sets its bit on the cleared value, so that bit is kept for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileDob = null;
        String profileFullName = null;
        // Each variable is copied into a local once, so a setter that runs mid-pass cannot mix old
        // and new references within this pass.
        PersistentProfile profile = mProfile;
        AppColors colors = mColors;
        String profileDocumentNumber = null;
        ArrayList viewModelTranslationKeys = null;
        Integer colorsIconColor = null;
        int colorsBodyTitleTextColor = 0;
        MainViewModel viewModel = mViewModel;
        int colorsThemeColor = 0;
        int colorsBodySubTitleTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null profile the three strings stay null and are still passed to the text
                // views below.
                if (profile != null) {
                    profileDob = profile.getDob();
                    profileFullName = profile.getFullName();
                    profileDocumentNumber = profile.getDocumentNumber();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With null colors the icon color stays a null Integer and the other three colors
                // stay 0. These defaults still reach the adapters.
                if (colors != null) {
                    // read colors.iconColor
                    colorsIconColor = colors.getIconColor();
                    // read colors.bodyTitleTextColor
                    colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.themeColor
                    colorsThemeColor = colors.getThemeColor();
                    // read colors.bodySubTitleTextColor
                    colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // translationKeys is read straight from the field. A later change to it shows
                    // only after setViewModel or invalidateAll() sets 0x4 or 0x8.
                    viewModelTranslationKeys = viewModel.getTranslationKeys();
                }
        }
        // Three icons take the icon color and the fourth takes the theme color. Each label uses
        // the subtitle color, while each value text uses the title color.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapter.setCustomIconTint(this.iconView1, colorsIconColor);
            BindingAdapter.setCustomIconTint(this.iconView2, colorsIconColor);
            BindingAdapter.setCustomIconTint(this.iconView3, colorsIconColor);
            BindingAdapter.setCustomTint(this.iconView4, colorsThemeColor);
            BindingAdapter.setCustomTextColor(this.label1, colorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.dobText, colorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.label2, colorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.documentNumberText, colorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.label3, colorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.fullNameText, colorsBodyTitleTextColor);
        }
        // The keys go in with viewModelTranslationKeys, which is null when the view model was
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapter.setPhraseText(this.label1, "3019", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.dobText, "3526", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.label2, "2146", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.documentNumberText, "3526", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.label3, "40", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.fullNameText, "3526", viewModelTranslationKeys);
        }
        // This block runs after the phrase block. When both run in one pass, as after
        // invalidateAll, the profile values are the last text set on these three views.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.dobText, profileDob);
            TextViewBindingAdapter.setText(this.documentNumberText, profileDocumentNumber);
            TextViewBindingAdapter.setText(this.fullNameText, profileFullName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three known ids. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        switch (variableId) {
            case 55:
                setProfile((PersistentProfile) variable);
                return true;
            case 5:
                setColors((AppColors) variable);
                return true;
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
