/*
 * Compose screen that sets the page title from UserInfoUtils.isHg(), draws the composite choice
 * layout, and overlays GuideView when both the view model and the stored user flag allow it.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talletra.goddess.base.compose.BaseComposeActivity
import win.regin.user.UserInfoUtils

class NewCompositeAstroChoiceActivity : BaseComposeActivity() {

    @Composable
    override fun setContentView() {
        // The title is assigned during composition, so it is set again every time this function
        // recomposes.
        getTitleText().value =  if (UserInfoUtils.isHg()) "双人关系" else "关系合盘"
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is composed first so that GuideView, added later in the same Box, is drawn on
            // top of it.
            compositeAstroChoiceLayout()
            // The guide is shown only once: the flag is cleared as soon as it is displayed
            if (viewModel.shouldShowGuide() && UserInfoUtils.isShowRelationGuide()) {
                UserInfoUtils.setShowRelationGuide(false)
                GuideView()
            }
        }
    }

}
