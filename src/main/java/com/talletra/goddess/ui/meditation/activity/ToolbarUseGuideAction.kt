/*
 * Opens the use-guide web page for this list's meditation from the toolbar.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import com.talletra.goddess.util.RouteUtils

class ToolbarUseGuideAction(
    private val context: Context,
    private val activity: MeditateListActivity
) : Function0<Unit> {
    override fun invoke() {
        // The id is read when clicked, so the page follows the view model's current id.
        RouteUtils.openUrl(
            context,
            "link",
            "https://web.example/web/meditate/use_guide?id=${activity.viewModel.idFlow.value}"
        )
    }
}
