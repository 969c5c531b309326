/*
 * Handles the next button of the paged form. It hides the keyboard and then does one of three
 * things: it submits, it advances a page after validation, or, on the last page, it turns the
 * button into a submit button whose tag the next click checks.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.views.fragment.EddFragment.Companion.hideKeyboard
import kotlinx.coroutines.launch

private const val TAG = "EddFragment"

internal class EddNextPageClick(val fragment: EddFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().hideKeyboard()
        // Submit mode is read from the tag set below, not from the translated label.
        if (fragment.binding.btnTryAgain.tag.toString() == "Submit") {
            if (fragment.validatePageAndMoveNext()) {
                fragment.saveProgressEddData()
            }
        } else {
            // With three pages, indices 0 and 1 take this branch and index 2 falls through to the
            // else-if.
            if (fragment.currentPageIndex < fragment.pageList.size - 1) {
                val currentPage = fragment.pageList[fragment.currentPageIndex]
                fragment.replacePage(currentPage)
                // Validation runs 200 ms after replacePage in the fragment's lifecycle scope, so
                // it is cancelled if that lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
                    kotlinx.coroutines.delay(200)
                    if (fragment.validatePageAndMoveNext()) {
                        // When isSuccessJumped is set, a valid page saves progress instead of
                        // moving forward.
                        if (fragment.isSuccessJumped) {
                            fragment.saveProgressEddData()
                        } else {
                            fragment.currentPageIndex++
                            fragment.handleCurrentPageState()
                            EddFragment.slideInFromRight(fragment.binding.questionsScroll)
                        }
                    }
                }
            } else if (fragment.currentPageIndex == fragment.pageList.size - 1) {
                // The last page does not submit on this click; it only switches the button, so the
                // next click takes the submit branch.
                fragment.binding.btnTryAgain.text =
                    SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "93")
                fragment.binding.btnTryAgain.tag = "Submit"
            }
        }
        SPUtils.printLog(TAG, "PageNavigation")
    }
}
