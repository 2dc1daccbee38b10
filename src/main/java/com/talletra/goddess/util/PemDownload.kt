/*
 * Keeps a PEM certificate in the app's files directory under a fixed name. downloadFileAsync
 * returns the path of an existing file, or downloads it once through CertApi on the IO dispatcher
 * and writes it there. readFileText reads any file back as text, and deletePemFile removes the
 * file and clears the stored oaid, so the next download call fetches it again.
 */
package com.talletra.goddess.util

import com.blankj.utilcode.util.LogUtils
import com.talletra.goddess.kt.base.UserInstance

import app.di.RetrofitClientManager

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import win.regin.user.UserInfoUtils

/**
 * Stateless object; the file name is repeated in downloadFileAsync and deletePemFile and must
 * match in both.
 */
object PemDownload {
    /**
     * 读取文件
     */
    fun readFileText(fileName: String?):String?{
        try {
            val file = File(fileName)
            val inputStream =FileInputStream(file)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val content = StringBuilder()
            var line: String?
            reader.use {
                // Each line is appended with '\n', so a file ending in "\r\n" comes back with
                // plain '\n' endings and a trailing newline.
                while (reader.readLine().also { line = it } != null) {
                    content.append(line)
                    content.append('\n')
                }
            }
            inputStream.close()
            return content.toString()
        } catch (e: IOException) {
            "e：${e.message}"
        }
        // Reached only after an IOException, so the caller gets an empty string.
        return ""
    }

    /**
     * 协程方式下载
     */
    suspend fun downloadFileAsync():String = withContext(Dispatchers.IO) {
        val file = File(UserInstance.applicationContext.filesDir, "com.talletra.goddess.cert.pem")
        // Only existence is checked; any file already present is reused without looking at its
        // content.
        val tag = file.exists()
        if (tag) {
            LogUtils.e("有了！")
            file.absolutePath
        }else{
            LogUtils.e("没有！")
            // 只有下载请求的异常会被捕获
            val result = runCatching {
                RetrofitClientManager.getService(CertApi::class.java).downloadCertificate()
            }
            result.onSuccess { body ->
                try {
                    body.byteStream().use { inputStream ->
                        file.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                } catch (e: Exception) {
                    // A partly written file is deleted so the existence check cannot reuse it, and
                    // the error is rethrown to the caller.
                    file.delete()
                    throw e
                }
                return@withContext file.absolutePath
            }
            result.exceptionOrNull()?.let { e ->
                LogUtils.e("e:${e.message}")
                // A failed request is logged and gives an empty string instead of a path.
                return@withContext ""
            }
            ""
        }
    }

    /**
     * 删除
     */
    fun deletePemFile(){
        LogUtils.e("deletePem:====")
        val file = File(UserInstance.applicationContext.filesDir, "com.talletra.goddess.cert.pem")
        file.delete()
        // Clears the stored oaid along with the certificate.
        UserInfoUtils.setOaid(null)
    }
}
