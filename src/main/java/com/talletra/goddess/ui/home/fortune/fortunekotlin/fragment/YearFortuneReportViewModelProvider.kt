/*
 * When invoked, resolves the year fortune report view model from Koin for the fragment. It passes
 * on the optional qualifier, saved-state supplier, owner factory and parameters unchanged. Because
 * it is a Function0, it can serve as the initializer of a lazy delegate, so the lookup happens on
 * first access.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import qualifier.KoinQualifier
import viewmodel.ViewModelOwner

class YearFortuneReportViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: KoinQualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // 核心功能：调用 getViewModel 并返回其结果
        return fragment.getViewModel(
            qualifier, // 第一个参数
            state,     // 第二个参数
            owner,     // 第三个参数
            YearFortuneReportViewModel::class, // 第四个参数：泛型类型
            parameters // 第五个参数
        )
    }
}
