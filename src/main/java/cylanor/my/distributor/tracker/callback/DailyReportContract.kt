package cylanor.my.distributor.tracker.callback

/**
 * Implemented by the form screens whose view model asks them to pick attachments.
 */
interface DailyReportContract {
    fun onClickAttachment()
}
