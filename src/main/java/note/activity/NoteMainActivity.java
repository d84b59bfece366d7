/*
 * Entry screen. It looks up today's NoteBean in CacheStore and chooses the bottom image according
 * to whether an entry exists. The bottom and header images hand their clicks to entry listener
 * objects that hold this activity, and the calendar button opens CalendarActivity. showLoginDialog
 * builds a confirm dialog whose buttons go to login-redirect or dismiss listeners. The "CLOSE"
 * receiver registered in onCreate is unregistered in onDestroy, where both bitmaps are also
 * recycled.
 */
package note.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;

import note.Base.BaseFragActivity;
import note.bean.NoteBean;
import note.utils.AnimDisplayMode;
import note.utils.AsyncTaskUtils;
import note.utils.BitmapLoader;
import note.utils.CacheStore;
import note.utils.DisplayUtils;
import note.widght.ConfirmDialog;

public class NoteMainActivity extends BaseFragActivity implements View.OnClickListener {
  Activity activity;
  private Bitmap bgBitmap, traceBitmap;
  private ImageView backButton, headerImage, traceImage, calendarButton;
  NoteBean note;
  private RelativeLayout rootLayout;
  private CacheStore noteCache;
  ConfirmDialog loginDialog;
  private NoteMainCloseReceiver closeReceiver;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    closeReceiver = new NoteMainCloseReceiver(this);
    IntentFilter filter = new IntentFilter("CLOSE");
    activity.registerReceiver(closeReceiver, filter);
    noteCache = CacheStore.getInstance(activity);
    setContentView(R.layout.activity_note_main);
    initViews();
  }

  private void initViews() {
    rootLayout = (RelativeLayout) findViewById(R.id.content);
    // The cache key is the user id from getUserId2() followed directly by the current date string.
    // A null result means there is no entry for today.
    note = noteCache.get(
        MyApplication.getInstance().getUserId2() + AsyncTaskUtils.getCurrentDate());
    headerImage = (ImageView) findViewById(R.id.title_img);
    backButton = (ImageView) findViewById(R.id.backButton);
    calendarButton = (ImageView) findViewById(R.id.calendarButton);
    backButton.setOnClickListener(this);
    calendarButton.setVisibility(View.VISIBLE);
    calendarButton.setImageResource(R.mipmap.calendar);
    calendarButton.setOnClickListener(this);
    traceImage = (ImageView) findViewById(R.id.note_main_btn);
    // An existing entry selects the comment variant of the bottom image; otherwise the plain image
    // is used.
    if (note != null) {
      traceBitmap = BitmapLoader.loadBitmap(activity, R.mipmap.trace_bottom_comment);
    } else {
      traceBitmap = BitmapLoader.loadBitmap(activity, R.mipmap.trace_bottom);
    }
    traceImage.setImageBitmap(traceBitmap);
    bgBitmap = BitmapLoader.loadBitmap(activity, R.mipmap.top_trace);
    headerImage.setImageBitmap(bgBitmap);
    traceImage.setOnClickListener(new NoteMainEntryClickListener(this));
    headerImage = (ImageView) findViewById(R.id.title_img);
    headerImage.setOnClickListener(new NoteMainSecondEntryClickListener(this));
  }

  final void showLoginDialog() {
    loginDialog = new ConfirmDialog(this, "性福轨迹，请先登床");
    loginDialog.show();
    loginDialog.cancelButton.setText("取消");
    loginDialog.confirmButton.setText("登录");
    loginDialog.confirmButton.setOnClickListener(new LoginRedirectClickListener(this));
    loginDialog.cancelButton.setOnClickListener(new DismissClickListener(this));
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_RIGHT);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The header bitmap is recycled only if it exists and has not already been recycled.
    if (bgBitmap != null && !bgBitmap.isRecycled()) {
      bgBitmap.recycle();
    }
    if (traceBitmap != null) {
      traceBitmap.recycle();
    }
    // Unregistering without a check matches the registration that always happens in onCreate.
    unregisterReceiver(closeReceiver);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.backButton:
        onBackPressed();
        break;
      case R.id.calendarButton:
        Intent intent = new Intent(activity, CalendarActivity.class);
        startActivity(intent);
        // Opening the calendar slides left, while going back from here slides right.
        DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
        break;
    }
  }
}
