package cylanor.my.distributor.tracker.callback

/**
 * Told by a list row after it deleted its item on the server, so the list can reload.
 */
interface DeleteEmployee {
    fun onDelete()
}
