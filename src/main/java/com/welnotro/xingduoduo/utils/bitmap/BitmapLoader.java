/*
 * Decodes an image file into a bitmap shrunk by the smallest power of two that brings both sides
 * to at most 1000 pixels. decodeSampled reads the file twice, first for its bounds only and then
 * for the sampled pixels. The static bitmap list, path list and counter are shared state that
 * reset recycles and clears together.
 */
package com.welnotro.xingduoduo.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapLoader {

	public  static int decodeCount = 0;
	
	public static List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	
	public static ArrayList<String> paths = new ArrayList<String>();
	 
 public static Bitmap decodeSampled(String path) throws IOException {
	Bitmap bitmap = null;
	BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(path)));
	BitmapFactory.Options optionsTemp = new BitmapFactory.Options();
	optionsTemp.inJustDecodeBounds = true;
	bitmap = BitmapFactory.decodeStream(bis, null, optionsTemp);
	bis.close();
	// Counts halvings until both sides are at most 1000; e.g. 4000x3000 stops at shift 2 (4000>>2
	// is 1000), giving inSampleSize 4.
	int sampleSize = 0;
	while( optionsTemp.outWidth >> sampleSize > 1000 
		|| optionsTemp.outHeight >> sampleSize > 1000) {
		sampleSize++;
	}
	// The bounds pass read and closed the first stream, so the pixels are decoded from a fresh
	// one.
	BufferedInputStream bis2 = new BufferedInputStream(new FileInputStream(new File(path)));
	optionsTemp.inSampleSize = (int) Math.pow(2.0D, sampleSize);
	optionsTemp.inJustDecodeBounds = false;
	bitmap = BitmapFactory.decodeStream(bis2, null, optionsTemp);
	bis2.close();
	return bitmap;
}
 


/**
 * 释放所有的的bitmap
 */
 public static void reset(){
	 // Recycling runs before the clear so the list still holds the bitmaps to release.
	 recycleAll();
	 bitmaps.clear();
	 paths.clear();
	 decodeCount = 0;
 }

 public static void recycleAll(){
	 for(int i=0;i<bitmaps.size();i++){
		 if(bitmaps.get(i) != null){
			 bitmaps.get(i).recycle();
		 }
	 }
 }

}
