/*
 * Declares the HTTP contract between a field-staff tracking app and its backend. It covers login
 * and accounts, attendance, leave and allowance claims, visits and appointments, tasks and
 * targets, outlets and distributors with their orders and payments, notices, chat, location
 * reporting and spreadsheet exports. Retrofit turns each method into one request, and the request
 * body is built in one of three ways: form-encoded key/value fields, multipart parts that can
 * carry files, or a converter-serialized object. Several paths are reached by more than one
 * method, which differ only in the optional keys they send or the model the JSON is parsed into.
 * Fields whose keys end in image or attachment id are plain strings that carry identifiers, not
 * file bytes, while files travel only through the multipart methods. The interface holds no state,
 * so each call is independent and ordering between calls is up to the callers.
 */
package cylanor.my.distributor.tracker.api

import com.google.gson.JsonObject

import io.reactivex.Maybe
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import cylanor.my.distributor.tracker.models.AllOutletResponse
import cylanor.my.distributor.tracker.models.Allowance.Allowance
import cylanor.my.distributor.tracker.models.Allowance.CompleteAllowance
import cylanor.my.distributor.tracker.models.BaseAdminDashboardCompleteCount
import cylanor.my.distributor.tracker.models.BaseResponse
import cylanor.my.distributor.tracker.models.BaseResponseDummy
import cylanor.my.distributor.tracker.models.ChatResponse
import cylanor.my.distributor.tracker.models.CheckOut
import cylanor.my.distributor.tracker.models.CheckResponse
import cylanor.my.distributor.tracker.models.CheckinOutletResponse
import cylanor.my.distributor.tracker.models.ClientListResponse
import cylanor.my.distributor.tracker.models.CreateSupportChatResponse
import cylanor.my.distributor.tracker.models.DailyAttendance
import cylanor.my.distributor.tracker.models.DistDashBoard
import cylanor.my.distributor.tracker.models.DistHist
import cylanor.my.distributor.tracker.models.DistanceResponse
import cylanor.my.distributor.tracker.models.DistributorEnquiry
import cylanor.my.distributor.tracker.models.EditEmployee
import cylanor.my.distributor.tracker.models.EmailRequest
import cylanor.my.distributor.tracker.models.EmployeesCount
import cylanor.my.distributor.tracker.models.ExportExcelOutletAndDistributor
import cylanor.my.distributor.tracker.models.ExportResponse
import cylanor.my.distributor.tracker.models.GetAction
import cylanor.my.distributor.tracker.models.GetAttendance
import cylanor.my.distributor.tracker.models.GetAttendanceExport
import cylanor.my.distributor.tracker.models.GetBrands
import cylanor.my.distributor.tracker.models.GetCompalintStatus
import cylanor.my.distributor.tracker.models.GetConversation
import cylanor.my.distributor.tracker.models.GetDispatchedOrders
import cylanor.my.distributor.tracker.models.GetDistributorPendingProducts
import cylanor.my.distributor.tracker.models.GetDistributorResponse
import cylanor.my.distributor.tracker.models.GetIndustryType
import cylanor.my.distributor.tracker.models.GetLeave
import cylanor.my.distributor.tracker.models.GetLiaisonModel
import cylanor.my.distributor.tracker.models.GetLiaisonVisitList
import cylanor.my.distributor.tracker.models.GetLocationUpdate
import cylanor.my.distributor.tracker.models.GetQuotation
import cylanor.my.distributor.tracker.models.GetRequestedOrders
import cylanor.my.distributor.tracker.models.GetServiceList
import cylanor.my.distributor.tracker.models.GetStatus
import cylanor.my.distributor.tracker.models.GetVisitTypes
import cylanor.my.distributor.tracker.models.History
import cylanor.my.distributor.tracker.models.LeaveTypeResponse
import cylanor.my.distributor.tracker.models.LocationResponse
import cylanor.my.distributor.tracker.models.Login
import cylanor.my.distributor.tracker.models.MultipleAttachmentResponse
import cylanor.my.distributor.tracker.models.OfflineLocationRequest
import cylanor.my.distributor.tracker.models.OrderCheckInCheckoutResponse
import cylanor.my.distributor.tracker.models.OverallTargetResponse
import cylanor.my.distributor.tracker.models.PaymentCollectedListResponse
import cylanor.my.distributor.tracker.models.PaymentCollectionDetailResponse
import cylanor.my.distributor.tracker.models.PlacedDistributorResponse
import cylanor.my.distributor.tracker.models.PlacedOutletResponse
import cylanor.my.distributor.tracker.models.PostHelpRequest
import cylanor.my.distributor.tracker.models.PostPictureWitAttendanceResp
import cylanor.my.distributor.tracker.models.ProductListResponse
import cylanor.my.distributor.tracker.models.RouteListResponse
import cylanor.my.distributor.tracker.models.RouteTypeResponse
import cylanor.my.distributor.tracker.models.SalesList
import cylanor.my.distributor.tracker.models.Servicelist
import cylanor.my.distributor.tracker.models.SingleProductResponse
import cylanor.my.distributor.tracker.models.SingleTaskResponse
import cylanor.my.distributor.tracker.models.Subscription
import cylanor.my.distributor.tracker.models.SupportChatResponse
import cylanor.my.distributor.tracker.models.SupportChatUsersResponse
import cylanor.my.distributor.tracker.models.TaskResponse
import cylanor.my.distributor.tracker.models.TodayAppointment
import cylanor.my.distributor.tracker.models.TodaySalesAppointment
import cylanor.my.distributor.tracker.models.TransportModesResponse
import cylanor.my.distributor.tracker.models.UpdateTaskRequest
import cylanor.my.distributor.tracker.models.admin.EmployeeListResponse
import cylanor.my.distributor.tracker.models.admin.LoginEmployee
import cylanor.my.distributor.tracker.models.admin.RegisterEmployee
import cylanor.my.distributor.tracker.models.appointmentdetail.AppointmentDetail
import cylanor.my.distributor.tracker.models.completeLists.CompleteAppointmentFilter
import cylanor.my.distributor.tracker.models.completeLists.CompleteClientList
import cylanor.my.distributor.tracker.models.completeLists.CompleteGetLeave
import cylanor.my.distributor.tracker.models.completeLists.CompleteTarget
import cylanor.my.distributor.tracker.models.completeLists.CompleteTask
import cylanor.my.distributor.tracker.models.completeLists.QuotationListComplete
import cylanor.my.distributor.tracker.models.noticeboard.NoticeList
import cylanor.my.distributor.tracker.models.noticeboard.NoticeViewResponse
import cylanor.my.distributor.tracker.models.subadmin.LoginSubAdmin
import cylanor.my.distributor.tracker.models.subadmin.SubAdminList
import cylanor.my.distributor.tracker.models.target.AddTarget
import cylanor.my.distributor.tracker.models.target.GetTarget
import cylanor.my.distributor.tracker.models.user.UserDetail

interface EmployeeRecordApi {
    /**
     * Sends the email as the only form field and emits one BaseResponse. A null email produces an
     * empty form body rather than an empty value.
     */
    @POST("forget_password")
    @FormUrlEncoded
    fun forgotPassword(@Field("email") email: String?): Observable<BaseResponse>

    /**
     * Sends the same profile and validation keys as registerEmployee, keyed by user_id instead of
     * admin_id. Each validation flag (iemi_number_validation, sim_number_validation,
     * face_validation, outlet_selfie_validation, required_routeplan) travels as a string. Any
     * argument passed as null is left out of the body, so a caller cannot tell the server to blank
     * a value through null.
     */
    @POST("update_tracker_user")
    @FormUrlEncoded
    fun editEmployee(
            @Field("user_id") userId: String?, @Field("name") name: String?,
            @Field("email") email: String?, @Field("password") password: String?,
            @Field("phone") phone: String?, @Field("reg_id") regId: String?,
            @Field("device_type") device_type: String?, @Field("designation") designation: String?,
            @Field("sim_number") simNumber: String?, @Field("iemi_number") imei: String?,
            @Field("iemi_number_validation") isImei: String?,
            @Field("sim_number_validation") isSim: String?,
            @Field("face_validation") faceValidation: String?,
            @Field("required_routeplan") requiredRoutePlan: String?, @Field("address") address: String?,
            @Field("outlet_selfie_validation") outlet_selfie_validation: String?,
            @Field("branch") branch: String?,
            @Field("date_of_joining") dateOfJoining: String?): Call<EditEmployee>

    /**
     * GET with no parameters, so the whole request is the path. The body is parsed into
     * LeaveTypeResponse.
     */
    @GET("leave_types")
    fun getLeaveTypes(): Observable<LeaveTypeResponse>

    /**
     * GET with no parameters. Each subscription issues a fresh request, since nothing is cached
     * here.
     */
    @GET("transportation_mode")
    fun getTransportModes(): Observable<TransportModesResponse>

    @Multipart
    @JvmSuppressWildcards
    @POST("add_allowance")
    fun addAllowance(
            @Part("user_id") userId: RequestBody, @Part("allowance_id") allowanceId: RequestBody,
            @Part("date_from") dateFrom: RequestBody, @Part("date_to") dateTo: RequestBody,
            @Part("Mode_transportation") modeTransportation: RequestBody,
            @Part("killometers") killometers: RequestBody,
            @Part("number_of_days") numbeOfDays: RequestBody,
            @Part("food_type") foodType: RequestBody, @Part("food_amount") foodAmount: RequestBody,
            @Part("stay_amount") stayAmount: RequestBody,
            @Part("total_amount") totalAmount: RequestBody,
            @Part attachment: List<MultipartBody.Part?>
            , @Part("type") type: RequestBody,
            @Part stayAttachment: List<MultipartBody.Part?>
            , @Part("reason") reason: RequestBody,
            @Part("destination") destination: RequestBody,
            @Part("total_km") totalKm: RequestBody,
            @Part("source") source: RequestBody,
            @Part("travel_type") travelType: RequestBody,
            @Part("currency") currency: RequestBody,
            @Part("travel_amount") travelAmount: RequestBody,
            @Part("travel_start_date") travelStartDate: RequestBody,
            @Part("travel_end_date") travelEndDate: RequestBody,
            @Part("remarks") remarks: RequestBody): Call<BaseResponse>

    /**
     * Carries both a date range and a time range, plus type_of_leave, official_work and two reason
     * keys. Null arguments are dropped, so a caller can send only the pair that applies without
     * producing empty keys.
     */
    @POST("add_leave")
    @FormUrlEncoded
    fun addLeave(
            @Field("user_id") userId: String?, @Field("leave_id") leaveId: String?,
            @Field("date_from") dateFrom: String?,
            @Field("date_to") dateTo: String?,
            @Field("type_of_leave") type_of_leave:
            String?, @Field("reason") reason: String?,
            @Field("official_work") official_work: String?,
            @Field("leave_reason") leaveReason: String?,
            @Field("time_from") timeFrom: String?,
            @Field("time_to") timeTo: String?): Call<BaseResponse>

    /**
     * Fetches one appointment by id and parses it into AppointmentDetail. As a Call, the caller
     * chooses between blocking execute and callback-based enqueue.
     */
    @POST("appointment_detail112")
    @FormUrlEncoded
    fun appointmentDetail(
            @Field("appointment_id") appointmentId: String?): Call<AppointmentDetail>

    /**
     * Lists one user's allowance claims. Allowance here is the imported list model, not the detail
     * model used by allowanceDetail.
     */
    @POST("allowance_list")
    @FormUrlEncoded
    fun allowance(@Field("user_id") userId: String?): Call<Allowance>

