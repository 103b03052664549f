/*
 * Helpers for map markers: one turns a marker's JSON snippet into a full-width info dialog, and
 * the other builds an arrow-head bitmap pointing from one coordinate to another. drawArrowHead
 * uses the private getBearing to get a clockwise compass bearing in degrees. From that bearing it
 * picks an arrow image and a placement. It then pushes the result as a DrawModel into the caller's
 * Rx emitter, so the caller chooses where the bitmap goes on the map.
 */
package cylanor.my.distributor.tracker.location

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.ObservableEmitter

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.util.Locale

import cylanor.my.distributor.tracker.R
import cylanor.my.distributor.tracker.models.MarkerInfoModel
import cylanor.my.distributor.tracker.utils.color
import cylanor.my.distributor.tracker.utils.getAddressName

object LocationUtils {

    /**
     * Output of drawArrowHead: the anchor fractions, the padded arrow bitmap and the coordinate
     * the arrow belongs at.
     */
    class DrawModel internal constructor(internal var anchorX: Float, internal var anchorY: Float, internal var wideBmp: Bitmap, internal var to: LatLng)

    /**
     * Returns true after showing a dialog, or false with no UI when the marker has no snippet; the
     * snippet must be JSON matching MarkerInfoModel.
     */
    fun showLocationInfoDialog(context: Context, marker: Marker): Boolean {

        if (marker.snippet != null) {

            val gson = Gson()
            val type = object : TypeToken<MarkerInfoModel>() {}.type

            val model: MarkerInfoModel = gson.fromJson(marker.snippet, type)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.item_marker_info_window)

            dialog.findViewById<TextView>(R.id.location).text = context.getAddressName(model.lat, model.lon)

            val window = dialog.window

            window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

            try {
                dialog.findViewById<TextView>(R.id.date).text = model.time
                dialog.findViewById<TextView>(R.id.batteryStatus).text = model.batteryStatus
                dialog.findViewById<TextView>(R.id.speed).text = model.speed
                try {
                    dialog.findViewById<TextView>(R.id.accuracy).text = String.format(Locale.getDefault(), "%s %s", DecimalFormat("##.##").format(model.accuracy.toDouble()), "Metres")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

                // Each status flag counts as on only when it is exactly "1"; any other value, null
                // included, shows the off or no text in red.
                if (model.gpsStatus == "1") {
                    dialog.findViewById<TextView>(R.id.gpsStatus).text = context.getString(R.string.on).toUpperCase()
                    dialog.findViewById<TextView>(R.id.gpsStatus).setTextColor(ContextCompat.getColor(context, R.color.btn_green))
                } else {
                    dialog.findViewById<TextView>(R.id.gpsStatus).text = context.getString(R.string.off).toUpperCase()
                    dialog.findViewById<TextView>(R.id.gpsStatus).setTextColor(ContextCompat.getColor(context, R.color.red))
                }

                dialog.findViewById<LinearLayout>(R.id.internetLayout).visibility = View.VISIBLE
                if (model.mobileStatus == "1") {
                    dialog.findViewById<TextView>(R.id.internetStatus).text = context.getString(R.string.on).toUpperCase()
                    dialog.findViewById<TextView>(R.id.internetStatus).setTextColor(ContextCompat.getColor(context, R.color.btn_green))
                } else {
                    dialog.findViewById<TextView>(R.id.internetStatus).text = context.getString(R.string.off).toUpperCase()
                    dialog.findViewById<TextView>(R.id.internetStatus).setTextColor(ContextCompat.getColor(context, R.color.red))
                }

                if (model.timeStatus == "1") {
                    dialog.findViewById<TextView>(R.id.timeAuto).text = context.getString(R.string.yes).toUpperCase()
                    dialog.findViewById<TextView>(R.id.timeAuto).setTextColor(context.color(R.color.btn_green))
                } else {
                    dialog.findViewById<TextView>(R.id.timeAuto).text = context.getString(R.string.no).toUpperCase()
                    dialog.findViewById<TextView>(R.id.timeAuto).setTextColor(context.color(R.color.red))
                }
            } catch (e: Exception) {
                // A failure here leaves the later fields unset, but the dialog is still shown
                // below.
                e.printStackTrace()
            }

            dialog.show()

            return true

        }

        return false

    }

