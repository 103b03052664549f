// Stand-in for FilePicker's FilePickerActivity (droidninja.filepicker): asks the system content picker and returns file paths.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {
    static final String EXTRA_TYPE = "droidninja.filepicker.TYPE";
    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";
    static final String EXTRA_SELECTED = "droidninja.filepicker.SELECTED";
    static final int PICK_PHOTO = 1;
    static final int PICK_DOC = 2;
    private static final int REQUEST_PICK = 1;
    private static final String[] DOC_TYPES = {"application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        boolean photo = getIntent().getIntExtra(EXTRA_TYPE, PICK_PHOTO) == PICK_PHOTO;
        Intent pick;
        if (photo || Build.VERSION.SDK_INT < 19) {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType(photo ? "image/*" : "*/*");
        } else {
            pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, DOC_TYPES);
        }
        pick.addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        ArrayList<String> already = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= max) break;
            String path = toPath(uri);
            // A file that is already selected is not returned a second time.
            if (path != null && !paths.contains(path) && (already == null || !already.contains(path))) paths.add(path);
        }
        boolean photo = getIntent().getIntExtra(EXTRA_TYPE, PICK_PHOTO) == PICK_PHOTO;
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(
                photo ? FilePickerConst.KEY_SELECTED_MEDIA : FilePickerConst.KEY_SELECTED_DOCS, paths));
        finish();
    }

    /** A file: URI is used as it is; content is copied into the app's cache under its display name. */
    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
            // Providers that cannot answer the query keep the URI's last segment as the name.
        }
        File dir = new File(getCacheDir(), "filepicker");
        File file = new File(dir, new File(name == null ? "file" : name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
