/*
 * Runs an RxJava stream on the I/O scheduler and reports its progress as APIResponse values on the
 * main thread.
 */
package cylanor.my.distributor.tracker.api

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RetrofitHelper {

    /**
     * LOADING is sent on subscription, then a SUCCESS for each emitted item, or one ERROR carrying
     * the raw throwable.
     */
    private fun <T> observe(
        observable: Observable<T>,
        result: (APIResponse<T>) -> Unit
    ): Disposable = observable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { result(APIResponse(APIStatus.LOADING, null, null)) }
        .subscribe({ result(APIResponse(APIStatus.SUCCESS, it, null)) },
            { result(APIResponse(APIStatus.ERROR, null, it)) })
}
