// Stand-in for PermissionsDispatcher's GrantableRequest (permissions.dispatcher): a pending request with arguments.
package permissions.dispatcher;

public interface GrantableRequest {
    void proceed();

    void cancel();

    void grant();
}
