/*
 * Binds the views of a requirement screen to five variables (pending steps, app colors,
 * verification data, steps and a RequirementViewModel) and to four Boolean LiveData from that view
 * model, which expand or collapse the document, second-document, address and consent panels. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes a snapshot of those bits, clears them, and updates only the groups of views whose
 * mask overlaps the snapshot. A row is visible when its pending step, or the background-checks
 * object, is non-null. Colors come from AppColors, and texts come from phrase keys looked up in
 * the verification data's translations. Taps on the four collapsible rows come back through
 * onViewClicked, which hands the matching LiveData to the view model; changes to that LiveData
 * come back in through onFieldChange, which sets the option bits.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.generated.callback.OnClickListener;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.serviceOCRModel.Steps;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.AddressView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.ConsentView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Data;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.DocumentTwoView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.DocumentView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.EmailView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.FaceView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PhoneView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.QuestionnaireView;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;
import com.sp.shuftipro_sdk.viewModels.RequirementViewModel;

import java.util.ArrayList;

/**
 * Implementing OnClickListener.Listener lets the four OnClickListener fields send clicks back to
 * this object, each tagged with its own integer id.
 */
public class FragmentRequirementBindingImpl extends FragmentRequirementBinding implements OnClickListener.Listener {

    /**
     * Extra map from view id to slot, handed to mapBindings. Its single entry puts
     * two_factor_layout in slot 53, the last of the 54 slots that the constructors cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags, see the mapping at the end of the class
    public long mDirtyFlags = -1L;
    /**
     * The click listeners are built in the constructor with ids 1 to 4, and each field's digit is
     * its id. onViewClicked switches on that id, so an id and its case must stay in step.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback3;

    static {
        sViewsWithIds.put(com.yabimoney.R.id.two_factor_layout, 53);
    }

    /**
     * mapBindings walks the view tree under root and fills a 54-slot array of views. The private
     * constructor then casts those views into the typed fields of the parent class.
     */
    public FragmentRequirementBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parent constructor's parameter list, and each index is
     * the slot that mapBindings gave that view. Reordering either side wires a view to the wrong
     * field or throws ClassCastException at startup.
     */
    private FragmentRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[3]
            , (ConstraintLayout) bindings[42]
            , (Button) bindings[52]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[29]
            , (ImageView) bindings[8]
            , (ImageView) bindings[22]
            , (ImageView) bindings[15]
            , (ImageView) bindings[40]
            , (ImageView) bindings[49]
            , (ImageView) bindings[26]
            , (ImageView) bindings[43]
            , (ImageView) bindings[5]
            , (ImageView) bindings[36]
            , (ImageView) bindings[32]
            , (ImageView) bindings[46]
            , (ImageView) bindings[19]
            , (ImageView) bindings[12]
            , (TextView) bindings[51]
            , (TextView) bindings[28]
            , (TextView) bindings[7]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[41]
            , (TextView) bindings[50]
            , (TextView) bindings[27]
            , (TextView) bindings[44]
            , (TextView) bindings[6]
            , (TextView) bindings[37]
            , (TextView) bindings[33]
            , (TextView) bindings[47]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[53]
            );
        // Clears the tag that mapBindings used to find each bound view; from here on the views are
        // reached through the fields.
        this.addressContent.setTag(null);
        this.addressLayout.setTag(null);
        this.backgroundChecksLayout.setTag(null);
        this.consentContent.setTag(null);
        this.consentLayout.setTag(null);
        this.documentContent.setTag(null);
        this.documentLayout.setTag(null);
        this.documentTwoContent.setTag(null);
        this.documentTwoLayout.setTag(null);
        this.questionnaireLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.faceLayout.setTag(null);
        this.headerTitle.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.phoneLayout.setTag(null);
        this.actionButton.setTag(null);
        this.addressTypesList.setTag(null);
        this.consentTypesList.setTag(null);
        this.documentTypesList.setTag(null);
        this.documentTwoTypesList.setTag(null);
        this.consentArrow.setTag(null);
        this.documentArrow.setTag(null);
        this.addressArrow.setTag(null);
        this.documentTwoArrow.setTag(null);
        this.backgroundChecksIcon.setTag(null);
        this.questionnaireIcon.setTag(null);
        this.consentIcon.setTag(null);
        this.phoneIcon.setTag(null);
        this.documentIcon.setTag(null);
        this.faceIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.emailIcon.setTag(null);
        this.addressIcon.setTag(null);
        this.documentTwoIcon.setTag(null);
        this.questionnaireSubtitle.setTag(null);
        this.consentSubtitle.setTag(null);
        this.documentSubtitle.setTag(null);
        this.faceSubtitle.setTag(null);
        this.infoSubtitle.setTag(null);
        this.addressSubtitle.setTag(null);
        this.documentTwoSubtitle.setTag(null);
        this.backgroundChecksTitle.setTag(null);
        this.questionnaireTitle.setTag(null);
        this.consentTitle.setTag(null);
        this.phoneTitle.setTag(null);
        this.documentTitle.setTag(null);
        this.faceTitle.setTag(null);
        this.infoTitle.setTag(null);
        this.emailTitle.setTag(null);
        this.addressTitle.setTag(null);
        this.documentTwoTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from that view later.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // The listeners exist before this first invalidation, because the full pass that follows
        // attaches them to the four collapsible rows.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags rather than ORing them. 0x400 is bit 10, and every mask that
        // executeBindings tests (0x4a0, 0x440, 0x500, 0x60f and their sub-masks) contains it, so
        // the next pass recomputes everything. During construction this also replaces the initial
        // -1L.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here, so several setters called in a row
        // share a single pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit left over counts as pending, including bits from a setter whose rebind has not
        // run yet. Only executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPendingSteps(PendingSteps pendingSteps) {
        // The field is written before the lock is taken. Bit 0x20 then makes the next pass redo
        // the eight row visibilities and the four supported-type lists. setVariable maps id 58 to
        // this setter.
        this.mPendingSteps = pendingSteps;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    @Override
    public final void setAppColors(AppColors appColors) {
        // Bit 0x40 only reaches the color block (mask 0x440). Visibility, texts and lists are not
        // touched by a color change.
        this.mAppColors = appColors;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setVerificationData(VerificationData verificationData) {
        // Bit 0x80 re-reads translations. That refreshes the phrase texts (mask 0x480) and the
        // four lists (mask 0x4a0), but not row visibility, which needs 0x20 or 0x400.
        this.mVerificationData = verificationData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public final void setSteps(Steps steps) {
        // Bit 0x100 only drives the background-checks row (mask 0x500).
        this.mSteps = steps;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setViewModel(RequirementViewModel viewModel) {
        // Bit 0x200 makes all four option blocks (mask 0x60f) fetch their LiveData again from the
        // new view model and register on it. onViewClicked also reads this field.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 for optionTwo, 1 for optionOne, 2 for optionFour and 3 for optionThree.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionTwo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelOptionOne((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelOptionFour((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelOptionThree((MutableLiveData) object, fieldId);
        }
        // Any other slot is reported as not handled, and no bit is set.
        return false;
    }
    private boolean onChangeViewModelOptionTwo(MutableLiveData viewModelOptionTwo, int fieldId) {
        // fieldId 0 means the LiveData's own value changed. Only then is bit 0x1 set, so the next
        // pass redoes the visibility and arrow of documentTwoContent. The true result tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionOne(MutableLiveData viewModelOptionOne, int fieldId) {
        // Bit 0x2 drives documentContent and documentArrow; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionFour(MutableLiveData viewModelOptionFour, int fieldId) {
        // Bit 0x4 drives consentContent and consentArrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionThree(MutableLiveData viewModelOptionThree, int fieldId) {
        // Bit 0x8 drives addressContent and addressArrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A setter or LiveData change
        // that arrives after this point sets fresh bits and schedules another pass, so the reset
        // cannot lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works on one set of
        // references even if a setter replaces a field meanwhile.
        PendingSteps pendingSteps = mPendingSteps;
        AppColors appColors = mAppColors;
        VerificationData verificationData = mVerificationData;
        Steps steps = mSteps;
        RequirementViewModel viewModel = mViewModel;
        // A default of 0 equals View.VISIBLE. Each visibility and expanded value is written to a
        // view only under a mask that also guarded its computation, so none of these defaults is
        // ever applied on its own.
        int faceVisibility = 0;
        int questionnaireVisibility = 0;
        int phoneVisibility = 0;
        int emailVisibility = 0;
        int documentVisibility = 0;
        int addressVisibility = 0;
        int consentVisibility = 0;
        int documentTwoVisibility = 0;
        ArrayList documentTypes = null;
        ArrayList addressTypes = null;
        ArrayList consentTypes = null;
        ArrayList documentTwoTypes = null;
        ArrayList<Translations> translations = null;

        // 0x4a0 combines all-bindings, verificationData and pendingSteps. For example, if only
        // setVerificationData ran, the flags are 0x80. Then 0x80 & 0x4a0 is non-zero, so
        // translations and the lists are re-read, but 0x80 & 0x420 is zero, so the row
        // visibilities below are skipped.
        if ((dirtyFlags & 0x4a0L) != 0) {
            // The face, questionnaire, phone and email rows have no list or panel, so they only
            // need their visibility, and only when pendingSteps changed or on a full pass.
            if ((dirtyFlags & 0x420L) != 0) {
                FaceView pendingStepsFaceView = null;
                QuestionnaireView pendingStepsQuestionnaireView = null;
                PhoneView pendingStepsPhoneView = null;
                EmailView pendingStepsEmailView = null;
                // When pendingSteps is null, all four views stay null and all four rows become
                // GONE.
                if (pendingSteps != null) {
                    pendingStepsFaceView = pendingSteps.getFaceView();
                    pendingStepsQuestionnaireView = pendingSteps.getQuestionnaireView();
                    pendingStepsPhoneView = pendingSteps.getPhoneView();
                    pendingStepsEmailView = pendingSteps.getEmailView();
                }

                // Each null check is computed once and reused, both for the recorded flag bit and
                // for the visibility below.
                boolean pendingStepsFaceViewNull = (pendingStepsFaceView) == (null);
                boolean pendingStepsQuestionnaireViewNull = (pendingStepsQuestionnaireView) == (null);
                boolean pendingStepsPhoneViewNull = (pendingStepsPhoneView) == (null);
                boolean pendingStepsEmailViewNull = (pendingStepsEmailView) == (null);
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsFaceViewNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsQuestionnaireViewNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsPhoneViewNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsEmailViewNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // a missing step hides its row
                faceVisibility = ((pendingStepsFaceViewNull) ? (View.GONE) : (View.VISIBLE));
                questionnaireVisibility = ((pendingStepsQuestionnaireViewNull) ? (View.GONE) : (View.VISIBLE));
                phoneVisibility = ((pendingStepsPhoneViewNull) ? (View.GONE) : (View.VISIBLE));
                emailVisibility = ((pendingStepsEmailViewNull) ? (View.GONE) : (View.VISIBLE));
            }

            // These four steps are read whenever the outer mask matches, not only when
            // pendingSteps changes, because their supported-type lists are bound again together
            // with translations at the end of the pass.
            DocumentView pendingStepsDocumentView = null;
            AddressView pendingStepsAddressView = null;
            ConsentView pendingStepsConsentView = null;
            DocumentTwoView pendingStepsDocumentTwoView = null;
            if (pendingSteps != null) {
                pendingStepsDocumentView = pendingSteps.getDocumentView();
                pendingStepsAddressView = pendingSteps.getAddressView();
                pendingStepsConsentView = pendingSteps.getConsentView();
                pendingStepsDocumentTwoView = pendingSteps.getDocumentTwoView();
            }

            Data verificationDataData = null;
            // translations stays null when verificationData or its getData() is null. The phrase
            // and list adapters then receive null.
            if (verificationData != null) {
                verificationDataData = verificationData.getData();
            }
            // A list stays null when its step is missing, and setItems still receives that null
            // while the row itself is hidden.
            if (pendingStepsDocumentView != null) {
                documentTypes = pendingStepsDocumentView.getSupportedTypes();
            }
            if (pendingStepsAddressView != null) {
                addressTypes = pendingStepsAddressView.getSupportedTypes();
            }
            if (pendingStepsConsentView != null) {
                consentTypes = pendingStepsConsentView.getSupportedTypes();
            }
            if (pendingStepsDocumentTwoView != null) {
                documentTwoTypes = pendingStepsDocumentTwoView.getSupportedTypes();
            }
            if (verificationDataData != null) {
                translations = verificationDataData.getTranslations();
            }

            // The visibility of the four collapsible rows is recomputed only for pendingSteps or
            // full passes. A pass caused only by translations reaches this point and skips it.
            if ((dirtyFlags & 0x420L) != 0) {
                boolean pendingStepsDocumentViewNull = (pendingStepsDocumentView) == (null);
                boolean pendingStepsAddressViewNull = (pendingStepsAddressView) == (null);
                boolean pendingStepsConsentViewNull = (pendingStepsConsentView) == (null);
                boolean pendingStepsDocumentTwoViewNull = (pendingStepsDocumentTwoView) == (null);
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsDocumentViewNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsAddressViewNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsConsentViewNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                    if(pendingStepsDocumentTwoViewNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // A non-null step gives VISIBLE and a null one gives GONE. For example, a
                // PendingSteps whose getAddressView() returns null hides addressLayout, while the
                // other three rows keep their own results.
                documentVisibility = ((pendingStepsDocumentViewNull) ? (View.GONE) : (View.VISIBLE));
                addressVisibility = ((pendingStepsAddressViewNull) ? (View.GONE) : (View.VISIBLE));
                consentVisibility = ((pendingStepsConsentViewNull) ? (View.GONE) : (View.VISIBLE));
                documentTwoVisibility = ((pendingStepsDocumentTwoViewNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        int appColorsBodyTitleTextColor = 0;
        int appColorsBodySubTitleTextColor = 0;
        int appColorsBackGroundColor = 0;
        int appColorsButtonTextColor = 0;
        int appColorsTransparentColor = 0;
        int appColorsThemeColor = 0;
        // When appColors is null, every color stays 0. These zeros are still passed to the
        // adapters, because the block that applies them checks only the mask.
        if ((dirtyFlags & 0x440L) != 0 && appColors != null) {
            appColorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
            appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
            appColorsBackGroundColor = appColors.getBackGroundColor();
            appColorsButtonTextColor = appColors.getButtonTextColor();
            appColorsTransparentColor = appColors.getTransparentColor();
            appColorsThemeColor = appColors.getThemeColor();
        }

        int backgroundChecksVisibility = 0;
        // 0x500 is all-bindings plus steps. A null steps, or a null getBackgroundChecks() result,
        // gives GONE.
        if ((dirtyFlags & 0x500L) != 0) {
            Object stepsBackgroundChecks = null;
            if (steps != null) {
                stepsBackgroundChecks = steps.getBackgroundChecks();
            }

            boolean stepsBackgroundChecksNull = (stepsBackgroundChecks) == (null);
            if((dirtyFlags & 0x500L) != 0) {
                if(stepsBackgroundChecksNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            backgroundChecksVisibility = ((stepsBackgroundChecksNull) ? (View.GONE) : (View.VISIBLE));
        }

        boolean optionTwoExpanded = false;
        int optionTwoVisibility = 0;
        boolean optionOneExpanded = false;
        int optionOneVisibility = 0;
        boolean optionFourExpanded = false;
        int optionFourVisibility = 0;
        boolean optionThreeExpanded = false;
        int optionThreeVisibility = 0;
        // 0x60f covers all-bindings, viewModel and the four option bits. Each inner mask adds only
        // its own option bit (0x601 for optionTwo, for example), so a change to one option
        // recomputes only one panel.
        if ((dirtyFlags & 0x60fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<Boolean> viewModelOptionTwo = null;
                if (viewModel != null) {
                    viewModelOptionTwo = viewModel.getOptionTwo();
                }
                // Registers slot 0 on the LiveData the view model currently returns. This is what
                // makes later value changes arrive in onFieldChange with localFieldId 0, and a new
                // view model moves the observation to its own LiveData.
                updateLiveDataRegistration(0, viewModelOptionTwo);
                // safeUnbox turns a null Boolean into false. A missing view model, a null LiveData
                // or an unset value all mean collapsed, which makes optionTwoVisibility GONE.
                optionTwoExpanded = ViewDataBinding.safeUnbox(viewModelOptionTwo != null ? viewModelOptionTwo.getValue() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(optionTwoExpanded) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Unlike the row visibilities, true here means VISIBLE. The expanded flag shows
                // the content, while a non-null step shows the row.
                optionTwoVisibility = optionTwoExpanded ? View.VISIBLE : View.GONE;
            }
            // optionOne uses slot 1 and feeds documentContent and documentArrow.
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> viewModelOptionOne = null;
                if (viewModel != null) {
                    viewModelOptionOne = viewModel.getOptionOne();
                }
                updateLiveDataRegistration(1, viewModelOptionOne);
                optionOneExpanded = ViewDataBinding.safeUnbox(viewModelOptionOne != null ? viewModelOptionOne.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(optionOneExpanded) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                optionOneVisibility = optionOneExpanded ? View.VISIBLE : View.GONE;
            }
            // optionFour uses slot 2 and feeds consentContent and consentArrow.
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Boolean> viewModelOptionFour = null;
                if (viewModel != null) {
                    viewModelOptionFour = viewModel.getOptionFour();
                }
                updateLiveDataRegistration(2, viewModelOptionFour);
                optionFourExpanded = ViewDataBinding.safeUnbox(viewModelOptionFour != null ? viewModelOptionFour.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(optionFourExpanded) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                optionFourVisibility = optionFourExpanded ? View.VISIBLE : View.GONE;
            }
            // optionThree uses slot 3 and feeds addressContent and addressArrow.
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<Boolean> viewModelOptionThree = null;
                if (viewModel != null) {
                    viewModelOptionThree = viewModel.getOptionThree();
                }
                updateLiveDataRegistration(3, viewModelOptionThree);
                optionThreeExpanded = ViewDataBinding.safeUnbox(viewModelOptionThree != null ? viewModelOptionThree.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(optionThreeExpanded) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                optionThreeVisibility = optionThreeExpanded ? View.VISIBLE : View.GONE;
            }
        }

        // The visibility of a panel's content and its arrow come from the same boolean, so the two
        // always match. The address panel follows optionThree.
        if ((dirtyFlags & 0x608L) != 0) {
                this.addressContent.setVisibility(optionThreeVisibility);
                BindingAdapter.flipArrow(addressArrow, optionThreeExpanded);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // The four content panels and the four arrows all get the theme and transparent
                // colors with the same 10.0F last argument.
                BindingAdapter.setCustomBackGround(addressContent, appColorsThemeColor, appColorsTransparentColor, 10.0F);
                BindingAdapter.setCustomBackGround(consentContent, appColorsThemeColor, appColorsTransparentColor, 10.0F);
                BindingAdapter.setCustomBackGround(documentContent, appColorsThemeColor, appColorsTransparentColor, 10.0F);
                BindingAdapter.setCustomBackGround(documentTwoContent, appColorsThemeColor, appColorsTransparentColor, 10.0F);

                // Titles get the body title color, and subtitles, including headerSubtitle, get
                // the subtitle color.
                BindingAdapter.setCustomTextColor(headerTitle, appColorsBodyTitleTextColor);

                BindingAdapter.setBackgroundColor(rootLayout, appColorsBackGroundColor);
                BindingAdapter.setBackgroundColor(scrollView, appColorsBackGroundColor);

                // The gradient adapter and the oval adapters receive the AppColors object itself
                // rather than the extracted ints, so they see null when appColors is unset.
                BindingAdapter.setCustomGradientBackGround(actionButton, appColors);
                BindingAdapter.setCustomTextColor(actionButton, appColorsButtonTextColor);

                // Each arrow is tinted with the theme color and also gets a panel-style
                // background.
                BindingAdapter.setCustomTint(consentArrow, appColorsThemeColor);
                BindingAdapter.setCustomBackGround(consentArrow, appColorsThemeColor, appColorsTransparentColor, 10.0F);
                BindingAdapter.setCustomTint(documentArrow, appColorsThemeColor);
                BindingAdapter.setCustomBackGround(documentArrow, appColorsThemeColor, appColorsTransparentColor, 10.0F);
                BindingAdapter.setCustomTint(addressArrow, appColorsThemeColor);
                BindingAdapter.setCustomBackGround(addressArrow, appColorsThemeColor, appColorsTransparentColor, 10.0F);
                BindingAdapter.setCustomTint(documentTwoArrow, appColorsThemeColor);
                BindingAdapter.setCustomBackGround(documentTwoArrow, appColorsThemeColor, appColorsTransparentColor, 10.0F);

                // All ten step icons get the same oval background built from appColors.
                BindingAdapter.setCustomOvalBG(backgroundChecksIcon, appColors);
                BindingAdapter.setCustomOvalBG(questionnaireIcon, appColors);
                BindingAdapter.setCustomOvalBG(consentIcon, appColors);
                BindingAdapter.setCustomOvalBG(phoneIcon, appColors);
                BindingAdapter.setCustomOvalBG(documentIcon, appColors);
                BindingAdapter.setCustomOvalBG(faceIcon, appColors);
                BindingAdapter.setCustomOvalBG(infoIcon, appColors);
                BindingAdapter.setCustomOvalBG(emailIcon, appColors);
                BindingAdapter.setCustomOvalBG(addressIcon, appColors);
                BindingAdapter.setCustomOvalBG(documentTwoIcon, appColors);

                BindingAdapter.setCustomTextColor(questionnaireSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(consentSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(documentSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(faceSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(infoSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(addressSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(documentTwoSubtitle, appColorsBodySubTitleTextColor);
                BindingAdapter.setCustomTextColor(backgroundChecksTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(questionnaireTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(consentTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(phoneTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(documentTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(faceTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(infoTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(emailTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(addressTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(documentTwoTitle, appColorsBodyTitleTextColor);
                BindingAdapter.setCustomTextColor(headerSubtitle, appColorsBodySubTitleTextColor);
        }
        // The listeners are attached only on a full pass, because they never change after
        // construction. documentLayout uses id 1 (optionOne), documentTwoLayout id 2 (optionTwo),
        // addressLayout id 3 (optionThree) and consentLayout id 4 (optionFour).
        if ((dirtyFlags & 0x400L) != 0) {
            this.addressLayout.setOnClickListener(mCallback3);
            this.consentLayout.setOnClickListener(mCallback4);
            this.documentLayout.setOnClickListener(mCallback1);
            this.documentTwoLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                // These show or hide whole rows. The content panels inside the four tappable rows
                // are switched separately by the option blocks.
                this.addressLayout.setVisibility(addressVisibility);
                this.consentLayout.setVisibility(consentVisibility);
                this.documentLayout.setVisibility(documentVisibility);
                this.documentTwoLayout.setVisibility(documentTwoVisibility);
                this.questionnaireLayout.setVisibility(questionnaireVisibility);
                this.emailLayout.setVisibility(emailVisibility);
                this.faceLayout.setVisibility(faceVisibility);
                this.phoneLayout.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // Same rule as the other rows: the row is visible only while steps reports a
                // non-null background-checks object.
                this.backgroundChecksLayout.setVisibility(backgroundChecksVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // The consent panel follows optionFour, the value that consentLayout's click
                // handler passes on.
                this.consentContent.setVisibility(optionFourVisibility);
                BindingAdapter.flipArrow(consentArrow, optionFourExpanded);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // The document panel follows optionOne, matching documentLayout's click id 1.
                this.documentContent.setVisibility(optionOneVisibility);
                BindingAdapter.flipArrow(documentArrow, optionOneExpanded);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // The second-document panel follows optionTwo, matching documentTwoLayout's click
                // id 2.
                this.documentTwoContent.setVisibility(optionTwoVisibility);
                BindingAdapter.flipArrow(documentTwoArrow, optionTwoExpanded);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // Each key is looked up in translations, and this block runs only for
                // verificationData changes and full passes. Some views share a key: the consent,
                // document, address and second-document subtitles all use "3348".
                BindingAdapter.setPhraseText(headerTitle, "3071", translations);
                BindingAdapter.setPhraseText(actionButton, "420", translations);
                BindingAdapter.setPhraseText(questionnaireSubtitle, "3349", translations);
                BindingAdapter.setPhraseText(consentSubtitle, "3348", translations);
                BindingAdapter.setPhraseText(documentSubtitle, "3348", translations);
                BindingAdapter.setPhraseText(faceSubtitle, "3073", translations);
                BindingAdapter.setPhraseText(addressSubtitle, "3348", translations);
                BindingAdapter.setPhraseText(documentTwoSubtitle, "3348", translations);
                BindingAdapter.setPhraseText(backgroundChecksTitle, "1219", translations);
                BindingAdapter.setPhraseText(questionnaireTitle, "3897", translations);
                BindingAdapter.setPhraseText(consentTitle, "15", translations);
                BindingAdapter.setPhraseText(phoneTitle, "270", translations);
                BindingAdapter.setPhraseText(documentTitle, "12", translations);
                BindingAdapter.setPhraseText(faceTitle, "11", translations);
                BindingAdapter.setPhraseText(emailTitle, "3596", translations);
                BindingAdapter.setPhraseText(addressTitle, "89", translations);
                BindingAdapter.setPhraseText(documentTwoTitle, "369", translations);
                BindingAdapter.setPhraseText(headerSubtitle, "3072", translations);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                // A list is set again when either its types (from pendingSteps) or translations
                // (from verificationData) change, because setItems takes both.
                BindingAdapter.setItems(addressTypesList, addressTypes, translations);
                BindingAdapter.setItems(consentTypesList, consentTypes, translations);
                BindingAdapter.setItems(documentTypesList, documentTypes, translations);
                BindingAdapter.setItems(documentTwoTypesList, documentTwoTypes, translations);
        }
    }

    @Override
    public final void onViewClicked(int viewId) {
        // The id comes from the OnClickListener that received the click, and a null view model
        // ignores the click. Each case passes the LiveData itself, so if toggleOption sets a new
        // value on it, onFieldChange marks that panel's bit for the next pass.
        switch(viewId) {
            case 1: {
                RequirementViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 1 comes from documentLayout and acts on optionOne, which drives the
                    // document panel.
                    viewModel.toggleOption(viewModel.getOptionOne());
                }
                break;
            }
            case 2: {
                RequirementViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 2 comes from documentTwoLayout and acts on optionTwo.
                    viewModel.toggleOption(viewModel.getOptionTwo());
                }
                break;
            }
            case 3: {
                RequirementViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 3 comes from addressLayout and acts on optionThree.
                    viewModel.toggleOption(viewModel.getOptionThree());
                }
                break;
            }
            case 4: {
                RequirementViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 4 comes from consentLayout and acts on optionFour.
                    viewModel.toggleOption(viewModel.getOptionFour());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getOptionTwo()
        flag 1 (0x2L): viewModel.getOptionOne()
        flag 2 (0x4L): viewModel.getOptionFour()
        flag 3 (0x8L): viewModel.getOptionThree()
        flag 5 (0x20L): pendingSteps
        flag 6 (0x40L): appColors
        flag 7 (0x80L): verificationData
        flag 8 (0x100L): steps
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings
        flags 11 and up: results of the null and value checks in executeBindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller knows this binding has no such variable; a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        switch (variableId) {
            case 58:
                setPendingSteps((PendingSteps) variable);
                return true;
            case 5:
                setAppColors((AppColors) variable);
                return true;
            case 13:
                setVerificationData((VerificationData) variable);
                return true;
            case 6:
                setSteps((Steps) variable);
                return true;
            case 66:
                setViewModel((RequirementViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
