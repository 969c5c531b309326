// Stand-in for the session-replay part of the replay library com.brimelio.internal.replay (no
// registry serves com.brimelio.*): the wireframe and snapshot records that its callers build, and
// capture, which here keeps the events in memory in place of sending them to the replay service.
package com.brimelio.internal.replay

import java.util.concurrent.CopyOnWriteArrayList

class RRStyle

data class RRWireframe(
    val id: Int,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val childWireframes: List<RRWireframe>?,
    val type: String?,
    val inputType: String?,
    val text: String?,
    val label: String?,
    val value: Any?,
    val base64: String?,
    val style: RRStyle?,
    val disabled: Boolean?,
    val checked: Boolean?,
    val options: List<String>?,
    val max: Int?,
    val progress: Int?,
    val parentId: Int?,
)

data class RRFullSnapshotEvent(
    val wireframes: List<RRWireframe>,
    val initialOffsetTop: Int,
    val initialOffsetLeft: Int,
    val timestamp: Long,
)

/** The events captured so far, oldest first. */
val capturedEvents: MutableList<RRFullSnapshotEvent> = CopyOnWriteArrayList()

fun capture(events: List<RRFullSnapshotEvent>) {
    capturedEvents.addAll(events)
}
