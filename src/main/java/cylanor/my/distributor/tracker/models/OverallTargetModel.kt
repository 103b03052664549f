/*
 * Pairs today's completed target with the overall target as nullable doubles.
 */
package cylanor.my.distributor.tracker.models

data class OverallTargetModel(
    val today_completed_target: Double?,
    val overall_target: Double?
)
