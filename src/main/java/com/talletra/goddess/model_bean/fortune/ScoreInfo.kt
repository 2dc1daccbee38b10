/*
 * An entry of a fortune section's score list; no screen reads its fields.
 */
package com.talletra.goddess.model_bean.fortune

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ScoreInfo : Parcelable
