/*
 * Runs one of a fixed set of jobs when executed as a Runnable, picked by the integer given at
 * construction. Each job casts the two stored objects to the types it needs, so a mismatched pair
 * fails with ClassCastException only when run is called, not when the task is built. Values 0 to
 * 16 each select their own case, and every other value, negative ones included, reaches
 * attachToWindow. Several cases wrap their work in try blocks so that a failure is logged,
 * swallowed or handed to a TaskCompletionSource instead of being thrown out of run.
 */
package com.google.common.cache

import android.app.Activity

import androidx.compose.runtime.Composer
import androidx.media3.common.d
import androidx.navigation.NavBackStackEntry

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.posthog.PostHogEvent
import com.posthog.android.replay.internal.Throttler
import com.posthog.internal.PostHogQueue
import com.posthog.internal.deleteSafely
import com.posthog.vendor.uuid.TimeBasedEpochGenerator

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.webviewflutter.JavaScriptChannel
import io.flutter.plugins.webviewflutter.b_2
import io.sentry.SentryLevel
import io.sentry.SpanContext
import io.sentry.cache.PersistingOptionsObserver
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.User

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.NoSuchElementException

import kotlin.text.Charsets

import uz.shs.better_player_plus.BetterPlayer
import uz.shs.better_player_plus.BetterPlayerPlugin

/**
 * Deferred task; [q] selects which job runs with [r] as its target and [s] as its argument.
 */
