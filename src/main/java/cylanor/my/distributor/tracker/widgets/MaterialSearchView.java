package cylanor.my.distributor.tracker.widgets;

import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cylanor.my.distributor.tracker.R;

/**
 * A search bar laid over the toolbar: hidden until showSearch(), with a back button that closes it,
 * a text field and a clear button. Every text change and every search key press is passed to the
 * listeners.
 */
public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final List<OnQueryTextListener> listeners = new ArrayList<>();
    private EditText editText;

    public MaterialSearchView(Context context) {
        super(context);
        init(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(0xFFFFFFFF);
        setVisibility(GONE);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);

        AppCompatImageButton back = new AppCompatImageButton(context);
        back.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material));
        back.setBackgroundColor(0);
        back.setContentDescription("Close search");
        back.setOnClickListener(v -> hideSearch());

        editText = new AppCompatEditText(context);
        editText.setHint("Search");
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setBackgroundColor(0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (OnQueryTextListener listener : new ArrayList<>(listeners)) {
                    listener.onQueryTextChange(s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            String query = editText.getText().toString();
            for (OnQueryTextListener listener : new ArrayList<>(listeners)) {
                listener.onQueryTextSubmit(query);
            }
            hideKeyboard();
            return true;
        });

        AppCompatImageButton clear = new AppCompatImageButton(context);
        clear.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material));
        clear.setBackgroundColor(0);
        clear.setContentDescription("Clear");
        clear.setOnClickListener(v -> editText.setText(""));

        row.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(clear, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void addQueryTextListener(OnQueryTextListener listener) {
        listeners.add(listener);
    }

    public EditText getEditText() {
        return editText;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /** Opens the bar with the keyboard on its text field. */
    public void showSearch() {
        setVisibility(VISIBLE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Empties the text (the listeners see the empty query) and closes the bar. */
    public void hideSearch() {
        editText.setText("");
        hideKeyboard();
        setVisibility(GONE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
