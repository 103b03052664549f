/*
 * Maps the appointment list of a response to client entries, each identified only by its company
 * name.
 */
package cylanor.my.distributor.tracker.models

import java.util.ArrayList

data class ClientListResponse(val appointment_list: ArrayList<ClientListModel>?) : BaseResponse() {

     data class ClientListModel(
        val company_name: String,
    ) {
         /**
          * Only the class itself can assign these properties because their setters are private, so
          * outside callers get read-only values.
          */
         var email: String? = null
            private set
         var concerned_person: String? = null
            private set
         var concerned_person_designation: String? = null
            private set
        var company_address: String? = null
            private set
        var phone: String? = null
            private set
        var company_visit: String? = null
            private set

        var last_date: String? = null
            private set

        var last_time: String? = null
            private set
        var status: String? = null
            private set
        var id: String? = null
            private set
         /**
          * String conversion yields only the company name.
          */
         override fun toString(): String {
             return company_name
         }

         /**
          * Equality and hashCode use only company_name. Two entries with the same company but
          * different id or status are therefore equal and collapse in sets.
          */
         override fun equals(other: Any?): Boolean {
             if (this === other) return true
             if (other !is ClientListModel) return false

             if (company_name != other.company_name) return false

             return true
         }

         override fun hashCode(): Int {
             return company_name.hashCode()
         }
     }
}
