/*
 * Builds the make-a-wish compose screen as a fragment and keeps its state in
 * CommunityPlazaViewModel. The PublishIntroEntity passed in the arguments is copied into the view
 * model in onCreate. MakeWishViewLayout then reads its text limit, placeholder, candle entries and
 * intro block from that entity. Tapping the image slot starts requestStoragePermissions, which
 * ends in an image picker. The picked image returns through onActivityResult, where it is
 * compressed, added to tags and uploaded. Draft text is restored from UserInfoUtils on create and,
 * on the back event, is either saved or cleared before the activity finishes.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeFragment
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.PublishIntroEntity
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.activity.inputLayout
import com.talletra.goddess.ui.main.kotlin.activity.introDataLayout
import com.talletra.goddess.ui.main.kotlin.activity.selectedImageLayout
import com.talletra.goddess.ui.main.kotlin.activity.topViewLayout
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.AskUserChoiceDialog
import com.talletra.goddess.view.CommonPopDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import eventbus.MessageBus
import org.koin.android.ext.android.getKoin
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import win.regin.user.UserInfoUtils
import java.io.File

class MakeWishSendFragment : BaseComposeFragment() {
    /**
     * Fragment-scoped view model; onCreate, updatePublishIntro and onActivityResult write the
     * entity, draft content, tags and archives into it.
     */
    private val viewModel: CommunityPlazaViewModel by viewModels()

    @Preview
    @Composable
    private fun MineScreenPrev() {
        MineScreen()
    }

    @Composable
    override fun MineScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            // 垂直摆放排列
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The argument 2 is the same value the onBackPressed event is compared against in
            // onCreate.
            topViewLayout(2)
            MakeWishViewLayout()
        }
    }

    /**
     * Stores the entity under the key "publishIntro", which onCreate reads back, so the two keys
     * must stay identical.
     */
    fun newInstance(publishIntro: PublishIntroEntity): MakeWishSendFragment {
        val fragment = MakeWishSendFragment()
        val args = Bundle()
        args.putParcelable("publishIntro", publishIntro)
        fragment.arguments = args
        return fragment
    }

    override fun initData() {}

    override fun createObserver() {}

    /**
     * Replaces the entity after creation; the layout reads its limits, candles and intro fields
     * from viewModel.publishIntro.
     */
    fun updatePublishIntro(publishIntro: PublishIntroEntity) {
        viewModel.publishIntro = publishIntro
    }

    @SuppressLint("CheckResult")
    fun requestStoragePermissions() {
        // The flag is set to false here before the picker flow and set back to true in onDestroy.
        MyApp.adShowable = false
        val rxPermissions = RxPermissions(this)
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // When this check returns false, a non-cancelable dialog explains the request first;
            // "拒绝" only shows a toast and never opens the picker, while "去授权" opens the picker
            // only if the subscription emits true.
            AskUserChoiceDialog(requireContext())
                .setCancelable(false)
                .setImage(R.drawable.dialog_ask_permission)
                .setQuestion(getString(R.string.ask_photo_permission_tip))
                .setCancelText("拒绝") {
                    ToastUtils.showShort(
                        "您拒绝了存储权限，无法保存到相册~"
                    )
                }
                .setEnsureText("去授权") {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean -> if (aBoolean) { ShareImageUtils.openImagePicker(this@MakeWishSendFragment) } }
                }.show()
        } else {
            // Otherwise the picker opens at once, with no dialog.
            ShareImageUtils.openImagePicker(this)
        }
    }

    @Composable
    fun MakeWishViewLayout() {
        val viewModel = viewModel<CommunityPlazaViewModel>()
        val context = LocalContext.current
        // Falls back to 180 characters when the entity or its data3 is missing.
        val maxLen = viewModel.publishIntro?.data3?.content_max_len ?: 180
        val placeholder = viewModel.publishIntro?.data3?.content_placeholder ?: ""

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            // 水平对齐方式
            horizontalAlignment = Alignment.Start
        ) {
            inputLayout(viewModel, maxLen, placeholder)
            // The image slot's tap callback runs the permission flow, which leads to
            // onActivityResult.
            selectedImageLayout(Modifier.padding(top = 44.dp), viewModel) { requestStoragePermissions() }
            CommonLine(
                Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                "#F1F2F5".toColor()
            )
            // The candle row is drawn only when candle_data is non-null; SpaceBetween spreads the
            // entries across the full width.
            viewModel.publishIntro?.data3?.candle_data?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    it.forEach { data ->
                        Box(modifier = Modifier.noEffectClick {
                            // Tapping an entry hands its target and link to RouteUtils.jump with
                            // the composable's context.
                            RouteUtils.jump(context, data.target, data.link)
                        }, contentAlignment = Alignment.TopStart) {
                            // The pill is pushed down 15dp so the 34dp-tall icon and the VIP badge
                            // rise above it. The text's 29dp start padding clears the icon: 8dp
                            // offset plus 15dp width is 23dp, which leaves a 6dp gap.
                            Box(
                                modifier = Modifier
                                    .padding(top = 15.dp)
                                    .background(
                                        color = data.bg_color.toColor(),
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = data.border_color.toColor(),
                                        shape = RoundedCornerShape(14.dp)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = data.name,
                                    modifier = Modifier.padding(start = 29.dp, top = 3.dp, end = 12.dp, bottom = 4.dp),
                                    color = data.name_color.toColor(),
                                    fontSize = 12.sp
                                )
                            }
                            ImageForUrl(
                                modifier = Modifier.padding(start = 8.dp).size(15.dp, 34.dp), url =  data.img,
                                placeholder = R.drawable.ic_xyz
                            )
                            // The badge appears only when is_vip equals exactly 1, pinned to the
                            // entry's top-end corner.
                            if (data.is_vip == 1) {
                                Image(
                                    painter = painterResource(R.drawable.ic_vip),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(23.dp, 16.dp),
                                )
                            }
                        }
                    }
                }
            }

            // Missing intro fields fall back to empty strings, so introDataLayout always gets
            // non-null arguments.
            introDataLayout(
                viewModel.publishIntro?.data3?.intro_data?.icon ?: "",
                viewModel.publishIntro?.data3?.intro_data?.title ?: "",
                viewModel.publishIntro?.data3?.intro_data?.desc ?: "",
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("=====requestCode====$requestCode")
        // An image result is handled only for request code 1008 with RESULT_OK and a non-null
        // intent. The 1000 branch below runs whatever the result code is.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri: Uri? = data.data
            // Turns the picker's content Uri into a file path so Luban can load it.
            val path = TakePhotoUtils.getRealFilePath(requireContext(), selectedImageUri)
            // The count is checked before the image is added. With 0, 1 or 2 tags the image is
            // accepted, so at most three are held. With 3 tags a new pick is dropped without any
            // message.
            if (viewModel.tags.size <= 2) {
                // Compression runs asynchronously, and the result arrives in the listener
                // callbacks rather than on this line.
                Luban.with(requireContext())
                    .load(path)
                    .ignoreBy(100)
                    .setCompressListener(
                        object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File?) {
                                // A null file or path adds nothing and starts no upload.
                                file?.path?.let {
                                    viewModel.tags.add(it)
                                    viewModel.uploadImg(it)
                                }
                            }

                            // If compression fails, the uncompressed original path is recorded and
                            // uploaded instead, so the pick is not lost.
                            override fun onError(e: Throwable?) {
                                viewModel.tags.add(path)
                                viewModel.uploadImg(path)
                            }
                        }).launch()
            }
        } else if (requestCode == 1000) {
            // A null intent or missing extra gives a null id, and then nothing is looked up.
            val archivesId: String? = data?.getStringExtra("archives_id")
            // ArchivesListManager is resolved through Koin. Its lookup may yield null, and then no
            // archive is added.
            val info = archivesId?.let { getKoin().get<ArchivesListManager>().getArchivesInfo(it) }
            info?.let { viewModel.archives.add(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the entity stored by newInstance; it stays null if the fragment was created
        // without arguments.
        viewModel.publishIntro = arguments?.getParcelable<PublishIntroEntity>("publishIntro")
        // Overwrites the view model's content only when a saved draft exists.
        UserInfoUtils.getMakeWishSendText()?.let { viewModel.content = it }
        // The observer is bound to the fragment's lifecycle and reacts only when the posted value
        // is 2.
        MessageBus.get("onBackPressed").observe(this) {
            if (it == 2) {
                // Empty or null content finishes the activity immediately. Otherwise a dialog asks
                // whether to keep the text: cancel clears the stored draft by saving null, "保存"
                // stores the current content, and both then finish the activity.
                if (!viewModel.content.isNullOrEmpty()) {
                    CommonPopDialog(
                        requireContext(),
                        "是否要保存已输入的内容",
                        leftTextClick = {
                            UserInfoUtils.setMakeWishSendText(null)
                            requireActivity().finish()
                        },
                        rightText = "保存",
                        rightTextClick = {
                            UserInfoUtils.setMakeWishSendText(viewModel.content)
                            requireActivity().finish()
                        }
                    ).showPopup()
                } else requireActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the flag that requestStoragePermissions set to false.
        MyApp.adShowable = true
    }

}
