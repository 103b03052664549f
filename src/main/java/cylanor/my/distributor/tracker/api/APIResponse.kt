/*
 * Wraps the outcome of a network call as a status plus either data or an error, with an optional
 * plain-text log. The companion builds the three cases: a loading value with nothing set, a
 * success value carrying data, and an error value whose content depends on the exception. I/O
 * failures become a localized message, HTTP failures keep the exception and attach the server's
 * error body as text, and anything else is passed through unchanged.
 */
package cylanor.my.distributor.tracker.api

import java.io.IOException
import org.jsoup.Jsoup
import retrofit2.HttpException
import cylanor.my.distributor.tracker.App
import cylanor.my.distributor.tracker.R

data class APIResponse<T>(
    val status: APIStatus,
    val data: T?,
    val error: Throwable?,
    val debugLog: String? = null
){

    companion object {

        private fun <T> loading(): APIResponse<T> {
            return APIResponse(APIStatus.LOADING, null, null, null)
        }

        private fun <T> success(data: T): APIResponse<T> {
            return APIResponse(APIStatus.SUCCESS, data = data, error = null, debugLog = null)
        }

        @Throws(IOException::class)
        private fun <T> error(error: Throwable): APIResponse<T> {
            return when (error) {
                is IOException -> {
                    // The caught IOException is not kept; callers get a new Exception holding only
                    // the no_internet string, so the cause is lost.
                    APIResponse(
                        APIStatus.ERROR,
                        data = null,
                        error = Exception(
                            App.instance.getString(R.string.no_internet)
                        ), debugLog = null
                    )
                }
                is HttpException -> {
                    val body = error.response()?.errorBody()
                    // string() reads and consumes the error body and can throw IOException, which
                    // is what the @Throws annotation declares.
                    val errorMessage = if (error.response() != null && body != null) {
                        body.string()
                    } else {
                        null
                    }
                    APIResponse(
                        APIStatus.ERROR,
                        data = null,
                        error = error,
                        debugLog = errorMessage?.let { Jsoup.parse(it).text() }
                    )
                }
                else -> {
                    APIResponse(
                        APIStatus.ERROR,
                        data = null,
                        error = error,
                        debugLog = null
                    )
                }
            }
        }
    }
}
