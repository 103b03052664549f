package com.fenvezo.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.fenvezo.core.R

object NetworkUtils {

    /**
     * True when the device has a connected network. With [showMessage], a missing connection is
     * told to the user in a short toast.
     */
    @JvmStatic
    @JvmOverloads
    fun isConnectionAvailable(context: Context?, showMessage: Boolean = false): Boolean {
        if (context == null) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val connected = manager?.activeNetworkInfo?.isConnected == true
        if (!connected && showMessage) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
        return connected
    }
}
