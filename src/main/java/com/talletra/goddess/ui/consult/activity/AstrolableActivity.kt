/*
 * Shows the archives gathered during a consult, lets the user pick one or two of them under one of
 * four chart modes, and opens AstroSingleActivity with the pick. Archives come in two ways: the
 * rids of type-1 details in the AstrInfoEntity result, and the id returned by
 * ArchivesChoiceAndPackageActivity. Both go through addArchive, which appends to the archives list
 * and the adapter together. After a chooser result or a deletion, submitArchives sends the full id
 * list through the view model. The adapter reads selectedIds by reference, so every tap or mode
 * change edits that list and then calls notifyDataSetChanged.
 */
package com.talletra.goddess.ui.consult.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.RecodeDatum
import com.talletra.goddess.databinding.ActivityConsultAstrolableBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.consult.adapter.AstrolableAdapter
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.invisible
import app.ui.visibilityIsGone
import app.ui.visibilityIsVisible
import app.ui.visible
import org.koin.java.KoinJavaComponent
import win.regin.base.BaseVmActivity
import win.regin.base.common.fillArguments
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils

class AstrolableActivity(private val layoutId: Int = R.layout.activity_consult_astrolable) : BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    /**
     * Bound to the view with id root inside the layout given by layoutId.
     */
    private val binding by viewBinding(ActivityConsultAstrolableBinding::bind, R.id.root)

    private var archivesId: String? = null  // 档案ID
    /**
     * Filled on a successful AstrInfo result. Each type-1 detail overwrites it, so only the last
     * matching detail's list is kept. If no detail matches, the previous value stays.
     */
    var recodeDatas: List<RecodeDatum>? = null

    /**
     * getBooleanExtra returns a plain Boolean, so this is never null despite the type, and it is
     * false when the extra is absent.
     */
    private fun getTime3mExtra(): Boolean? = intent.getBooleanExtra("isTime3m", false)
    /**
     * True only while rbDouble is checked. It sets the selection cap to two archives instead of
     * one.
     */
    private var doubleMode = false
    private val adapter = AstrolableAdapter()
    /**
     * Kept parallel to adapter.data in the same order, so the delete handler can remove the same
     * position from both.
     */
    private val archives = ArrayList<ArchivesInfo>()
    private val viewModel: ConsultMode by viewModels()
    private var defaultFlag: Boolean? = false
    /**
     * The same list instance is handed to the adapter in initData, so changes show up once
     * notifyDataSetChanged is called.
     */
    private val selectedIds = ArrayList<String>()

    // Sends the ids of the chosen archives as a JSON-style array
    private fun submitArchives() {
        // Builds the id list by hand. For example, ids a and b give ["a","b"], and no archives
        // give [].
        val builder = StringBuffer()
        if (archives.size == 0) {
            builder.append("[")
            builder.append("]")
        }else{
            for (data in archives) {
                // The builder is empty only before the first id, so only that id gets the opening
                // bracket and no leading comma.
                if (builder.isEmpty()) {
                    builder.append("[\"")
                    builder.append(data.id)
                    builder.append("\"")
                } else {
                    builder.append(",")
                    builder.append("\"")
                    builder.append(data.id)
                    builder.append("\"")
                }
            }
            builder.append("]")
        }
        eventbus.MessageBus.get("updateRtcConsultArchivesLength").post(archives.size)
        // Sent with the consult id from UserInfoUtils; the other arguments are fixed constants.
        viewModel.updateRtcConsultShareData(
            UserInfoUtils.getConsultId(),
            builder.toString(),
            "",
            "",
            1
        )
    }

    override fun createObserver() {
        eventbus.MessageBus.get("consult_countdown_hide").observe(this, Observer<Long> {
            // Whatever value arrives, the hint row is hidden.
            binding.llHint.gone()
        })


        // The VmResult below holds the callbacks, and the observer further down routes each
        // VmState into it.
        val astrInfoResult = viewModel.astrInfoResult
        val result = VmResult<AstrInfoEntity>().apply {
            setOnSuccess {
                // A null entity or null details leaves recodeDatas as it was, yet the loop below
                // still re-adds its rids.
                if(it!=null){
                    it.details?.let {
                            it.filter {  it.type==1 }.forEach {
                                recodeDatas = it.recode_datas
                            }
                    }
                }
               // addArchive drops empty rids and ids the manager cannot find. Nothing is submitted
               // to the server from here.
               recodeDatas?.let {
                   it.forEach{
                      addArchive(it.rid)
                   }
               }


            }
            setOnError {

            }
        }

        astrInfoResult.observe(this, Observer {
            // Loading only forwards to onLoading. Success and Error each end with onComplete.
            when (it) {
                is VmState.Loading -> result.onLoading()
                is VmState.Success -> {
                    result.onSuccess(it.data)
                    result.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.warn("error:${it.error}")
                    result.onError(it.error)
                    result.onComplete()
                }
            }
        })




        eventbus.MessageBus.get("onTimerTick").observe(this, Observer<String> {
            // Wrapped in runOnUiThread so the view is touched on the main thread even if the value
            // arrives from another thread.
            runOnUiThread {
                binding.tvTimer.text = it
            }
        })
        eventbus.MessageBus.get("onTimer1").observe(this, Observer<String> {
            runOnUiThread {
                binding.llHint.visible()
                // The incoming seconds are prefixed to a fixed suffix. For example, 30 becomes
                // "30秒后自动挂断，请合理安排咨询进度或".
                binding.tvHint.text = it.toString() + "秒后自动挂断，请合理安排咨询进度或"
            }
        })
        eventbus.MessageBus.get("onTimer3").observe(this, Observer<Boolean> {
            runOnUiThread {
                // True shows the three-minute payment notice; false hides the hint row.
                if (it) {
                    binding.llHint.visible()
                    binding.tvHint.text = String.format(getString(R.string.consult_pay_time), "3")
                } else {
                    binding.llHint.gone()
                }

            }
        })
    }

    override fun initData() {
        setHeadVisibility(false)
        // Status is requested once at start for the current consult id and astr id.
        viewModel.getRtcConsultStatusInfo(UserInfoUtils.getConsultId(),UserInfoUtils.getAstrId())
        // Kept hidden until the selection meets the current mode's minimum.
        binding.btnLook.visibilityIsGone()
        // Compared with true because the getter is typed Boolean?.
        if(true==getTime3mExtra()){
            binding.llHint.visible()
            val msg = String.format(getString(R.string.consult_pay_time), "3")
            SpanTextBuilder.create("")
                .setText(msg)
                .setForegroundColor(ContextCompat.getColor(this@AstrolableActivity, R.color.colorTimerNo))
                .applyTo(binding.tvHint)
        }
        binding.tvPay.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(true).enableDrag(false).isDestroyOnDismiss(true).asCustom(PayPopup(this@AstrolableActivity)).show()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvArchives.layoutManager = LinearLayoutManager(this)
        binding.rvArchives.adapter = adapter
        adapter.selectedIds = selectedIds
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as ArchivesInfo
            when(view.id){
                // Deletion first drops the archive from the selection. The look button then stays
                // visible while any id remains selected, whatever the mode.
                R.id.ivDelete->{
                    if(selectedIds.contains(data.id)) {
                        selectedIds.remove(data.id)
                        if(selectedIds.size>0) binding.btnLook.visibilityIsVisible() else binding.btnLook.visibilityIsGone()
                    }
                    // Removes the same index from the adapter data and from archives; this relies
                    // on the two lists staying in step.
                    this.adapter.data.removeAt(position)
                    archives.removeAt(position)
                    // At 10 archives the add row becomes invisible, which keeps its space in the
                    // layout, instead of gone.
                    if (archives.size == 10){
                         binding.llAddView.invisible()
                    }else{
                        binding.llAddView.visible()
                    }
                    // Shows the number of the next slot. For example, 3 archives give "选择档案4".
                    binding.tvChooseArchives.text = "选择档案${archives.size + 1}"
                    submitArchives()
                    this.adapter.notifyDataSetChanged()
                }
            }
        }

        // A tap toggles the archive in selectedIds, then the oldest pick is trimmed to fit the
        // mode.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as ArchivesInfo
            if (!selectedIds.contains(data.id)) {
                selectedIds.add(data.id)
            } else if (selectedIds.contains(data.id)) {
                selectedIds.remove(data.id)
            }
            if (doubleMode) {
                // Double mode keeps the two latest picks. For example, [a,b] plus a tap on c gives
                // [a,b,c], then [b,c], and the button is shown.
                if(selectedIds.size>2){
                    selectedIds.removeAt(0)
                }
                if(selectedIds.size>=2){
                    binding.btnLook.visibilityIsVisible()
                }else{
                    binding.btnLook.visibilityIsGone()
                }
            } else {
                // Single-style modes keep one pick, so tapping b while a is selected gives [a,b],
                // then [b].
                if(selectedIds.size>1){
                    selectedIds.removeAt(0)
                }
                if(selectedIds.size>0){
                    binding.btnLook.visibilityIsVisible()
                }else{
                    binding.btnLook.visibilityIsGone()
                }
            }
            this.adapter.notifyDataSetChanged()
        }
        binding.clAddArchives.setOnClickListener(object : View.OnClickListener {
            @Suppress("UNCHECKED_CAST")
            override fun onClick(v: View) {
                // Clicks are disabled for one second so a quick double tap cannot launch the
                // chooser twice.
                v.isClickable = false
                val list = ArrayList<String>()
                // The ids already listed are passed so the chooser knows which archives are
                // present.
                adapter.data.forEach{
                    list.add(it.id)
                }
                // archivesIdList is an Array, so the loop below stores it with putStringArray.
                val pairs = arrayOf<Pair<String, Any?>>("isConsulting" to true, "archivesIdList" to list.toTypedArray())
                val intent = Intent(this@AstrolableActivity, ArchivesChoiceAndPackageActivity::class.java)
                val bundle = Bundle()
                // Copy each extra into the bundle according to its value type
                for (pair in pairs) {
                    when (val value = pair.second) {
                        is Int -> bundle.putInt(pair.first, value)
                        is Float -> bundle.putFloat(pair.first, value)
                        is Double -> bundle.putDouble(pair.first, value)
                        is Boolean -> bundle.putBoolean(pair.first, value)
                        is String -> bundle.putString(pair.first, value)
                        is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                        is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                        is Parcelable -> bundle.putParcelable(pair.first, value)
                    }
                }
                intent.putExtras(bundle)
                // The request code 2012 is matched in onActivityResult.
                startActivityForResult(intent, 2012)
                v.postDelayed({ v.isClickable = true }, 1000)
            }
        })
    }



    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 2012 with non-null data is handled. A missing archives_id
        // becomes "", which addArchive ignores, but the current list is still submitted.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2012) {
                if (data != null) {
                    archivesId = data.getStringExtra("archives_id")
                    addArchive(archivesId ?: "")
                    submitArchives()
                }
            }
        }
    }

    override fun onClickListener() {
        // The four radio buttons exclude one another by hand. Checking one unchecks the other
        // three, clears the selection, relabels the look button and hides it.
        binding.rbSingle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedIds.clear()
                adapter.notifyDataSetChanged()
                doubleMode = false
                // Unchecking the others fires their listeners with isChecked false, and those
                // listeners do nothing.
                binding.rbDouble.isChecked = false
                binding.rbGuoxue.isChecked = false
                binding.rbZiwei.isChecked = false
                binding.btnLook.text = "查看单人盘"
                binding.btnLook.visibilityIsGone()
            }
        }
        binding.rbDouble.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedIds.clear()
                adapter.notifyDataSetChanged()
                doubleMode = true
                binding.rbSingle.isChecked = false
                binding.rbGuoxue.isChecked = false
                binding.rbZiwei.isChecked = false
                binding.btnLook.text = "查看双人盘"
                binding.btnLook.visibilityIsGone()
            }
        }
        binding.rbGuoxue.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedIds.clear()
                adapter.notifyDataSetChanged()
                doubleMode = false
                binding.rbSingle.isChecked = false
                binding.rbDouble.isChecked = false
                binding.rbZiwei.isChecked = false
                binding.btnLook.text = "查看国学盘"
                binding.btnLook.visibilityIsGone()
            }
        }
        binding.rbZiwei.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedIds.clear()
                adapter.notifyDataSetChanged()
                doubleMode = false
                binding.rbSingle.isChecked = false
                binding.rbDouble.isChecked = false
                binding.rbGuoxue.isChecked = false
                binding.btnLook.text = "查看紫微盘"
                binding.btnLook.visibilityIsGone()

            }
        }
        binding.btnLook.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                if (doubleMode) {
                    // With fewer than two picks, only a toast appears. Otherwise both ids go to
                    // the composite page in tap order.
                    if (selectedIds.size < 2) {
                        ToastUtils.showShort("请在选择一个档案")
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("isCompositePage", true)
                        bundle.putBoolean("isConsult", true)
                        bundle.putBoolean("isTime3m", getTime3mExtra() ?: false)
                        bundle.putStringArray("choiceList", selectedIds.toTypedArray())
                        val intent = Intent(this@AstrolableActivity, AstroSingleActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                } else {
                    // Single-style modes pass only selectedIds[0]. Guoxue adds index 1, Ziwei adds
                    // index 2, and the plain single chart sends no index.
                    if (binding.rbGuoxue.isChecked) {
                        startActivity(
                            Intent(this@AstrolableActivity, AstroSingleActivity::class.java).fillArguments(
                                "archives_id" to selectedIds[0],
                                "isConsult" to true,
                                "isTime3m" to getTime3mExtra(),
                                "index" to 1,
                                "disableBtn" to 1
                            )
                        )
                    } else if (binding.rbZiwei.isChecked) {
                        startActivity(
                            Intent(this@AstrolableActivity, AstroSingleActivity::class.java).fillArguments(
                                "archives_id" to selectedIds[0],
                                "isConsult" to true,
                                "isTime3m" to getTime3mExtra(),
                                "index" to 2,
                                "disableBtn" to 1
                            )
                        )
                    } else {
                        startActivity(
                            Intent(this@AstrolableActivity, AstroSingleActivity::class.java).fillArguments(
                                "archives_id" to selectedIds[0],
                                "isConsult" to true,
                                "isTime3m" to getTime3mExtra(),
                                "disableBtn" to 1
                            )
                        )
                    }
                }
                // Runs on every path, including the toast, so the button becomes clickable again
                // after one second.
                v.postDelayed({ v.isClickable = true }, 1000)
            }
        })
    }

    /**
     * Looks up the archive through the ArchivesListManager provided by Koin. An unknown id adds
     * nothing, but the add row and slot label are still refreshed.
     */
    @SuppressLint("SetTextI18n")
    fun addArchive(archivesId: String){
        if(archivesId.isEmpty()){
            return
        }
        val info = KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java).getArchivesInfo(
            archivesId
        )

        // The same info object goes to both archives and the adapter, keeping them parallel.
        if (info != null) {
            archives.add(info)
            adapter.addData(info)
            adapter.notifyDataSetChanged()
        }
        // Same 10-archive cap as in the delete handler.
        if (archives.size == 10){
            binding.llAddView.invisible()
        }else{
            binding.llAddView.visible()
        }

        binding.tvChooseArchives.text = "选择档案${archives.size +1}"
        // Posted to the message queue so the scroll runs after the newly added row has been laid
        // out, and the newest archive is brought into view.
        Handler().post {
            scrollToBottom(binding)
        }
    }

    private fun scrollToBottom(binding: ActivityConsultAstrolableBinding) {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun onDestroy() {
        super.onDestroy()
        EasyFloat.dismiss()
    }

}
