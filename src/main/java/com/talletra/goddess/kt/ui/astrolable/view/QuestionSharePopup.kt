/*
 * Shows a bottom popup that renders one chat answer as a shareable card, then shares it to a
 * chosen channel or saves it as an image. onCreate picks a layout variant from the first non-null
 * of bean's tarot_info, dice_info, question_draw or synastry_result, and stores the choice in
 * contentType. setQuestionText reads contentType later to choose the question's leading icon, so
 * contentType must be set before that call. For every variant except tarot and draw, the question
 * text arrives later from MainViewModel. Share buttons either capture binding.llShareContent as an
 * image or pass title, content and links to ShareActions, then log the event and close the popup.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.databinding.BottomQustionShareWithTopLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.adapter.ShareTarotAdapter
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.ShareActions
import com.talletra.goddess.util.ShareImageUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import win.regin.base.popou.BaseBottomPopupView

/**
 * isShareImage chooses between sharing a screenshot of the card and sharing title, content, url
 * and imageUrl as a link. UMKey and UMValue go to every share call, and UMValue also goes to
 * trackShareEvent.
 */
class QuestionSharePopup(
    val mContext: Context,
    val title: String? = null,
    val des: String? = null,
    val basis: String? = null,
    private val isShareImage: Boolean = false,
    val content: String = "",
    private val url: String? = null,
    private val imageUrl: String? = null,
    val UMKey: String = "",
    val UMValue: String = "",
    var bean: MessageEntity.TestChat,
    var aiChatType: Int = 0,
) : BaseBottomPopupView(mContext) {

    private val binding: BottomQustionShareWithTopLayoutBinding by viewBinding(
        BottomQustionShareWithTopLayoutBinding::bind,
        R.id.root
    )

    /**
     * Constructed directly, so it lives only as long as this popup; it is used only to load the
     * question text.
     */
    private val mainViewModel: MainViewModel = MainViewModel()

    private val activity: Activity get() = context as Activity

    /**
     * Stays -1 until onCreate, which sets 1 for plain chat, 2 for synastry, 3 for tarot and 4 for
     * draw. The dice branch leaves it at -1, so its loaded question later shows as plain text
     * because setQuestionText needs a value above 0.
     */
    private var contentType: Int = -1

    /**
     * Loaded once per popup; its planet and sign maps are looked up with the dice values converted
     * to strings.
     */
    val baseSettingEntity: AstroBaseSettingInfoEntity = AstroResourceUtils.loadBaseSettingInfo(mContext)

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_qustion_share_with_top_layout
    }
    @SuppressLint("ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        // Tapping the top area closes the popup; clicks are disabled for 1000 ms so repeated taps
        // are absorbed.
        binding.llTopView.setOnClickListener {
            binding.llTopView.isClickable = false
            dismiss()
            binding.llTopView.postDelayed({ binding.llTopView.isClickable = true }, 1000)
        }
        // Default answer from bean.content; the tarot, dice and draw branches below overwrite it.
        binding.tvAnswer.text = buildHighlightedText(bean.content ?: "")
        // Order of the checks matters: the first non-null field wins, and later ones are ignored.
        if (bean.tarot_info!=null)
        {
            contentType = 3
            binding.ivTopPic.setImageResource(R.drawable.tkjd_pic)
            binding.tvAnswer.text = buildHighlightedText(bean.tarot_info?.answer_content?:"")
            binding.rvTarot.visibility = View.VISIBLE
            binding.rvTarot.layoutManager = GridLayoutManager(activity, 3)
            val adapter = ShareTarotAdapter()
            binding.rvTarot.adapter = adapter;
            adapter.setList(bean.tarot_info?.tarot_cards)

            binding.tvQuestion.text = bean.tarot_info?.question
        }else
        if (bean.dice_info!=null)
        {
            binding.llDice.visibility = View.VISIBLE
            // Each icon is resolved from a name prefix plus the dice value's string; the numeric
            // argument is handed to the helper unchanged.
            binding.ivPlanet.setImageResource(
                AstroResourceUtils.getDrawableResWithFallback(
                    mContext,
                    "icon_divination_planet",
                    bean.dice_info?.planet.toString(),
                    2131231890
                )
            )
            val planetInfo = baseSettingEntity.planet.get(bean.dice_info?.planet.toString())
            binding.tvPlanet.text = planetInfo?.whole ?: ""
            binding.ivSign.setImageResource(
                AstroResourceUtils.getDrawableResWithFallback(
                    mContext,
                    "icon_divination_sign",
                    bean.dice_info?.sign.toString(),
                    2131231907
                )
            )
            val signInfo = baseSettingEntity.sign.get(bean.dice_info?.sign.toString())
            // Keeps only the first two characters of the sign's whole name.
            binding.tvSign.text =  signInfo?.whole?.substring(0,2) ?: ""
            binding.ivHouse.setImageResource(
                AstroResourceUtils.getDrawableResWithFallback(
                    mContext,
                    "icon_divination_house",
                    bean.dice_info?.house.toString(),
                    2131231874
                )
            )
            // Appends 宫 to the house number, e.g. house 5 shows "5宫".
            binding.tvHouse.text = "${bean.dice_info?.house.toString()}宫"
            binding.ivTopPic.setImageResource(2131231422)
            // The dice answer is set as plain text, so no tag removal or bolding is applied.
            binding.tvAnswer.text = bean.dice_info?.answer_content

        }else
        if (bean.question_draw!=null)
        {
            contentType = 4
            binding.llDraw.visibility = View.VISIBLE
            // aiChatType 1 and 2 pick the top picture; any other value keeps the layout's default.
            if (aiChatType == 1) {
                binding.ivTopPic.setImageResource(R.drawable.mryq_pic)
            }else if (aiChatType == 2)
            {
                binding.ivTopPic.setImageResource(R.drawable.gplj_pic)
            }

            binding.tvDrawName.text = bean.question_draw?.draw_name
            // draw_name_color is parsed by Color.parseColor, which accepts strings such as
            // "#RRGGBB".
            binding.tvDrawName.setTextColor(Color.parseColor(bean.question_draw?.draw_name_color))
            binding.ivDrawBg.loadImage(StringUtil.getWholeUrl(bean.question_draw?.bg_img))
            binding.tvAnswer.text = buildHighlightedText(bean.question_draw?.answer_content?:"")

            // Strips the "问题：" prefix; with contentType 4, setQuestionText shows it without an
            // icon.
            setQuestionText(bean.question_draw?.title?.replace("问题：","").toString())

        }else
        if (bean.synastry_result!=null)
        {
            // Value 2 makes setQuestionText use icon_xing instead of icon_sheng.
            contentType = 2
            binding.ivTopPic.setImageResource(R.drawable.dsxz_pic)
        }else
        {
            contentType = 1
        }
        // Each button passes an internal channel key and a display name; shareContent shares with
        // the key and tracks with the name.
        binding.shareWechat.setOnClickListener {
            shareContent("Wechat", "微信")
        }
        binding.shareWechatCircle.setOnClickListener {
            shareContent("WechatCircle", "朋友圈")
        }
        binding.shareWeibo.setOnClickListener {
            shareContent("Weibo", "微博")
        }
        binding.shareQq.setOnClickListener {
            shareContent("QQ", "QQ好友")
        }
        binding.shareQqZone.setOnClickListener {
            shareContent("QQZone", "QQ空间")
        }
        // Saving locally is also debounced for 1 second; the first argument becomes the
        // channelName of the save call.
        binding.shareLocal.setOnClickListener {
            binding.shareLocal.isClickable = false
            shareCapturedImage("Dalsaria", "Local")
            binding.shareLocal.postDelayed({ binding.shareLocal.isClickable = true }, 1000)
        }
        // Tarot and draw have already set their question; the other variants load it by chat_id
        // after a 300 ms delay.
        if (contentType!=3&&contentType!=4)
        lifecycleScope.launch {
            delay(300)
            mainViewModel.loadChatQuestion(bean.chat_id)
            // The popup is the lifecycle owner, so updates stop with it. aiChatType 2 gets plain
            // text; otherwise setQuestionText adds the icon for types 1 and 2.
            mainViewModel.getChatQuestion().observe( this@QuestionSharePopup) { it ->
                if (aiChatType == 2)
                {
                    binding.tvQuestion.text = it.question
                }else
                {
                    setQuestionText(it.question)
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets MyApp.adShowable back to true once the popup is destroyed.
        MyApp.adShowable=true
    }
    private fun buildHighlightedText(aString: String): SpannableString {
        // 先分割 </reasoning>，取后半部分
        val split = aString.split("</reasoning>")
        // Only the segment right after the first </reasoning> marker is kept, with leading
        // whitespace trimmed; text without the marker is used whole.
        val str = if (split.size > 1) {
            split.getOrNull(1).orEmpty().trimStart()
        } else {
            aString
        }

        // 正则匹配所有 ###xxx：、@@xxx@@
        val regex = Regex("###(.*?)：|@@(.*?)@@")

        // 记录所有标签内容
        val tagList = ArrayList<String>()
        val tagStarts = ArrayList<Int>()

        // 构建新字符串、记录标签内容
        val cleanBuilder = StringBuilder()
        var lastIndex = 0

        regex.findAll(str).forEach { matchResult ->
            val tag = matchResult.groupValues[1].ifEmpty {
                matchResult.groupValues[2] // 抓去标签
            }
            cleanBuilder.append(str.substring(lastIndex, matchResult.range.first))
            tagStarts.add(cleanBuilder.length)
            cleanBuilder.append(tag)

            tagList.add(tag)
            // range.last is inclusive, so copying resumes one character past the marker.
            lastIndex = matchResult.range.last + 1
        }
        cleanBuilder.append(str.substring(lastIndex))

        val cleanString = cleanBuilder.toString()
        val spannable = SpannableString(cleanString)

        // 遍历所有标签，高亮
        tagList.forEachIndexed { index, tagText ->
            // 使用构建时记录的标签位置
            tagStarts[index].let { start ->
                val end = start + tagText.length
                LogUtils.d("match it.range:",start until end)
                LogUtils.d("match it.range:",start)
                LogUtils.d("match it.range:",end)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }

    /**
     * For contentType 1 or 2, the question gets two leading spaces and the first space is replaced
     * by an icon: icon_sheng for 1, icon_xing for 2. All other types show the plain question.
     */
    private fun setQuestionText(question: String) {

        if (contentType>0&&contentType!=3&&contentType!=4)
        {
            val text = "  $question"
            val spannable = SpannableString(text)

            // 获取 drawable 并设置大小
            val drawable =
                ContextCompat.getDrawable(context, if (contentType == 1) R.drawable.icon_sheng else R.drawable.icon_xing)!!
                    .apply {
                        // ImageSpan draws at the drawable's bounds, so they are set to the
                        // intrinsic size.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }

            // 插入 ImageSpan，占位符是 start = 0, end = 1
            spannable.setSpan(
                ImageSpan(drawable),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvQuestion.text = spannable
        }else
        {
            binding.tvQuestion.text = question
        }
    }
    //LocalPhoto
    private fun shareCapturedImage(word: String, channelName: String) {
        // The visible card is captured to a file, and that path is handed to the
        // permission-checked save.
        val imagePath = ShareImageUtils.saveWholeViewScreenshot(activity, binding.llShareContent)
        ShareActions.saveImageWithPermission(activity, imagePath, word, UMKey, UMValue)
    }

    private fun shareContent(channel: String, channelName: String) {
        // Clicks are ignored unless the popup is showing.
        if (isShow) {
            if (isShareImage) {
                val path = ShareImageUtils.saveWholeViewScreenshot(activity, binding.llShareContent)
                ShareActions.shareByChannelName(activity, path, channel, UMKey, UMValue)
            } else {
                ShareActions.shareWithChannelName(activity, url, title, content, imageUrl, channel, UMKey, UMValue)
            }
            // Runs after either share path; the event is tracked with the display name before the
            // popup closes.
            ShareActions.trackShareEvent(channelName, UMValue)
            dismiss()
        }
    }
}
