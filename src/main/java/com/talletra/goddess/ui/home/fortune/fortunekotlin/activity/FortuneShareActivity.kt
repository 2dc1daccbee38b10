/*
 * Builds the daily-fortune poster sharing screen: a looping ViewPager of eight
 * FortuneShareFragment pages, where pages n and n+4 show the same style 0–3, plus a side list of
 * backgrounds for the current style. The view model's daily detail triggers loadPosterResource,
 * and the poster resource observer then creates the fragments, pager adapter and background list;
 * until then, page callbacks return early. Picking a background, or cropping a picked photo,
 * records the choice per style in positionIndexMap and customPhotoUrlMap and pushes it to the
 * visible fragment of that style. Saving, sharing and uploading all go through shareBitmap, which
 * captures that fragment's poster, watermarks it and writes it on the IO dispatcher, then tracks,
 * notifies or hands the path to a callback.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.databinding.ActivityFortuneShareLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.takephoto.CropperActivity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.image.RCRelativeLayout
import com.talletra.goddess.listener.QQListener
import com.talletra.goddess.listener.WBShareCallback
import com.talletra.goddess.model_bean.fortune.PosterResource
import com.talletra.goddess.track2
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.FortuneShareAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.FortuneShareBgListAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.FortuneShareFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.CustomPageTransformer
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.ShareResultDialog
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.view.AskUserChoiceDialog
import com.lxj.xpopup.XPopup
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.DialogStatus
import com.mivizo.project.mvvm.core.widget.dialog.newMessageCenterDialog
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import com.mivizo.project.mvvm.core.widget.dialog.newStatusDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.tauth.Tencent
import eventbus.MessageBus
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.droidsonroids.gif.GifDrawable

/**
 * description：日运分享主页面
 */
class FortuneShareActivity : BaseActivityKt() {
    /**
     * Tracking flag, set by background clicks and by updateBackgroundImage, which marks any path
     * containing the device storage prefix as custom.
     */
    var isCustomPhoto = false
    /**
     * Tracked photo id: the background list position of a preset pick, or 999 after choosing the
     * custom entry.
     */
    var photoId: Int = 0
    /**
     * Becomes true once text is clicked in the fragment at index 2 or 3, and is reported on save
     * and share.
     */
    var isEditText: Boolean = false
    /**
     * Name of the first revive_day entry from the daily detail; it is also the key passed to
     * loadPosterResource.
     */
    var fortuneDay: String? = null

    /**
     * Assigned only by the poster resource observer, so onPageSelected returns early until it is
     * set.
     */
    lateinit var posterResource: PosterResource
    /**
     * Target, link and join state of poster_active_data, used by the upload button and by the
     * final openLink in uploadPhoto.
     */
    var posterTarget: String? = null
    var posterLink: String? = null
    var isJoin: Int = 0

    /**
     * Last URI returned by the picker or the cropper.
     */
    private var imageUri: Uri? = null

    /**
     * Eight pages, with each style 0–3 created twice (index n and n+4); helpers that act on a
     * style check both copies and use whichever isVisible.
     */
    private lateinit var fragmentPosition0: FortuneShareFragment
    private lateinit var fragmentPosition1: FortuneShareFragment
    private lateinit var fragmentPosition2: FortuneShareFragment
    private lateinit var fragmentPosition3: FortuneShareFragment
    private lateinit var fragmentPosition4: FortuneShareFragment
    private lateinit var fragmentPosition5: FortuneShareFragment
    private lateinit var fragmentPosition6: FortuneShareFragment
    private lateinit var fragmentPosition7: FortuneShareFragment
    /**
     * The same fragments in pager order; its size of 8 is the modulus that turns a raw pager
     * position into a fragment index.
     */
    private val fragments = mutableListOf<FortuneShareFragment>()
    /**
     * Maps style index 0–3 to the background list position last clicked for that style; an absent
     * key is read as 0.
     */
    private val positionIndexMap = HashMap<Int, Int>()


    private var pagerAdapter: FortuneShareAdapter? = null

    private var signName: String? = null

    /**
     * Fragment index 0–7 of the selected page, derived as position % fragments.size; subtracting 4
     * when it exceeds 3 gives the style index used as the key of both maps.
     */
    var currentPosition = 1

    private val viewModel: FortuneShareViewModel by viewModel()
    override fun getViewModel(): BaseViewModel? = viewModel
    private val binding: ActivityFortuneShareLayoutBinding by binding(R.layout.activity_fortune_share_layout)
    private val bgListAdapter by lazy { FortuneShareBgListAdapter() }

