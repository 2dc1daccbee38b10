/*
 * Builds a ViewModelOwner from the activity, passing the same activity as both arguments.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import androidx.activity.ComponentActivity
import viewmodel.ViewModelOwner

/**
 * ViewModelOwner 的获取：以当前 Activity 作为两个参数创建 ViewModelOwner
 */
class AstroSingleOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
