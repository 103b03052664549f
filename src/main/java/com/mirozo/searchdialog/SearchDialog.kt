/*
 * Builds and shows a modal dialog with a title, a close icon, a search box and a filterable list,
 * then hands the tapped item to the caller. Each call to showDialog inflates a fresh layout and
 * AlertDialog and wires a DialogAdapter over the given items. Every text change in the search box
 * goes to the adapter's filter.
 */
package com.mirozo.searchdialog

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class SearchDialog<out T : SearchableModel>(
        private val activity: Activity,
        private val items: ArrayList<T>,
        private val title: String = "Select or Search Items",
        private val style: Int = 0,
        private val onItemSelect: (T) -> Unit
) {
    fun showDialog() {
        val builder = AlertDialog.Builder(activity)
        val dialogView : View = activity.layoutInflater.inflate(R.layout.search_dialog_layout, null)
        val textView = dialogView.findViewById<TextView>(R.id.spinerTitle)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        val imageView = dialogView.findViewById<ImageView>(R.id.close)
        val searchBox = dialogView.findViewById<EditText>(R.id.searchBox)
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()
        val win = dialog.window
        // style is used as the window animation resource, and the default 0 sets no animation
        // resource.
        win?.attributes?.windowAnimations = style
        // Back presses and taps outside do not close the dialog, so it closes only through the
        // close icon or a selection.
        dialog.setCancelable(false)
        textView.text = title

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The callback passes the selected item on first and dismisses the dialog afterwards.
        val adapter = DialogAdapter(activity, items) {
            onItemSelect(it)
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        recyclerView.isNestedScrollingEnabled = false


        imageView.setOnClickListener {
            dialog.dismiss()
        }

        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               // Each change filters with the whole current text of the box, so deleting
               // characters widens the list again.
               adapter.filter.filter(searchBox.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        dialog.show()

    }

}
