package com.fenvezo.core.tasks;

/**
 * Result callbacks of the background tasks (image compression, downloads).
 */
public final class Response {

    private Response() {
    }

    /**
     * Exactly one of the two methods is called, on the main thread.
     */
    public interface Listener<T> {
        void onResponse(T response);

        void onErrorResponse(Exception e);
    }
}
