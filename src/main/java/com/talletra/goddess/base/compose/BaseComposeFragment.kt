/*
 * A base fragment whose whole view is a ComposeView showing the subclass's MineScreen. Once the
 * view exists, it runs the subclass's data setup and then its observer registration.
 */
package com.talletra.goddess.base.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class BaseComposeFragment : Fragment() {

    /**
     * Saves a Color as its ARGB int for saved state. Restoring rebuilds the Color from that int,
     * so the restored color is in sRGB.
     */
    val colorSaver = object : Saver<Color, Int> {
        override fun restore(value: Int): Color = Color(value)

        override fun SaverScope.save(value: Color): Int = value.toArgb()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val view = ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MineScreen()
            }
        }
        return view
    }

    @Composable
    abstract fun MineScreen()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before createObserver, and both run again each time the view is recreated.
        initData()
        createObserver()
    }


    /**
     * 创建数据观察者
     */
    abstract fun createObserver()

    /**
     * 初始化数据
     */
    abstract fun initData()
}
