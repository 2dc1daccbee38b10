/*
 * Renders one of four share-poster layouts (child1 to child4 in the binding) from a daily fortune
 * detail and poster resources passed in as fragment arguments. initViews copies the "fortuneData"
 * and "posterResource" arguments into the view model's LiveData. The observers registered in
 * initListeners then fill whichever layout tabType selects, building score bars, up-info rows,
 * adversity badges and lucky-symbol tiles in code. Afterwards, callers use updatePosterBackground
 * to swap the background and switch text colors between the "DayMode" and "DarkMode" schemes. The
 * edit hints on layouts child3 and child4 open one shared comment dialog, whose submitted text
 * replaces that poster's caption. tabType must be set through setTabType before the observers
 * fire, because every branch reads it at that moment.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.beans.fortune.DailyFortuneAdversityEntity
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.beans.fortune.DailyFortuneLuckySymbolEntity
import com.talletra.goddess.beans.fortune.DailyFortuneScoreEntity
import com.talletra.goddess.beans.fortune.DailyFortuneUpInfoEntity
import com.talletra.goddess.databinding.FragmentFortuneShareLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.fortune.PosterResource
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareFragmentViewModel
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing a single poster style, picked by tabType, so that it can be captured and
 * shared; getCurrentRoot exposes the root view of the active style.
 */
class FortuneShareFragment : BaseFragmentKt<FragmentFortuneShareLayoutBinding>() {


    /**
     * Poster style index: 0 to 3 pick child1 to child4 in every when block. getCurrentRoot treats
     * any other value as child4, and the observers and updatePosterBackground render nothing for
     * it.
     */
    private var tabType = 0
    /**
     * Assigned only inside the dailyFortuneDetail observer. updatePosterBackground for styles 1
     * and 2 reads it, so calling that before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dailyFortuneDetailEntity: DailyFortuneDetailEntity
    private val viewModelLazy: FortuneShareFragmentViewModel by viewModel()
    /**
     * Read from the "time" argument once, on first use, and cached afterwards. The observers cast
     * it to String? and split it on "-", so a non-String value throws ClassCastException.
     */
    private val timeArgumentLazy by lazy {
        arguments?.get("time")
    }

