/*
 * Shows a list dialog of gender options and writes the chosen one into the form's gender field.
 * The field text gets the option label as shown, while its tag gets a fixed value that other code
 * can read. Opening and selecting are logged; showing the dialog does nothing extra.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "OcrFragment"

internal class GenderClickListener(
    private val fragment: OcrFragment,
    private val title: String,
    private val options: Array<String>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setTitle(title)
        builder.setItems(options) { dialogInterface, option -> onGenderSelected(fragment, options, dialogInterface, option) }
        val dialog: Dialog = builder.create()
        dialog.setOnShowListener { noOp(it) }
        dialog.setOnDismissListener { logDismiss(it) }
        dialog.show()
    }

    companion object {
        fun onGenderSelected(fragment: OcrFragment, genderArray: Array<String>, dialogInterface: DialogInterface, i: Int) {
            SPUtils.printLog(TAG, "alertDialog selection")
            fragment.ocrFormBinding.ocrInput10.setText(genderArray[i])
            fragment.ocrFormBinding.ocrInput10.error = null
            // The first three positions map to fixed values whatever the labels say. For example,
            // picking index 1 from a translated list stores "Female" in the tag. Any later option
            // stores its own label, so the options array must list male, female and other in that
            // order.
            fragment.ocrFormBinding.ocrInput10.tag = when (i) {
                0 -> "Male";1 -> "Female";2 -> "Other";else -> genderArray[i].toString()
            }
        }

        fun noOp(dialogInterface: DialogInterface) {
            // Intentionally ignored.
        }

        fun logDismiss(dialogInterface: DialogInterface) {
            SPUtils.printLog(TAG, "alertDialog dismiss")
        }
    }
}
