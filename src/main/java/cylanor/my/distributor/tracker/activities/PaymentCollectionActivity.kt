/*
 * Shows payments collected for one user in two swipeable tabs, distributors first and outlets
 * second, and lets the user search and pull to refresh them. The activity loads the whole list
 * from the employee API on every resume and broadcasts it over EventBus. Each tab fragment keeps
 * its own copy of the lists, shows the one for its section, and filters it again whenever a search
 * event arrives. Refreshes go the other way: a fragment's swipe posts an event, and the activity
 * answers by loading again. Events reach the activity and fragments only between their onStart and
 * onStop.
 */
package cylanor.my.distributor.tracker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_payment_collection.*
import kotlinx.android.synthetic.main.fragment_payment_collection.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import cylanor.my.distributor.tracker.ChaseException
import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.adpaters.PaymentCollectionAdapter
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.events.CollectionDataLoadedEvent
import cylanor.my.distributor.tracker.events.CollectionRefreshEvent
import cylanor.my.distributor.tracker.events.CollectionRevertRefreshEvent
import cylanor.my.distributor.tracker.events.CollectionSearchEvent
import cylanor.my.distributor.tracker.models.PaymentCollectionModel
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.utils.hide
import cylanor.my.distributor.tracker.utils.show
import cylanor.my.distributor.tracker.utils.toast
import cylanor.my.distributor.tracker.widgets.MaterialSearchView

class PaymentCollectionActivity : AppCompatActivity(), MaterialSearchView.OnQueryTextListener {


    /**
     * The [android.support.v4.view.PagerAdapter] that will provide
     * fragments for each of the sections. We use a
     * [FragmentPagerAdapter] derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * [android.support.v4.app.FragmentStatePagerAdapter].
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Read from the "userId" extra that start() writes, and passed unchanged to the API call, so
     * it is null if the activity was started without that extra.
     */
    private var userId: String? = null

