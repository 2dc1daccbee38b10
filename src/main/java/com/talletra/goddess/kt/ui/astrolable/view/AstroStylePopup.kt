/*
 * A dropdown panel for chart display settings: text or icon labels, a theme grid, normal or other
 * chart type, and an optional extent switch. Each user change updates the panel's selection and
 * reports the new value through one of the four constructor callbacks. Before each display,
 * showWithState copies the caller's current values into the controls without invoking those
 * callbacks. The binding field holds the inflated views so both the constructor listeners and
 * showWithState work on the same controls.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.base.BasePopupWindow
import com.talletra.goddess.databinding.LayoutAstroStylePopupViewBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.astrolable.adapter.AstroThemeAdpter

class AstroStylePopup(
    context: Context,
    onChangedIcon: ((Boolean) -> Unit),
    onChangedStyle: ((Int) -> Unit),
    onChangedNormal: ((Boolean) -> Unit),
    onChangedExtent: ((Boolean) -> Unit),
) : BasePopupWindow(context) {
    /**
     * Horizontal shift from the anchor's left edge used by showAsDropDown, 10 dp in pixels.
     */
    private val xOffset: Int = DisplayUtils.dp2px(10F)

    /**
     * Assigned at the end of init once all listeners are attached, and read later by
     * showWithState.
     */
    private val binding: LayoutAstroStylePopupViewBinding

    init {
        val binding: LayoutAstroStylePopupViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_astro_style_popup_view,
            null,
            false
        )

        // The grid shows four theme cells per row.
        binding.themeList.layoutManager = GridLayoutManager(context, 4)
        binding.themeList.adapter = AstroThemeAdpter()
        (binding.themeList.adapter as AstroThemeAdpter).setOnItemClickListener { adapter, _, position ->
            (adapter as AstroThemeAdpter).setSelectedStyle(position + 1)

            // Adapter positions start at 0 but style numbers start at 1. Tapping the third cell
            // selects and reports style 3, and showWithState takes the same numbering.
            onChangedStyle(position + 1)
        }

        // All three section titles switch wording together on the same UserInstance check.
        binding.styleTitle.text = if (UserInstance.isAndroidCheck()) "星图样式" else "星盘样式"

        binding.themeTitle.text = if (UserInstance.isAndroidCheck()) "星图风格" else "星盘风格"

        binding.typeTitle.text = if (UserInstance.isAndroidCheck()) "星图类型" else "星盘类型"
        // styleText and styleIcon act as a two-way toggle: each click selects one and clears the
        // other before reporting the choice.
        binding.styleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (binding.styleText.isClickIntervalPassed()) {
                    binding.styleText.isSelected = true
                    binding.styleIcon.isSelected = false

                    onChangedIcon(false)
                }
            }
        })

        binding.styleIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (binding.styleIcon.isClickIntervalPassed()) {
                    binding.styleText.isSelected = false
                    binding.styleIcon.isSelected = true

                    onChangedIcon(true)
                }
            }
        })

        // typeNormal and typeOther form the same kind of pair, reporting true only for the normal
        // type.
        binding.typeNormal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (binding.typeNormal.isClickIntervalPassed()) {
                    binding.typeNormal.isSelected = true
                    binding.typeOther.isSelected = false

                    onChangedNormal(true)
                }
            }
        })

        binding.typeOther.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (binding.typeOther.isClickIntervalPassed()) {
                    binding.typeNormal.isSelected = false
                    binding.typeOther.isSelected = true

                    onChangedNormal(false)
                }
            }
        })

        // Unlike the buttons, the switch reports every checked change without any click-interval
        // check.
        binding.switchExtent.setCheckedChangeListener { _, isChecked ->
            onChangedExtent(isChecked)
        }

        this.binding = binding

        contentView = binding.root
        width = DisplayUtils.dp2px(240F)
    }

    /**
     * Setting isSelected does not fire the click listeners, so restoring state here never calls
     * back into the caller.
     */
    fun showWithState(
        anchor: View?,
        isIcon: Boolean,
        styleIndex: Int,
        isNormal: Boolean,
        showSwitchExtent:Boolean,
        isOpenExtent:Boolean
    ) {
        binding.styleText.isSelected = !isIcon
        binding.styleIcon.isSelected = isIcon

        (binding.themeList.adapter as AstroThemeAdpter).setSelectedStyle(styleIndex)

        binding.typeNormal.isSelected = isNormal
        binding.typeOther.isSelected = !isNormal

        // When the extent switch is hidden, its last checked value is left unchanged.
        if (showSwitchExtent) {
            binding.groupExtent.visible()
            binding.switchExtent.isChecked = isOpenExtent
        } else {
            binding.groupExtent.gone()
        }

        // Opens below the anchor, shifted right by xOffset with no vertical offset.
        showAsDropDown(anchor, xOffset, 0, Gravity.BOTTOM)
    }
}
