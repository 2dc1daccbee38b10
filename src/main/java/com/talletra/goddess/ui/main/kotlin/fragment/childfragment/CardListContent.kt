/*
 * Wraps a SelfTest in a composable lambda that lays out its astro_list with CardListLayout on each
 * composition.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.home.SelfTest

class CardListContent(archives: SelfTest) : @Composable () -> Unit {

    private val archives = archives


    @Composable
    override fun invoke() {

        CardListLayout(archives.astro_list)
    }

}
