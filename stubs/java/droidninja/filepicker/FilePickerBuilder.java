// Stand-in for FilePicker's FilePickerBuilder (droidninja.filepicker): opens FilePickerActivity for photos or documents.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {
    /** Kotlin callers read {@code FilePickerBuilder.instance}, Java-style callers {@code getInstance()}. */
    public static final FilePickerBuilder instance = new FilePickerBuilder();

    private int maxCount = Integer.MAX_VALUE;
    private ArrayList<String> selectedFiles = new ArrayList<>();
    private int theme;

    public static FilePickerBuilder getInstance() {
        return instance;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selectedFiles = selectedFiles;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickPhoto(Activity context) {
        start(context, FilePickerActivity.PICK_PHOTO, FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickFile(Activity context) {
        start(context, FilePickerActivity.PICK_DOC, FilePickerConst.REQUEST_CODE_DOC);
    }

    private void start(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_TYPE, type)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(FilePickerActivity.EXTRA_THEME, theme)
                .putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selectedFiles);
        context.startActivityForResult(intent, requestCode);
    }
}
