/*
 * Exception type for the app, built from a message, a cause, or both.
 */
package cylanor.my.distributor.tracker

class ChaseException : Exception {
    constructor(detailMessage: String) : super(detailMessage)

    constructor(throwable: Throwable) : super(throwable)

    constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)
}
