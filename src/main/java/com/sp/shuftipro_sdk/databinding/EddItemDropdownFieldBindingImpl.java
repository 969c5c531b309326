/*
 * Connects one Question and an AppColors set to a row that holds a dropdown input, two texts and
 * an image, and copies typed text back into the question. Each setter stores its value, ORs its
 * dirty bit into mDirtyFlags under the object lock and requests a rebind. executeBindings() later
 * takes and clears the whole mask at once, then runs only the blocks whose mask meets the bits it
 * took. The constructor has to end with invalidateAll() so that the first pass pushes every value
 * and attaches the text watcher. The answer moves both ways: setQuestion writes it into
 * dropdownInput, and the inverse listener sends edits back through setAnswer.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;

/**
 * Binds a Question to a dropdown row: text, the typed answer, an optional description image and
 * colours. Dirty bits are 0x1 for colors, 0x2 for question, 0x8 for lifecycleScope and 0x10 for
 * the full first pass set by invalidateAll().
 */
public class EddItemDropdownFieldBindingImpl extends EddItemDropdownFieldBinding  {

    /**
     * Lists views that are looked up by id rather than by binding tag; mapBindings places
     * error_text in slot 5 of the six-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.error_text, 5);
    }
    // Writes the text typed into the dropdown back into the bound question
    public final InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(dropdownInput);
            Question question = EddItemDropdownFieldBindingImpl.this.mQuestion;
            // When no question is bound, the typed text is not stored anywhere.
            if (question != null) {
                question.setAnswer(textString);
            }
        }
    };

    public EddItemDropdownFieldBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has six slots: slot 0 is the root LinearLayout, slots 1 to 4 are the bound
        // views and slot 5 is error_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EddItemDropdownFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (AutoCompleteTextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the binding markers on the views now that they are held as fields.
        this.dropdownIcon.setTag(null);
        this.titleText.setTag(null);
        this.dropdownInput.setTag(null);
        this.descriptionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this object on the root so that a later bind on the same view finds this binding.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Queues the first full pass so every block in executeBindings() runs once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Nothing is lost,
                // because 0x10 is part of every mask in executeBindings().
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings().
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
            // Setting only 0x1 reaches the 0x11 blocks. Because 0x1 & 0x1a is 0, the question is
            // not reread and only the colours are applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setQuestion(Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // 0x2 meets both the 0x1a and 0x12 masks, so the texts, the answer, the image
            // visibility and the image are all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public final void setLifecycleScope(LifecycleCoroutineScope LifecycleScope) {
        this.mLifecycleScope = LifecycleScope;
        synchronized(this) {
            // 0x8 & 0x1a is 0x8 but 0x8 & 0x12 is 0, so only the image URL is reread and the image
            // is reloaded with the new scope; the texts are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of 0 local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodySubTitleTextColor = 0;
        String questionName = null;
        Boolean questionIsRequired = null;
        String questionDescription = null;
        Object answer = null;
        int bodyTitleTextColor = 0;
        int strokeColor = 0;
        String questionDescriptionImageUrl = null;
        AppColors colors = this.mColors;
        int bodyBackGroundColor = 0;
        Question question = this.mQuestion;
        LifecycleCoroutineScope lifecycleScope = this.mLifecycleScope;

        if ((dirtyFlags & 0x11L) != 0) {



                // When colors is null, all four colours stay 0 and are still applied below.
                if (colors != null) {
                    // read colors.bodySubTitleText
                    bodySubTitleTextColor = colors.getBodySubTitleTextColor();
                    // read colors.bodyTitleText
                    bodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.stroke
                    strokeColor = colors.getStrokeColor();
                    // read colors.bodyBackGround
                    bodyBackGroundColor = colors.getBodyBackGroundColor();
                }
        }
        // This stays 0 (View.VISIBLE) unless the 0x12 branch assigns it, and it is only applied
        // under 0x12.
        int questionDescriptionImageVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {



                if ((dirtyFlags & 0x12L) != 0 && question != null) {
                    // read question.description
                    questionDescription = question.getDescription();
                    // read question.answer
                    answer = question.getAnswer();
                    // read question.question
                    questionName = question.getQuestionName();
                    // read question.isRequired
                    questionIsRequired = question.isRequired();
                }
                // The URL is read outside the 0x12 test so that a scope-only change (0x8) still
                // has a URL for loadImageFromUrl.
                if (question != null) {
                    // read question.description_image_url
                    questionDescriptionImageUrl = question.getDescriptionImageUrl();
                }
            if((dirtyFlags & 0x12L) != 0) {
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

            this.dropdownIcon.setVisibility(questionDescriptionImageVisibility);
            BindingAdapter.setHtmlString(this.titleText, questionDescription);
            // On the first pass this line runs before the watcher is attached at the end of the
            // method, so the initial text does not go through the inverse listener.
            TextViewBindingAdapter.setText(this.dropdownInput, (CharSequence) answer);
            BindingAdapter.setHtmlStringIfRequired(this.descriptionText, questionName, questionIsRequired, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapter.loadImageFromUrl(this.dropdownIcon, questionDescriptionImageUrl, lifecycleScope);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapter.setCustomTextColor(this.titleText, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.dropdownInput, bodySubTitleTextColor);
            // Passes the stroke colour, the background colour and 20f; both colours are 0 when
            // colors is null.
            BindingAdapter.setCustomBackGround(this.dropdownInput, strokeColor, bodyBackGroundColor, 20f);
            BindingAdapter.setCustomTextColor(this.descriptionText, bodyTitleTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the first pass. Only invalidateAll() sets 0x10, so the listener is added once.
            TextViewBindingAdapter.setTextWatcher(this.dropdownInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable is not bound here.
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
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
