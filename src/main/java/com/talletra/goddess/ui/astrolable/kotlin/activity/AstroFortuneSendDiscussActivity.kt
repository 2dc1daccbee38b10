/*
 * Shows a screen for posting a comment with up to a few photos about the entry passed in the
 * intent extra "sendEntity", drawing its colored tags, text and tip icon at start. Comment text is
 * typed in a SendCommentDialogFragment and written back to commentTv, while picked photos go to
 * imageAdapter for display and, after Luban compression, into imagePaths for upload. Pressing send
 * calls viewModel.create with the text, imagePaths and the entity id. The createResult observer
 * then either posts a refresh event and finishes, or shows the error, and in both cases hides the
 * progress dialog and re-enables the send button.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import eventbus.MessageBus
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivitySendAstroforuneDiscussLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.adapter.SelectImageAdapter
import com.talletra.goddess.ui.astrolable.kotlin.entity.ColorLabel
import com.talletra.goddess.ui.astrolable.kotlin.entity.Data
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.util.pickPhotoWithPermission
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.ui.gone
import app.ui.visible
import com.mivizo.project.mvvm.core.util.LogUtil
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import win.regin.base.BaseVmActivity
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.DisplayUtils2

/**
 * Because the only constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which the platform needs to create the activity; getLayoutId returns this layout.
 */
class AstroFortuneSendDiscussActivity(@LayoutRes private val layoutResId: Int = R.layout.activity_send_astroforune_discuss_layout):BaseVmActivity() {

    /**
     * Binds to the view with id root inside the inflated layout.
     */
    private val binding: ActivitySendAstroforuneDiscussLayoutBinding by viewBinding(ActivitySendAstroforuneDiscussLayoutBinding::bind, R.id.root)
    private val viewModel: AstroFortuneViewModel by lazy { AstroFortuneViewModel() }
    private val imageAdapter by lazy { SelectImageAdapter() }
    /**
     * Paths that are uploaded: compressed copies, or the original path when compression fails. The
     * adapter shows the original picked paths instead.
     */
    private val imagePaths by lazy { arrayListOf<String>() }
    private var commentDialog: SendCommentDialogFragment? = null
    companion object {
        /**
         * Callback for the image viewer built in onImageItemChildClick; it casts view to
         * ImageView, so it must only be used for image items.
         */
        private fun showImagePreview(view: View, popupView: ImageViewerPopupView, position: Int) {
            popupView.updateSrcView(view as ImageView)
        }
    }

    override fun getLayoutId(): Int  = layoutResId

