/*
 * Connects one Question that has a start and end range, a color set and a coroutine scope to a
 * slider row. Each setter stores its value, ORs its dirty bit and asks for a rebind.
 * executeBindings() later copies and clears the bits under the object lock and pushes only the
 * affected values into the views. Colors drive the four label text colors, the question drives the
 * slider bounds, the labels and the image visibility, and the question together with the scope
 * drives the image load.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Question with a start and end range to a slider layout. Dirty bits: 0x1 colors, 0x2
 * question, 0x8 scope, and 0x10 is the full rebind set by invalidateAll().
 */
public class EddItemRangeBindingImpl extends EddItemRangeBinding {

    /**
     * Maps the error_text view id to slot 7 of the bindings array. That view is found by id rather
     * than by a layout tag, so the constructor never resets its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.error_text, 7);
    }

    /**
     * Starts with every bit set, so a pass before invalidateAll() runs matches every mask in executeBindings().
     */
    public long mDirtyFlags = -1L;

    public EddItemRangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the layout into an 8-slot array (indexes 0 to 7) before the private constructor
        // casts each slot to its view type. The slot order handed to super must match the
        // parameter order of the base constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EddItemRangeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.slider.Slider) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags used to locate the views during mapping; slot 7 is skipped because it
        // was found by id.
        this.slider.setTag(null);
        this.descriptionImage.setTag(null);
        this.maxLabel.setTag(null);
        this.minLabel.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.valueLabel.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root under the dataBinding key so the binding can be looked
        // up from the view later.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Schedules the first pass; invalidateAll() replaces the initial -1 with 0x10, which still
        // reaches every mask.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than OR-ing them. 0x10 lies inside every mask
                // executeBindings() tests (0x11, 0x12, 0x1a), so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting -1, means a pass is still owed; only
            // executeBindings() resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setQuestion(com.sp.shuftipro_sdk.models.eddModel.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setScope(androidx.lifecycle.LifecycleCoroutineScope Scope) {
        this.mScope = Scope;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every view in this pass is bound from the same
        // values.
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;
        com.sp.shuftipro_sdk.models.eddModel.Question question = mQuestion;
        androidx.lifecycle.LifecycleCoroutineScope scope = mScope;
        int colorsBodyTitleTextColor = 0;
        int colorsBodySubTitleTextColor = 0;
        java.lang.String questionEndRangeValueOfHintTextValue = null;
        int questionEndRangeIntValue = 0;
        java.lang.String questionDescriptionImageUrl = null;
        java.lang.String questionDescription = null;
        int questionStartRangeIntValue = 0;
        java.lang.String questionStringOfValueLabelValue = null;
        java.lang.String questionQuestionName = null;
        java.lang.Boolean questionIsRequired = null;
        java.lang.Integer questionEndRange = null;
        java.lang.Integer questionStartRange = null;
        int descriptionImageViewVISIBLEDescriptionImageViewGONE = 0;

        // 0x11 is colors or full rebind. With null colors both ints stay 0, and those zeros are
        // still applied below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (colors != null) {
                colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
            }
        }
        // 0x1a covers question, scope or full rebind. Example: after only setScope() the flags are
        // 0x8; 0x8 & 0x1a is 0x8, so the image URL is read, while 0x8 & 0x12 is 0, so the range
        // values are left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (question != null) {
                    questionDescription = question.getDescription();
                    questionQuestionName = question.getQuestionName();
                    questionIsRequired = question.isRequired();
                    questionStartRange = question.getStartRange();
                    questionEndRange = question.getEndRange();
                }
                // A null question or a null bound gives 0 for the slider. Example: start 3 and end
                // 10 give a slider from 3.0 to 10.0 that starts at 3.0.
                questionStartRangeIntValue = questionStartRange == null ? 0 : questionStartRange.intValue();
                // The labels take the boxed bounds as text, so a start of 3 reads "3" and an end
                // of 10 reads "10".
                questionStringOfValueLabelValue = "" + questionStartRange;
                questionEndRangeIntValue = questionEndRange == null ? 0 : questionEndRange.intValue();
                questionEndRangeValueOfHintTextValue = "" + questionEndRange;
            }
            if (question != null) {
                questionDescriptionImageUrl = question.getDescriptionImageUrl();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= questionDescriptionImageUrl != null ? 0x40L : 0x20L;
                // the image is only shown when the question has one
                descriptionImageViewVISIBLEDescriptionImageViewGONE = questionDescriptionImageUrl != null ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // The slider value is set to the start before its bounds are replaced. maxLabel
            // receives the description, minLabel the question name with its required flag,
            // valueLabel the start and hintText the end.
            this.slider.setValue((float) questionStartRangeIntValue);
            this.slider.setValueFrom((float) questionStartRangeIntValue);
            this.slider.setValueTo((float) questionEndRangeIntValue);
            this.descriptionImage.setVisibility(descriptionImageViewVISIBLEDescriptionImageViewGONE);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setHtmlString(this.maxLabel, questionDescription);
            // This row passes a null heading argument to the shared adapter.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setHtmlStringIfRequired(this.minLabel, questionQuestionName, questionIsRequired, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, questionStringOfValueLabelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, questionEndRangeValueOfHintTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on question, scope or full rebind, so the loader always gets the current URL
            // and scope; with no question the URL is null.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.loadImageFromUrl(this.descriptionImage, questionDescriptionImageUrl, scope);
        }
        // The title color goes to minLabel and the subtitle color to the other three labels.
        if ((dirtyFlags & 0x11L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.maxLabel, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.minLabel, colorsBodyTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.valueLabel, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.hintText, colorsBodySubTitleTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the same ids the setters notify with back to those setters and returns false for
        // any other id; an object of the wrong type for a known id fails the cast.
        switch (variableId) {
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 57:
                setQuestion((com.sp.shuftipro_sdk.models.eddModel.Question) variable);
                return true;
            case 59:
                setScope((androidx.lifecycle.LifecycleCoroutineScope) variable);
                return true;
            default:
                return false;
        }
    }
}