    /**
     * Maps style index to the background applied to that style, whether a preset URL, a
     * "DayMode"/"DarkMode" label or a cropped file path; it takes priority over the preset when a
     * page is reselected.
     */
    private val customPhotoUrlMap: HashMap<Int, String> by lazy { hashMapOf() }

    /**
     * Loaded once on first use; its sign map turns the user's sun sign key into signName.
     */
    private val baseSettingEntity: AstroBaseSettingInfoEntity by lazy {
        AstroResourceUtils.loadBaseSettingInfo(this)
    }

    override fun initData() {
    }

    override fun initView() {
        // The daily detail may arrive as a Serializable extra; passing it to the view model starts
        // the dailyDetail observer chain in startObserve.
        intent.getSerializableExtra("fortuneData")?.let {
            viewModel.setDailyDetail(it as DailyFortuneDetailEntity)
        }
        referName = intent?.getStringExtra("forward_address_name")
        LogUtils.e("=======getScreenHeight=====" + DisplayUtils.getScreenHeight(this))
        LogUtils.e("=======getScreenHeight=====" + DisplayUtils.getScreenWidth(this))

        LogUtils.e("=======releaa  getScreenHeight=====" + DisplayUtils.px2dp(DisplayUtils.getScreenHeight(this)))
        val currentScreenHeight = DisplayUtils.getScreenHeight(this)
        val minHeight = DisplayUtils.dp2px(667f)

        // Compact layout branch: on screens up to 2040 px tall, or exactly 2200 by 2346, margins
        // shrink and the title moves under the pager. Inside the branch, 20dp versus 10dp spacing
        // depends on the screen height compared with 667dp in pixels. The pager uses >= while the
        // title uses >, so a height exactly equal to minHeight gets a 20dp pager margin but a 10dp
        // title margin and 14f text.
        if (currentScreenHeight <= 2040 || DisplayUtils.getScreenWidth(this) == 2200 && DisplayUtils.getScreenHeight(this) == 2346) {
            val lp = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin =
                if (currentScreenHeight >= minHeight) DisplayUtils.dp2px(20f) else DisplayUtils.dp2px(
                    10f
                )
            binding.viewPager.layoutParams = lp

            val lp1 = binding.saveOrShareLayout.layoutParams as RelativeLayout.LayoutParams
            lp1.bottomMargin = DisplayUtils.dp2px(10f)
            binding.saveOrShareLayout.layoutParams = lp1

            // Re-anchors the title below the pager and aligns its start edge with the pager's.
            val lp2 = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
            lp2.topToBottom = R.id.view_pager
            lp2.startToStart = R.id.view_pager
            lp2.setMarginStart(DisplayUtils.dp2px(21f))
            lp2.topMargin =
                if (currentScreenHeight > minHeight) DisplayUtils.dp2px(20f) else DisplayUtils.dp2px(
                    10f
                )
            binding.titleText.layoutParams = lp2
            binding.titleText.textSize = if (currentScreenHeight > minHeight) 16f else 14f

            // Pins topLayout to the top of the content view with a large start margin.
            val lp3 = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
            lp3.topToTop = R.id.content
            lp3.startToStart = R.id.content
            lp3.topMargin = DisplayUtils.dp2px(10f)
            lp3.setMarginStart(DisplayUtils.dp2px(180f))
            binding.topLayout.layoutParams = lp3
        }


        // The sun string is split on "-" and its first piece is the key into the sign map; for
        // example a value "x-y" uses the key "x". With no archives info the key is null.
        val sign = baseSettingEntity.sign
        val userArchivesInfo = UserInstance.archivesInfo
        val inputStream = userArchivesInfo?.sun?.split("-".toRegex())?.toTypedArray()
        signName = sign[inputStream?.get(0)]?.whole
        binding.apply {

            toolbarTitle.text = "运势分享"
            backButton.setOnClickListener {
                finish()
            }
            viewPager.apply {

                // Keeps three pages on each side of the selected one alive.
                offscreenPageLimit = 3
                pageMargin = 20
                setPageTransformer(false, CustomPageTransformer())
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // Each page change re-enables saving, resets the save icon, and rebuilds the
                    // background list for the new style from posterResource and the per-style
                    // maps. For example, raw position 245 gives 245 % 8 = 5, so currentPosition is
                    // 5, the weekly divider is selected and the style index currentPos is 1.
                    override fun onPageSelected(position: Int) {
                        gifImage.setImageResource(R.drawable.ic_fortune_share_right_btn)
                        leftLayout.isEnabled = true
                        currentPosition = position % fragments.size
                        // Before the poster resource arrives there is nothing to list, so only
                        // currentPosition is updated.
                        if (!::posterResource.isInitialized) return
                        val newPos = position % fragments.size // 计算出页面的索引
                        updateTabSelection(newPos)
                        val currentPos = if (currentPosition > 3) {
                            currentPosition - 4
                        } else {
                            currentPosition
                        }
                        // Style 1 default: the second image when its saved list position is
                        // nonzero, otherwise the first.
                        val defaultBg = when (positionIndexMap[currentPos]) {
                            null -> posterResource.style2_data.style1_img
                            0 -> posterResource.style2_data.style1_img
                            else -> posterResource.style2_data.style2_img
                        }
                        // currentPosition and currentPosition+4 are the same style, so each branch
                        // covers a pair.
                        when (currentPosition) {
                            0, 4 -> {
                                bgListAdapter.setList(posterResource.style1_data.imgs)
                                // The saved position is bounds-checked because it may point at the
                                // appended "custom" entry. For example, with three images and
                                // custom chosen, the saved position is 3 and 3 < 3 fails. The
                                // selection is then left unchanged, and getOrElse falls back to
                                // imgs[0] unless a path is stored for the style.
                                if ((positionIndexMap[0]
                                        ?: 0) < posterResource.style1_data.imgs.size
                                ) {
                                    bgListAdapter.selectedUrl =
                                        posterResource.style1_data.imgs[positionIndexMap[0] ?: 0]
                                }
                                updateBackgroundImage(
                                    customPhotoUrlMap[currentPos]
                                        ?: posterResource.style1_data.imgs.getOrElse(positionIndexMap[0] ?: 0) {
                                            posterResource.style1_data.imgs[0]
                                        }
                                )
                                // The custom entry is appended after the images, so its list
                                // position equals imgs.size.
                                if (posterResource.style1_data.is_custom == 1) {
                                    bgListAdapter.addData("custom")
                                }
                                titleText.text = context.getString(R.string.fortune_daily_share)
                            }

                            1, 5 -> {
                                // Style 1 always offers exactly two backgrounds, so list positions
                                // 0 and 1 map to style1_img and style2_img.
                                bgListAdapter.setList(null)
                                bgListAdapter.addData(posterResource.style2_data.style1_img)
                                bgListAdapter.addData(posterResource.style2_data.style2_img)
                                bgListAdapter.selectedUrl = defaultBg
                                updateBackgroundImage(
                                    customPhotoUrlMap[currentPos] ?: defaultBg
                                )
                                titleText.text = context.getString(R.string.fortune_weekly_share)
                            }

                            2, 6 -> {
                                bgListAdapter.setList(null)
                                // Style 2 uses the labels "DayMode" and "DarkMode" instead of
                                // image URLs. The fragment receives the label through
                                // updateBackgroundImage, and shareBitmap reads the selected label
                                // to decide dark mode.
                                bgListAdapter.addData("DayMode")
                                bgListAdapter.addData("DarkMode")
                                bgListAdapter.selectedUrl =
                                    if (positionIndexMap[2] == null || positionIndexMap[2] == 0) {
                                        "DayMode"
                                    } else {
                                        "DarkMode"
                                    }
                                updateBackgroundImage(
                                    customPhotoUrlMap[currentPos] ?: if (positionIndexMap[2] == null || positionIndexMap[2] == 0) {
                                        "DayMode"
                                    } else {
                                        "DarkMode"
                                    }
                                )
                                titleText.text =
                                    context.getString(R.string.fortune_monthly_share)

                            }

                            3, 7 -> {
                                // Same bounds check and fallback as style 0, using style3_data and
                                // key 3.
                                bgListAdapter.setList(posterResource.style3_data.imgs)
                                if ((positionIndexMap[3] ?: 0) < posterResource.style3_data.imgs.size) {
                                    bgListAdapter.selectedUrl =
                                        posterResource.style3_data.imgs[positionIndexMap[3] ?: 0]
                                }
                                if (posterResource.style3_data.is_custom == 1) {
                                    bgListAdapter.addData("custom")
                                }
                                updateBackgroundImage(
                                    customPhotoUrlMap[currentPos]
                                        ?: posterResource.style3_data.imgs.getOrElse(positionIndexMap[3] ?: 0) {
                                            posterResource.style3_data.imgs[0]
                                        }
                                )
                                titleText.text = context.getString(R.string.fortune_yearly_share)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                })
            }
            // Transparent divider spacing between background thumbnails.
            recyclerView.apply {
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(R.dimen.adapter_10)
                        .setColor(Color.TRANSPARENT).build()
                )
                layoutManager = LinearLayoutManager(this@FortuneShareActivity)
                adapter = bgListAdapter
            }
            // A click first records the list position for the current style, so returning to the
            // page restores the selection.
            bgListAdapter.setOnItemClickListener { adapter, _, position ->
                binding.leftLayout.isEnabled = true
                binding.gifImage.setImageResource(R.drawable.ic_fortune_share_right_btn)
                val backgroundImgUrl = adapter.getItem(position) as String
                positionIndexMap[if (currentPosition > 3) currentPosition - 4 else currentPosition] =
                    position
                when (backgroundImgUrl) {
                    "custom" -> {
                        // The custom entry does not change the background yet: it asks for storage
                        // permission and opens the picker. The background is applied only when the
                        // cropped image comes back in onActivityResult, and clearing selectedUrl
                        // leaves no preset highlighted meanwhile.
                        requestStoragePermissions()
                        bgListAdapter.selectedUrl = ""
                        photoId = 999

                    }

                    else -> {
                        updateBackgroundImage(backgroundImgUrl)
                        bgListAdapter.selectedUrl = backgroundImgUrl
                        isCustomPhoto = false
                        photoId = position
                        // Storing the preset URL here as well makes customPhotoUrlMap the first
                        // source onPageSelected uses for this style.
                        customPhotoUrlMap[if (currentPosition > 3) currentPosition - 4 else currentPosition] =
                            backgroundImgUrl
                        // Style index 3 is reported as 风格3; every other index is reported as 风格1.
                        track2(
                            "EverydatFortuneShareCustomImage",
                            "style_name" to if ((if (currentPosition > 3) currentPosition - 4 else currentPosition) == 3) {
                                "风格3"
                            } else {
                                "风格1"
                            }
                        )
                    }
                }
            }
            // The save button disables itself while saving; it is re-enabled on a failed save or a
            // refused permission, on a page change or on a background click.
            leftLayout.setOnClickListener {
                it.isEnabled = false
                requestStoragePermissions(isSave = true)
            }
            // Sharing passes false, so shareBitmap skips the permission flow and shows the result
            // dialog instead of the save confirmation.
            rightLayout.setOnClickListener {
                shareBitmap(false)
            }


        }
    }

