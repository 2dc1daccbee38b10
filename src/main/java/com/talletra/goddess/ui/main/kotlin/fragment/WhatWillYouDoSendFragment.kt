/*
 * Builds a Compose form for composing a send: a random identity row, a text input, picked images,
 * up to two attached archive records and an intro block. All form state lives in
 * CommunityPlazaViewModel. onCreate fills it with the parcelled publish intro, a random avatar and
 * any saved draft text, and the composables read and change its content, tags, archives and
 * avatar. Images are picked through requestStoragePermissions and come back to onActivityResult
 * under code 1008, where they are compressed, added to tags and uploaded. Archive choices come
 * back under code 1000, and leaving with typed content asks whether to keep the draft.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeFragment
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.PublishIntroEntity
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.main.kotlin.activity.inputLayout
import com.talletra.goddess.ui.main.kotlin.activity.introDataLayout
import com.talletra.goddess.ui.main.kotlin.activity.selectedImageLayout
import com.talletra.goddess.ui.main.kotlin.activity.topViewLayout
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.AskUserChoiceDialog
import com.talletra.goddess.view.CommonPopDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.ext.android.get
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import win.regin.user.UserInfoUtils
import java.io.File

/**
 * 说说你想做什么
 */
class WhatWillYouDoSendFragment : BaseComposeFragment() {

    /**
     * View model used by onCreate and onActivityResult to hold the intro, draft text, picked image
     * paths and chosen archives.
     */
    private val viewModelLazy by viewModels<CommunityPlazaViewModel>()

    /**
     * Packs the intro entity into the arguments under the key "publishIntro", which onCreate reads
     * back into the view model, so the key must match on both sides.
     */
    fun newInstance(publishIntro: PublishIntroEntity): WhatWillYouDoSendFragment {
        val bundle = Bundle()
        bundle.putParcelable("publishIntro", publishIntro)
        val fragment = WhatWillYouDoSendFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun createObserver() {

    }

    @Composable
    override fun MineScreen() {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            topViewLayout(0)
            WhatWillYouDoSendViewLayout()
        }
    }

    @Composable
    fun WhatWillYouDoSendViewLayout() {
        // Intro fields are read with fallbacks: if publishIntro or data1 is null, the input allows
        // 180 characters with an empty placeholder, and the intro block gets an empty icon, title
        // and text.
        val model: CommunityPlazaViewModel = viewModel()
        val context = LocalContext.current
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Type0_IdentitySwitchingLayout()
            inputLayout(
                model = model,
                contentMaxLen = model.publishIntro?.data1?.content_max_len ?: 180,
                contentPlaceholder = model.publishIntro?.data1?.content_placeholder ?: ""
            )
            // The add-image slot calls requestStoragePermissions, and the picker's result comes
            // back through onActivityResult.
            selectedImageLayout(
                Modifier.padding(top = 16.dp), model = model
            ) { requestStoragePermissions() }
            CommonLine(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp))
            AddArchivesInfoLayout(model, context)

