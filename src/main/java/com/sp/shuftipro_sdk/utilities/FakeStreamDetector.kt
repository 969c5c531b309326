package com.sp.shuftipro_sdk.utilities

import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A live camera never delivers the same picture twice in a row; an injected or frozen stream does.
 * Each checked frame is sampled from its luminance plane and compared with the previous sample;
 * after DUPLICATE_LIMIT identical samples in a row the stream is reported as fake.
 */
class FakeStreamDetector {
    var previousSample: ByteArray? = null
    var duplicateCount = 0

    fun detect(image: ImageProxy, scope: CoroutineScope, onResult: (Boolean) -> Unit) {
        // The plane is copied here, before the caller closes the image.
        val buffer = image.planes[0].buffer.duplicate()
        buffer.rewind()
        val sample = ByteArray((buffer.remaining() + SAMPLE_STEP - 1) / SAMPLE_STEP) { buffer.get(it * SAMPLE_STEP) }
        val isFake = synchronized(this) {
            duplicateCount = if (previousSample?.contentEquals(sample) == true) duplicateCount + 1 else 0
            previousSample = sample
            duplicateCount >= DUPLICATE_LIMIT
        }
        scope.launch(Dispatchers.Default) {
            onResult(isFake)
        }
    }

    companion object {
        private const val SAMPLE_STEP = 64
        private const val DUPLICATE_LIMIT = 5
    }
}
