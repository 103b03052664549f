/*
 * Holds a sales-list reply (message, success text, sale entries) and, through @Parcelize, can be
 * written into a Parcel with its list included.
 */
package cylanor.my.distributor.tracker.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SalesList(


      @Expose
      @SerializedName("message") var message: String?,
      @Expose
      @SerializedName("success") var success: String?,
      @Expose
      @SerializedName("sale_list") var sale_list: List<Sale_list>?

):Parcelable
