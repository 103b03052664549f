// Stand-in for com.rahimlis.badgedtablayout.BadgedTabLayout (served by no registry): a support TabLayout whose tabs show a badge text after their title.
package com.rahimlis.badgedtablayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.SparseArray;

public class BadgedTabLayout extends TabLayout {
    private final SparseArray<CharSequence> titles = new SparseArray<>();

    public BadgedTabLayout(Context context) {
        super(context);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows text beside the title of the tab at index; null shows the title alone. */
    public void setBadgeText(int index, @Nullable String text) {
        Tab tab = getTabAt(index);
        if (tab == null) return;
        if (titles.get(index) == null) titles.put(index, tab.getText());
        CharSequence title = titles.get(index);
        tab.setText(text == null ? title : title + " (" + text + ")");
    }
}
