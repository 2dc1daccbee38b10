/*
 * Multipart bodies for file uploads: the file at path as a form part named partName, with the file's
 * own name and a content type taken from its extension.
 */
package com.talletra.goddess.libbase.network.body

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

fun prepareFilePart(partName: String, path: String): MultipartBody.Part {
    val file = File(path)
    val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
}