    /**
     * The return type is written fully qualified because the simple name Allowance is already
     * bound by the import to the list model in the parent package.
     */
    @POST("allowance_detail")
    @FormUrlEncoded
    fun allowanceDetail(
            @Field("allowance_id") allowanceId: String?):
            Call<cylanor.my.distributor.tracker.models.Allowance.AllowanceDetail.Allowance>

    /**
     * date and end_date bound the range. The request is identical to appointmentSalesListApi; only
     * the model the JSON is mapped into differs.
     */
    @POST("appointment_list")
    @FormUrlEncoded
    fun appointmentListApi(
            @Field("user_id") userid: String?,
            @Field("date") date: String?,
            @Field("end_date") endDate: String?): Call<TodayAppointment>


    /**
     * Same path and same three keys as appointmentListApi, parsed into TodaySalesAppointment
     * instead. Which method to call depends only on which model the caller needs.
     */
    @POST("appointment_list")
    @FormUrlEncoded
    fun appointmentSalesListApi(@Field("user_id") userid: String?, @Field("date") date: String?,
                                @Field("end_date") endDate: String?): Call<TodaySalesAppointment>

    /**
     * Unlike most list calls, this one is filtered by a search key as well as a date range. A null
     * search is dropped, leaving only the user and dates.
     */
    @POST("client_list")
    @FormUrlEncoded
    fun getClientList(
            @Field("user_id") userId: String?,
            @Field("start_date") startDate: String?,
            @Field("end_date") endDate: String?,
            @Field("search") search: String?)
            : Observable<ClientListResponse>

    /**
     * Sends a single date rather than a range and reuses the TodayAppointment model.
     */
    @POST("daily_status_list")
    @FormUrlEncoded
    fun dailyStatusListApi(
            @Field("user_id") userid: String?,
            @Field("date") date: String?): Call<TodayAppointment>

    /**
     * The Kotlin parameter is named startDate, but the server receives it under date, so only one
     * day is requested. Shares its request with getSalesCheckinList.
     */
    @POST("checkin_list")
    @FormUrlEncoded
    fun getCheckinList(@Field("user_id") userId: String?,
                       @Field("date") startDate: String?): Call<TodayAppointment>


    /**
     * Identical request to getCheckinList; only the response model, SalesList, differs.
     */
    @POST("checkin_list")
    @FormUrlEncoded
    fun getSalesCheckinList(@Field("user_id") userId: String?,
                            @Field("date") startDate: String?): Call<SalesList>

    /**
     * Posts to visit_list with a single day under date, and parses the result with the same model
     * as the check-in list.
     */
    @POST("visit_list")
    @FormUrlEncoded
    fun getNotVisitedList(@Field("user_id") userId: String?,
                          @Field("date") startDate: String?): Call<TodayAppointment>

    /**
     * Identical request to getNotVisitedList, mapped into SalesList.
     */
    @POST("visit_list")
    @FormUrlEncoded
    fun getSalesNotVisitedList(@Field("user_id") userId: String?,
                               @Field("date") startDate: String?): Call<SalesList>

    /**
     * Deletes by attachment id alone; no user or owning record id is sent.
     */
    @POST("delete_attachment")
    @FormUrlEncoded
    fun deleteAttachment(
            @Field("attachment_id") attachmentId: String?):
            Call<BaseResponse>

    /**
     * Every text value is a non-null RequestBody, so to leave a value blank the caller must send
     * an empty body rather than omit it. Check-in and check-out address and coordinates travel in
     * the same request as the visit record. Null entries in the mutable attachment list are
     * skipped. is_existing and sale_id are text parts like the rest.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("create_tracker_sales")
    fun createSalesAppt(@Part("company_name") companyName: RequestBody
                        , @Part("concerned_person") concernedPerson: RequestBody
                        , @Part("company_address") companyAddress: RequestBody
                        , @Part("concerned_person_designation") concernedPersonDesignation: RequestBody
                        , @Part("company_visit") companyVisit: RequestBody
                        , @Part("status") status: RequestBody
                        , @Part("reason") reason: RequestBody
                        , @Part("phone") phone: RequestBody
                        , @Part("next_date") next_date: RequestBody
                        , @Part("next_time") next_time: RequestBody
                        , @Part("user_id") user_id: RequestBody
                        , @Part("product") product: RequestBody
                        , @Part("p_o_detail") p_o_detail: RequestBody
                        , @Part("material_delivered") material_delivered: RequestBody
                        , @Part("detail") detail: RequestBody
                        , @Part("brand") brand: RequestBody
                        , @Part("industry") industry: RequestBody
                        , @Part("email") email: RequestBody
                        , @Part("sale_id") saleId: RequestBody,
                                @Part("visit_type") visit_type: RequestBody,
                                @Part attachment: MutableList<MultipartBody.Part?>
                                , @Part("status_checkin_address") status_checkin_address: RequestBody
                                , @Part("status_checkin_latitude") status_checkin_latitude: RequestBody
                                , @Part("status_checkin_longitude") status_checkin_longitude: RequestBody
                                , @Part("status_checkout_address") status_checkout_address: RequestBody
                                , @Part("status_checkout_latitude") status_checkout_latitude: RequestBody
                                , @Part("status_checkout_longitude") status_checkout_longitude: RequestBody, @Part("is_existing") is_existing: RequestBody): Observable<BaseResponse>

    /**
     * The attachment list is typed with non-null parts, unlike the other create calls, so callers
     * must filter out nulls before passing it. A list with no entries adds no file parts.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("create_tracker_quotation")
    fun createQuotation(@Part("user_id") user_id: RequestBody
                        , @Part("quotation_required") quotationRequired: RequestBody
                        , @Part("company_name") company_name: RequestBody
                        , @Part("concerned_person") concerned_person: RequestBody
                        , @Part("company_address") company_address: RequestBody
                        , @Part("concerned_person_designation") concerned_person_designation: RequestBody
                        , @Part("phone") phone: RequestBody
                        , @Part("email") email: RequestBody
                        , @Part("order_value") orderValue: RequestBody
                        , @Part("quotation_id") quotationId: RequestBody
                        , @Part("model_part_ref") modelPartRef: RequestBody
                        , @Part("approx_order_value") approxOrderValue: RequestBody
                        , @Part attachment: List<MultipartBody.Part>
    ): Observable<BaseResponse>

    /**
     * Same multipart pattern as createSalesAppt, with liaison-specific keys (job_assigned_by,
     * liaison_id, description). Check-in and check-out location parts are sent together in one
     * request.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("create_tracker_liaison")
    fun createLiaisonAppt(@Part("company_name") companyName: RequestBody
                          , @Part("concerned_person") concernedPerson: RequestBody
                          , @Part("company_address") companyAddress: RequestBody
                          , @Part("concerned_person_designation") concernedPersonDesignation: RequestBody
                          , @Part("company_visit") companyVisit: RequestBody
                          , @Part("phone") phone: RequestBody
                          , @Part("user_id") user_id: RequestBody
                          , @Part("visit_type") visitType: RequestBody
                          , @Part("email") email: RequestBody
                          , @Part("job_assigned_by") jobAssignedBy: RequestBody
                          , @Part("liaison_id") liaisonId: RequestBody
                          , @Part attachment: MutableList<MultipartBody.Part?>
                          , @Part("status_checkin_address") status_checkin_address: RequestBody
                          , @Part("status_checkin_latitude") status_checkin_latitude: RequestBody
                          , @Part("status_checkin_longitude") status_checkin_longitude: RequestBody
                          , @Part("status_checkout_address") status_checkout_address: RequestBody
                          , @Part("status_checkout_latitude") status_checkout_latitude: RequestBody
                          , @Part("status_checkout_longitude") status_checkout_longitude: RequestBody
                          , @Part("description") description: RequestBody
    ): Observable<BaseResponse>

    /**
     * Same shape as the other create calls, with service keys such as warranty_type, action and
     * complaint_status. The attachment list may contain nulls, and those entries are skipped.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("create_tracker_service")
    fun createServiceAppt(@Part("company_name") companyName: RequestBody
                          , @Part("concerned_person") concernedPerson: RequestBody
                          , @Part("company_address") companyAddress: RequestBody
                          , @Part("concerned_person_designation") concernedPersonDesignation: RequestBody
                          , @Part("company_visit") companyVisit: RequestBody
                          , @Part("warranty_type") warranty_type: RequestBody
                          , @Part("action") action: RequestBody
                          , @Part("phone") phone: RequestBody
                          , @Part("complaint_status") complaint_status: RequestBody
                          , @Part("complaint_description") complaint_description: RequestBody
                          , @Part("user_id") user_id: RequestBody
                          , @Part("visit_type") visit_type: RequestBody
                          , @Part("email") email: RequestBody,
                          @Part("service_id") serviceId: RequestBody,
                          @Part attachment: MutableList<MultipartBody.Part?>
                          , @Part("status_checkin_address") status_checkin_address: RequestBody
                          , @Part("status_checkin_latitude") status_checkin_latitude: RequestBody
                          , @Part("status_checkin_longitude") status_checkin_longitude: RequestBody
                          , @Part("status_checkout_address") status_checkout_address: RequestBody
                          , @Part("status_checkout_latitude") status_checkout_latitude: RequestBody
                          , @Part("status_checkout_longitude") status_checkout_longitude: RequestBody
    ): Observable<BaseResponse>

    /**
     * Unlike the other create calls, this returns a Call parsed into TodayAppointment rather than
     * an Observable of BaseResponse. product_id, quantity, discount and payment_mode are each a
     * single text part. The Kotlin parameter paymentId is sent under the key payment_det.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("create_tracker_appointment112")
    fun createTodaysApptment(
            @Part("appointment_id") appointmentid: RequestBody,
            @Part("user_id") userid: RequestBody,
            @Part("company_name") companyname: RequestBody,
            @Part("concerned_person") concernedperson: RequestBody,
            @Part("company_address") companyaddress: RequestBody,
            @Part("concerned_person_designation") concernedpersondesignation: RequestBody,
            @Part("company_visit") companyvisit: RequestBody,
            @Part("status") status: RequestBody,
            @Part("reason") reason: RequestBody,
            @Part("package_amount") packageamount: RequestBody,
            @Part attachments: List<MultipartBody.Part?>,
            @Part("type") type: RequestBody, @Part("next_time") nextTime: RequestBody,
            @Part("next_date") nextDate: RequestBody, @Part("institute_type") instituteType: RequestBody, @Part("phone") phone: RequestBody
            , @Part("email") email: RequestBody
            , @Part("status_checkin_address") status_checkin_address: RequestBody
            , @Part("status_checkin_latitude") status_checkin_latitude: RequestBody
            , @Part("status_checkin_longitude") status_checkin_longitude: RequestBody
            , @Part("status_checkout_address") status_checkout_address: RequestBody
            , @Part("status_checkout_latitude") status_checkout_latitude: RequestBody
            , @Part("status_checkout_longitude") status_checkout_longitude: RequestBody
            , @Part("remarks") remarks: RequestBody
            , @Part("product_id") productId: RequestBody,
                                  @Part("quantity") quantity: RequestBody,
                                  @Part("discount") discount: RequestBody,
                                  @Part("payment_mode") payment_mode: RequestBody,
                                  @Part("payment_det") paymentId: RequestBody
    ): Call<TodayAppointment>

    /**
     * Fetches one user's history through a Call, keyed by user_id.
     */
    @POST("history")
    @FormUrlEncoded
    fun historyApi(@Field("user_id") userid: String?): Call<History>

    /**
     * Sends credentials together with the device identifiers sim_number and iemi_number, and
     * device_type. The response is parsed into Login, the same model getGPSStatus uses.
     */
    @POST("login_tracker_user")
    @FormUrlEncoded
    fun loginApi(
            @Field("username") username: String?,
            @Field("password") password: String?,
            @Field("reg_id") regid: String?,
            @Field("sim_number") simNumber: String?,
            @Field("iemi_number") imei: String?,
            @Field("device_type") devicetype: String?): Call<Login>



