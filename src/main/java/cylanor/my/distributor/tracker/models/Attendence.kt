/*
 * Gson model for one attendance record, holding check-in and check-out location, coordinates, time
 * and image for an employee, plus route plan, status and timestamps. Each @SerializedName maps a
 * snake_case JSON key to its property. Every value, coordinates and times included, is a nullable
 * String, so callers must null-check and parse them before doing any arithmetic or date handling.
 */
package cylanor.my.distributor.tracker.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy use all nineteen properties. Since every property
 * is a var, changing one after the object is stored in a hash-based collection changes its hash.
 */
data class Attendence (


    @SerializedName("name"               ) @Expose var name              : String?,
    @SerializedName("employee_name"      ) @Expose var employee_name     : String?,
    @SerializedName("employee_id"        ) @Expose var employeeId        : String?,
    @SerializedName("id"                 ) @Expose var id                : String?,
    @SerializedName("user_id"            ) @Expose var userId            : String?,
    @SerializedName("checkin_location"   ) @Expose var checkinLocation   : String?,
    @SerializedName("checkin_latitude"   ) @Expose var checkinLatitude   : String?,
    @SerializedName("checkin_longitude"  ) @Expose var checkinLongitude  : String?,
    @SerializedName("checkin_time"       ) @Expose var checkinTime       : String?,
    @SerializedName("checkout_location"  ) @Expose var checkoutLocation  : String?,
    @SerializedName("checkout_latitude"  ) @Expose var checkoutLatitude  : String?,
    @SerializedName("checkout_longitude" ) @Expose var checkoutLongitude : String?,
    @SerializedName("checkout_time"      ) @Expose var checkoutTime      : String?,
    @SerializedName("checkin_image"      ) @Expose var checkinImage      : String?,
    @SerializedName("checkout_image"     ) @Expose var checkoutImage     : String?,
    @SerializedName("route_plan"         ) @Expose var routePlan         : String?,
    @SerializedName("status"             ) @Expose var status            : String?,
    @SerializedName("created"            ) @Expose var created           : String?,
    @SerializedName("updated"            ) @Expose var updated           : String?


    )
