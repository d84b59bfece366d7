/*
 * Shows one consultation question, identified by the caseId extra, and lets the user claim it.
 * initParams sets the title and reads caseId, and initData asks for the detail with
 * detailCallback. showDetail copies question into the views. The claim button sends grabQuestion
 * with grabCallback and logs an analytics event. None of this class's own methods assign question,
 * and the claim button does nothing while it is null.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class DoctorQiangDaDetailActivity extends BaseActivity {

	@Bind(R.id.icon)
	CircleImageView icon;

	@Bind(R.id.doctor_name)
	TextView doctorName;

	@/**详情*/
			Bind(R.id.content)
	TextView content;

	@Bind(R.id.cencal)
	TextView cencal;

	@Bind(R.id.qiangda)
	TextView qiangda;

	@Bind(R.id.llyt_qiangda)
	LinearLayout llytQiangda;
	CaseConsultDetail.QuestionDetail question;

	@Bind(R.id.atonce_qiangda)
	TextView atonceQiangda;
	@Bind(R.id.back) TextView back;
	@Bind(R.id.title) TextView title;
	@Bind(R.id.share) ImageView share;
	@Bind(R.id.sex) ImageView sex;
	@Bind(R.id.age) TextView age;
	@Bind(R.id.llyt_sex) LinearLayout llytSex;
	@Bind(R.id.time) TextView time;

	@Override
	protected void initParams() {
		// Uses a bound view, so binding must already have happened when initParams runs.
		title.setText("立即抢答");
		activity=this;
		caseId=getIntent().getStringExtra("caseId");
	}

	private void loadDetail() {
		// Without a caseId extra, no request is sent and the screen shows no detail.
		if (caseId != null){
			AppServices.getInstance().getRequestManager().loadQuestionDetail(activity, detailCallback, caseId);
		}
	}

	@Override
	protected void initData() {
		loadDetail();
	}

	final void showDetail(){
		// Requires question to be set; calling this while it is null throws.
		age.setText(""+question.getAge());
		time.setText(question.getCreateDate());
		content.setText(question.getContent());
		// true shows the male icon and false the female one.
		if(question.isSex()){
			sex.setImageResource(R.drawable.icon_male);
		}else{
			sex.setImageResource(R.drawable.icon_female);
		}
		ImageLoaderUtils.displayAlternate(question.getAvatar(), icon);
		doctorName.setText(question.getName());
	}

	@OnClick({ R.id.atonce_qiangda, R.id.back })
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.back:
				onBackPressed();
				break;

			case R.id.atonce_qiangda:
				// The chat opened after a grab needs the question, so nothing is sent before it loads.
				if (question == null) break;
				AppServices.getInstance().getHttpManager().grabQuestion(activity,grabCallback,caseId);
				// The event is logged when the request is sent, not when the grab succeeds.
				MobclickAgent.onEvent(activity, "DOCTOR_atonce_qiangda");
				break;
		}
	}
/**
 * Both callbacks are built at field initialization with this activity, before initParams runs.
 */
ResultListener detailCallback = new DoctorQiangDaDetailCallback(this);
	/**抢答*/
	ResultListener grabCallback = new DoctorQiangDaAnswerCallback(this);
	private String caseId;

	Activity activity;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_question_detail;
	}
}
