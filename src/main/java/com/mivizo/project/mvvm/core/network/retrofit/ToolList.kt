/*
 * Plain data holder for one tool entry: icon, name, colors, target and link.
 */
package com.mivizo.project.mvvm.core.network.retrofit

data class ToolList(
    val icon: String,
    val name: String,
    val bg_color: String,
    val border_color: String,
    val target: String,
    val link: String
)
