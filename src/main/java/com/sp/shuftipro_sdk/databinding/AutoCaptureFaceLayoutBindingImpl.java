/*
 * Concrete binding for the auto-capture face layout that turns the error-visible flag into the
 * status text's visibility. The constructor maps views into a twelve-slot array, hands the typed
 * ones to the parent, then marks the whole binding dirty and requests a rebind. setErrorVisible
 * records the value, raises its dirty bit and asks for another rebind. executeBindings later
 * snapshots and clears the bits under the lock and touches only the views that the set bits cover.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.autoML.FocusView;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public class AutoCaptureFaceLayoutBindingImpl extends AutoCaptureFaceLayoutBinding {

    /**
     * Maps layout ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the status
     * text) are not listed because they are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_layout, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.timer_text, 4);
        sViewsWithIds.put(R.id.fl_main, 5);
        sViewsWithIds.put(R.id.fl_face_capture, 6);
        sViewsWithIds.put(R.id.view_one, 7);
        sViewsWithIds.put(R.id.view_twos, 8);
        sViewsWithIds.put(R.id.view_threes, 9);
        sViewsWithIds.put(R.id.view_fours, 10);
        sViewsWithIds.put(R.id.temp_frame, 11);
    }

    public AutoCaptureFaceLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AutoCaptureFaceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        // views that are mapped by id but have no field of their own
        FocusView faceCaptureView = (FocusView) bindings[6];
        // These casts are kept only as locals; a view of a different type at one of these ids
        // would throw ClassCastException during construction.
        ImageView tempFrame = (ImageView) bindings[11];
        View viewFours = (View) bindings[10];
        View viewOne = (View) bindings[7];
        View viewThrees = (View) bindings[9];
        View viewTwos = (View) bindings[8];
        // Clears the binding tags that mapBindings used to find these two views.
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag. It lies inside the 0xa mask that
                // executeBindings tests, so a full pass reapplies the status text visibility.
                mDirtyFlags = 0x8L;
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
    public final void setViewModel(MainViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public final void setErrorVisible(Boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            // Bit 0x2 marks the error flag; 0x2 | 0x8 = 0xa is the mask that executeBindings
            // checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass records its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean errorVisible = mErrorVisible;
        int errorVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // read errorVisible ? View.VISIBLE : View.GONE
                errorVisibleViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(errorVisible)) ? (View.VISIBLE) : (View.GONE);
            if((dirtyFlags & 0xaL) != 0) {
                if(ViewDataBinding.safeUnbox(errorVisible)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.statusText.setVisibility(errorVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 21 is the only id handled here; the view model has no case, so passing it by id
            // returns false.
            case 21:
                setErrorVisible((Boolean) variable);
                return true;
            default:
                return false;
        }
    }
}
