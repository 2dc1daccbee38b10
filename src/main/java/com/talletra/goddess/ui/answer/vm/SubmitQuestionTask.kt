/*
 * Uploads the question's images when needed, then submits the question on the main dispatcher.
 * uploadPaths on SendQuestionVm holds the upload result across calls.
 */
package com.talletra.goddess.ui.answer.vm

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import com.mivizo.project.mvvm.core.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SendQuestionVm.submitQuestionTask(
    questionInfo: SubmitQuestionInfo,
    isUploadCloud: Boolean,
    pathList: List<String>?,
    selectPos: Int
) {
    LogUtil.log("======questionInfo.question_type===" + questionInfo)
    //先上传图片
    if (!isUploadCloud || uploadPaths == null) {
        uploadPaths = withContext(Dispatchers.IO) {
            UploadImagesCoroutine(pathList.orEmpty(), this@submitQuestionTask).upload()
        }
    }
    if (!pathList.isNullOrEmpty()) {
        // A null or empty upload result stops submission only when pathList had images; a
        // text-only question goes straight to submit.
        if (uploadPaths.isNullOrEmpty()) {
            ToastUtils.showShortSafe("上传失败！请重试~")
            return
        }
    }
    //提交到服务器
    withContext(Dispatchers.Main) {
        submitQuestionPost(questionInfo, selectPos)
    }
}
