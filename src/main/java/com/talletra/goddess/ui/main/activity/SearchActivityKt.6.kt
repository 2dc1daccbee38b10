/*
 * Renders one community plaza feed item as a Compose card and handles taps on it. A tap on an item
 * whose data_type is not 1 packs its id and data type into a Bundle and starts
 * CommunityPlazaDetailsActivity, while data_type 1 passes the article's target and link to
 * JumpUtil. The body draws the header through communityPlazaAvatarLayout first, then branches on
 * data_type. Articles show a thumbnail card whose shape depends on article_data.type. Every other
 * post shows tags, text, photos, record, astronomy info, comments and a counter bar. The caller's
 * modifier is passed to many inner elements as well as to the outer Column, so anything it carries
 * is applied at each of those points.
 */
package com.talletra.goddess.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaDetailsActivity
import com.talletra.goddess.util.RouteUtils
import java.io.Serializable

/**
 * 广场条目布局
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommunityPlazaLayout(modifier: Modifier = Modifier, item: CommunityPlazaEntity.DataItem) {
    // The Context is read here during composition because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // The click modifier sits on the outer Column before fillMaxWidth and padding, so taps
    // anywhere in the card navigate, including the header and the 16.dp side padding.
    Column(
        modifier = modifier
            .noEffectClick {
                // Only data_type 1 is routed by the article's own target and link. Every other
                // value goes to the detail screen, including values the body does not draw
                // specially.
                if (item.data_type != 1) {
                    // The pairs are typed Any? so the loop below can choose the Bundle setter from
                    // each value's runtime type. The detail screen must read "detailId" and
                    // "dataType" with the getter that matches the type stored here.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "detailId" to item.id,
                        "dataType" to item.data_type
                    )
                    val intent = Intent(context, CommunityPlazaDetailsActivity::class.java)
                    val bundle = Bundle()
                    for ((key, value) in pairs) {
                        // The first matching branch wins, so an Int is stored with putInt before
                        // the Serializable check is reached. A value that matches no branch, null
                        // included, is left out of the Bundle without any error.
                        when (value) {
                            is Int -> bundle.putInt(key, value)
                            is Float -> bundle.putFloat(key, value)
                            is Double -> bundle.putDouble(key, value)
                            is Long -> bundle.putLong(key, value)
                            is Boolean -> bundle.putBoolean(key, value)
                            is String -> bundle.putString(key, value)
                            is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                            is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                            is Serializable -> bundle.putSerializable(key, value)
                            is Parcelable -> bundle.putParcelable(key, value)
                        }
                    }
                    // putExtras copies every entry of the bundle into the intent's extras in one
                    // call.
                    intent.putExtras(bundle)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the Context is not
                    // an Activity. Assigning the property replaces any existing flags rather than
                    // adding to them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent);
                } else {
                    // When article_data is null, both target and link reach JumpUtil as null,
                    // because each safe call yields null on its own.
                    RouteUtils.jumpByTarget(
                        context,
                        item.article_data?.target,
                        item.article_data?.link
                    )
                }


            }
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        //布局1
        CommunityPlazaAvatarLayout(item, modifier)
        /// 下部分的布局2
        Column(
            modifier = modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Article items draw everything from article_data. If article_data is null, the apply
            // block below is skipped and only the header appears above an empty padded Column.
            if (item.data_type == 1) {
                // Inside apply, bare names such as type, thumb, title and introduction resolve to
                // article_data's fields. The counters and is_zan are still read from item.
                item.article_data?.apply {
                    // Types 1, 6 and 3 use a full-width banner with the title underneath. Any
                    // other type, unlisted values included, falls to the side-by-side layout with
                    // a 124 by 190 image.
                    if (type == 1 || type == 6 || type == 3) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The Box overlays children in the same area, so the star icon drawn
                            // after the banner lands on top of it.
                            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                                // The banner is full width and 78.dp tall. The clip comes after
                                // the size modifiers, so the 10.dp corners are cut at the final
                                // size.
                                ImageForUrl(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .height(78.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                    , url = thumb
                                )

                                // In this layout only type 3 gets the star overlay. The
                                // side-by-side layout below always draws it.
                                if (type == 3) {

                                    // align(TopEnd) pins the icon to the Box's top-right corner.
                                    // The padding then insets it 7.dp from the top and 9.dp from
                                    // the end.
                                    Image(
                                        painter = painterResource(id = R.drawable.lbank_homepage_community_star_icon),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(top = 7.dp, end = 9.dp)
                                    )
                                }
                            }
                            // A null title becomes an empty Text, so its 12.dp top padding still
                            // takes up space.
                            Text(
                                text = title ?: "",
                                modifier = modifier.padding(top = 12.dp),
                                color = colorResource(id = R.color.color_text_normal_primary),
                                fontSize = 16.sp
                            )
                            // This row holds the read and like counters.
                            Row(
                                modifier = modifier.padding(top = 12.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The weighted Spacer takes all free width in the row, which
                                // pushes both counters to the end edge.
                                Spacer(modifier = modifier.weight(1f))
                                //阅读
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.lbank_homepage_community_plaza_detail_read_num_icon),
                                        contentDescription = ""
                                    )
                                    // In the article branch the read count is always printed as
                                    // is. The -99 hiding rule applies only in the post branch
                                    // further down.
                                    Text(
                                        text = item.read_num.toString(),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )

                                }
                                //赞数
                                Row(
                                    modifier = modifier.padding(start = 24.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    // The selected icon appears only when is_zan equals 1. Every
                                    // other value, 2 included, shows the normal icon here.
                                    Image(
                                        painter = painterResource(id = if (item.is_zan == 1) R.drawable.lbank_homepage_community_plaza_zan_selected_icon else R.drawable.lbank_homepage_community_plaza_zan_normal_icon),
                                        contentDescription = ""
                                    )
                                    // The label is picked by data_type (4 gives "鼓励", 5 gives
                                    // "祝福", anything else "赞同"). Inside this branch data_type is
                                    // always 1, so the label here is always "赞同". The colour
                                    // switches on zan_num being exactly 1: a count of 1 uses the
                                    // on-primary-container colour, and 0 or 2 use the
                                    // surface-variant one.
                                    Text(
                                        text = titleOrCount(
                                            if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同",
                                            item.zan_num
                                        ),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = colorResource(id = if (item.zan_num == 1) R.color.color_text_on_primary_container else R.color.color_text_on_surface_variant),
                                        fontSize = 12.sp
                                    )

                                }
                            }

                        }
                    } else {
                        // The fixed 190.dp height matches the image height. It also gives the text
                        // column a bounded height, which its weighted Spacer needs in order to
                        // push the counters to the bottom.
                        Row(
                            modifier = modifier
                                .height(190.dp)
                            ,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                                // The image is fixed at 124 by 190 dp with 4.dp corners, whatever
                                // the size of the source image.
                                ImageForUrl(
                                    modifier = Modifier
                                        .size(width = 124.dp, height = 190.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                    , url = thumb
                                )
                                // In this layout the star overlay is drawn for every type that
                                // reaches it.
                                Image(
                                    painter = painterResource(id = R.drawable.lbank_homepage_community_star_icon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(top = 7.dp, end = 9.dp)
                                )
                            }

                            // The text column starts 16.dp after the image and shares the row's
                            // 190.dp height.
                            Column(
                                modifier = modifier.padding(start = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The title is capped at two lines of 22.sp, so it uses at most
                                // 44.sp before the ellipsis.
                                Text(
                                    text = title ?: "",
                                    color = colorResource(id = R.color.color_text_normal_primary),
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                                // The introduction is capped at five lines of 20.sp (100.sp) plus
                                // a 6.dp gap. Together with the title, this keeps the text within
                                // the 190.dp row in most cases.
                                Text(
                                    text = introduction ?: "",
                                    modifier = modifier.padding(top = 6.dp),
                                    color = colorResource(id = R.color.text_color_on_surface_variant),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 5
                                )
                                // Inside the height-bounded Column, this weighted Spacer absorbs
                                // the leftover height, so the counter row always sits at the
                                // bottom of the card.
                                Spacer(modifier = modifier.weight(1f))

                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    // Here the Spacer absorbs the row's spare width, so the
                                    // counters align to the end edge, as in the banner layout.
                                    Spacer(modifier = modifier.weight(1f))
                                    //阅读
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start,
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.lbank_homepage_community_plaza_detail_read_num_icon),
                                            contentDescription = ""
                                        )
                                        // This is the same unfiltered read count as in the banner
                                        // layout.
                                        Text(
                                            text = item.read_num.toString(),
                                            modifier = modifier.padding(start = 2.dp),
                                            color = "#AFB1B7".toColor(),
                                            fontSize = 12.sp
                                        )

                                    }
                                    //赞数
                                    Row(
                                        modifier = modifier.padding(start = 24.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start,
                                    ) {
                                        // The icon rule is the same as above: only is_zan equal to
                                        // 1 selects the highlighted icon.
                                        Image(
                                            painter = painterResource(id = if (item.is_zan == 1) R.drawable.lbank_homepage_community_plaza_zan_selected_icon else R.drawable.lbank_homepage_community_plaza_zan_normal_icon),
                                            contentDescription = ""
                                        )
                                        // data_type is 1 throughout this branch, so the label
                                        // resolves to "赞同" every time.
                                        Text(
                                            text = titleOrCount(
                                                if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同",
                                                item.zan_num
                                            ),
                                            modifier = modifier.padding(start = 2.dp),
                                            color = colorResource(id = if (item.zan_num == 1) R.color.color_text_on_primary_container else R.color.color_text_on_surface_variant),
                                            fontSize = 12.sp
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The post branch handles every data_type other than 1. Each optional section
                // below is drawn only when its field is non-null, so absent sections leave no gap.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //话题标签
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start

                    ) {
                        // The tag text and the tag images are checked separately. When tag_info is
                        // null, the images can still appear on their own.
                        val tagInfo = item.tag_list?.tag_info
                        if (tagInfo != null) {
                            // All tags go into one annotated string, so they flow and wrap as a
                            // single Text while each segment keeps its own colour.
                            Text(
                                text = buildAnnotatedString {
                                    // Each tag is wrapped in '#' marks and followed by a space.
                                    // For example, tags titled A and B render as "#A# #B# ", and a
                                    // null title gives "## ".
                                    for (info in tagInfo) {
                                        // When a tag has no color string, it falls back to the
                                        // on-primary-container colour resource.
                                        withStyle(
                                            SpanStyle(
                                                color = info.color?.toColor()
                                                    ?: colorResource(id = R.color.color_text_on_primary_container)
                                            )
                                        ) {
                                            append("#" + (info.title ?: "") + "# ")
                                        }
                                    }
                                },
                                fontSize = 14.sp
                            )
                        }
                        // The tag images are drawn after the tag text in the same vertically
                        // centred row.
                        val tagImg = item.tag_list?.tag_img
                        if (tagImg != null) {
                            // The nested Row keeps all tag images side by side as one unit after
                            // the text.
                            Row {
                                for (img in tagImg) {
                                    // Each image's URL is passed through getWholeUrl before it is
                                    // loaded.
                                    ImageGif(url = img.getWholeUrl())
                                }
                            }
                        }
                    }
                    // The post title has no line limit, so the whole text is shown with 26.sp line
                    // spacing. A null title yields an empty Text that still keeps its 8.dp top
                    // padding.
                    Text(
                        text = item.title ?: "",
                        modifier = modifier.padding(top = 8.dp),
                        color = colorResource(id = R.color.color_text_normal_primary),
                        fontSize = 14.sp,
                        lineHeight = 26.sp
                    )
                    //图片
                    item.photo_list?.let { photoList ->
                        Row(
                            modifier = modifier.padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // 三张图平分屏幕宽度减去边距和间隔后的空间
                            val photoSize = (ScreenWidthDp() - 62) / 3f
                            // Every photo gets the same square size. For example, a screen width
                            // of 375 gives (375 - 62) / 3 ≈ 104.3.dp per photo.
                            for (photo in photoList) {
                                // The placeholder drawable stands in until the photo loads. The
                                // clip follows the size, so each square has 10.dp corners.
                                ImageForUrl(
                                    modifier = modifier
                                        .size(photoSize.dp)
                                        .clip(RoundedCornerShape(10.dp)),
                                    url = photo,
                                    placeholder = R.drawable.community_plaza_photo_placeholder
                                )
                            }
                        }
                    }
                    // The record row is drawn only when recode_data is present. It shows a 13.dp
                    // icon followed by the name.
                    item.recode_data?.let { recodeData ->
                        Row(
                            modifier = modifier.padding(top = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ImageForUrl(url = recodeData.icon, size = 13.dp)
                            Text(
                                text = recodeData.name,
                                modifier = modifier.padding(start = 2.dp),
                                color = colorResource(id = R.color.color_text_on_primary_container),
                                fontSize = 12.sp
                            )
                        }
                    }
                    // The outer padding comes before the background, so the 16.dp top gap stays
                    // outside the rounded fill. The second padding insets the contents by 12 by 7
                    // dp inside it.
                    item.astronomy_info?.let { astronomyInfo ->
                        Row(
                            modifier = modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .background(
                                    colorResource(id = R.color.community_plaza_astronomy_bg),
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 7.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The background comes before the padding, so the white 4.dp-rounded
                            // fill extends behind the 6 by 2 dp padding and frames the title as a
                            // chip.
                            Text(
                                text = astronomyInfo.title ?: "",
                                modifier = modifier
                                    .background(Color.White, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = colorResource(id = R.color.community_plaza_astronomy_title),
                                fontSize = 12.sp
                            )
                            // widthIn(min = 117.dp) keeps the content at least 117.dp wide even
                            // when it is short. Longer content is cut to one line with an
                            // ellipsis.
                            Text(
                                text = astronomyInfo.content ?: "",
                                modifier = modifier
                                    .padding(start = 5.dp)
                                    .widthIn(min = 117.dp),
                                color = colorResource(id = R.color.text_color_on_surface_variant),
                                fontSize = 13.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Each astronomy tag gets its own small Row, so its dot and name stay
                            // centred together.
                            for (tag in astronomyInfo.tag_list) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The padding is applied before the size and the background.
                                    // That gives a 12.dp gap followed by a 6 by 6 dp circle, and
                                    // only the circle is filled. A null tag colour falls back to
                                    // the on-primary-container colour.
                                    Spacer(
                                        modifier = modifier
                                            .padding(start = 12.dp)
                                            .size(6.dp)
                                            .background(
                                                tag.color?.toColor()
                                                    ?: colorResource(id = R.color.color_text_on_primary_container),
                                                CircleShape
                                            )
                                    )
                                    // A null tag name shows as an empty Text, but its coloured dot
                                    // is still drawn.
                                    Text(
                                        text = tag.name ?: "",
                                        modifier = modifier.padding(start = 5.dp),
                                        color = colorResource(id = R.color.color_text_normal_primary),
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                    //评论
                    item.comment_list?.let { commentList ->
                        Column(
                            modifier = modifier.padding(top = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(5.dp)
                        ) {
                            // Comments are stacked with 5.dp between them. Each one is a
                            // full-width pill with 22.dp corners.
                            for (comment in commentList) {
                                Row(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .background("#FAFAFA".toColor(), RoundedCornerShape(22.dp))
                                        .padding(5.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The 20.dp avatar is followed by the comment text on the same
                                    // centred line.
                                    AvatarImageForUrl(url = comment.avatar, size = 20.dp)
                                    // The comment text is cut to one line with an ellipsis, so
                                    // long comments never grow the pill vertically.
                                    Text(
                                        text = comment.content ?: "",
                                        modifier = modifier.padding(start = 4.dp),
                                        fontSize = 12.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                    //赞同等有关的布局
                    Row(
                        modifier = modifier.padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The badge appears only when text_placeholder is neither null nor empty.
                        // Otherwise the row starts directly with the Spacer.
                        if (!item.text_placeholder.isNullOrEmpty()) {
                            // The background and the border share the same 17.dp shape, and the
                            // padding comes after both, so the text sits inside the outlined pill.
                            Row(
                                modifier = modifier
                                    .background("#F1FEFF".toColor(), RoundedCornerShape(17.dp))
                                    .border(1.dp, "#D3F8FC".toColor(), RoundedCornerShape(17.dp))
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.community_plaza_text_placeholder_icon),
                                    contentDescription = ""
                                )
                                Text(
                                    text = item.text_placeholder ?: "",
                                    modifier = modifier.padding(start = 6.dp),
                                    color = "#1EDBE7".toColor(),
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // The weighted Spacer pushes the counter group to the end edge, whether or
                        // not the badge is shown on the left.
                        Spacer(modifier = modifier.weight(1f))
                        // -99 表示不显示该计数
                        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                            //阅读
                            if (item.read_num != -99) {
                                // The parent spacedBy(24.dp) puts gaps only between counters that
                                // are actually shown. A hidden counter takes no space, and the
                                // others close up.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(id = R.drawable.lbank_homepage_community_plaza_detail_read_num_icon),
                                        contentDescription = ""
                                    )
                                    // When shown, the read count is printed as the raw number.
                                    Text(
                                        text = item.read_num.toString(),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            //评论
                            if (item.comment_num != -99) {
                                // The comment counter follows the same -99 rule as the read
                                // counter.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(id = R.drawable.community_plaza_comment_icon),
                                        contentDescription = ""
                                    )
                                    Text(
                                        text = item.comment_num.toString(),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            //反对
                            if (item.zan_num2 != -99) {
                                // The oppose counter has its own count in zan_num2.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The oppose icon is highlighted only when is_zan equals 2,
                                    // while the like icon below needs is_zan 1. This way one
                                    // is_zan value highlights at most one of the two.
                                    Image(
                                        painter = painterResource(id = if (item.is_zan == 2) R.drawable.community_plaza_oppose_selected_icon else R.drawable.community_plaza_oppose_normal_icon),
                                        contentDescription = ""
                                    )
                                    // The colour switches on zan_num2 being exactly 1. A count of
                                    // 1 uses the first hex colour, and 0 or 3 use the grey.
                                    Text(
                                        text = titleOrCount("反对", item.zan_num2),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = if (item.zan_num2 == 1) "#00D8D3".toColor() else "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            //赞数
                            if (item.zan_num != -99) {
                                // The like counter is the last in the group, so it always sits at
                                // the end edge when shown.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(id = if (item.is_zan == 1) R.drawable.lbank_homepage_community_plaza_zan_selected_icon else R.drawable.lbank_homepage_community_plaza_zan_normal_icon),
                                        contentDescription = ""
                                    )
                                    // Here data_type can be any value other than 1, so the label
                                    // really varies. For example, data_type 5 gives "祝福", 4 gives
                                    // "鼓励" and 2 gives "赞同". The colour follows the same exact-1
                                    // rule applied to zan_num.
                                    Text(
                                        text = titleOrCount(
                                            if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同",
                                            item.zan_num
                                        ),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = if (item.zan_num == 1) "#00D8D3".toColor() else "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
