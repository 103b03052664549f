package com.fenvezo.core.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks one picture for upload: decoded at most MAX_SIDE pixels on its longer side and written as
 * a JPEG into the cache folder "compressed". The original file is left as it is.
 */
public class CompressImageTask extends AsyncTask<Void, Void, CompressImageTask.CompressedModel> {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Response.Listener<CompressedModel> listener;
    private final Context context;
    private final String path;
    private Exception error;

    public CompressImageTask(Response.Listener<CompressedModel> listener, Context context, String path) {
        this.listener = listener;
        this.context = context.getApplicationContext();
        this.path = path;
    }

    @Override
    protected CompressedModel doInBackground(Void... voids) {
        try {
            return compress(context, path);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(CompressedModel compressedModel) {
        if (compressedModel != null) {
            listener.onResponse(compressedModel);
        } else {
            listener.onErrorResponse(error);
        }
    }

    /**
     * Compresses the picture at path on the calling thread.
     */
    public static CompressedModel compress(Context context, String path) throws IOException {
        if (path == null || !new File(path).exists()) {
            throw new IOException("No picture at " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + path);
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * (float) MAX_SIDE / longer)),
                    Math.max(1, Math.round(bitmap.getHeight() * (float) MAX_SIDE / longer)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }

        File folder = new File(context.getCacheDir(), "compressed");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File out = new File(folder, "IMG_" + System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return new CompressedModel(out.getAbsolutePath());
    }

    /**
     * The compressed copy of a picture.
     */
    public static class CompressedModel {
        private final String path;

        public CompressedModel(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
