/*
 * Bundles three tabbed sections and an Int vip_level into one immutable value that can be passed
 * through a Parcel. Each section carries its own tab name, placeholder text, length limit and data
 * type. Every nested type is Parcelable, so the whole tree is written in one pass.
 */
package com.talletra.goddess.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PublishIntroEntity(
    val data1: Data1,
    val data2: Data2,
    val data3: Data3,
    val vip_level: Int
) : Parcelable {
    @Parcelize
    data class Data1(
        val add_recode_tip: String,
        val avatar: String,
        val avatar_id: Int,
        val content_max_len: Int,
        val content_placeholder: String,
        val data_type: Int,
        val intro_data: IntroData,
        val nickname: String,
        val tab_name: String
    ) : Parcelable

    /**
     * Unlike Data3's candle_data, both lists here are nullable, so readers must handle null apart
     * from an empty list.
     */
    @Parcelize
    data class Data2(
        val content_max_len: Int,
        val content_placeholder: String,
        val data_type: Int,
        val relation_data: List<RelationData>?,
        val sign_data: List<SignData>?,
        val tab_name: String
    ) : Parcelable

    @Parcelize
    data class Data3(
        val candle_data: List<CandleData>,
        val content_max_len: Int,
        val content_placeholder: String,
        val data_type: Int,
        val intro_data: IntroData,
        val tab_name: String
    ) : Parcelable

    /**
     * status and is_vip are plain Ints whose values are not interpreted here.
     */
    @Parcelize
    data class CandleData(
        val bg_color: String,
        val border_color: String,
        val img: String,
        val is_vip: Int,
        val link: String,
        val name: String,
        val name_color: String,
        val status: Int,
        val target: String
    ) : Parcelable

    @Parcelize
    data class IntroData(
        val desc: String,
        val icon: String,
        val title: String
    ) : Parcelable

    @Parcelize
    data class RelationData(
        val id: Int,
        val name: String
    ) : Parcelable

    @Parcelize
    data class SignData(
        val id: Int,
        val name: String
    ) : Parcelable
}
