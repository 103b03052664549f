/*
 * Maps this module's 52 layout resource ids and root-view tags to their data-binding classes, as a
 * DataBinderMapper for the Android Data Binding library. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 52. getDataBinder uses that number to pick one of two
 * private switch methods, which compare the root view's tag with the one string each layout
 * accepts and then construct the matching BindingImpl. Two nested holder classes answer the
 * reverse questions: which layout a tag string names, and which binding-variable name a numeric id
 * stands for. All lookup tables are filled once in static initializers and only read afterwards.
 */
package cylanor.my.distributor.tracker;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cylanor.my.distributor.tracker.databinding.ActivityAddEmployeeDetailBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAddNoticeAcitivityBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAddSubAdminBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAddTargetBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAddTaskBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAdminLoginBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAdminRegisterBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAllowanceMainBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityAllowancesBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityChatBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityChatWithBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityContactBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityDailyReportBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityDashboardBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityEmployeeListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityExportBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityGetAttendanceBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityGetLeavesBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityHistoryBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityHomeBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityLaisionOfficierBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityLeaveBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityLoginBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityMarkAttendanceBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityNoticeBoardBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityNoticeViewListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityPreviewBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityQuotationFormBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivitySalesTrackerBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivitySelectUserBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityServiceTeamBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivitySubAdminListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivitySubadminSelectBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivitySubscriptionBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityTargetAllotedBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityTaskListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityTodaysAppointmentBindingImpl;
import cylanor.my.distributor.tracker.databinding.ActivityViewSaleFormBindingImpl;
import cylanor.my.distributor.tracker.databinding.FragmentCompleteTargetListBindingImpl;
import cylanor.my.distributor.tracker.databinding.FragmentTargetListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ItemAttachmentBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewAllowanceListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewChatListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewEmployeelistBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewGetLeavesBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewHistoryAdapterBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewInboxListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewNoticeBoardBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewSearchBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewSubadminListBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewTodaysAppointmentAdapterBindingImpl;
import cylanor.my.distributor.tracker.databinding.ViewTodaysSalesAppointmentAdapterBindingImpl;

