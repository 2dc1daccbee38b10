/*
 * Binds CommentData question posts into item_main_answer rows, with paged loading through
 * LoadMoreModule. The constructor loads the astro base settings once and registers the child click
 * ids. convert then fills each row: avatar and badges, a tag image or a text description, the
 * counters, up to three tarot cards, and a planet/sign/house dice block. The three photo views
 * share one photoUrls list. Each click rebuilds that list from the clicked row's photo_list and
 * then passes the same list instance to the listener set through setClickListener, along with a
 * fixed index from 0 to 2 and the clicked view.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.CommentData
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.AvatarLabelHelper
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList

/**
 * 问答列表适配器
 */
class MainAnswerAdapter(mContext: Context) : BaseQuickAdapter<CommentData, BaseViewHolder>(R.layout.item_main_answer), LoadMoreModule {

    /**
     * Read once at construction and never refreshed. If it is null, the planet and sign name
     * lookups in the dice block yield null text.
     */
    private var astroSetting: AstroBaseSettingInfoEntity? = null
    private var clickListener: ((Int, ImageView, ArrayList<Any>) -> Unit)? = null
    /**
     * Shared by every row and every click. It is cleared and refilled before each callback, so a
     * listener that keeps the reference sees its contents change on the next photo click.
     */
    private val photoUrls = ArrayList<Any>()
    private val mContext: Context
    
    init {
        this.mContext = mContext
        astroSetting = AstroResourceUtils.loadBaseSettingInfo(mContext)
        // These ids are reported through the adapter's item child click listener, which the owner
        // of the adapter sets.
        addChildClickViewIds(
            R.id.ivUserHead,
            R.id.tvAttention,
            R.id.ivImgOne,
            R.id.ivImgTwo,
            R.id.ivMore,
            R.id.tv_answer
        )
    }

