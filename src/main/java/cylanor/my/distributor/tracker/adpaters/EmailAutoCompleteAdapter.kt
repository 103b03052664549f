/*
 * Suggests complete email addresses in an auto-complete field. The constructor's list holds known
 * address endings. The filter joins the typed part before @ to each matching ending, and
 * publishing swaps those candidates into the adapter's list. getView then renders that list one
 * string per row, while itemsAll keeps the full set of endings between filter passes.
 */
package cylanor.my.distributor.tracker.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

class EmailAutoCompleteAdapter(context: Context, private val viewResourceId: Int, private val items: ArrayList<String>) : ArrayAdapter<String>(context, viewResourceId, items) {
    private val TAG = "EmailAutoCompleteAdapter"
    /**
     * A separate copy is needed because ArrayAdapter keeps and changes the list it was given:
     * publishResults calls clear() and add(), which rewrite items, so filtering must read from
     * this untouched copy.
     */
    private val itemsAll: ArrayList<String> = ArrayList(this.items)
    private val suggestions: ArrayList<String> = ArrayList()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var v = convertView
        if (v == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent. The cast below requires the root view of viewResourceId
            // to be a TextView.
            v = vi.inflate(this.viewResourceId, null)
        }
        val email = this.items[position]
        val Email = v as TextView?

        Email?.text = email

        return v

    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    private var nameFilter: Filter = object : Filter() {
        // Returns the suggestion unchanged, so picking one puts the full address into the text
        // field.
        override fun convertResultToString(resultValue: Any): String {
            return resultValue as String
        }

        // Once "@" is typed, suggests the known items that start with the text from "@" on,
        // each prefixed with the part typed before "@".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint != null) {
                val emailnumber = constraint.toString()
                if (emailnumber.indexOf("@") != -1) {
                    val emailname = emailnumber.substring(emailnumber.indexOf("@"))
                    var emailnam: String
                    try {
                        emailnam = emailnumber.substring(0, emailnumber.indexOf("@"))
                    } catch (e: Exception) {
                        emailnam = ""
                    }


                    val suggestions = ArrayList<String>()
                    for (cp in itemsAll) {
                        if (cp.toLowerCase().startsWith(emailname.toLowerCase())) {
                            suggestions.add(emailnam + cp)
                        }
                    }
                    val filterResults = FilterResults()
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    return filterResults
                } else
                    return FilterResults()
            } else {
                return FilterResults()
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            val filteredList = results?.values as ArrayList<String>?
            if (results != null && results.count > 0) {
                clear()
                if (filteredList != null)
                    for (c in filteredList) {
                        add(c)
                    }
                notifyDataSetChanged()
            }
        }
    }
}
