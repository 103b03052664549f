package com.mirozo.common.tasks

import android.content.Context
import com.fenvezo.core.tasks.CompressImageTask
import io.reactivex.Observable

/**
 * The compressed copy of a picture; the same class CompressImageTask hands back.
 */
typealias CompressedModel = CompressImageTask.CompressedModel

/**
 * Compresses several pictures in one go, on the thread the returned Observable is subscribed on.
 */
class ImageCompressor(context: Context) {

    private val context: Context = context.applicationContext

    /**
     * Emits the compressed copies in the order of [paths], then completes; the first picture that
     * fails ends the stream with its error.
     */
    fun compressImages(paths: List<String>): Observable<ArrayList<CompressedModel>> =
        Observable.fromCallable {
            paths.mapTo(ArrayList()) { CompressImageTask.compress(context, it) }
        }
}
