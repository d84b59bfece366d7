/*
 * Opens the system picker at once. onActivityResult collects the chosen URIs, copies each into a
 * cache subfolder and answers with the copied paths. A picture that fails to copy is skipped with
 * a toast and takes no place in the limit.
 */
package photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * No screen of its own: asks Android's picture picker (ACTION_GET_CONTENT, image/*, several
 * pictures when "MAX_COUNT" is above one), copies each chosen picture into the app's cache
 * directory and answers RESULT_OK with their file paths as the "SELECTED_PHOTOS" string list, at
 * most MAX_COUNT of them. A cancelled pick answers RESULT_CANCELED.
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    private static final int REQUEST_PICK = 1;

    /**
     * From MAX_COUNT, 9 when the extra is absent.
     */
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        // Only on first creation: a recreated activity is still waiting for the picker's answer
        // and must not open a second one.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // A picker may ignore this flag; the count check below still caps the result.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer without an intent, ends here.
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // Several pictures arrive as ClipData; a single pick may come only through getData.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<String>();
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        for (Uri uri : uris) {
            // With MAX_COUNT 2 and three pictures of which the second fails, the first and third
            // are kept.
            if (paths.size() >= maxCount) {
                break;
            }
            // The copied-so-far count keeps names distinct within one batch even when the clock
            // does not move.
            File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try {
                copy(uri, file);
                paths.add(file.getPath());
            } catch (IOException e) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void copy(Uri uri, File file) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; raising IOException sends that case through the
            // same skip-and-toast path.
            if (in == null) {
                throw new IOException("no data for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
