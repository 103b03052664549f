package com.fenvezo.core.utils

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * JSON files kept under the app's cache folder "json" (cleared at logout), e.g. the employee list
 * in "employees.json". They sit in their own subfolder: DataRepository keeps its own files of the
 * same names, in another shape, in "json" itself.
 */
class CacheManager(context: Context) {

    private val folder = File(File(context.cacheDir, CacheManagerNew.FOLDER), "lists")
    private val gson = GsonBuilder()
        .enableComplexMapKeySerialization()
        .setPrettyPrinting()
        .create()

    /**
     * The file's content as [type], or null when the file is missing, unreadable or empty.
     */
    fun <T> readJson(type: Type, fileName: String): T? {
        val file = File(folder, fileName)
        if (!file.exists()) return null
        return try {
            file.reader(Charsets.UTF_8).use { gson.fromJson<T>(it, type) }
        } catch (e: IOException) {
            Log.e(TAG, "readJson $fileName", e)
            null
        } catch (e: JsonParseException) {
            Log.e(TAG, "readJson $fileName", e)
            null
        }
    }

    /**
     * Replaces the file with [data] written as [type].
     */
    fun writeJson(data: Any?, type: Type, fileName: String) {
        folder.mkdirs()
        try {
            File(folder, fileName).writer(Charsets.UTF_8).use { gson.toJson(data, type, it) }
        } catch (e: IOException) {
            Log.e(TAG, "writeJson $fileName", e)
        }
    }

    companion object {
        private const val TAG = "CacheManager"
    }
}
