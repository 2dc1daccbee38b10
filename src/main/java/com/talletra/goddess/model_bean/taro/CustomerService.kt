/*
 * Groups title, target and link strings with an integer status as one immutable value.
 */
package com.talletra.goddess.model_bean.taro

data class CustomerService(
    val title: String, val target: String, val link: String, val status: Int
)
