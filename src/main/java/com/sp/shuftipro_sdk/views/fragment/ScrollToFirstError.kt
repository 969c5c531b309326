/*
 * Waits 200 ms, smoothly scrolls to the first view in the shared error queue, then empties the
 * queue.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import android.widget.ScrollView
import kotlinx.coroutines.delay
import java.util.Queue
import kotlin.jvm.internal.Ref

class ScrollToFirstError(private val queueRef: Ref.ObjectRef<Queue<View>>) {
    suspend operator fun invoke() {
        delay(200)

        // peek leaves the queue intact, and an empty queue skips scrolling; the view's x/y are
        // used as the offset within its grandparent ScrollView.
        queueRef.element.peek()?.let {
            (it.parent.parent as ScrollView)
                .smoothScrollTo(it.x.toInt(), it.y.toInt())
        }

        queueRef.element.clear()
    }
}
