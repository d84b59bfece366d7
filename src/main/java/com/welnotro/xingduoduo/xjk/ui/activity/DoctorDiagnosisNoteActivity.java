/*
 * Screen that lists the doctor's diagnosis notes page by page, with a state view for the loading
 * and reload states. initData sets up pulling in both directions, item clicks, the refresh handler
 * and image pausing while scrolling, then fetches page 1. The refresh handler and the reload
 * button change page and refresh and fetch again. Every fetch reports to the one listener field,
 * and vip_tv simply closes the screen.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.MyYizhenJiLuCaseAdapter;
import com.welnotro.xingduoduo.xjk.bean.MyYizhenJiLu;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.util.List;

public class DoctorDiagnosisNoteActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;

	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.vip_tv)
	TextView vip_tv;

	@Bind(R.id.share)
	ImageView share;

	@Bind(R.id.state_view)
	StateView mStateView;

	@Bind(R.id.listview)
	PullToRefreshListView listview;

	MyYizhenJiLuCaseAdapter adapter;

	List<MyYizhenJiLu.DatasourceEntity.CasesEntity> cases;
	/**
	 * Starts at 0 as a field and is set to 1 in initData before the first request, so the first
	 * pull-up asks for page 2.
	 */
	int page;
	boolean refresh = true;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_doctor_diagnosis_note;
	}

	@Override
	protected void initView() {
		title.setText("义诊记录");
		vip_tv.setText("立即义诊");
		share.setVisibility(View.GONE);
	}

	/**
	 * Built when the activity object is constructed, so it exists before initData makes the first
	 * request.
	 */
	ResultListener listener = new DiagnosisNoteLoadCallback(DoctorDiagnosisNoteActivity.this);

	/**
	 * Requests 10 items per page for the session user's doctor id. Here the page comes before the
	 * size and the doctor id comes last.
	 */
	final void loadNotes(int page) {
		AppServices.getInstance().getHttpManager()
				.getDiagnosisNotes(context, listener, page, 10, SessionStore.getInstance().getUser().getDoctorId());
	}

	@Override
	protected void initData() {
		listview.setMode(PullToRefreshBase.Mode.BOTH);
		listview.setOnItemClickListener(new DiagnosisNoteItemClickListener(this));
		listview.setOnRefreshListener(new DoctorDiagnosisNoteActivity$3(this));

		// Image loading pauses while the user drags the list (second argument true) but continues
		// during a fling (third argument false).
		listview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),
				true, false));
		page = 1;
		loadNotes(1);
	}

	@Override
	@OnClick({ R.id.back, R.id.vip_tv, R.id.reload })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reload:
			// Reload shows the loading state first, then restarts from page 1 in refresh mode, the
			// same as a pull-down.
			mStateView.setCurrentState(StateView.STATE_LOADING);
			refresh = true;
			page = 1;
			loadNotes(1);
			break;
		case R.id.back:
			onBackPressed();
			break;
		case R.id.vip_tv:
			// Closes this screen instead of opening another one.
			finish();
			break;
		default:
			break;
		}

	}
}
