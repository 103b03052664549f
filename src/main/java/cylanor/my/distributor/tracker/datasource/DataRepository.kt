/*
 * Serves a value of type T from a JSON cache file first and then from a network observable,
 * writing each fresh value back to the cache. getData builds both streams: the cache side parses
 * the file with Gson and emits nothing if it cannot, and the fetch side saves every item the API
 * emits before passing it on. read and save share the same folder layout (a json subfolder of the
 * app cache directory or of external storage) and the same Type, so what save writes is what read
 * later parses.
 */
package cylanor.my.distributor.tracker.datasource

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * type must describe T fully, including generic arguments, because Gson uses it both to write and
 * to parse; cacheFileName picks the file inside the json folder, so two repositories given the
 * same name share one cache file.
 */
class DataRepository<T : Any>(private val context: Context, private val type: Type, private val apiCall: Observable<T>, private val cacheFileName: String) {

    companion object {
        const val TAG = "DataRepository"
    }

    fun getData(): Observable<T> {
        // save runs as a side effect before each item reaches subscribers, on the I/O thread set
        // by subscribeOn; write errors caught inside save are only logged and the item still flows
        // on.
        val fetch = apiCall.doOnNext {
            save(context, it, cacheFileName)
        }.subscribeOn(Schedulers.io())

        // The file is read only when concat subscribes to this source, not when getData is called,
        // and with no subscribeOn here the read runs on the subscribing thread.
        val cache = io.reactivex.Observable.create<T> { emitter ->
            // Load data from cache
            val result = read(context, cacheFileName)
            if (result != null) {
                emitter.onNext(result)
            }
            // Completing even when nothing was read lets concat move on to fetch, so an empty or
            // unreadable cache yields only API data.
            emitter.onComplete()
        }

        // Emit cached data first, then fresh data from the API
        val merged = Observable.concat(cache.observeOn(AndroidSchedulers.mainThread()), fetch.observeOn(AndroidSchedulers.mainThread()))
        // Subscribers can receive two values, the cached one and then the fresh one; if the API
        // call fails, the cached value has already been delivered before the error.
        return merged
    }

    /**
     * Returns null for a missing file, an I/O error, an empty file or malformed JSON, so the
     * stream moves on to fetch.
     */
    private fun read(context: Context, fileName: String, onSDCard: Boolean = false): T? {

        val file: File?
        if (onSDCard) {
            val folder = File(Environment.getExternalStorageDirectory(), "json")
            file = File(folder, fileName)
        } else {
            val folder = File(context.cacheDir, "json")
            file = File(folder, fileName)
        }

        // Built on each call with the same settings as in save; complex map key serialization
        // writes maps with object keys as arrays of key-value pairs rather than using the key's
        // toString.
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()

        var fileInputStream: FileInputStream? = null
        var data: T? = null

        try {
            fileInputStream = FileInputStream(file)
            val inputStreamReader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // 19 is Kitkat
                        InputStreamReader(
                            fileInputStream,
                            StandardCharsets.UTF_8
                        )
                    } else {
                        InputStreamReader(
                            fileInputStream,
                            "UTF-8"
                        )
                    }

            data = gson.fromJson(inputStreamReader, type)
            // The reader is closed only on success; when an exception is thrown, the finally block
            // closes the underlying stream instead.
            inputStreamReader.close()

        } catch (e: FileNotFoundException) {
            Log.e(TAG, "loadJson, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e(TAG, "loadJson, IOException e: '$e'")
        } catch (e: JsonParseException) {
            Log.e(TAG, "loadJson, JsonParseException e: '$e'")
        } finally {
            try {
                fileInputStream?.close()
            } catch (e: IOException) {
                Log.e(TAG, "loadJson, finally, e: '$e'")
            }

        }

        return data
    }

    /**
     * Each call overwrites the whole file, since FileOutputStream opens it without append, so the
     * cache holds only the latest value.
     */
    private fun save(context: Context, data: T, fileName: String, onSDCard: Boolean = false) {
        val file: File?
        if (onSDCard) {
            val jsonFolder = File(Environment.getExternalStorageDirectory(), "json")
            // Make sure all folders in path exists
            jsonFolder.mkdirs()
            file = File(jsonFolder, fileName)
        } else {
            // Create folder if it doesn't exist.
            val jsonFolder = File(context.cacheDir, "json")
            // Make sure all folders in path exists
            jsonFolder.mkdirs()
            file = File(jsonFolder, fileName)
        }
        val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .create()

        var fileOutputStream: FileOutputStream? = null

        try {
            fileOutputStream = FileOutputStream(file)
            val bufferedWriter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 19 is Kitkat
                BufferedWriter(
                    OutputStreamWriter(
                        fileOutputStream,
                        StandardCharsets.UTF_8
                    )
                )
            } else {
                BufferedWriter(
                    OutputStreamWriter(
                        fileOutputStream,
                        "UTF-8"
                    )
                )
            }

            gson.toJson(data, type, bufferedWriter)
            // Closing the writer flushes its buffer into the file; without it the JSON could be
            // cut short, and the flush and close in finally then act on a stream this call has
            // already closed.
            bufferedWriter.close()

        } catch (e: FileNotFoundException) {
            Log.e(TAG, "saveUserData, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e(TAG, "saveUserData, IOException e: '$e'")
        } finally {
            try {
                fileOutputStream?.flush()
                fileOutputStream?.close()
            } catch (e: IOException) {
                Log.e(TAG, "saveUserData, finally, e: '$e'")
            }

        }
    }
}
