/*
 * Coroutine body that rebuilds the fragment's question views for the given page through
 * setPageViews, with no delay or checks of its own.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.eddModel.Page
import kotlinx.coroutines.CoroutineScope

internal class EddFragmentUpdatePageViews(
    private val fragment: EddFragment,
    private val page: Page
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setPageViews(page)
    }
}
