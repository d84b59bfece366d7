/*
 * Screen that lists a doctor's complaints page by page. initView sets the title. initData lets the
 * list pull in both directions, attaches the refresh and item-click handlers, and requests page 1.
 * Later pages come from the refresh handler, which updates page and refresh before calling
 * loadComplaints. Every request reports to the one listener field, which is built with this
 * activity when the activity object is constructed.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.adapter.ComplaintAdapter;
import com.welnotro.xingduoduo.xjk.bean.Complaint;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

import java.util.List;

public class DoctorComplaintActivity extends BaseActivity {
	@Bind(R.id.back)
	TextView back;

	@Bind(R.id.llyt_loading)
	LinearLayout llyt_loading;

	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.tousu)
	TextView tousu;

	@Bind(R.id.share)
	ImageView share;

	@Bind(R.id.listview)
	PullToRefreshListView myListview;

	List<Complaint> complaints;
	ComplaintAdapter adapter;
	/**
	 * Page numbers start at 1. Pulling down resets page to 1 and pulling up adds 1 before the
	 * request, so after two pull-ups page is 3.
	 */
	int page = 1;
	// true while the list is being reloaded from the first page
	boolean refresh = true;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_doctor_complaint;
	}

	@Override
	protected void initView() {
		activity = this;
		title.setText("客诉");
	}

	ResultListener listener = new DoctorComplaintResponseCallback(this);

	/**
	 * Requests one page of 10 items for the doctor id of the current session user. The result goes
	 * to listener, not to a return value.
	 */
	public void loadComplaints(int page) {
		AppServices.getInstance().getHttpManager()
				.getDoctorComplaints(activity, listener, SessionStore.getInstance().getUser().getDoctorId(), page, 10);
	}

	@Override
	protected void initData() {
		myListview.setMode(PullToRefreshBase.Mode.BOTH);
		myListview.setOnRefreshListener(new DoctorComplaintActivity$2(this));

		myListview.setOnItemClickListener(new DoctorComplaintItemClickListener(this));
		// Passes 1 directly, which matches the initial value of page, so the first load and the
		// page counter agree.
		loadComplaints(1);
	}

	@Override
	@OnClick({ R.id.back })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;

		default:
			break;
		}
	}

}
