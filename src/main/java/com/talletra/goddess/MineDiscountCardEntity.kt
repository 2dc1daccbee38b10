/*
 * Holds one page of discount-card results with paging counters, and implements Parcelable so
 * Android can carry it in a Bundle or Intent.
 */
package com.talletra.goddess

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field starts null and has a private setter, so code outside the class can only read it.
 */
class MineDiscountCardEntity() : Parcelable {
    var current_page: Int? = null
        private set
    var data: ArrayList<MineDiscountCardItemEntity>? = null
        private set
    var last_page: Int? = null
        private set
    var per_page: Int? = null
        private set
    var total: Int? = null
        private set

    constructor(parcel: Parcel) : this()

    /**
     * Writes nothing, and the parcel constructor reads nothing, so the two stay in step and a
     * rebuilt instance has every field null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineDiscountCardEntity> {
        override fun createFromParcel(parcel: Parcel): MineDiscountCardEntity {
            return MineDiscountCardEntity(parcel)
        }

        override fun newArray(size: Int): Array<MineDiscountCardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
