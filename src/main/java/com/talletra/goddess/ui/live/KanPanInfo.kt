/*
 * Holds a result with an optional map of archive entries keyed by Int, plus an optional question
 * and description.
 */
package com.talletra.goddess.ui.live

import com.talletra.goddess.model_bean.db.ArchivesInfo

data class KanPanInfo(
        val archivesList: Map<Int, ArchivesInfo>? = null,
        val question:String? = null,
        val desc: String?= null
)