    /**
     * Same four keys as loginEmployee but on a different path, returned as a Maybe. A Maybe
     * delivers at most one LoginEmployee, or an error.
     */
    @POST("distributor_login")
    @FormUrlEncoded
    fun distributorLogin(
            @Field("username") userName: String?,
            @Field("password") password: String?,
            @Field("reg_id") regId: String?,
            @Field("device_type") deviceType: String?): Maybe<LoginEmployee>

    /**
     * Sends a transaction id, amount and plan_duration as plain strings. No arithmetic or
     * validation happens here.
     */
    @POST("payment")
    @FormUrlEncoded
    fun makePayment(@Field("user_id") userId: String?,
                    @Field("transaction_id") transactionId: String?,
                    @Field("amount") amount: String?,
                    @Field("plan_duration") planDuration: String?):
            Call<BaseResponse>

    /**
     * Uses the camel-case key userId rather than the user_id most calls send, plus a type field.
     */
    @POST("logout")
    @FormUrlEncoded
    fun logoutEmployee(@Field("userId") userId: String?,
                       @Field("type") type: String?):
            Call<BaseResponse>


    /**
     * Same field set and response model as distributorLogin on a different path, returned as a
     * Call instead of a Maybe.
     */
    @POST("employee_login")
    @FormUrlEncoded
    fun loginEmployee(
            @Field("username") userName: String?,
            @Field("password") password: String?,
            @Field("reg_id") regId: String?,
            @Field("device_type") deviceType: String?): Call<LoginEmployee>


    /**
     * Posts only user_id and parses the reply into CheckResponse.
     */
    @POST("get_attendence_status")
    @FormUrlEncoded
    fun checkStatus(@Field("user_id") userid: String?):
            Call<CheckResponse>


    /**
     * checkin_image_id is an identifier string, not image data; route_plan is text. Location is
     * split into a readable string and separate latitude and longitude strings.
     */
    @POST("mark_attendence")
    @FormUrlEncoded
    fun markAttendanceApi(
            @Field("user_id") userid: String?,
            @Field("checkin_location") location: String?,
            @Field("checkin_latitude") latitude: String?,
            @Field("checkin_longitude") longitude: String?,
            @Field("checkin_image_id") imageId: String?,
            @Field("route_plan") routePlan: String?):
            Call<DailyAttendance>

    /**
     * Requests one user's attendance for a single date.
     */
    @POST("get_attendence")
    @FormUrlEncoded
    fun getAttendenceApi(
            @Field("user_id") userId: String?,
            @Field("date") date: String?):
            Call<GetAttendance>


    @POST("register_tracker_user")
    @FormUrlEncoded

    fun registerEmployee(
            @Field("name") name: String?,
            @Field("email") email: String?,
            @Field("password") password: String?,
            @Field("phone") phone: String?,
            @Field("reg_id") regId: String?,
            @Field("device_type") deviceType: String?,
            @Field("designation") designation: String?,
            @Field("sim_number") simNumber: String?,
            @Field("iemi_number") imei: String?,
            @Field("iemi_number_validation") isImei: String?,
            @Field("sim_number_validation") isSim: String?,
            @Field("face_validation") faceValidation: String?,
            @Field("required_routeplan") requiredRoutePlan: String?,
            @Field("address") address: String?, @Field("admin_id") adminId: String?,
            @Field("outlet_selfie_validation") outlet_selfie_validation: String?, @Field("branch") branch: String?, @Field("date_of_joining") dateOfJoining: String?):
            Call<RegisterEmployee>




    /**
     * Lists leaves for one user through a Call.
     */
    @POST("get_leaves")
    @FormUrlEncoded
    fun getLeave(@Field("user_id") userId: String?):
            Call<GetLeave>

    /**
     * Keyed by attendence_id rather than user_id, so the caller must already hold the id of the
     * attendance record being closed. checkout_image_id is again an id string.
     */
    @POST("checkout")
    @FormUrlEncoded
    fun checkOutApi(
            @Field("attendence_id") attendenceId: String?,
            @Field("checkout_location") checkoutLocation: String?,
            @Field("checkout_latitude") checkoutLatitude: String?,
            @Field("checkout_longitude") checkoutLongitude: String?,
            @Field("checkout_image_id") imageId: String?):
            Call<CheckOut>

    /**
     * Check-in for a specific appointment, with address, coordinates and user. Emits a
     * BaseResponse on subscription.
     */
    @POST("checkin_appointment")
    @FormUrlEncoded
    fun particularCheckIn(
            @Field("appointment_id") appointmentId: String?,
            @Field("checkin_address") checkin_address: String?,
            @Field("checkin_latitude") checkin_latitude: String?,
            @Field("checkin_longitude") checkin_longitude: String?,
            @Field("user_id") user_id: String?):
            Observable<BaseResponse>

    /**
     * Mirror of particularCheckIn with checkout_ keys. The two calls are separate requests, and
     * nothing here ties one to the other.
     */
    @POST("checkout_appointment")
    @FormUrlEncoded
    fun particularCheckOut(
            @Field("appointment_id") appointmentId: String?,
            @Field("checkout_address") checkout_address: String?,
            @Field("checkout_latitude") checkout_latitude: String?,
            @Field("checkout_longitude") checkout_longitude: String?,
            @Field("user_id") user_id: String?):
            Observable<BaseResponse>

    /**
     * Fetches subscription or payment details for user_id into the Subscription model.
     */
    @POST("get_payment_detail")
    @FormUrlEncoded
    fun getPaymentAdmin(@Field("user_id") user_id: String?):
            Call<Subscription>


    /**
     * Sends contact and device fields plus admin_type under the register_request_employee path.
     */
    @POST("register_request_employee")
    @FormUrlEncoded
    fun emailRequest(
            @Field("name") name: String?, @Field("email") email: String?,
            @Field("phone") phone: String?, @Field("reg_id") reg_id: String?,
            @Field("device_type") device_type: String?,
            @Field("address") address: String?,
            @Field("admin_type") adminType: String?):
            Call<EmailRequest>


    /**
     * Deletes a user by user_id only.
     */
    @POST("delete_user")
    @FormUrlEncoded
    fun deleteEmployee(@Field("user_id") userId: String?):
            Call<BaseResponse>


    /**
     * Every part here is nullable, and Retrofit skips null parts. For example, a null enquiry_id
     * sends no enquiry_id key at all, which is different from sending an empty one.
     */
    @POST("distribution_enquiry_form")
    @JvmSuppressWildcards()
    @Multipart
    fun distributionEnquiryForm(@Part("enquiry_id") enquiry_id: RequestBody?,
                                @Part("lat") lat: RequestBody?,
                                @Part("lon") lon: RequestBody?,
                                @Part("user_id") user_id: RequestBody?,
                                @Part("owner_name") owner_name: RequestBody?,
                                @Part("mobile_no") mobile_no: RequestBody?,
                                @Part("existing_business") existing_business: RequestBody?,
                                @Part("remarks") remarks: RequestBody?,
                                @Part("location") location: RequestBody?,
                                @Part("status") status: RequestBody?,
                                @Part("first_name") first_name: RequestBody?,
                                @Part("admin_id") admin_id: RequestBody?,
                                @Part attachments: List<MultipartBody.Part?>
    ):
            Observable<BaseResponse>

    /**
     * Deletes a notice by notice_id only.
     */
    @POST("delete_notice_board")
    @FormUrlEncoded
    fun deleteNotice(@Field("notice_id") notice_id: String?):
            Call<BaseResponse>


    /**
     * Sends a status and a reason for one task id.
     */
    @POST("update_task_status")
    @FormUrlEncoded
    fun updateTaskStatus(
            @Field("task_id") taskId: String?,
            @Field("status") status: String?, @Field("reason") reason: String?):
            Observable<BaseResponse>


    /**
     * Deletes one task by task_id.
     */
    @POST("delete_single_task")
    @FormUrlEncoded
    fun deleteSingleTask(
            @Field("task_id") taskId: String?):
            Observable<BaseResponse>

    /**
     * Deletes by target_id on the delete_target path.
     */
    @POST("delete_target")
    @FormUrlEncoded
    fun deleteFullTarget(
            @Field("target_id") targetId: String?):
            Observable<BaseResponse>

    /**
     * Sends the key target_id, the same key deleteFullTarget uses; only the path differs.
     */
    @POST("delete_complete_task")
    @FormUrlEncoded
    fun deleteFullTask(
            @Field("target_id") targetId: String?):
            Observable<BaseResponse>

    /**
     * Fetches one target by target_id, with a type key, into SingleTaskResponse.
     */
    @POST("get_single_target")
    @FormUrlEncoded
    fun getSingleTarget(
            @Field("target_id") targetId: String?,
            @Field("type") type: String?):
            Observable<SingleTaskResponse>

    /**
     * The Kotlin parameter is taskId, but it is sent as target_id. The reply uses the same model
     * as getSingleTarget.
     */
    @POST("get_single_task")
    @FormUrlEncoded
    fun getSingleTask(
            @Field("target_id") taskId: String?):
            Observable<SingleTaskResponse>

    /**
     * Sends leave_id, status and reason. No user id is included.
     */
    @POST("update_leave_status")
    @FormUrlEncoded
    fun updateLeaveStatus(
            @Field("leave_id") leave_id: String?,
            @Field("status") status: String?, @Field("reason") reason: String?):
            Call<BaseResponse>

    /**
     * Same three-key shape as updateLeaveStatus, keyed by allowance_id.
     */
    @POST("update_allowance")
    @FormUrlEncoded
    fun updateAllowanceStatus(
            @Field("allowance_id") allowance_id: String?,
            @Field("status") status: String?, @Field("reason") reason: String?):
            Call<BaseResponse>

    /**
     * Same keys as postTarget plus target_id. productIds and quantity are non-null, so Kotlin
     * callers cannot drop those keys, while the other fields vanish when null.
     */
    @POST("update_target112")
    @FormUrlEncoded
    fun updateTarget(
            @Field("target_id") taskId: String?,
            @Field("employee_id") employeeId: String?,
            @Field("from_date") fromDate: String?, @Field("to_date") toDate: String?,
            @Field("product_id") productIds: String,
            @Field("quantity") quantity: String, @Field("target_details") taskDetails: String?,
            @Field("type") type: String?, @Field("amount") amount: String?):
            Observable<BaseResponse>

    @POST("update_task")
    fun updateTask(@Body request: UpdateTaskRequest):
            Observable<BaseResponse>


    /**
     * Permissions travel as string flags. isConsolidate and isRoute are non-null and therefore
     * present for Kotlin callers; the other flags are omitted when null. employee_ids is a single
     * string.
     */
    @POST("add_sub_empoyee")
    @FormUrlEncoded
    fun addSubAdmin(@Field("admin_id") admin_id: String?,
                    @Field("name") name: String?,
                    @Field("email") email: String?,
                    @Field("phone") phone: String?,
                    @Field("password") password: String?,
                    @Field("reg_id") reg_id: String?,
                    @Field("address") address: String?,
                    @Field("designation") designation: String?,
                    @Field("device_type") device_type: String?,
                    @Field("is_ta_da") isTaDa: String?,
                    @Field("is_leave") isLeave: String?,
                    @Field("is_history") isHistory: String?,
                    @Field("is_notice") isNotice: String?,
                    @Field("is_consolidate") isConsolidate: String,
                    @Field("is_route_plan") isRoute: String, @Field("employee_ids") employeeIds: String?, @Field("branch") branch: String?): Call<BaseResponse>

