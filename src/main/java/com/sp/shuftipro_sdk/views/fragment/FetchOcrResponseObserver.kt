/*
 * Handles the result of fetching OCR values for the current verification step. On success it picks
 * the field set that matches the step name and copies each value into a JSON payload, after
 * passing it through the fragment's ignoreEmptyValues. It emits that payload under "SPMOB51", then
 * hands the full response to the fragment so it can fill the form. On error it emits the
 * serialized exception, ends the verifying state and builds the form from empty data. Loading is
 * ignored.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import org.json.JSONObject

private const val TAG = "OcrFragment"

internal class FetchOcrResponseObserver(private val fragment: OcrFragment) : (ShuftiResult<Any>) -> Unit {
    override fun invoke(ocrResponse: ShuftiResult<Any>) {
        SPUtils.printLog(TAG, ocrResponse.toString())
        when (ocrResponse) {
            is ShuftiResult.Loading<*> -> {}
            is ShuftiResult.Success<*> -> {
                val json = JSONObject()
                // Only "document", "document_two" and "address" have field sets; any other step,
                // or a response without steps, leaves ocrFields null.
                val step = fragment.mainViewModel.currentService.value
                // This cast throws a ClassCastException if a success carries anything other than
                // ServiceOCRData.
                val ocrInputs = (ocrResponse.data as ServiceOCRData).data?.ocrInputs?.steps
                val ocrFields = when (step) {
                    "document" -> ocrInputs?.document
                    "document_two" -> ocrInputs?.documentTwo
                    "address" -> ocrInputs?.address
                    else -> null
                }
                // This flag only controls the two log calls below. It ends up true only when no
                // field set was found for the step.
                var nameValueNull = true
                if (ocrFields != null) {
                    json.put("dob", fragment.ignoreEmptyValues(ocrFields.dob))
                    json.put("expiry_date", fragment.ignoreEmptyValues(ocrFields.expiryDate))
                    json.put("issue_date", fragment.ignoreEmptyValues(ocrFields.issueDate))
                    json.put("full_address", fragment.ignoreEmptyValues(ocrFields.address))
                    json.put("document_number", fragment.ignoreEmptyValues(ocrFields.documentNumber))
                    json.put("gender", fragment.ignoreEmptyValues(ocrFields.gender))
                    json.put("nationality", fragment.ignoreEmptyValues(ocrFields.nationality))
                    val nameJsonObject = JSONObject()
                    ocrFields.name?.let {
                        nameJsonObject.put("full_name", fragment.ignoreEmptyValues(it.fullName))
                        nameJsonObject.put("first_name", fragment.ignoreEmptyValues(it.firstName))
                        nameJsonObject.put("middle_name", fragment.ignoreEmptyValues(it.middleName))
                        nameJsonObject.put("last_name", fragment.ignoreEmptyValues(it.lastName))
                        // The name object is attached only if at least one of the four name parts
                        // was stored in it.
                        if (nameJsonObject.length() > 0)
                            json.put("name", nameJsonObject)
                        nameValueNull = false
                    } ?: run { nameValueNull = true }
                    if (nameValueNull) {
                        SPUtils.printLog(TAG, "Name value is Null")
                    }
                    SocketJsonEmitter.emitJson(json, SocketIOManager.Companion, "SPMOB51")
                    // The flag is reset here, so a missing name alone does not also cause the
                    // empty payload below to be logged.
                    nameValueNull = false
                } else {
                    nameValueNull = true
                }

                if (nameValueNull) {
                    // No OCR fields for this step, so an empty payload is sent
                    SocketIOManager.saveLog("SPMOB51", "")
                }

                // The form handler runs whether or not field values were found.
                fragment.handleOCRFieldsResponse(data = ocrResponse.data as ServiceOCRData)
            }

            is ShuftiResult.Error -> {
                val throwable = ocrResponse.exception
                SocketJsonEmitter.emitJson(
                    JSONObject(ExceptionJsonSerializer.toJson(throwable)),
                    SocketIOManager.Companion,
                    "SPMOB51",
                )
                // The verifying state is ended before the form is rebuilt, so the screen does not
                // stay in verification after a failed fetch.
                fragment.mainViewModel.setVerifying(false)
                SPUtils.printLog(TAG, ocrResponse.exception.message.toString())
                // The form is still built on failure, from an empty ServiceOCRData, so the step
                // carries on with no OCR values.
                fragment.setupOcrForm(ServiceOCRData(), false)
                return
            }

            else -> {}
        }
    }
}
