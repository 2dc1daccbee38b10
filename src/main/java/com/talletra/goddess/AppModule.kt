/*
 * Collects the Koin dependency-injection modules of every feature package into one list, which
 * getAppModules hands out.
 */
package com.talletra.goddess

import com.talletra.goddess.kt.getModules as getKtModules
import com.talletra.goddess.ui.home.fortune.fortunekotlin.modules as fortuneModules
import com.talletra.goddess.ui.home.kotlin.getModules as getHomeModules
import com.talletra.goddess.ui.live.getModules as getLiveModules
import com.talletra.goddess.ui.main.kotlin.getModules as getMainKotlinModules
import com.talletra.goddess.ui.mine.kotlin.modules as mineModules
import com.talletra.goddess.ui.mine.natal.kotlin.modules as natalModules
import com.talletra.goddess.ui.mine.reports.modules as reportModules
import com.talletra.goddess.ui.tarot.getModules as getTarotModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Empty Koin module that heads the combined list and declares no definitions.
 */
private val appModules = module {}
/**
 * Built once when the file is first used, by joining each package's list in this order;
 * getAppModules returns this same list instance on every call.
 */
private val allModules = listOf(appModules) + reportModules + getTarotModules() + mineModules +
        fortuneModules + natalModules + getHomeModules() + getKtModules() +
        getMainKotlinModules() + getLiveModules()

fun getAppModules(): List<Module> {
    return allModules
}