    /**
     * Created once in initViews and shared by the child3 and child4 editors. Each open replaces
     * the submit callback, so only the editor opened last receives the text.
     */
    private var commentDialog: SendCommentDialogFragment? = null
    /**
     * Optional; notified every time an edit hint or an editable caption is tapped.
     */
    private var clickTextListener: ClickTextListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fortune_share_layout
    }

    /**
     * Inflates one vertical score bar and appends it to layout. Only "DarkMode" selects the dark
     * track color; any other mode string gets the light one.
     */
    private fun addScoreBar(
        layout: LinearLayout,
        fortuneInfo: DailyFortuneScoreEntity,
        isDayMode: String = "DayMode"
    ) {
        // Inflated with a null root, so the item has no layout params of its own; they are set by
        // hand just below.
        val mainView = layoutInflater.inflate(R.layout.item_fortune_score, null)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Weight 1 with wrap_content makes the bars share leftover row width equally, e.g. seven
        // bars each get a seventh of it.
        layoutParams.weight = 1f
        mainView.layoutParams = layoutParams
        val progressBar = mainView.findViewById<VerticalHorizontalLinearProgressBar>(R.id.progressView)
        // The cast requires the progress bar's parent in item_fortune_score to be a
        // RelativeLayout; it throws ClassCastException otherwise.
        val params = progressBar.layoutParams as RelativeLayout.LayoutParams
        if (isDayMode == "DarkMode") {
            progressBar.setBgColor(Color.parseColor("#202335"))
        } else {
            progressBar.setBgColor(Color.parseColor("#f9f9f9"))
        }
        // Fixed bar size of 7dp by 60dp, converted to pixels so it matches on every screen
        // density.
        params.width = DisplayUtils.dp2px(7f)
        params.height = DisplayUtils.dp2px(60f)
        progressBar.layoutParams = params
        val nameTv = mainView.findViewById<TextView>(R.id.home_bottle_name)
        val scoreTv = mainView.findViewById<TextView>(R.id.score_text)
        // Only the name label follows the mode color; the score label keeps the color from the
        // layout.
        applyTextColors(arrayOf(nameTv), isDayMode)
        // The fill uses the entity's own color, and the same score drives both the bar length and
        // the number shown under it.
        progressBar.setStartColor(StringUtils.getColor(fortuneInfo.color))
        progressBar.setProgress(fortuneInfo.score)
        nameTv.textSize = 10f
        nameTv.text = fortuneInfo.name
        scoreTv.textSize = 8f
        scoreTv.text = fortuneInfo.score.toString()
        val nameTvPaint = Paint()
        nameTvPaint.textSize = 10f
        layout.addView(mainView)
    }

    /**
     * Adds one lucky-symbol tile to child3's footer row. The tiles split the row width equally
     * through weight 1, with 2dp margins on each side.
     */
    private fun addLuckySymbolView(entity: DailyFortuneLuckySymbolEntity, isDayMode: String = "DayMode") {
        val mainView = LayoutInflater.from(context).inflate(R.layout.item_fortune_lucky_symbol, null)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.weight = 1f
        layoutParams.marginStart = DisplayUtils.dp2px(2f)
        layoutParams.marginEnd = DisplayUtils.dp2px(2f)
        mainView.layoutParams = layoutParams
        val iconImageView = mainView.findViewById<GlideImageView>(R.id.icon_image_view)
        val nameTv = mainView.findViewById<TextView>(R.id.name_text)
        // Both mode checks in this method compare with "DayMode" here but with "DarkMode" inside
        // applyTextColors. A string that is neither value therefore gets the light text color
        // together with the dark background.
        applyTextColors(arrayOf(nameTv), isDayMode)
        iconImageView.loadImage(StringUtil.getWholeUrl(entity.icon_url))
        nameTv.text = entity.name
        if (isDayMode == "DayMode") {
            mainView.setBackgroundResource(R.drawable.fortune_item_lucky_symbol_bg)
        } else {
            mainView.setBackgroundResource(R.drawable.fortune_item_lucky_symbole_bg2)
        }
        // Always appends to child3's footer, whatever layout argument a caller has in mind;
        // callers clear footerLayout first to avoid duplicates.
        binding.childLayout3.footerLayout.addView(mainView)
    }

    //吉凶徽章
    private fun inflateAdversityView(entity: DailyFortuneAdversityEntity) {
        // Inflates one adversity badge, a colored dot plus its name, and appends it to child3's
        // leftLayout. Callers clear leftLayout before adding badges again.
        val mainView = LayoutInflater.from(context).inflate(R.layout.item_fortune_adversity, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        params.weight = 1f
        mainView.layoutParams = params
        val adversityColorPoint = mainView.findViewById<PointView>(R.id.pointview)
        val adversityText = mainView.findViewById<TextView>(R.id.adversity_text)
        // The dot color comes from the entity's color string through StringUtils.getColor.
        adversityColorPoint.setBgColor(StringUtils.getColor(entity.color))
        adversityText.textSize = 8f
        adversityText.text = entity.name
        binding.childLayout3.leftLayout.addView(mainView)
    }

    // Each row shows two consecutive entries of text_list.
    private fun addUpInfoRows(upInfoEntity: DailyFortuneUpInfoEntity, isDayMode: String = "DayMode"){
        // Rows are rebuilt from scratch on every call, so re-applying the data or switching mode
        // never stacks duplicate rows.
        if (binding.childLayout2.upInfoLayout.childCount > 0) {
            binding.childLayout2.upInfoLayout.removeAllViews()
        }
        // i takes the values 0, 2 and 4, giving three rows that pair entries (0,1), (2,3) and
        // (4,5). text_list therefore needs at least six entries, or indexing throws
        // IndexOutOfBoundsException.
        for (i in 0..5 step 2){
            val rowLayout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val mainView = layoutInflater.inflate(R.layout.item_fortune_up_info, null)
            mainView.layoutParams = rowLayout
            val text1 = mainView.findViewById<TextView>(R.id.text1)
            val line1 = mainView.findViewById<View>(R.id.line1)
            val text2 = mainView.findViewById<TextView>(R.id.text2)
            applyTextColors(arrayOf(text1, text2), isDayMode)
            val line2 = mainView.findViewById<View>(R.id.line2)
            // Each underline view takes the pixel width of its own entry's text, measured with
            // text2's text size before any separator is added.
            var text1Str = upInfoEntity.text_list[i].text
            val w = measureTextWidth(text2, text1Str)
            setLineWidth(line1, w)
            val text2Str = upInfoEntity.text_list[i + 1].text
            setLineWidth(line2, measureTextWidth(text2, text2Str))
            // The "、" separator goes on entries 0 to 3 only. Rows i=0 and i=2 get it on both
            // texts, and the last row (entries 4 and 5) gets none.
            if (i != 4) {
                text1Str += "、"
            }
            text1.text = text1Str
            text2.text = if (i + 1 != 5) {
                "$text2Str、"
            } else {
                text2Str
            }
            // Color.parseColor throws IllegalArgumentException if an entry's color is not a
            // "#RRGGBB"-style or named color string.
            line2.setBackgroundColor(Color.parseColor(upInfoEntity.text_list[i + 1].color))
            line1.setBackgroundColor(Color.parseColor(upInfoEntity.text_list[i].color))
            binding.childLayout2.upInfoLayout.addView(mainView)
        }

    }

    /**
     * Returns the width in pixels that text would take at tv's current text size. It uses a fresh
     * default Paint, so the TextView's typeface is ignored.
     */
    fun measureTextWidth(tv: TextView, text: String?): Float {
        val paint = Paint()
        paint.textSize = tv.textSize
        return paint.measureText(text)
    }

    /**
     * Sets the underline view's width in pixels, dropping the fractional part, e.g. 42.7 becomes
     * 42.
     */
    private fun setLineWidth(line: View, w: Float) {
        val layoutParams = line.layoutParams
        // Requires the line's parent in item_fortune_up_info to be a RelativeLayout; any other
        // parent type throws ClassCastException.
        val params = layoutParams as RelativeLayout.LayoutParams
        params.width = w.toInt()
        line.layoutParams = params
    }

    /**
     * The second argument is a mode string, not a URL. Only "DarkMode" gives color_b6b7c5; every
     * other value, including "DayMode", gives color_ffd642.
     */
    private fun applyTextColors(tvList: Array<TextView>, imgUrl: String) {
        tvList.forEach { item ->
            item.setTextColor(
                resources.getColor(
                    if (imgUrl == "DarkMode") {
                        R.color.color_b6b7c5
                    } else {
                        R.color.color_ffd642
                    }
                )
            )
        }
    }

    /**
     * Opens the shared dialog pre-filled with child3's current goddess caption, then routes the
     * submitted text back into that caption.
     */
    private fun openCommentDialogChild3() {
        commentDialog?.showEditDialog(
            fragmentManager,
            binding.childLayout3.fortuneGoddessContent.text.toString()
        )
        // Registered after showing, and replaced on each open, so a later child4 edit never writes
        // into child3.
        commentDialog?.setSubmitCallback { conText ->
            if (conText.length > 50) {
                ToastUtils.showLongSafe("最多不能超过50字！")
            } else {
                binding.childLayout3.fortuneGoddessContent.text = conText
            }
        }
    }

    /**
     * Same flow as openCommentDialogChild3, but seeds the dialog from child4's tagText and writes
     * the result back to it.
     */
    private fun openCommentDialogChild4() {
        commentDialog?.showEditDialog(
            fragmentManager,
            binding.childLayout4.tagText.text.toString()
        )
        commentDialog?.setSubmitCallback { conText ->
            if (conText.length > 50) {
                ToastUtils.showLongSafe("最多不能超过50字！")
            } else {
                binding.childLayout4.tagText.text = conText
            }
        }
    }

    private fun getTimeArgument(): Any? {
        return timeArgumentLazy
    }

    private fun getFortuneViewModel(): FortuneShareFragmentViewModel {
        return viewModelLazy
    }

    companion object {
        /**
         * Arguments read later: "fortuneData" as a DailyFortuneDetailEntity, "posterResource" as a
         * PosterResource, and "time" as a three-part "-"-separated String.
         */
        fun newInstance(data: Bundle?): FortuneShareFragment {
            val fragment = FortuneShareFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return getFortuneViewModel()
    }

    /**
     * Returns the root of the active poster style, for example to render or share it; tabType 3 or
     * any unknown value maps to child4.
     */
    val currentRoot: View
        get() = when (tabType) {
            0 -> binding.childLayout1.root
            1 -> binding.childLayout2.root
            2 -> binding.childLayout3.root
            else -> binding.childLayout4.root
        }

    /**
     * The edit hint hides itself once tapped, and the listener is told about the tap.
     */
    private fun onChild3ClickEdit(view: View) {
        openCommentDialogChild3()
        clickTextListener?.onTextClick()
        gone(view)
    }

    /**
     * Tapping the caption does the same as tapping the hint and also hides child3's hint, so both
     * entry points end in the same state.
     */
    private fun onChild3TextClick(view: View) {
        openCommentDialogChild3()
        clickTextListener?.onTextClick()
        gone(binding.childLayout3.clickEdit)
    }

    private fun onChild4ClickEdit(view: View) {
        openCommentDialogChild4()
        clickTextListener?.onTextClick()
        gone(view)
    }

    private fun onChild4TextClick(view: View) {
        openCommentDialogChild4()
        clickTextListener?.onTextClick()
        gone(binding.childLayout4.clickEdit)
    }

    /**
     * Both observers use this fragment as the lifecycle owner, so they fire only while it is
     * started and are removed when it is destroyed. A value already set in initViews is delivered
     * once the fragment becomes active.
     */
    override fun initListeners() {
        // Null emissions are ignored. Every style reads revive_day[0], so a detail with an empty
        // revive_day throws IndexOutOfBoundsException.
        getFortuneViewModel().dailyFortuneDetail.observe(this, Observer {
            it?.let { dailyFortuneDetailEntity ->
                this@FortuneShareFragment.dailyFortuneDetailEntity = dailyFortuneDetailEntity
                // Only the section for the current tabType is made visible and filled; the other
                // three layouts stay as inflated.
                when (tabType) {
                    0 -> {
                        with(binding.childLayout1) {
                            visible(root)
                            // The background comes from the first image of style1_data. If
                            // posterResource has no value yet, the loader is given a null path.
                            imgBg.loadImage(StringUtil.getWholeUrl(getFortuneViewModel().posterResource.value?.style1_data?.imgs?.get(0)))
                            photoImage.loadImage(
                                StringUtil.getWholeUrl(
                                    dailyFortuneDetailEntity.revive_day[0].icon2_url
                                )
                            )
                            scoreText.text = dailyFortuneDetailEntity.revive_day[0].name
                            ratingBar.setRating(dailyFortuneDetailEntity.revive_day[0].star_level.toFloat())
                            (getTimeArgument() as String?)?.run {
                                // A time value like "A-B-C" gives tagText "A" and contentText
                                // "B.C"; fewer than three parts throws IndexOutOfBoundsException.
                                val timeArr = split("-")
                                tagText.setText(timeArr[0])
                                contentText.text = "${timeArr[1]}.${timeArr[2]}"
                            }
                            // Joins at most the first two lucky names, each followed by a space.
                            // For example, ["x","y","z"] gives "x y " and ["x"] gives "x ".
                            var conStr = ""
                            if (dailyFortuneDetailEntity.lucky_name.size > 2) {
                                for (i in 0..1) {
                                    conStr += "${dailyFortuneDetailEntity.lucky_name[i]} "
                                }
                            } else {
                                dailyFortuneDetailEntity.lucky_name.forEach { item ->
                                    conStr += "$item "
                                }
                            }
                            footerText.text = conStr
                            var con1Str = ""
                            // Same two-item cap for forbidden names, shown in nameText.
                            if (dailyFortuneDetailEntity.forbid_name.size > 2) {
                                for (i in 0..1) {
                                    con1Str += "${dailyFortuneDetailEntity.forbid_name[i]} "
                                }
                            } else {
                                dailyFortuneDetailEntity.forbid_name.forEach { item ->
                                    con1Str += "$item "
                                }
                            }
                            nameText.text = con1Str
                        }
                    }
                    1 -> {
                        with(binding.childLayout2) {
                            visible(root)
                            bgImage.loadImage(StringUtil.getWholeUrl(getFortuneViewModel().posterResource.value?.style2_data?.style1_img))
                            dailyFortuneTitle.text = dailyFortuneDetailEntity.revive_day[0].name
                            ratingBar.setRating(dailyFortuneDetailEntity.revive_day[0].star_level.toFloat())
                            tipsText.text = dailyFortuneDetailEntity.revive_day[0].tips
                            // Up-info rows are built only when fortune_up_info is present; they
                            // use the default "DayMode" colors until updatePosterBackground
                            // switches them.
                            dailyFortuneDetailEntity.fortune_up_info?.run {
                                addUpInfoRows(this)
                            }
                            (getTimeArgument() as String?)?.run {
                                // "A-B-C" becomes slashText "/A" and dailyFortuneDate "B.C".
                                val timeArr = split("-")
                                slashText.text = "/${timeArr[0]}"
                                dailyFortuneDate.text = "${timeArr[1]}.${timeArr[2]}"
                            }
                        }
                    }
                    2 -> {
                        with(binding.childLayout3) {
                            visible(root)
                            photoImage.loadImage(StringUtil.getWholeUrl(dailyFortuneDetailEntity.revive_day[0].icon_url))
                            dailyFortuneTitle.text = dailyFortuneDetailEntity.revive_day[0].name
                            ratingBar.setRating(dailyFortuneDetailEntity.revive_day[0].star_level.toFloat())
                            (getTimeArgument() as String?)?.run {
                                val timeArr = split("-")
                                subtitleText.text = timeArr[0]
                                dailyFortuneDate.text = "${timeArr[1]}.${timeArr[2]}"
                            }
                            // Unlike style 0, this style lists every lucky and forbidden name,
                            // each followed by a space.
                            var conStr = ""
                            dailyFortuneDetailEntity.lucky_name.forEach { item ->
                                conStr += "$item "
                            }
                            extraText.text = conStr

                            var con1Str = ""
                            dailyFortuneDetailEntity.forbid_name.forEach { item ->
                                con1Str += "$item "
                            }
                            nameText.text = con1Str

                            fortuneGoddessContent.text = dailyFortuneDetailEntity.goddess_list.tips
                            // The null check guards the list, but the loop reads indices 0 to 6,
                            // so fortune_list must hold at least seven entries.
                            dailyFortuneDetailEntity.fortune_list?.run {
                                // Cleared first because LiveData can emit again, for example after
                                // a configuration change, and each emission would otherwise append
                                // seven more bars.
                                if (dailyFortuneChartLayout.childCount > 0) {
                                    dailyFortuneChartLayout.removeAllViews()
                                }
                                for (i in 0..6) {
                                    addScoreBar(dailyFortuneChartLayout, dailyFortuneDetailEntity.fortune_list[i])
                                }

                            }
                            // Badges are rebuilt for every adversity entry, in list order, into
                            // leftLayout.
                            dailyFortuneDetailEntity.luck_adversity?.run {
                                if (leftLayout.childCount > 0) {
                                    leftLayout.removeAllViews()
                                }
                                for (i in dailyFortuneDetailEntity.luck_adversity) {
                                    inflateAdversityView(i)
                                }

                            }
                            // Lucky-symbol tiles are rebuilt in list order with the default
                            // "DayMode" backgrounds.
                            dailyFortuneDetailEntity.lucky_symbol?.run {
                                if (footerLayout.childCount > 0) {
                                    footerLayout.removeAllViews()
                                }
                                for (i in dailyFortuneDetailEntity.lucky_symbol) {
                                    addLuckySymbolView(i)
                                }

                            }
                        }
                    }
                    3 -> {
                        with(binding.childLayout4) {
                            visible(root)
                            // Style 3's background comes from the first image of style3_data, like
                            // style 0 uses style1_data.
                            imgBg.loadImage(StringUtil.getWholeUrl(getFortuneViewModel().posterResource.value?.style3_data?.imgs?.get(0)))
                            avatarImage.loadImage(StringUtil.getWholeUrl(dailyFortuneDetailEntity.revive_day[0].icon_url))
                            scoreText.text = dailyFortuneDetailEntity.revive_day[0].name
                            ratingBar.setRating(dailyFortuneDetailEntity.revive_day[0].star_level.toFloat())
                            (getTimeArgument() as String?)?.run {
                                val timeArr = split("-")
                                contentText.text = "/${timeArr[0]}"
                                dateText.text = "${timeArr[1]}.${timeArr[2]}"
                            }
                            // The goddess tip fills tagText, which child4's edit dialog later
                            // seeds from and overwrites.
                            tagText.text = dailyFortuneDetailEntity.goddess_list.tips
                        }
                    }
                }
            }
        })

        // Only style 1 uses the poster resource here, for its revive-day icon; the other styles
        // read posterResource.value directly when the detail observer fires.
        getFortuneViewModel().posterResource.observe(this, Observer {
            when (tabType) {
                1 -> {
                    binding.childLayout2.iconImage.loadImage(StringUtil.getWholeUrl(it.revive_day_icon))
                }
                else -> {}
            }
        })

    }

    override fun initData() {
    }

    override fun initViews() {
        // The arguments are cast without checks, so a wrongly typed "fortuneData" or
        // "posterResource" value throws ClassCastException.
        arguments?.get("fortuneData")?.run {
            getFortuneViewModel().dailyFortuneDetail.value = this as DailyFortuneDetailEntity
        }
        arguments?.get("posterResource")?.run {
            getFortuneViewModel().posterResource.value = this as PosterResource
        }
        // The isFortuneShare flag is passed into SendCommentDialogFragment through its own
        // argument bundle.
        val bundle = Bundle()
        bundle.putBoolean("isFortuneShare", true)
        commentDialog = SendCommentDialogFragment.newInstance(bundle)
        // Hint and caption of each editable style both open the same dialog; see onChild3ClickEdit
        // and onChild3TextClick.
        binding.childLayout3.clickEdit.setOnClickListener(::onChild3ClickEdit)
        binding.childLayout3.fortuneGoddessContent.setOnClickListener(::onChild3TextClick)
        binding.childLayout4.clickEdit.setOnClickListener(::onChild4ClickEdit)
        binding.childLayout4.tagText.setOnClickListener(::onChild4TextClick)
    }


    /**
     * Only stores the index. Nothing is re-rendered, so it has to be called before the observers
     * fire in order to take effect.
     */
    fun setTabType(type: Int) {
        tabType = type
    }

    /**
     * Applies a newly chosen background. For styles 0 and 3, imgUrl is an image path; for style 1
     * it is compared with the style-1 image; for style 2 it is the mode string itself.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updatePosterBackground(imgUrl: String) {
        when (tabType) {
            0 -> {
                // A path containing "takephoto_cache" is treated as a local URI and shown in the
                // crop view. Anything else is loaded as a remote image after
                // StringUtil.getWholeUrl.
                if (imgUrl.contains("takephoto_cache")) {
                    visible(binding.childLayout1.imgBgCrop)
                    gone(binding.childLayout1.imgBg)
                    binding.childLayout1.imgBgCrop.setImageURI(Uri.parse(imgUrl))
                } else {
                    gone(binding.childLayout1.imgBgCrop)
                    visible(binding.childLayout1.imgBg)
                    binding.childLayout1.imgBg.loadImage(StringUtil.getWholeUrl(imgUrl))
                }

            }
            // Style 1 counts as "DayMode" only when imgUrl equals style2_data.style1_img, the same
            // image the observer loads by default; any other image switches every text to the dark
            // scheme.
            1 -> {
                val tvList = mutableListOf<TextView>()
                with(binding.childLayout2) {
                    tvList.add(dailyFortuneTitle)
                    tvList.add(dailyFortuneStateTitle)
                    tvList.add(dailyFortuneDate)
                    applyTextColors(tvList.toTypedArray(),
                        if(imgUrl == getFortuneViewModel().posterResource.value?.style2_data?.style1_img) "DayMode" else "DarkMode")
                    tipsText.setTextColor(
                        resources.getColor(
                            if (imgUrl == getFortuneViewModel().posterResource.value?.style2_data?.style1_img) {
                                R.color.color_his_item_tips_bg
                            } else {
                                R.color.color_b6b7c5
                            }
                        )
                    )
                    slashText.setTextColor(
                        resources.getColor(
                            if (imgUrl == getFortuneViewModel().posterResource.value?.style2_data?.style1_img) {
                                R.color.color_ff4040
                            } else {
                                R.color.color_b6b7c5
                            }
                        )
                    )

                    // The rows are rebuilt so their text colors match the new scheme; this
                    // dereferences the lateinit detail entity.
                    dailyFortuneDetailEntity.fortune_up_info?.run {
                        addUpInfoRows(this, if(imgUrl == getFortuneViewModel().posterResource.value?.style2_data?.style1_img)  "DayMode" else "DarkMode")
                    }
                }
                binding.childLayout2.bgImage.loadImage(StringUtil.getWholeUrl(imgUrl))
            }
            // The mode is passed straight through. Banner and applyTextColors test for "DarkMode"
            // while subtitleText tests for "DayMode", so only these two exact strings give a
            // consistent look.
            2 -> {
                with(binding.childLayout3) {
                    bannerImage.setImageResource(
                        if (imgUrl == "DarkMode") {
                            R.drawable.fortune_share3_2_top_bg
                        } else {
                            R.drawable.fortune_share3_top_bg
                        }
                    )
                    applyTextColors(
                        arrayOf(dailyFortuneTitle, dailyFortuneDate, shouldText, avoidText, fortuneGoddessContent),
                        imgUrl
                    )
                    subtitleText.setTextColor(
                        resources.getColor(
                            if (imgUrl == "DayMode") {
                                R.color.color_ff4040
                            } else {
                                R.color.color_b6b7c5
                            }
                        )
                    )
                    // Score bars and lucky-symbol tiles are cleared and rebuilt with the new mode,
                    // because their track colors and backgrounds are fixed when each item is
                    // inflated.
                    if (dailyFortuneChartLayout.childCount > 0) {
                        dailyFortuneChartLayout.removeAllViews()
                    }
                    // Like the observer, this reads fortune_list[0..6], so it needs seven entries
                    // and a detail already delivered.
                    for (i in 0..6) {
                        addScoreBar(dailyFortuneChartLayout, dailyFortuneDetailEntity.fortune_list[i], imgUrl)
                    }
                    if (footerLayout.childCount > 0) {
                        footerLayout.removeAllViews()
                    }
                    for (i in dailyFortuneDetailEntity.lucky_symbol) {
                        addLuckySymbolView(i, imgUrl)
                    }
                }
            }
            3 -> {
                // Same local-versus-remote rule as style 0, applied to child4's two background
                // views.
                if (imgUrl.contains("takephoto_cache")) {
                    visible(binding.childLayout4.imgBgCrop)
                    gone(binding.childLayout4.imgBg)
                    binding.childLayout4.imgBgCrop.setImageURI(Uri.parse(imgUrl))
                } else {
                    gone(binding.childLayout4.imgBgCrop)
                    visible(binding.childLayout4.imgBg)
                    binding.childLayout4.imgBg.loadImage(StringUtil.getWholeUrl(imgUrl))
                }
            }
        }
    }

    // Hides the edit hint of the current poster style.
    fun showClickEdit() {
        // Only styles 2 and 3 have an edit hint; other tab types do nothing.
        when (tabType) {
            2 -> {
                gone(binding.childLayout3.clickEdit)
            }
            3 -> {
                gone(binding.childLayout4.clickEdit)
            }
            else -> {

            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    fun setClickTextListener(clickTextListener: ClickTextListener) {
        this.clickTextListener = clickTextListener
    }

    /**
     * A fun interface, so callers can pass a lambda such as setClickTextListener { ... }.
     */
    fun interface ClickTextListener{
        fun onTextClick()
    }

}