    override fun createObserver() {
        val result = VmResult<Any?>().apply {
            // Posting true on "refreshAstroFortuneDynamic" tells observers of that key that a new
            // post exists, then the screen closes.
            onSuccess = {
                MessageBus.with<Boolean>("refreshAstroFortuneDynamic").post(true)
                finish()
            }
            // Runs after both success and error, undoing the progress dialog and the button
            // disabling done when send is pressed.
            onComplete = {
                dismissProgressDialog()
                binding.sendQuestionTvBtn.isEnabled = true
            }
            onError = {
                ToastUtils.showShortSafe(it.message)
            }
        }
        // Success and Error each call onComplete after their own handler, so cleanup happens
        // however the request ends; Loading only forwards to onLoading.
        viewModel.getCreateResult().observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.onLoading()
                is VmState.Success -> {
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        })

    }

    override fun initData() {
        setHeadVisibility(false)
        // The dialog is built once with dialogHeight 40 and reused for every edit.
        commentDialog = SendCommentDialogFragment.newInstance(Bundle().apply { putInt("dialogHeight",40) })
        binding.commentTv.apply {
            this.hint = "聊聊运势变化的感受～"
            // Blocks further clicks for 1000 ms so a double tap cannot open the dialog twice; the
            // current text is passed so editing resumes where it stopped.
            setOnClickListener {
                this.isClickable = false
                commentDialog?.showEditDialog(supportFragmentManager,binding.commentTv.text.toString())
                postDelayed({ this.isClickable = true },1000)
            }

        }

        // Text submitted from the dialog replaces commentTv and updates the length counter.
        commentDialog?.setSubmitCallback {

            updateCounter(it)
        }

        binding.imageRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = imageAdapter
        }
        imageAdapter.setList(imagePaths)
        populateViews()

    }

    /**
     * Each getSendEntity call reads the intent extra again; a null tag list adds no tag views.
     */
    private fun populateViews() {
        binding.apply {
            getSendEntity().list?.forEach {
                tagLayout.addView(createTagView(it))
            }
            tagTv.text=getSendEntity().tag
            contentTv.text=getSendEntity().content
            Glide.with(this@AstroFortuneSendDiscussActivity)
                .load(StringUtil.getWholeUrl(getSendEntity().tip_icon))
                .into(tipIconIv)
        }
    }

    /**
     * Inflated with a null parent, so layout params are set here by hand, giving each tag a 24 dp
     * end margin in tagLayout.
     */
    private fun createTagView(entity: ColorLabel): View {
        val root = LayoutInflater.from(this)
            .inflate(R.layout.item_astrofortune_tag, null)
        root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                marginEnd = DisplayUtils2.dpToPx(24,this@AstroFortuneSendDiscussActivity)
            }

        val point = root.findViewById<PointView>(R.id.pointView)
        val title = root.findViewById<TextView>(R.id.text1)
        point.setBgColor(StringUtils.getColor(entity.color))
        title.text = entity.name
        title.setTextColorRes(R.color.text_666666)
        title.setTextSizePx(14f)
        return root
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter(text: String) {
        // Over 80 characters only shows a toast; the text is still set and counted, so 85
        // characters shows the toast and a count of "85".
        if(text.length > 80) ToastUtils.showLongSafe("最多不能超过80字！")
        binding.commentTv.text = text
        binding.countTv.text = "${text.length}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request 1008 with RESULT_OK and non-null data.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            val file = TakePhotoUtils.getRealFilePath(this, uri)
            // With one image already shown, this pick makes two, so the add button img is hidden;
            // the delete branch shows it again when going back below two.
            if(imageAdapter.data.size == 1){
                binding.iconImage.gone()
            }
            imageAdapter.addData(file)
            //超过三张时移除最早的一张
            if(imagePaths.size > 3) imagePaths.removeAt(0)
            imagePaths.add(file)
            val source = file
            // Luban skips files under 100 KB; compression finishes in the callbacks below, where
            // the original path keeps its place in imagePaths and is swapped for the compressed one.
            Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(file: File?) {
                        LogUtils.e("=====file====" + file?.getPath())
                        if (file != null) {
                            file.path?.let { val i = imagePaths.indexOf(source); if (i >= 0) imagePaths[i] = it }
                        }
                    }

                    // On compression failure the uncompressed original path, already in imagePaths,
                    // is uploaded instead.
                    override fun onError(e: Throwable?) {
                        LogUtils.e("=====file====" + file)
                    }

                })
                .launch()
        }
    }

    private fun onImageItemChildClick(
        adapter: BaseQuickAdapter<String, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.v_delete ->{
                // A count of 2 before removing means one remains, so the add button reappears.
                if(adapter.data.size == 2){
                    binding.iconImage.visible()
                }
                // The same index is removed from both the upload list and the adapter list, then
                // only that row is redrawn.
                imagePaths.removeAt(position)
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                LogUtils.e("图片数量"+imagePaths.size)
            }
            else ->{
                // Any other child view opens the XPopup image viewer over imagePaths, starting at
                // the tapped position.
                XPopup.Builder(this)
                    .asImageViewer(view as ImageView?, position, imagePaths, { popupView, index ->
                        showImagePreview(view, popupView, index)
                    }, SmartGlideImageLoader())
                    .isShowIndicator(true)
                    .isShowSaveButton(false)
                    .isInfinite(true)
                    .show()
            }
        }
    }

    override fun onClickListener() {
        // The 1000 ms click block keeps a double tap from calling onBackPressed twice.
        binding.cancelTvBtn.setOnClickListener {
            it.isClickable = false
            onBackPressed()
            it.postDelayed({ it.isClickable = true },1000)
        }

        // Adapter items are path strings, so the adapter is cast to that item type for the
        // handler.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            onImageItemChildClick(adapter as BaseQuickAdapter<String,*>,view,position)
        }
        //发表
        binding.sendQuestionTvBtn.setOnClickListener {
            it.isClickable = false
            // With empty text only a toast shows; otherwise the progress dialog shows, create runs
            // when the entity has an id, and the send button stays disabled until onComplete.
            if(binding.commentTv.text.isNullOrEmpty()){
                ToastUtils.showShort("输入内容")
            }else{
                showProgressDialog()
                getSendEntity().id?.let { it1 -> viewModel.create2(binding.commentTv.text.toString(), imagePaths, it1) }
                binding.sendQuestionTvBtn.isEnabled = false
            }
            it.postDelayed({ it.isClickable = true },1000)
        }
        binding.iconImage.setOnClickListener {
            it.isClickable = false
            // Blocked for 1000 ms so one tap starts only one photo pick.
            pickPhotoWithPermission(this)
            it.postDelayed({ it.isClickable = true },1000)
        }
    }

    /**
     * The cast throws if the "sendEntity" extra is missing, because null cannot be cast to the
     * non-null Data type.
     */
    private fun getSendEntity() = intent.getSerializableExtra("sendEntity") as Data

    override fun onDestroy() {
        super.onDestroy()
        // Sets the application-wide page-closed flag after the base class cleanup.
        MyApp.setPageClosed(true)
    }
}
