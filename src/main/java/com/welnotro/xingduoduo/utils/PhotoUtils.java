/*
 * Drives the avatar photo flow for an Activity: picking from the gallery, taking a camera photo
 * into a temporary external file, cropping, and saving the result. Each step launches another
 * activity with its own request code, so results arrive in the host Activity's onActivityResult,
 * which must chain the crop and save steps. saveBitmap writes under the directory chosen by
 * initSavePath, then removes the camera's temporary file.
 */
package com.welnotro.xingduoduo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.welnotro.xingduoduo.app.SessionStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtils {
	private File storageDir = null;
	private Activity activity;
	private String savePath;
	
	/**
	 * context must be an Activity, because results come back through startActivityForResult;
	 * anything else fails the cast.
	 */
	public PhotoUtils(Context context) {
		activity = (Activity) context;
		savePath = initSavePath();
	}
	
	/**
	 * Prefers external storage when it is mounted, otherwise the app's internal files directory,
	 * and creates the folder if it is missing. The trailing slash lets saveBitmap append a file
	 * name directly.
	 */
	public String initSavePath(){
		String rootPath = "";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			rootPath = Environment.getExternalStorageDirectory().getPath() + "/xingduoduo/";
		} else {
			rootPath = activity.getFilesDir().getPath() + "/xingduoduo/";
		}
		
		if (rootPath != null && !rootPath.isEmpty()) {
			storageDir = new File(rootPath);
			if (!storageDir.exists()) {
				storageDir.mkdirs();
			}
		}
		
		return rootPath;
	}
	
	public void pickImage(){
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// 12: gallery request code
		activity.startActivityForResult(intent, 12);
	}
	
	public void takePhoto(){
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// Without EXTRA_OUTPUT, the camera app returns only a small thumbnail in the result intent
		// instead of writing the file.
		if (isSdCardMounted()) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg")));
		}

		// 11: camera request code
		activity.startActivityForResult(intent, 11);
	}
	
	public boolean isSdCardMounted(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * Requests a square 200×200 JPEG crop. return-data makes the cropped bitmap arrive as an extra
	 * in the result intent rather than as a file.
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);
		// 13: crop request code
		activity.startActivityForResult(intent, 13);
    }
	
	/**
	 * Needs a logged-in session user; a user ID of 42 gives "42.png".
	 */
	public String getAvatarFileName() {
		String userId = SessionStore.getInstance().getUser().getUserId();
		return userId + ".png";
	}
	
	/**
	 * Writes the bitmap as JPEG at quality 80 to savePath plus filename. Failures are printed, and
	 * the stream is flushed and closed in finally.
	 */
	public void saveBitmap(Bitmap bitmap, String filename) {
		BufferedOutputStream bos = null;
		File pathFile = new File(savePath);
		if (!pathFile.exists()) {
			pathFile.mkdir();
		}
		
		File imagePath = new File(savePath + filename);
		try {			
			bos = new BufferedOutputStream(new FileOutputStream(imagePath));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null) {
					bos.flush();
					bos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}			
		}
		
		// The camera's temporary file is deleted whether or not the write succeeded.
		new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg").delete();
	}
}
