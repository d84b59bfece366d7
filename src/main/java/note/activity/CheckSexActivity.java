/*
 * Screen for picking man or woman. initViews wires the back button and the two choice images to
 * listener objects that hold this activity, and sets a background bitmap decoded from resources.
 * onResume re-enables both choices and onDestroy recycles the background.
 */
package note.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welnotro.xingduoduo.R;

import note.Base.BaseFragActivity;
import note.utils.AnimDisplayMode;
import note.utils.BitmapLoader;
import note.utils.DisplayUtils;

public class CheckSexActivity extends BaseFragActivity {

  ImageView maleView;
  ImageView femaleView;
  private Bitmap bgBitmap;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_check_sex);
    initViews();
  }

  /**
   * The activity is finished first, then the push-right transition is applied in place of the
   * default exit animation.
   */
  @Override public void onBackPressed() {
    finish();
    DisplayUtils.applyTransition(this, AnimDisplayMode.PUSH_RIGHT);
  }

  private void initViews() {
    ImageView backButton = (ImageView) findViewById(R.id.backButton);
    backButton.setOnClickListener(new BackClickListener(this));

    maleView = (ImageView) findViewById(R.id.manView);
    femaleView = (ImageView) findViewById(R.id.womanView);
    maleView.setOnClickListener(new SelectManClickListener(this));
    femaleView.setOnClickListener(new SelectWomanClickListener(this));
    RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.root_Layout);
    try {
      bgBitmap = BitmapLoader.loadBitmap(this, R.mipmap.topbg);
      BitmapDrawable bgDrawable = new BitmapDrawable(bgBitmap);
      // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
      if (Build.VERSION.SDK_INT < 16) {
        rootLayout.setBackgroundDrawable(bgDrawable);
      } else {
        rootLayout.setBackground(bgDrawable);
      }
    } catch (OutOfMemoryError e) {
      throw e;
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Both choice views start enabled whenever the screen returns, whatever state they were left
    // in.
    maleView.setEnabled(true);
    femaleView.setEnabled(true);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (bgBitmap != null) {
      bgBitmap.recycle();
    }
  }
}
