/*
 * Maps the fragment_proof_selection views, stores four bindable values and applies them to the
 * views in executeBindings. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock, notifies the property id and requests a rebind; executeBindings later takes and
 * clears the bits and recomputes only the groups those bits touch. AppColors values go to the
 * tint, background and text adapters, selectedFlag together with proofType decides whether the
 * first and fourth containers show, and uploadFlag alone decides the third. The constructor calls
 * invalidateAll so the first pass refreshes everything.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;

public class FragmentProofSelectionBindingImpl extends FragmentProofSelectionBinding  {

    /**
     * Views located by id rather than by binding tag, keyed to their slot in the bindings array;
     * ll_sub_container goes to slot 17, the last of the 18 slots mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.ll_sub_container, 17);
    }

    // bits: 0x4 selectedFlag, 0x8 appColors, 0x10 proofType, 0x20 uploadFlag, 0x40 everything
    public long mDirtyFlags = -1L;

    /**
     * Icons held only by this class and tinted with the AppColors icon colour; they come from
     * slots 14, 4 and 9 of the bindings array.
     */
    public final ImageView thirdTintedIcon;
    public final ImageView firstTintedIcon;
    public final ImageView secondTintedIcon;

    public FragmentProofSelectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an 18-entry array whose indices the private constructor casts to
        // each view type, so the index-to-view pairing must match the layout or a cast throws
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentProofSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[15]
            );
        // the sub container is mapped but not kept as a field
        LinearLayout subContainer = (LinearLayout) bindings[17];
        // Clears the tag of each mapped view once it has been placed in a field.
        this.firstIcon.setTag(null);
        this.firstBackground.setTag(null);
        this.firstContainer.setTag(null);
        this.firstTitle.setTag(null);
        this.secondContainer.setTag(null);
        this.secondTitle.setTag(null);
        // These icons are assigned here, not in the base constructor, because the fields belong to
        // this class.
        this.thirdTintedIcon = (ImageView) bindings[14];
        this.thirdTintedIcon.setTag(null);
        this.firstTintedIcon = (ImageView) bindings[4];
        this.firstTintedIcon.setTag(null);
        this.secondTintedIcon = (ImageView) bindings[9];
        this.secondTintedIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.secondBackground.setTag(null);
        this.thirdContainer.setTag(null);
        this.thirdTitle.setTag(null);
        this.thirdIcon.setTag(null);
        this.thirdBackground.setTag(null);
        this.fourthContainer.setTag(null);
        this.fourthTitle.setTag(null);
        // Stores this binding on the root under the dataBinding id, where DataBindingUtil looks it
        // up for a view that is already bound.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings applies colours and visibility even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only 0x40; each group mask in executeBindings
                // (0x48, 0x54, 0x60) includes 0x40, so every group runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1L before the constructor reaches
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id passed to notifyPropertyChanged (4 here, then 5, 54 and 3 below) is the same id
     * setVariable maps back to the matching setter.
     */
    public void setSelectedFlag(@Nullable java.lang.String SelectedFlag) {
        this.mSelectedFlag = SelectedFlag;
        synchronized(this) {
            // OR keeps bits set by other setters, so several changes made before one rebind are
            // all applied in the same pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAppColors(@Nullable com.sp.shuftipro_sdk.models.AppColors AppColors) {
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setProofType(@Nullable java.lang.String ProofType) {
        this.mProofType = ProofType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setUploadFlag(@Nullable java.lang.String UploadFlag) {
        this.mUploadFlag = UploadFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so editing an AppColors object after passing it in
        // does not refresh the views; call setAppColors again instead.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits while holding the lock, so a setter called during this
            // pass sets a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a value written after this point is
        // picked up on the next rebind.
        java.lang.String selectedFlag = mSelectedFlag;
        AppColors appColors = mAppColors;
        java.lang.String proofType = mProofType;
        java.lang.String uploadFlag = mUploadFlag;

        boolean selectedFlagIsOne = false;
        int backGroundColor = 0;
        int bodyTextColor = 0;
        int themeColor = 0;
        int bodyTitleTextColor = 0;
        int themeBackGroundColor = 0;
        int themeLightColor = 0;
        java.lang.Integer iconColor = null;
        int uploadVisibility = 0;
        boolean proofTypeIsAny = false;
        boolean proofTypeIsImageOnly = false;
        boolean proofTypeIsVideoOnly = false;
        boolean showImage = false;
        boolean showVideo = false;
        int imageVisibility = 0;
        int videoVisibility = 0;

        // Mask 0x54 covers selectedFlag, proofType and a full refresh, because both container
        // visibilities depend on both values. Null or any value other than "1" counts as not
        // selected.
        if ((dirtyFlags & 0x54L) != 0) {
            if (selectedFlag != null) {
                selectedFlagIsOne = selectedFlag.equals("1");
            }
            if (selectedFlagIsOne) {
                    // 0x4000 and 0x100000 live only in the local copy and mean proofType must be
                    // checked for the video and the image container respectively.
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
            }
        }
        // Colours are read only when appColors is non-null; otherwise the ints stay 0 and
        // iconColor stays null, and those defaults are still passed to the adapters below.
        if (((dirtyFlags & 0x48L) != 0)
                && (appColors != null)) {
            backGroundColor = appColors.getBackGroundColor();
            bodyTextColor = appColors.getBodyTextColor();
            themeBackGroundColor = appColors.getThemeBackGroundColor();
            iconColor = appColors.getIconColor();
            bodyTitleTextColor = appColors.getBodyTitleTextColor();
            themeLightColor = appColors.getThemeLightColor();
            themeColor = appColors.getThemeColor();
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean uploadFlagIsOne = false;
            if (uploadFlag != null) {
                uploadFlagIsOne = uploadFlag.equals("1");
            }
            if (uploadFlagIsOne) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // uploadFlag "1" shows the third container; null or any other value hides it with
            // GONE, which also frees its layout space.
            uploadVisibility = ((uploadFlagIsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when selectedFlag is "1", since 0x4000 and 0x100000 are set only in that
        // branch; otherwise proofType is never read.
        if ((dirtyFlags & 0x104000L) != 0) {
            if (proofType != null) {
                proofTypeIsAny = proofType.equals("any");
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (proofTypeIsAny) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (proofTypeIsAny) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // When proofType is not "any", the exact checks follow: 0x20000 tests "image_only" for the
        // image side and 0x200 tests "video_only" for the video side.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (proofType != null) {
                proofTypeIsImageOnly = proofType.equals("image_only");
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (proofType != null) {
                proofTypeIsVideoOnly = proofType.equals("video_only");
            }
        }
        // Example: selectedFlag "1" with proofType "video_only" gives proofTypeIsAny false and
        // proofTypeIsVideoOnly true, so showVideo is true and showImage false; with "any" both are
        // true.
        if ((dirtyFlags & 0x4000L) != 0) {
            showVideo = proofTypeIsAny || proofTypeIsVideoOnly;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            showImage = proofTypeIsAny || proofTypeIsImageOnly;
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Any selectedFlag other than "1" forces both flags off, so the first and fourth
            // containers hide whatever proofType holds.
            if (!selectedFlagIsOne) {
                showVideo = false;
                showImage = false;
            }
            if (showVideo) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (showImage) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            videoVisibility = ((showVideo) ? (View.VISIBLE) : (View.GONE));
            imageVisibility = ((showImage) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on an AppColors change or full refresh; the first, third and fourth containers
        // share themeLightColor and the three plain icons share themeColor, while secondContainer
        // uses backGroundColor.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapter.setCustomTint(this.firstIcon, themeColor);
            BindingAdapter.setCustomBackGround(this.firstBackground, themeBackGroundColor, themeBackGroundColor, null);
            BindingAdapter.setCustomBackGround(this.firstContainer, themeLightColor, themeLightColor, null);
            BindingAdapter.setCustomTextColor(this.firstTitle, bodyTextColor);
            BindingAdapter.setBackgroundColor(this.secondContainer, backGroundColor);
            BindingAdapter.setCustomTextColor(this.secondTitle, bodyTitleTextColor);
            BindingAdapter.setCustomIconTint(this.thirdTintedIcon, iconColor);
            BindingAdapter.setCustomIconTint(this.firstTintedIcon, iconColor);
            BindingAdapter.setCustomIconTint(this.secondTintedIcon, iconColor);
            BindingAdapter.setCustomTint(this.secondIcon, themeColor);
            BindingAdapter.setCustomBackGround(this.secondBackground, themeBackGroundColor, themeBackGroundColor, null);
            BindingAdapter.setCustomBackGround(this.thirdContainer, themeLightColor, themeLightColor, null);
            BindingAdapter.setCustomTextColor(this.thirdTitle, bodyTextColor);
            BindingAdapter.setCustomTint(this.thirdIcon, themeColor);
            BindingAdapter.setCustomBackGround(this.thirdBackground, themeBackGroundColor, themeBackGroundColor, null);
            BindingAdapter.setCustomBackGround(this.fourthContainer, themeLightColor, themeLightColor, null);
            BindingAdapter.setCustomTextColor(this.fourthTitle, bodyTextColor);
        }
        // firstContainer follows the image decision and fourthContainer the video decision;
        // secondContainer's visibility is not set here.
        if ((dirtyFlags & 0x54L) != 0) {
            this.firstContainer.setVisibility(imageVisibility);
            this.fourthContainer.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.thirdContainer.setVisibility(uploadVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException in the cast.
        switch (variableId) {
            case 4:
                setSelectedFlag((java.lang.String) variable);
                return true;
            case 5:
                setAppColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 54:
                setProofType((java.lang.String) variable);
                return true;
            case 3:
                setUploadFlag((java.lang.String) variable);
                return true;
            default:
                return false;
        }
    }
}
