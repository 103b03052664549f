// Stand-in for Places' AutocompleteActivity (com.google.android.libraries.places.widget): looks typed text up with the
// platform Geocoder and returns the picked address (RESULT_OK, read with Autocomplete.getPlaceFromIntent).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText query = new EditText(this);
        query.setHint(android.R.string.search_go);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(query.getText().toString());
            return true;
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(found.get(position)));
        root.addView(query);
        root.addView(list);
        setContentView(root);
    }

    private void search(final String text) {
        new Thread(() -> {
            List<Address> result;
            try {
                result = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5);
            } catch (IOException | IllegalArgumentException e) {
                result = null;
            }
            final List<Address> addresses = result;
            runOnUiThread(() -> show(addresses));
        }).start();
    }

    private void show(List<Address> addresses) {
        found.clear();
        adapter.clear();
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(this, "No place found", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Address a : addresses) {
            if (!a.hasLatitude() || !a.hasLongitude()) continue;
            found.add(a);
            adapter.add(line(a));
        }
    }

    private static String line(Address a) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (s.length() > 0) s.append(", ");
            s.append(a.getAddressLine(i));
        }
        return s.length() > 0 ? s.toString() : a.getLatitude() + ", " + a.getLongitude();
    }

    /** The place id is the coordinates, as the Geocoder has no ids of its own. */
    private void pick(Address a) {
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_ID, a.getLatitude() + "," + a.getLongitude())
                .putExtra(Autocomplete.EXTRA_NAME, a.getFeatureName())
                .putExtra(Autocomplete.EXTRA_ADDRESS, line(a))
                .putExtra(Autocomplete.EXTRA_LAT, a.getLatitude())
                .putExtra(Autocomplete.EXTRA_LNG, a.getLongitude()));
        finish();
    }
}
