package com.vellaFen.generalHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Gallery pick, camera result path and the upload size check. */
public final class CameraGalleryUtils {
    /** Largest file the prescription upload accepts: 10 MB. */
    private static final long MAX_FILE_SIZE = 10L * 1024 * 1024;

    private CameraGalleryUtils() {}

    /** Opens the gallery for one image; the pick comes back with request code 1006. */
    public static void requestToSelectImageFromGalllery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1006);
    }

    /** File path of the media-store entry the camera wrote into; null when it has none. */
    public static String getCameraPathFromURI(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            L.showError(e.getMessage());
        }
        return null;
    }

    /** True for an existing, non-empty file of at most 10 MB. */
    public static boolean isValidFileSize(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.isFile() && file.length() > 0 && file.length() <= MAX_FILE_SIZE;
    }
}
