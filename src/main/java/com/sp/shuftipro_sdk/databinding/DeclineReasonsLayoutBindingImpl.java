/*
 * Keeps a scrollable decline-reasons screen in step with a MainViewModel and an AppColors theme,
 * using the data binding library's dirty-flag cycle. setViewModel, setColors, invalidateAll and
 * changes to the view model's OCR live data each set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and refreshes only the
 * view groups whose bits are set. The Reason read from the live data supplies ten lists, one per
 * section. Each section is hidden when its list is null or empty, and its recycler receives the
 * list through BindingAdapter.setDeclineReasons. Colors style every section card and title, and
 * translation keys set the title texts.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.DeclineReasonObject;
import com.sp.shuftipro_sdk.models.verificationStatusModel.Reason;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

public class DeclineReasonsLayoutBindingImpl extends DeclineReasonsLayoutBinding {

    /**
     * Pending work is kept as bits: 0x1 for a change in the OCR live data, 0x4 for new colors, 0x8
     * for a new view model and 0x10 for invalidateAll. The starting -1 is replaced by 0x10 when
     * the constructor calls invalidateAll, so the first executeBindings refreshes every group.
     */
    public long dirtyFlags = -1L;

    /**
     * Scans the inflated tree for the 32 views of this layout (mapBindings with a count of 32) and
     * hands the array to the private constructor; index 0 is the ScrollView.
     */
    public DeclineReasonsLayoutBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, null));
    }

    private DeclineReasonsLayoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view,
            final Object[] bindings) {
        // The order of the casts must match the parameter order of the DeclineReasonsLayoutBinding
        // constructor. Each index is fixed by the layout, so a swapped index could fail its cast
        // or wire the wrong view to a field.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[14], (ScrollView) bindings[0],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[29],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[2], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[20], (RecyclerView) bindings[13], (RecyclerView) bindings[28],
                (RecyclerView) bindings[19], (RecyclerView) bindings[16], (RecyclerView) bindings[7],
                (RecyclerView) bindings[10], (RecyclerView) bindings[31], (RecyclerView) bindings[25],
                (RecyclerView) bindings[4], (RecyclerView) bindings[22], (TextView) bindings[12],
                (TextView) bindings[27], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[30], (TextView) bindings[24], (TextView) bindings[3],
                (TextView) bindings[21]);
        // Clears the tags that mapBindings used to locate each view, so they do not stay on the
        // views after binding.
        addressLayout.setTag(null);
        amlForBusinessesLayout.setTag(null);
        backgroundChecksLayout.setTag(null);
        consentLayout.setTag(null);
        scrollView.setTag(null);
        documentLayout.setTag(null);
        documentTwoLayout.setTag(null);
        eidvLayout.setTag(null);
        emailVerifyLayout.setTag(null);
        faceLayout.setTag(null);
        reasonsContainer.setTag(null);
        phoneLayout.setTag(null);
        addressRecycler.setTag(null);
        amlForBusinessesRecycler.setTag(null);
        backgroundChecksRecycler.setTag(null);
        consentRecycler.setTag(null);
        documentRecycler.setTag(null);
        documentTwoRecycler.setTag(null);
        eidvRecycler.setTag(null);
        emailVerifyRecycler.setTag(null);
        faceRecycler.setTag(null);
        phoneRecycler.setTag(null);
        addressTitle.setTag(null);
        amlForBusinessesTitle.setTag(null);
        backgroundChecksTitle.setTag(null);
        consentTitle.setTag(null);
        documentTitle.setTag(null);
        documentTwoTitle.setTag(null);
        eidvTitle.setTag(null);
        emailVerifyTitle.setTag(null);
        faceTitle.setTag(null);
        phoneTitle.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a later lookup of the
        // binding for this view returns this object; invalidateAll then queues the first full
        // bind.
        view.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the model, then marks bit 0x8 under the same lock that executeBindings uses to read
     * and clear the flags, so the mark cannot be lost between that read and the reset. Property id
     * 53 is the id that setVariable maps to this method.
     */
    @Override
    public final void setViewModel(@Nullable final MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    /**
     * Stays true from any setter or live-data change until executeBindings runs and zeroes the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. 0x10 lies in all three masks tested in
     * executeBindings (0x19, 0x14 and 0x18), so the next pass refreshes visibility, lists, colors
     * and titles.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0 is observed, which is the OCR live data registered in executeBindings;
     * any other local id, or a field id other than 0, returns false and leaves the flags alone. A
     * true result marks bit 0x1, which falls only in mask 0x19, so a new Reason refreshes sections
     * and lists but not colors or titles.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Marks bit 0x4 and notifies property 5, the id that setVariable maps here. 0x4 is in mask
     * 0x14 but not in 0x19, so new colors restyle the views without re-reading the reason lists.
     */
    @Override
    public final void setColors(final AppColors colors) {
        this.mColors = colors;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one synchronized step; the rest of the pass uses only the
        // local copy, so a setter that runs meanwhile leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppColors colors = this.mColors;
        final MainViewModel viewModel = this.mViewModel;
        int bodyTitleTextColor;
        int strokeColor;
        int backGroundColor;
        Integer iconColor;
        int themeLightColor;
        // Colors are read only when bit 0x4 or 0x10 is set; with colors null, zero colors and a
        // null icon color go to the adapters below. Example: setColors alone gives flags 0x4, and
        // 0x4 & 0x14 is nonzero, so this branch runs. 0x4 & 0x19 is zero, so the reason lists are
        // left as they are.
        if ((dirtyFlags & 0x14L) != 0x0L && colors != null) {
            strokeColor = colors.getStrokeColor();
            bodyTitleTextColor = colors.getBodyTitleTextColor();
            themeLightColor = colors.getThemeLightColor();
            backGroundColor = colors.getBackGroundColor();
            iconColor = colors.getIconColor();
        } else {
            strokeColor = 0;
            bodyTitleTextColor = 0;
            themeLightColor = 0;
            backGroundColor = 0;
            iconColor = null;
        }
        // Mask 0x19 covers a live-data change (0x1), a new view model (0x8) and invalidateAll
        // (0x10), the three events that can change which Reason is shown.
        long reasonsDirtyFlags = dirtyFlags & 0x19L;
        ArrayList<DeclineReasonObject> address;
        ArrayList<DeclineReasonObject> amlForBusinesses;
        ArrayList<DeclineReasonObject> backgroundChecks;
        ArrayList<DeclineReasonObject> consent;
        ArrayList<DeclineReasonObject> document;
        ArrayList<DeclineReasonObject> documentTwo;
        ArrayList<DeclineReasonObject> eidv;
        ArrayList<DeclineReasonObject> emailVerify;
        ArrayList<DeclineReasonObject> face;
        ArrayList<DeclineReasonObject> phone;
        int addressVisibility;
        int amlForBusinessesVisibility;
        int backgroundChecksVisibility;
        int consentVisibility;
        int documentVisibility;
        int documentTwoVisibility;
        int eidvVisibility;
        int emailVerifyVisibility;
        int faceVisibility;
        int phoneVisibility;
        ArrayList translationKeys;
        if (reasonsDirtyFlags != 0x0L) {
            // Translation keys are fetched only for a new view model or invalidateAll. A live-data
            // change alone (flags 0x1) leaves them null, which has no effect because titles are
            // set only under mask 0x18.
            translationKeys = (dirtyFlags & 0x18L) != 0x0L && viewModel != null ? viewModel.getTranslationKeys() : null;
            MutableLiveData ocrLiveData;
            if (viewModel != null) {
                ocrLiveData = viewModel.getOcrLiveData();
            } else {
                ocrLiveData = null;
            }
            // Ties the current view model's OCR live data to local field 0, the id that
            // onFieldChange checks, so later values of it raise bit 0x1; with no view model, null
            // is registered.
            this.updateLiveDataRegistration(0, ocrLiveData);
            Reason reason;
            if (ocrLiveData != null) {
                reason = (Reason) ocrLiveData.getValue();
            } else {
                reason = null;
            }
            // With no Reason yet, all ten lists are null and every section is hidden below.
            if (reason != null) {
                consent = reason.getConsent();
                address = reason.getAddress();
                emailVerify = reason.getEmailVerify();
                documentTwo = reason.getDocumentTwo();
                document = reason.getDocument();
                eidv = reason.getEidv();
                backgroundChecks = reason.getBackgroundChecks();
                face = reason.getFace();
                phone = reason.getPhone();
                amlForBusinesses = reason.getAmlForBusinesses();
            } else {
                address = null;
                amlForBusinesses = null;
                consent = null;
                emailVerify = null;
                documentTwo = null;
                document = null;
                eidv = null;
                backgroundChecks = null;
                face = null;
                phone = null;
            }
            // A null list counts as size 0, so a missing list and an empty one both hide their
            // section.
            final int consentSize = consent != null ? consent.size() : 0;
            final int addressSize = address != null ? address.size() : 0;
            final int emailVerifySize = emailVerify != null ? emailVerify.size() : 0;
            final int documentTwoSize = documentTwo != null ? documentTwo.size() : 0;
            final int documentSize = document != null ? document.size() : 0;
            final int eidvSize = eidv != null ? eidv.size() : 0;
            final int backgroundChecksSize = backgroundChecks != null ? backgroundChecks.size() : 0;
            final int faceSize = face != null ? face.size() : 0;
            final int phoneSize = phone != null ? phone.size() : 0;
            final int amlForBusinessesSize = amlForBusinesses != null ? amlForBusinesses.size() : 0;
            final boolean consentEmpty = consentSize == 0;
            final boolean addressEmpty = addressSize == 0;
            final boolean emailVerifyEmpty = emailVerifySize == 0;
            final boolean documentTwoEmpty = documentTwoSize == 0;
            final boolean documentEmpty = documentSize == 0;
            final boolean eidvEmpty = eidvSize == 0;
            final boolean backgroundChecksEmpty = backgroundChecksSize == 0;
            final boolean faceEmpty = faceSize == 0;
            final boolean phoneEmpty = phoneSize == 0;
            final boolean amlForBusinessesEmpty = amlForBusinessesSize == 0;
            // Each list sets one of a pair of higher bits in the local copy. The tests after this
            // block use only the masks 0x19, 0x14 and 0x18, so these bits do not change which
            // views are updated.
            if (reasonsDirtyFlags != 0x0L) {
                dirtyFlags |= (consentEmpty ? 262144L : 131072L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (addressEmpty ? 4096L : 2048L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (emailVerifyEmpty ? 256L : 128L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (documentTwoEmpty ? 1048576L : 524288L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (documentEmpty ? 16384L : 8192L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (eidvEmpty ? 64L : 32L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (backgroundChecksEmpty ? 65536L : 32768L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (faceEmpty ? 1024L : 512L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (phoneEmpty ? 4194304L : 2097152L);
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= (amlForBusinessesEmpty ? 16777216L : 8388608L);
            }
            // Sections without decline reasons are hidden (8 == View.GONE)
            consentVisibility = consentEmpty ? 8 : 0;
            addressVisibility = addressEmpty ? 8 : 0;
            emailVerifyVisibility = emailVerifyEmpty ? 8 : 0;
            documentTwoVisibility = documentTwoEmpty ? 8 : 0;
            documentVisibility = documentEmpty ? 8 : 0;
            eidvVisibility = eidvEmpty ? 8 : 0;
            backgroundChecksVisibility = backgroundChecksEmpty ? 8 : 0;
            faceVisibility = faceEmpty ? 8 : 0;
            phoneVisibility = phoneEmpty ? 8 : 0;
            amlForBusinessesVisibility = amlForBusinessesEmpty ? 8 : 0;
        } else {
            // Reached when none of bits 0x1, 0x8 or 0x10 is set. These defaults never reach a
            // view, because the visibility block needs mask 0x19 and the title block needs 0x18,
            // which is a subset of it.
            documentVisibility = 0;
            phoneVisibility = 0;
            emailVerifyVisibility = 0;
            faceVisibility = 0;
            amlForBusinessesVisibility = 0;
            eidvVisibility = 0;
            address = null;
            phone = null;
            face = null;
            emailVerify = null;
            eidv = null;
            documentTwo = null;
            document = null;
            consent = null;
            backgroundChecks = null;
            amlForBusinesses = null;
            translationKeys = null;
            documentTwoVisibility = 0;
            consentVisibility = 0;
            addressVisibility = 0;
            backgroundChecksVisibility = 0;
        }
        // Visibility and list contents change together: a section is shown exactly when its list
        // has items, and its recycler receives the same list, null or not, together with the view
        // model.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.addressLayout.setVisibility(addressVisibility);
            this.amlForBusinessesLayout.setVisibility(amlForBusinessesVisibility);
            this.backgroundChecksLayout.setVisibility(backgroundChecksVisibility);
            this.consentLayout.setVisibility(consentVisibility);
            this.documentLayout.setVisibility(documentVisibility);
            this.documentTwoLayout.setVisibility(documentTwoVisibility);
            this.eidvLayout.setVisibility(eidvVisibility);
            this.emailVerifyLayout.setVisibility(emailVerifyVisibility);
            this.faceLayout.setVisibility(faceVisibility);
            this.phoneLayout.setVisibility(phoneVisibility);
            BindingAdapter.setDeclineReasons(this.addressRecycler, address, viewModel);
            BindingAdapter.setDeclineReasons(this.amlForBusinessesRecycler, amlForBusinesses, viewModel);
            BindingAdapter.setDeclineReasons(this.backgroundChecksRecycler, backgroundChecks, viewModel);
            BindingAdapter.setDeclineReasons(this.consentRecycler, consent, viewModel);
            BindingAdapter.setDeclineReasons(this.documentRecycler, document, viewModel);
            BindingAdapter.setDeclineReasons(this.documentTwoRecycler, documentTwo, viewModel);
            BindingAdapter.setDeclineReasons(this.eidvRecycler, eidv, viewModel);
            BindingAdapter.setDeclineReasons(this.emailVerifyRecycler, emailVerify, viewModel);
            BindingAdapter.setDeclineReasons(this.faceRecycler, face, viewModel);
            BindingAdapter.setDeclineReasons(this.phoneRecycler, phone, viewModel);
        }
        // Every section card gets the stroke and background colors with the same 20.0f value,
        // while the scroll view and the container behind the cards get only the background color.
        // Each title gets the icon tint and topRoundedBackground with the colors object and the
        // theme-light color.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            BindingAdapter.setCustomBackGround(this.addressLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.amlForBusinessesLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.backgroundChecksLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.consentLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setBackgroundColor(this.scrollView, backGroundColor);
            BindingAdapter.setCustomBackGround(this.documentLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.documentTwoLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.eidvLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.emailVerifyLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomBackGround(this.faceLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setBackgroundColor(this.reasonsContainer, backGroundColor);
            BindingAdapter.setCustomBackGround(this.phoneLayout, strokeColor, backGroundColor, 20.0f);
            BindingAdapter.setCustomDrawableTint(this.addressTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.addressTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.amlForBusinessesTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.amlForBusinessesTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.backgroundChecksTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.backgroundChecksTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.consentTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.consentTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.documentTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.documentTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.documentTwoTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.documentTwoTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.eidvTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.eidvTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.emailVerifyTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.emailVerifyTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.faceTitle, iconColor);
            BindingAdapter.setCustomTextColor(this.faceTitle, bodyTitleTextColor);
            BindingAdapter.topRoundedBackground(this.faceTitle, colors, themeLightColor);
            BindingAdapter.setCustomDrawableTint(this.phoneTitle, iconColor);
            BindingAdapter.topRoundedBackground(this.phoneTitle, colors, themeLightColor);
        }
        // Each title has its own fixed key string, which is passed with translationKeys to
        // setPhraseText. This runs only for a new view model or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            BindingAdapter.setPhraseText(this.addressTitle, "14", translationKeys);
            BindingAdapter.setPhraseText(this.amlForBusinessesTitle, "3433", translationKeys);
            BindingAdapter.setPhraseText(this.backgroundChecksTitle, "1219", translationKeys);
            BindingAdapter.setPhraseText(this.consentTitle, "15", translationKeys);
            BindingAdapter.setPhraseText(this.documentTitle, "12", translationKeys);
            BindingAdapter.setPhraseText(this.documentTwoTitle, "369", translationKeys);
            BindingAdapter.setPhraseText(this.eidvTitle, "3194", translationKeys);
            BindingAdapter.setPhraseText(this.emailVerifyTitle, "91", translationKeys);
            BindingAdapter.setPhraseText(this.faceTitle, "7625", translationKeys);
            BindingAdapter.setPhraseText(this.phoneTitle, "7623", translationKeys);
        }
    }

    /**
     * Routes the generic variable ids of data binding to the typed setters: 5 goes to setColors
     * and 53 to setViewModel, the same ids those setters notify. Any other id returns false; a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
