/*
 * Immutable holder of three non-null strings: icon, target and link.
 */
package com.mivizo.project.mvvm.core.network.retrofit

data class GiftData(val icon: String,val target:String,val link:String)
