/*
 * Runs a consult screen where dice results are added one at a time and then shared. At start it
 * loads base setting info for the adapter and requests the consult status, and the astrInfoResult
 * observer fills the list from stored type-2 details. Tapping the add row reveals the submit row.
 * Submitting shows a loading popup, waits a second and requests a divination result. Its observer
 * appends the new die and posts the whole list back as a JSON string, while timer events show or
 * hide the hint bar and set the time text.
 */
package com.talletra.goddess.ui.consult.activity

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoBtnEntity
import com.talletra.goddess.beans.DiceDatum
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.databinding.ActivityConsultDiceBinding
import com.talletra.goddess.ui.consult.adapter.DiceAdapter
import com.talletra.goddess.ui.consult.popup.DiceLoading
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.util.AstroResourceUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import eventbus.MessageBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.hide
import app.ui.show
import win.regin.base.BaseVmActivity
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils

class DiceActivity : BaseVmActivity() {

    private var archiveId: AstrInfoBtnEntity? = null
    private var archiveId2: AstroBaseSettingInfoEntity? = null
    /**
     * Holds the loading popup. It is built on the first submit, reused on later ones, and
     * dismissed when the divination request completes.
     */
    private var couponCid: DiceLoading? = null

    override fun getLayoutId(): Int = R.layout.activity_consult_dice

    private val binding by viewBinding(ActivityConsultDiceBinding::bind, R.id.root)

    /**
     * Read from the launch intent on every access. A missing extra means false, so the
     * three-minute hint stays hidden at start.
     */
    private val isTime3m: Boolean
        get() = intent.getBooleanExtra("isTime3m", false)

