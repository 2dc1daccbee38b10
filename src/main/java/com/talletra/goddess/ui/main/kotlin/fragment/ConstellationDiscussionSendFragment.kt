/*
 * Builds a Compose screen for writing a discussion post with sign-relation choice, text input and
 * up to three images, and keeps its state in a fragment-scoped CommunityPlazaViewModel. Tapping
 * the image slot checks storage permission, asking through a dialog first if needed, and then
 * opens the picker. The picked image comes back through onActivityResult, is compressed with
 * Luban, appended to the view model's tags and uploaded. An archive picked elsewhere is looked up
 * by id and added to the view model. On a back press broadcast through MessageBus, unsaved text
 * can be stored as a draft that onCreate restores next time.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import eventbus.MessageBus
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeFragment
import com.talletra.goddess.beans.PublishIntroEntity
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.activity.inputLayout
import com.talletra.goddess.ui.main.kotlin.activity.selectedImageLayout
import com.talletra.goddess.ui.main.kotlin.activity.signRelationChoiceLayout
import com.talletra.goddess.ui.main.kotlin.activity.topViewLayout
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.AskUserChoiceDialog
import com.talletra.goddess.view.CommonPopDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import org.koin.android.ext.android.get
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import win.regin.user.UserInfoUtils

class ConstellationDiscussionSendFragment : BaseComposeFragment()  {

    /**
     * Shared state for this screen: publishIntro from the arguments, the draft content, the tags
     * list of image paths and the archives list.
     */
    private val viewModel : CommunityPlazaViewModel by viewModels()

    /**
     * Builds a new fragment rather than configuring this one; the "publishIntro" key must match
     * the one onCreate reads.
     */
    fun newInstance(publishIntro: PublishIntroEntity):ConstellationDiscussionSendFragment{
        val args = Bundle().apply {
            putParcelable("publishIntro", publishIntro)
        }
        val fragment = ConstellationDiscussionSendFragment()
        fragment.arguments = args
        return fragment
    }

    override fun createObserver() {
    }

    @SuppressLint("CheckResult")
    fun openImagePicker(){
        // Cleared before the picker opens and set back to true only in onDestroy, so it stays
        // false for the rest of this fragment's life.
        MyApp.adShowable = false
        val rxPermissions = RxPermissions(this)
        // When isGranted returns false a non-cancelable dialog asks first; otherwise the picker opens
        // straight away.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            AskUserChoiceDialog(requireContext())
                .setCancelable(false)
                .setImage(R.drawable.permiss_xc)
                .setQuestion(getString(R.string.permission_openPhoto))
                .setCancelText("拒绝") {
                    showStorageDeniedToast(it)
                }
                .setEnsureText("去授权") {
                    requestStoragePermission(rxPermissions, this,it)
                }.show()
        }else{
            ShareImageUtils.openImagePicker(this)
        }
    }

    companion object {
        private fun showStorageDeniedToast(view: View) {
            ToastUtils.showShort("您拒绝了存储权限，无法保存到相册~")
        }

        /**
         * The picker opens only when n reports true; a false result does nothing, with no toast.
         */
        private fun requestStoragePermission(
            rxPermissions: RxPermissions,
            fragment: ConstellationDiscussionSendFragment,
            view: View
        ) {
            val checkResult = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            checkResult.subscribe { granted ->
                if (granted) {
                    ShareImageUtils.openImagePicker(fragment)

                }
            }
        }
    }

    override fun initData() {
    }

    @Preview
    @Composable
    private fun MineScreenPreview() {
        MineScreen()
    }

    @Composable
    override fun MineScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            topViewLayout(1)
            SendViewLayout()
        }
    }

    @Composable
    fun SendViewLayout(){
        val plazaViewModel: CommunityPlazaViewModel = viewModel()
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ){
            signRelationChoiceLayout()
            // Falls back to a 180 limit and an empty placeholder when publishIntro or its data2 is
            // null.
            inputLayout(
                plazaViewModel,
                plazaViewModel.publishIntro?.data2?.content_max_len ?: 180,
                plazaViewModel.publishIntro?.data2?.content_placeholder ?:""
            )
            selectedImageLayout(

                modifier = Modifier.padding(top = 44.dp),
                plazaViewModel){
                // Tapping the image slot runs the same permission check as every other pick.
                openImagePicker()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("=====requestCode====$requestCode")
        // A 1008 result that is cancelled or has no data is ignored.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) { //成功
            val uri = data.data
            val realFilePath = TakePhotoUtils.getRealFilePath(requireContext(), uri)
            // Allows a pick only while 0, 1 or 2 paths are stored, so at most three paths are ever
            // stored; a fourth pick is dropped with no message.
            if (viewModel.tags.size <= 2) {
                // Compression runs asynchronously, so the path is added only once a callback
                // fires, not before launch returns.
                Luban.with(requireContext()).load(realFilePath).ignoreBy(100).setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    // A null file or path adds nothing and uploads nothing.
                    override fun onSuccess(file: File?) {
                        LogUtils.e("=====file====${file?.path}")
                        file?.path?.let {
                            viewModel.tags.add(it)
                            viewModel.uploadImg(it)
                        }
                    }

                    // On failure the uncompressed original path is stored and uploaded instead, so
                    // a pick is not lost.
                    override fun onError(e: Throwable?) {
                        LogUtils.e("=====file====$realFilePath")
                        viewModel.tags.add(realFilePath)
                        viewModel.uploadImg(realFilePath)

                    }
                }).launch()

            }
        } else if (requestCode == 1000){ //档案
            // A null intent or a missing "archives_id" extra leaves the id null, and then nothing
            // is added.
            val getArchivesId =  if (data !=null){data.getStringExtra("archives_id")} else {null}
            // ArchivesListManager comes from Koin; if the lookup returns null, archives stays
            // unchanged.
            val archivesInfo = if(getArchivesId!= null){ get<ArchivesListManager>()
                .getArchivesInfo(getArchivesId)} else{null}
            archivesInfo?.let {
                viewModel.archives.add(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created without newInstance's arguments.
        viewModel.publishIntro = arguments?.getParcelable("publishIntro")
        // A stored draft replaces the content only when it is non-null, so an empty store leaves
        // the view model's value as it was.
        val content = UserInfoUtils.getConstellationDiscussionSendText()
        if (content != null) {
            viewModel.content = content
        }
        // Bound to this fragment's lifecycle, so it stops after destroy; only the value 1 is acted
        // on.
        MessageBus.channel("onBackPressed").observe(this, Observer<Int> {
            if (it == 1){
                if (!viewModel.content.isNullOrEmpty()){
                    // "保存" stores the current content as the draft, while the other button clears
                    // the stored draft; both then finish the activity.
                    CommonPopDialog(requireContext()
                        , "是否要保存已输入的内容"
                        , leftTextClick = {
                            UserInfoUtils.setConstellationDiscussionSendText(null)
                            requireActivity().finish()
                        }
                        , rightText = "保存"
                        , rightTextClick = {
                            UserInfoUtils.setConstellationDiscussionSendText(viewModel.content)
                            requireActivity().finish()
                        }
                    ).showPopup()
                }else{
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the flag that openImagePicker cleared.
        MyApp.adShowable = true
    }
}
