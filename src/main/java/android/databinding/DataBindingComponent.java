package android.databinding;

/**
 * The app's binding component. Every @BindingAdapter of the app is a static function, so the
 * component needs no getters.
 */
public interface DataBindingComponent {
}
