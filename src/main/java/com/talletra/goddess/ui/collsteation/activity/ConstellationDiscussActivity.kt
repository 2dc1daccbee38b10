/*
 * Screen for composing a discussion post. The user picks one entry from each of two four-column
 * grids, types text through a reusable dialog, and attaches photos from the image picker. Grid
 * data arrives through the tabsLiveData observer, which pre-checks entries whose ids came in the launching
 * intent. Picked photos show at once in a horizontal list and in imgList, where Luban's output later
 * replaces the picked path. On send, the checked grid entries are read back into signId and
 * relationId, then validated and passed to viewMode.createArticle(), and the mdata2LiveData
 * observer tracks the result and finishes the screen.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.Sign
import com.talletra.goddess.databinding.ActivitySendConstellationDiscussLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.answer.adapter.SelectImageAdapter
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.FilterConstellation1Adapter
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.FilterConstellation2Adapter
import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui.gone
import app.ui.visible
import eventbus.MessageBus
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import win.regin.base.BaseVmActivity
import win.regin.base.ext.vmObserver

class ConstellationDiscussActivity(@LayoutRes private val layoutId: Int = R.layout.activity_send_constellation_discuss_layout) : BaseVmActivity() {
    /**
     * Selected ids, 0 until set; the send handler rejects a signId of 0 but lets relationId stay
     * 0.
     */
    private var signId = 0
    private var relationId = 0
    /**
     * Names of the last clicked grid entries, reported in the publish tracking event and stored
     * again in onPause.
     */
    private var signText = ""
    private var relationText = ""
    /**
     * Id returned by a successful publish, 0 until then or when the response has none.
     */
    private var discussId = 0
    private var commentDialog: SendCommentDialogFragment? = null
    private val binding by viewBinding(ActivitySendConstellationDiscussLayoutBinding::bind)
    private val mAdapter1 by lazy { FilterConstellation1Adapter() }
    private val mAdapter2 by lazy { FilterConstellation2Adapter() }
    private val selectImgAdapter by lazy { SelectImageAdapter() }
    /**
     * Paths handed to viewMode.createArticle() on send, kept index-aligned with selectImgAdapter; the
     * compression callbacks asynchronously swap each picker path for its compressed path.
     */
    private val imgList by lazy { arrayListOf<String>() }
    private val viewMode by lazy { MainConstellationFragmentViewModel() }
    @SuppressLint("CheckResult")
    private fun requestStoragePermissions() {
        val rxPermission = RxPermissions(this)
        // When isGranted() returns false, a non-cancelable dialog is shown first, and request() is subscribed
        // only after the user taps the ensure button.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AskUserChoiceDialog(this)
                .setCancelable(false)
                .setImage(R.drawable.buy_ask_dialog)
                .setQuestion(getString(R.string.camera_ask_phone_tips))
                .setCancelText("拒绝") {
                    ToastUtils.showShort("您拒绝了存储权限，无法保存到相册~")
                }
                .setEnsureText("去授权") {
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                        // The picker opens only on a true emission; false does nothing beyond
                        // closing the dialog.
                        if (it) {
                            ShareImageUtils.openImagePicker(this)
                        }
                    }
                }
                .show()
        } else {
            ShareImageUtils.openImagePicker(this@ConstellationDiscussActivity)
        }
    }

    private fun loadData() {
        viewMode.loadAstrRelation()
    }

    override fun createObserver() {
        viewMode.tabsLiveData.vmObserver(this) {
            onLoading { }
            onSuccess {
                // filter returns a new list holding the same Sign objects, so setting isCheck here
                // marks the very items passed to setList, and the preselection shows on first
                // bind.
                it.sign?.filter {
                    it.id == signId
                }?.run {
                    forEach { filter ->
                        filter.isCheck = true
                    }
                }
                mAdapter1.setList(it.sign)
                it.relation?.filter {
                    it.id == relationId
                }?.run {
                    forEach { filter ->
                        filter.isCheck = true
                    }
                }
                mAdapter2.setList(it.relation)
            }
            onComplete { }
        }
        viewMode.mdata2LiveData.vmObserver(this) {
            onLoading {
                showLoadingProgress()
            }
            onSuccess {
                // A null id falls back to 0 rather than failing the success branch.
                discussId = it.id?.toInt() ?: 0
                MessageBus.get("25").post(true)
                track2(
                    "SignDiscussPublishSuccess",
                    "refer_name" to referName,
                    "refer_link" to referLink,
                    "sign_text" to signText,
                    "relation_text" to relationText,
                    "discuss_id" to discussId
                )
                finish()
            }
            onError {
                ToastUtils.showShort(it.message)
                binding.rightText.isEnabled = true
            }
            onComplete {
                // Pairs with showLoadingProgress in onLoading so the progress is hidden after
                // success or error.
                dismissLoadingProgress()
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        setHeadVisibility(View.GONE)
        // Both default to 0 when the caller passed no extra.
        relationId = intent.getIntExtra("relation_id", 0)
        signId = intent.getIntExtra("in_sign", 0)
        // Created once and reused for every edit; the submit callback set below writes back into
        // nameText.
        commentDialog = SendCommentDialogFragment.newInstance(Bundle().apply {
            putInt("dialogHeight", 40)
        })
        // onClick with 1000 blocks repeat taps for a second; see the helper at the end.
        binding.leftText.onClick(1000) {
            onBackPressed()
        }
        binding.topList.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mAdapter1
            mAdapter1.whiteStyle = true
        }
        binding.bottomList.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mAdapter2
            mAdapter2.whiteStyle = true
        }
        binding.nameText.onClick(1000) {
            // Passes the current text so the dialog opens with what was already written.
            commentDialog?.showEditDialog(supportFragmentManager, binding.nameText.text.toString())
        }
        // The 80-character check only shows a toast; the text is applied either way and dateText
        // shows its length, e.g. "85" for an 85-character entry.
        commentDialog?.setSubmitCallback { it ->
            if (it.length > 80) {
                ToastUtils.showLongSafe("最多不能超过80字！")
            }
            binding.nameText.setText(it)
            binding.dateText.text = it.length.toString()
        }
        binding.listView.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = selectImgAdapter
        }
        selectImgAdapter.setList(imgList)
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1008, RESULT_OK and non-null data are handled.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {
            val path = TakePhotoUtils.getRealFilePath(this, data.data)
            // Checked before addData: with two images shown, this third one fills the list, so the
            // add button is hidden; the delete handler shows it again when a third is removed.
            if (selectImgAdapter.data.size == 2) {
                binding.avatarImage.gone()
            }
            selectImgAdapter.addData(path)
            if (imgList.size > 3) {
                imgList.removeAt(0)
            }
            imgList.add(path)
            // Luban runs asynchronously, so imgList changes after this method returns;
            // ignoreBy(100) leaves files of 100 KB or less uncompressed.
            Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        LogUtils.e("=====file====${file?.path}")
                        file?.path?.let {
                            val index = imgList.indexOf(path)
                            if (index >= 0) {
                                imgList[index] = it
                            }
                        }
                    }

                    // On compression failure the uncompressed path is used so the image is still
                    // sent.
                    override fun onError(e: Throwable?) {
                        LogUtils.e("=====file====${path}")
                    }

                }).launch()
        }
    }

    override fun onClickListener() {
        binding.rightText.onClick(1000) {
            // The checked state, not the click-time fields, decides the ids sent; with several
            // checked the last wins, and with none the previous value is kept.
            mAdapter1.data.filter { it.isCheck }.let {
                it.forEach { sign ->
                    signId = sign.id ?: 0
                }
            }
            mAdapter2.data.filter {
                it.isCheck
            }.let {
                it.forEach { sign ->
                    relationId = sign.id ?: 0
                }
            }
            if (signId == 0) {
                ToastUtils.showShort("请选择星座")
            } else if (binding.nameText.text.isNullOrEmpty()) {
                ToastUtils.showShort("输入内容")
            } else {
                viewMode.createArticle(signId, relationId, binding.nameText.text.toString(), imgList)
                // Disabled right after the request to block duplicate submissions.
                binding.rightText.isEnabled = false
            }
        }
        // Single-choice grid: the clicked item's id is the only one left checked, and its name and
        // id are recorded immediately.
        mAdapter1.setOnItemClickListener { adapter, view, position ->
            adapter.data[position].let {
                signText = (it as Sign).name ?: ""
                signId = it.id ?: 0
            }
            mAdapter1.data.forEach {
                it.isCheck = it.id == (adapter.data[position] as Sign).id
            }
            mAdapter1.notifyDataSetChanged()
        }
        // Same single-choice handling as the first grid, but only the name is recorded; relationId
        // is derived from the checked state on send.
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            adapter.data[position].let {
                relationText = (it as Sign).name ?: ""
            }
            mAdapter2.data.forEach {
                it.isCheck = it.id == (adapter.data[position] as Sign).id
            }
            mAdapter2.notifyDataSetChanged()
        }
        selectImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemDeleteImage) {
                // Size 3 before removal means the list drops to 2 and has room again, so the add
                // button returns.
                if (adapter.data.size == 3) {
                    binding.avatarImage.visible()
                }
                // The same index is removed from both lists, which assumes imgList and the adapter
                // data line up position by position.
                imgList.removeAt(position)
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                LogUtils.e("图片数量${imgList.size}")
            } else {
                // Opens a viewer over imgList at the tapped position; the callback keeps the
                // tapped ImageView as the source view.
                XPopup.Builder(this@ConstellationDiscussActivity).asImageViewer(
                    (view as ImageView), position, imgList,
                    { popupView, pos ->
                        popupView.updateSrcView((view as ImageView))
                    },
                    SmartGlideImageLoader()
                ).isShowIndicator(true)
                    .isShowSaveButton(false)
                    .isInfinite(true)
                    .show()
            }
        }
        // The add button goes through the permission flow before the picker opens.
        binding.avatarImage.onClick(1000) {
            requestStoragePermissions()
        }
    }

    override fun onPause() {
        // Writes the latest selection and discuss id before super.onPause(); when properties
        // returns null nothing is stored.
        properties?.run {
            put("sign_text", signText)
            put("relation_text", relationText)
            put("discuss_id", discussId)
        }
        super.onPause()
    }
}

/**
 * Runs [action] on click and keeps the view unclickable for [delay] milliseconds afterwards.
 */
private inline fun View.onClick(delay: Long, crossinline action: () -> Unit) {
    setOnClickListener {
        // Clickability is cleared before action runs, so taps during action and for delay
        // milliseconds after it are ignored.
        isClickable = false
        action()
        postDelayed({ isClickable = true }, delay)
    }
}
