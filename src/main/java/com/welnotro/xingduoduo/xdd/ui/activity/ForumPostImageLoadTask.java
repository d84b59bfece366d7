/*
 * Background loop that works through the paths queued in BitmapLoader.paths. For each one it
 * decodes a sampled bitmap, appends it to BitmapLoader.bitmaps, and saves a copy named after the
 * file's base name. It then sends message 1 to the activity's handler, so the grid refreshes as
 * each image lands. A final message 1 goes out after the activity's imagePaths points at the
 * shared path list. All progress lives in BitmapLoader's static fields.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.utils.bitmap.BitmapLoader;
import com.welnotro.xingduoduo.utils.bitmap.BitmapSaver;

import java.io.IOException;

class ForumPostImageLoadTask implements Runnable{
	final ForumPostPublishActivity activity;
	ForumPostImageLoadTask(ForumPostPublishActivity ppa){
		activity=ppa;
	}
	@Override
	public void run() {
		// Resumes from the shared BitmapLoader.decodeCount, so paths handled by an earlier run are not
		// loaded again.
		while(BitmapLoader.decodeCount != BitmapLoader.paths.size()){
			try {
				String originPath= BitmapLoader.paths.get(BitmapLoader.decodeCount);
				Logger.info(originPath);
				Bitmap bmp = BitmapLoader.decodeSampled(originPath);
				BitmapLoader.bitmaps.add(bmp);
				// Keeps the text between the last slash and the last dot; for example,
				// /sdcard/DCIM/a.jpg gives a.
				String newPath=""+originPath.substring(originPath.lastIndexOf("/")+1,originPath.lastIndexOf("."));
				BitmapSaver.save(bmp, newPath);
				BitmapLoader.decodeCount++;
				//执行到第X张，就像AdapterView中批量添加X项，无需等到全部加载完成再更新列表。
				Message msg=new Message();   
				msg.what = 1;
				//发送message信息给UI线程的handler进行处理
				activity.handler.sendMessage(msg);
			} catch (IOException e) {
				e.printStackTrace();
				// The failed path is counted too, so the loop moves past it instead of retrying it
				// forever.
				BitmapLoader.decodeCount++;
			}
		}
		activity.imagePaths= BitmapLoader.paths;
		//当列表加载完成时，发送消息1以启动handler更新列表。
		Message msg=new Message();
		msg.what = 1;
		//发送message信息给UI线程的handler进行处理
		activity.handler.sendMessage(msg);
	}
}
