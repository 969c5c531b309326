/*
 * Binds the fixed instruction layout to its views and fills them with constant values. The
 * constructor has ViewDataBinding.mapBindings collect 52 view slots, passes slots 0 to 44 to the
 * base binding's fields, clears their tags and calls invalidateAll to schedule the first pass.
 * executeBindings copies and zeroes the shared mDirtyFlags word under the object lock, then uses
 * bit masks to choose which groups to refresh: section visibility, step images with phrase texts,
 * and text colours. Every mask contains 0x100, the value invalidateAll writes, so a full
 * invalidation refreshes every group. setVariable and onFieldChange accept nothing, so they never
 * add dirty bits.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;

/**
 * Extends InstructionContentLayoutBinding, whose constructor takes the located views in a fixed
 * positional order that the argument list below must match.
 */
public class InstructionContentLayoutBindingImpl extends InstructionContentLayoutBinding  {

    /**
     * Maps the resource ids of views that have an id but no binding expression to slots 45 through
     * 51, so mapBindings can find them by id rather than by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.yabimoney.R.id.instruction_layout, 45);
        sViewsWithIds.put(com.yabimoney.R.id.sub_doc_instructions, 46);
        sViewsWithIds.put(com.yabimoney.R.id.sub_address_doc_instructions, 47);
        sViewsWithIds.put(com.yabimoney.R.id.cl_address, 48);
        sViewsWithIds.put(com.yabimoney.R.id.iv_ic_tick, 49);
        sViewsWithIds.put(com.yabimoney.R.id.tv_provide_orignal_document, 50);
        sViewsWithIds.put(com.yabimoney.R.id.iv_ic_cancel_warning, 51);
    }

    public InstructionContentLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 52 is the array length: 45 tagged slots plus the 7 id-only slots from sViewsWithIds; the
        // null argument supplies no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }
    private InstructionContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, and the order follows the base constructor's parameters
        // rather than slot order; for example, the first argument is slot 19 and slot 0 goes
        // third. A mismatched index or type fails here with ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[27]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[33]
            , (ImageView) bindings[35]
            , (ImageView) bindings[38]
            , (ImageView) bindings[42]
            , (ImageView) bindings[40]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[44]
            );
        // Clears the lookup tags that mapBindings read, leaving each located view with no tag.
        this.layoutTop.setTag(null);
        this.layoutBody.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutSummary.setTag(null);
        this.imageStep1.setTag(null);
        this.imageStep2.setTag(null);
        this.imageStep3.setTag(null);
        this.imageStep4.setTag(null);
        this.imageStep5.setTag(null);
        this.imageStep6.setTag(null);
        this.imageStep7.setTag(null);
        this.imageStep8.setTag(null);
        this.imageStep9.setTag(null);
        this.imageTheme.setTag(null);
        this.imageStep10.setTag(null);
        this.imageStep11.setTag(null);
        this.imageStep12.setTag(null);
        this.imageStep13.setTag(null);
        this.imageStep14.setTag(null);
        this.imageStep15.setTag(null);
        this.imageStep16.setTag(null);
        this.layoutFlexContainer.setTag(null);
        this.textTitle.setTag(null);
        this.textHeading.setTag(null);
        this.textPhrase1.setTag(null);
        this.textPhrase2.setTag(null);
        this.textPhrase3.setTag(null);
        this.textPhrase4.setTag(null);
        this.textPhrase5.setTag(null);
        this.textPhrase6.setTag(null);
        this.textPhrase7.setTag(null);
        this.textPhrase8.setTag(null);
        this.textPhrase9.setTag(null);
        this.textPhrase10.setTag(null);
        this.textPhrase11.setTag(null);
        this.textPhrase12.setTag(null);
        this.textPhrase13.setTag(null);
        this.textPhrase14.setTag(null);
        this.textPhrase15.setTag(null);
        this.textPhrase16.setTag(null);
        this.textPhrase17.setTag(null);
        this.textInstruction.setTag(null);
        this.textNote.setTag(null);
        // Stores this binding on the root under the dataBinding id, where the data binding library
        // looks up an existing binding for a view.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Comes last because the rebind it requests runs executeBindings, which touches every
        // field assigned above.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 0x100, which every mask in executeBindings
     * includes, then asks the framework to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the field initializer has already run at this point in
                // construction, so this replaces its all-ones value with 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between invalidateAll and the next
     * executeBindings.
     */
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
     * Reports every field change as not handled, so no change triggers a rebind from here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so an invalidateAll from another thread
        // during the pass stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the snapshot is 0x100, and 0x100 & 0x104 = 0x100, so this
        // block runs. The default 0 equals View.VISIBLE, but it is applied only under the same
        // mask.
        int layoutAddressVisibility = 0;
        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox turns the null Boolean into false, so the address section evaluates to
            // View.GONE.
            boolean layoutAddressVisible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x104L) != 0) {
                if (layoutAddressVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            layoutAddressVisibility = layoutAddressVisible ? View.VISIBLE : View.GONE;
        }

        int layoutHeaderVisibility = 0;
        if ((dirtyFlags & 0x110L) != 0) {
            boolean layoutHeaderVisible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x110L) != 0) {
                if (layoutHeaderVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            layoutHeaderVisibility = layoutHeaderVisible ? View.VISIBLE : View.GONE;
        }

        // Body and flex container share mask 0x120, so both visibilities are computed together and
        // written together below.
        int layoutBodyVisibility = 0;
        int layoutFlexContainerVisibility = 0;
        if ((dirtyFlags & 0x120L) != 0) {
            boolean layoutBodyVisible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x120L) != 0) {
                if (layoutBodyVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            layoutBodyVisibility = layoutBodyVisible ? View.VISIBLE : View.GONE;
            // The flex container is shown exactly when the body is hidden
            boolean layoutFlexContainerVisible = !layoutBodyVisible;
            if ((dirtyFlags & 0x120L) != 0) {
                if (layoutFlexContainerVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // With the body false from safeUnbox, the flex container ends up View.VISIBLE and the
            // body View.GONE.
            layoutFlexContainerVisibility = layoutFlexContainerVisible ? View.VISIBLE : View.GONE;
        }

        int layoutTopVisibility = 0;
        if ((dirtyFlags & 0x140L) != 0) {
            boolean layoutTopVisible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x140L) != 0) {
                if (layoutTopVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            layoutTopVisibility = layoutTopVisible ? View.VISIBLE : View.GONE;
        }

        int layoutSummaryVisibility = 0;
        if ((dirtyFlags & 0x180L) != 0) {
            boolean layoutSummaryVisible = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0x180L) != 0) {
                if (layoutSummaryVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            layoutSummaryVisibility = layoutSummaryVisible ? View.VISIBLE : View.GONE;
        }

        // Views are written only after every visibility is computed, and each write repeats the
        // mask of the block that computed its value.
        if ((dirtyFlags & 0x140L) != 0) {
            this.layoutTop.setVisibility(layoutTopVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutBody.setVisibility(layoutBodyVisibility);
            this.layoutFlexContainer.setVisibility(layoutFlexContainerVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.layoutHeader.setVisibility(layoutHeaderVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.layoutAddress.setVisibility(layoutAddressVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutSummary.setVisibility(layoutSummaryVisibility);
        }
        // Mask 0x108 covers images and phrase texts. Each of the 17 images gets a fixed integer
        // from 1 to 5 and a null third argument, which BindingAdapter.setInstructionImages
        // interprets.
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapter.setInstructionImages(this.imageStep1, 4, null);
            BindingAdapter.setInstructionImages(this.imageStep2, 1, null);
            BindingAdapter.setInstructionImages(this.imageStep3, 3, null);
            BindingAdapter.setInstructionImages(this.imageStep4, 2, null);
            BindingAdapter.setInstructionImages(this.imageStep5, 1, null);
            BindingAdapter.setInstructionImages(this.imageStep6, 2, null);
            BindingAdapter.setInstructionImages(this.imageStep7, 1, null);
            BindingAdapter.setInstructionImages(this.imageStep8, 3, null);
            BindingAdapter.setInstructionImages(this.imageStep9, 2, null);
            BindingAdapter.setInstructionImages(this.imageTheme, 5, null);
            BindingAdapter.setInstructionImages(this.imageStep10, 4, null);
            BindingAdapter.setInstructionImages(this.imageStep11, 1, null);
            BindingAdapter.setInstructionImages(this.imageStep12, 3, null);
            BindingAdapter.setInstructionImages(this.imageStep13, 2, null);
            BindingAdapter.setInstructionImages(this.imageStep14, 1, null);
            BindingAdapter.setInstructionImages(this.imageStep15, 3, null);
            BindingAdapter.setInstructionImages(this.imageStep16, 2, null);
            // The standard text adapter receives null, so the title is left with no text; it is
            // the only text view that bypasses setPhraseText.
            TextViewBindingAdapter.setText(this.textTitle, null);
            // Each text view passes a fixed string key to setPhraseText, and keys repeat:
            // textPhrase1 and textPhrase4 both pass "2797", and textPhrase17 and textInstruction
            // both pass "42".
            BindingAdapter.setPhraseText(this.textHeading, "3592", null);
            BindingAdapter.setPhraseText(this.textPhrase1, "2797", null);
            BindingAdapter.setPhraseText(this.textPhrase2, "3468", null);
            BindingAdapter.setPhraseText(this.textPhrase3, "7620", null);
            BindingAdapter.setPhraseText(this.textPhrase4, "2797", null);
            BindingAdapter.setPhraseText(this.textPhrase5, "2799", null);
            BindingAdapter.setPhraseText(this.textPhrase6, "2499", null);
            BindingAdapter.setPhraseText(this.textPhrase7, "3469", null);
            BindingAdapter.setPhraseText(this.textPhrase8, "3469", null);
            BindingAdapter.setPhraseText(this.textPhrase9, "3592", null);
            BindingAdapter.setPhraseText(this.textPhrase10, "3468", null);
            BindingAdapter.setPhraseText(this.textPhrase11, "2797", null);
            BindingAdapter.setPhraseText(this.textPhrase12, "3469", null);
            BindingAdapter.setPhraseText(this.textPhrase13, "7620", null);
            BindingAdapter.setPhraseText(this.textPhrase14, "2963", null);
            BindingAdapter.setPhraseText(this.textPhrase15, "2965", null);
            BindingAdapter.setPhraseText(this.textPhrase16, "2964", null);
            BindingAdapter.setPhraseText(this.textPhrase17, "42", null);
            BindingAdapter.setPhraseText(this.textInstruction, "42", null);
            BindingAdapter.setPhraseText(this.textNote, "2104", null);
        }
        // Mask 0x102 covers text colour. All 21 text views (title, heading, the 17 phrases,
        // instruction and note) get the same argument 0.
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdapter.setCustomTextColor(this.textTitle, 0);
            BindingAdapter.setCustomTextColor(this.textHeading, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase1, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase2, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase3, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase4, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase5, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase6, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase7, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase8, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase9, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase10, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase11, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase12, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase13, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase14, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase15, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase16, 0);
            BindingAdapter.setCustomTextColor(this.textPhrase17, 0);
            BindingAdapter.setCustomTextColor(this.textInstruction, 0);
            BindingAdapter.setCustomTextColor(this.textNote, 0);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it, and
     * executeBindings resets it to 0 after each pass. It is public, but this class reads and
     * writes it only under the object lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The binding declares no variables, so every id returns false, telling the caller the
     * variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }
}