    /**
     * Sends the same permission flags as addSubAdmin, keyed by sub_employee_id. It has no
     * admin_id, reg_id or device_type keys.
     */
    @POST("update_sub_employee")
    @FormUrlEncoded
    fun updateSubAdmin(@Field("sub_employee_id") sub_employee_id: String?,
                       @Field("name") name: String?,
                       @Field("phone") phone: String?,
                       @Field("password") password: String?,
                       @Field("designation") designation: String?,
                       @Field("address") address: String?,
                       @Field("email") email: String?,
                       @Field("is_ta_da") isTaDa: String?,
                       @Field("is_leave") isLeave: String?,
                       @Field("is_history") isHistory: String?,
                       @Field("is_notice") isNotice: String?,
                       @Field("is_consolidate") isConsolidate: String,
                       @Field("is_route_plan") isRoute: String, @Field("employee_ids") employeeIds: String?, @Field("branch") branch: String?): Call<BaseResponse>


    /**
     * Sends the key sub_empoyee_id, which is spelled differently from the sub_employee_id that
     * updateSubAdmin sends.
     */
    @POST("delete_sub_employee")
    @FormUrlEncoded
    fun deleteSubAdmin(@Field("sub_empoyee_id") sub_employee_id: String?):
            Call<BaseResponse>

    /**
     * Fetches targets for one employee_id through a Call.
     */
    @POST("get_target")
    @FormUrlEncoded
    fun getTarget(@Field("employee_id") employeeId: String?):
            Call<GetTarget>

    /**
     * duration and target are free strings, so any structure inside them is up to the caller.
     */
    @POST("add_target")
    @FormUrlEncoded
    fun addTarget(
            @Field("admin_id") adminId: String?,
            @Field("employee_id") employeeId: String?,
            @Field("duration") duration: String?,
            @Field("target") target: String?):
            Call<AddTarget>

    /**
     * Same four keys as the other login calls, parsed into LoginSubAdmin.
     */
    @POST("sub_employee_login")
    @FormUrlEncoded

    fun loginSubAdmin(
            @Field("username") username: String?,
            @Field("password") password: String?,
            @Field("reg_id") reg_id: String?,
            @Field("device_type") device_type: String?):
            Call<LoginSubAdmin>

    /**
     * Call-based list of sub employees for a user.
     */
    @POST("sub_employee_list")
    @FormUrlEncoded
    fun subAdminList(
            @Field("user_id") user_id: String?):
            Call<SubAdminList>

    /**
     * Identical request to subAdminList, returned as an Observable instead of a Call.
     */
    @POST("sub_employee_list")
    @FormUrlEncoded
    fun testSubAdminList(
            @Field("user_id") user_id: String?):
            Observable<SubAdminList>

    /**
     * Fetches one user's current address into GetLocationUpdate.
     */
    @POST("get_current_address")
    @FormUrlEncoded
    fun getUpdatedLocation(
            @Field("user_id") user_id: String?):
            Call<GetLocationUpdate>


    /**
     * Fetches a single notice but parses it into NoticeList, the same list model
     * getParticularAdminNotices uses.
     */
    @POST("get_notice_details")
    @FormUrlEncoded
    fun getSingleNotice(
            @Field("notice_id") noticeId: String?,
            @Field("employee_id") employeeId: String?,
            @Field("user_type") userType: String?): Observable<NoticeList>

    /**
     * Support chat history is keyed by email_id rather than a user id.
     */
    @POST("get_customer_support_chat")
    @FormUrlEncoded
    fun getSupportConversation(
            @Field("email_id") emailId: String?):
            Call<SupportChatResponse>

    /**
     * Multipart with an attachment list; null entries in that list are skipped. Text values such
     * as is_urgent, type and notice_type are RequestBody parts.
     */
    @POST("add_notice_board")
    @Multipart
    fun addNotice(@Part("user_id") userId: RequestBody,
                  @Part("notice_id") notice_id: RequestBody,
                  @Part("title") title: RequestBody,
                  @Part("description") description: RequestBody,
                  @Part("is_urgent") is_urgent: RequestBody,
                  @Part attachment: List<MultipartBody.Part?>,
                  @Part("type") type: RequestBody,
                  @Part("notice_type") noticeType: RequestBody
                  , @Part("user_type") userType: RequestBody
                  , @Part("user_name") userName: RequestBody):
            Call<BaseResponse>

    /**
     * Sends admin, employee and user_type together, so one path serves several kinds of viewers.
     */
    @POST("admin_notice_list")
    @FormUrlEncoded
    fun getParticularAdminNotices(@Field("admin_id") adminId: String?,
                                  @Field("employee_id") employeeId: String?,
                                  @Field("user_type") userType: String?):
            Call<NoticeList>

    @POST("get_customer_conversation")
    @FormUrlEncoded
    fun getSupportUsers(@Field("dummy") dummy: String?): Observable<SupportChatUsersResponse>

    /**
     * The current password goes under the camel-case key currentPassword and the new one under
     * password.
     */
    @POST("change_password")
    @FormUrlEncoded
    fun changeAdminPassword(@Field("user_id") userId: String?,
                            @Field("currentPassword") currentPassword: String?,
                            @Field("password") newPassword: String?): Observable<BaseResponse>

    /**
     * Parsed into ExportResponse, the same model the export calls use. It is delivered as a Maybe.
     */
    @POST("get_requested_pending_orders")
    @FormUrlEncoded
    fun getRequestedPendingOrders(@Field("start_date") start_date
                                  : String?,
                                  @Field("end_date") end_date: String?,
                                  @Field("distributor_id") distributor_id: String?): Maybe<ExportResponse>

    /**
     * All three arguments are non-null, so Kotlin callers always send message and sender_type.
     */
    @POST("send_customer_message")
    @FormUrlEncoded
    fun sendSupportMessage(@Field("email_id") emailId: String,
                           @Field("message") message: String,
                           @Field("sender_type") senderType: String): Call<BaseResponse>

    /**
     * Records a view of one notice for one user.
     */
    @POST("notice_view")
    @FormUrlEncoded
    fun viewNotice(@Field("user_id") user_id: String?,
                   @Field("notice_id") noticeId: String?): Call<BaseResponse>

    /**
     * Sends a status value for one employee on one notice.
     */
    @POST("notice_intrest")
    @FormUrlEncoded
    fun noticeInterest(@Field("notice_id") noticeId: String?,
                       @Field("employee_id") employeeId: String?,
                       @Field("status") status: String?): Observable<BaseResponse>

    /**
     * Lists viewers for a notice, filtered by status, using the same model as viewNoticeList.
     */
    @POST("get_notice_viewed_list")
    @FormUrlEncoded
    fun viewNoticeInterestList(@Field("notice_id") noticeId: String?,
                               @Field("status") status: String?): Call<NoticeViewResponse>

    /**
     * Same response model as viewNoticeInterestList, without the status filter.
     */
    @POST("notice_view_list")
    @FormUrlEncoded
    fun viewNoticeList(@Field("notice_id") noticeId: String?): Call<NoticeViewResponse>

    /**
     * Sends userId under the key employee_id and reuses the Login model for the reply.
     */
    @POST("get_gps_status")
    @FormUrlEncoded
    fun getGPSStatus(
            @Field("employee_id")
            userId: String?):
            Observable<Login>

    /**
     * The status argument is non-null, so the key is present for Kotlin callers; the employee id
     * may be dropped if null.
     */
    @POST("set_gps_status")
    @FormUrlEncoded
    fun updateGPSStatus(
            @Field("employee_id")
            userId: String?,
            @Field("status")
            status: String):
            Observable<BaseResponse>

    /**
     * Uses the camel-case key userId and a Call returning UserDetail.
     */
    @POST("getUserStatus")
    @FormUrlEncoded
    fun getUserDetail(@Field("userId") userId: String?): Call<UserDetail>

    /**
     * The address goes under the key location, next to lat, lon and meters. The response type is
     * Any, so the caller receives whatever object the registered converter builds for an untyped
     * target.
     */
    @POST("employee_location")
    @FormUrlEncoded
    fun setEmployeeLocation(
            @Field("employee_id")
            employeeId: String?,
            @Field("lat") lat: String?,
            @Field("lon") lon: String?,
            @Field("location") address: String?,
            @Field("meters")
            meters: String?): Observable<Any>

    /**
     * The type key selects which employees to list for the admin.
     */
    @POST("employees_list")
    @FormUrlEncoded
    fun employeeListApi(
            @Field("admin_id")
            adminId: String?,
            @Field("type") type: String?): Observable<EmployeeListResponse>

    /**
     * The Kotlin parameter is called name but is sent as type. It is non-null, so Kotlin callers
     * cannot omit it.
     */
    @POST("dashboard_count")
    @FormUrlEncoded
    fun dashboardCountEmployees(
            @Field("admin_id")
            userId: String?,
            @Field("type") name: String): Observable<EmployeesCount>

    /**
     * The distributor id is sent under the bare key id, together with admin_id and type.
     */
    @POST("get_assigned_status")
    @FormUrlEncoded
    fun assignEmployeeList(
            @Field("id")
            distributorId: String?,
            @Field("admin_id")
            adminId: String?,
            @Field("type") type: String?): Observable<EmployeeListResponse>

    /**
     * Lists employees belonging to one user id.
     */
    @POST("sub_admin_employees")
    @FormUrlEncoded
    fun getSubAdminEmployees(
            @Field("user_id")
            userId: String?): Observable<EmployeeListResponse>

    /**
     * distributor_id is a single string, so any list of ids must be encoded into it by the caller.
     */
    @POST("assign_distributors")
    @FormUrlEncoded
    fun assignDistributor(
            @Field("user_id")
            userId: String?,
            @Field("distributor_id") distributorId: String?): Observable<BaseResponse>

    @GET
    @Streaming
    abstract fun downloadFile(@Url url: String): Observable<Response<ResponseBody>>

    /**
     * Same shape as assignDistributor, with outlet_id as one string.
     */
    @POST("assign_outlets")
    @FormUrlEncoded
    fun assignOutlet(
            @Field("user_id")
            userId: String?,
            @Field("outlet_id") outletId: String?): Observable<BaseResponse>

    /**
     * Parsed into PaymentCollectedListResponse and delivered as a Maybe.
     */
    @POST("get_emp_dist_out")
    @FormUrlEncoded
    fun getPaymentCollectedList(
            @Field("employee_id")
            employeeId: String?): Maybe<PaymentCollectedListResponse>

    /**
     * Date-bounded task list for one employee.
     */
    @POST("get_all_tasks")
    @FormUrlEncoded
    fun getTasks(
            @Field("employee_id")
            employeeId: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?): Observable<TaskResponse>


    /**
     * Shares the TaskResponse model with getTasks and adds a type key.
     */
    @POST("get_all_targets112")
    @FormUrlEncoded
    fun getTargets(
            @Field("employee_id") employeeId: String?,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?, @Field("type") type: String?): Observable<TaskResponse>

    /**
     * task_details is one free-text string.
     */
    @POST("post_task")
    @FormUrlEncoded
    fun postTask(@Field("admin_id") adminId: String?,
                 @Field("employee_id") employeeId: String?,
                 @Field("from_date") fromDate: String?,
                 @Field("to_date") toDate: String?,
                 @Field("task_details") taskDetails: String?):
            Observable<BaseResponse>

    /**
     * Same keys as updateTarget minus target_id. The non-null productIds and quantity cannot be
     * dropped by Kotlin callers.
     */
    @POST("post_target112")
    @FormUrlEncoded
    fun postTarget(@Field("admin_id") adminId: String?,
                   @Field("employee_id") employeeId: String?,
                   @Field("from_date") fromDate: String?,
                   @Field("to_date") toDate: String?,
                   @Field("product_id") productIds: String,
                   @Field("quantity") quantity: String, @Field("target_details") taskDetails: String?,
                   @Field("type") type: String?, @Field("amount") amount: String?):
            Observable<BaseResponse>

