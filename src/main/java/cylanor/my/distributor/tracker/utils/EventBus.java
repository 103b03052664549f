package cylanor.my.distributor.tracker.utils;

import cylanor.my.distributor.tracker.models.noticeboard.Notice_list;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's in-process event bus: one subject per kind of event. Subscribers get only the events
 * sent after they subscribe.
 */
public final class EventBus {

    public static final EventBus instance = new EventBus();

    private final PublishSubject<Notice_list> noticeData = PublishSubject.create();
    private final PublishSubject<Boolean> noticeDelete = PublishSubject.create();
    private final PublishSubject<Boolean> checkIn = PublishSubject.create();
    private final PublishSubject<Boolean> routeDeleteObserver = PublishSubject.create();
    private final PublishSubject<Boolean> onDispatchCompleteObserver = PublishSubject.create();
    private final PublishSubject<Boolean> allowanceDeleteObserver = PublishSubject.create();
    private final PublishSubject<Boolean> leaveDeleteObserver = PublishSubject.create();
    private final PublishSubject<String> kmsAddObserver = PublishSubject.create();
    private final PublishSubject<String> travelAmountAddObserver = PublishSubject.create();
    private final PublishSubject<String> searchDistributorObserver = PublishSubject.create();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return instance;
    }

    /** A notice that was changed on the server, for the screen showing it. */
    public void sendNoticeData(Notice_list model) {
        noticeData.onNext(model);
    }

    public Observable<Notice_list> getObservable() {
        return noticeData;
    }

    /** A notice was deleted; the screen showing it closes. */
    public void setNoticeDelete() {
        noticeDelete.onNext(true);
    }

    public Observable<Boolean> getNoticeDeleteObservable() {
        return noticeDelete;
    }

    /** An appointment was checked in or out; today's list reloads. */
    public void sendCheckInStatus() {
        checkIn.onNext(true);
    }

    public Observable<Boolean> getCheckInObservable() {
        return checkIn;
    }

    /** A route plan was deleted; the route plan list reloads. */
    public PublishSubject<Boolean> getRouteDeleteObserver() {
        return routeDeleteObserver;
    }

    /** An order was dispatched; the order's product screen closes. */
    public PublishSubject<Boolean> getOnDispatchCompleteObserver() {
        return onDispatchCompleteObserver;
    }

    /** An allowance was deleted; the allowance list reloads. */
    public PublishSubject<Boolean> getAllowanceDeleteObserver() {
        return allowanceDeleteObserver;
    }

    /** A leave was deleted; the leave list reloads. */
    public PublishSubject<Boolean> getLeaveDeleteObserver() {
        return leaveDeleteObserver;
    }

    /** Kilometres of a travel leg, for the allowance form's total. */
    public PublishSubject<String> getKmsAddObserver() {
        return kmsAddObserver;
    }

    /** Amount of a travel leg, for the allowance form's total. */
    public PublishSubject<String> getTravelAmountAddObserver() {
        return travelAmountAddObserver;
    }

    /** The distributor search text; the list pages react to it. */
    public PublishSubject<String> getSearchDistributorObserver() {
        return searchDistributorObserver;
    }
}
