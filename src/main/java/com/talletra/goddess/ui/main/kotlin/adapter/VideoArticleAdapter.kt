/*
 * Binds a mixed feed of video and article entries, each a GoddessDynamicEntity, into rows whose
 * layout depends on the entity's type. ItemTypeDelegate turns each entity's type into a view type,
 * the init block registers one layout per view type, and convert sends each row to the matching
 * bind method. Each bind method loads the thumbnail, avatar, badges and tag or user text, then
 * sets the counters and attaches a click listener to the row's operation area. That listener
 * ignores repeat taps for a while and forwards the entity, a kind code and the current position to
 * itemClickListener, which the host sets.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AvatarLabelHelper
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList
import win.regin.view.widget.CircleImageView
import kotlin.math.roundToInt

/**
 * 视频&文章混合列表Adapter
 */
class VideoArticleAdapter : BaseDelegateMultiAdapter<GoddessDynamicEntity, BaseViewHolder>(), LoadMoreModule {

    /**
     * Receives the tapped entity, a kind code (1 for video rows, 2 for both article rows) and the
     * holder's adapter position at tap time; when null, taps still briefly disable the view but do
     * nothing else.
     */
    var itemClickListener: ((GoddessDynamicEntity, Int, Int) -> Unit)? = null

    /**
     * Computed once, on the first video bind, and then reused for every row. For example, a 1080px
     * screen at density 3 gives 1080 - 84 - 162 = 834px; later changes to the screen width are not
     * picked up.
     */
    private val thumbWidth: Int by lazy {
        DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(28f) - DisplayUtils.dp2px(54f)
    }

