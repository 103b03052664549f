package cylanor.my.distributor.tracker;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Entry point of image loading: GlideApp.with(context) gives the GlideRequests bound to that
 * context's lifecycle (the activity's, when the context is one).
 */
public final class GlideApp {

    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever(GlideRequests::new);

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) RETRIEVER.get(context);
    }
}