    /**
     * Fetches a prebuilt arrow image over the network for the computed bearing and emits one
     * DrawModel; if the URL, download or decode fails, nothing is emitted.
     */
    fun drawArrowHead(emitter: ObservableEmitter<DrawModel>, from: LatLng, to: LatLng) {
        val bearing = getBearing(from, to)

        // Snaps the bearing to a multiple of 3 and folds it by 120 into 0..117 for the image name;
        // e.g. 250 becomes 249, then 129, then 9, and 359 rounds to 360 and folds to 0.
        var rotation = Math.round(bearing / 3).toDouble() * 3
        while (rotation >= 120) {
            rotation -= 120.0
        }
        var bmp: Bitmap? = null
        try {
            val url = URL("http://www.google.com/intl/en_ALL/mapfiles/dir_" + rotation.toInt().toString() + ".png")
            try {
                bmp = url.openConnection().inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        if (bmp != null) {
            // These defaults apply to bearings in [337.5, 360) and [0, 22.5); each branch covers
            // one 45-degree sector and places the arrow inside the doubled bitmap using offsets of
            // 0, 12 or 24.
            var offsetX = 24
            var offsetY = 12


            if (bearing >= 292.5 && bearing < 337.5) {
                offsetX = 24
                offsetY = 24
            } else if (bearing >= 247.5 && bearing < 292.5) {
                offsetX = 12
                offsetY = 24
            } else if (bearing >= 202.5 && bearing < 247.5) {
                offsetX = 0
                offsetY = 24
            } else if (bearing >= 157.5 && bearing < 202.5) {
                offsetX = 0
                offsetY = 12
            } else if (bearing >= 112.5 && bearing < 157.5) {
                offsetX = 0
                offsetY = 0
            } else if (bearing >= 67.5 && bearing < 112.5) {
                offsetX = 12
                offsetY = 0
            } else if (bearing >= 22.5 && bearing < 67.5) {
                offsetX = 24
                offsetY = 0
            }


            // Doubling both dimensions keeps the offset copy inside the canvas and makes the 0.5
            // anchor its centre.
            val bmpWide = Bitmap.createBitmap(
                    bmp.width * 2,
                    bmp.height * 2, bmp.config)

            val wideFromBounds = Rect(0, 0, bmp.width, bmp.height)

            val canvas = Canvas(bmpWide)

            val wideToBounds = Rect(wideFromBounds)


            // Rect.offset takes dx then dy, so offsetY shifts the copy horizontally and offsetX
            // vertically; a bearing of 200 gives 12 right and 0 down.
            wideToBounds.offset(offsetY, offsetX)

            canvas.drawBitmap(bmp, wideFromBounds, wideToBounds, null)

            emitter.onNext(DrawModel(
                    0.5f, 0.5f, bmpWide, to)
            )
        }
    }

    /**
     * Initial great-circle bearing in degrees, clockwise from north, in [0, 360). Using long1 -
     * long2 negates the angle, and the sign flip undoes that; e.g. from (0,0) to (0,1) atan2 gives
     * -pi/2, which becomes pi/2, i.e. 90 degrees (east).
     */
    private fun getBearing(begin: LatLng, end: LatLng): Double {
        //déclaration des variables
        //coordonnée géographique en radians
        val lat1 = begin.latitude * Math.PI / 180
        val long1 = begin.longitude * Math.PI / 180
        val lat2 = end.latitude * Math.PI / 180
        val long2 = end.longitude * Math.PI / 180

        //cap
        var cap = Math.atan2(Math.sin(long1 - long2) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                        * Math.cos(lat2) * Math.cos(long1 - long2))

        //la rotation
        cap = -cap
        if (cap < 0) cap += 2 * Math.PI
        //cap est en radian, je le converti en degré
        cap *= 180 / Math.PI

        return cap
    }

}
