/*
 * Binds the views of an OCR form layout to nineteen variables: a MainViewModel that supplies
 * phrase lists, an AppColors palette and seventeen nullable Boolean options. Each setter stores
 * its value, raises one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears both dirty words, recomputes only the values whose masks
 * meet the raised bits, and writes colors, phrase text, visibility and enabled state to the views.
 * invalidateAll raises one full-rebind bit that every option mask includes, so a pass after it
 * updates nearly everything. Most options show or hide an input and its label, and enableOption11
 * gates all the switches.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

/**
 * Keeps the bound variables in inherited fields and the dirty bits in two 64-bit words. Setters
 * and invalidateAll only mark bits and request a rebind. All writes to views happen in
 * executeBindings, which the inherited rebind scheduling calls.
 */
public class FragmentOcrFormBindingImpl extends FragmentOcrFormBinding  {

    /**
     * Maps views that have an id but no binding expression, keyed by resource id, to slots 51 and
     * 52 of the bindings array. This lets mapBindings place them even though the private
     * constructor passes only slots 0 to 50 on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.yabimoney.R.id.data_screen, 51);
        sViewsWithIds.put(com.yabimoney.R.id.ocrElementLayout, 52);
    }

    public FragmentOcrFormBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree and fills an array of 53 slots, indexes 0 to 52, which
        // the private constructor then unpacks into typed fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 53, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass constructor expects at that position. The
     * order of these casts must match both the layout's slot numbering and the superclass
     * parameter order; a wrong type fails with ClassCastException while the binding is being
     * built.
     */
    private FragmentOcrFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[50]
            , (EditText) bindings[39]
            , (EditText) bindings[45]
            , (EditText) bindings[42]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[24]
            , (EditText) bindings[17]
            , (EditText) bindings[30]
            , (EditText) bindings[33]
            , (EditText) bindings[27]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (EditText) bindings[36]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[47]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[49]
            , (ScrollView) bindings[1]
            , (LabeledSwitch) bindings[40]
            , (LabeledSwitch) bindings[46]
            , (LabeledSwitch) bindings[43]
            , (LabeledSwitch) bindings[25]
            , (LabeledSwitch) bindings[22]
            , (LabeledSwitch) bindings[31]
            , (LabeledSwitch) bindings[6]
            , (LabeledSwitch) bindings[34]
            , (LabeledSwitch) bindings[28]
            , (LabeledSwitch) bindings[9]
            , (LabeledSwitch) bindings[15]
            , (LabeledSwitch) bindings[12]
            , (LabeledSwitch) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[44]
            , (TextView) bindings[41]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[35]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[48]
            );
        // Resets the tag of each bound view to null once mapBindings has located it, so the
        // binding does not leave those tags set.
        this.submitButton.setTag(null);
        this.ocrInput01.setTag(null);
        this.ocrInput02.setTag(null);
        this.ocrInput03.setTag(null);
        this.ocrInput04.setTag(null);
        this.ocrInput05.setTag(null);
        this.ocrInput06.setTag(null);
        this.ocrInput07.setTag(null);
        this.ocrInput08.setTag(null);
        this.ocrInput09.setTag(null);
        this.ocrInput10.setTag(null);
        this.ocrInput11.setTag(null);
        this.ocrInput12.setTag(null);
        this.ocrInput13.setTag(null);
        this.ocrInput14.setTag(null);
        this.ocrInput15.setTag(null);
        this.ocrInput16.setTag(null);
        this.contentContainer1.setTag(null);
        this.contentContainer2.setTag(null);
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.toggle01.setTag(null);
        this.toggle02.setTag(null);
        this.toggle03.setTag(null);
        this.toggle04.setTag(null);
        this.toggle05.setTag(null);
        this.toggle06.setTag(null);
        this.toggle07.setTag(null);
        this.toggle08.setTag(null);
        this.toggle09.setTag(null);
        this.toggle10.setTag(null);
        this.toggle11.setTag(null);
        this.toggle12.setTag(null);
        this.toggle13.setTag(null);
        this.tvLabel01.setTag(null);
        this.tvLabel02.setTag(null);
        this.tvLabel03.setTag(null);
        this.tvLabel04.setTag(null);
        this.tvLabel05.setTag(null);
        this.tvLabel06.setTag(null);
        this.tvLabel07.setTag(null);
        this.tvLabel08.setTag(null);
        this.tvLabel09.setTag(null);
        this.tvLabel10.setTag(null);
        this.tvLabel11.setTag(null);
        this.tvLabel12.setTag(null);
        this.tvLabel13.setTag(null);
        this.tvLabel14.setTag(null);
        this.tvLabel15.setTag(null);
        this.tvLabel16.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be found from its root view.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Schedules a full first pass before any setter has run. For example, with nothing set,
        // every option unboxes to false. Each option-driven input, label and switch then goes
        // GONE, the submit button shows, contentContainer2 is INVISIBLE, and the color adapters
        // receive zeros.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100000 is the full-rebind bit. No setter raises it, so sections guarded only
                // by it, such as the edit-text filters, run only after invalidateAll.
                mDirtyFlags = 0x100000L;
                mDirtyFlagsExtra = 0x0L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while either dirty word has any bit set. Both words are read under
        // the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed under the lock so it cannot be lost against the take-and-clear at
            // the start of executeBindings.
            mDirtyFlags |= 0x10L;
        }
        // Id 53 is the same id setVariable routes to this setter, so notifications and the
        // variable router name the property the same way.
        notifyPropertyChanged(53);
        requestRebind();
    }
    @Override
    public final void setEnableOption15(Boolean EnableOption15) {
        this.mEnableOption15 = EnableOption15;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setEnableOption11(Boolean EnableOption11) {
        this.mEnableOption11 = EnableOption11;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public final void setEnableOption04(Boolean EnableOption04) {
        this.mEnableOption04 = EnableOption04;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public final void setEnableOption16(Boolean EnableOption16) {
        this.mEnableOption16 = EnableOption16;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
    @Override
    public final void setEnableOption13(Boolean EnableOption13) {
        this.mEnableOption13 = EnableOption13;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public final void setEnableOption14(Boolean EnableOption14) {
        this.mEnableOption14 = EnableOption14;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public final void setEnableOption06(Boolean EnableOption06) {
        this.mEnableOption06 = EnableOption06;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public final void setEnableOption05(Boolean EnableOption05) {
        this.mEnableOption05 = EnableOption05;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    @Override
    public final void setEnableOption08(Boolean EnableOption08) {
        this.mEnableOption08 = EnableOption08;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    @Override
    public final void setEnableOption10(Boolean EnableOption10) {
        this.mEnableOption10 = EnableOption10;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setEnableOption01(Boolean EnableOption01) {
        this.mEnableOption01 = EnableOption01;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    @Override
    public final void setEnableOption09(Boolean EnableOption09) {
        this.mEnableOption09 = EnableOption09;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public final void setEnableOption17(Boolean EnableOption17) {
        this.mEnableOption17 = EnableOption17;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
    @Override
    public final void setEnableOption07(Boolean EnableOption07) {
        this.mEnableOption07 = EnableOption07;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
    @Override
    public final void setEnableOption03(Boolean EnableOption03) {
        this.mEnableOption03 = EnableOption03;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public final void setEnableOption02(Boolean EnableOption02) {
        this.mEnableOption02 = EnableOption02;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public final void setEnableOption12(Boolean EnableOption12) {
        this.mEnableOption12 = EnableOption12;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Taking and resetting happen together under the lock. A setter that runs during this pass
        // therefore raises its bit in the fresh word and, through its own requestRebind, gets
        // another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // The variables are read after the flags are taken. A value stored after this point is not
        // used in this pass, but its bit is already waiting for the next one.
        Boolean enableOption03 = this.mEnableOption03;
        AppColors colors = this.mColors;
        Boolean enableOption14 = this.mEnableOption14;
        MainViewModel viewModel = this.mViewModel;
        Boolean enableOption04 = this.mEnableOption04;
        Boolean enableOption08 = this.mEnableOption08;
        Boolean enableOption02 = this.mEnableOption02;
        Boolean enableOption13 = this.mEnableOption13;
        Boolean enableOption01 = this.mEnableOption01;
        Boolean enableOption15 = this.mEnableOption15;
        Boolean enableOption10 = this.mEnableOption10;
        Boolean enableOption07 = this.mEnableOption07;
        Boolean enableOption05 = this.mEnableOption05;
        Boolean enableOption06 = this.mEnableOption06;
        Boolean enableOption12 = this.mEnableOption12;
        Boolean enableOption16 = this.mEnableOption16;
        Boolean enableOption11 = this.mEnableOption11;
        Boolean enableOption09 = this.mEnableOption09;
        Boolean enableOption17 = this.mEnableOption17;
        boolean enableOption03Value;
        int enableOption03Visibility;
        // 0x120001 covers both users of enableOption03: the ocrInput14/tvLabel11 pair under
        // 0x100001, and toggle11, which also depends on enableOption11.
        if ((dirtyFlags & 0x120001L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an option that was never set behaves
            // like false everywhere in this method.
            enableOption03Value = ViewDataBinding.safeUnbox(enableOption03);
            if ((dirtyFlags & 0x100001L) != 0L) {
                dirtyFlags |= enableOption03Value ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x120001L) != 0L) {
                dirtyFlags |= enableOption03Value ? 72057594037927936L : 36028797018963968L;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. If only enableOption11 changed, the
            // inner mask fails and the value stays 0, but it is never applied, because the write
            // below uses the same inner mask.
            enableOption03Visibility = (dirtyFlags & 0x100001L) != 0L && !enableOption03Value ? 8 : 0;
        } else {
            enableOption03Value = false;
            enableOption03Visibility = 0;
        }
        int bodyTitleTextColor;
        int primaryBtnTextColor;
        int bodySubTitleTextColor;
        int primaryBtnBorderColor;
        int primaryBtnBackGroundColor;
        int bodyTextColor;
        int strokeColor;
        int backGroundColor;
        Integer iconColor;
        // The palette is read only when colors or the full bit is dirty and colors is non-null. A
        // null palette on such a pass takes the else branch, so every color adapter below receives
        // 0 and every icon tint receives null.
        if ((dirtyFlags & 0x100004L) != 0L && colors != null) {
            strokeColor = colors.getStrokeColor();
            bodyTextColor = colors.getBodyTextColor();
            bodyTitleTextColor = colors.getBodyTitleTextColor();
            primaryBtnBorderColor = colors.getPrimaryBtnBorderColor();
            backGroundColor = colors.getBackGroundColor();
            primaryBtnTextColor = colors.getPrimaryBtnTextColor();
            bodySubTitleTextColor = colors.getBodySubTitleTextColor();
            primaryBtnBackGroundColor = colors.getPrimaryBtnBackGroundColor();
            iconColor = colors.getIconColor();
        } else {
            primaryBtnTextColor = 0;
            primaryBtnBorderColor = 0;
            strokeColor = 0;
            bodyTextColor = 0;
            bodyTitleTextColor = 0;
            backGroundColor = 0;
            bodySubTitleTextColor = 0;
            primaryBtnBackGroundColor = 0;
            iconColor = null;
        }
        // 0x100018 joins enableOption14 (0x8), the view model (0x10) and the full bit. Both phrase
        // sections below run inside this mask, so phrases is always set before it is used.
        long viewModelFlags = dirtyFlags & 0x100018L;
        long bit40 = 1099511627776L;
        ArrayList phrases;
        String enableOption14PhraseKey;
        if (viewModelFlags != 0L) {
            boolean enableOption14Value = ViewDataBinding.safeUnbox(enableOption14);
            if (viewModelFlags != 0L) {
                dirtyFlags |= enableOption14Value ? 1099511627776L : 549755813888L;
            }
            // With no view model, phrases is null and is still passed to every setPhraseText call.
            if (viewModel != null) {
                phrases = viewModel.getPhrases();
            } else {
                phrases = null;
            }
            // enableOption14 picks which phrase key labels tvLabel05
            if (enableOption14Value) {
                enableOption14PhraseKey = "3505";
            } else {
                enableOption14PhraseKey = "44";
            }
        } else {
            enableOption14PhraseKey = null;
            phrases = null;
        }
        // enableOption08 drives the ocrInput09/tvLabel06 pair under 0x100040. It drives toggle06
        // under the wider 0x120040, which adds enableOption11.
        long enableOption08Flags = dirtyFlags & 0x120040L;
        long bit48 = 281474976710656L;
        long bit34 = 17179869184L;
        boolean enableOption08Value;
        int enableOption08Visibility;
        if (enableOption08Flags != 0L) {
            enableOption08Value = ViewDataBinding.safeUnbox(enableOption08);
            long enableOption08ViewFlags = dirtyFlags & 0x100040L;
            if (enableOption08ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption08Value ? 17179869184L : 8589934592L;
            }
            if (enableOption08Flags != 0L) {
                dirtyFlagsExtra |= enableOption08Value ? 281474976710656L : 140737488355328L;
            }
            if (enableOption08ViewFlags != 0L && !enableOption08Value) {
                enableOption08Visibility = 8;
            } else {
                enableOption08Visibility = 0;
            }
        } else {
            enableOption08Visibility = 0;
            enableOption08Value = false;
        }
        // enableOption02 has three users with nested masks. The ocrInput12/tvLabel07 pair uses
        // 0x100080. The ocrInput15 pair adds enableOption04 (0x1000a0). toggle10 and toggle12 add
        // enableOption11 (0x1200a0).
        long enableOption02Flags = dirtyFlags & 0x1200a0L;
        boolean enableOption02Value;
        int enableOption02Visibility;
        if (enableOption02Flags != 0L) {
            enableOption02Value = ViewDataBinding.safeUnbox(enableOption02);
            long enableOption02ViewFlags = dirtyFlags & 0x100080L;
            if (enableOption02ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption02Value ? 65536L : 32768L;
            }
            // A true enableOption02 on the ocrInput15 mask raises extra bit 0x100000. That bit
            // alone makes the later enableOption04 check unbox its value, so with enableOption02
            // false, enableOption04 is never read for that pair.
            if ((dirtyFlags & 0x1000a0L) != 0L) {
                if (enableOption02Value) {
                    dirtyFlagsExtra |= 0x100000L;
                } else {
                    dirtyFlagsExtra |= 0x80000L;
                }
            }
            if (enableOption02Flags != 0L) {
                if (enableOption02Value) {
                    dirtyFlagsExtra |= 0x100000000000L;
                } else {
                    dirtyFlagsExtra |= 0x80000000000L;
                }
            }
            enableOption02Visibility = enableOption02ViewFlags != 0L && !enableOption02Value ? 8 : 0;
        } else {
            enableOption02Value = false;
            enableOption02Visibility = 0;
        }
        // enableOption13 is unboxed here for the enabled and clickable states of ocrInput08 and
        // contentContainer1. Those states depend on nothing else, so mask 0x100100 is enough.
        long bit37 = 137438953472L;
        boolean notEnableOption13;
        boolean enableOption13Value;
        if ((dirtyFlags & 0x100100L) != 0L) {
            enableOption13Value = ViewDataBinding.safeUnbox(enableOption13);
            if ((dirtyFlags & 0x40000000L) != 0L) {
                dirtyFlags |= enableOption13Value ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x100100L) != 0L) {
                if (enableOption13Value) {
                    dirtyFlagsExtra |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // ocrInput08 takes notEnableOption13 and contentContainer1 takes enableOption13Value,
            // so exactly one of the two accepts input whenever this mask is dirty.
            notEnableOption13 = !enableOption13Value;
            if ((dirtyFlags & 0x100100L) != 0L) {
                if (notEnableOption13) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= notEnableOption13 ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            notEnableOption13 = false;
            enableOption13Value = false;
        }
        // enableOption01 drives the ocrInput13/tvLabel08 pair under 0x100200 and toggle07 under
        // 0x120200.
        long enableOption01Flags = dirtyFlags & 0x120200L;
        boolean enableOption01Value;
        int enableOption01Visibility;
        if (enableOption01Flags != 0L) {
            enableOption01Value = ViewDataBinding.safeUnbox(enableOption01);
            long enableOption01ViewFlags = dirtyFlags & 0x100200L;
            if (enableOption01ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption01Value ? 16L : 8L;
            }
            if (enableOption01Flags != 0L) {
                dirtyFlagsExtra |= enableOption01Value ? 18014398509481984L : 9007199254740992L;
            }
            enableOption01Visibility = enableOption01ViewFlags != 0L && !enableOption01Value ? 8 : 0;
        } else {
            enableOption01Value = false;
            enableOption01Visibility = 0;
        }
        long enableOption15Flags = dirtyFlags & 0x100400L;
        // Starts as INVISIBLE (4). The ocrInput08 block below may keep this value or set 0, and
        // the enableOption05 check after it has the final say.
        int contentContainer1Visibility = 4;
        int submitButtonVisibility;
        int contentContainer2Visibility;
        // enableOption15 swaps the submit button for the button container
        if (enableOption15Flags != 0L) {
            // A null enableOption15 counts as false: the submit button is VISIBLE and
            // contentContainer2 is INVISIBLE. With true, the two trade places.
            boolean enableOption15Value = ViewDataBinding.safeUnbox(enableOption15);
            if (enableOption15Flags != 0L) {
                dirtyFlags |= !enableOption15Value ? 140737488355328L : bit48;
            }
            if (enableOption15Value) {
                submitButtonVisibility = 4;
            } else {
                submitButtonVisibility = 0;
            }
            boolean notEnableOption15 = !enableOption15Value;
            if ((dirtyFlags & 0x100400L) != 0L) {
                dirtyFlags |= notEnableOption15 ? 70368744177664L : 35184372088832L;
            }
            if (notEnableOption15) {
                contentContainer2Visibility = 4;
            } else {
                contentContainer2Visibility = 0;
            }
        } else {
            submitButtonVisibility = 0;
            contentContainer2Visibility = 0;
        }
        // enableOption10 drives the ocrInput01/tvLabel01 pair under 0x100800 and toggle01 under
        // 0x120800.
        boolean enableOption10Value;
        int enableOption10Visibility;
        if ((dirtyFlags & 0x120800L) != 0L) {
            enableOption10Value = ViewDataBinding.safeUnbox(enableOption10);
            if ((dirtyFlags & 0x100800L) != 0L) {
                dirtyFlags |= !enableOption10Value ? 8589934592L : bit34;
            }
            if ((dirtyFlags & 0x120800L) != 0L) {
                dirtyFlagsExtra |= enableOption10Value ? 256L : 128L;
            }
            enableOption10Visibility = (dirtyFlags & 0x100800L) != 0L && !enableOption10Value ? 8 : 0;
        } else {
            enableOption10Value = false;
            enableOption10Visibility = 0;
        }
        // enableOption07 drives the ocrInput11/tvLabel10 pair under 0x101000 and toggle09 under
        // 0x121000.
        long enableOption07Flags = dirtyFlags & 0x121000L;
        boolean enableOption07Value;
        int enableOption07Visibility;
        if (enableOption07Flags != 0L) {
            enableOption07Value = ViewDataBinding.safeUnbox(enableOption07);
            if (enableOption07Flags != 0L) {
                dirtyFlagsExtra |= enableOption07Value ? 4294967296L : 2147483648L;
            }
            long enableOption07ViewFlags = dirtyFlags & 0x101000L;
            if (enableOption07ViewFlags != 0L) {
                dirtyFlagsExtra |= !enableOption07Value ? 549755813888L : bit40;
            }
            enableOption07Visibility = enableOption07ViewFlags != 0L && !enableOption07Value ? 8 : 0;
        } else {
            enableOption07Value = false;
            enableOption07Visibility = 0;
        }
        // enableOption05 has three users. tvLabel05 uses 0x102000 and toggle05 uses 0x122000. The
        // ocrInput08/contentContainer1 pair, which also depends on enableOption13, uses 0x102100.
        boolean enableOption05Value;
        int enableOption05Visibility;
        if ((dirtyFlags & 0x122100L) != 0L) {
            enableOption05Value = ViewDataBinding.safeUnbox(enableOption05);
            // When the pair's mask is dirty, the result is kept in dirtyFlags: true raises
            // 0x400000 and 0x40000000, and false raises 0x200000 and 0x20000000. The ocrInput08
            // block below tests only the first two, so it works out INVISIBLE states only when
            // enableOption05 is true.
            if ((dirtyFlags & 0x102100L) != 0L) {
                if (enableOption05Value) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x122000L) != 0L) {
                dirtyFlags |= enableOption05Value ? 4611686018427387904L : 2305843009213693952L;
            }
            long enableOption05ViewFlags = dirtyFlags & 0x102000L;
            if (enableOption05ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption05Value ? 4096L : 2048L;
            }
            enableOption05Visibility = enableOption05ViewFlags != 0L && !enableOption05Value ? 8 : 0;
        } else {
            enableOption05Value = false;
            enableOption05Visibility = 0;
        }
        // enableOption06 drives the ocrInput07/tvLabel04 pair under 0x104000 and toggle04 under
        // 0x124000.
        long enableOption06Flags = dirtyFlags & 0x124000L;
        boolean enableOption06Value;
        int enableOption06Visibility;
        if (enableOption06Flags != 0L) {
            enableOption06Value = ViewDataBinding.safeUnbox(enableOption06);
            long enableOption06ViewFlags = dirtyFlags & 0x104000L;
            if (enableOption06ViewFlags != 0L) {
                if (enableOption06Value) {
                    dirtyFlagsExtra |= 0x40000000L;
                } else {
                    dirtyFlagsExtra |= 0x20000000L;
                }
            }
            if (enableOption06Flags != 0L) {
                if (enableOption06Value) {
                    dirtyFlagsExtra |= 0x4000000000000L;
                } else {
                    dirtyFlagsExtra |= 0x2000000000000L;
                }
            }
            enableOption06Visibility = enableOption06ViewFlags != 0L && !enableOption06Value ? 8 : 0;
        } else {
            enableOption06Value = false;
            enableOption06Visibility = 0;
        }
        // enableOption12 drives the ocrInput16/tvLabel13 pair under 0x108000 and toggle13 under
        // 0x128000.
        long enableOption12Flags = dirtyFlags & 0x128000L;
        boolean enableOption12Value;
        int enableOption12Visibility;
        if (enableOption12Flags != 0L) {
            enableOption12Value = ViewDataBinding.safeUnbox(enableOption12);
            if (enableOption12Flags != 0L) {
                dirtyFlags |= enableOption12Value ? 67108864L : 33554432L;
            }
            long enableOption12ViewFlags = dirtyFlags & 0x108000L;
            if (enableOption12ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption12Value ? 268435456L : 134217728L;
            }
            enableOption12Visibility = enableOption12ViewFlags != 0L && !enableOption12Value ? 8 : 0;
        } else {
            enableOption12Value = false;
            enableOption12Visibility = 0;
        }
        // enableOption16 drives the ocrInput03/tvLabel03 pair under 0x110000 and toggle03 under
        // 0x130000.
        long enableOption16Flags = dirtyFlags & 0x130000L;
        boolean enableOption16Value;
        int enableOption16Visibility;
        if (enableOption16Flags != 0L) {
            enableOption16Value = ViewDataBinding.safeUnbox(enableOption16);
            if (enableOption16Flags != 0L) {
                dirtyFlags |= enableOption16Value ? 18014398509481984L : 9007199254740992L;
            }
            long enableOption16ViewFlags = dirtyFlags & 0x110000L;
            if (enableOption16ViewFlags != 0L) {
                if (enableOption16Value) {
                    dirtyFlagsExtra |= 0x400000L;
                } else {
                    dirtyFlagsExtra |= 0x200000L;
                }
            }
            enableOption16Visibility = enableOption16ViewFlags != 0L && !enableOption16Value ? 8 : 0;
        } else {
            enableOption16Value = false;
            enableOption16Visibility = 0;
        }
        // enableOption09 drives the ocrInput10/tvLabel09 pair under 0x140000 and toggle08 under
        // 0x160000.
        long enableOption09Flags = dirtyFlags & 0x160000L;
        boolean enableOption09Value;
        int enableOption09Visibility;
        if (enableOption09Flags != 0L) {
            enableOption09Value = ViewDataBinding.safeUnbox(enableOption09);
            if (enableOption09Flags != 0L) {
                dirtyFlagsExtra |= enableOption09Value ? 4L : 2L;
            }
            long enableOption09ViewFlags = dirtyFlags & 0x140000L;
            if (enableOption09ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption09Value ? 4503599627370496L : 2251799813685248L;
            }
            enableOption09Visibility = enableOption09ViewFlags != 0L && !enableOption09Value ? 8 : 0;
        } else {
            enableOption09Value = false;
            enableOption09Visibility = 0;
        }
        // enableOption17 drives the ocrInput02/tvLabel02 pair under 0x180000 and toggle02 under
        // 0x1a0000.
        long enableOption17Flags = dirtyFlags & 0x1a0000L;
        boolean enableOption17Value;
        int enableOption17Visibility;
        if (enableOption17Flags != 0L) {
            enableOption17Value = ViewDataBinding.safeUnbox(enableOption17);
            if (enableOption17Flags != 0L) {
                dirtyFlagsExtra |= enableOption17Value ? 67108864L : 33554432L;
            }
            long enableOption17ViewFlags = dirtyFlags & 0x180000L;
            if (enableOption17ViewFlags != 0L) {
                dirtyFlagsExtra |= enableOption17Value ? 4398046511104L : 2199023255552L;
            }
            enableOption17Visibility = enableOption17ViewFlags != 0L && !enableOption17Value ? 8 : 0;
        } else {
            enableOption17Value = false;
            enableOption17Visibility = 0;
        }
        boolean notEnableOption04;
        // If the extra bit is clear, notEnableOption04 stays false. In that case enableOption02 is
        // false or the pair is clean, so the ocrInput15 condition never consults it.
        if ((dirtyFlagsExtra & 0x100000L) != 0L) {
            notEnableOption04 = !ViewDataBinding.safeUnbox(enableOption04);
        } else {
            notEnableOption04 = false;
        }
        int ocrInput08Visibility;
        // Runs only when the enableOption05 block raised 0x400000 or 0x40000000, meaning
        // enableOption05 is true and the pair's mask is dirty. It picks which of ocrInput08 and
        // contentContainer1 is INVISIBLE.
        if ((dirtyFlags & 0x40400000L) != 0L) {
            boolean enableOption13State = ViewDataBinding.safeUnbox(enableOption13);
            if ((dirtyFlags & 0x40000000L) != 0L) {
                dirtyFlags |= enableOption13State ? 274877906944L : bit37;
            }
            if ((dirtyFlags & 0x100100L) != 0L) {
                if (enableOption13State) {
                    dirtyFlagsExtra |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                boolean notEnableOption13State = !enableOption13State;
                if ((dirtyFlags & 0x100100L) != 0L) {
                    if (notEnableOption13State) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    dirtyFlags |= notEnableOption13State ? 288230376151711744L : 144115188075855872L;
                }
                // When enableOption13 is true, ocrInput08 is INVISIBLE (4); when it is false,
                // ocrInput08 is VISIBLE.
                if (!notEnableOption13State) {
                    ocrInput08Visibility = 4;
                } else {
                    ocrInput08Visibility = 0;
                }
            } else {
                ocrInput08Visibility = 0;
            }
            // contentContainer1 keeps its INVISIBLE start value only when 0x40000000 is set and
            // enableOption13 is false. Example: enableOption05 true and enableOption13 false give
            // ocrInput08 VISIBLE and contentContainer1 INVISIBLE; with enableOption13 true, the
            // two are reversed.
            if ((dirtyFlags & 0x40000000L) == 0L || enableOption13State) {
                contentContainer1Visibility = 0;
            }
        } else {
            ocrInput08Visibility = 0;
            contentContainer1Visibility = 0;
        }
        // The toggles are only shown while enableOption11 is set
        boolean enableOption11Value;
        // enableOption11 is unboxed only when a dirty section found one of its partner options
        // true, as shown by the bits those sections raised. These are enableOption05, 03, 16 and
        // 12 in dirtyFlags, and 01, 06, 08, 02, 07, 17, 10 and 09 in the extra word. Otherwise it
        // stays false, which changes nothing, because every switch also needs its partner true.
        if ((dirtyFlags & 0x4140000004000000L) == 0L && (dirtyFlagsExtra & 0x45100104000104L) == 0L) {
            enableOption11Value = false;
        } else {
            enableOption11Value = ViewDataBinding.safeUnbox(enableOption11);
        }
        // A false enableOption05 makes both ocrInput08 and contentContainer1 GONE, overriding the
        // INVISIBLE choice above. When this mask is clean, both values fall back to 0 but are not
        // applied.
        if ((dirtyFlags & 0x102100L) != 0L) {
            if (!enableOption05Value) {
                ocrInput08Visibility = 8;
            }
            if (!enableOption05Value) {
                contentContainer1Visibility = 8;
            }
        } else {
            ocrInput08Visibility = 0;
            contentContainer1Visibility = 0;
        }
        // Each switch follows one rule: it is VISIBLE only when its partner option and
        // enableOption11 are both true, and GONE otherwise. toggle13 pairs with enableOption12.
        // For example, enableOption12 true with enableOption11 null unboxes to false and hides
        // toggle13.
        long toggle13Flags = dirtyFlags & 0x128000L;
        int toggle13Visibility;
        if (toggle13Flags != 0L) {
            boolean showToggle13;
            if (enableOption12Value) {
                showToggle13 = enableOption11Value;
            } else {
                showToggle13 = false;
            }
            if (toggle13Flags != 0L) {
                dirtyFlags |= showToggle13 ? 4398046511104L : 2199023255552L;
            }
            if (!showToggle13) {
                toggle13Visibility = 8;
            } else {
                toggle13Visibility = 0;
            }
        } else {
            toggle13Visibility = 0;
        }
        // toggle03 pairs with enableOption16 and is recomputed under 0x130000.
        long toggle03Flags = dirtyFlags & 0x130000L;
        int toggle03Visibility;
        if (toggle03Flags != 0L) {
            boolean showToggle03;
            if (enableOption16Value) {
                showToggle03 = enableOption11Value;
            } else {
                showToggle03 = false;
            }
            if (toggle03Flags != 0L) {
                dirtyFlags |= showToggle03 ? 1152921504606846976L : 576460752303423488L;
            }
            if (!showToggle03) {
                toggle03Visibility = 8;
            } else {
                toggle03Visibility = 0;
            }
        } else {
            toggle03Visibility = 0;
        }
        // toggle11 pairs with enableOption03 and is recomputed under 0x120001.
        long toggle11Flags = dirtyFlags & 0x120001L;
        int toggle11Visibility;
        if (toggle11Flags != 0L) {
            boolean showToggle11;
            if (enableOption03Value) {
                showToggle11 = enableOption11Value;
            } else {
                showToggle11 = false;
            }
            if (toggle11Flags != 0L) {
                dirtyFlags |= showToggle11 ? 4503599627370496L : 2251799813685248L;
            }
            if (!showToggle11) {
                toggle11Visibility = 8;
            } else {
                toggle11Visibility = 0;
            }
        } else {
            toggle11Visibility = 0;
        }
        // This is the same switch rule in one expression: toggle05, paired with enableOption05, is
        // GONE unless both options are true. A clean mask gives 0, which is not applied.
        int toggle05Visibility = (dirtyFlags & 0x122000L) != 0L && (enableOption05Value ? !enableOption11Value : true) ? 8 : 0;
        // toggle08 pairs with enableOption09 under 0x160000; for example, enableOption09 false
        // gives GONE whatever enableOption11 holds.
        int toggle08Visibility = (dirtyFlags & 0x160000L) != 0L && (enableOption09Value ? !enableOption11Value : true) ? 8 : 0;
        // toggle01 pairs with enableOption10 and is recomputed under 0x120800.
        long toggle01Flags = dirtyFlags & 0x120800L;
        int toggle01Visibility;
        if (toggle01Flags != 0L) {
            boolean showToggle01;
            if (enableOption10Value) {
                showToggle01 = enableOption11Value;
            } else {
                showToggle01 = false;
            }
            if (toggle01Flags != 0L) {
                dirtyFlags |= showToggle01 ? 268435456L : 134217728L;
            }
            if (!showToggle01) {
                toggle01Visibility = 8;
            } else {
                toggle01Visibility = 0;
            }
        } else {
            toggle01Visibility = 0;
        }
        int ocrInput15Visibility;
        // ocrInput15 and tvLabel12 need enableOption02 true and enableOption04 false. With
        // enableOption02 false, the condition gives GONE without reading enableOption04.
        if ((dirtyFlags & 0x1000a0L) != 0L && (enableOption02Value ? !notEnableOption04 : true)) {
            ocrInput15Visibility = 8;
        } else {
            ocrInput15Visibility = 0;
        }
        int toggle02Visibility;
        // toggle02 pairs with enableOption17 under 0x1a0000, using the same rule written as a GONE
        // test.
        if ((dirtyFlags & 0x1a0000L) != 0L && (enableOption17Value ? !enableOption11Value : true)) {
            toggle02Visibility = 8;
        } else {
            toggle02Visibility = 0;
        }
        // toggle09 pairs with enableOption07 and is recomputed under 0x121000.
        long toggle09Flags = dirtyFlags & 0x121000L;
        int toggle09Visibility;
        if (toggle09Flags != 0L) {
            boolean showToggle09;
            if (enableOption07Value) {
                showToggle09 = enableOption11Value;
            } else {
                showToggle09 = false;
            }
            if (toggle09Flags != 0L) {
                dirtyFlags |= showToggle09 ? 4294967296L : 2147483648L;
            }
            if (!showToggle09) {
                toggle09Visibility = 8;
            } else {
                toggle09Visibility = 0;
            }
        } else {
            toggle09Visibility = 0;
        }
        // showToggle10, meaning enableOption02 and enableOption11 are both true, is declared
        // outside the block because toggle12 reuses it. A true value also raises 0x100000000000 in
        // dirtyFlags, which makes the toggle12 check read enableOption04 directly.
        long toggle10Flags = dirtyFlags & 0x1200a0L;
        boolean showToggle10;
        int toggle10Visibility;
        if (toggle10Flags != 0L) {
            if (enableOption02Value) {
                showToggle10 = enableOption11Value;
            } else {
                showToggle10 = false;
            }
            if (toggle10Flags != 0L) {
                if (showToggle10) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // Computed under 0x1200a0 but decided and applied under the narrower 0x120080, which
            // leaves out enableOption04. A change to enableOption04 alone therefore recomputes
            // showToggle10 for toggle12 without touching toggle10.
            toggle10Visibility = (dirtyFlags & 0x120080L) != 0L && !showToggle10 ? 8 : 0;
        } else {
            showToggle10 = false;
            toggle10Visibility = 0;
        }
        // toggle06 pairs with enableOption08 and is recomputed under 0x120040.
        long toggle06Flags = dirtyFlags & 0x120040L;
        int toggle06Visibility;
        if (toggle06Flags != 0L) {
            boolean showToggle06;
            if (enableOption08Value) {
                showToggle06 = enableOption11Value;
            } else {
                showToggle06 = false;
            }
            if (toggle06Flags != 0L) {
                dirtyFlags |= showToggle06 ? 16777216L : 8388608L;
            }
            if (!showToggle06) {
                toggle06Visibility = 8;
            } else {
                toggle06Visibility = 0;
            }
        } else {
            toggle06Visibility = 0;
        }
        long toggle04Flags = dirtyFlags & 0x124000L;
        int toggle04Visibility;
        // toggle04 pairs with enableOption06 under 0x124000, using the same rule written as a GONE
        // test.
        if (toggle04Flags != 0L && (enableOption06Value ? !enableOption11Value : true)) {
            toggle04Visibility = 8;
        } else {
            toggle04Visibility = 0;
        }
        long toggle07Flags = dirtyFlags & 0x120200L;
        int toggle07Visibility;
        // toggle07 pairs with enableOption01 under 0x120200. The negation is written first, but
        // the rule is the same.
        if (toggle07Flags != 0L && (!enableOption01Value ? true : !enableOption11Value)) {
            toggle07Visibility = 8;
        } else {
            toggle07Visibility = 0;
        }
        // When showToggle10 is true, enableOption04 is unboxed again here; otherwise the earlier
        // notEnableOption04 is reused. That does no harm, because a false showToggle10 already
        // makes toggle12 GONE.
        boolean notEnableOption04Toggle = (dirtyFlags & 0x100000000000L) != 0L ? !ViewDataBinding.safeUnbox(enableOption04) : notEnableOption04;
        long toggle12Flags = dirtyFlags & 0x1200a0L;
        int toggle12Visibility;
        // toggle12 shows only when enableOption02 and enableOption11 are true and enableOption04 is
        // not. For example, 02=true, 11=true, 04=null gives VISIBLE, because null unboxes to false.
        if (toggle12Flags != 0L && (!showToggle10 ? true : !notEnableOption04Toggle)) {
            toggle12Visibility = 8;
        } else {
            toggle12Visibility = 0;
        }
        // Runs when colors or the full bit is dirty. Each input gets the body text color and a
        // background built from the stroke and background colors. The submit button and
        // contentContainer2 use the primary button border and background colors.
        if ((dirtyFlags & 0x100004L) != 0L) {
            BindingAdapter.setCustomTextColor(this.submitButton, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.submitButton, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput01, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput01, strokeColor, backGroundColor, null);
            // Only ocrInput02, 07, 09, 10, 11 and 16 receive the icon tint; the other inputs get
            // only text color and background.
            BindingAdapter.setCustomDrawableTint(this.ocrInput02, iconColor);
            BindingAdapter.setCustomTextColor(this.ocrInput02, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput02, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput03, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput03, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput04, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput04, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput05, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput05, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput06, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput06, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomDrawableTint(this.ocrInput07, iconColor);
            BindingAdapter.setCustomTextColor(this.ocrInput07, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput07, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput08, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput08, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomDrawableTint(this.ocrInput09, iconColor);
            BindingAdapter.setCustomTextColor(this.ocrInput09, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput09, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput10, bodyTextColor);
            BindingAdapter.setCustomDrawableTint(this.ocrInput10, iconColor);
            BindingAdapter.setCustomBackGround(this.ocrInput10, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomDrawableTint(this.ocrInput11, iconColor);
            BindingAdapter.setCustomTextColor(this.ocrInput11, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput11, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput12, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput12, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput13, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput13, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput14, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput14, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput15, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.ocrInput15, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.ocrInput16, bodyTextColor);
            BindingAdapter.setCustomDrawableTint(this.ocrInput16, iconColor);
            BindingAdapter.setCustomBackGround(this.ocrInput16, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomBackGround(this.contentContainer2, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            // The root container and the scroll view both take the palette's background color, so
            // on a null palette both receive 0.
            BindingAdapter.setBackgroundColor(this.mboundView0, backGroundColor);
            // The progress bar and all thirteen switches receive the whole palette object, which
            // may be null, rather than extracted color values.
            BindingAdapter.setProgressTint(this.progressBar, colors);
            BindingAdapter.setBackgroundColor(this.scrollView, backGroundColor);
            BindingAdapter.setSwitchesColor(this.toggle01, colors);
            BindingAdapter.setSwitchesColor(this.toggle02, colors);
            BindingAdapter.setSwitchesColor(this.toggle03, colors);
            BindingAdapter.setSwitchesColor(this.toggle04, colors);
            BindingAdapter.setSwitchesColor(this.toggle05, colors);
            BindingAdapter.setSwitchesColor(this.toggle06, colors);
            BindingAdapter.setSwitchesColor(this.toggle07, colors);
            BindingAdapter.setSwitchesColor(this.toggle08, colors);
            BindingAdapter.setSwitchesColor(this.toggle09, colors);
            BindingAdapter.setSwitchesColor(this.toggle10, colors);
            BindingAdapter.setSwitchesColor(this.toggle11, colors);
            BindingAdapter.setSwitchesColor(this.toggle12, colors);
            BindingAdapter.setSwitchesColor(this.toggle13, colors);
            // tvLabel01 to tvLabel13 use the body text color; tvLabel14 uses the subtitle color,
            // tvLabel15 the title color, and tvLabel16 the primary button text color.
            BindingAdapter.setCustomTextColor(this.tvLabel01, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel02, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel03, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel04, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel05, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel06, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel07, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel08, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel09, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel10, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel11, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel12, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel13, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel14, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel15, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvLabel16, primaryBtnTextColor);
        }
        // Applies the enableOption15 swap. Outside this mask, neither view's visibility is
        // touched.
        if ((dirtyFlags & 0x100400L) != 0L) {
            this.submitButton.setVisibility(submitButtonVisibility);
            this.contentContainer2.setVisibility(contentContainer2Visibility);
        }
        // Fixed phrase keys are written again only when the view model or the full bit is dirty.
        // tvLabel05 is left out because its key depends on enableOption14 and is applied last. The
        // submit button and tvLabel16 use the same key.
        if ((0x100010L & dirtyFlags) != 0L) {
            BindingAdapter.setPhraseText(this.submitButton, "46", phrases);
            BindingAdapter.setPhraseText(this.tvLabel01, "644", phrases);
            BindingAdapter.setPhraseText(this.tvLabel02, "3513", phrases);
            BindingAdapter.setPhraseText(this.tvLabel03, "3512", phrases);
            BindingAdapter.setPhraseText(this.tvLabel04, "41", phrases);
            BindingAdapter.setPhraseText(this.tvLabel06, "43", phrases);
            BindingAdapter.setPhraseText(this.tvLabel07, "80", phrases);
            BindingAdapter.setPhraseText(this.tvLabel08, "1065", phrases);
            BindingAdapter.setPhraseText(this.tvLabel09, "1124", phrases);
            BindingAdapter.setPhraseText(this.tvLabel10, "42", phrases);
            BindingAdapter.setPhraseText(this.tvLabel11, "82", phrases);
            BindingAdapter.setPhraseText(this.tvLabel12, "81", phrases);
            BindingAdapter.setPhraseText(this.tvLabel13, "2115", phrases);
            BindingAdapter.setPhraseText(this.tvLabel16, "46", phrases);
        }
        // Each input shares one visibility value with its label and is written only under its
        // option's mask: here enableOption10 drives ocrInput01 and tvLabel01.
        if ((dirtyFlags & 0x100800L) != 0L) {
            this.ocrInput01.setVisibility(enableOption10Visibility);
            this.tvLabel01.setVisibility(enableOption10Visibility);
        }
        if ((0x180000L & dirtyFlags) != 0L) {
            this.ocrInput02.setVisibility(enableOption17Visibility);
            this.tvLabel02.setVisibility(enableOption17Visibility);
        }
        if ((0x110000L & dirtyFlags) != 0L) {
            this.ocrInput03.setVisibility(enableOption16Visibility);
            this.tvLabel03.setVisibility(enableOption16Visibility);
        }
        if ((0x104000L & dirtyFlags) != 0L) {
            this.ocrInput07.setVisibility(enableOption06Visibility);
            this.tvLabel04.setVisibility(enableOption06Visibility);
        }
        // The enabled and clickable states follow enableOption13 alone and are set even when
        // enableOption05 has made both views GONE.
        if ((dirtyFlags & 0x100100L) != 0L) {
            this.ocrInput08.setClickable(notEnableOption13);
            this.ocrInput08.setEnabled(notEnableOption13);
            this.contentContainer1.setClickable(enableOption13Value);
            this.contentContainer1.setEnabled(enableOption13Value);
        }
        // Writes the pair's final visibility. For example, enableOption05 false gives both views
        // GONE, whatever enableOption13 holds.
        if ((dirtyFlags & 0x102100L) != 0L) {
            this.ocrInput08.setVisibility(ocrInput08Visibility);
            this.contentContainer1.setVisibility(contentContainer1Visibility);
        }
        if ((dirtyFlags & 0x100040L) != 0L) {
            this.ocrInput09.setVisibility(enableOption08Visibility);
            this.tvLabel06.setVisibility(enableOption08Visibility);
        }
        if ((0x140000L & dirtyFlags) != 0L) {
            this.ocrInput10.setVisibility(enableOption09Visibility);
            this.tvLabel09.setVisibility(enableOption09Visibility);
        }
        if ((0x101000L & dirtyFlags) != 0L) {
            this.ocrInput11.setVisibility(enableOption07Visibility);
            this.tvLabel10.setVisibility(enableOption07Visibility);
        }
        // Only the full-rebind bit opens this section, and no setter raises it. The filters on
        // these four inputs are therefore installed once per invalidateAll, not again on later
        // variable changes.
        if ((dirtyFlags & 0x100000L) != 0L) {
            BindingAdapter.customEditTextFilter(this.ocrInput12, "");
            BindingAdapter.customEditTextFilter(this.ocrInput13, "");
            BindingAdapter.customEditTextFilter(this.ocrInput14, "");
            BindingAdapter.customEditTextFilter(this.ocrInput15, "");
        }
        if ((dirtyFlags & 0x100080L) != 0L) {
            this.ocrInput12.setVisibility(enableOption02Visibility);
            this.tvLabel07.setVisibility(enableOption02Visibility);
        }
        if ((dirtyFlags & 0x100200L) != 0L) {
            this.ocrInput13.setVisibility(enableOption01Visibility);
            this.tvLabel08.setVisibility(enableOption01Visibility);
        }
        if ((dirtyFlags & 0x100001L) != 0L) {
            this.ocrInput14.setVisibility(enableOption03Visibility);
            this.tvLabel11.setVisibility(enableOption03Visibility);
        }
        // This pair uses the combined enableOption02/enableOption04 value, so it can be GONE while
        // ocrInput12/tvLabel07, driven by enableOption02 alone, is VISIBLE.
        if ((dirtyFlags & 0x1000a0L) != 0L) {
            this.ocrInput15.setVisibility(ocrInput15Visibility);
            this.tvLabel12.setVisibility(ocrInput15Visibility);
        }
        if ((0x108000L & dirtyFlags) != 0L) {
            this.ocrInput16.setVisibility(enableOption12Visibility);
            this.tvLabel13.setVisibility(enableOption12Visibility);
        }
        // Each switch is written under the same mask it was computed under, so the 0 fallback from
        // a clean mask is never written to a switch.
        if ((dirtyFlags & 0x120800L) != 0L) {
            this.toggle01.setVisibility(toggle01Visibility);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            this.toggle02.setVisibility(toggle02Visibility);
        }
        if ((dirtyFlags & 0x130000L) != 0L) {
            this.toggle03.setVisibility(toggle03Visibility);
        }
        if (toggle04Flags != 0L) {
            this.toggle04.setVisibility(toggle04Visibility);
        }
        if ((dirtyFlags & 0x122000L) != 0L) {
            this.toggle05.setVisibility(toggle05Visibility);
        }
        if ((dirtyFlags & 0x120040L) != 0L) {
            this.toggle06.setVisibility(toggle06Visibility);
        }
        if (toggle07Flags != 0L) {
            this.toggle07.setVisibility(toggle07Visibility);
        }
        if ((dirtyFlags & 0x160000L) != 0L) {
            this.toggle08.setVisibility(toggle08Visibility);
        }
        if ((dirtyFlags & 0x121000L) != 0L) {
            this.toggle09.setVisibility(toggle09Visibility);
        }
        if ((0x120080L & dirtyFlags) != 0L) {
            this.toggle10.setVisibility(toggle10Visibility);
        }
        if ((dirtyFlags & 0x120001L) != 0L) {
            this.toggle11.setVisibility(toggle11Visibility);
        }
        if (toggle12Flags != 0L) {
            this.toggle12.setVisibility(toggle12Visibility);
        }
        if ((dirtyFlags & 0x128000L) != 0L) {
            this.toggle13.setVisibility(toggle13Visibility);
        }
        if ((0x102000L & dirtyFlags) != 0L) {
            this.tvLabel05.setVisibility(enableOption05Visibility);
        }
        // Uses the key chosen from enableOption14. The wider 0x100018 mask lets a change to
        // enableOption14 alone relabel tvLabel05 without rewriting the fixed labels above.
        if ((dirtyFlags & 0x100018L) != 0L) {
            BindingAdapter.setPhraseText(this.tvLabel05, enableOption14PhraseKey, phrases);
        }
    }

    /**
     * Starts as all ones. Field initializers run before the rest of the constructor body, whose
     * invalidateAll then narrows this word to the full-rebind bit. Setters raise bits 0x1 to
     * 0x80000 and invalidateAll uses 0x100000; higher bits are raised only on the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Setters never raise bits here, invalidateAll sets it to zero, and executeBindings raises its
     * bits only on its local copy. After construction this word therefore reads zero in
     * hasPendingBindings.
     */
    public long mDirtyFlagsExtra = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            case 10:
                setEnableOption15((Boolean) variable);
                return true;
            case 16:
                setEnableOption11((Boolean) variable);
                return true;
            case 22:
                setEnableOption04((Boolean) variable);
                return true;
            case 23:
                setEnableOption16((Boolean) variable);
                return true;
            case 29:
                setEnableOption13((Boolean) variable);
                return true;
            case 30:
                setEnableOption14((Boolean) variable);
                return true;
            case 31:
                setEnableOption06((Boolean) variable);
                return true;
            case 33:
                setEnableOption05((Boolean) variable);
                return true;
            case 35:
                setEnableOption08((Boolean) variable);
                return true;
            case 38:
                setEnableOption10((Boolean) variable);
                return true;
            case 39:
                setEnableOption01((Boolean) variable);
                return true;
            case 40:
                setEnableOption09((Boolean) variable);
                return true;
            case 42:
                setEnableOption17((Boolean) variable);
                return true;
            case 43:
                setEnableOption07((Boolean) variable);
                return true;
            case 44:
                setEnableOption03((Boolean) variable);
                return true;
            case 45:
                setEnableOption02((Boolean) variable);
                return true;
            case 46:
                setEnableOption12((Boolean) variable);
                return true;
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
