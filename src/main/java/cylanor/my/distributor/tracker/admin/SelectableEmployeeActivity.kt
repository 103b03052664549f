/*
 * Shows a checkable list of employees and hands the chosen ones back to the caller. Callers open
 * it through start, which puts the list, a title, a preselection and a mode string into the
 * intent. In "view" mode the passed list is shown as it is and no done item appears. Otherwise the
 * list is fetched from the employee API on an IO thread, with results handled on the main thread.
 * The adapter owns the selection, and done returns adapter.selected under "data". The pending
 * fetch lives in one CompositeDisposable that onDestroy clears.
 */
package cylanor.my.distributor.tracker.admin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_selectable_employee.*
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.SelectableEmployeeAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.models.admin.EmployeeListResponse
import cylanor.my.distributor.tracker.models.admin.EmployeeModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.PreferenceUtils
import cylanor.my.distributor.tracker.utils.SnackBarUtils

class SelectableEmployeeActivity : AppCompatActivity() {

    /**
     * Preselection from the intent; it reaches the adapter only after a successful fetch, so view
     * mode never uses it.
     */
    private var selected: ArrayList<EmployeeModel>? = null
    private val disposable = CompositeDisposable()
    private var adapter: SelectableEmployeeAdapter? = null
    /**
     * Intent action; "view", compared ignoring case, picks read-only mode here and in
     * onCreateOptionsMenu.
     */
    private var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the adapter is built, because the adapter receives it.
        action = intent.action

        val title = intent.getStringExtra("title")
        val data = intent.getParcelableArrayListExtra<EmployeeModel>("data")
        selected = intent.getParcelableArrayListExtra("selected")

        setContentView(R.layout.activity_selectable_employee)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(title)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        adapter = SelectableEmployeeAdapter(this, action)
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        // Pushes select-all or select-none to the adapter, then relabels the box with the opposite
        // choice.
        checkBox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                adapter?.setSelectAll(isChecked)
                if (isChecked) {
                    checkBox?.text = "Select None"
                } else {
                    checkBox?.text = "Select All"
                }
            }
        })

        // Example: an action of "VIEW" counts as view mode, while a null action goes to
        // getEmployees.
        if ("view".equals(action, ignoreCase = true)) {
            if (data !== null) {
                adapter?.updateList(data)
                empty?.visibility = View.GONE
            } else {
                // With no list passed, the adapter still gets an empty list and the empty view
                // shows.
                empty?.visibility = View.VISIBLE
                adapter?.updateList(ArrayList())
            }
        } else {
            getEmployees()
        }

    }

    /**
     * Requests employees for the stored user id and user type; a success of "1" fills the list,
     * while any other value empties it and shows the server message.
     */
    private fun getEmployees() {
        disposable.add(
            APIService.getEmployeeApi().employeeListApi(
                PreferenceUtils.getInstance().userId,
                M.getUserType()
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    Consumer { response: EmployeeListResponse? ->
                        if (response != null) {
                            if ("1" == response.success) {
                                adapter?.updateList(response.employeeModel as ArrayList<EmployeeModel>)

                                // Applied after updateList has replaced the rows, so the
                                // preselection is set against the new list.
                                selected?.let {
                                    adapter?.selected = it
                                }
                                empty?.visibility = View.GONE
                            } else {
                                adapter?.updateList(ArrayList())
                                empty?.visibility = View.VISIBLE

                                root?.let { SnackBarUtils.show(it, response.message) }
                            }
                        } else {
                            // A null response is handled like a failure but shows the generic
                            // error string.
                            empty?.visibility = View.VISIBLE
                            adapter?.updateList(ArrayList())

                            root?.let { SnackBarUtils.show(it, R.string.unexpected_error) }
                        }
                    },
                    Consumer { e: Throwable ->
                        empty?.visibility = View.VISIBLE

                        // On a network or parse error the empty view shows but the list keeps its
                        // previous rows.
                        Log.e(TAG, "getEmployees: ", e)
                        root?.let { SnackBarUtils.show(it, e.localizedMessage) }
                    }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the pending fetch so its callbacks do not touch the views of a destroyed
        // activity.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts as back and sets no result, so the caller gets the default cancelled result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_done) {
            val intent = Intent()
            // The selection goes back under the same "data" key used for the input list.
            intent.putExtra("data", adapter?.selected)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The done item exists only outside view mode, so view mode can only be left without a
        // result.
        if (!"view".equals(action, ignoreCase = true)) {
            menuInflater.inflate(R.menu.menu_done, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private const val TAG = "SelectableEmployeeActiv"

        /**
         * Request code the caller's result arrives with.
         */
        const val ADD_EMPLOYEE = 307

        /**
         * list and selected may be null; passing a null list in view mode leads to the empty view.
         */
        fun start(
            context: Activity,
            list: ArrayList<EmployeeModel>?,
            action: String?,
            title: String,
            selected: ArrayList<EmployeeModel>?
        ) {
            val intent = Intent(context, SelectableEmployeeActivity::class.java)
            intent.putExtra("data", list)
            intent.putExtra("title", title)
            intent.putExtra("selected", selected)
            intent.action = action
            context.startActivityForResult(intent, ADD_EMPLOYEE)
        }
    }
}
