/*
 * Wraps another RequestBody so an upload reports its progress. Length and content type are
 * delegated, and writeTo copies the wrapped body into memory and writes it in 100 KB chunks
 * through a ProgressSink that gives the listener a percentage after each write reaching it. A
 * fresh sink with zeroed counters is made on every writeTo call, so a body written again counts
 * from zero.
 */
package com.sp.shuftipro_sdk.api

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    val requestBody: RequestBody,
    private val progressListener: UploadProgressListener
) : RequestBody() {

    override fun contentLength(): Long {
        try {
            // If the length cannot be read, the error is reported and -1 is returned, which OkHttp
            // treats as an unknown length.
            return requestBody.contentLength()
        } catch (ex: IOException) {
            SPUtils.sendExceptionToSentry(ex)
        }
        return -1
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    private var bufferedSink: BufferedSink? = null

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {

        if (!DataClass.configObject.showPercentage) {
            return
        }

        // The wrapping sink is created anew on each call so it targets the current sink.
        bufferedSink = (
            if (DataClass.configObject.showPercentage) {
                ProgressSink(sink, this)
            } else {
                PlainSink(sink)
            }
        ).buffer()

        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val bytes = buffer.readByteArray()
        val inputStream = ByteArrayInputStream(bytes)
        val chunkSize = 100 * 1024 // 100KB chunks
        var offset: Long = 0
        while (offset < bytes.size) {
            // The last chunk takes only the remainder, so 256000 bytes become 102400, 102400 and
            // 51200.
            val size = minOf(bytes.size - offset, chunkSize.toLong())
            val chunk = ByteArray(size.toInt())
            inputStream.read(chunk)
            bufferedSink!!.write(chunk)
            offset += size
        }

        // Flushing pushes the bytes still buffered through ProgressSink, so the final percentage
        // is reported.
        bufferedSink!!.flush()
    }

    private class PlainSink(sink: Sink) : ForwardingSink(sink)

    private class ProgressSink(
        sink: Sink,
        private val body: ProgressRequestBody
    ) : ForwardingSink(sink) {
        private var bytesWritten: Long = 0
        private var contentLength: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            try {
                // The length is fetched on the first write and kept, but a zero length is fetched
                // again on later writes.
                if (contentLength == 0L) {
                    contentLength = body.contentLength()
                }
                bytesWritten += byteCount
                // Multiplying before dividing keeps partial progress, so 102400 of 256000 bytes
                // gives 40 rather than 0.
                val progress = (100L * bytesWritten / contentLength).toInt()
                body.progressListener.onProgress(progress)
            } catch (ex: Exception) {
                SPUtils.sendExceptionToSentry(ex)
                body.progressListener.onProgress(100)
            }
        }
    }
}
