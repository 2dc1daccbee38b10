/*
 * Bottom popup that shows a read-only chart for the stored archive, with tagged elements
 * highlighted. onCreate sets the title and initializes the single view model from the stored
 * archive id. After a short delay it passes the first archive to the chart view model and requests
 * data for basis. Each response is then applied in a fixed order: tagged signs are marked and the
 * settings are handed to the view, then tagged houses and planets are flagged, and only then does
 * the view receive the chart data.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.R
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.databinding.PopupAstroViewBinding
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroSingleViewModel
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView
import com.talletra.goddess.util.AstroResourceUtils

import app.ui.visible

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import win.regin.base.popou.BaseBottomPopupView
import win.regin.utils.MmKvUtils

@SuppressLint("ViewConstructor")
class AstroViewPopup(val mContext: Context, val title: String?, val basis: String?, val isHighlight: Boolean) : BaseBottomPopupView(mContext) {

    /**
     * Bound against the root id inside the layout returned by getImplLayoutId.
     */
    private val binding by viewBinding(PopupAstroViewBinding::bind, R.id.root)
    /**
     * Holds the settings that highlightAstro mutates on every response.
     */
    private val viewModel = AstroViewViewModel()
    private val singleViewModel = AstroSingleViewModel()

    override fun getImplLayoutId()= R.layout.popup_astro_view

    // Marks the tagged signs in the base setting and hands the settings to the chart view
    private fun highlightAstro(astroView: CustomBaseAstroView, astroResultList: BaseInfoAstroResponse, isHighlight: Boolean) {
        // Clears the marks left by an earlier response before new ones are applied.
        astroView.setHighlight(false)
        astroView.resetHighlightState(true)
        // Sign keys are compared with the string form of each ps_list entry, and matching signs
        // get the second highlight kind.
        astroResultList.tagged_element_list?.ps_list?.indices?.forEach { index ->
            viewModel.settings.sign?.forEach { entry ->
                if (astroResultList.tagged_element_list?.ps_list?.get(index).toString() == entry.key) {
                    entry.value.setHighlight2(true)
                }
            }
        }
        // s_list entries must equal a sign key exactly, and they set the ordinary highlight.
        astroResultList.tagged_element_list?.s_list?.forEach { s ->
            viewModel.settings.sign.filterKeys { key -> key == s }.forEach { (_, value) ->
                value.setHighlight(true)
            }
        }
        // Must follow the marking so that the view receives the flags.
        astroView.setBaseSettingInfo(viewModel.settings)
        astroView.setBaseExtentInfo(AstroResourceUtils.loadExtentInfo(context))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        singleViewModel.init(MmKvUtils.getString("mine_archives_id"))
        binding.titleText.text = title
        lifecycleScope.launch{
            // Waits 500 ms before any loading starts.
            delay(500)
            viewModel.archivesInfo1 = singleViewModel.firstArchives
            viewModel.astroType = "本命"
            viewModel.getAstroInfo(basis)
            // Returning true consumes every touch, so the chart does not react to gestures.
            binding.astroView.setOnTouchListener { _, _ ->
                true
            }
            binding.astroIcon.setOnClickListener {
                dismiss()
            }
            viewModel.apply {
                // Only the first element of each response list is used, so an empty list would
                // throw.
                responses.observe(this@AstroViewPopup) {
                    if (it == null) return@observe
                    highlightAstro(binding.astroView, it[0], isHighlight)
                    binding.astroView.visible()
                    binding.astroView.setAstroStyle(false, AstroResourceUtils.getColorStyleParams(3,
                        true, false),
                        true, isCustomStyle)
                    // Houses and planets are flagged before setAstroInfo, so the view draws them
                    // highlighted.
                    it[0].tagged_element_list?.h_list?.forEach { s ->
                        it[0].houses.filterKeys { string  ->  string == s}.forEach{ (_, u) ->
                            u.isHighlight = true
                        }
                    }
                    it[0].tagged_element_list?.p_list?.forEach { s ->
                        it[0].planets.filterKeys { string ->  string == s}.forEach{ (_, u) ->
                            u.isHighlight = true
                        }
                    }
                    binding.astroView.setAstroInfo(it[0])
                }
            }
        }
    }
}
