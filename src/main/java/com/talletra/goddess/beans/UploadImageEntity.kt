/*
 * The answer to a file upload: the stored path and, for audio, the path to play it from.
 */
package com.talletra.goddess.beans

data class UploadImageEntity(
    val path: String? = null,
    val play_path: String? = null,
    val filename: String? = null,
)