    /**
     * Only token is nullable; email, mobile, name and device type are required by the Kotlin
     * signature.
     */
    @POST("add_support_customer")
    @FormUrlEncoded
    fun startSupportChat(@Field("email_id") email: String,
                         @Field("mobile") mobile: String,
                         @Field("name") name: String,
                         @Field("token") token: String?, @Field("device_type") deviceType: String):
            Observable<CreateSupportChatResponse>


    /**
     * Returns distributors through GetDistributorResponse for a user and admin pair.
     */
    @POST("get_assigned_employee_status")
    @FormUrlEncoded
    fun getAdminDistributors(@Field("user_id") userId: String?,
                             @Field("admin_id") adminId: String?):
            Observable<GetDistributorResponse>

    /**
     * Parsed into PlacedOutletResponse, the model also used for outlet orders.
     */
    @POST("get_placed_distributor_orders")
    @FormUrlEncoded
    fun getDistributorOrders(@Field("user_id") userId: String,
                             @Field("distributor_id") distributorId: String):
            Observable<PlacedOutletResponse>

    /**
     * A conversation is identified by its sender_id and receiver_id pair.
     */
    @POST("get_conversation112")
    @FormUrlEncoded
    fun getConversation(
            @Field("sender_id")
            senderId: String?,
            @Field("receiver_id") receiverId: String?):
            Observable<GetConversation>

    /**
     * Sends a text-only message; sendMediaMessage covers attachments.
     */
    @POST("send_message")
    @FormUrlEncoded
    fun sendMessage(
            @Field("sender_id")
            sender_id: String?,
            @Field("receiver_id") receiver_id: String?,
            @Field("message") message: String?,
            @Field("sender_type") sender_type: String?): Observable<BaseResponse>

    /**
     * The reply is a Gson JsonObject tree rather than a typed model, so callers read its keys by
     * name.
     */
    @POST("send_mobile_status")
    @FormUrlEncoded
    fun sendMobileStatus(@Field("user_id") userId: String?):
            Observable<JsonObject?>

    /**
     * Same keys as sendMessage plus type and an attachment list, posted as multipart to a
     * different path, send_messagess.
     */
    @POST("send_messagess")
    @Multipart
    fun sendMediaMessage(@Part("sender_id") sender_id: RequestBody,
                         @Part("receiver_id") receiver_id: RequestBody,
                         @Part("message") message: RequestBody,
                         @Part("sender_type") sender_type: RequestBody,
                         @Part("type") type: RequestBody,
                         @Part attachments: List<MultipartBody.Part?>):
            Observable<BaseResponse>

    /**
     * The sender_type key lets one path serve several kinds of inbox owners.
     */
    @POST("get_inbox")
    @FormUrlEncoded
    fun getInbox(
            @Field("user_id")
            user_id: String?,
            @Field("sender_type") sender_type: String?):
            Observable<ChatResponse>

    /**
     * type distinguishes the kind of check; order_id may be null, in which case it is omitted.
     */
    @POST("place_outlet_order_checkin")
    @FormUrlEncoded
    fun checkinOutlet(
            @Field("order_id")
            order_id: String?,
            @Field("user_id") user_id: String?,
            @Field("outlet_id") outlet_id: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("address") address: String?,
            @Field("type") type: String?): Maybe<CheckinOutletResponse>


    /**
     * Same shape as checkinOutlet, with distributor_id in place of outlet_id, and the same
     * response model.
     */
    @POST("place_distributor_order_checkin")
    @FormUrlEncoded
    fun checkinDistributor(
            @Field("order_id")
            order_id: String?,
            @Field("user_id") user_id: String?,
            @Field("distributor_id") distributor_id: String?,
            @Field("latitude") latitude: String?,
            @Field("longitude") longitude: String?,
            @Field("address") address: String?,
            @Field("type") type: String?): Maybe<CheckinOutletResponse>


    /**
     * employeeId is non-null, so the key is sent; a null date is dropped.
     */
    @POST("distributor_order_list")
    @FormUrlEncoded
    fun getEmployeeDistributorOrders(
            @Field("employee_id")
            employeeId: String,
            @Field("date") date: String?): Observable<PlacedDistributorResponse>


    /**
     * Outlet counterpart of getEmployeeDistributorOrders, parsed into PlacedOutletResponse.
     */
    @POST("outlet_order_list")
    @FormUrlEncoded
    fun getEmployeeOutletOrders(
            @Field("employee_id")
            employeeId: String,
            @Field("date") date: String?): Observable<PlacedOutletResponse>

    /**
     * Both ids are non-null, so both keys are sent.
     */
    @POST("get_placed_outlet_orders")
    @FormUrlEncoded
    fun getOutletOrders(
            @Field("user_id")
            userId: String,
            @Field("outlet_id") outletId: String): Observable<PlacedOutletResponse>


    /**
     * Admin-wide outlet orders over a date range.
     */
    @POST("get_all_placed_outlet_orders")
    @FormUrlEncoded
    fun getAllPlacedOutletOrders(
            @Field("admin_id")
            adminId: String?,
            @Field("start_date") startDate: String?,
            @Field("end_date") endDate: String?): Observable<PlacedOutletResponse>

    /**
     * Distributor counterpart of getAllPlacedOutletOrders, parsed into PlacedDistributorResponse.
     */
    @POST("get_all_placed_distributor_orders")
    @FormUrlEncoded
    fun getAllPlacedDistributorOrders(
            @Field("admin_id")
            adminId: String?,
            @Field("start_date") startDate: String?,
            @Field("end_date") endDate: String?): Observable<PlacedDistributorResponse>


    /**
     * Short overload. Kotlin picks between the two placeOutletOrder methods by argument count, and
     * Retrofit parses each independently. This one sends seven keys, with order_id dropped when
     * null.
     */
    @POST("place_outlet_order")
    @FormUrlEncoded
    fun placeOutletOrder(@Field("order_id") orderId: String?,
                         @Field("user_id") userId: String,
                         @Field("outlet_id") outletId: String,
                         @Field("secondary_done") secondaryDone: String,
                         @Field("current_balance") currentBalance: String,
                         @Field("product_id") product_id: String,
                         @Field("remarks") remarks: String): Observable<BaseResponse>

    /**
     * The long overload sends 24 keys. Its 13 non-null ones (ids, done flag, balance, product_id,
     * remarks, pricing and codes, previous_orders) cannot be omitted by Kotlin callers. The other
     * 11 (order_id, six check-in and check-out location keys, checkin_img_id, the two times and
     * attachment_id) vanish when null. With all eleven null, the body holds exactly 13 keys.
     */
    @POST("place_outlet_order")
    @FormUrlEncoded
    fun placeOutletOrder(@Field("order_id") orderId: String?,
                         @Field("user_id") userId: String,
                         @Field("outlet_id") outletId: String,
                         @Field("secondary_done") secondaryDone: String,
                         @Field("current_balance") currentBalance: String,
                         @Field("product_id") product_id: String,
                         @Field("remarks") remarks: String,
                         @Field("total_order_value") total_order_value: String,
                         @Field("price_rrp") price_rrp: String,
                         @Field("price_incl_vat") price_incl_vat: String,
                         @Field("cust_pro_code") cust_pro_code: String,
                         @Field("quantity_unit") quantity_unit: String,
                         @Field("product_code") product_code: String,
                         @Field("previous_orders") previous_orders: String,
                         @Field("checkin_address") checkin_address: String?,
                         @Field("checkin_latitude") checkin_latitude: String?,
                         @Field("checkin_longitude") checkin_longitude: String?,
                         @Field("checkout_address") checkout_address: String?,
                         @Field("checkout_latitude") checkout_latitude: String?,
                         @Field("checkout_longitude") checkout_longitude: String?,
                         @Field("checkin_img_id")checkin_img_id : String?,
                         @Field("checkin_time") checkin_time: String?,
                         @Field("checkout_time") checkout_time: String?,@Field("attachment_id") attachment: String?): Observable<BaseResponse>


    /**
     * Short distributor overload, sending primary_done where the outlet call sends secondary_done.
     */
    @POST("place_distributor_order")
    @FormUrlEncoded
    fun placeDistributorOrder(@Field("order_id") orderId: String?,
                              @Field("user_id") userId: String,
                              @Field("distributor_id") distributorId: String,
                              @Field("primary_done") primaryDone: String,
                              @Field("current_balance") currentBalance: String,
                              @Field("product_id") product_id: String,
                              @Field("remarks") remarks: String): Observable<BaseResponse>

    /**
     * The long distributor overload sends 25 keys: the outlet set with distributor_id and
     * primary_done, plus distributor_price. It has 13 non-null keys and 12 nullable ones,
     * including distributor_price and attachment_id, which are dropped when null.
     */
    @POST("place_distributor_order")
    @FormUrlEncoded
    fun placeDistributorOrder(@Field("order_id") orderId: String?,
                              @Field("user_id") userId: String,
                              @Field("distributor_id") distributorId: String,
                              @Field("primary_done") primaryDone: String,
                              @Field("current_balance") currentBalance: String,
                              @Field("product_id") product_id: String,
                              @Field("remarks") remarks: String,
                              @Field("total_order_value") total_order_value: String,
                              @Field("price_rrp") price_rrp: String,
                              @Field("price_incl_vat") price_incl_vat: String,
                              @Field("cust_pro_code") cust_pro_code: String,
                              @Field("quantity_unit") quantity_unit: String,
                              @Field("product_code") product_code: String,
                              @Field("previous_orders") previous_orders: String,
                              @Field("checkin_address") checkin_address: String?,
                              @Field("checkin_latitude") checkin_latitude: String?,
                              @Field("checkin_longitude") checkin_longitude: String?,
                              @Field("checkout_address") checkout_address: String?,
                              @Field("checkout_latitude") checkout_latitude: String?,
                              @Field("checkout_longitude") checkout_longitude: String?,
                              @Field("checkin_img_id") checkin_img_id: String?,
                              @Field("checkin_time") checkin_time: String?,
                              @Field("checkout_time") checkout_time: String?,
                              @Field("distributor_price") distributorPrice : String?,@Field("attachment_id") attachment_id: String?): Observable<BaseResponse>


    /**
     * The Kotlin parameter userId is sent under the key admin_id.
     */
    @POST("product_dist_out_all_export_excel")
    @FormUrlEncoded
    fun productDistOutAllExportExcel(@Field("type") type: String?,
                                     @Field("start_date") start_date: String?,
                                     @Field("end_date") end_date: String?,
                                     @Field("product_id") product_id: String?,
                                     @Field("admin_id") userId: String?):
            Observable<ExportExcelOutletAndDistributor>

    /**
     * lat, lon, type, radius and user_type are non-null strings, so the numeric values must be
     * formatted by the caller.
     */
    @POST("get_dist_out_all")
    @FormUrlEncoded
    fun getDistributors(@Field("user_id") userId: String?,

                        @Field("lat") lat: String,
                        @Field("lon") lon: String,
                        @Field("type") type: String, @Field("radius") radius: String,
                        @Field("user_type") userType: String): Observable<GetDistributorResponse>

    /**
     * Same path as getDistributorOutlets, but this one adds lat, lon and radius and returns an
     * Observable instead of a Maybe.
     */
    @POST("get_distributor_outlets")
    @FormUrlEncoded
    fun getOutletsByDistributors(@Field("distributor_id") distributorId: String?,
                                 @Field("lat") lat: String,
                                 @Field("lon") lon: String, @Field("radius") radius: String): Observable<GetDistributorResponse>

