/*
 * Screen that lists patient consultations page by page. Each request gets a new
 * PatientConsultCallback wrapped around the shared handler, which this activity creates. initData
 * builds the empty list and the adapter before the first request. The refresh handler and the
 * reload button set page and refresh before fetching again. The share view opens the
 * diagnosis-note screen and logs an event. onDestroy clears anything still queued on the handler.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.FreeConsultAdapter2;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.PatientConsultCallback;

import java.util.ArrayList;
import java.util.List;

public class DoctorFreeConsultActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;

	@Bind(R.id.title)
	TextView title;

	@Bind(2131625871)
	TextView share;

	@Bind(R.id.listview)
	PullToRefreshListView listview;

	FreeConsultAdapter2 adapter;
	@Bind(R.id.state_view)
	StateView mStateView;

	List<PatientConsult.FreeConsultListEntity> consults;

	/**
	 * Created with this activity when the activity object is constructed, and passed to the
	 * callback of every loadConsults call.
	 */
	Handler handler = new FreeConsultHandler(this);

	boolean refresh = true;
	int page = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_doctor_free_consult;
	}

	@Override
	protected void initView() {
		context = this;
		title.setText("患者咨询");
		share.setText("记录");
		share.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds a new callback for each request, all bound to the same handler, and asks for 10 items
	 * per page. Unlike the other list screens, it passes no doctor id.
	 */
	final void loadConsults(int page) {
		AppServices.getInstance().getHttpManager().getFreeConsultList(context, new PatientConsultCallback(handler), page, 10);
	}

	@Override
	protected void initData() {
		// The list and the adapter are created before loadConsults(1), so the adapter already
		// exists when the request is issued.
		consults = new ArrayList<PatientConsult.FreeConsultListEntity>();
		listview.setMode(PullToRefreshBase.Mode.BOTH);
		listview.setOnRefreshListener(new DoctorFreeConsultActivity$2(this));

		adapter = new FreeConsultAdapter2(context, consults);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new FreeConsultItemClickListener(this));
		listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),
				true, false));
		loadConsults(1);
	}

	@Override
	@OnClick({ R.id.back, 2131625871, R.id.reload })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reload:
			mStateView.setCurrentState(StateView.STATE_LOADING);
			refresh = true;
			page = 1;
			loadConsults(1);
			break;
		// This case must equal the id bound in the view binder; otherwise clicks on the share view
		// fall through to default.
		case 2131625871:
			startActivity(new Intent(context, DoctorDiagnosisNoteActivity.class));
			MobclickAgent.onEvent(context, "DOCTOR_PatientConsult_note");
			break;
		case R.id.back:
			onBackPressed();
			break;
		default:
			break;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null removes every queued callback and message, so none of them runs after the
		// activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
}
