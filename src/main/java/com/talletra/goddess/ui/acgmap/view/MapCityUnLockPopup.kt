/*
 * Shows a centered popup that offers an unlock action for one map tab, filling its title, body and
 * optional item list from whatever info object it is given. onCreate first reads tipinfo by its
 * runtime type, then sets the unlock button label and close icon from tabPos, and finally attaches
 * the click listeners. The two action buttons pass this popup to UnlockClickListener and
 * UnlockAllClickListener, which call the unlock or unlockAll lambda and then dismiss it; cancel
 * only dismisses. binding resolves views from the inflated layout, so it is only read inside
 * onCreate.
 */
package com.talletra.goddess.ui.acgmap.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.beans.AstroACGMapCityEntity
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity
import com.talletra.goddess.databinding.PopupLayoutAcgmapCityUnlockViewBinding
import com.kwad.sdk.R
import com.lxj.xpopup.core.CenterPopupView

import app.ui.solid
import app.ui.visible

import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.utils.dpToPx

/**
 * 地图解锁
 */
class MapCityUnLockPopup(val tabPos: Int,
       val tipinfo: Any,
       context: Context,
       val unlock: () -> Unit,
       val unlockAll: () -> Unit
) : CenterPopupView(context){

    private val binding by viewBinding(PopupLayoutAcgmapCityUnlockViewBinding::bind, R.id.root)

    override fun getImplLayoutId(): Int {
        return 2131559823
    }

    override fun onCreate() {
        super.onCreate()
        // Both stay null when tipinfo matches none of the three types, so the title is then
        // cleared and the content text keeps its layout value.
        var title_name: String? = null
        var title_content: CharSequence? = null
        when(tipinfo){
            is AstroACGMapCityEntity.TipsInfo -> {
                tipinfo.run {
                    title_name = this.alert_title
                    title_content = this.alert_content
                }
            }
            is MapBaseInfoEntity.PopInfo -> {
                tipinfo.run {
                    title_name = this.title
                    title_content = this.content
                }
            }
            is MapBaseInfoEntity.PackAndUnlock -> {
                // Clearing first keeps rows from piling up if onCreate runs again on the same
                // views.
                binding.buttonContainer.removeAllViews()
                tipinfo.run {
                    title_name = this.title
                    // Each entry becomes one horizontal row of marker plus label, so a list of
                    // three entries yields three rows stacked in buttonContainer.
                    list.map {
                        val v_img: ImageView = ImageView(context).apply {
                            setLayoutParams(LinearLayout.LayoutParams(
                                10.dpToPx(context),
                                10.dpToPx(context)
                            ))
                        }
                        val v_text: TextView = TextView(context).apply {
                            setLayoutParams(LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(15.dpToPx(context),0,0,0)
                            })
                            setTextSizePx(16f)
                            text = it.title
                        }
                        // Only the exact string "0" takes the drawn-shape branch; any other
                        // status, null included, gets the fixed background and the other text
                        // color.
                        if(it.status == "0"){
                            val color = "#ffffff"
                            val unLockColor = "#4586FC"
                            v_img.solid(color,56.dpToPx(context),unLockColor,3.dpToPx(context))
                            v_text.setTextColorRes(2131100106)
                        }else{
                            v_img.setBackgroundResource(2131231587)
                            v_text.setTextColorRes(2131100131)
                        }
                        val v_comtainer = LinearLayout(context)
                            .apply {
                                setLayoutParams(LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(0,12.dpToPx(context),0,12.dpToPx(context))
                                })
                                orientation = LinearLayout.HORIZONTAL
                                gravity = Gravity.CENTER_VERTICAL
                            }
                        v_comtainer.addView(v_img)
                        v_comtainer.addView(v_text)
                        binding.buttonContainer.addView(v_comtainer)
                    }
                }
            }
        }
        binding.titleText.text = title_name

        // Missing or empty content skips the assignment, so PackAndUnlock, which sets no content,
        // keeps whatever text the layout has.
        if (title_content != null && !title_content.isNullOrEmpty()){
            binding.contentText.text = title_content
        }


        // Tabs 1 and 2 change only the label and icon, while 3 and 4 also make btnUnlockAll
        // visible; any other value leaves the label, icon and second button as laid out.
        when(tabPos){
            1 ->{
                binding.btnUnlock.text = "解锁全部命格线"
                binding.closeIcon.setImageResource(2131232293)
            }
            2 ->{
                binding.btnUnlock.text = "解锁全部指数"
                binding.closeIcon.setImageResource(2131232288)
            }
            3 ->{
                binding.btnUnlock.text = "幸运之城一次全解锁"
                binding.closeIcon.setImageResource(2131232285)
                binding.btnUnlockAll.visible()
            }
            4 ->{
                binding.btnUnlock.text = "查看城市排行"
                binding.closeIcon.setImageResource(2131232285)
                binding.btnUnlockAll.visible()
            }
        }

        // Both listeners share a 1000 ms lockout that re-enables their button after the popup is
        // dismissed.
        binding.btnUnlock.setOnClickListener(UnlockClickListener(binding.btnUnlock, 1000L, this))

        binding.btnUnlockAll.setOnClickListener(UnlockAllClickListener(binding.btnUnlockAll, 1000L, this))

        binding.cancelButton.setOnClickListener({
            dismiss()
        })
    }

}
