/*
 * Connects one Question and an AppColors set to a row with a title, a description text and a
 * description image, and loads that image through the bound scope. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings() takes and clears the mask, then updates
 * only the views tied to the bits it took. The RadioGroup and the error text are found by id and
 * passed to the superclass as fields, and this class sets no values on them. Only the first pass
 * started by invalidateAll() runs every block.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;

/**
 * Binds a Question to a radio row. Dirty bits are 0x1 for colors, 0x2 for question, 0x8 for scope
 * and 0x10 for the first pass from invalidateAll(). No answer is bound, so no text watcher is attached.
 */
public class EddItemRadioButtonFieldBindingImpl extends EddItemRadioButtonFieldBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // edd_question_type and error_text are found by id into slots 4 and 5, and the constructor
        // passes them as optionsGroup and errorText.
        sViewsWithIds.put(com.yabimoney.R.id.edd_question_type, 4);
        sViewsWithIds.put(com.yabimoney.R.id.error_text, 5);
    }

    public EddItemRadioButtonFieldBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EddItemRadioButtonFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes container, and slots 1 to 3 hold the views that
        // receive bound values.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // Only the tagged views are cleared here; slots 4 and 5 were located by id.
        this.descriptionImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which starts the first pass that runs every block in
                // executeBindings().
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
            // 0x1 meets only the 0x11 mask, so only the two text colours are applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setQuestion(Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // 0x2 meets both 0x1a and 0x12, so the texts, the image visibility and the image are
            // all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setScope(LifecycleCoroutineScope Scope) {
        this.mScope = Scope;
        synchronized(this) {
            // 0x8 & 0x1a is 0x8 but 0x8 & 0x12 is 0, so only the image is reloaded with the new
            // scope.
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
        // The flags are taken and cleared together under the lock, so a setter that runs during
        // this pass starts a fresh rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionQuestionName = null;
        Boolean questionIsRequired = null;
        String questionDescription = null;
        AppColors colors = this.mColors;
        int bodyTitleTextColor = 0;
        Question question = this.mQuestion;
        String questionDescriptionImageUrl = null;
        LifecycleCoroutineScope scope = this.mScope;
        int bodySubTitleTextColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // When colors is null, both colours stay 0 and are still applied.
                if (colors != null) {
                    // read colors.bodyTitleText
                    bodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.bodySubTitleText
                    bodySubTitleTextColor = colors.getBodySubTitleTextColor();
                }
        }
        int questionDescriptionImageVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {



                // A null question leaves all three values null, and they are passed to the
                // adapters as null.
                if ((dirtyFlags & 0x12L) != 0 && question != null) {
                    // read question.description
                    questionDescription = question.getDescription();
                    // read question.question
                    questionQuestionName = question.getQuestionName();
                    // read question.isRequired
                    questionIsRequired = question.isRequired();
                }
                // The URL is read even when only 0x8 is set, so a scope change can reload the same
                // image.
                if (question != null) {
                    // read question.description_image_url
                    questionDescriptionImageUrl = question.getDescriptionImageUrl();
                }
            if((dirtyFlags & 0x12L) != 0) {
                // For example, a question with a URL gives VISIBLE, while one without a URL gives
                // GONE, which also takes the image out of the layout.
                boolean hasDescriptionImage = questionDescriptionImageUrl != null;
                if(hasDescriptionImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // the description image is only shown when the question has one
                questionDescriptionImageVisibility = ((hasDescriptionImage) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.descriptionImage.setVisibility(questionDescriptionImageVisibility);
            BindingAdapter.setHtmlString(this.descriptionText, questionDescription);
            BindingAdapter.setHtmlStringIfRequired(this.titleText, questionQuestionName, questionIsRequired, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapter.loadImageFromUrl(this.descriptionImage, questionDescriptionImageUrl, scope);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // descriptionText takes the subtitle colour and titleText takes the title colour.
            BindingAdapter.setCustomTextColor(this.descriptionText, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.titleText, bodyTitleTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            case 57:
                setQuestion((Question) variable);
                return true;
            case 59:
                setScope((LifecycleCoroutineScope) variable);
                return true;
            default:
                return false;
        }
    }
}
