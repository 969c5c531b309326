/*
 * Click listener for an EDD dropdown field. At construction it captures the fragment, the field's
 * binding, its question, a HashMap and the page. On click it passes all of them, plus the clicked
 * view, to a companion picker. Kind 0 opens the country picker and every other kind opens the
 * select picker.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.view.View;

import com.sp.shuftipro_sdk.databinding.EddItemDropdownFieldBinding;
import com.sp.shuftipro_sdk.models.eddModel.Page;
import com.sp.shuftipro_sdk.models.eddModel.Question;

import java.util.HashMap;

public final class EddDropdownClickListener implements View.OnClickListener {
    public final int kind;
    public final EddFragment fragment;
    public final EddItemDropdownFieldBinding binding;
    public final Question question;
    public final HashMap map;
    public final Page page;

    /**
     * Only the map's reference is stored, so the picker works on the caller's map and not on a
     * snapshot of it.
     */
    public EddDropdownClickListener(EddFragment eddFragment, EddItemDropdownFieldBinding eddItemDropdownFieldBinding, Question question, HashMap hashMap, Page page, int i) {
        this.kind = i;
        this.fragment = eddFragment;
        this.binding = eddItemDropdownFieldBinding;
        this.question = question;
        this.map = hashMap;
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EddFragment eddFragment = this.fragment;
        EddItemDropdownFieldBinding eddItemDropdownFieldBinding = this.binding;
        Question question = this.question;
        HashMap hashMap = this.map;
        Page page = this.page;
        switch (i) {
            case 0:
                EddFragment.Companion.showCountryPicker(eddFragment, eddItemDropdownFieldBinding, question, hashMap, page, view);
                return;
            // Any kind other than 0, negatives included, reaches this branch.
            default:
                EddFragment.Companion.showSelectPicker(eddFragment, eddItemDropdownFieldBinding, question, hashMap, page, view);
                return;
        }
    }
}
