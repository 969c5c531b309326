/*
 * Moves the paged form back one page, refreshes the page state and slides the questions in from
 * the left; on the first page or with no pages it does nothing.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class EddPreviousPageClick(private val fragment: EddFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val currentPage = fragment.currentPageIndex
        if (currentPage > 0 && fragment.pageList.isNotEmpty()) {
            fragment.currentPageIndex--
            fragment.handleCurrentPageState()
            EddFragment.slideInFromLeft(fragment.binding.questionsScroll)
        }
    }
}