    /**
     * Holds the load subscriptions so onDestroy can cancel any request still running.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("userId")
        setContentView(R.layout.activity_payment_collection)
        setSupportActionBar(toolbar)

        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set up the ViewPager with the sections adapter.
        container.adapter = mSectionsPagerAdapter

        // The two listeners keep the ViewPager and the TabLayout in step in both directions:
        // swiping selects the tab, and tapping a tab moves the pager.
        container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(container));

        // Search text is not filtered here; it is forwarded to the fragments through search().
        searchHolder.addQueryTextListener(this)
    }

    /**
     * Posted by a fragment's pull-to-refresh, so a swipe in either tab reloads both tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefresh(event: CollectionRefreshEvent) {
       getData()
    }


    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop means refresh requests are ignored while
        // the activity is not visible.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first time, so coming back from
        // another screen always loads fresh data.
        getData()
    }

    /**
     * Cleared by both the success and error callbacks, so only the first load of this activity
     * instance shows the blocking progress dialog; later loads rely on the tab spinners.
     */
    private var isFirstTime=true
    private fun getData(){
        var dialog = if (isFirstTime) LPLUtils.showProgress(this) else null
        // Tells the fragments to show their refresh spinner before the request starts;
        // CollectionDataLoadedEvent from either callback turns it off again.
        EventBus.getDefault().post(CollectionRevertRefreshEvent())
        disposable.add(
            APIService.getEmployeeApi()
                .getPaymentCollectedList(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    isFirstTime=false
                    LPLUtils.hideProgress(dialog)
                    // The response counts as successful only when success is the string "1"; any
                    // other value, null included, takes the else branch.
                    if (it?.success=="1"){
                        val distributorList = ArrayList<PaymentCollectionModel>()
                        val outletList = ArrayList<PaymentCollectionModel>()

                        val dist = it.distributors?.map {
                            if (it.unpaid!="0") {
                                M.isAfterToday(it.paymentDate)
                            }
                            it
                        }
                        val out = it.outlets?.map {
                            if (it.unpaid!="0") {
                                M.isAfterToday(it.paymentDate)
                            }
                            it
                        }

                        // Each record becomes a PaymentCollectionModel with an empty string in the
                        // ninth argument and orderStatus turned into a Boolean, so "1" gives true
                        // and any other value, null included, gives false.
                        dist?.forEach {
                            distributorList.add(PaymentCollectionModel(
                                it.name,
                                it.address,
                                it.totalAmount,
                                it.collected,
                                it.unpaid,
                                it.id,
                                it.phone,
                                it.employee_name,
                                "",
                                it.orderStatus=="1"
                            ))
                        }
                        out?.forEach {
                            outletList.add(PaymentCollectionModel(
                                it.name,
                                it.address,
                                it.totalAmount,
                                it.collected,
                                it.unpaid,
                                it.id,
                                it.phone,
                                it.employee_name,
                                "",
                                it.orderStatus=="1"

                            ))
                        }

                        Log.d(TAG, "getData: distributorList ${distributorList.size}")
                        // Both lists go in one event; each fragment chooses the list for its own
                        // section.
                        EventBus.getDefault().post(CollectionDataLoadedEvent(distributorList, outletList));
                    }else{
                        // Thrown inside the success callback, RxJava passes this to the error
                        // callback below, so the API message is shown as a toast and the tabs are
                        // emptied.
                        throw ChaseException(it.message)
                    }
                },{
                    isFirstTime=false
                    LPLUtils.hideProgress(dialog)
                    toast(it.localizedMessage)
                    // Posting empty lists on failure still stops the tab spinners, and each tab
                    // drops what it showed before.
                    EventBus.getDefault().post(CollectionDataLoadedEvent(arrayListOf(), arrayListOf()));
                    Log.e(TAG, "getData: ", it)
                })
        )
    }

    override fun onDestroy() {
        // clear() disposes the requests but keeps the container usable, unlike dispose().
        disposable.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Returns true for every item, so no selection is passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item?.itemId == R.id.action_search) {
            searchHolder.showSearch()
        }
        return true
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Section numbers are one-based, so position 0 becomes section 1 (distributors) and
         * position 1 becomes section 2 (outlets); the fragments test for exactly 1 and 2.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1)
        }

        override fun getCount(): Int {
            // Show 2 total pages.
            return 2
        }
    }

    /**
     * Submit and every keystroke both post a search, so the lists filter as the user types.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        search(newText)
        return true
    }

    private fun search(text: String?) {
        EventBus.getDefault().post(CollectionSearchEvent(text))
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {
        /**
         * Each tab fragment has its own adapter, so filtering one tab never changes the other.
         */
        private val adapter = PaymentCollectionAdapter()
        private val disposable = CompositeDisposable()

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {

            val rootView = inflater.inflate(R.layout.fragment_payment_collection, container, false)
            return rootView
        }

         /**
          * Unfiltered copies of the last loaded data, kept so a search can filter again without
          * another request.
          */
         private  val distributorList = arrayListOf<PaymentCollectionModel>()
         private  val outletList = arrayListOf<PaymentCollectionModel>()


        override fun onStart() {
            super.onStart()
            EventBus.getDefault().register(this);
        }

        override fun onStop() {
            EventBus.getDefault().unregister(this)
            super.onStop()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCollectionRefresh(event: CollectionRevertRefreshEvent) {
            // Triggered by the activity just before each load, so the spinner also shows for loads
            // started by onResume and not only by a swipe.
            view.refreshLayout.isRefreshing = true
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onDataLoaded(event: CollectionDataLoadedEvent) {
            view.refreshLayout.isRefreshing = false
            distributorList.clear()
            distributorList.addAll(event.distributorList)
            outletList.clear()
            outletList.addAll(event.outletList)
            // Without arguments this is null, and null or 0 matches neither branch, so the lists
            // are stored but nothing is shown.
            val sectionNo = arguments?.getInt(ARG_SECTION_NUMBER,0)
            if (sectionNo==1) {
                Log.d(TAG, "onViewCreated: adapter.submitList")
                if (activity is PaymentCollectionActivity)
                    adapter.submitList(event.distributorList)
            } else if (sectionNo==2) {
                if (activity is PaymentCollectionActivity)
                    adapter.submitList(event.outletList)
            }
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onSearchEvent(event: CollectionSearchEvent) {
            // Pull-to-refresh is turned off while a query is typed and back on when it is cleared,
            // so a reload cannot replace a filtered view with the full list.
            view.refreshLayout.isEnabled = TextUtils.isEmpty(event.query)
            val sectionNo = arguments?.getInt(ARG_SECTION_NUMBER,0)
            // A null query matches every row; otherwise a row matches if any non-null field among
            // id, name, location and mobile contains the query, ignoring case, so "ab" matches a
            // name of "Abc Traders".
            val query: (PaymentCollectionModel) -> Boolean = { model ->
                val list = arrayListOf(model.partyId,model.partyName,model.partyLocation,model.partyMobile)
                event.query == null || list.any { it!=null && it.toLowerCase().contains(event.query.toLowerCase()) }
            }
            // The filter always starts from the full stored list, so deleting characters from the
            // query brings rows back.
            if (sectionNo==1) {
                adapter.submitList(distributorList.filter (query))
            } else if (sectionNo==2) {
                adapter.submitList(outletList.filter (query))
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val sectionNo = arguments?.getInt(ARG_SECTION_NUMBER,0)
            // After each layout pass the empty view is toggled; findFirstVisibleItemPosition
            // returns -1 when no row is laid out, for example when the list is empty or a search
            // matches nothing.
            val layout: LinearLayoutManager = object : LinearLayoutManager(context){
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    super.onLayoutChildren(recycler, state)
                    if (findFirstVisibleItemPosition()==-1) {
                        this@PlaceholderFragment.view.empty.show()
                    } else {
                        this@PlaceholderFragment.view.empty.hide()
                    }
                }
            }
            this.view.recyclerView.layoutManager = layout
            this.view.recyclerView.adapter = adapter
            // The adapter is told which kind of party it lists, using the same section numbers as
            // getItem.
            if (sectionNo==1) {
                adapter.orderType = "dist"
            } else if (sectionNo==2) {
                adapter.orderType = "out"
            }

            this.view.recyclerView.setHasFixedSize(true)


            // The fragment only posts the request; the activity does the loading and answers with
            // CollectionDataLoadedEvent.
            this.view.refreshLayout.setOnRefreshListener {
                EventBus.getDefault().post(CollectionRefreshEvent())
            }
        }

        override fun onDestroy() {
            disposable.clear()
            super.onDestroy()
        }

        companion object {
            /**
             * The fragment argument representing the section number for a fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The section number goes into the arguments Bundle, which the system restores
                // when it recreates the fragment.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    companion object {
        private const val TAG = "PaymentCollectionActivi"
        /**
         * The extra key must stay the same as the one read in onCreate, otherwise userId would
         * arrive as null.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, PaymentCollectionActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

}
