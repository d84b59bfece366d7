/*
 * Writes a bitmap as a JPEG at quality 90 into directory, creating the folder first. A file of the
 * same name is overwritten, and the stream is closed even when compress throws.
 */
package com.welnotro.xingduoduo.utils.bitmap;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes picked pictures as JPEG copies for upload, written to directory + name + ".JPEG".
 */
public class BitmapSaver {

    /**
     * Public and mutable; save reads it on every call, so changing it redirects later saves.
     */
    public static String directory = Environment.getExternalStorageDirectory() + "/formats/";

    public static void save(Bitmap bitmap, String name) throws IOException {
        File folder = new File(directory);
        if (!folder.exists()) {
            // The mkdirs result is ignored; if it fails, opening the stream throws
            // FileNotFoundException to the caller.
            folder.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(new File(folder, name + ".JPEG"));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