    init {
        // The delegate has to be installed before getMultiTypeDelegate can return it for the
        // layout registration below. A view type with no registered layout here has no row layout
        // to inflate.
        setMultiTypeDelegate(ItemTypeDelegate())
        getMultiTypeDelegate()?.apply {
            addItemType(2, 2131559450)
            addItemType(3, 2131559451)
            addItemType(6, 2131559417)
            addItemType(10, 2131559449)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoddessDynamicEntity) {
        when (holder.itemViewType) {
            // Entities of data type 1 and 6 both arrive as view type 6 through ItemTypeDelegate,
            // and unknown data types arrive as 2.
            1, 6 -> bindVideoItem(holder, item)
            2 -> bindArticleTagItem(holder, item)
            3 -> bindArticleAuthorItem(holder, item)
            10 -> bindTitleItem(holder, item)
        }
    }

    /**
     * 类型1、6条目
     */
    private fun bindVideoItem(holder: BaseViewHolder, entity: GoddessDynamicEntity) {
        val ivThumb = holder.getView<CircleImageView>(2131362197)
        val ivAvatar = holder.getView<UIAvatar>(2131362180)
        val ivTag = holder.getView<ImageView>(2131364509)
        val llBadge = holder.getView<UIImgLabelList>(2131368437)

        // 缩略图宽度固定，高度按原图比例
        val params = ivThumb.layoutParams
        // The width is fixed for every row, so only the height varies with the source image's
        // aspect ratio.
        params.width = thumbWidth
        // When the stored width is 0, the thumbnail is drawn as a square of side
        // thumbWidth.
        if (entity.thumb_width == 0) {
            params.height = thumbWidth
        } else {
            // Height is derived as height/width times thumbWidth. For example, a 600x400 thumb
            // with thumbWidth 834 gives 0.667 × 834 = 556px.
            val height = 1.0f * entity.thumb_height / entity.thumb_width * 1.0f
            params.height = (thumbWidth * height).roundToInt()
        }
        ivThumb.layoutParams = params

        // centerCrop fills the box sized above, so a wrong stored ratio crops the image rather
        // than distorting it.
        Glide.with(context).load(StringUtil.getWholeUrl(entity.thumb))
            .centerCrop().error(2131231566).into(ivThumb)

        AvatarLabelHelper.setAvatar(ivAvatar, entity.avatar, 40f, entity.avatar_adorn)

        val badgeList = entity.badge
        // Rows are recycled, so visibility is set in both branches; otherwise a row without badges
        // could keep an earlier row's labels.
        if (badgeList != null && badgeList.isNotEmpty()) {
            llBadge.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(llBadge, badgeList)
        } else {
            llBadge.visibility = View.GONE
        }

        // Only one of the tag image and the user description is shown: a non-null tag hides the
        // description, and a null tag hides the tag view.
        if (entity.tag == null) {
            holder.setText(2131368066, entity.user_des ?: "")
            // Only null hides the description; an empty string leaves an empty but visible text
            // view.
            holder.setGone(2131368066, entity.user_des == null)
            holder.setGone(2131364509, true)
        } else {
            holder.setGone(2131364509, false)
            holder.setGone(2131368066, true)
            Glide.with(context).load(StringUtil.getWholeUrl(entity.tag)).into(ivTag)
        }

        holder.getView<TextView>(2131362210).text = entity.title
        // A null or empty author falls back to the fixed name "星座女神".
        holder.setText(2131362179, if (entity.author.isNullOrEmpty()) "星座女神" else entity.author)
        holder.setText(2131362209, "/ ${entity.time}")

        val ivFB = holder.getView<ImageView>(2131362205)
        val tvFB = holder.getView<TextView>(2131362207)
        // The selected state is set on both the icon and the count, so their selector drawables
        // and colours switch together; any value other than 1 counts as not liked.
        ivFB.isSelected = entity.is_good == 1
        tvFB.isSelected = entity.is_good == 1
        tvFB.text = StringUtil.getWanStr(entity.good_num)

        val ivRead = holder.getView<ImageView>(2131362202)
        val tvRead = holder.getView<TextView>(2131362204)
        ivRead.isSelected = entity.is_read == 1
        tvRead.isSelected = entity.is_read == 1
        // The read count is shown as a raw number, unlike the like count, which goes through
        // StringUtil.getWanStr.
        tvRead.text = entity.read_num.toString()

        val llOperation = holder.getView<View>(2131362206)
        // A new listener is made on every bind, so it always holds the entity and holder currently
        // shown in this row.
        llOperation.setOnClickListener(VideoClickListener(llOperation, 1000L, this, entity, holder))
    }

    /**
     * 类型2条目，作者名取 name
     */
    private fun bindArticleTagItem(holder: BaseViewHolder, item: GoddessDynamicEntity) {
        // Article rows reuse the avatar, tag and badge view ids of the video row but use a
        // different thumbnail id and fixed-size thumbnails.
        val ivThumb = holder.getView<CircleImageView>(2131367562)
        val ivAvatar = holder.getView<UIAvatar>(2131362180)
        val ivTag = holder.getView<ImageView>(2131364509)
        val llBadge = holder.getView<UIImgLabelList>(2131368437)

        // 缩略图
        Glide.with(context).load(StringUtil.getWholeUrl(item.thumb))
            .error(2131231566).into(ivThumb)

        // A null title is shown as empty text.
        holder.getView<TextView>(2131368589).text = item.title ?: ""
        holder.setText(2131362188, item.introduction)
        // An empty introduction hides its view, so the layout closes the gap instead of showing an
        // empty line.
        holder.setGone(2131362188, item.introduction.isEmpty())
        holder.getView<TextView>(2131368575).text = "/ ${item.time}"

        // 点赞
        val ivFB = holder.getView<ImageView>(2131365344)
        // Type 2 rows use their own pair of liked and unliked icons, which differ from those in
        // bindArticleAuthorItem.
        ivFB.setImageResource(if (item.is_good == 1) 2131689572 else 2131232791)
        // A count of 0 shows the placeholder word instead of "0"; any other count is shown in
        // full, without getWanStr formatting.
        holder.setText(2131365345, if (item.good_num == 0) "点赞" else item.good_num.toString())

        // 评论
        holder.setText(2131362184, if (item.comment_num == 0) "评论" else item.comment_num.toString())

        // 头像
        AvatarLabelHelper.setAvatar(ivAvatar, item.avatar, 40f, item.avatar_adorn)
        val badgeList = item.badge
        if (badgeList != null && badgeList.isNotEmpty()) {
            llBadge.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(llBadge, badgeList)
        } else {
            llBadge.visibility = View.GONE
        }

        // Same tag-or-description rule as in bindVideoItem.
        if (item.tag == null) {
            holder.setText(2131368066, item.user_des ?: "")
            holder.setGone(2131368066, item.user_des == null)
            holder.setGone(2131364509, true)
        } else {
            holder.setGone(2131364509, false)
            holder.setGone(2131368066, true)
            Glide.with(context).load(StringUtil.getWholeUrl(item.tag)).into(ivTag)
        }
        // Type 2 rows take the shown author from name, with the same fallback text when it is null
        // or empty.
        holder.setText(2131362179, if (item.name.isNullOrEmpty()) "星座女神" else item.name)

        val llOperation = holder.getView<View>(2131366836)
        llOperation.setOnClickListener(ArticleTagClickListener(llOperation, 1000L, this, item, holder))
    }

    /**
     * 类型3条目，作者名取 author
     */
    private fun bindArticleAuthorItem(holder: BaseViewHolder, item: GoddessDynamicEntity) {
        // Same as bindArticleTagItem except for the like icons, the author source and the listener
        // class.
        val ivThumb = holder.getView<CircleImageView>(2131367562)
        val ivAvatar = holder.getView<UIAvatar>(2131362180)
        val ivTag = holder.getView<ImageView>(2131364509)
        val llBadge = holder.getView<UIImgLabelList>(2131368437)

        // 缩略图
        Glide.with(context).load(StringUtil.getWholeUrl(item.thumb))
            .error(2131231566).into(ivThumb)

        holder.getView<TextView>(2131368589).text = item.title ?: ""
        holder.setText(2131362188, item.introduction)
        holder.setGone(2131362188, item.introduction.isEmpty())
        holder.getView<TextView>(2131368575).text = "/ ${item.time}"

        // 点赞
        val ivFB = holder.getView<ImageView>(2131365344)
        ivFB.setImageResource(if (item.is_good == 1) 2131232734 else 2131232738)
        holder.setText(2131365345, if (item.good_num == 0) "点赞" else item.good_num.toString())

        // 评论
        holder.setText(2131362184, if (item.comment_num == 0) "评论" else item.comment_num.toString())

        // 头像
        AvatarLabelHelper.setAvatar(ivAvatar, item.avatar, 40f, item.avatar_adorn)
        val badgeList = item.badge
        if (badgeList != null && badgeList.isNotEmpty()) {
            llBadge.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(llBadge, badgeList)
        } else {
            llBadge.visibility = View.GONE
        }

        if (item.tag == null) {
            holder.setText(2131368066, item.user_des ?: "")
            holder.setGone(2131368066, item.user_des == null)
            holder.setGone(2131364509, true)
        } else {
            holder.setGone(2131364509, false)
            holder.setGone(2131368066, true)
            Glide.with(context).load(StringUtil.getWholeUrl(item.tag)).into(ivTag)
        }
        // Type 3 rows take the shown author from author rather than name.
        holder.setText(2131362179, if (item.author.isNullOrEmpty()) "星座女神" else item.author)

        val llOperation = holder.getView<View>(2131366836)
        // Its listener reports kind code 2, the same as type 2 rows, so the callback cannot tell
        // the two article types apart by code.
        llOperation.setOnClickListener(ArticleAuthorClickListener(llOperation, 1000L, this, item, holder))
    }

    /**
     * 类型10条目
     */
    private fun bindTitleItem(holder: BaseViewHolder, item: GoddessDynamicEntity) {
        // Title rows show only the thumbnail, avatar, badges, author name and title, and have no
        // like counts, tag or click listener.
        val ivThumb = holder.getView<CircleImageView>(2131367562)
        val ivAvatar = holder.getView<UIAvatar>(2131362180)
        val llBadge = holder.getView<UIImgLabelList>(2131368437)

        Glide.with(context).load(StringUtil.getWholeUrl(item.thumb))
            .error(2131231566).into(ivThumb)

        AvatarLabelHelper.setAvatar(ivAvatar, item.avatar, 40f, item.avatar_adorn)
        val badgeList = item.badge
        if (badgeList != null && badgeList.isNotEmpty()) {
            llBadge.visibility = View.VISIBLE
            AvatarLabelHelper.setBadgeLabels(llBadge, badgeList)
        } else {
            llBadge.visibility = View.GONE
        }
        // setText returns the holder, so the title is set in the same chain; a null or empty name
        // gets the same fallback as other rows.
        holder.setText(2131362179, if (item.name.isNullOrEmpty()) "星座女神" else item.name)
            .setText(com.talletra.goddess.model_bean.R.id.tvTitle, item.title)
    }

    /**
     * 按数据的 type 映射条目类型，未知 type 按 2 处理
     */
    class ItemTypeDelegate : com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<GoddessDynamicEntity>() {
        /**
         * Reads only the entity's type field at the given position, so the position must be within
         * data.
         */
        override fun getItemType(data: List<out GoddessDynamicEntity>, position: Int): Int {
            return when (data[position].type) {
                1 -> 6
                2 -> 2
                3 -> 3
                6 -> 6
                10 -> 10
                else -> 2
            }
        }
    }

    // 防多次点击监听 - 视频
    class VideoClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: VideoArticleAdapter,
        private val item: GoddessDynamicEntity,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        /**
         * Each tap disables the view, notifies the host and re-enables the view after delay, which
         * is 1000 ms as passed from the bind method.
         */
        override fun onClick(v: View) {
            // Taps are ignored until the posted runnable restores clickability; rebinding the row
            // also restores it, because setOnClickListener makes the view clickable.
            view.isClickable = false
            // The position is read at tap time, so it follows later inserts or removals; it can be
            // RecyclerView.NO_POSITION if the row has been removed.
            adapter.itemClickListener?.invoke(item, 1, holder.adapterPosition)
            // The runnable is posted on the view itself, so it runs on the main thread after the
            // delay.
            view.postDelayed(VideoReenableRunnable(view), delay)
        }

        class VideoReenableRunnable(private val view: View) : Runnable {
            override fun run() { view.isClickable = true }
        }
    }

    // 防多次点击监听 - 文章标签
    class ArticleTagClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: VideoArticleAdapter,
        private val item: GoddessDynamicEntity,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            // Reports kind code 2 for type 2 article rows.
            adapter.itemClickListener?.invoke(item, 2, holder.adapterPosition)
            view.postDelayed(ArticleTagReenableRunnable(view), delay)
        }

        class ArticleTagReenableRunnable(private val view: View) : Runnable {
            override fun run() { view.isClickable = true }
        }
    }

    // 防多次点击监听 - 文章作者
    class ArticleAuthorClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: VideoArticleAdapter,
        private val item: GoddessDynamicEntity,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            // Also reports kind code 2, like ArticleTagClickListener.
            adapter.itemClickListener?.invoke(item, 2, holder.adapterPosition)
            view.postDelayed(ArticleAuthorReenableRunnable(view), delay)
        }

        class ArticleAuthorReenableRunnable(private val view: View) : Runnable {
            override fun run() { view.isClickable = true }
        }
    }
}