class e(@JvmField val q: Int, @JvmField val r: Any?, @JvmField val s: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The branch is picked again on every call, so running one instance twice repeats the same
        // job.
        when (q) {
            0 -> (r as RemovalListener<Any, Any>).onRemoval(s as RemovalNotification<Any, Any>)
            1 -> UserMetadata.b(r as UserMetadata, s as List<String>)
            2 -> NavigationController.c(r as NavBackStackEntry, s as Composer)
            3 -> {
                val throttler = r as Throttler
                val runnable = s as Runnable
                // The finally block clears the flag even if the runnable throws, while throttler.d
                // is updated only after a normal return.
                try {
                    runnable.run()
                    throttler.d = throttler.b.nanoTime()
                } finally {
                    throttler.f.set(false)
                }
            }
            4 -> {
                val queue = r as PostHogQueue
                val event = s as PostHogEvent
                // Once the stored count reaches the configured limit, the first listed file is
                // removed under the lock on queue.g and then deleted outside it. If the list is
                // empty, NoSuchElementException is ignored and the new event is still written.
                if (queue.f.s >= queue.a.i) {
                    try {
                        val oldest: File = synchronized(queue.g) {
                            queue.f.removeFirst()
                        }
                        oldest.deleteSafely(queue.a)
                        queue.a.s.log("Queue is full, the oldest event " + oldest.name + " is dropped.")
                    } catch (ignored: NoSuchElementException) {
                    }
                }
                val storagePrefix = queue.d
                // With no storage prefix, the event is dropped without being written or logged.
                if (storagePrefix != null) {
                    val dir = File(storagePrefix, queue.a.a)
                    // The directory is created only the first time this path runs for a given
                    // queue, because the flag is set right after, even if mkdirs returns false.
                    if (!queue.p) {
                        dir.mkdirs()
                        queue.p = true
                    }
                    val uuid = event.uuid
                    // An event without a uuid gets a freshly generated one for its file name, so
                    // the name ends in .event either way.
                    val eventFile = File(dir, "${uuid ?: TimeBasedEpochGenerator.a()}.event")
                    try {
                        val encryption = queue.a.l
                        val stream: OutputStream = if (encryption != null) {
                            val fileStream = FileOutputStream(eventFile)
                            encryption.a()?.also { fileStream.close() } ?: fileStream
                        } else {
                            FileOutputStream(eventFile)
                        }
                        // use closes the stream after the JSON is written and flushed, even when
                        // serialization throws.
                        stream.use {
                            val serializer = queue.a.b()
                            val writer = it.bufferedWriter(Charsets.b)
                            serializer.a.toJson(event, object : TypeToken<PostHogEvent>() {}.type, writer)
                            writer.flush()
                        }
                        // The file is listed only after its contents are written.
                        synchronized(queue.g) {
                            queue.f.addLast(eventFile)
                        }
                        queue.a.s.log("Queued Event " + event.event + ": " + eventFile.name + ".")
                        queue.e()
                    } catch (error: Throwable) {
                        queue.a.s.log("Event " + event.event + ": " + eventFile.name + " failed to parse: " + error + ".")
                        eventFile.deleteSafely(queue.a)
                    }
                }
            }
            5 -> (r as ConnectivityBroadcastReceiver).r.a(s as String)
            6 -> {
                val appName = r as String
                val taskCompletionSource = s as TaskCompletionSource<Void?>
                // An exception from getInstance, which throws for an unknown name, completes the
                // task with that error. An IllegalStateException from delete is ignored, and the
                // task still succeeds.
                try {
                    val app = FirebaseApp.getInstance(appName)
                    try {
                        app.delete()
                    } catch (ignored: IllegalStateException) {
                    }
                    taskCompletionSource.setResult(null)
                } catch (error: Exception) {
                    taskCompletionSource.setException(error)
                }
            }
            7 -> FlutterFirebasePluginRegistry.a(r as FirebaseApp, s as TaskCompletionSource<Void?>)
            8 -> {
                val javaScriptChannel = r as JavaScriptChannel
                val message = s as String
                val reply = b_2(3)
                val flutterApi = javaScriptChannel.c
                // If the channel has no identifier, run throws IllegalStateException before
                // anything is sent.
                val identifier = flutterApi.b.f(javaScriptChannel)
                    ?: throw IllegalStateException("Could not find identifier for JavaScriptChannel.")
                val channel = BasicMessageChannel<Any?>(
                    flutterApi.a,
                    "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannelFlutterApi.postMessage",
                    StandardMessageCodec(),
                    null
                )
                // The message goes out as a two-item list, identifier first and then the text.
                channel.send(ArrayList<Any?>(listOf(identifier, message)), d(reply, 15))
            }
            9 -> {
                val observer = r as PersistingOptionsObserver
                val sdkVersion = s as SdkVersion?
                if (sdkVersion == null) {
                    observer.g("sdk-version.json")
                } else {
                    observer.i(sdkVersion, "sdk-version.json")
                }
            }
            10 -> (r as PersistingOptionsObserver).i(s as Map<String?, String?>?, "tags.json")
            11 -> {
                val observer = r as PersistingOptionsObserver
                val task = s as Runnable
                // Throwables from the task are logged at ERROR through the observer's logger
                // instead of escaping run.
                try {
                    task.run()
                } catch (error: Throwable) {
                    observer.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", error)
                }
            }
            12 -> {
                val observer = r as PersistingScopeObserver
                val level = s as SentryLevel?
                if (level == null) {
                    observer.n("level.json")
                } else {
                    observer.p(level, "level.json")
                }
            }
            13 -> {
                val observer = r as PersistingScopeObserver
                val user = s as User?
                if (user == null) {
                    observer.n("user.json")
                } else {
                    observer.p(user, "user.json")
                }
            }
            14 -> {
                val observer = r as PersistingScopeObserver
                val transaction = s as String?
                if (transaction == null) {
                    observer.n("transaction.json")
                } else {
                    observer.p(transaction, "transaction.json")
                }
            }
            15 -> {
                val observer = r as PersistingScopeObserver
                val task = s as Runnable
                // Same guard as case 11, for the scope observer.
                try {
                    task.run()
                } catch (error: Throwable) {
                    observer.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", error)
                }
            }
            16 -> {
                val observer = r as PersistingScopeObserver
                val spanContext = s as SpanContext?
                if (spanContext == null) {
                    observer.n("trace.json")
                } else {
                    observer.p(spanContext, "trace.json")
                }
            }
            else -> this.attachToWindow(r as BetterPlayerPlugin, s as BetterPlayer)
        }
    }

    /**
     * Reached for any q outside 0 to 16. While the activity is in picture-in-picture mode, it
     * posts playerWrapper.x on w again after 100 ms. Otherwise it calls player.c(false), calls d
     * on player.n and clears it, removes every pending callback from w, and sets w and x to null.
     * The !! assertions throw NullPointerException when v is null, or when w or x is null in
     * picture-in-picture mode.
     */
    private fun attachToWindow(playerWrapper: BetterPlayerPlugin, player: BetterPlayer) {
        val currentActivity: Activity = playerWrapper.v!!
        if (currentActivity.isInPictureInPictureMode) {
            playerWrapper.w!!.postDelayed(playerWrapper.x!!, 100)
        } else {
            player.c(false)
            player.n?.d()
            player.n = null
            // The safe call skips this block entirely when w is already null.
            playerWrapper.w?.run {
                this.removeCallbacksAndMessages(null)
                playerWrapper.w = null
            }
            playerWrapper.x = null
        }
    }

}
