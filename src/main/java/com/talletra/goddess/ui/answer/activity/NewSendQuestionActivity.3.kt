/*
 * Hosts the tarot selection View inside a scrollable, navigation-bar-padded Box and passes its
 * callbacks into SendQuestionViewModel. viewModel() returns the instance scoped to the current
 * owner, so other composables there share this selection state. Cards are requested once while the
 * list is empty. The factory builds the View from the current list, and update pushes the list
 * again later.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.answer.TarotSelectionViewForQa
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel

@Composable
fun TarotSelectionView(modifier: Modifier = Modifier) {
    val model: SendQuestionViewModel = viewModel()
    val tarotList = model.getTarotList()
    // Load three tarot cards the first time the panel is shown
    if (tarotList.isEmpty()) {
        // Keyed on Unit, the load runs once while this branch stays in composition, and a
        // recomposition with a non-empty list removes the effect.
        LaunchedEffect(Unit) {
            model.loadTaroOrDice(3)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier sizes only the hosted View, while the Box always fills the
        // available space.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                val selectionView = TarotSelectionViewForQa(context)
                selectionView.setTaroList(model.getTarotList(), model.isDiceAllowed())
                val callback = object : ITarotSelectionCallback {
                    override fun onSelected(index: Int) {
                        // The chosen card is kept apart from the position reported through
                        // onIndexChange.
                        model.selectedIndex = index
                    }

                    override fun onDice() {
                        println("aaa 掷骰子")
                        // Both dice callbacks clear isNeedGuide.
                        model.isNeedGuide = false
                    }

                    override fun onHasDice() {
                        println("aaa 需要掷骰子")
                        model.isNeedGuide = false
                    }

                    override fun onIndexChange(index: Int) {
                        model.currentSelectionIndex = index
                    }
                }

                // The view reports dealt groups and resets through its ActionListener, which
                // TarotSelectionCallback passes on to the model.
                selectionView.setActionListener(TarotSelectionCallback(model))
                return@AndroidView selectionView
            },
            update = { view ->
                val item = model.getTarotList()
                if (item.isNotEmpty()) {
                    // An empty list is skipped so the View keeps what factory set, and a non-empty
                    // list is applied again with the dice flag false.
                    LogUtils.e("aaa ???")
                    view.setTaroList(model.getTarotList(), false)
                }
            }
        )
    }
}