    /**
     * The location batch travels as a single file part beside an employee_id text part, not as
     * form fields.
     */
    @Multipart
    @POST("save_locations_by_json")
    fun saveLocationsByJson(@Part("employee_id") employee_id: RequestBody,
                            @Part attachment: MultipartBody.Part): Observable<BaseResponse>


    /**
     * status is non-null, so Kotlin callers always send it with the route id.
     */
    @POST("update_route_plan_status")
    @FormUrlEncoded
    fun updateRoutePlanStatus(@Field("route_id") routeId: String?,
                              @Field("status") status: String): Observable<BaseResponse>


    /**
     * Uploads one file part with a type part. The reply is parsed into
     * PostPictureWitAttendanceResp.
     */
    @POST("upload_attendance_attachment")
    @Multipart
    fun uploadAttendanceAttachment(@Part attachment: MultipartBody.Part,
                                   @Part("type") type: RequestBody): Observable<PostPictureWitAttendanceResp>

    /**
     * The PostHelpRequest object is serialized by the converter into the body; it is not
     * form-encoded.
     */
    @POST("need_help")
    fun postHelp(@Body request: PostHelpRequest): Observable<BaseResponse>

    /**
     * Same two-part shape as saveLocationsByJson on a different path.
     */
    @POST("upload_location_logs")
    @Multipart
    fun uploadLocationLogs(@Part("employee_id") employeeId: RequestBody,
                           @Part attachment: MultipartBody.Part): Observable<BaseResponse>

    /**
     * Sends an OfflineLocationRequest as a converter-serialized body.
     */
    @POST("save_offline_location")
    fun saveOfflineLocation(@Body request: OfflineLocationRequest): Observable<BaseResponse>

    /**
     * A GET whose arguments become URL-encoded query parameters on the relative path json. Any
     * null argument is omitted from the query string.
     */
    @GET("json")
    fun calculateDistance(@Query("origins") origins: String?,
                          @Query("destinations") destinations: String?,
                          @Query("key") key: String?): Observable<DistanceResponse>


    /**
     * Call-based export for one user's appointments over a date range.
     */
    @POST("appointment_export_excel")
    @FormUrlEncoded
    fun exportAppointment(@Field("user_id") userId: String?,
                          @Field("start_date") startDate: String?,
                          @Field("end_date") endDate: String?): Call<ExportResponse>

    /**
     * Same three keys as exportAppointment on the location history path.
     */
    @POST("location_export_excel")
    @FormUrlEncoded
    fun exportLocationHistory(@Field("user_id") userId: String?,
                              @Field("start_date") startDate: String?,
                              @Field("end_date") endDate: String?): Call<ExportResponse>


    /**
     * Same three keys, parsed into ExportResponse.
     */
    @POST("export_single_user_distributors")
    @FormUrlEncoded
    fun exportSingleUserDistributors(@Field("user_id") userId: String?,
                                     @Field("start_date") startDate: String?,
                                     @Field("end_date") endDate: String?): Call<ExportResponse>

    /**
     * Same export shape for attendance.
     */
    @POST("attendence_export_excel")
    @FormUrlEncoded
    fun exportAttendance(@Field("user_id") userId: String?,
                         @Field("start_date") startDate: String?,
                         @Field("end_date") endDate: String?): Call<ExportResponse>

    /**
     * Same shape as exportSingleUserDistributors for outlets.
     */
    @POST("export_single_user_outlets")
    @FormUrlEncoded
    fun exportSingleUserOutlets(@Field("user_id") userId: String?,
                                @Field("start_date") startDate: String?,
                                @Field("end_date") endDate: String?): Call<ExportResponse>


    /**
     * Same keys as the Call-based exports but returned as an Observable.
     */
    @POST("client_export_excel")
    @FormUrlEncoded
    fun exportClientList(@Field("user_id") userId: String?,
                         @Field("start_date") startDate: String?,
                         @Field("end_date") endDate: String?): Observable<ExportResponse>

    /**
     * Takes only user_id, with no date range.
     */
    @POST("allowance_export_excel")
    @FormUrlEncoded
    fun exportAllowance(@Field("user_id") userId: String?):
            Observable<ExportResponse>

    /**
     * Takes only user_id, like exportAllowance.
     */
    @POST("leaves_export_excel")
    @FormUrlEncoded
    fun exportLeave(@Field("user_id") userId: String?):
            Observable<ExportResponse>

    /**
     * Admin-wide leave export over a date range.
     */
    @POST("complete_leaves_export_excel")
    @FormUrlEncoded
    fun exportLeaves(@Field("admin_id") adminId: String?,
                     @Field("start_date") startDate: String?,
                     @Field("end_date") endDate: String?):
            Observable<ExportResponse>

    /**
     * Route plan export keyed by admin and dates.
     */
    @POST("export_route_plans")
    @FormUrlEncoded
    fun exportRoutePlans(@Field("admin_id") adminId: String?,
                         @Field("start_date") startDate: String?,
                         @Field("end_date") endDate: String?):
            Observable<ExportResponse>


    /**
     * Posts to export_target_list with three keys.
     */
    @POST("export_target_list")
    @FormUrlEncoded
    fun exportTargetList(@Field("admin_id") adminId: String?,
                         @Field("start_date") startDate: String?,
                         @Field("end_date") endDate: String?):
            Observable<ExportResponse>

    /**
     * Same path as exportTargetList with user_id and type added. If both extras are null, Retrofit
     * drops them and the request matches exportTargetList exactly.
     */
    @POST("export_target_list")
    @FormUrlEncoded
    fun exportOverallTargetList(@Field("admin_id") adminId: String?,
                                @Field("start_date") startDate: String?,
                                @Field("end_date") endDate: String?,
                                @Field("user_id") user_id: String?,
                                @Field("type") type: String?):
            Observable<ExportResponse>

    /**
     * Parsed into OverallTargetResponse and delivered as a Maybe.
     */
    @POST("overall_targets")
    @FormUrlEncoded
    fun getOverallTargets(@Field("admin_id") adminId: String?,
                          @Field("start_date") startDate: String?,
                          @Field("end_date") endDate: String?):
            Maybe<OverallTargetResponse>


    /**
     * status selects visited or not visited for a plan and date. lat, lon and radius travel as
     * text.
     */
    @POST("visited_not_visited_outlets")
    @FormUrlEncoded
    fun visitedNotVisitedOutlets(@Field("plan_id") planId: String?,
                                 @Field("status") status: String?,
                                 @Field("lat") lat: String?,
                                 @Field("lon") lon: String?,
                                 @Field("radius") radius: String?,
                                 @Field("employee_id") employeeId: String?,
                                 @Field("date") date: String?):
            Observable<GetDistributorResponse>

    /**
     * The Kotlin parameter userId is sent as admin_id.
     */
    @POST("absent_employees_list")
    @FormUrlEncoded
    fun absentEmployeesList(@Field("admin_id") userId: String?):
            Observable<GetAttendanceExport>

    /**
     * Same shape and model as absentEmployeesList.
     */
    @POST("present_employees_list")
    @FormUrlEncoded
    fun presentEmployeesList(@Field("admin_id") userId: String?):
            Observable<GetAttendanceExport>

    /**
     * Date-ranged attendance for an admin, using the same GetAttendanceExport model.
     */
    @POST("complete_attendence_list")
    @FormUrlEncoded
    fun getCompleteAttendenceList(@Field("admin_id") adminId: String?,
                                  @Field("start_date") startDate: String?,
                                  @Field("end_date") endDate: String?):
            Observable<GetAttendanceExport>

    /**
     * Export counterpart of getCompleteAttendenceList with the same keys.
     */
    @POST("complete_attendence_export_excel")
    @FormUrlEncoded
    fun exportConsolidate(@Field("admin_id") adminId: String?,
                          @Field("start_date") startDate: String?,
                          @Field("end_date") endDate: String?):
            Observable<ExportResponse>

    /**
     * Three-key overload. Calling the four-key overload below with a null type sends the same
     * request.
     */
    @POST("complete_leaves_list")
    @FormUrlEncoded
    fun completeLeavesList(@Field("admin_id") adminId: String?,
                           @Field("start_date") startDate: String?,
                           @Field("end_date") endDate: String?):
            Observable<CompleteGetLeave>

    /**
     * Adds type on the same path as the three-key overload.
     */
    @POST("complete_leaves_list")
    @FormUrlEncoded
    fun completeLeavesList(@Field("admin_id") adminId: String?,
                           @Field("start_date") startDate: String?,
                           @Field("end_date") endDate: String?,
                           @Field("type") type: String?):
            Observable<CompleteGetLeave>


    /**
     * Three-key overload of completeTargetList; the four-key form with a null type is identical.
     */
    @POST("complete_target_list")
    @FormUrlEncoded
    fun completeTargetList(@Field("admin_id") adminId: String?,
                           @Field("start_date") startDate: String?,
                           @Field("end_date") endDate: String?):
            Observable<CompleteTarget>


    /**
     * Adds type to the complete_target_list request.
     */
    @POST("complete_target_list")
    @FormUrlEncoded
    fun completeTargetList(@Field("admin_id") adminId: String?,
                           @Field("start_date") startDate: String?,
                           @Field("end_date") endDate: String?,
                           @Field("type") type: String?):
            Observable<CompleteTarget>

    /**
     * Admin-wide allowance export over dates.
     */
    @POST("export_allowance_list")
    @FormUrlEncoded
    fun exportAllowanceList(@Field("admin_id") adminId: String?,
                            @Field("start_date") startDate: String?,
                            @Field("end_date") endDate: String?):
            Observable<ExportResponse>


    /**
     * Three-key overload; equals the four-key version when type is null.
     */
    @POST("complete_allowance_list")
    @FormUrlEncoded
    fun getCompleteAllowanceList(@Field("admin_id") adminId: String?,
                                 @Field("start_date") startDate: String?,
                                 @Field("end_date") endDate: String?):
            Observable<CompleteAllowance>


    /**
     * Adds type on complete_allowance_list.
     */
    @POST("complete_allowance_list")
    @FormUrlEncoded
    fun getCompleteAllowanceList(@Field("admin_id") adminId: String?,
                                 @Field("start_date") startDate: String?,
                                 @Field("end_date") endDate: String?,
                                 @Field("type") type: String?):
            Observable<CompleteAllowance>


    /**
     * Client list across all employees of an admin, parsed into CompleteClientList.
     */
    @POST("all_employees_client_list")
    @FormUrlEncoded
    fun allEmployeesClientList(@Field("admin_id") adminId: String?,
                               @Field("start_date") startDate: String?,
                               @Field("end_date") endDate: String?):
            Observable<CompleteClientList>


    /**
     * Complete Routeplans API:
     */


    @POST("complete_admin_route_plans")
    @FormUrlEncoded
    fun completeAdminRouteplans(@Field("admin_id") adminId: String?,
                                @Field("start_date") startDate: String?,
                                @Field("end_date") endDate: String?,
                                @Field("type") type: String?):
            Observable<RouteListResponse>

    /**
     * Each filter (interested, not_interested, registration_done, all, visited, not_visited) is
     * its own key rather than one enum. A null filter is simply absent, so only the non-null ones
     * reach the server.
     */
    @POST("complete_daily_status_list")
    @FormUrlEncoded
    fun completeDailyStatusList(@Field("admin_id") adminId: String?,
                                @Field("start_date") startDate: String?,
                                @Field("end_date") endDate: String?,
                                @Field("interested") interested: String?,
                                @Field("not_interested") not_interested: String?,
                                @Field("registration_done") registration_done: String?,
                                @Field("all") all: String?,
                                @Field("visited") visited: String?,
                                @Field("not_visited") not_visited: String?,
                                @Field("product_id") productId: String?):
            Observable<CompleteAppointmentFilter>


