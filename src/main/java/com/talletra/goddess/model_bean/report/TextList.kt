package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Serializable text piece whose bold and normal parts may each be null.
 */
data class TextList(
        val bold: String?,
        val normal: String?
) : Serializable
