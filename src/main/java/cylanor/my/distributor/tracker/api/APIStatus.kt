/*
 * Three states a network result can be in, used by APIResponse.
 */
package cylanor.my.distributor.tracker.api

enum class APIStatus {

    LOADING, SUCCESS, ERROR
}
