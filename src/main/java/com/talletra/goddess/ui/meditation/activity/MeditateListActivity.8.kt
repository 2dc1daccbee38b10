/*
 * Builds two Compose sections of the meditation list screen: a 318dp header image and a VIP
 * recommendation banner. The header chooses between a blurred Compose image and a View-based image
 * loader by Android version, then emits a local drawable after it. The banner takes its icon,
 * texts and button label from a MeditateDetail.RecommendVip. Its click routes by login state: a
 * logged-in user goes to the order screen with a typed extras bundle, and anyone else goes to the
 * login screen.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import java.io.Serializable
import win.regin.user.UserInfoUtils

/**
 * Builds on DeprecatedComposeActivity, which supplies the viewModel of type MeditateListViewModel
 * that renderTopView reads.
 */
class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {

    /**
     * The img parameter only feeds the pre-Android 12 branch. The Android 12 branch reads
     * viewModel.detail?.share_img instead, and falls back to an empty URL when detail or share_img
     * is null.
     */
    @Composable
    private fun renderTopView(img: String) {
        // Modifier.blur only takes effect from Android 12 on; older versions load the image into a plain view
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ImageForUrl(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(318.dp)
                    .blur(20.dp),
                url = viewModel.detail?.share_img ?: "",
                placeholderId = R.drawable.ui_default_square_small
            )
        } else {
            // The factory creates the ImageView once. update then loads img into it on each
            // recomposition that passes new data, with no crossfade and no corner rounding.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(318.dp),
                factory = {
                    ImageView(it)
                },
                update = {
                    ImageDisplay.load(
                        imageView = it,
                        url = img,
                        crossfade = false,
                        corner = 0,
                        placeholderId = R.drawable.ui_default_square_small
                    )
                }
            )
        }

        // Emitted after the remote image with the same full width and 318dp height. Whether it
        // overlays or follows that image depends on the layout that calls renderTopView.
        Image(
            painter = painterResource(id = R.drawable.ic_me_splash_default),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(318.dp),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * The whole banner row is the entry point to the order flow, not just its button-styled label.
     */
    @Composable
    private fun renderVipView(vip: MeditateDetail.RecommendVip) {
        // Compose applies modifiers outside-in, so this order matters. The first two paddings act
        // as margins outside the rounded background and border, and the 10dp padding after the
        // border insets the content. noEffectClick comes last and wraps the inner area.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 10.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.color_FFF7F0),
                    shape = RoundedCornerShape(30.dp)
                )
                .border(
                    width = 1.dp,
                    color = "#FFE3CC".toColor(),
                    RoundedCornerShape(30.dp)
                )
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .noEffectClick {
                    // The extras are built as typed pairs. For example, "g_type" to 8 holds an
                    // Int, so the loop below stores it with putInt("g_type", 8).
                    val context: Context = this@MeditateListActivity
                    val pairs = arrayOf<Pair<String, Any?>>("g_type" to 8)
                    if (UserInfoUtils.isLogin()) {
                        val intent = Intent(this@MeditateListActivity, MinePlaceOrderActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            // Copy the extras into a bundle by their value type
                            val bundle = Bundle()
                            // when takes the first matching branch. Int, String and the other
                            // boxed primitives are listed before Serializable, so they get typed
                            // put calls instead of putSerializable. A null value matches no branch
                            // and is dropped.
                            for (pair in pairs) {
                                when (pair.second) {
                                    is Int -> bundle.putInt(pair.first, pair.second as Int)
                                    is Float -> bundle.putFloat(pair.first, pair.second as Float)
                                    is Double -> bundle.putDouble(pair.first, pair.second as Double)
                                    is Long -> bundle.putLong(pair.first, pair.second as Long)
                                    is Boolean -> bundle.putBoolean(pair.first, pair.second as Boolean)
                                    is String -> bundle.putString(pair.first, pair.second as String)
                                    is Array<*> -> bundle.putStringArray(pair.first, pair.second as Array<String>?)
                                    is List<*> -> bundle.putStringArrayList(pair.first, pair.second as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, pair.second as Serializable)
                                    is Parcelable -> bundle.putParcelable(pair.first, pair.second as Parcelable)
                                }
                            }
                            // Attaches the extras only when a bundle was built. With an empty
                            // pairs array the intent is sent without extras.
                            intent.putExtras(bundle)
                        }
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        // A logged-out user gets the login screen with the same flag, and no
                        // g_type extra is passed along.
                        val intent = Intent(this@MeditateListActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon becomes an empty URL, so the 28dp slot keeps its size whether or not an
            // image loads.
            ImageForUrl(
                modifier = Modifier.size(28.dp),
                url = vip.icon ?: ""
            )
            // weight(1f) lets the title and description take all width the icon and button leave
            // over, which keeps the button pinned to the row's end.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = vip.title,
                    color = colorResource(id = R.color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = vip.desc,
                    color = colorResource(id = R.color.color_666666),
                    fontSize = 12.sp
                )
            }
            // The button fill reuses the banner background colour as its text colour.
            Text(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.color_E4B97A),
                        shape = RoundedCornerShape(13.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                text = vip.btn_name,
                color = colorResource(id = R.color.color_FFF7F0),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