    /**
     * 跳转到裁剪页面
     *
     * @param uri
     */
    private fun openCropper(uri: Uri?) {
        // A null URI, with nothing picked, is ignored.
        if (uri == null) return
        // Output target handed to the cropper via EXTRA_OUTPUT; the cropped URI comes back under
        // crop_image_uri with request code 1007 and is handled in onActivityResult.
        val mTempOutputCameraUri = ShareImageUtils.getShareImageUri(this, null)
        val intent = Intent(this, CropperActivity::class.java)
        intent.putExtra("image_uri", uri)
        intent.putExtra("aspect", false)
        intent.putExtra("currentPosition", currentPosition)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempOutputCameraUri)
        intent.putExtra("isTakePic", false)
        intent.putExtra("isLimitSize", false)
        intent.putExtra("isShareBg", true)
        this.startActivityForResult(intent, 1007)
    }

    /**
     * 检查存储权限并保存图片或选择图片
     * @param isSave true: 保存, false: 选择图片
     */
    @SuppressLint("CheckResult")
    private fun requestStoragePermissions(isSave: Boolean = false) {
        // Only WRITE_EXTERNAL_STORAGE is checked. When it is missing, an explanation dialog comes
        // first and the system request happens only after 去授权. A denied request or 拒绝 ends the
        // flow, with a toast only when saving.
        val rxPermissions = RxPermissions(this)
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AskUserChoiceDialog(this).setCancelable(false).setImage(R.drawable.icon_miss_permiss)
                .setQuestion(getString(R.string.ask_album_permission))
                .setCancelText("拒绝") {
                    if (isSave) {
                        ToastUtils.showShort("您拒绝了存储权限，无法保存到相册~")
                        binding.leftLayout.isEnabled = true
                    }
                }
                .setEnsureText("去授权") {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { granted ->
                            if (granted) {
                                if (isSave) {
                                    shareBitmap()
                                } else ShareImageUtils.openImagePicker(this)
                            } else if (isSave) {
                                binding.leftLayout.isEnabled = true
                            }
                        }

                }.show()
        } else {
            // Already granted: save with shareBitmap's default havePermissions = true, or open the
            // image picker.
            if (isSave) {
                shareBitmap()
            } else ShareImageUtils.openImagePicker(this)
        }
    }

    /**
     * 保存/分享图片
     * @param havePermissions true: 保存, false: 分享
     * @param getPath 不为空时只回调生成的图片路径
     */
    fun shareBitmap(havePermissions: Boolean = true, getPath: ((String?) -> Unit)? = null) {
        // Each style has two fragment copies, and only a visible one supplies the poster view to
        // capture. When neither is visible, the operation stops with a toast.
        val rootView: View? = when (currentPosition) {
            0, 4 -> if (fragmentPosition0.isVisible) {
                fragmentPosition0.currentRoot
            } else if (fragmentPosition4.isVisible) {
                fragmentPosition4.currentRoot
            } else {
                null
            }

            1, 5 -> if (fragmentPosition1.isVisible) {
                fragmentPosition1.currentRoot
            } else if (fragmentPosition5.isVisible) {
                fragmentPosition5.currentRoot
            } else {
                null
            }

            2, 6 -> if (fragmentPosition2.isVisible) {
                fragmentPosition2.currentRoot
            } else if (fragmentPosition6.isVisible) {
                fragmentPosition6.currentRoot
            } else {
                null
            }

            else -> if (fragmentPosition3.isVisible) {
                fragmentPosition3.currentRoot
            } else if (fragmentPosition7.isVisible) {
                fragmentPosition7.currentRoot
            } else {
                null
            }
        }
        if (rootView == null) {
            ToastUtils.showLongSafe("出现未知错误，请关闭重试~")
            binding.leftLayout.isEnabled = true
            getPath?.invoke(null)
            return
        }
        // Capture, watermark and tracking run on the main thread; only writing the file moves to
        // Dispatchers.IO.
        lifecycleScope.launch(Dispatchers.Main) {
            // Calls showClickEdit on the visible style 2 or style 3 fragment before capture.
            refreshShareFragments()
            // The root is cast to RCRelativeLayout, so a fragment's currentRoot must be that type.
            val toByteArray = ShareImageUtils.captureRoundedLayout(rootView as RCRelativeLayout)
            // The QR flag comes from the current style's data block: styles 1 and 2 read
            // style2_data, style 3 reads style3_data, and style 0 reads style1_data.
            val isHaveQRCode = when (currentPosition) {
                1, 2, 5, 6 -> {
                    posterResource.style2_data.is_qrcode == 1

                }
                3, 7 -> {
                    posterResource.style3_data.is_qrcode == 1

                }
                else -> {
                    posterResource.style1_data.is_qrcode == 1

                }
            }

            val styleIndex = if (currentPosition > 3) {
                currentPosition - 4
            } else {
                currentPosition
            }
            // For style 1, dark mode means list position 1 (style2_img). For other styles it is
            // true only when the selected label is "DarkMode", which only style 2 offers.
            val isDarkMode = when (styleIndex) {
                1 -> {
                    (positionIndexMap[1] ?: 0) == 1
                }

                else -> {
                    bgListAdapter.selectedUrl == "DarkMode"
                }
            }
            val toByteArray1 = ShareImageUtils.addWatermark(
                toByteArray,
                this@FortuneShareActivity,
                isHaveQRCode,
                styleIndex,
                isDarkMode
            )
            // sharePathBlock receives the save/share flag and the watermarked bytes and returns a
            // path, or null, which selects the branches below.
            val sharePath = withContext(Dispatchers.IO) {

                resolveSharePath(havePermissions, toByteArray1, this@FortuneShareActivity)
            }
            val styleType = when (currentPosition) {
                1, 2, 5, 6 -> {
                    "风格2"
                }

                3, 7 -> {
                    "风格3"
                }
                else -> {
                    "风格1"
                }
            }
            // Style 2 (fragment index 2 or 6) offsets the tracked photo id by 2; for example,
            // photoId 1 is reported as 3 there.
            val getPhotoId = if (currentPosition == 2 || currentPosition == 6) {
                photoId + 2
            } else {
                photoId
            }
            // With a callback, as uploadPhoto passes, only the path is delivered: no tracking,
            // dialog or toast; a failed write delivers null.
            val block = getPath
            if (block == null) {

                if (sharePath != null) {
                    if (!havePermissions) {
                        track2(
                            "EverydayFortuneShareSuccess",
                            "style_name" to styleType,
                            "is_custom_photo" to isCustomPhoto,
                            "is_edit_text" to isEditText,
                            "photo_id" to getPhotoId,
                            "is_have_qrcode" to isHaveQRCode,
                            "fortune_day" to fortuneDay,
                            "\$is_first_time" to true
                        )
                        XPopup.Builder(this@FortuneShareActivity)
                            .asCustom(ShareResultDialog(this@FortuneShareActivity, sharePath)).show()
                    } else if (havePermissions) {
                        // The finish icon is a GifDrawable set to play once.
                        binding.gifImage.apply {
                            setImageResource(R.drawable.icon_fortune_share_finish_bg)
                            val drawable = drawable as GifDrawable
                            drawable.setLoopCount(1)
                        }
                        track2(
                            "EverydayFortunePhotoSave",
                            "style_name" to styleType,
                            "is_custom_photo" to isCustomPhoto,
                            "is_edit_text" to isEditText,
                            "photo_id" to getPhotoId,
                            "is_have_qrcode" to isHaveQRCode,
                            "fortune_day" to fortuneDay,
                            "\$is_first_time" to true
                        )
                        ToastUtils.showShortSafe("保存成功！")
                    }
                } else {
                    // Re-enabling the save button lets the user retry after a failed write.
                    ToastUtils.showShortSafe("保存失败！请重试...")
                    binding.leftLayout.isEnabled = true
                }
            } else {
                block.invoke(sharePath)
            }
        }
    }

    /**
     * Called right before capture; styles 0 and 1 have no edit step and are left as they are.
     */
    private fun refreshShareFragments() {
        if (currentPosition == 3 || currentPosition == 7) {
            if (fragmentPosition3.isVisible) {
                fragmentPosition3.showClickEdit()
            }
            if (fragmentPosition7.isVisible) {
                fragmentPosition7.showClickEdit()
            }
        } else if (currentPosition == 2 || currentPosition == 6) {
            if (fragmentPosition2.isVisible) {
                fragmentPosition2.showClickEdit()
            }
            if (fragmentPosition6.isVisible) {
                fragmentPosition6.showClickEdit()
            }
        }
    }

    /**
     * Pushes a background to every visible copy of the current style. isCustomPhoto is recomputed
     * from the path itself, so preset URLs and labels clear it and cropped files set it.
     */
    private fun updateBackgroundImage(imgUrl: String) {
        isCustomPhoto = imgUrl.contains("storage/emulated/0")
        when (currentPosition) {
            0, 4 -> {
                if (fragmentPosition0.isVisible) {
                    fragmentPosition0.updatePosterBackground(imgUrl)
                }
                if (fragmentPosition4.isVisible) {
                    fragmentPosition4.updatePosterBackground(imgUrl)
                }
            }

            1, 5 -> {
                if (fragmentPosition1.isVisible) {
                    fragmentPosition1.updatePosterBackground(imgUrl)
                }
                if (fragmentPosition5.isVisible) {
                    fragmentPosition5.updatePosterBackground(imgUrl)


                }
            }

            2, 6 -> {
                if (fragmentPosition2.isVisible) {
                    fragmentPosition2.updatePosterBackground(imgUrl)
                }
                if (fragmentPosition6.isVisible) {
                    fragmentPosition6.updatePosterBackground(imgUrl)
                }
            }

            3, 7 -> {
                if (fragmentPosition3.isVisible) {
                    fragmentPosition3.updatePosterBackground(imgUrl)
                }
                if (fragmentPosition7.isVisible) {
                    fragmentPosition7.updatePosterBackground(imgUrl)
                }
            }
        }
    }

    /**
     * Highlights one of four tab dividers; both copies of a style (n and n+4) light the same
     * divider.
     */
    private fun updateTabSelection(pos: Int) {
        binding.apply {
            divider1.isSelected = pos == 0 || pos == 4
            divider2.isSelected = pos == 1 || pos == 5
            divider3.isSelected = pos == 2 || pos == 6
            divider4.isSelected = pos == 3 || pos == 7
        }
    }

    override fun startObserve() {

        viewModel.apply {
            // The first revive_day name becomes fortuneDay and triggers loadPosterResource; if the
            // list or the name is missing, nothing loads.
            dailyDetail.observe(this@FortuneShareActivity) {
                it.revive_day?.get(0)?.name?.let { name ->
                    fortuneDay = name
                    getPosterResource(name)
                }

            }
            // Every emission rebuilds all eight fragments and the adapter, so the list is cleared
            // first to keep exactly eight entries.
            posterResource.observe(this@FortuneShareActivity) { posterResourceData ->
                this@FortuneShareActivity.posterResource = posterResourceData
                if (fragments.size > 0) fragments.clear()
                (intent.extras ?: Bundle()).apply {
                    this.putSerializable("fortuneData", dailyDetail.value as Serializable?)
                    this.putParcelable("posterResource", posterResourceData)
                    fragmentPosition0 = FortuneShareFragment.newInstance(this)
                    fragmentPosition0.setTabType(0)
                    fragments.add(fragmentPosition0)
                    fragmentPosition1 = FortuneShareFragment.newInstance(this)
                    fragmentPosition1.setTabType(1)
                    fragments.add(fragmentPosition1)
                    fragmentPosition2 = FortuneShareFragment.newInstance(this)
                    fragmentPosition2.setTabType(2)
                    fragments.add(fragmentPosition2)
                    fragmentPosition3 = FortuneShareFragment.newInstance(this)
                    fragmentPosition3.setTabType(3)
                    fragments.add(fragmentPosition3)

                    fragmentPosition4 = FortuneShareFragment.newInstance(this)
                    fragmentPosition4.setTabType(0)
                    fragments.add(fragmentPosition4)
                    fragmentPosition5 = FortuneShareFragment.newInstance(this)
                    fragmentPosition5.setTabType(1)
                    fragments.add(fragmentPosition5)
                    fragmentPosition6 = FortuneShareFragment.newInstance(this)
                    fragmentPosition6.setTabType(2)
                    fragments.add(fragmentPosition6)
                    fragmentPosition7 = FortuneShareFragment.newInstance(this)
                    fragmentPosition7.setTabType(3)
                    fragments.add(fragmentPosition7)
                }
                // The copies at indices 2, 3, 6 and 7 report text edits through isEditText.
                fragmentPosition2.setClickTextListener { isEditText = true }
                fragmentPosition3.setClickTextListener { isEditText = true }
                fragmentPosition6.setClickTextListener { isEditText = true }
                fragmentPosition7.setClickTextListener { isEditText = true }
                pagerAdapter = FortuneShareAdapter(
                    supportFragmentManager, fragments
                )
                binding.viewPager.adapter = pagerAdapter
                // Starts at 8 × 30 = 240, and 240 % 8 = 0, so the first page shown is style 0,
                // matching updateTabSelection(0) and the style 0 list set below.
                binding.viewPager.currentItem = fragments.size .times(30)
                updateTabSelection(0)
                bgListAdapter.setList(posterResourceData.style1_data.imgs)
                // style1_data.imgs must be non-empty, since index 0 is read directly.
                bgListAdapter.selectedUrl = posterResourceData.style1_data.imgs[0]
                if (posterResourceData.style1_data.is_custom == 1) {
                    bgListAdapter.addData("custom")
                }

                //动态显示悬浮按钮
                if (posterResourceData.poster_active_switch == 1) {
                    // With the switch on, the title link opens the active target; the new-point
                    // dot shows when is_new_zan is 1 and hides on the first click.
                    if (posterResourceData.poster_active_data?.is_new_zan == 1) {
                        binding.newPoint.visible()
                    }
                    binding.shareText.apply {
                        visible()
                        text = posterResourceData.poster_active_data?.title
                        setOnClickListener {
                            binding.newPoint.gone()
                            RouteUtils.openLink(
                                this@FortuneShareActivity,
                                posterResourceData.poster_active_data?.target,
                                posterResourceData.poster_active_data?.link
                            )
                        }
                    }
                }

                // Without poster_active_data the upload button is hidden, although its listener is
                // still set below.
                if (posterResourceData.poster_active_data != null) {
                    posterTarget = posterResourceData.poster_active_data!!.target
                    posterLink = posterResourceData.poster_active_data!!.link
                    isJoin = posterResourceData.poster_active_data!!.is_join
                    binding.nameText.text = posterResourceData.poster_active_data!!.btn_name
                } else {
                    binding.topLayout.gone()
                }


                // Uploading needs a custom poster. An is_join of 1 asks before replacing the
                // current entry and its votes, 2 reports a rejected entry and blocks the upload,
                // and any other value uploads directly.
                binding.topLayout.setOnClickListener {
                    if (isCustomPhoto) {
                        when (isJoin) {
                            1 -> {
                                this@FortuneShareActivity.newMessageChoiceDialog(
                                    "目前只支持一张海报参与，确定要删除当前参与的海报及票数，重新上传吗？",
                                    ensureAction = { uploadPhoto() }
                                ).show()

                            }
                            2 -> {
                                this@FortuneShareActivity.newMessageCenterDialog(
                                    "您上传的图片涉嫌违规，本期已取消参选资格",
                                    "知道了"
                                ).show()
                            }
                            else -> {
                                uploadPhoto()
                            }
                        }
                    } else {
                        this@FortuneShareActivity.newMessageCenterDialog(
                            "海报评选只支持上传自定义海报，请更换自定义海报再试",
                            "知道了"
                        ).show()

                    }
                }
            }
            // Every non-zero state hides both the content and the save/share bar, so the buttons
            // work only while data is shown.
            state.observe(this@FortuneShareActivity) {
                when (it) {
                    0 -> {//展示数据
                        binding.content.visible()
                        binding.saveOrShareLayout.visible()
                        binding.multiStateLayout.gone()
                        binding.multiStateLayout.hideLoading()
                    }
                    1 -> {//正在加载数据
                        binding.content.gone()
                        binding.saveOrShareLayout.gone()
                        binding.multiStateLayout.visible()
                        binding.multiStateLayout.showLoading()
                    }
                    2 -> {//数据为空
                        binding.content.gone()
                        binding.saveOrShareLayout.gone()
                        binding.multiStateLayout.visible()
                        binding.multiStateLayout.showResultEmptyData()
                    }
                    3 -> {//加载失败
                        binding.content.gone()
                        binding.saveOrShareLayout.gone()
                        binding.multiStateLayout.visible()
                        binding.multiStateLayout.showFailedData()
                    }
                }
            }
        }
        // Each shareSuccess event on MessageBus reports task completion through the view model.
        MessageBus.get("shareSuccess").observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                viewModel.postTaskSuccess()
            }
        })
    }


    /**
     * 上传海报信息
     */
    private fun uploadPhoto() {
        // Builds the poster through shareBitmap's callback path and uploads it. The loading dialog
        // is closed in the upload callback, which opens posterTarget/posterLink, or when no path
        // is produced.
        val dialog = newStatusDialog(DialogStatus.DIALOG_LOADING).show()
        shareBitmap(false) {
            if (it == null) {
                dialog.dismiss()
                return@shareBitmap
            }
            viewModel.uploadPhoto(it) { _, _ ->
                dialog.dismiss()
                RouteUtils.openLink(this, posterTarget, posterLink)
            }
        }
    }

    override fun setProperties() {
        // Set before super, so the base class's property setup already sees this event name.
        eventName = "EverydayFortuneShare"
        super.setProperties()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result can arrive after the activity is destroyed, and nothing is updated then.
        if (this.isDestroyed) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Crop result: the URI is resolved to a file path, stored for the current style
                // and applied, which also marks the poster as custom through the path check.
                1007 -> {
                    imageUri = data!!.getParcelableExtra("crop_image_uri")
                    LogUtils.i("======个人中心图片地址=====$imageUri")
                    val path = ShareImageUtils.resolveUriToPath(this, imageUri)
                    customPhotoUrlMap[if (currentPosition > 3) currentPosition - 4 else currentPosition] =
                        path
                    updateBackgroundImage(path)

                }
                // A 1008 result with data carries the picked image in data.data, which is passed
                // on to the cropper.
                1008 -> {
                    if (data != null) {
                        imageUri = data.data
                        LogUtils.i("=====相册选择===$imageUri")
                        openCropper(imageUri)
                    }
                }
            }
        }

        // Every result, whatever its request code or status, is passed to weiboApi with a
        // WBShareCallback.
        ShareManager.weiboApi?.doResultIntent(data, WBShareCallback())

        // Results with request code 10103 go to the Tencent SDK with a QQListener tagged "share".
        if (requestCode == 10103) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                QQListener("share")
            )
        }
    }

    override fun onPause() {
        // Adds sign_name and $is_first_time to the page properties before the base onPause runs.
        properties?.put("sign_name", signName)
        properties?.put("\$is_first_time", true)
        super.onPause()
    }
}
