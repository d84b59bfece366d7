/*
 * Measures and clears the app's on-disk storage. clearCache walks the internal files and cache
 * directories through deleteExpiredFiles, which recurses into subfolders. getCacheSize adds those
 * two directories to the image-loader cache folder with getFolderSize and renders the byte total
 * through formatSize.
 */
package com.welnotro.xingduoduo.utils;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtils {
	
	public static void clearCache(Context context) {
		deleteExpiredFiles(context.getFilesDir(), System.currentTimeMillis());
		deleteExpiredFiles(context.getCacheDir(), System.currentTimeMillis());
	}
	
	/**
	 * Passing the current time as the cutoff selects every entry modified before this call. A
	 * directory's contents are handled before the directory itself, since delete only removes an
	 * empty folder. The returned count includes removed folders, and any exception ends the walk
	 * with the count gathered so far.
	 */
	public static int deleteExpiredFiles(File file, long currentTime) {
		int deleteCount = 0;
		if (file != null && file.isDirectory()) {
			try {
				for (File temp : file.listFiles()) {
					if (temp.isDirectory()) {
						deleteCount += deleteExpiredFiles(temp, currentTime);
					}
					
					if (temp.lastModified() < currentTime) {
						if (temp.delete()) {
							deleteCount++;
						}
					}
				}
			} catch(Exception e) {
				
			}
		}
		
		return deleteCount;
	}

	public static String getCacheSize(Context context){
		File imgDir = StorageUtils.getOwnCacheDirectory(context, "xingduoduo/cache/images");
		File filesDir = context.getFilesDir();
		File cacheDir = context.getCacheDir();
		
		long totalSize = 0;
		totalSize += getFolderSize(filesDir);
		totalSize += getFolderSize(cacheDir);
		totalSize += getFolderSize(imgDir);
		
		// formatSize(0) would give ".00B", because the "#.00" pattern prints no leading zero, so
		// an empty total is returned as "0KB" instead.
		return totalSize > 0 ? formatSize(totalSize) : "0KB";
	}
	
	public static long getFolderSize(File file){
		long totalSize = 0;
		if (file != null && file.isDirectory()) {
			for (File tempFile : file.listFiles()) {
				if (tempFile.isFile()) {
					totalSize += tempFile.length();
				} else if (tempFile.isDirectory()) {
					// A folder counts its own length() as well as everything beneath it.
					totalSize += tempFile.length() + getFolderSize(tempFile);
				}
			}
		}
		
		return totalSize;
	}
	
	/**
	 * Picks the largest binary unit the value reaches and keeps two decimals: 1536 is below
	 * 1048576, so it prints 1536/1024 as "1.50KB", while 500 prints "500.00B".
	 */
	public static String formatSize(long size){
		DecimalFormat df = new DecimalFormat( "#.00" );
		String filesize = "";
		if (size < 1024) {
			filesize = df.format((double) size) + "B";
		} else if (size < 1048576) {
			filesize = df.format((double) size / 1024) + "KB";
		} else if (size < 1073741824) {
			filesize = df.format((double) size / 1048576) + "MB";
		} else {
			filesize = df.format((double) size / 1073741824) + "G";
		}
		
		return filesize;
	}
	
}
