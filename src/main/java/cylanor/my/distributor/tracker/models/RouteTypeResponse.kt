/*
 * Wraps route-type entries in a BaseResponse; each entry's toString gives its types text, or an
 * empty string when types is null.
 */
package cylanor.my.distributor.tracker.models

data class RouteTypeResponse(val data: List<RouteTypeModel>?): BaseResponse(){
    data class RouteTypeModel(val id:String?,val types:String?){
        override fun toString(): String {
            return types?:""
        }
    }
}
