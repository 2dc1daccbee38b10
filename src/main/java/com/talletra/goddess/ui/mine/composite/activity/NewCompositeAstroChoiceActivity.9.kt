/*
 * An activity screen for choosing two archives to combine into a composite chart of one of five
 * relationship types. onCreate fills the view model before any UI runs: the first archive id comes
 * from the logged-in user, the second from the "archives_id" extra, and the type from the
 * "comment" extra. ArchivesInfoLayout reads the type through viewModel() to pick its background
 * art. onResume reloads composite history every time the screen comes to the front.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import com.talletra.goddess.util.AstroResourceUtils
import eventbus.MessageBus
import win.regin.user.UserInfoUtils

class NewCompositeAstroChoiceActivity : BaseComposeActivity() {

    /**
     * Draws one archive as an 86dp background chosen by type, with a 66dp avatar centred on it,
     * followed by the name and a sun, moon and rising line. Tapping the box starts an ACTION_PICK
     * intent limited to this app's package. Whatever result comes back is passed to onChoose as
     * the ActivityResult's toString() form.
     */
    @Composable
    fun ArchivesInfoLayout(modifier: Modifier = Modifier, archivesInfo: ArchivesInfo, onChoose: (String) -> Unit) {
        val ctx = LocalContext.current
        // remember keeps the loaded settings across recompositions, so the resource load runs once
        // per composition instance.
        val baseInfo : AstroBaseSettingInfoEntity = remember {
            AstroResourceUtils.loadBaseSettingInfo(ctx)
        }
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            onChoose(it.toString())
        }
        Column(modifier= modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier= Modifier
                .size(86.dp)
                .noEffectClick {
                    launcher.launch(Intent(Intent.ACTION_PICK).setPackage(ctx.packageName))
                }
            ) {
                Image(painter = painterResource(id = when(vm.compositeType) {
                    CompositeType.PUBLIC -> R.drawable.ic_composite_public_bg
                    CompositeType.LOVE -> R.drawable.ic_composite_love_bg
                    CompositeType.MARRIAGE -> R.drawable.ic_composite_marry_bg
                    CompositeType.CAUSE -> R.drawable.ic_composite_cause_bg
                    CompositeType.FRIEND -> R.drawable.ic_composite_friend_bg
                }), contentDescription = null,
                    modifier= Modifier.size(86.dp)
                )
                AvatarImageForUrl(modifier= Modifier.align(Alignment.Center), url = archivesInfo.avatar ?: "", defaultRes = R.drawable.ic_archives_default, sizeLayout = 66.dp)
            }
            // An archive with isself equal to 1 shows a fixed label instead of its name. Any other
            // archive's name goes through keepArchivesNameLength with a limit of 6.
            val iname = if (archivesInfo.isself == 1) "自己" else StringUtil.keepArchivesNameLength(archivesInfo.name, 6)
            Text(text = iname, modifier= Modifier.padding(top = 8.dp), color = colorResource(id = R.color.b2), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            var atext = AstroResourceUtils.buildSunMoonRisingTextWithSeparator(baseInfo, archivesInfo.sun, archivesInfo.moon, archivesInfo.asc, "·")
            // Strips every "座" from the joined text, leaving shorter sign names around the "·"
            // separators.
            atext = atext?.replace("座".toRegex(), "")
            // If the builder returns null, no second Text is drawn and the column ends after the
            // name.
            atext?.run {
                Text(text = this, modifier= Modifier.padding(top = 6.dp), color = colorResource(
                    id = R.color.c10
                ), fontSize = 10.sp, textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Preview only: it renders the public type item with an empty click handler.
     */
    @Composable
    @Preview
    fun TypeDialogItemLayoutPreview() {
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        TypeDialogItemLayout(LocalContext.current, modifier = Modifier.padding(top = 16.dp), enable = true, title = if (UserInfoUtils.isHg()) "大众关系" else "大众合盘", icon = R.drawable.ic_composite_type_public, isSelected = vm.compositeType == CompositeType.PUBLIC) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays out behind the system bars from its
        // first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // When the user has no archive id, firstArchiveId keeps whatever value the view model
        // already held.
        UserInfoUtils.archivesIdOrNull?.run {
            getViewModel().firstArchiveId.value = this
        }
        val typeStr = intent.getStringExtra("comment")
        val archiveId = intent.getStringExtra("archives_id")
        archiveId?.run {
            getViewModel().secondArchiveId.value = this
        }
        typeStr?.run {
            // Three different labels all map to CAUSE. Any other string, including an empty one,
            // gives PUBLIC. If the extra is absent, compositeType is left untouched.
            getViewModel().compositeType = when(typeStr) {
                "恋人" -> CompositeType.LOVE
                "朋友" -> CompositeType.FRIEND
                "客户" -> CompositeType.CAUSE
                "工作" -> CompositeType.CAUSE
                "案例" -> CompositeType.CAUSE
                else -> CompositeType.PUBLIC
            }
        }
        // The observer is tied to this activity's lifecycle, so share results only set loading
        // while the screen is alive.
        MessageBus.get("shareSuccess").observe(this) {
            getViewModel().loading = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing true on every resume refreshes the history after the user returns from another
        // screen, such as a share or pick flow.
        getViewModel().loadCompositeHistory(true)
    }
}
