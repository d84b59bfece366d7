/*
 * Shows a male/female choice on a screen with a bundled background. Taps on the two image buttons
 * and the back button go to separate listener classes that hold this activity. Both buttons are
 * re-enabled on every resume, and the background bitmap is recycled in onDestroy.
 */
package com.welnotro.xingduoduo.note.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.note.Base.BaseFragActivity;
import com.welnotro.xingduoduo.note.utils.ActivityTransitions;
import com.welnotro.xingduoduo.note.utils.AnimDisplayMode;
import com.welnotro.xingduoduo.note.utils.BitmapLoader;

public class CheckSexActivity extends BaseFragActivity{
	
	ImageView maleButton,femaleButton;
	private Bitmap backgroundBitmap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_sex);
		initViews();
	}
	
	@Override
	public void onBackPressed() {
		// finish comes first and then the push-right transition, so the screen slides out to the
		// right.
		finish();
		ActivityTransitions.apply(this, AnimDisplayMode.PUSH_RIGHT);
	}
	
	private void initViews() {
		ImageView backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
		maleButton = (ImageView) findViewById(R.id.male);
		femaleButton = (ImageView) findViewById(R.id.female);
		maleButton.setOnClickListener(new MaleClickListener(this));
		femaleButton.setOnClickListener(new FemaleClickListener(this));
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.check_sex_layout);
		// Here an OutOfMemoryError is rethrown, so a failed background load ends onCreate instead
		// of leaving the default background.
		try {
			backgroundBitmap = BitmapLoader.load(this, R.drawable.note_template_bg);
			titleLayout.setBackground(new BitmapDrawable(backgroundBitmap));
		} catch (OutOfMemoryError e) {
			throw e;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Both buttons are enabled again each time the screen comes to the foreground, including
		// its first start.
		maleButton.setEnabled(true);
		femaleButton.setEnabled(true);
	}
	
	//内存优化
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (backgroundBitmap != null)
			backgroundBitmap.recycle();
	}
}
