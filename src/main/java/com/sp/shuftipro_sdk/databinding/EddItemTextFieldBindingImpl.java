/*
 * Keeps a text-field question row in step with a Question, a color set and a coroutine scope, in
 * both directions. Setters store a value, OR a dirty bit and request a rebind. executeBindings()
 * takes and clears the bits under the lock, then pushes the question's title, description, answer
 * and image, plus the colors, into the views. The inverse listener, attached on a full rebind,
 * copies each edit in the input back into the current question's answer, so mQuestion is shared by
 * the binding pass and the edit callback.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EddItemTextFieldBindingImpl extends EddItemTextFieldBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // error_text is located by id into slot 5, the one mapped view whose tag the constructor
        // does not reset.
        sViewsWithIds.put(com.yabimoney.R.id.error_text, 5);
    }

    // writes the edited text back into the question's answer
    public final androidx.databinding.InverseBindingListener answerInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the input's current text and writes it to whichever question is bound when the
            // edit happens; with no question the edit is not stored.
            java.lang.String answerText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerInput);
            com.sp.shuftipro_sdk.models.eddModel.Question question = mQuestion;
            if (question != null) {
                question.setAnswer(answerText);
            }
        }
    };

    /**
     * -1 marks every bit dirty until invalidateAll() in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public EddItemTextFieldBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the layout into a 6-slot array (0 to 5) and passes the slots to super in the order
        // its constructor expects.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EddItemTextFieldBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.answerInput.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings() and also alone triggers the text watcher
                // setup, so this forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; only executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAppColors(com.sp.shuftipro_sdk.models.AppColors AppColors) {
        // Sets bit 0x1, inside mask 0x11 only, and notifies id 5, which setVariable() maps back to
        // this setter.
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setQuestion(com.sp.shuftipro_sdk.models.eddModel.Question Question) {
        // Sets bit 0x2, which falls in both 0x12 and 0x1a, so a new question refreshes the texts,
        // the answer, the image visibility and the image.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setLifecycleScope(androidx.lifecycle.LifecycleCoroutineScope LifecycleScope) {
        // Sets bit 0x8, only in mask 0x1a, so a new scope reloads the image alone.
        this.mLifecycleScope = LifecycleScope;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports no change for any field.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a setter running during the pass sets new bits
        // that a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sp.shuftipro_sdk.models.AppColors appColors = mAppColors;
        com.sp.shuftipro_sdk.models.eddModel.Question question = mQuestion;
        java.lang.String questionDescription = null;
        int colorsBodyBackGroundColor = 0;
        int colorsStrokeColor = 0;
        java.lang.Object questionAnswer = null;
        java.lang.Boolean questionIsRequired = null;
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = mLifecycleScope;
        int colorsBodySubTitleTextColor = 0;
        int colorsBodyTitleTextColor = 0;
        int imageViewVISIBLEImageViewGONE = 0;
        java.lang.String questionDescriptionImageUrl = null;
        java.lang.String questionQuestionName = null;
        java.lang.Boolean questionHeading = null;

        // Null colors leave all four ints at 0, and those zeros are still applied below.
        if ((dirtyFlags & 0x11L) != 0) {
            if(appColors != null) {
                // read colors.bodyBackGroundColor
                colorsBodyBackGroundColor = appColors.getBodyBackGroundColor();
                // read colors.bodyTitleTextColor
                colorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
                // read colors.strokeColor
                colorsStrokeColor = appColors.getStrokeColor();
                // read colors.bodySubTitleTextColor
                colorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
            }
        }
        // Example: flags 0x8 after setLifecycleScope() pass 0x1a but fail 0x12, so only the image
        // URL is read and the image reloaded.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if(question != null) {
                    // read question.description
                    questionDescription = question.getDescription();
                    // read question.answer
                    questionAnswer = question.getAnswer();
                    // read question.QuestionName
                    questionQuestionName = question.getQuestionName();
                    // read question.isRequired()
                    questionIsRequired = question.isRequired();
                    // read question.heading
                    questionHeading = question.isHeading();
                }
            }

            // The URL is read on every 0x1a pass, even when only the scope changed, so the image
            // load below always gets the current URL.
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
        if ((dirtyFlags & 0x12L) != 0) {

            this.imageView.setVisibility(imageViewVISIBLEImageViewGONE);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setHtmlString(this.descriptionText, questionDescription);
            // The stored answer goes into the input, and the name, required flag and heading go to
            // the title through the shared adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, (java.lang.CharSequence) questionAnswer);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setHtmlStringIfRequired(this.titleText, questionQuestionName, questionIsRequired, questionHeading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.loadImageFromUrl(this.imageView, questionDescriptionImageUrl, lifecycleScope);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.descriptionText, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.answerInput, colorsBodySubTitleTextColor);
            // The input gets a background built from the stroke color and the body background
            // color, with 20 as the radius argument.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.answerInput, colorsStrokeColor, colorsBodyBackGroundColor, 20.0f);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.titleText, colorsBodyTitleTextColor);
        }
        // Only the full-rebind bit attaches the watcher. It is registered once per invalidateAll() and not
        // again when the question changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerInput, null, null, null, answerInputandroidTextAttrChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 5, 57 and 59 to the three setters and returns false for any other id.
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
