/*
 * Holds one record's fields as nullable strings plus an optional attachment list, so it can be
 * passed between Android components as a Parcelable.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, so every field type, Attachment included, must be
 * parcelable.
 */
@Parcelize
data class Model(
        val id: String?,
        val user_id: String?,
        val admin_id: String?,
        val first_name: String?,
        val owner_name: String?,
        val mobile_no: String?,
        val existing_business: String?,
        val status: String?,
        val lat: String?,
        val lon: String?,
        val location: String?,
        val remarks: String?,
        val created: String?,
        val updated: String?,
        val emp_name: String?,
        val attachments: ArrayList<Attachment>?
) : Parcelable
