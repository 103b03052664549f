/*
 * Maps a JSON reply with keys message, success and liaison_list; a missing key leaves its field
 * null.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class GetLiaisonModel(
    @Expose
    @SerializedName("message") var message: String?,
    @Expose
    @SerializedName("success") var success: String?,
    @Expose
    @SerializedName("liaison_list") var liaison_list: List<Liaison_list>?
) : Parcelable
