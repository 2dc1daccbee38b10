/*
 * Offers Compose pieces for working with archives: a helper that launches the archive picker for a
 * result, a placeholder text with a default label, and a row that shows one archive's avatar and
 * name with a trailing arrow. The caller supplies the request code and reads the picker's result
 * in its own activity result handling.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo

// Opens the archive picker; the context must be an Activity.
fun startArchivesChoice(context: Context, requestCode: Int) {
    LogUtils.e("requestCode===$requestCode")
    val activity = context as Activity
    // The picker's result comes back to this activity's onActivityResult with the same
    // requestCode, so the caller must match on it there.
    activity.startActivityForResult(
        Intent(activity, ArchivesChoiceAndPackageActivity::class.java),
        requestCode
    )
}


/**
 * The default text is resolved from resources during composition; wrapContentHeight centers the
 * text vertically when the modifier imposes a taller height.
 */
@Composable
fun ArchivesEmpty(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.set_archives)
) {
    Text(
        text = text,
        modifier = modifier.wrapContentHeight(Alignment.CenterVertically),
        color = colorResource(id = 2131100114),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun ArchivesInfoView(modifier: Modifier, archivesInfo: ArchivesInfo) {
    // Children run left to right: avatar, name, then a weighted spacer that takes all leftover
    // width so the arrow sits at the right edge.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null avatar is passed as an empty string, so AvatarImageForUrl decides what an empty
        // URL shows.
        AvatarImageForUrl(Modifier.padding(start = 10.dp), archivesInfo.avatar ?: "", 28.dp)
        Text(
            text = archivesInfo.name,
            modifier = Modifier.padding(10.dp),
            color = colorResource(id = 2131100075),
            fontSize = 14.sp
        )
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(id = R.drawable.ic_arrow_black),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 14.dp)
                .size(16.dp)
        )
    }

}
