/*
 * Describes one discount card, with its rules and display flags, and flattens it to and from an
 * Android Parcel. A Parcel stores no field names, so the parcel constructor and writeToParcel must
 * handle the same fields in the same order with the same types. CREATOR is the hook Android uses
 * to rebuild instances.
 */
package com.talletra.goddess

import android.os.Parcel
import android.os.Parcelable

class MineDiscountCardItemEntity() : Parcelable {
    var cid: String? = null
    var name: String? = null
    var desc: String? = null
    var time_des: String? = null
    var dtype: Int = 0
    var discount: String? = null
    var condition: Int = 0
    var use_rule: List<String>? = null

    //优惠卡类型
    var ctype: Int = 0

    var status: Int = 0
    var isExpand: Boolean = false
    var target: String? = null
    var link: String? = null
    var ivExpand: Boolean = false

    /**
     * Reads fields back in the order writeToParcel wrote them; a new field must go at the same
     * position in both methods, or every later field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        cid = parcel.readString()
        name = parcel.readString()
        desc = parcel.readString()
        time_des = parcel.readString()
        dtype = parcel.readInt()
        discount = parcel.readString()
        condition = parcel.readInt()
        // createStringArrayList gives null when a null list was written, so use_rule keeps its
        // nullability.
        use_rule = parcel.createStringArrayList()
        ctype = parcel.readInt()
        status = parcel.readInt()
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isExpand = parcel.readByte() != 0.toByte()
        target = parcel.readString()
        link = parcel.readString()
        ivExpand = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(time_des)
        parcel.writeInt(dtype)
        parcel.writeString(discount)
        parcel.writeInt(condition)
        parcel.writeStringList(use_rule)
        parcel.writeInt(ctype)
        parcel.writeInt(status)
        parcel.writeByte(if (isExpand) 1 else 0)
        parcel.writeString(target)
        parcel.writeString(link)
        parcel.writeByte(if (ivExpand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineDiscountCardItemEntity> {
        override fun createFromParcel(parcel: Parcel): MineDiscountCardItemEntity {
            return MineDiscountCardItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<MineDiscountCardItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
