/*
 * Immutable value holding a toast's optional title, image and description.
 */
package com.mivizo.project.mvvm.core.network.retrofit

data class LuckyToast(val title: String?, val img: String?, val des: String?)