    override fun convert(holder: BaseViewHolder, item: CommentData) {
        // 设置头像，带头像框
        val ivAvatar = holder.getView<UIAvatar>(R.id.ivAvatar)
        val ivImgLabel = holder.getView<UIImgLabelList>(R.id.ivImgLabel)
        AvatarLabelHelper.setAvatar(ivAvatar, item.avatar, 38f, item.avatar_adorn)
        AvatarLabelHelper.setBadgeLabels(ivImgLabel, item.badge ?: arrayListOf())
        
        // 没有标签时显示用户描述，否则显示标签图片
        if (item.getTag().isNullOrEmpty()) {
            // With no tag, the text view shows user_des and the tag image is hidden. The other
            // branch does the reverse, so a recycled row never shows both.
            holder.setText(R.id.ivWZtag, item.user_des)
            holder.setGone(R.id.ivWZtag, false)
            holder.setGone(R.id.ivTag, true)
        } else {
            holder.setGone(R.id.ivTag, false)
            holder.setGone(R.id.ivWZtag, true)
            val wholeUrl = StringUtil.getWholeUrl(item.getTag())
            // A null full URL is handed to Glide as an empty string instead of null.
            Glide.with(context).load(wholeUrl ?: "").into(holder.getView<ImageView>(R.id.ivTag))
        }
        
        // 设置昵称，去掉换行符
        holder.setText(R.id.tvUsCardName, item.nickname?.replace("\n", ""))
        
        // 设置同问人数
        // 同问为null或0时显示"同问"，否则显示"数字同问"
        val sameQuestionText = if (item.same_num != null && item.same_num != 0) {
            String.format("%s同问", item.same_num)
        } else {
            "同问"
        }
        holder.setText(R.id.tvAlsoQuestion, sameQuestionText)
        
        // 设置问题内容
        val hasQuestion = !item.question.isNullOrEmpty()
        // Visibility and text are both set on every bind, so a recycled row never keeps the
        // previous question's state.
        holder.setGone(R.id.tvCardContent, !hasQuestion)
        holder.setText(R.id.tvCardContent, item.question)
        
        // 设置问题描述
        val hasQuestionDesc = !item.question_des.isNullOrEmpty()
        holder.setGone(R.id.tvIntroduceContent, !hasQuestionDesc)
        holder.setText(R.id.tvIntroduceContent, item.question_des)
        
        // 设置评论数
        val commentText = if (item.comment_num != null && item.comment_num != 0) {
            // Same rule as the same-question count. A count of 5 shows "5", while null or 0 shows
            // the placeholder word instead.
            item.comment_num.toString()
        } else {
            "讨论"
        }
        holder.setText(R.id.tvAlsoQuestion2, commentText)
        
        // 设置浏览数
        val viewText = if (item.view_num != null && item.view_num != 0) {
            item.view_num.toString()
        } else {
            "浏览"
        }
        holder.setText(R.id.tvBrowseNum, viewText)
        
        // 设置创建时间
        holder.setText(R.id.tvTime, " / ${item.create_time}")
        
        // 设置塔罗牌数据，最多显示三张牌
        if (item.question_data?.tarot_data != null) {
            // 有实际牌面数据时
            if(item.question_data.tarot_data.size > 0){
                // An empty list hides the layout, just like a null one. Card one fills the O1/T1
                // labels, card two O3/T3 and card three O5/T5. tips goes to the O label and name
                // to the T label, and any cards past the third are ignored.
                holder.setGone(R.id.tarotLayout, false)
                // 第一张牌
                holder.setText(R.id.tvCardLabO1, item.question_data.tarot_data[0].tips)
                holder.setText(R.id.tvCardLabT1, item.question_data.tarot_data[0].name)
                
                holder.setText(R.id.tvCardLabO3, "")
                holder.setText(R.id.tvCardLabT3, "")
                holder.setText(R.id.tvCardLabO5, "")
                holder.setText(R.id.tvCardLabT5, "")
                if(item.question_data.tarot_data.size > 1){
                    // 第二张牌
                    holder.setText(R.id.tvCardLabO3, item.question_data.tarot_data[1].tips)
                    holder.setText(R.id.tvCardLabT3, item.question_data.tarot_data[1].name)
                    
                    if(item.question_data.tarot_data.size > 2){
                        // 第三张牌
                        holder.setText(R.id.tvCardLabO5, item.question_data.tarot_data[2].tips)
                        holder.setText(R.id.tvCardLabT5, item.question_data.tarot_data[2].name)
                    }
                }
            }else{
                holder.setGone(R.id.tarotLayout, true)
            }
        } else {
            holder.setGone(R.id.tarotLayout, true)
        }
        
        // 设置星盘数据
        if (item.question_data?.dice_data != null) {
            // The planet, sign and house values are converted with toInt to pick their icons. The
            // raw planet and sign values are used directly as keys into the settings maps to find
            // their whole names.
            holder.setGone(R.id.astrolayout, false)
            
            // 设置图标
            holder.setBackgroundResource(
                R.id.insideImg, 
                LiveUiHelper.getZodiacIconRes(item.question_data.dice_data.planet.toInt())
            )
            holder.setBackgroundResource(
                R.id.insideImg1, 
                LiveUiHelper.getSignImageRes(item.question_data.dice_data.sign.toInt())
            )
            holder.setBackgroundResource(
                R.id.insideImg2, 
                LiveUiHelper.getHouseIconRes(item.question_data.dice_data.house.toInt())
            )
            
            // 设置文字
            val planetText = astroSetting?.planet?.get(item.question_data.dice_data.planet)?.whole
            val signText = astroSetting?.sign?.get(item.question_data.dice_data.sign)?.whole
            holder.setText(R.id.cstName, planetText)
            // Only the first two characters of the sign's whole name are shown. The house is shown
            // as its number followed by 宫, so house 7 becomes "7宫".
            holder.setText(R.id.sgnName, signText?.substring(0, 2))
            holder.setText(R.id.hseName, "${item.question_data.dice_data.house}宫")
        } else {
            holder.setGone(R.id.astrolayout, true)
        }

        // 设置图片点击事件
        holder.getView<ImageView>(R.id.ivImgOne).setOnClickListener { view ->
            loadPhotoUrls(holder.adapterPosition - 1)
            // The list is rebuilt before the callback runs, so the listener always receives the
            // clicked row's photos. The index is fixed per view: 0 for ivImgOne, 1 for ivImgTwo
            // and 2 for ivImg_three.
            clickListener?.invoke(0, holder.getView(R.id.ivImgOne), photoUrls)
        }
        holder.getView<ImageView>(R.id.ivImgTwo).setOnClickListener { view ->
            loadPhotoUrls(holder.adapterPosition - 1)
            clickListener?.invoke(1, holder.getView(R.id.ivImgTwo), photoUrls)
        }
        holder.getView<ImageView>(R.id.ivImg_three).setOnClickListener { view ->
            loadPhotoUrls(holder.adapterPosition - 1)
            clickListener?.invoke(2, holder.getView(R.id.ivImg_three), photoUrls)
        }
    }

    /**
     * Indexes data with the position it is given. Callers pass adapterPosition minus one, so a
     * click at adapter position 3 reads data[2]. Each photo_list entry is appended to a fixed CDN
     * base, and a null photo_list leaves the list empty.
     */
    private fun loadPhotoUrls(pos: Int) {
        val data = this.data
        photoUrls.clear()
        data[pos].photo_list?.forEach { s ->
            photoUrls.add("https://oss.astro-cdn.example//" + s)
        }
    }

    /**
     * Passing null removes the callback, after which photo clicks only rebuild photoUrls.
     */
    fun setClickListener(clickListener: ((Int, ImageView, ArrayList<Any>) -> Unit)?) {
        this.clickListener = clickListener
    }
}
