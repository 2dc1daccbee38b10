/*
 * Builds the synastry call from the view model's current time, scale, location, archive ids, live
 * tid and month astro fields.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

/**
 * 合盘请求
 */
internal suspend fun lookOtherAstroRequest(
    model: AstroViewViewModel,
    astroEn: String
): IBaseResult<List<BaseInfoAstroResponse>> {
    // Every "1" and "2" is stripped from astroEn, so "ab12" is sent as "ab". The date is formatted
    // to the minute. live_tid falls back to 1 while tidLive holds no value.
    return model.service.getLookOtherAstro(
        url = "/api/v52/look_other_astro",
        astro = astroEn.replace("1", "").replace("2", ""),
        datetime = model.currentTime.toString("yyyy-MM-dd HH:mm"),
        scale = model.scale,
        longitude = model.location.longitude,
        latitude = model.location.latitude,
        archives_id = if (model.archivesId2 == null
            || model.archivesId2 == "0"
        ) {
            // With no usable second archive id (null or "0"), archives_id carries the first
            // archive id.
            model.archivesId1
        } else {
            // When a second id exists, archives_id is null. The pair goes through archives_id1 and
            // archives_id2, swapped when astroEn ends with "2".
            null
        },
        archives_id1 = if (astroEn.endsWith("2")) model.archivesId2 else model.archivesId1,
        archives_id2 = if (astroEn.endsWith("2")) model.archivesId1 else model.archivesId2,
        live_tid = model.tid.value ?: 1,
        month_astro_id = model.astroId,
        month_astro_kind = model.astroKind,
    )
}
