/*
 * Groups the day, month and year activity entries into one Serializable value.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneDayActiveEntity(
    val day_active: FortuneActivityEntity,
    val month_active: FortuneActivityEntity,
    val year_active: FortuneActivityEntity,
):Serializable