    private val diceAdapter = DiceAdapter()
    /**
     * First replaced wholesale by loaded data and then appended by each divination result. Its
     * size drives the next label number and the ten-result limit.
     */
    private var diceDatas = mutableListOf<DiceDatum>()
    override fun initData() {
        setHeadVisibility(false)
        archiveId2 = AstroResourceUtils.loadBaseSettingInfo(this)
        // The answer arrives through astrInfoResult in createObserver, which seeds diceDatas and
        // the adapter.
        consultMode.getRtcConsultStatusInfo(
            id = UserInfoUtils.getConsultId(),
            astr_id = UserInfoUtils.getAstrId(),
        )
        binding.apply {
            if (isTime3m) {
                llHint.show()
                tvHintInfo.text =
                    String.format(getString(R.string.consult_pay_time), "3")
            }


            btnPay.setOnClickListener {
                XPopup.Builder(this@DiceActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(PayPopup(this@DiceActivity))
                    .show()
            }

            ivGoBack.setOnClickListener {
                finish()
            }

            rvDice.layoutManager = LinearLayoutManager(this@DiceActivity)
            rvDice.adapter = diceAdapter
            diceAdapter.settingInfo = archiveId2
            // A row's delete icon drops that result and shares the list again.
            diceAdapter.setOnItemChildClickListener { _, _, position ->
                diceDatas.removeAt(position)
                diceAdapter.removeAt(position)
                llAddView.show()
                submitDiceData()
            }

            // Clicks are ignored for one second after each click
            llAddView.setOnClickListener {
                llAddView.isClickable = false
                llAddSubmit.show()
                llAddView.hide()
                // The label numbers the pending result. With two results present it reads 骰子结果3.
                tvDiceTime.text = "骰子结果${diceDatas.size + 1}"
                // Posting defers the scroll until the newly shown submit row has been laid out, so
                // fullScroll reaches the real bottom.
                Handler().post {
                    ivScrolls.fullScroll(View.FOCUS_DOWN)
                }
                llAddView.postDelayed({
                    llAddView.isClickable = true
                }, 1000)
            }

            tvSubmit.setOnClickListener {
                tvSubmit.isClickable = false
                if (couponCid == null) {
                    couponCid =
                        XPopup.Builder(this@DiceActivity).asCustom(
                            DiceLoading(this@DiceActivity)
                        ).show() as DiceLoading
                } else {
                    couponCid?.show()
                }
                lifecycleScope.launch {
                    // The popup stays up at least one second before the request starts. The
                    // divinationResult observer closes it.
                    delay(1000)
                    consultMode.loadDivinationResult()
                }
                tvSubmit.postDelayed({
                    tvSubmit.isClickable = true
                }, 1000)
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    private val consultMode = ConsultMode()

    // Sends all dice results as a JSON array of planet/sign/house entries
    private fun submitDiceData() {
        // The JSON is built by hand and values are inserted unquoted. One entry with planet 1,
        // sign 4 and house 7 gives [{"planet":1,"sign":4,"house":7}], and an empty adapter gives
        // "[]".
        val ids = StringBuffer()
        diceAdapter.data.forEach {
            // An empty buffer marks the first entry, which gets the opening bracket. Every later
            // entry is preceded by a comma.
            if (ids.isEmpty()) ids.append(
                "[{" +
                        "\"planet\":${it.planet}," +
                        "\"sign\":${it.sign}," +
                        "\"house\":${it.house}" +
                        "}"
            )
            else {
                ids.append(",")
                ids.append(
                    "{" +
                            "\"planet\":${it.planet}," +
                            "\"sign\":${it.sign}," +
                            "\"house\":${it.house}" +
                            "}"
                )
            }
        }
        ids.append("]")
        // Type 2 matches the details filtered on type 2 when results are loaded back in
        // createObserver.
        consultMode.updateRtcConsultShareData(
            id = UserInfoUtils.getConsultId(),
            recode_datas = "",
            dice_datas = ids.toString(),
            tarot_datas = "",
            type = 2
        )
    }

    private fun addDice(it: DiceDatum) {
        diceAdapter.addData(it)
        // The whole list is redrawn after each single add.
        diceAdapter.notifyDataSetChanged()
        binding.llAddView.show()
        binding.llAddSubmit.hide()
        // At most ten dice results can be added
        if (diceDatas.size == 10) {
            binding.llAddView.hide()
        } else {
            binding.llAddView.show()
        }
        Handler().post {
            binding.ivScrolls.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun createObserver() {
        MessageBus
            .get("consult_countdown_hide")
            .observe(this@DiceActivity, Observer<Long> {
                // The countdown-hide event hides the hint whatever value it carries.
                binding.llHint.hide()
            })

        MessageBus
            .get("onTimerTick")
            .observe(this@DiceActivity, Observer<String> { remainingTime ->
                fun updateTimerText(time: String) {
                    binding.tvTimeDice.text = time
                }

                // 使用runOnUiThread或者Handler确保在主线程更新UI
                runOnUiThread {
                    updateTimerText(remainingTime)
                }
            })

        MessageBus
            .get("onTimer1")
            .observe(this@DiceActivity, Observer<String> { remainingTime ->
                fun updateTimerText(time: String) {
                    binding.llHint.show()
                    // The received string is placed as the seconds count in the auto hang-up
                    // warning.
                    binding.tvHintInfo.text = "${time}秒后自动挂断，请合理安排咨询进度或"
                }

                // 使用runOnUiThread或者Handler确保在主线程更新UI
                runOnUiThread {
                    updateTimerText(remainingTime)
                }
            })

        MessageBus
            .get("onTimer3")
            .observe(this@DiceActivity, Observer<Boolean> { isShow ->
                fun updateTimerText(show: Boolean) {
                    // True restores the three-minute payment hint, the same text shown at start
                    // when isTime3m is set. False hides the bar.
                    if (show) {
                        binding.llHint.show()
                        binding.tvHintInfo.text = String.format(
                            getString(R.string.consult_pay_time),
                            "3"
                        )
                    } else {
                        binding.llHint.hide()
                    }
                }

                // 使用runOnUiThread或者Handler确保在主线程更新UI
                runOnUiThread {
                    updateTimerText(isShow)
                }
            })


        consultMode.astrInfoResult.vmObserver(this) {
            onSuccess {
                // Only details of type 2 are used. If there are several, each one overwrites
                // diceDatas, so the last one wins, and null dice_datas becomes an empty list.
                it?.details?.filter { it.type == 2 }?.forEach {
                    diceDatas = it.dice_datas?.toMutableList() ?: ArrayList()
                }
                diceDatas.forEach {
                    addDice(it)
                }
            }
            onError {

            }
        }

        consultMode.divinationResult.vmObserver(this) {
            onSuccess {
                archiveId = it
                // The die goes into diceDatas before addDice so the limit check counts it.
                // submitDiceData runs even when dice_data is null and then resends the current
                // list.
                it?.dice_data?.let {
                    diceDatas.add(it)
                    addDice(it)
                }
                submitDiceData()
            }
            onComplete {
                // Closes the loading popup opened by the submit tap.
                couponCid?.dismiss()
            }
        }
    }

}
