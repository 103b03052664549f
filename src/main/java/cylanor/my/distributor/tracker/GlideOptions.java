package cylanor.my.distributor.tracker;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests stores as its defaults.
 */
public final class GlideOptions extends RequestOptions {
}
