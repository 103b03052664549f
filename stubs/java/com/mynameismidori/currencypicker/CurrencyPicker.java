// Stand-in for CurrencyPicker (com.mynameismidori.currencypicker): a searchable dialog of java.util.Currency (no flag art: 0).
package com.mynameismidori.currencypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class CurrencyPicker extends DialogFragment {
    private static final String ARG_TITLE = "dialogTitle";

    private CurrencyPickerListener listener;

    public static CurrencyPicker newInstance(String dialogTitle) {
        CurrencyPicker picker = new CurrencyPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CurrencyPickerListener listener) {
        this.listener = listener;
    }

    /** One row of the list: "CODE  Name (symbol)"; the search matches the start of any word of it. */
    private static final class Row {
        final Currency currency;

        Row(Currency currency) {
            this.currency = currency;
        }

        @Override
        public String toString() {
            return currency.getCurrencyCode() + "  " + currency.getDisplayName() + " (" + currency.getSymbol() + ")";
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Row> rows = new ArrayList<>();
        for (Currency currency : Currency.getAvailableCurrencies()) rows.add(new Row(currency));
        Collections.sort(rows, (a, b) -> a.currency.getCurrencyCode().compareTo(b.currency.getCurrencyCode()));
        final ArrayAdapter<Row> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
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
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Currency currency = adapter.getItem(position).currency;
            if (listener != null) {
                listener.onSelectCurrency(currency.getDisplayName(Locale.getDefault()), currency.getCurrencyCode(),
                        currency.getSymbol(Locale.getDefault()), 0);
            }
        });
        root.addView(search);
        root.addView(list);
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments() != null ? getArguments().getString(ARG_TITLE) : null)
                .setView(root)
                .create();
    }
}
