package com.fenvezo.core.utils

import android.content.Context
import java.io.File

object CacheManagerNew {

    internal const val FOLDER = "json"

    /**
     * Deletes every cached JSON file, so the next user starts without the previous one's data.
     */
    @JvmStatic
    fun clearAll(context: Context) {
        File(context.cacheDir, FOLDER).deleteRecursively()
    }
}