/**
 * Each layout needs five entries that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the internalGetViewDataBinding methods, a case label
 * in getDataBinder, and a tag entry in InnerLayoutIdLookup. If one of them is left out, that
 * layout quietly yields null or 0 at run time. A mistyped tag string instead throws
 * IllegalArgumentException when the view is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". No real layout may therefore be
   * numbered 0. The numbers follow the alphabetical order of the layout file names.
   */
  private static final int LAYOUT_ACTIVITYADDEMPLOYEEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYADDNOTICEACITIVITY = 2;

  private static final int LAYOUT_ACTIVITYADDSUBADMIN = 3;

  private static final int LAYOUT_ACTIVITYADDTARGET = 4;

  private static final int LAYOUT_ACTIVITYADDTASK = 5;

  private static final int LAYOUT_ACTIVITYADMINLOGIN = 6;

  private static final int LAYOUT_ACTIVITYADMINREGISTER = 7;

  private static final int LAYOUT_ACTIVITYALLOWANCEMAIN = 8;

  private static final int LAYOUT_ACTIVITYALLOWANCES = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHATWITH = 11;

  private static final int LAYOUT_ACTIVITYCONTACT = 12;

  private static final int LAYOUT_ACTIVITYDAILYREPORT = 13;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 14;

  private static final int LAYOUT_ACTIVITYEMPLOYEELIST = 15;

  private static final int LAYOUT_ACTIVITYEXPORT = 16;

  private static final int LAYOUT_ACTIVITYGETATTENDANCE = 17;

  private static final int LAYOUT_ACTIVITYGETLEAVES = 18;

  private static final int LAYOUT_ACTIVITYHISTORY = 19;

  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYLAISIONOFFICIER = 21;

  private static final int LAYOUT_ACTIVITYLEAVE = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMARKATTENDANCE = 24;

  private static final int LAYOUT_ACTIVITYNOTICEBOARD = 25;

  private static final int LAYOUT_ACTIVITYNOTICEVIEWLIST = 26;

  private static final int LAYOUT_ACTIVITYPREVIEW = 27;

  private static final int LAYOUT_ACTIVITYQUOTATIONFORM = 28;

  private static final int LAYOUT_ACTIVITYSALESTRACKER = 29;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 30;

  private static final int LAYOUT_ACTIVITYSERVICETEAM = 31;

  private static final int LAYOUT_ACTIVITYSUBADMINLIST = 32;

  private static final int LAYOUT_ACTIVITYSUBADMINSELECT = 33;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 34;

  private static final int LAYOUT_ACTIVITYTARGETALLOTED = 35;

  private static final int LAYOUT_ACTIVITYTASKLIST = 36;

  private static final int LAYOUT_ACTIVITYTODAYSAPPOINTMENT = 37;

  private static final int LAYOUT_ACTIVITYVIEWSALEFORM = 38;

  private static final int LAYOUT_FRAGMENTCOMPLETETARGETLIST = 39;

  private static final int LAYOUT_FRAGMENTTARGETLIST = 40;

  private static final int LAYOUT_ITEMATTACHMENT = 41;

  private static final int LAYOUT_VIEWALLOWANCELIST = 42;

  private static final int LAYOUT_VIEWCHATLIST = 43;

  private static final int LAYOUT_VIEWEMPLOYEELIST = 44;

  private static final int LAYOUT_VIEWGETLEAVES = 45;

  private static final int LAYOUT_VIEWHISTORYADAPTER = 46;

  private static final int LAYOUT_VIEWINBOXLIST = 47;

  private static final int LAYOUT_VIEWNOTICEBOARD = 48;

  private static final int LAYOUT_VIEWSEARCH = 49;

  private static final int LAYOUT_VIEWSUBADMINLIST = 50;

  /**
   * 51 and 52 are the only numbers handled by internalGetViewDataBinding1, and the dispatch in
   * getDataBinder splits on exactly this boundary. A layout numbered after 52 needs a case in both
   * switch statements.
   */
  private static final int LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER = 51;

  private static final int LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER = 52;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ number. The initial capacity of
   * 52 equals the number of puts below, so the array does not need to grow while the static block
   * runs. Looking up any id that was not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once, during class initialization, before any method of this class can read the table.
    // Each key is a different layout resource id. If two keys were equal, the later put would
    // replace the earlier one and that layout would lose its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_employee_detail, LAYOUT_ACTIVITYADDEMPLOYEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_notice_acitivity, LAYOUT_ACTIVITYADDNOTICEACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sub_admin, LAYOUT_ACTIVITYADDSUBADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_target, LAYOUT_ACTIVITYADDTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_login, LAYOUT_ACTIVITYADMINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_register, LAYOUT_ACTIVITYADMINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowance_main, LAYOUT_ACTIVITYALLOWANCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allowances, LAYOUT_ACTIVITYALLOWANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_with, LAYOUT_ACTIVITYCHATWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_report, LAYOUT_ACTIVITYDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_list, LAYOUT_ACTIVITYEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_attendance, LAYOUT_ACTIVITYGETATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_leaves, LAYOUT_ACTIVITYGETLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    // Worked example: R.layout.activity_home maps to 20. getDataBinder sends 20 to
    // internalGetViewDataBinding0 because it lies in the 1 to 50 range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laision_officier, LAYOUT_ACTIVITYLAISIONOFFICIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave, LAYOUT_ACTIVITYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mark_attendance, LAYOUT_ACTIVITYMARKATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_board, LAYOUT_ACTIVITYNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_view_list, LAYOUT_ACTIVITYNOTICEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_form, LAYOUT_ACTIVITYQUOTATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_tracker, LAYOUT_ACTIVITYSALESTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_team, LAYOUT_ACTIVITYSERVICETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_admin_list, LAYOUT_ACTIVITYSUBADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subadmin_select, LAYOUT_ACTIVITYSUBADMINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_target_alloted, LAYOUT_ACTIVITYTARGETALLOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todays_appointment, LAYOUT_ACTIVITYTODAYSAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_sale_form, LAYOUT_ACTIVITYVIEWSALEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_target_list, LAYOUT_FRAGMENTCOMPLETETARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_list, LAYOUT_FRAGMENTTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_allowance_list, LAYOUT_VIEWALLOWANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_list, LAYOUT_VIEWCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_employeelist, LAYOUT_VIEWEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_get_leaves, LAYOUT_VIEWGETLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_history_adapter, LAYOUT_VIEWHISTORYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inbox_list, LAYOUT_VIEWINBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice_board, LAYOUT_VIEWNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subadmin_list, LAYOUT_VIEWSUBADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_todays_appointment_adapter, LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER);
    // Last put; the table now holds 52 mappings, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_todays_sales_appointment_adapter, LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER);
  }

  /**
   * Turns a local id from 1 to 50 into a binding for the given root view, after confirming that
   * the view's tag is the single string that layout accepts. The tag comparison is what ties the
   * view to a layout, because the constructor call is chosen from internalId alone. Without it, a
   * view from another layout would be handed to the wrong BindingImpl. For ids outside 1 to 50 no
   * case matches and the method returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws, and none falls through to the next, so the
    // order of the cases does not matter.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDEMPLOYEEDETAIL: {
        // The string literal is the receiver of equals, so a tag that is not a String, or is any
        // other string, simply compares false instead of throwing NullPointerException or
        // ClassCastException. getDataBinder has already rejected a null tag before this point.
        if ("layout/activity_add_employee_detail_0".equals(tag)) {
          // A new binding object is built on every call; nothing here caches or reuses earlier
          // results.
          return new ActivityAddEmployeeDetailBindingImpl(component, view);
        }
        // Worked example: an activity_add_employee_detail view tagged layout/activity_home_0
        // throws a message ending in "Received: layout/activity_home_0", naming both the expected
        // layout and the tag found. The tag is joined by string concatenation, so a non-String tag
        // appears through its toString.
        throw new IllegalArgumentException("The tag for activity_add_employee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNOTICEACITIVITY: {
        if ("layout/activity_add_notice_acitivity_0".equals(tag)) {
          return new ActivityAddNoticeAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_notice_acitivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSUBADMIN: {
        if ("layout/activity_add_sub_admin_0".equals(tag)) {
          return new ActivityAddSubAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sub_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTARGET: {
        if ("layout/activity_add_target_0".equals(tag)) {
          return new ActivityAddTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new ActivityAddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINLOGIN: {
        if ("layout/activity_admin_login_0".equals(tag)) {
          return new ActivityAdminLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINREGISTER: {
        if ("layout/activity_admin_register_0".equals(tag)) {
          return new ActivityAdminRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCEMAIN: {
        if ("layout/activity_allowance_main_0".equals(tag)) {
          return new ActivityAllowanceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowance_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOWANCES: {
        if ("layout/activity_allowances_0".equals(tag)) {
          return new ActivityAllowancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allowances is invalid. Received: " + tag);
      }
      // activity_chat and activity_chat_with are separate layouts with separate tags. equals
      // compares whole strings, so layout/activity_chat_0 never matches the activity_chat_with
      // case, and the reverse is also true.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATWITH: {
        if ("layout/activity_chat_with_0".equals(tag)) {
          return new ActivityChatWithBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_with is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREPORT: {
        if ("layout/activity_daily_report_0".equals(tag)) {
          return new ActivityDailyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEELIST: {
        if ("layout/activity_employee_list_0".equals(tag)) {
          return new ActivityEmployeeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORT: {
        if ("layout/activity_export_0".equals(tag)) {
          return new ActivityExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETATTENDANCE: {
        if ("layout/activity_get_attendance_0".equals(tag)) {
          return new ActivityGetAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETLEAVES: {
        if ("layout/activity_get_leaves_0".equals(tag)) {
          return new ActivityGetLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_leaves is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAISIONOFFICIER: {
        if ("layout/activity_laision_officier_0".equals(tag)) {
          return new ActivityLaisionOfficierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_laision_officier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVE: {
        if ("layout/activity_leave_0".equals(tag)) {
          return new ActivityLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKATTENDANCE: {
        if ("layout/activity_mark_attendance_0".equals(tag)) {
          return new ActivityMarkAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEBOARD: {
        if ("layout/activity_notice_board_0".equals(tag)) {
          return new ActivityNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEVIEWLIST: {
        if ("layout/activity_notice_view_list_0".equals(tag)) {
          return new ActivityNoticeViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTATIONFORM: {
        if ("layout/activity_quotation_form_0".equals(tag)) {
          return new ActivityQuotationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotation_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESTRACKER: {
        if ("layout/activity_sales_tracker_0".equals(tag)) {
          return new ActivitySalesTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUSER: {
        if ("layout/activity_select_user_0".equals(tag)) {
          return new ActivitySelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICETEAM: {
        if ("layout/activity_service_team_0".equals(tag)) {
          return new ActivityServiceTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_team is invalid. Received: " + tag);
      }
      // activity_sub_admin_list and activity_subadmin_select differ in where the underscores fall.
      // Each tag must match its own file name exactly, underscores included.
      case  LAYOUT_ACTIVITYSUBADMINLIST: {
        if ("layout/activity_sub_admin_list_0".equals(tag)) {
          return new ActivitySubAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_admin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBADMINSELECT: {
        if ("layout/activity_subadmin_select_0".equals(tag)) {
          return new ActivitySubadminSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subadmin_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTARGETALLOTED: {
        if ("layout/activity_target_alloted_0".equals(tag)) {
          return new ActivityTargetAllotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_alloted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYSAPPOINTMENT: {
        if ("layout/activity_todays_appointment_0".equals(tag)) {
          return new ActivityTodaysAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todays_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSALEFORM: {
        if ("layout/activity_view_sale_form_0".equals(tag)) {
          return new ActivityViewSaleFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_sale_form is invalid. Received: " + tag);
      }
      // Fragment layouts pass through the same tag check as activity layouts; this method does not
      // distinguish how the view was inflated.
      case  LAYOUT_FRAGMENTCOMPLETETARGETLIST: {
        if ("layout/fragment_complete_target_list_0".equals(tag)) {
          return new FragmentCompleteTargetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_target_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTARGETLIST: {
        if ("layout/fragment_target_list_0".equals(tag)) {
          return new FragmentTargetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLOWANCELIST: {
        if ("layout/view_allowance_list_0".equals(tag)) {
          return new ViewAllowanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_allowance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATLIST: {
        if ("layout/view_chat_list_0".equals(tag)) {
          return new ViewChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_list is invalid. Received: " + tag);
      }
      // The class name ViewEmployeelistBindingImpl keeps the lowercase l of the view_employeelist
      // file name. The tag string follows the file name, not the class name.
      case  LAYOUT_VIEWEMPLOYEELIST: {
        if ("layout/view_employeelist_0".equals(tag)) {
          return new ViewEmployeelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_employeelist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGETLEAVES: {
        if ("layout/view_get_leaves_0".equals(tag)) {
          return new ViewGetLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_get_leaves is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHISTORYADAPTER: {
        if ("layout/view_history_adapter_0".equals(tag)) {
          return new ViewHistoryAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_history_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINBOXLIST: {
        if ("layout/view_inbox_list_0".equals(tag)) {
          return new ViewInboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inbox_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTICEBOARD: {
        if ("layout/view_notice_board_0".equals(tag)) {
          return new ViewNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_board is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCH: {
        if ("layout/view_search_0".equals(tag)) {
          return new ViewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      // Local id 50 is the last one handled here; 51 and 52 go to internalGetViewDataBinding1.
      case  LAYOUT_VIEWSUBADMINLIST: {
        if ("layout/view_subadmin_list_0".equals(tag)) {
          return new ViewSubadminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subadmin_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder never sends such an id
    // here, since it forwards only 1 to 50 and each of those has a case.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, for local ids 51 and 52 only.
   * Any other id returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER: {
        if ("layout/view_todays_appointment_adapter_0".equals(tag)) {
          return new ViewTodaysAppointmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_todays_appointment_adapter is invalid. Received: " + tag);
      }
      // view_todays_sales_appointment_adapter has its own tag. The shorter
      // layout/view_todays_appointment_adapter_0 fails here even though the two names share most
      // of their text.
      case  LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER: {
        if ("layout/view_todays_sales_appointment_adapter_0".equals(tag)) {
          return new ViewTodaysSalesAppointmentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_todays_sales_appointment_adapter is invalid. Received: " + tag);
      }
    }
    // Never reached from getDataBinder, which sends only 51 and 52 here.
    return null;
  }

  /**
   * Entry point for a single root view. The resource id is turned into a local id through
   * INTERNAL_LAYOUT_ID_LOOKUP, the tag is checked for null, and a range split picks one of the two
   * switch methods, which compare the tag and build the binding. Worked example:
   * R.layout.view_search with a view tagged layout/view_search_0 gives local id 49, goes to
   * internalGetViewDataBinding0, and returns a new ViewSearchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The range test comes before the tag is read. A layout outside this table therefore returns
    // null even if its view has no tag; only known layouts require one.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the null check and the later equals both see the same
      // object.
      final Object tag = view.getTag();
      // A null tag gets its own RuntimeException here. Without this check, the switch methods
      // would compare null, fail, and throw IllegalArgumentException with "Received: null"
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case, because every value the lookup can produce, 1 to 52, has a label
      // below. For a known layout this switch either returns a binding or lets an exception
      // escape.
      switch(localizedLayoutId) {

        // Local ids 1 to 50 stack as fall-through labels onto one shared branch.
        case  LAYOUT_ACTIVITYADDEMPLOYEEDETAIL :
        case  LAYOUT_ACTIVITYADDNOTICEACITIVITY :
        case  LAYOUT_ACTIVITYADDSUBADMIN :
        case  LAYOUT_ACTIVITYADDTARGET :
        case  LAYOUT_ACTIVITYADDTASK :
        case  LAYOUT_ACTIVITYADMINLOGIN :
        case  LAYOUT_ACTIVITYADMINREGISTER :
        case  LAYOUT_ACTIVITYALLOWANCEMAIN :
        case  LAYOUT_ACTIVITYALLOWANCES :
        case  LAYOUT_ACTIVITYCHAT :
        case  LAYOUT_ACTIVITYCHATWITH :
        case  LAYOUT_ACTIVITYCONTACT :
        case  LAYOUT_ACTIVITYDAILYREPORT :
        case  LAYOUT_ACTIVITYDASHBOARD :
        case  LAYOUT_ACTIVITYEMPLOYEELIST :
        case  LAYOUT_ACTIVITYEXPORT :
        case  LAYOUT_ACTIVITYGETATTENDANCE :
        case  LAYOUT_ACTIVITYGETLEAVES :
        case  LAYOUT_ACTIVITYHISTORY :
        case  LAYOUT_ACTIVITYHOME :
        case  LAYOUT_ACTIVITYLAISIONOFFICIER :
        case  LAYOUT_ACTIVITYLEAVE :
        case  LAYOUT_ACTIVITYLOGIN :
        case  LAYOUT_ACTIVITYMARKATTENDANCE :
        case  LAYOUT_ACTIVITYNOTICEBOARD :
        case  LAYOUT_ACTIVITYNOTICEVIEWLIST :
        case  LAYOUT_ACTIVITYPREVIEW :
        case  LAYOUT_ACTIVITYQUOTATIONFORM :
        case  LAYOUT_ACTIVITYSALESTRACKER :
        case  LAYOUT_ACTIVITYSELECTUSER :
        case  LAYOUT_ACTIVITYSERVICETEAM :
        case  LAYOUT_ACTIVITYSUBADMINLIST :
        case  LAYOUT_ACTIVITYSUBADMINSELECT :
        case  LAYOUT_ACTIVITYSUBSCRIPTION :
        case  LAYOUT_ACTIVITYTARGETALLOTED :
        case  LAYOUT_ACTIVITYTASKLIST :
        case  LAYOUT_ACTIVITYTODAYSAPPOINTMENT :
        case  LAYOUT_ACTIVITYVIEWSALEFORM :
        case  LAYOUT_FRAGMENTCOMPLETETARGETLIST :
        case  LAYOUT_FRAGMENTTARGETLIST :
        case  LAYOUT_ITEMATTACHMENT :
        case  LAYOUT_VIEWALLOWANCELIST :
        case  LAYOUT_VIEWCHATLIST :
        case  LAYOUT_VIEWEMPLOYEELIST :
        case  LAYOUT_VIEWGETLEAVES :
        case  LAYOUT_VIEWHISTORYADAPTER :
        case  LAYOUT_VIEWINBOXLIST :
        case  LAYOUT_VIEWNOTICEBOARD :
        case  LAYOUT_VIEWSEARCH :
        case  LAYOUT_VIEWSUBADMINLIST : {
          // localizedLayoutId is passed rather than layoutId, because the helper switches on the
          // local numbering.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 and 52 go to the second helper. This boundary must match the cases each
        // helper contains, or a layout reaches a helper that returns null for it.
        case  LAYOUT_VIEWTODAYSAPPOINTMENTADAPTER :
        case  LAYOUT_VIEWTODAYSSALESAPPOINTMENTADAPTER : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not in the table, meaning the lookup gave 0.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Null or empty input returns null, and for
   * a layout in the table the first view must carry a tag or a RuntimeException is thrown. No path
   * builds a binding: after the tag check, the method returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method, where 0 means unknown. Layouts outside this table skip
    // the tag check entirely.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here or at the empty-input check, returning null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 for a null or
   * unrecognised tag, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP gives. Worked example:
   * layout/view_search_0 gives R.layout.view_search, while layout/view_search_1 gives 0 because
   * only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup.sKeys is touched, means a null tag yields 0
    // without triggering that holder's static initializer and loading its 52-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the holder class, which fills the
    // map. The JVM runs that initializer once and makes its result visible to every thread.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing: returning tmpVal directly when it is null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name. Ids 0 to 14 are known; for example, 11 gives
   * vm and 0 gives _all. Any other id, including negatives and 15, yields null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged, null included; unlike getLayoutId, there is no fallback value.
    return tmpVal;
  }

  /**
   * Lists other mappers the data-binding runtime consults alongside this one, so layouts and
   * variable ids from the base adapters library also resolve. Each call returns a new list holding
   * a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so an import would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. It is loaded on first use by convertBrIdToString rather than
   * when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 16 leaves room for the 15 entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to _all, and ids 1 to 14 follow with no gaps or repeats, so each id has one name
      // and each name one id.
      sKeys.put(0, "_all");
      sKeys.put(1, "allow");
      sKeys.put(2, "preview");
      sKeys.put(3, "targetvm");
      sKeys.put(4, "handler");
      sKeys.put(5, "history");
      sKeys.put(6, "list");
      sKeys.put(7, "login");
      sKeys.put(8, "addEmp");
      sKeys.put(9, "todayVM");
      sKeys.put(10, "vmhistory");
      sKeys.put(11, "vm");
      sKeys.put(12, "listvm");
      sKeys.put(13, "attendance");
      sKeys.put(14, "mapvm");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, loaded only on its first lookup. Its
   * keys are the same strings the switch methods compare with equals, so a tag accepted there is
   * found here, and the reverse is also true.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 52 is only a sizing hint for the 52 entries; HashMap grows as needed, so the number
     * does not limit what can be added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is layout/ followed by the layout file name and _0, and its value is that
      // layout's R.layout id. getLayoutId returns that value unchanged.
      sKeys.put("layout/activity_add_employee_detail_0", R.layout.activity_add_employee_detail);
      sKeys.put("layout/activity_add_notice_acitivity_0", R.layout.activity_add_notice_acitivity);
      sKeys.put("layout/activity_add_sub_admin_0", R.layout.activity_add_sub_admin);
      sKeys.put("layout/activity_add_target_0", R.layout.activity_add_target);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_admin_login_0", R.layout.activity_admin_login);
      sKeys.put("layout/activity_admin_register_0", R.layout.activity_admin_register);
      sKeys.put("layout/activity_allowance_main_0", R.layout.activity_allowance_main);
      sKeys.put("layout/activity_allowances_0", R.layout.activity_allowances);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_with_0", R.layout.activity_chat_with);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_daily_report_0", R.layout.activity_daily_report);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_employee_list_0", R.layout.activity_employee_list);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_get_attendance_0", R.layout.activity_get_attendance);
      sKeys.put("layout/activity_get_leaves_0", R.layout.activity_get_leaves);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_laision_officier_0", R.layout.activity_laision_officier);
      sKeys.put("layout/activity_leave_0", R.layout.activity_leave);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mark_attendance_0", R.layout.activity_mark_attendance);
      sKeys.put("layout/activity_notice_board_0", R.layout.activity_notice_board);
      sKeys.put("layout/activity_notice_view_list_0", R.layout.activity_notice_view_list);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_quotation_form_0", R.layout.activity_quotation_form);
      sKeys.put("layout/activity_sales_tracker_0", R.layout.activity_sales_tracker);
      sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
      sKeys.put("layout/activity_service_team_0", R.layout.activity_service_team);
      sKeys.put("layout/activity_sub_admin_list_0", R.layout.activity_sub_admin_list);
      sKeys.put("layout/activity_subadmin_select_0", R.layout.activity_subadmin_select);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_target_alloted_0", R.layout.activity_target_alloted);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/activity_todays_appointment_0", R.layout.activity_todays_appointment);
      sKeys.put("layout/activity_view_sale_form_0", R.layout.activity_view_sale_form);
      sKeys.put("layout/fragment_complete_target_list_0", R.layout.fragment_complete_target_list);
      sKeys.put("layout/fragment_target_list_0", R.layout.fragment_target_list);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/view_allowance_list_0", R.layout.view_allowance_list);
      sKeys.put("layout/view_chat_list_0", R.layout.view_chat_list);
      sKeys.put("layout/view_employeelist_0", R.layout.view_employeelist);
      sKeys.put("layout/view_get_leaves_0", R.layout.view_get_leaves);
      sKeys.put("layout/view_history_adapter_0", R.layout.view_history_adapter);
      sKeys.put("layout/view_inbox_list_0", R.layout.view_inbox_list);
      sKeys.put("layout/view_notice_board_0", R.layout.view_notice_board);
      sKeys.put("layout/view_search_0", R.layout.view_search);
      sKeys.put("layout/view_subadmin_list_0", R.layout.view_subadmin_list);
      // The two adapter layouts handled by internalGetViewDataBinding1 are listed here like the
      // rest; this map has no split by range.
      sKeys.put("layout/view_todays_appointment_adapter_0", R.layout.view_todays_appointment_adapter);
      sKeys.put("layout/view_todays_sales_appointment_adapter_0", R.layout.view_todays_sales_appointment_adapter);
    }
  }
}
