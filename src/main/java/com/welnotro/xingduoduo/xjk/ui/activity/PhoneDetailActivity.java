/*
 * Shows one phone consultation request and lets the doctor confirm its time, change it or return
 * it. loadDetail asks the server for the record using consultId from the launch intent, and
 * bindDetail fills the views from a DatasourceEntity, choosing labels and hiding buttons by
 * status. The canChangeTime flag is shared by onClick and onActivityResult. It decides whether
 * confirm sends the time in phone_to_time or just closes the screen, and whether change_time opens
 * the time picker. daysUntil turns a date string into the relative-day label shown in to_day.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.constants.RequestCodes;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.PhoneDetail.DatasourceEntity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 电话问诊申请详情页
 */
public class PhoneDetailActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.change_time)
	TextView change_time;
	@Bind(R.id.retreat)
	TextView retreat;
	@Bind(R.id.share)
	ImageView share;
	@Bind(R.id.user_icon)
	CircleImageView userIcon;
	@Bind(R.id.sex)
	ImageView sex;
	@Bind(R.id.age)
	TextView age;
	@Bind(R.id.date)
	TextView date;
	@Bind(R.id.phoneNumber)
	TextView phoneNumber;
	@Bind(R.id.consultTime)
	TextView consultTime;
	@Bind(R.id.consult_time_money)
	TextView consult_time_money;
	@Bind(R.id.phone_to_time)
	TextView phone_to_time;
	@Bind(R.id.confirm)
	TextView confirm;
	@Bind(R.id.to_day)
	TextView to_day;

	/**
	 * Taken from the intent's "id" extra and null if that extra is absent. It is sent with every
	 * server call and passed to the change-time and return screens.
	 */
	private String consultId;
	/**
	 * Starts true. It is cleared when the picker opens or a new time comes back, and set true
	 * again when the picker returns nothing or change_time is pressed while it is false.
	 */
	private boolean canChangeTime = true;
	
	/**
	 * Both callbacks are created once with the activity, hold a reference to it and are reused for
	 * every request.
	 */
	ResultListener detailCallback = new PhoneDetailLoadCallback(this);
	ResultListener confirmCallback = new PhoneDetailEditCallback(this);
	
	@Override
	protected void initData() {
		title.setText("电话问诊");
		consultId = getIntent().getStringExtra("id");
	}
	
	@Override
	protected void initView() {
		loadDetail();
	}

	/**
	 * 从服务端获取数据
	 */
	public void loadDetail(){
		// Reads consultId, so initData must already have run. The result comes back through
		// detailCallback, not as a return value.
		AppServices.getInstance().getHttpManager().getPhoneConsultDetail(context, detailCallback, consultId);	}

	/**
	 * 视图绑定数据
	 * @param item
	 */
	void bindDetail(DatasourceEntity item) {
		ImageLoaderUtils.displayAlternate(item.getAvatar(), userIcon);
		// A true getSex selects the man icon, and false selects the girl icon.
		if(item.getSex()){
			sex.setImageResource(R.mipmap.ic_man_bg);
		}else{
			sex.setImageResource(R.mipmap.ic_girl_bg);
		}
		age.setText(""+item.getAge());
		date.setText(item.getCreateDate());
		phoneNumber.setText(item.getPhone());
		consult_time_money.setText(item.getDurationLabel()+item.getMoney()+"元/次");
		// Status 0 only relabels confirm. Statuses 1, 2 and 3 disable confirm and hide
		// change_time, 2 and 3 also hide retreat, and only 3 greys the confirm text. Any other
		// value leaves the layout's defaults.
		switch (item.getStatus()){
			case 0:
				confirm.setText("确定预约时间");
				break;
			case 1:
				confirm.setText("已确定");
				confirm.setEnabled(false);
				change_time.setVisibility(View.GONE);
				// The doctor time is shown only when it is non-empty. Its label maps daysUntil 0
				// to today, -1 to tomorrow, any positive value to expired and anything below -1 to
				// the two-days label. For example, a time three days ahead gives -3 and so the
				// last label.
				if (item.getDoctorTime() != null && !"".equals(item.getDoctorTime())){
					phone_to_time.setText(item.getDoctorTime());
					if (daysUntil(item.getDoctorTime()) == 0){
						to_day.setText("今天");
					}else if (daysUntil(item.getDoctorTime()) == -1){
						to_day.setText("明天");
					}else if (daysUntil(item.getDoctorTime()) > 0){
						to_day.setText("已过期");
					}else {
						to_day.setText("两天后");
					}
				}
				break;
			case 2:
				confirm.setText("已取消");
				confirm.setEnabled(false);
				change_time.setVisibility(View.GONE);
				retreat.setVisibility(View.GONE);
				// Same time display and label mapping as status 1.
				if (item.getDoctorTime() != null && !"".equals(item.getDoctorTime())){
					phone_to_time.setText(item.getDoctorTime());
					if (daysUntil(item.getDoctorTime()) == 0){
						to_day.setText("今天");
					}else if (daysUntil(item.getDoctorTime()) == -1){
						to_day.setText("明天");
					}else if (daysUntil(item.getDoctorTime()) > 0){
						to_day.setText("已过期");
					}else {
						to_day.setText("两天后");
					}
				}
				break;
			case 3:
				confirm.setText("已退回");
				change_time.setVisibility(View.GONE);
				confirm.setTextColor(this.getResources().getColor(R.color.common_text_gray_2));
				confirm.setEnabled(false);
				retreat.setVisibility(View.GONE);
				if (item.getDoctorTime() != null && !"".equals(item.getDoctorTime())){
					phone_to_time.setText(item.getDoctorTime());
					if (daysUntil(item.getDoctorTime()) == 0){
						to_day.setText("今天");
					}else if (daysUntil(item.getDoctorTime()) == -1){
						to_day.setText("明天");
					}else if (daysUntil(item.getDoctorTime()) > 0){
						to_day.setText("已过期");
					}else {
						to_day.setText("两天后");
					}
				}
				break;
		}

	}

	public void confirmTime(String time){
		// Sends the time with the fixed value 0 beside the id, and confirmCallback handles the
		// response.
		AppServices.getInstance().getHttpManager().updatePhoneConsultTime(context, confirmCallback, consultId,0,time);
	}

	/**
	 * 时间差
	 * @param dateString
	 * @return 今天减去目标日期的天数，已过去的日期为正数
	 */
	public int daysUntil(String dateString){
		// Expects a '-' then a two-digit month, one separator and a two-digit day, as in
		// "yyyy-MM-dd": first '-' at index 4, month at 5–6, day at 8–9. The year is the four
		// characters before the first '-'.
		// Shorter or non-numeric input throws.
		Date dateNow = new Date(System.currentTimeMillis());
		SimpleDateFormat sdf=new SimpleDateFormat("MM-dd");
		String dateNowText = sdf.format(dateNow);
		String targetMonth = dateString.substring(dateString.indexOf("-") + 1,dateString.indexOf("-") + 3);
		String MonthNow = dateNowText.substring(0,dateNowText.indexOf("-"));
		String targetDay = dateString.substring(dateString.indexOf("-") +4,dateString.indexOf("-") + 6);
		String DayNow = dateNowText.substring(dateNowText.indexOf("-") + 1,dateNowText.length());
		// Positive when the target day is already past, counted across months and years. For
		// example, today 20 and target 18 gives 2, while target 21 gives -1.
		java.util.Calendar today = java.util.Calendar.getInstance();
		today.setTime(dateNow);
		// Today is rebuilt at midnight, and target is cloned from it with only its date changed,
		// so both share the same time of day. Their difference is then whole days, and the
		// rounding absorbs a daylight-saving hour.
		today.set(today.get(java.util.Calendar.YEAR), Integer.valueOf(MonthNow) - 1, Integer.valueOf(DayNow), 0, 0, 0);
		java.util.Calendar target = (java.util.Calendar) today.clone();
		target.set(Integer.valueOf(dateString.substring(dateString.indexOf("-") - 4, dateString.indexOf("-"))), Integer.valueOf(targetMonth) - 1, Integer.valueOf(targetDay));
		// Dividing by the 86400000 milliseconds in a day converts the difference to days.
		return (int) Math.round((today.getTimeInMillis() - target.getTimeInMillis()) / 86400000.0);
	}

	@Override
	@OnClick({R.id.back, R.id.change_time, R.id.retreat,R.id.confirm})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.confirm:
				// With canChangeTime true, confirm sends whatever phone_to_time shows and does
				// nothing if it is empty. With it false, confirm only closes the screen.
				if (canChangeTime){
					if (phone_to_time.getText().toString() != null && !"".equals(phone_to_time.getText().toString())){
						// A full-width colon is turned into an ASCII one and the time is
						// URL-encoded as UTF-8. If encoding threw, confirmTime would receive null.
						String time = phone_to_time.getText().toString().replace("：",":");
						String encodeTime = null;
						try {
							encodeTime = URLEncoder.encode(time,"utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						confirmTime(encodeTime);
					}
				}else {
					finish();
				}
				break;
			case R.id.change_time:
				if (canChangeTime){
					// Cleared before the picker opens; set back to true if the picker
					// returns no result.
					canChangeTime = false;
					Intent toRecheckIntent = new Intent(context, PatientChangeTimeActivity.class);
					// The picker gets the trimmed consultTime text and the consultation id. Its
					// answer returns in onActivityResult under RequestCodes.CHANGE_TIME.
					toRecheckIntent.putExtra("time",consultTime.getText().toString().trim());
					toRecheckIntent.putExtra("id",consultId);
					startActivityForResult(toRecheckIntent, RequestCodes.CHANGE_TIME);
				}
				else{
					// Pressing change_time while the flag is false unlocks changing and restyles
					// the button. It does not reopen the picker or reset phone_to_time.
					canChangeTime = true;
					change_time.setText("确认修改");
					change_time.setBackgroundResource(R.drawable.bt_ting);
				}
				break;
			case R.id.retreat:
				// The 500 ms rubber-band animation plays on the pressed view while the return
				// screen starts. Its result comes back under request code 10090.
				YoYo.with(Techniques.RubberBand).duration(500).playOn(v);
				Intent toRetreat = new Intent(context,DoctorRetreatActivity.class);
				toRetreat.putExtra("id",consultId);
				startActivityForResult(toRetreat,10090);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A CHANGE_TIME result that is not OK or has no data undoes the clear made when the picker
		// opened.
		if (requestCode == RequestCodes.CHANGE_TIME && (resultCode != Activity.RESULT_OK || data == null)){
			canChangeTime = true;
		}
		if (data != null){
			if (requestCode == RequestCodes.CHANGE_TIME && resultCode == Activity.RESULT_OK){
				// An OK result shows the returned time and its day label, switches change_time to
				// its cancel look and keeps changing locked. The "time" extra must have the date
				// form daysUntil expects, or that call throws.
				String getTime = data.getStringExtra("time");
				phone_to_time.setText(getTime);
				if (daysUntil(getTime) == 0){
					to_day.setText("今天");
				}else if (daysUntil(getTime) == -1){
					to_day.setText("明天");
				}else if (daysUntil(getTime) > 0){
					to_day.setText("已过期");
				}else {
					to_day.setText("两天后");
				}
				change_time.setText("取消修改");
				change_time.setBackgroundResource(R.drawable.bt_au);
				canChangeTime = false;
			}
			if (requestCode == 10090 && resultCode == Activity.RESULT_OK){
				// Only the confirm label changes. The button's enabled state and the retreat view
				// stay as they were.
				if (data.getBooleanExtra("isRetreat",false)){
					confirm.setText("已退回");
				}
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_phone_detail;
	}



}
