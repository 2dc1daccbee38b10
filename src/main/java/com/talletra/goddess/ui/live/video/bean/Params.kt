/*
 * Holds nullable string request parameters that Gson can map from JSON and that Android can pass
 * between components as a Parcelable. The Parcel constructor must read fields in the same order
 * that writeToParcel writes them.
 */
package com.talletra.goddess.ui.live.video.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Params() : Parcelable {

    /**
     * Android looks up CREATOR to rebuild a Params from a Parcel, and it hands the work to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            return Params(parcel)
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }

    var did: String? = null
    var model: String? = null
    var sign: String? = null
    var time: String? = null
    var version: String? = null
    var timezone: String? = null
    var channel : String? = null

    /**
     * Gson reads and writes these four fields under the hyphenated keys, not the property names.
     */
    @SerializedName("access-token")
    var access_token: String? = null
    @SerializedName("app-type")
    var app_type: String? = null
    @SerializedName("distinct-id")
    var distinct_id: String? = null
    @SerializedName("phone-version")
    var phone_version: String? = null

    /**
     * Any change to this order must also be made in writeToParcel, or values land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this() {
        did = parcel.readString()
        model = parcel.readString()
        sign = parcel.readString()
        time = parcel.readString()
        version = parcel.readString()
        timezone = parcel.readString()
        access_token = parcel.readString()
        app_type = parcel.readString()
        distinct_id = parcel.readString()
        phone_version = parcel.readString()
        channel = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(did)
        parcel.writeString(model)
        parcel.writeString(sign)
        parcel.writeString(time)
        parcel.writeString(version)
        parcel.writeString(timezone)
        parcel.writeString(access_token)
        parcel.writeString(app_type)
        parcel.writeString(distinct_id)
        parcel.writeString(phone_version)
        parcel.writeString(channel)
    }
}
