// Stand-in for SpinnerDialog (in.galaxyofandroid.spinerdialog): a searchable list dialog of items shown by toString().
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class SpinnerDialog<T> {
    public interface OnSpinnerItemClick<T> {
        void onClick(T item);
    }

    private final Activity context;
    private final ArrayList<T> items;
    private final String title;
    private OnSpinnerItemClick<T> listener;

    public SpinnerDialog(Activity context, ArrayList<T> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    public void bindOnSpinnerListener(OnSpinnerItemClick<T> listener) {
        this.listener = listener;
    }

    public void showSpinnerDialog() {
        show();
    }

    /** Typing narrows the list to items whose text (or one of its words) starts with what was typed. */
    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText search = new EditText(context);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        ListView list = new ListView(context);
        final ArrayAdapter<T> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        list.setAdapter(adapter);
        root.addView(search);
        root.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s);
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onClick(adapter.getItem(position));
            dialog.dismiss();
        });
        dialog.show();
    }
}
