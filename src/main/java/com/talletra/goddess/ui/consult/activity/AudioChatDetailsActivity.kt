/*
 * Declares an activity for voice consultation chat that keeps an activity-scoped view model and a
 * few call and photo state fields. It draws two Compose pieces: a grey rounded announcement box,
 * and a white card that shows a star-map icon beside astrology text lines and passes taps to its
 * AstroInto entity.
 */
package com.talletra.goddess.ui.consult.activity

import android.net.Uri
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

/**
 * 语音咨询聊天
 */
class AudioChatDetailsActivity : AppCompatActivity() {

    private var isCallConnected: Boolean = false

    private var dialogShown: Boolean = false

    private var photoUri: Uri? = null

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomPhotoDialog: BottomPhotoDialog

    /**
     * Read lazily from the launching intent's "id" int extra on first access, yielding 0 when the
     * extra is absent.
     */
    private val bottomBarHeight by lazy { intent.getIntExtra("id", 0) }

    /**
     * The viewModels() delegate ties this instance to the activity, so it survives configuration
     * changes such as rotation.
     */
    private val chatDetailsViewModel: ChatDetailsViewModel by viewModels()

    @Composable
    private fun renderAnnouncementItem(
        text: String = "1.用户问题已审核通过，回复可帮助提高用户咨询积极性。\n" +
                "2.该功能是为了用户更好的了解咨询师，发送的内容不可包含和咨询服务不相关的内容，如审核中发现存在违规行为，将立即封禁!"
    ) {
        // Padding before background leaves a 16dp outer margin, and padding after it insets the
        // text 16dp by 10dp inside the rounded grey box.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color(0XFFB9B9B9), RoundedCornerShape(10.dp))
                .padding(horizontal =16.dp, vertical = 10.dp),
            text = text,
            color = colorResource(id = R.color.white),
            fontSize = 12.sp,
            lineHeight = 20.sp
        )
    }

    @Composable
    private fun renderAstroInfoLayout(into: ChatDetailList.ChatDetailsEntity.AstroInto) {
        // The context is read during composition because CompositionLocals cannot be read inside
        // the click lambda, which runs later.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.white), RoundedCornerShape(6.dp))
                .padding(8.dp)
                .noEffectClick { into.astroInfoClick(context) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip this icon.
            Image(
                modifier = Modifier.size(42.dp),
                painter = painterResource(id = R.mipmap.star_map_icon),
                contentDescription = null
            )
            Column(
                modifier = Modifier.padding(start = 6.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Each string becomes its own line spaced 2dp apart, so an empty list leaves only
                // the icon in the card.
                into.list.forEach {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.black1),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

}
