/*
 * Marks a check-in or check-out with a photo and a location. onCreate binds the layout and builds
 * MarkAttendanceVM around it, and each MarkAttendanceContract call passes through the
 * coarse-location permission check before it reaches the VM. When a photo capture returns OK,
 * CompressImageTask compresses the photo and delivers the result to onResponse. onResponse uploads
 * the file and, on success, gives the attachment id to the VM's checkIn or checkOut. Pending
 * uploads share one CompositeDisposable, which onDestroy clears.
 */
package cylanor.my.distributor.tracker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.location.LocationManager
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.fenvezo.core.tasks.CompressImageTask
import com.fenvezo.core.tasks.Response
import com.fenvezo.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.api.APIService
import cylanor.my.distributor.tracker.databinding.ActivityMarkAttendanceBinding
import cylanor.my.distributor.tracker.utils.L
import cylanor.my.distributor.tracker.utils.M
import cylanor.my.distributor.tracker.vmClasses.MarkAttendanceContract
import cylanor.my.distributor.tracker.vmClasses.MarkAttendanceVM

@RuntimePermissions
class MarkAttendanceActivity : BaseActivity(), MarkAttendanceContract, Response.Listener<CompressImageTask.CompressedModel> {


    /**
     * Created in onCreate; every lifecycle, permission and upload callback below forwards to it.
     */
    private lateinit var markAttendanceVM: MarkAttendanceVM

    /**
     * Holds the upload subscriptions so onDestroy can dispose them before the activity is gone.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_mark_attendance)
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        markAttendanceVM = MarkAttendanceVM(this as AppCompatActivity, viewDataBinding.root)
        markAttendanceVM.init()
        viewDataBinding.mapvm = markAttendanceVM

        val locale = Locale.getDefault()
        // Abbreviated month, day and year in the device locale, shown as the subtitle for the
        // current day.
        val format = SimpleDateFormat("MMM dd, yyyy", locale)
        supportActionBar?.subtitle = format.format(Date())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }


    private fun MarkAttendanceActivity.hasGPSDevice(): Boolean {
        val mgr = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = mgr.allProviders ?: return false
        return providers.contains(LocationManager.GPS_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture for request 333 goes on; cancelled captures and other request
        // codes stop here.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Compression runs only if the VM holds a path whose file exists on disk. This
            // activity is the listener, so the result reaches onResponse or onErrorResponse.
            markAttendanceVM.mCurrentPhotoPath?.let {
                if (File(markAttendanceVM.mCurrentPhotoPath).exists()) {
                    CompressImageTask(this, this, markAttendanceVM.mCurrentPhotoPath).execute()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        markAttendanceVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        markAttendanceVM.onDestroy()
        disposable.clear()
    }

    /**
     * These contract methods run the matching annotated method at once if coarse location is
     * granted. Otherwise they ask the user, and onRequestPermissionsResult runs the method after a
     * grant.
     */
    override fun initMap() {
        initMapPermissionWithPermissionCheck()
    }
    override fun createLocationRequest() {
        createLocationRequestPermissionWithPermissionCheck()
    }

    override fun onFindMeClick() {
        onFindMePermissionWithPermissionCheck()
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun initMapPermission() {
        markAttendanceVM.initMap()
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun createLocationRequestPermission() {
        markAttendanceVM.createLocationRequest()
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onFindMePermission() {
        markAttendanceVM.onFindMeClick()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                   grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument dispatcher overload; without this call, a
        // first-time grant would never run the pending action.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private lateinit var viewDataBinding: ActivityMarkAttendanceBinding

    /**
     * Branches on the VM's clickedButton; any value other than CHECK_IN or CHECK_OUT uploads
     * nothing and shows no progress.
     */
    override fun onResponse(model: CompressImageTask.CompressedModel?) {
        if (markAttendanceVM.clickedButton == MarkAttendanceVM.ClickedButton.CHECK_IN) {
            val progres = LPLUtils.showProgress(this)
            // Uploads the compressed file as the "attachment" part with the type string
            // "check_in". The network work runs on the io scheduler, and results are delivered on
            // the main thread.
            disposable.add(APIService.getEmployeeApi().uploadAttendanceAttachment(M.createPart("attachment", model?.path), M.createPartFromString("check_in"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        LPLUtils.hideProgress(progres)
                        it?.let {
                            // Only a success value of "1" checks in with the server's attachment
                            // id; other replies and errors just hide the progress.
                            if (it.success == "1") {
                                markAttendanceVM.checkIn(it.idOfAttachment)
                            }
                        }
                    }, {
                        LPLUtils.hideProgress(progres)
                        L.e(TAG, "onActivityResult ", it)
                    }))
        } else if (markAttendanceVM.clickedButton == MarkAttendanceVM.ClickedButton.CHECK_OUT) {
            val progres = LPLUtils.showProgress(this)
            // Same upload with the type string "check_out", calling checkOut on success.
            disposable.add(APIService.getEmployeeApi().uploadAttendanceAttachment(M.createPart("attachment", model?.path), M.createPartFromString("check_out"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        LPLUtils.hideProgress(progres)
                        it?.let {
                            if (it.success == "1") {
                                markAttendanceVM.checkOut(it.idOfAttachment)
                            }
                        }

                    }, {
                        LPLUtils.hideProgress(progres)
                        L.e(TAG, "onActivityResult ", it)
                    }))
        }
    }

    /**
     * Compression failures are only logged; no progress dialog is open at this point.
     */
    override fun onErrorResponse(e: Exception?) {
        e?.let {
            L.e(TAG, "onErrorResponse ", e)
        }
    }

    companion object {

        private const val TAG = "MarkAttendanceActivity"
        /**
         * Must equal the request code the camera launch uses, or onActivityResult ignores the
         * photo.
         */
        const val REQUEST_TAKE_PHOTO = 333

        fun start(context: Context) {
            context.startActivity(Intent(context, MarkAttendanceActivity::class.java))
        }

    }

}