    /**
     * all, visited and not_visited are separate keys, as in completeDailyStatusList. type is sent
     * alongside the date range.
     */
    @POST("dist_out_all_list")
    @FormUrlEncoded
    fun completeDistributorList(@Field("admin_id") adminId: String?,
                                @Field("start_date") startDate: String?,
                                @Field("end_date") endDate: String?,
                                @Field("type") type: String?,
                                @Field("all") all: String?,
                                @Field("visited") visited: String?,
                                @Field("not_visited") not_visited: String?):
            Observable<GetDistributorResponse>

    /**
     * Uses a single filter key instead of the separate flag keys that completeDistributorList
     * sends.
     */
    @POST("dist_out_all_export_excel")
    @FormUrlEncoded
    fun exportCompleteDistributorOutlets(@Field("admin_id") adminId: String?,
                                         @Field("start_date") startDate: String?,
                                         @Field("end_date") endDate: String?,
                                         @Field("type") type: String?,
                                         @Field("filter") filter: String?):
            Observable<ExportResponse>


    /**
     * Export counterpart of the daily status list, with the all, visited and not_visited keys
     * only.
     */
    @POST("export_complete_daily_status")
    @FormUrlEncoded
    fun exportCompleteDailyStatus(@Field("admin_id") adminId: String?,
                                  @Field("start_date") startDate: String?,
                                  @Field("end_date") endDate: String?,
                                  @Field("all") all: String?,
                                  @Field("visited") visited: String?,
                                  @Field("not_visited") not_visited: String?):
            Observable<ExportResponse>


    /**
     * Admin-wide client export over dates.
     */
    @POST("export_complete_client_list")
    @FormUrlEncoded
    fun exportCompleteClient_list(@Field("admin_id") adminId: String?,
                                  @Field("start_date") startDate: String?,
                                  @Field("end_date") endDate: String?):
            Observable<ExportResponse>

    /**
     * Quotation export keyed by admin and dates.
     */
    @POST("export_quotation_list")
    @FormUrlEncoded
    fun exportQuotationList(@Field("admin_id") adminId: String?,
                            @Field("start_date") startDate: String?,
                            @Field("end_date") endDate: String?):
            Observable<ExportResponse>


    /**
     * Task export keyed by admin and dates.
     */
    @POST("export_complete_task_list")
    @FormUrlEncoded
    fun exportCompleteTaskList(@Field("admin_id") adminId: String?,
                               @Field("start_date") startDate: String?,
                               @Field("end_date") endDate: String?):
            Observable<ExportResponse>

    /**
     * Enquiry export keyed by admin and dates.
     */
    @POST("export_distributor_enquiry_excel")
    @FormUrlEncoded
    fun exportDistributorEnquiryExcel(@Field("admin_id") adminId: String?,
                                      @Field("start_date") startDate: String?,
                                      @Field("end_date") endDate: String?):
            Observable<ExportResponse>

    /**
     * Parsed into QuotationListComplete.
     */
    @POST("complete_quotation_list")
    @FormUrlEncoded
    fun getcompleteQuotationList(@Field("admin_id") adminId: String?,
                                 @Field("start_date") startDate: String?,
                                 @Field("end_date") endDate: String?):
            Observable<QuotationListComplete>


    /**
     * Takes only admin_id and returns the aggregated counts model.
     */
    @POST("complete_dashboard_count")
    @FormUrlEncoded
    fun completeDashboardCount(@Field("admin_id") adminId: String?):
            Observable<BaseAdminDashboardCompleteCount>


    /**
     * Three-key overload of completeTasklist.
     */
    @POST("complete_task_list")
    @FormUrlEncoded
    fun completeTasklist(@Field("admin_id") adminId: String?,
                         @Field("start_date") startDate: String?,
                         @Field("end_date") endDate: String?):
            Observable<CompleteTask>

    /**
     * Adds type; with type null, this matches the three-key overload.
     */
    @POST("complete_task_list")
    @FormUrlEncoded
    fun completeTasklist(@Field("admin_id") adminId: String?,
                         @Field("start_date") startDate: String?,
                         @Field("end_date") endDate: String?,
                         @Field("type") type: String?):
            Observable<CompleteTask>


    /**
     * Three-key overload of getcompleteRoutePlans.
     */
    @POST("complete_route_plans")
    @FormUrlEncoded
    fun getcompleteRoutePlans(@Field("admin_id") adminId: String?,
                              @Field("start_date") startDate: String?,
                              @Field("end_date") endDate: String?):
            Observable<RouteListResponse>


    /**
     * The Kotlin parameter userId is sent as admin_id; no dates are sent.
     */
    @POST("today_task_list")
    @FormUrlEncoded
    fun todayTaskList(@Field("admin_id") userId: String?):
            Observable<CompleteTask>


    /**
     * Adds type to complete_route_plans; with type null, it equals the three-key overload.
     */
    @POST("complete_route_plans")
    @FormUrlEncoded
    fun getcompleteRoutePlans(@Field("admin_id") adminId: String?,
                              @Field("start_date") startDate: String?,
                              @Field("end_date") endDate: String?,
                              @Field("type") type: String?):
            Observable<RouteListResponse>


    /**
     * The first nine keys are non-null; the rest drop when null. The outlet id travels under two
     * different keys, outlet_id and man_outlet_id, from two parameters. store_img_ids is one
     * string of ids, not files. type comes from the parameter userType.
     */
    @POST("add_outlets")
    @FormUrlEncoded
    fun addOutlet(@Field("admin_id") adminId: String,
                  @Field("user_id") userId: String,
                  @Field("name") name: String,
                  @Field("concerned_person") concernedPerson: String,
                  @Field("phone") phone: String,
                  @Field("address") address: String,
                  @Field("lat") lat: String,
                  @Field("lon") lon: String,
                  @Field("type") userType: String,
                  @Field("distributor_id") distributorId: String?,
                  @Field("outlet_id") outletId: String?,
                  @Field("man_outlet_id") outlet_id: String?
                  , @Field("email") email: String?
                  , @Field("whatsapp_number") whatsapp_number: String?
                  , @Field("gst_number") gst_number: String?
                  , @Field("dealer_area") dealer_area: String?
                  , @Field("street_address") street_address: String?
                  , @Field("city") city: String?
                  , @Field("state") state: String?
                  , @Field("pincode") pincode: String?
                  , @Field("dealer_category") dealer_category: String?
                  , @Field("store_img_ids") store_photos: String?):
            Observable<BaseResponse>


    /**
     * Only distributor_id, email and password are nullable. A null distributor_id is omitted from
     * the body.
     */
    @POST("add_distributors")
    @FormUrlEncoded
    fun addDistributor(@Field("admin_id") adminId: String,
                       @Field("name") name: String,
                       @Field("concerned_person") concernedPerson: String,
                       @Field("phone") phone: String,
                       @Field("address") address: String,
                       @Field("lat") lat: String,
                       @Field("lon") lon: String,
                       @Field("distributor_id") distributorId: String?,
                       @Field("email") email: String?,
                       @Field("password") password: String?): Observable<BaseResponse>


    /**
     * Every argument is non-null, so all eleven keys are sent, including price, price_inc_vat,
     * price_rrp and distributor_price as separate strings.
     */
    @POST("add_products")
    @FormUrlEncoded
    fun addProduct(@Field("admin_id") adminId: String,
                   @Field("name") name: String,
                   @Field("price") price: String,
                   @Field("product_id") productId: String,
                   @Field("category") category: String,
                   @Field("brand") brand: String
                   , @Field("unit") unit: String,
                   @Field("price_inc_vat") price_inc_vat: String,
                   @Field("pro_code") pro_code: String,
                   @Field("price_rrp") price_rrp: String, @Field("distributor_price") distributor_price: String):
            Observable<BaseResponse>

    /**
     * Looks up one product by code within an admin's catalogue and delivers it as a Maybe.
     */
    @POST("get_products_by_code")
    @FormUrlEncoded
    fun getProductByCode(@Field("product_code") productCode: String?,
                         @Field("admin_id") admin_id: String?):
            Maybe<SingleProductResponse>


    /**
     * Location points for one employee on one date.
     */
    @POST("get_employee_location")
    @FormUrlEncoded
    fun getEmployeeLocation(@Field("employee_id") employeeId: String?, @Field("date") date: String?):
            Observable<LocationResponse>

    /**
     * user_ids and outlet_ids are each one string. The reply arrives as a Maybe.
     */
    @POST("admin_route_plan")
    @FormUrlEncoded
    fun assignRoutePlan(@Field("admin_id") adminId: String?,
                        @Field("route_plan") routePlan: String?,
                        @Field("route_id") routeId: String?,
                        @Field("user_type") userType: String?,
                        @Field("user_ids") userIds: String?,
                        @Field("start_date") startDate: String?,
                        @Field("end_date") endDate: String?,
                        @Field("outlet_ids") outletIds: String?):
            Maybe<BaseResponse>

    /**
     * Fetches route plans for a user and user_type.
     */
    @POST("get_route_plans")
    @FormUrlEncoded
    fun getRoutePlans(@Field("user_id") userId: String?, @Field("user_type") userType: String?)
            : Observable<RouteListResponse>

    /**
     * Shares most keys with assignRoutePlan, but adds message, location and super_admin and drops
     * outlet_ids.
     */
    @POST("route_plan")
    @FormUrlEncoded
    fun setRoutePlan(@Field("admin_id") adminId: String?,
                     @Field("route_plan") routePlan: String?,
                     @Field("route_id") routeId: String?, @Field("message") message: String?,
                     @Field("location") location: String?,
                     @Field("user_type") userType: String?,
                     @Field("user_ids") userIds: String?,
                     @Field("start_date") startDate: String?,
                     @Field("end_date") endDate: String?,
                     @Field("super_admin") superAdmin: String?):
            Observable<BaseResponse>


    /**
     * Assigned plans for one employee on one date, delivered as a Maybe.
     */
    @POST("get_route_plans_list")
    @FormUrlEncoded
    fun getAssignedRoutePlans(@Field("employee_id") employeeId: String?,
                              @Field("date") date: String?): Maybe<RouteListResponse>


    /**
     * QUOTATION LIST
     */
    @POST("get_quotation_list")
    @FormUrlEncoded
    fun getQuoationAppt(@Field("user_id") userId: String?): Observable<GetQuotation>

    /**
     * SALES STATUS LIST
     */
    @POST("get_sale_status_list")
    @FormUrlEncoded
    fun getSalesList(@Field("user_id") userId: String?,
                     @Field("date") date: String?):
            Observable<SalesList>


    /**
     * GET PRODUCT LIST
     */
    @POST("get_products_list")
    @FormUrlEncoded
    fun getProducts(@Field("admin_id") adminId: String): Observable<ProductListResponse>


    /**
     * Distributor history keyed by distributor_id, parsed into DistHist.
     */
    @POST("distributor_history")
    @FormUrlEncoded
    fun distributorHistory(@Field("distributor_id") distributor_id: String?):
            Maybe<DistHist>

    /**
     * Liaison Appoitment list
     */
    @POST("get_liaison_list")
    @FormUrlEncoded
    fun getLiaisonAppt(@Field("user_id") userId: String?
                       , @Field("date") date: String?): Observable<GetLiaisonModel>

    /**
     * Posts get_visit_types with a type key. getLiaisonTypeofVisitlist has the identical signature
     * and request, and the other visit-type and get_industry methods differ only in the type value
     * and the model the reply is mapped into.
     */
    @POST("get_visit_types")
    @FormUrlEncoded
    fun getLiaisonList(@Field("type") type: String?): Observable<GetLiaisonVisitList>

