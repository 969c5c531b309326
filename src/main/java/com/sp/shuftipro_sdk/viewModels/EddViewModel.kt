/*
 * Fetches and saves questionnaire data for one encrypted request id through the repository, and
 * each call reports into a LiveData that the view model owns. fetchEddData records the id and
 * sends it, and the mediator then unpacks the questionnaire list from a successful fetch.
 * saveEddProgress and submitEddData both go through saveProgressEddData with the recorded id and
 * differ only in which LiveData receives the outcome. fetchEddData must therefore run first, or
 * those calls send an empty id.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.eddModel.DataX
import com.sp.shuftipro_sdk.models.eddModel.EddReponse
import com.sp.shuftipro_sdk.repository.IShuftiRepositoryImp
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each request passes its own LiveData to the repository call: fetchResult for fetches, saveResult
 * for saves, submitResult for the submit.
 */
class EddViewModel : ViewModel() {

    val fetchResult = MutableLiveData<ShuftiResult<Any>>()
    val saveResult = MutableLiveData<ShuftiResult<Any>>()
    val submitResult = MutableLiveData<ShuftiResult<Any>>()

    /** The questionnaires of a successful fetch. */
    val eddDataLiveData = MediatorLiveData<List<DataX>>().apply {
        // A failed result, or a success whose payload is not an EddReponse with nested data,
        // leaves the current list unchanged.
        addSource(fetchResult) { result ->
            ((result as? ShuftiResult.Success<*>)?.data as? EddReponse)?.data?.data?.let { value = it }
        }
    }
    /**
     * This is the same object as saveResult, so status observers see save outcomes but never
     * submit outcomes.
     */
    val eddStatusLiveData: MutableLiveData<ShuftiResult<Any>> get() = saveResult

    /** The id of the last fetch; saves go to the same request. */
    private var encryptedId = ""

    private val repository: IShuftiRepositoryImp = DependencyProvider.getShuftiRepository()


    fun fetchEddData(encryptedValue: String) {
        encryptedId = encryptedValue
        viewModelScope.launch {
            val obj = JSONObject()
            obj.put("encrypted_id", encryptedValue)
            val formator = SPUtils.jsonToGson(obj)
            repository.getEddData(encryptedValue, formator, fetchResult)
        }
    }

    fun saveProgressEddData(encryptedId: String, questionnaire: List<Any?>, result: MutableLiveData<ShuftiResult<Any>> = saveResult) {
        val gson = GsonBuilder().serializeNulls().setLenient().create()

        // This runs on the IO dispatcher, while fetchEddData launches on viewModelScope's default
        // main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val obj = JSONObject()
            obj.put("encrypted_id", encryptedId)
            // serializeNulls keeps unanswered entries as explicit JSON nulls, and the string is
            // parsed back into a JSONArray so it nests as an array rather than a quoted string.
            val json: String = gson.toJson(questionnaire)
            obj.put("questionnaire", JSONArray(json))
            SPUtils.printLog("EddViewModel", obj.toString())
            val formator = SPUtils.jsonToGson(obj)
            repository.saveProgressEddData(encryptedId, formator, result)
        }
    }

    fun saveEddProgress(questionnaire: List<Any?>) = saveProgressEddData(encryptedId, questionnaire)

    fun submitEddData(questionnaire: List<Any?>) = saveProgressEddData(encryptedId, questionnaire, submitResult)
}
