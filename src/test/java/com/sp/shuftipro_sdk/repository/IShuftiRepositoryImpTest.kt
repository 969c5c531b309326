package com.sp.shuftipro_sdk.repository

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/**
 * Runs one repository call and returns what it last posted. The repository switches to the main
 * thread for its helpers, so the call runs off the test (main) thread while the main looper is
 * pumped here.
 */
internal fun callRepository(block: suspend (MutableLiveData<ShuftiResult<Any>>) -> Unit): ShuftiResult<Any>? {
    val liveData = MutableLiveData<ShuftiResult<Any>>()
    @Suppress("OPT_IN_USAGE")
    val job = GlobalScope.launch(Dispatchers.IO) { block(liveData) }
    val deadline = System.currentTimeMillis() + 20_000
    while (!job.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return liveData.value
}

/**
 * The repository that DependencyProvider builds, against the stand-in server on the SDK's hosts:
 * a request is created, then its verification data is fetched; a refused request reaches the
 * caller as an error carrying the server's body, and a success without a body as an error too.
 */
@RunWith(RobolectricTestRunner::class)
class IShuftiRepositoryImpTest {
    private val repository = DependencyProvider.getShuftiRepository()
    private val auth = "Basic " + Base64.getEncoder().encodeToString("client1:secret1".toByteArray())

    @Test
    fun createsARequestAndFetchesItsVerificationData() {
        val body = JsonParser.parseString("""{"reference":"ref-repo-1","country":"GB","face":{}}""").asJsonObject

        val created = callRepository { repository.getEncryptedId(auth, body, it) }
        val encryptedId = (created as ShuftiResult.Success).data as EncryptedID
        assertEquals("ref-repo-1", encryptedId.reference)
        val requestId = SPUtils.extractEncryptedID(encryptedId)

        val fetched = callRepository { repository.getVerificationData(requestId, it) }
        val data = ((fetched as ShuftiResult.Success).data as VerificationData).data!!
        assertEquals("ref-repo-1", data.request!!.reference)
        assertEquals(listOf("face"), data.services)
    }

    @Test
    fun aRefusedRequestBecomesAnErrorCarryingTheServersBody() {
        val body = JsonParser.parseString("""{"reference":"ref-repo-2","face":{}}""").asJsonObject

        val result = callRepository { repository.getEncryptedId("", body, it) }

        val message = (result as ShuftiResult.Error).exception.message!!
        assertEquals("request.unauthorized", JSONObject(message).getString("event"))
    }

    @Test
    fun aSuccessWithoutABodyReachesTheCallerAsAnError() {
        val empty = Response.success<Any>(null)
        val handlers: List<suspend (MutableLiveData<ShuftiResult<Any>>) -> Unit> = listOf(
            { coroutineScope { EddDataSuccess(empty, it).invoke(this) } },
            { coroutineScope { FinalStatusSuccess(empty, it).invoke(this) } },
            { PostServiceRequestResponseHandler(empty, it)() },
            { PostOcrFieldsResponseHandler(empty, it)() },
            { MultiPartResponseHandler(empty, it)() },
        )
        for (handler in handlers) assertTrue(callRepository(handler) is ShuftiResult.Error)
    }
}
