/*
 * Logs errors from the export permission request under the ClientListActivity tag.
 */
package cylanor.my.distributor.tracker.activities

import io.reactivex.functions.Consumer

import cylanor.my.distributor.tracker.utils.L

internal object ClientListErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        L.e("ClientListActivity", "onOptionsItemSelected: ", e)
    }
}
