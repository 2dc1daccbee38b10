/*
 * Builds the chart screen's action menu from one inflated layout, hiding an item and its divider
 * according to the menu type. It binds each action only to a callback the caller passed. A tap
 * runs that callback, sends a tracking event labelled with the type's page name, then closes the
 * menu. Callers construct it once and position it with showAtAnchor.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.gone
import app.ui.isClickIntervalPassed
import com.talletra.goddess.R
import com.talletra.goddess.base.BasePopupWindow
import com.talletra.goddess.databinding.LayoutAstroMenuPopupViewBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.track2

/**
 * 星盘界面的菜单弹窗
 */
class AstroMenuPopup(
    context: Context,
    astroMenuType: AstroMenuType,
    add: ((View?) -> Unit)? = null,
    edit: ((View?) -> Unit)? = null,
    exchange: ((View?) -> Unit)? = null,
    share: ((View?) -> Unit)? = null,
    invite: ((View?) -> Unit)? = null,
    pos:Int = 0,
) : BasePopupWindow(context) {
    /**
     * Vertical distance from the top of the window used by showAtAnchor, 55 dp converted to
     * pixels.
     */
    private val yOffset: Int = DisplayUtils.dp2px(55F)
    /**
     * Horizontal offset placing the 150 dp wide menu left of screen centre. For example, on a 1080
     * px screen at density 3: 540 - 315 = 225 px, so the menu spans 225–675 px and ends 45 dp
     * right of centre.
     */
    private val xOffset: Int = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(105F)

    init {
        val binding: LayoutAstroMenuPopupViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_astro_menu_popup_view,
            null,
            false
        )

        // Only pos == 1 switches the share label; every other value, including the default 0,
        // keeps the chart wording.
        binding.astroMenuShare.text = if(pos == 1) "分享排盘" else "分享星图"

        // 埋点页面名，随菜单类型变化
        var trackPage = ""
        // Every menu type hides exactly one item with its divider. ASTROLABLE and COMPOSITE share
        // a tracking page name, and HOROSCOPE uses its own.
        when (astroMenuType) {
            AstroMenuType.ASTROLABLE -> {
                binding.astroMenuExchange.gone()
                binding.dividerExchange.gone()
                trackPage = "AstroChartHandle"
            }

            AstroMenuType.COMPOSITE -> {
                binding.astroMenuEdit.gone()
                binding.dividerEdit.gone()
                trackPage = "AstroChartHandle"
            }

            AstroMenuType.HOROSCOPE -> {
                binding.astroMenuShare.gone()
                binding.dividerShare.gone()
                trackPage = "HoroscopeHandle"
            }

        }

        // A null callback means no listener is attached. The item stays visible unless the menu
        // type hid it, but tapping it does nothing and the menu stays open.
        if (null != add) {
            binding.astroMenuAdd.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Repeated taps are dropped unless isClickIntervalPassed reports enough time
                    // has passed, so the callback and tracking run once per accepted tap.
                    if (binding.astroMenuAdd.isClickIntervalPassed()) {
                        // The callback runs before tracking and dismiss, so it sees the menu still
                        // showing.
                        add(view)
                        track2(
                            trackPage,
                            "option_name" to "添加档案"
                        )
                        dismiss()
                    }
                }
            })
        }

        if (null != edit) {
            binding.astroMenuEdit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (binding.astroMenuEdit.isClickIntervalPassed()) {
                        edit(view)
                        track2(
                            trackPage,
                            "option_name" to "编辑档案"
                        )
                        dismiss()
                    }
                }
            })
        }

        if (null != exchange) {
            binding.astroMenuExchange.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (binding.astroMenuExchange.isClickIntervalPassed()) {
                        exchange(view)
                        track2(
                            trackPage,
                            "option_name" to "切换档案"
                        )
                        dismiss()
                    }
                }
            })
        }

        if (null != share) {
            binding.astroMenuShare.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (binding.astroMenuShare.isClickIntervalPassed()) {
                        share(view)
                        track2(
                                trackPage,
                                "option_name" to "分享星图"
                        )
                        dismiss()
                    }
                }
            })
        }

        if (null != invite) {
            binding.astroMenuInvite.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (binding.astroMenuInvite.isClickIntervalPassed()) {
                        invite(view)
                        track2(
                                trackPage,
                                "option_name" to "邀请好友"
                        )
                        dismiss()
                    }
                }
            })
        }

        // The popup's size comes from the fixed 150 dp width set below, and the layout's root view
        // becomes its content.
        contentView = binding.root
        width = DisplayUtils.dp2px(150F)
    }

    /**
     * The anchor's position is not used for placement: the popup sits at the fixed offsets from
     * the top of the window containing the anchor.
     */
    fun showAtAnchor(anchor: View?) {
        showAtLocation(anchor, Gravity.TOP, xOffset, yOffset)
    }
}
