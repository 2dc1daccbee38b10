/*
 * Binds home-feed entries into one of three row layouts and reports row taps through a single
 * callback. ItemTypeDelegate picks a view type from each entry's dynamicEntity.type, and the init
 * block maps those types to layouts. convert then routes each holder to a bind method by its
 * itemViewType, so the three sets of numbers must stay in step. Every binder loads the thumbnail,
 * avatar and badge list the same way. The two feed-item binders also attach a listener that blocks
 * repeat taps on the row for 1000 ms.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.beans.home.HomeBottomContentEntity
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AvatarLabelHelper
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList

import win.regin.view.widget.CircleImageView

class HomeAdapter2 : BaseDelegateMultiAdapter<HomeBottomContentEntity, BaseViewHolder>(), LoadMoreModule {

    // 添加监听函数类型属性（参数：点击数据、类型、位置）
    var clickListener: ((data: GoddessDynamicEntity, type: Int, position: Int) -> Unit)? = null
    /**
     * The type values registered here must match those ItemTypeDelegate returns and those convert
     * handles.
     */
    init {
        setMultiTypeDelegate(ItemTypeDelegate())
        getMultiTypeDelegate()?.run {
            addItemType(2, R.layout.item_home_img)
            addItemType(3, R.layout.item_home_text_img)
            addItemType(10, R.layout.item_home_header)
        }
    }


    /**
     * Dispatches on the holder's view type rather than re-reading the entity, so each holder gets
     * the binder for the layout it was inflated with: 2 goes to bindVideoItem, 3 to bindTitledItem
     * and 10 to bindAuthorCard.
     */
    override fun convert(holder: BaseViewHolder, entity: HomeBottomContentEntity) {
        when (holder.itemViewType) {
            2 -> {
               bindVideoItem(holder, entity.dynamicEntity)
            }
            3 -> {
                bindTitledItem(holder, entity.dynamicEntity)
            }
            10 -> {
                bindAuthorCard(holder, entity.dynamicEntity)
            }
        }
    }

    // 按动态类型返回条目类型，未知类型按2处理
    private class ItemTypeDelegate : BaseMultiTypeDelegate<HomeBottomContentEntity>() {
        /**
         * Any dynamicEntity.type other than 3 or 10 falls back to 2. For example, a type of 0 or 7
         * uses item_home_img and is bound by bindVideoItem, so convert only ever sees registered
         * types.
         */
        override fun getItemType(data: List<HomeBottomContentEntity>, position: Int) = data[position].let {
            when {
                it.dynamicEntity.type==2 -> 2
                it.dynamicEntity.type==3-> 3
                it.dynamicEntity.type==10-> 10
                else -> 2
            }
        }
    }

    /**
     * Fills the header row with the thumbnail (a square placeholder on load error), the avatar at
     * size 40 with its adornment, the badges, the author name and the title. The name comes from
     * entity.name, with a fixed fallback when it is null or empty. No click listener is set on
     * this row.
     */
    private fun bindAuthorCard(holder: BaseViewHolder, entity: GoddessDynamicEntity) {
        Glide.with(context).load(StringUtil.getWholeUrl(entity.thumb))
            .error(R.drawable.ic_default_square)
            .into(holder.getView<CircleImageView>(R.id.image))

        // 找子级控件
        val avatar = holder.getView<UIAvatar>(R.id.uiAvatar)
        val badgeList = holder.getView<UIImgLabelList>(R.id.iconViewList)
        AvatarLabelHelper.setAvatar(avatar, entity.avatar, 40f, entity.avatar_adorn)

        //标签列表
        if (entity.badge != null && entity.badge.size > 0) {
            badgeList.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(badgeList, entity.badge)
        } else {
            badgeList.visibility = View.GONE
        }

        holder.setText(R.id.home_auther_name, if (TextUtils.isEmpty(entity.name)) "星座女神" else entity.name)
            .setText(R.id.tvTitle, entity.title)
    }

    private fun bindVideoItem(holder: BaseViewHolder, entity: GoddessDynamicEntity) {
        Glide.with(context).load(StringUtil.getWholeUrl(entity.thumb))
            .error(R.drawable.ic_default_square)
            .into(holder.getView<CircleImageView>(R.id.image))

        // When data_type is 2, the white background, title, time, play icon and like count are all
        // hidden; any other value shows them. Both states are written on every bind, so a recycled
        // holder never carries over the previous item's visibility.
        holder.setGone(R.id.white_bg, entity.data_type == 2)
            .setGone(R.id.tvTwoTitle, entity.data_type == 2)
            .setGone(R.id.tvTwoTime, entity.data_type == 2)
            .setGone(R.id.ivPlay, entity.data_type == 2)
            .setGone(R.id.tvLike, entity.data_type == 2)

        val textView = holder.getView<TextView>(R.id.tvTwoTitle)
        val textView2 = holder.getView<TextView>(R.id.tvTwoTime)
        val ivLike = holder.getView<ImageView>(R.id.ivPlay)

        // Title and time are written whenever they are shown, that is for any data_type other than 2.
        // A null title becomes an empty string, and the time gets a slash prefix, so a time of
        // "10:30" shows as "/ 10:30".
        if (entity.data_type != 2) {
            textView.text = entity.title ?: ""
            textView2.text = "/ ${entity.time}"
        }

        // The liked icon appears only when is_good is exactly 1; any other value, including 0,
        // shows the normal heart.
        ivLike.setImageResource(
            if (entity.is_good == 1) R.mipmap.svg_home_like_icon else R.drawable.home_heart_normal
        )

        // 找子级控件
        val avatar = holder.getView<UIAvatar>(R.id.uiAvatar)
        val badgeList = holder.getView<UIImgLabelList>(R.id.iconViewList)
        val ivLabel = holder.getView<ImageView>(R.id.ivLabel)
        AvatarLabelHelper.setAvatar(avatar, entity.avatar, 40f, entity.avatar_adorn)

        //标签列表
        if (entity.badge != null && entity.badge.size > 0) {
            badgeList.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(badgeList, entity.badge)
        } else {
            badgeList.visibility = View.GONE
        }

        //文字标签
        if(entity.tag == null){
            holder.setText(R.id.text, entity.user_des ?: "")
            holder.setGone(R.id.text, entity.user_des == null)
            holder.setGone(R.id.ivLabel, true)
        } else {
            //加载图片标签
            holder.setGone(R.id.ivLabel, false)
            holder.setGone(R.id.text, true)
            Glide.with(context).load(StringUtil.getWholeUrl(entity.tag)).into(ivLabel)
        }



        // 设置其他文本
        holder.setText(R.id.tv_des, entity.introduction)
            .setText(R.id.home_auther_name, if (TextUtils.isEmpty(entity.author)) "星座女神" else entity.author)
            .setText(R.id.tvLike, if (entity.good_num == 0) "点赞" else "${entity.good_num}")
            .setText(R.id.tvComment, if (entity.comment_num == 0) "评论" else "${entity.comment_num}")

        // A new listener is built on each bind so it captures the current entity. It keeps the
        // holder rather than a fixed position, so the reported adapterPosition is read at tap
        // time. That position may be RecyclerView's NO_POSITION (-1) if the row is being removed.
        holder.getView<View>(R.id.root).setOnClickListener(
            TypeTwoClickListener(holder.getView(R.id.root),1000L,  this,entity,holder)
        )

    }

    /**
     * onClick makes the row unclickable, invokes clickListener with type 2, and posts a runnable
     * that restores clickability after delayMillis, so a second tap within 1000 ms is ignored. The
     * disable and re-enable still happen when clickListener is null.
     */
    private class TypeTwoClickListener(
        private val button: View,
        private val delayMillis: Long,
        private val adapter: HomeAdapter2,
        private val entity: GoddessDynamicEntity,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // 点击后暂时禁用，延时恢复以防重复点击
            button.isClickable = false
            // 调用适配器的监听函数
             adapter.clickListener?.invoke(entity, 2, holder.adapterPosition)
            // postDelayed queues the runnable on the view's main-thread message queue, so
            // clickability is restored on the UI thread.
            button.postDelayed(TypeTwoEnableClickRunnable(button), delayMillis)
        }

        private class TypeTwoEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }



    /**
     * Unlike bindVideoItem, this binder always writes the title and time, uses a different pair of
     * liked and normal icons, has no tag or user_des handling, and hides tv_des for an empty
     * introduction.
     */
    private fun bindTitledItem(holder: BaseViewHolder, entity:  GoddessDynamicEntity) {
        Glide.with(context).load(StringUtil.getWholeUrl(entity.thumb))
            .error(R.drawable.ic_default_square)
            .into(holder.getView<CircleImageView>(R.id.image))

        val  textView = holder.getView<TextView>(R.id.tvTwoTitle)
        val  textView2 = holder.getView<TextView>(R.id.tvTwoTime)
        val  ivLike = holder.getView<ImageView>(R.id.ivPlay)

        textView.text = entity.title ?: ""
        textView2.text = "/ ${entity.time}"



        ivLike.setImageResource(
            if (entity.is_good == 1) R.drawable.icon_like_img else R.drawable.icon_normal_img
        )

        // 找子级控件
        val avatar = holder.getView<UIAvatar>(R.id.uiAvatar)
        val badgeList = holder.getView<UIImgLabelList>(R.id.iconViewList)

        AvatarLabelHelper.setAvatar(avatar, entity.avatar, 40f, entity.avatar_adorn)

        //标签列表
        if (entity.badge != null && entity.badge.size > 0) {
            badgeList.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(badgeList, entity.badge)
        } else {
            badgeList.visibility = View.GONE
        }



        // 设置其他文本
        holder.setText(R.id.tv_des, entity.introduction)


        // Requires introduction to be non-null; an empty string hides tv_des so the row leaves no
        // blank line.
        holder.setGone(R.id.tv_des, entity.introduction.isEmpty())


        // Zero like or comment counts show a placeholder word instead of the digit. For example,
        // good_num 0 shows the label, while good_num 12 shows "12".
        holder.setText(R.id.home_auther_name, if (TextUtils.isEmpty(entity.author)) "星座女神" else entity.author)
            .setText(R.id.tvLike, if (entity.good_num == 0) "点赞" else "${entity.good_num}")
            .setText(R.id.tvComment, if (entity.comment_num == 0) "评论" else "${entity.comment_num}")

        holder.getView<View>(R.id.root).setOnClickListener(
            TypeThreeClickListener(holder.getView(R.id.root),1000L,  this,entity,holder)
        )

    }

    /**
     * Uses the same 1000 ms debounce as TypeTwoClickListener and also passes 2 as the type
     * argument, so the callback receives the same type for both item kinds.
     */
    private class TypeThreeClickListener(
        private val button: View,
        private val delayMillis: Long,
        private val adapter: HomeAdapter2,
        private val entity: GoddessDynamicEntity,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // 点击后暂时禁用，延时恢复以防重复点击
            button.isClickable = false
            // 调用适配器的监听函数
            adapter.clickListener?.invoke(entity, 2, holder.adapterPosition)
            button.postDelayed(TypeThreeEnableClickRunnable(button), delayMillis)
        }

        private class TypeThreeEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
