// Stand-in for android.databinding.DynamicUtil of the data-binding runtime 3.x (library AAR, not served).
package android.databinding;

/** Unboxing helpers for binding expressions: null reads as the type's default. */
public class DynamicUtil {
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
