/*
 * Shows short, centered toasts built from custom layouts: one reports experience and coin rewards,
 * the other shows a single image.
 */
package com.welnotro.xingduoduo.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnotro.xingduoduo.R;

public class ToastUtils {

	public ToastUtils() {
		
	}
	
	public static void showExpToast(Context context, String title, int exp, int coin) {
		Toast userToast = new Toast(context);
		View toastView = View.inflate(context, R.layout.toast_exp, null);
        TextView titleText = (TextView)toastView.findViewById(R.id.txt_title);
        TextView expText = (TextView)toastView.findViewById(R.id.txt_exp);
        TextView coinText = (TextView)toastView.findViewById(R.id.txt_coin);
        
        titleText.setText(title);
        expText.setText("经验+" + exp);
        coinText.setText("多币+" + coin);

        // A zero reward hides its line, so with exp 5 and coin 0 only the title and the experience
        // text remain. The experience line becomes INVISIBLE and the coin line GONE, and each is
        // also forced to zero height.
        if (exp == 0) {
    	    expText.setVisibility(View.INVISIBLE);
    	    expText.setHeight(0);
        }

        if (coin == 0) {
        	coinText.setVisibility(View.GONE);
        	coinText.setHeight(0);
        }
        
        userToast.setGravity(Gravity.CENTER, 0 , 0);
        userToast.setDuration(Toast.LENGTH_SHORT);
        userToast.setView(toastView);
        userToast.show();
	}
	
	/**
	 * Inflates toast_image and fills its ImageView with the given drawable resource.
	 */
	public static void showImageToast(Context context, int imageResourceId) {
		Toast userToast = new Toast(context);
		View toastView = View.inflate(context, R.layout.toast_image, null);
        ImageView imageView = (ImageView)toastView.findViewById(R.id.toast_image);
        
        imageView.setImageResource(imageResourceId);
        
        userToast.setGravity(Gravity.CENTER, 0 , 0);
        userToast.setDuration(Toast.LENGTH_SHORT);
        userToast.setView(toastView);
        userToast.show();
	}

}