    /**
     * Liaison visit type list
     */

    @POST("get_visit_types")
    @FormUrlEncoded
    fun getLiaisonTypeofVisitlist(@Field("type") type: String?): Observable<GetLiaisonVisitList>

    /**
     * GET SERVICE VISIT TYPE LIST
     */

    @POST("get_visit_types")
    @FormUrlEncoded
    fun getServiceTypeofVisitlist(@Field("type") type: String?): Observable<Servicelist>

    /**
     * GET ACTION LIST
     */

    @POST("get_industry")
    @FormUrlEncoded
    fun getActionList(@Field("type") type: String?)
            : Observable<GetAction>

    /**
     * GET STATUS LIST
     */

    @POST("get_industry")
    @FormUrlEncoded
    fun getStatus(@Field("type") type: String?)
            : Observable<GetStatus>

    /**
     * GET ROUTE LIST
     */

    @POST("get_industry")
    @FormUrlEncoded
    fun getRouteType(@Field("type") type: String?)
            : Observable<RouteTypeResponse>

    /**
     * GET COMPLAINT LIST
     */
    @POST("get_industry")
    @FormUrlEncoded
    fun getComplaintList(@Field("type") type: String?): Observable<GetCompalintStatus>

    /**
     * GET INDUSTRY LIST
     */
    @POST("get_industry")
    @FormUrlEncoded
    fun getIndustryType(@Field("type") type: String?): Observable<GetIndustryType>

    /**
     * GET VISIT TYPE LIST
     */
    @POST("get_visit_types")
    @FormUrlEncoded
    fun getVisitTypes(@Field("type") type: String?): Observable<GetVisitTypes>

    /**
     * GET BRAND LIST
     */
    @POST("get_industry")
    @FormUrlEncoded
    fun getBrandType(@Field("type") type: String?): Observable<GetBrands>

    /**
     * GET SERVICE LIST
     */
    @POST("get_service_list")
    @FormUrlEncoded
    fun getServiceList(@Field("user_id") userId: String?
                       , @Field("date") date: String?): Observable<GetServiceList>


    /**
     * Every parameter is nullable, including the attachment list itself. A null list adds no file
     * parts, and null entries inside it are skipped. product_ids and quantities are single text
     * parts.
     */
    @POST("distributor_request_order")
    @Multipart
    fun distributorRequestOrder(@Part("distributor_id") distributor_id: RequestBody?,
                                @Part("product_ids") product_ids: RequestBody?,
                                @Part("quantities") quantities: RequestBody?,
                                @Part("remarks") remarks: RequestBody?,
                                @Part attachment: MutableList<MultipartBody.Part?>?,
                                @Part("previous_stock") previous_stock: RequestBody?,
                                @Part("distributor_price") distributor_price: RequestBody?,
                                @Part("total_price") total_price: RequestBody?):
            Maybe<BaseResponse>

    /**
     * Dispatched orders for a user on one date, delivered as a Maybe.
     */
    @POST("get_dispatched_orders")
    @FormUrlEncoded
    fun getDispatchedOrders(@Field("user_id") user_id: String?,
                            @Field("date") date: String?): Maybe<GetDispatchedOrders>


    /**
     * Uploads one file part with no text parts. The reply is parsed into BaseResponseDummy.
     */
    @Multipart
    @POST("upload_outlet_selfie")
    fun upload_outlet_selfie(@Part attachment: MultipartBody.Part?):
            Observable<BaseResponseDummy>

    /**
     * Today's requested orders for an admin, using the same model as get_requested_orders.
     */
    @POST("get_todays_requested_order")
    @FormUrlEncoded
    fun getTodaysRequestedOrder(@Field("admin_id") admin_id: String?):
            Maybe<GetRequestedOrders>


    /**
     * Today's outlet orders for one distributor, parsed into PlacedOutletResponse.
     */
    @POST("get_todays_distributor_outlet_orders")
    @FormUrlEncoded
    fun getTodaysDistributorOutletOrders(@Field("distributor_id") distributor_id: String?): Observable<PlacedOutletResponse>


    /**
     * Enquiry forms
     */
    @POST("get_enquiry_form")
    @FormUrlEncoded
    fun getEnquiryForm(@Field("user_id") user_id: String?,
                       @Field("type") type: String?): Observable<DistributorEnquiry>

    /**
     * Date-ranged enquiry list for an admin, using the same model as getEnquiryForm.
     */
    @POST("distributor_enquiry_view")
    @FormUrlEncoded
    fun distributorEnquiryView(@Field("admin_id") adminId: String?
                               , @Field("start_date") startDate: String?
                               , @Field("end_date") endDate: String?): Observable<DistributorEnquiry>

    /**
     * The generic delete path takes an id and a table name. What gets deleted depends entirely on
     * the table string the caller passes.
     */
    @POST("delete")
    @FormUrlEncoded
    fun deleteQuotation(@Field("id") id: String?, @Field("table") table: String?): Observable<BaseResponse>

    /**
     * Same generic delete request as deleteQuotation; the parameter names user_id and type are
     * sent as id and table.
     */
    @POST("delete")
    @FormUrlEncoded
    fun deleteEnquiryForm(@Field("id") user_id: String?, @Field("table") type: String?): Observable<BaseResponse>

    /**
     * Dashboard data for one distributor, delivered as a Maybe.
     */
    @POST("distributor_dashboard")
    @FormUrlEncoded
    fun distributor_dashboard(@Field("distributor_id") distributor_id: String?):
            Maybe<DistDashBoard>

    /**
     * type and date narrow the requested orders for a user.
     */
    @POST("get_requested_orders")
    @FormUrlEncoded
    fun get_requested_orders(@Field("user_id") user_id: String?,
                             @Field("date") date: String?, @Field("type") type: String?):
            Maybe<GetRequestedOrders>


    /**
     * Single-file upload to the distributor attachment path, same shape as upload_outlet_selfie.
     */
    @Multipart
    @POST("upload_distributor_attachments")
    fun upload_distributor_attachment(@Part attachment: MultipartBody.Part?):
            Observable<BaseResponseDummy>

    /**
     * Single-file upload to the outlet attachment path.
     */
    @Multipart
    @POST("upload_outlet_attachments")
    fun upload_outlet_attachment(@Part attachment: MultipartBody.Part?):
            Observable<BaseResponseDummy>

    /**
     * Uploads a nullable list of file parts plus a table text part. A null list adds no files, and
     * null entries are skipped.
     */
    @Multipart
    @POST("upload_multiple_attachments")
    fun uploadMultipleAttachments(@Part attachment: MutableList<MultipartBody.Part?>?,
                                  @Part("table") table: RequestBody?):
            Maybe<MultipleAttachmentResponse>

    /**
     * Checks by user, id and type, returning OrderCheckInCheckoutResponse.
     */
    @POST("check_is_order_placed")
    @FormUrlEncoded
    fun isOrderPlaced(@Field("user_id") user_id: String?,
                      @Field("id") id: String?,
                      @Field("type") type: String?):
            Maybe<OrderCheckInCheckoutResponse>

    /**
     * The bare id key plus type tells the server which kind of record to update. lat, lon and
     * address are non-null.
     */
    @POST("update_address")
    @FormUrlEncoded
    fun updateDistributorAddress(@Field("id") distributorId: String?,
                                 @Field("lat") lat: String,
                                 @Field("lon") lon: String,
                                 @Field("type") type: String?,
                                 @Field("address") address: String):
            Observable<BaseResponse>


    /**
     * Sends product, quantity, total_quantity and pending as separate strings. No arithmetic
     * relates them here.
     */
    @POST("dispatch_order")
    @FormUrlEncoded
    fun dispatchOrder(@Field("distributor_id") distributor_id: String?,
                      @Field("product_id") product_id: String?,
                      @Field("quantity") quantity: String?,
                      @Field("order_id") order_id: String?,
                      @Field("total_quantity") total_quantity: String?,
                      @Field("outlet_id") outlet_id: String?,
                      @Field("pending") pending: String?):
            Maybe<BaseResponse>


    /**
     * Same path as getOutletsByDistributors but without location keys, returned as a Maybe.
     */
    @POST("get_distributor_outlets")
    @FormUrlEncoded
    fun getDistributorOutlets(@Field("distributor_id") distributor_id: String?):
            Maybe<GetDistributorResponse>

    /**
     * Pending products for one distributor.
     */
    @POST("get_distributor_pending_products")
    @FormUrlEncoded
    fun getDistributorPendingProducts(@Field("distributor_id") distributor_id: String?):
            Maybe<GetDistributorPendingProducts>


    /**
     * type selects what is exported for the admin.
     */
    @POST("export_out_dist_all_info")
    @FormUrlEncoded
    fun exportDistributorOutlets(@Field("admin_id") adminId: String?,
                                 @Field("type") type: String?):
            Maybe<ExportResponse>

    /**
     * Exports the admin's product list; no date range is sent.
     */
    @POST("export_products_info")
    @FormUrlEncoded
    fun exportProductList(@Field("admin_id") adminId: String?):
            Maybe<ExportResponse>

    /**
     * Payments collected for one order.
     */
    @POST("get_collected_payments")
    @FormUrlEncoded
    fun getCollectedPayments(@Field("order_id") orderId: String?):
            Maybe<PaymentCollectionDetailResponse>


    /**
     * Records a collection against party_id with order_type, mode and transaction id.
     */
    @POST("collect")
    @FormUrlEncoded
    fun collect(@Field("collected") collected: String?,
                @Field("payment_mode") paymentMode: String?,
                @Field("transaction_id") transactionId: String?,
                @Field("party_id") partyId: String?,
                @Field("order_type") orderType: String?,
                @Field("remarks") remarks: String?): Maybe<BaseResponse>

    /**
     * Export of collected payments, filtered by party, admin, dates and type.
     */
    @POST("get_collected_payments_excel")
    @FormUrlEncoded
    fun getCollectedPaymentsExcel(@Field("party_id") party_id: String?,
                                  @Field("admin_id") admin_id: String?,
                                  @Field("start_date") start_date: String?,
                                  @Field("end_date") end_date: String?,
                                  @Field("type") type: String?):
            Observable<ExportResponse>


    /**
     * Date-ranged dispatched order export for one distributor.
     */
    @POST("export_dispatched_order")
    @FormUrlEncoded
    fun exportDispatchedOrder(@Field("start_date") start_date: String?,
                              @Field("end_date") end_date: String?,
                              @Field("distributor_id") distributor_id: String?):
            Maybe<ExportResponse>

    /**
     * Same shape as exportDispatchedOrder for pending orders.
     */
    @POST("export_pending_order")
    @FormUrlEncoded
    fun exportPendingOrder(@Field("start_date") start_date: String?,
                           @Field("end_date") end_date: String?,
                           @Field("distributor_id") distributor_id: String?):
            Maybe<ExportResponse>

    /**
     * Same shape again for requested orders.
     */
    @POST("export_requested_order")
    @FormUrlEncoded
    fun exportRequestedOrder(@Field("start_date") start_date: String?,
                             @Field("end_date") end_date: String?,
                             @Field("distributor_id") distributor_id: String?):
            Maybe<ExportResponse>

    /**
     * Fetches outlets for a user and admin pair, parsed into AllOutletResponse.
     */
    @POST("get_outlets")
    @FormUrlEncoded
    fun getAllOutlets(@Field("user_id") userId: String?,
                      @Field("admin_id") adminId: String?)
            : Maybe<AllOutletResponse>


    /**
     * Takes only admin_id and emits one BaseResponse.
     */
    @POST("check_emp_mobile_status")
    @FormUrlEncoded
    fun checkEmployeesStatus(@Field("admin_id")
                             adminId: String?): Observable<BaseResponse>

}
