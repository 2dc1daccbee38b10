/*
 * Holds one record of optional text, number and link fields, with nested HideData and ColorLabel
 * lists; every field defaults to null so any subset can be built, and the class is Serializable so
 * whole instances can be written out.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

/**
 * zan_num1, zan_num2, is_zan and isExpanded are var, so they can change after construction;
 * because the generated equals and hashCode include them, a change also changes equality and hash.
 * Java serialization of an instance also needs the HideData and ColorLabel elements to be
 * Serializable.
 */
data class Data(
	val id: String? = null,
	val alert_text: String? = null,
	val alert_title: String? = null,
	val content: String? = null,
	val des: String? = null,
	val desc: String? = null,
	val discount: String? = null,
	val dtype: Int? = null,
	val hide_data: List<HideData>? = null,
	val icon: String? = null,
	val img: String? = null,
	val is_arrow: Int? = null,
	val type: Int? = null,
	val status: Int? = null,
	val link: String? = null,
	val list: List<ColorLabel>? = null,
	val name: String? = null,
	val read_num: Int? = null,
	val relation_name: String? = null,
	val sign_name: String? = null,
	val style: Int? = null,
	val synastry_num: Int? = null,
	var zan_num1: Int? = null,
	var zan_num2: Int? = null,
	var is_zan: Int? = null,
	val tag: String? = null,
	val target: String? = null,
	val text: String? = null,
	val time_des: String? = null,
	val tip_icon: String? = null,
	val title: String? = null,
	val title1: String? = null,
	val title2: String? = null,
	var isExpanded: Boolean=false
): Serializable {}
