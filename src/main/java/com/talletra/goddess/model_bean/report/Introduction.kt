/*
 * Carries an introduction's title, content, description, page title and year, all as strings, and
 * is Serializable.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class Introduction(
    val title: String,
    val content: String,
    val desc: String,
    val page_title: String,
    val year: String
):Serializable
