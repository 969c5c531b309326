/*
 * Appends a picked upload to a question's answer by converting the current answer with
 * EddFragment.toUploadList and writing the extended list back.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.models.eddModel.UploadImageModel

suspend fun EddFragment.addImageToAnswer(question: Question, uploadImageModel: UploadImageModel) {

    EddFragment.toUploadList(question.answer).apply {
        add(uploadImageModel)
    }.let {
        question.answer = it
    }
}
