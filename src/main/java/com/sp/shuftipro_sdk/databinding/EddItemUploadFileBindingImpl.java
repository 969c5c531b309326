/*
 * Keeps a file-upload question row in step with a color set, a Question and a coroutine scope.
 * Each setter stores its value, ORs a dirty bit and requests a rebind. executeBindings() takes and
 * clears the bits under the object lock, then applies only the groups those bits reach: colors to
 * the dotted container, labels, button and icon; the question's text and image visibility; and the
 * image load, which needs both the question and the scope. The selected-images list and the error
 * text are exposed, but executeBindings() does not set them.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 colors, 0x2 question, 0x8 scope, and 0x10 is the full rebind set by invalidateAll().
 */
public class EddItemUploadFileBindingImpl extends EddItemUploadFileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are located by id into slots 9 to 12 of the 13-slot array instead of by
        // layout tag.
        sViewsWithIds.put(com.yabimoney.R.id.imageLayout, 9);
        sViewsWithIds.put(com.yabimoney.R.id.uploadtext_container, 10);
        sViewsWithIds.put(com.yabimoney.R.id.selectedImageRecyclerview, 11);
        sViewsWithIds.put(com.yabimoney.R.id.error_text, 12);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll() replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public EddItemUploadFileBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the layout into 13 slots (0 to 12); slot 0 holds a LinearLayout, and slots 1 to 8
        // hold the tagged views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private EddItemUploadFileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Resets the tags on slots 0 to 8; the views found by id keep theirs.
        this.container.setTag(null);
        this.descriptionImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.uploadLabel.setTag(null);
        this.uploadHint.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings() tests, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAppColors(com.sp.shuftipro_sdk.models.AppColors AppColors) {
        // Sets bit 0x1, reached only by mask 0x11, so a color change leaves the texts and the
        // image as they are.
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setQuestion(com.sp.shuftipro_sdk.models.eddModel.Question Question) {
        // Sets bit 0x2, reached by both 0x12 and 0x1a, so the texts, the image visibility and the
        // image load all rerun.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setLifecycleScope(androidx.lifecycle.LifecycleCoroutineScope LifecycleScope) {
        // Sets bit 0x8, reached only by 0x1a, which reloads the image.
        this.mLifecycleScope = LifecycleScope;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that setter calls made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sp.shuftipro_sdk.models.AppColors appColors = mAppColors;
        com.sp.shuftipro_sdk.models.eddModel.Question question = mQuestion;
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = mLifecycleScope;
        int appColorsBodyBackGroundColor = 0;
        int appColorsBodySubTitleTextColor = 0;
        java.lang.String questionDescription = null;
        int colorsBodyTitleTextColor = 0;
        java.lang.Boolean questionIsRequired = null;
        java.lang.Integer colorsIconColor = null;
        int colorsStrokeColor = 0;
        java.lang.String questionDescriptionImageUrl = null;
        java.lang.String questionQuestionName = null;
        int imageViewVISIBLEImageViewGONE = 0;

        // With null colors the ints stay 0 and colorsIconColor stays null; both are still handed
        // to the adapters.
        if ((dirtyFlags & 0x11L) != 0) {
            if(appColors != null) {
                // read colors.bodyBackGroundColor
                appColorsBodyBackGroundColor = appColors.getBodyBackGroundColor();
                // read colors.iconColor
                colorsIconColor = appColors.getIconColor();
                // read colors.bodyTitleTextColor
                colorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
                // read colors.strokeColor
                colorsStrokeColor = appColors.getStrokeColor();
                // read colors.bodySubTitleTextColor
                appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
            }
        }
        // Example: flags 0x2 after setQuestion() pass both 0x1a and 0x12, so the text values and
        // the URL are read; flags 0x1 fail both masks and skip the question entirely.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if(question != null) {
                    // read question.description
                    questionDescription = question.getDescription();
                    // read question.QuestionName
                    questionQuestionName = question.getQuestionName();
                    // read question.isRequired()
                    questionIsRequired = question.isRequired();
                }
            }

            // The URL is read on every 0x1a pass, so a scope-only change still loads the current
            // image.
            if (question != null) {
                // read question.descriptionImageUrl
                questionDescriptionImageUrl = question.getDescriptionImageUrl();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= questionDescriptionImageUrl != null ? 0x40L : 0x20L;
                // read (question.descriptionImageUrl != null) ? View.VISIBLE : View.GONE
                imageViewVISIBLEImageViewGONE = ((questionDescriptionImageUrl) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The dotted container receives the whole color object rather than one color. The
            // upload label and the action button share a background built from the stroke and body
            // background colors, with a null radius argument.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.customDottedRectangleBackground(this.container, appColors);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.descriptionText, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.titleText, colorsBodyTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.uploadLabel, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomDrawableTint(this.uploadLabel, colorsIconColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.uploadLabel, colorsStrokeColor, appColorsBodyBackGroundColor, (java.lang.Float) null);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.uploadHint, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.actionButton, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomDrawableTint(this.actionButton, colorsIconColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.actionButton, colorsStrokeColor, appColorsBodyBackGroundColor, (java.lang.Float) null);
            // The icon view is tinted with the icon color, which is null when no colors are set.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomIconTint(this.iconView, colorsIconColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The description image is shown only when a URL exists, and the title gets the name
            // and required flag with a null heading.
            this.descriptionImage.setVisibility(imageViewVISIBLEImageViewGONE);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setHtmlString(this.descriptionText, questionDescription);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setHtmlStringIfRequired(this.titleText, questionQuestionName, questionIsRequired, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for question, scope or full rebind, so a scope set after the question still
            // starts the load.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.loadImageFromUrl(this.descriptionImage, questionDescriptionImageUrl, lifecycleScope);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 5, 57 and 59 to their setters and returns false for any other id.
        switch (variableId) {
            case 5:
                setAppColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 57:
                setQuestion((com.sp.shuftipro_sdk.models.eddModel.Question) variable);
                return true;
            case 59:
                setLifecycleScope((androidx.lifecycle.LifecycleCoroutineScope) variable);
                return true;
            default:
                return false;
        }
    }
}
