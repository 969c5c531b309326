/*
 * Filters a bottom sheet's list as the user types into its search box. After each edit the whole
 * current text goes to the filter of the adapter held in the shared reference, and the field type
 * decides which adapter class that reference is cast to.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher
import com.sp.shuftipro_sdk.adapters.CheckListAdapter
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.SimpleDropDownAdapter
import kotlin.jvm.internal.Ref

class BottomSheetSearchWatcher(
    private val fieldType: String, private val adapterRef: Ref.ObjectRef<Any>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Any other field type does nothing; if the adapter held does not match the field type,
        // the cast throws ClassCastException.
        when (fieldType) {
            "countries_list" -> {
                (adapterRef.element as CountriesAdapter).filter?.filter(s.toString())
            }

            "select" -> {
                (adapterRef.element as SimpleDropDownAdapter).filter.filter(s.toString())
            }

            "multi_select" -> {
                (adapterRef.element as CheckListAdapter).filter.filter(s.toString())
            }
        }
    }
}
