package photopicker.utils;

import android.content.Context;
import android.content.Intent;

import photopicker.PhotoPickerActivity;

/**
 * Starts PhotoPickerActivity, which asks Android's own picture picker and answers with the chosen
 * pictures as local file paths in the "SELECTED_PHOTOS" string list.
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    /** Largest number of pictures the caller takes. */
    public void setPhotoCount(int count) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, count);
    }

    /** Whether the caller offered the camera; Android's picker has no camera entry. */
    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }
}