            introDataLayout(
                img = model.publishIntro?.data1?.intro_data?.icon ?: "",
                title = model.publishIntro?.data1?.intro_data?.title ?: "",
                desc = model.publishIntro?.data1?.intro_data?.desc ?: ""
            )
        }
    }

    /**
     * Opens the image picker directly when the check call returns true. Otherwise it shows a
     * non-cancelable dialog: its ensure button requests write-storage permission and opens the
     * picker only if that is granted, while its cancel button only shows a toast. The
     * subscription's return value is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermissions() {
        // Sets the flag to false before going out to the picker, and onDestroy sets it back to
        // true.
        MyApp.adShowable = false
        val rxPermissions = RxPermissions(this)
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AskUserChoiceDialog(requireContext()).setCancelable(false).setImage(R.mipmap.ic_entrance_2)
                .setQuestion(getString(R.string.text_storage_permission_desc))
                .setCancelText("拒绝") { ToastUtils.showShort("您拒绝了存储权限，无法保存到相册~") }
                .setEnsureText("去授权") {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                ShareImageUtils.openImagePicker(this)
                            }
                        }
                }.show()
        } else {
            ShareImageUtils.openImagePicker(this)
        }
    }

    /**
     * 添加命理档案信息layout
     */
    @Composable
    fun AddArchivesInfoLayout(viewModel: CommunityPlazaViewModel, context: Context) {
        // Lays out the add button, one chip per chosen archive and a hint, all driven by the view
        // model's archives list, so adding or removing an entry recomposes this row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The add button shows only while fewer than two archives are chosen. With 0 or 1 it
            // appears, after the second is added it disappears, and removing one brings it back.
            if (viewModel.archives.size < 2) {
                Row(
                    modifier = Modifier.noEffectClick {
                        // Request code 1000 is the one onActivityResult matches to read the chosen
                        // archive id.
                        startActivityForResult(
                            Intent(this@WhatWillYouDoSendFragment.context, ArchivesChoiceAndPackageActivity::class.java),
                            1000
                        )
                    }.background(
                        color = "#E3FFFE".toColor(),
                        shape = RoundedCornerShape(17.dp)
                    ).padding(horizontal = 6.dp, vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(R.mipmap.ic_address_add), contentDescription = null)
                    Text(
                        text = "添加星盘",
                        modifier = Modifier.padding(start = 2.dp),
                        color = colorResource(R.color.public_666666),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Image(
                        painter = painterResource(R.mipmap.pic_chart_next),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        colorFilter = ColorFilter.tint(colorResource(R.color.public_666666))
                    )
                }
            }
            viewModel.archives.forEach {
                Row(
                    modifier = Modifier.background(
                        color = "#E3FFFE".toColor(),
                        shape = RoundedCornerShape(17.dp)
                    ).padding(horizontal = 6.dp, vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(R.mipmap.ic_address_add), contentDescription = null)
                    Text(
                        text = it.name,
                        modifier = Modifier.padding(start = 2.dp),
                        color = colorResource(R.color.public_666666),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Tapping the close icon removes this archive from the list, which also makes
                    // room for the add button again.
                    Image(painterResource(R.mipmap.ic_pop_dig_close), null,
                        modifier = Modifier.padding(start = 5.dp)
                            .noEffectClick { viewModel.archives.remove(it) })
                }
            }
            // The hint text appears only when no archive is attached.
            if (viewModel.archives.isEmpty()) {
                Text(
                    "(星盘信息便于咨询师回复，仅咨询师可查看)",
                    modifier = Modifier.padding(start = 8.dp),
                    color = "#D0D1D5".toColor(),
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * Handles two request codes: 1008 for a picked image and 1000 for an archive choice, and any
     * other code falls into the when and does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("=====requestCode====" + requestCode)
        if (requestCode == 1008) {
            // An image is handled only for RESULT_OK with non-null data, so a cancelled pick
            // leaves tags unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val uri = data.data
                    val path = TakePhotoUtils.getRealFilePath(requireContext(), uri)
                    // New images are accepted only while tags holds at most two entries. With 0, 1
                    // or 2 present a pick is added, so the limit is three, and a fourth pick is
                    // ignored.
                    if (viewModelLazy.tags.size <= 2) {
                        // Luban compresses the file, leaving files under 100 KB as they are, and
                        // reports back asynchronously through the listener.
                        Luban.with(requireContext()).load(path).ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                // Stores and uploads the compressed file's path, and if the file
                                // or its path is null nothing is added.
                                override fun onSuccess(file: File?) {
                                    LogUtils.e("=====file====" + file?.path)
                                    file?.path?.let {
                                        viewModelLazy.tags.add(it)
                                        viewModelLazy.uploadImg(it)
                                    }
                                }

                                // When compression fails, the original path is used instead, so
                                // the image is still added and uploaded.
                                override fun onError(e: Throwable?) {
                                    LogUtils.e("=====file====" + path)
                                    viewModelLazy.tags.add(path)
                                    viewModelLazy.uploadImg(path)
                                }
                            }).launch()
                    }
                }
            }
        } else {
            when (requestCode) {
                1000 -> {
                    // The archive is looked up by the returned archives_id. A null intent, a
                    // missing extra or an id the manager cannot resolve all leave the list
                    // unchanged.
                    var info: ArchivesInfo? = null
                    val stringExtra = data?.getStringExtra("archives_id")
                    if (stringExtra != null) {
                        info = get<ArchivesListManager>().getArchivesInfo(stringExtra)
                    }
                    if (info != null) {
                        viewModelLazy.archives.add(info)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments set by newInstance, and if they are absent publishIntro stays null
        // so the layout fallbacks apply.
        viewModelLazy.publishIntro = arguments?.getParcelable("publishIntro")
        // Loads a random avatar so the identity row has one before the first draw.
        viewModelLazy.getRandomAvatar()
        // 恢复上次保存的输入内容
        UserInfoUtils.getWhatWillYouDoSendText()?.let {
            viewModelLazy.content = it
        }

        // 监听返回事件，有输入内容时询问是否保存
        eventbus.MessageBus.get<Int>("onBackPressed").observe(this, Observer<Int> {
            if (it == 0) {
                if (viewModelLazy.content.isNullOrEmpty()) {
                    requireActivity().finish()
                } else {
                    CommonPopDialog(
                        requireContext(),
                        "是否要保存已输入的内容",
                        leftTextClick = {
                            UserInfoUtils.setWhatWillYouDoSendText(null)
                            requireActivity().finish()
                        },
                        rightText = "保存",
                        rightTextClick = {
                            UserInfoUtils.setWhatWillYouDoSendText(viewModelLazy.content)
                            requireActivity().finish()
                        }
                    ).showPopup()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag that requestStoragePermissions set to false.
        MyApp.adShowable = true
    }

    @Composable
    private fun Type0_IdentitySwitchingLayout(modifier: Modifier = Modifier) {
        // The avatar image and nickname follow viewModel.avatar. When it is null, the default
        // image and the fallback nickname show, and tapping the change icon loads another random
        // avatar.
        val viewModel: CommunityPlazaViewModel = viewModel()
        Row(
            modifier = modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background("#EEF9FF".toColor(), RoundedCornerShape(10.dp))
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarImageForUrl(
                Modifier.padding(start = 2.dp),
                url = viewModel.avatar?.avatar,
                size = 42.dp,
                defaultRes = R.mipmap.ic_default_avatar,
            )
            Column(
                modifier = Modifier.padding(start = 10.dp)
            ) {
                Text(
                    text = viewModel.avatar?.nickname ?: "星星宇宙星人",
                    modifier = modifier.padding(top = 2.dp),
                    color = colorResource(id = R.color.public_333333),
                    fontSize = 14.sp,
                )
                Text(
                    text = "随机身份",
                    color = "#BDCDD5".toColor(),
                    fontSize = 10.sp,
                )
            }
            Spacer(Modifier.weight(1f))
            Image(painter = painterResource(id = R.mipmap.ic_avatar_change),
                contentDescription = null, modifier = Modifier.noEffectClick { viewModel.getRandomAvatar() })
        }
    }

    @Preview
    @Composable
    private fun MineScreenPrev() {
        // Renders the whole screen, top bar and form, for the preview.
        MineScreen()
    }


}
