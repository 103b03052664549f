// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout): keeps each row's open state by key.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openKeys = new HashSet<>();
    private final Map<SwipeRevealLayout, String> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void bind(final SwipeRevealLayout layout, final String id) {
        layouts.values().remove(id);
        layouts.put(layout, id);
        layout.stateListener = null;
        if (openKeys.contains(id)) layout.open(false);
        else layout.close(false);
        layout.stateListener = (view, open) -> {
            String key = layouts.get(view);
            if (key == null) return;
            if (!open) {
                openKeys.remove(key);
                return;
            }
            openKeys.add(key);
            if (openOnlyOne) {
                for (Map.Entry<SwipeRevealLayout, String> entry : layouts.entrySet()) {
                    if (entry.getKey() != view && openKeys.remove(entry.getValue())) entry.getKey().close(true);
                }
            }
        };
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
