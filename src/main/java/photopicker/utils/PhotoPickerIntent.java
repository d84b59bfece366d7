package photopicker.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens Android's own picture picker (ACTION_GET_CONTENT, image/*). A photo count above one asks
 * the picker to allow several pictures. The picker answers with content URIs: the picked one in
 * getData(), several in getClipData().
 */
public class PhotoPickerIntent extends Intent {

    /** Largest number of pictures the caller wants; the system picker itself does not cap it. */
    private static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    /** Whether the caller offered the camera; the system picker has no camera entry. */
    private static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";

    public PhotoPickerIntent(Context context) {
        super(ACTION_GET_CONTENT);
        setType("image/*");
        addCategory(CATEGORY_OPENABLE);
    }

    public void setPhotoCount(int count) {
        putExtra(EXTRA_MAX_COUNT, count);
        putExtra(EXTRA_ALLOW_MULTIPLE, count > 1);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }
}
