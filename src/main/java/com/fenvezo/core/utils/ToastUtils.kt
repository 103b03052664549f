package com.fenvezo.core.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun shortToast(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
