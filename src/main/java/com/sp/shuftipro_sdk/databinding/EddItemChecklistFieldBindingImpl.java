/*
 * Fills a checklist question item from three binding variables: colors, question and lifecycle
 * scope. Each setter stores its value, sets its own dirty bit, notifies observers and asks for a
 * rebind. executeBindings() reads the variables, then applies up to three groups selected by dirty
 * bits: colors, question text and visibility, and the image load. The image load is the one group
 * that runs when only the scope changes. invalidateAll() sets a bit that every group's mask
 * contains, so the constructor's call runs all three groups once.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.chip.ChipGroup;
import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;
import com.yabimoney.R;

/**
 * Bits in mDirtyFlags are 0x1 for colors, 0x2 for question, 0x8 for scope and 0x10 set by invalidateAll(). executeBindings()
 * checks three masks: 0x11 for colors, 0x12 for question text and visibility, and 0x1a for the
 * image, which also depends on scope.
 */
public class EddItemChecklistFieldBindingImpl extends EddItemChecklistFieldBinding  {

    // views that have an id but no binding expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are views with ids but no expressions. mapBindings places them at slots 6, 7 and
        // 8, and the constructor hands slot 8, error_text, over as titleText.
        sViewsWithIds.put(R.id.chip_layout, 6);
        sViewsWithIds.put(R.id.ivDropdown, 7);
        sViewsWithIds.put(R.id.error_text, 8);
    }

    public EddItemChecklistFieldBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 9 slots cover the root LinearLayout at 0, the bound views at 1 to 5, and the three
        // id-only views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EddItemChecklistFieldBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            ,(ChipGroup) bindings[6]
            ,(ConstraintLayout) bindings[4]
            ,(ImageView) bindings[3]
            ,(TextView) bindings[2]
            ,(AutoCompleteTextView) bindings[5]
            ,(TextView) bindings[1]
            ,(TextView) bindings[8]
            ,(ImageView) bindings[7]
            );
        this.layout.setTag(null);
        this.descriptionImage.setTag(null);
        this.descriptionText.setTag(null);
        this.dropdownInput.setTag(null);
        this.questionName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask used below: 0x10 & 0x11, 0x10 & 0x12 and 0x10 &
                // 0x1a are each nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setQuestion(Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 57 and 59 are the ids that setVariable() routes back to setQuestion() and
        // setLifecycleScope().
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setLifecycleScope(LifecycleCoroutineScope Scope) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed under the lock, so a setter that runs during this pass sets a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        AppColors colors = mColors;
        Question question = mQuestion;
        LifecycleCoroutineScope scope = mScope;
        int bodyBackGroundColor = 0;
        int bodyTitleTextColor = 0;
        int strokeColor = 0;
        int bodySubTitleTextColor = 0;
        String description = null;
        String descriptionImageUrl = null;
        String questionNameText = null;
        Boolean required = null;
        int descriptionImageVisibility = 0;

        // A null palette, or a pass without the colors or invalidate bit, leaves all four colors
        // at 0.
        if ((dirtyFlags & 0x11L) != 0 && colors != null) {
            // read colors.bodyBackGroundColor
            bodyBackGroundColor = colors.getBodyBackGroundColor();
            // read colors.bodyTitleTextColor
            bodyTitleTextColor = colors.getBodyTitleTextColor();
            // read colors.strokeColor
            strokeColor = colors.getStrokeColor();
            // read colors.bodySubTitleTextColor
            bodySubTitleTextColor = colors.getBodySubTitleTextColor();
        }
        // 0x1a is the question, scope and invalidate bits combined, so this block also runs after
        // a change to the scope alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            // questionDirty is nonzero only for the question or invalidate bit. For example,
            // setLifecycleScope() alone gives 0x8 & 0x12 = 0, so description, name and required
            // stay null.
            long questionDirty = dirtyFlags & 0x12L;
            if (questionDirty != 0 && question != null) {
                description = question.getDescription();
                questionNameText = question.getQuestionName();
                required = question.isRequired();
            }
            if (question != null) {
                // The URL is read even when only the scope changed, because the image load below
                // needs it in that case too.
                descriptionImageUrl = question.getDescriptionImageUrl();
            }
            if (questionDirty != 0) {
                boolean hasDescriptionImage = descriptionImageUrl != null;
                if (hasDescriptionImage) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
                // the image is only shown when the question has an image url
                descriptionImageVisibility = hasDescriptionImage ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // The layout uses strokeColor for the border and bodyBackGroundColor for the fill,
            // with 20.0f.
            BindingAdapter.setCustomBackGround(this.layout, strokeColor, bodyBackGroundColor, 20.0f);
            BindingAdapter.setCustomTextColor(this.descriptionText, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.dropdownInput, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.questionName, bodyTitleTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // This block is skipped after a scope-only change, so the null text from that pass is
            // never written over the shown question.
            this.descriptionImage.setVisibility(descriptionImageVisibility);
            BindingAdapter.setHtmlString(this.descriptionText, description);
            // required stays null when the question is null, and it is passed to the adapter as
            // that null Boolean.
            BindingAdapter.setHtmlStringIfRequired(this.questionName, questionNameText, required, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // After a change to colors alone, 0x1 & 0x1a = 0 and the image is not reloaded. A new
            // scope with the same question does reload it.
            BindingAdapter.loadImageFromUrl(this.descriptionImage, descriptionImageUrl, scope);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): question
        flag 3 (0x8L): scope
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            // A value that does not match its id's expected type throws ClassCastException in the
            // cast. Unknown ids return false.
            case 57:
                setQuestion((Question) variable);
                return true;
            case 59:
                setLifecycleScope((LifecycleCoroutineScope) variable);
                return true;
            default:
                return false;
        }
    }
}
