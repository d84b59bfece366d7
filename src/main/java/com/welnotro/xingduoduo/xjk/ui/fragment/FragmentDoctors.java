/*
 * Shows a pull-to-refresh list of doctors. initData fills it from a JSON string cached under
 * "selectDoctorList", and setDoctors either replaces the list and its adapter or appends another
 * page. Pull gestures become messages on the Handler passed to the constructor, so the owner of
 * that handler decides what loads next. In VIP mode a header row is added to the list. Tapping
 * that header, or getting a direct-finish result, hands a doctor back to the hosting activity and
 * finishes it.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.adapter.DoctorListAdapter;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.constants.RequestCodes;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述：</b>医生列表<br />
 */
public class FragmentDoctors extends BaseFragment implements
        View.OnClickListener {
    /**
     * Read from the "isVIP" argument; initViews uses it to decide whether to add the header.
     */
    boolean isVip;
    private DoctorListAdapter adapter;

    @Bind(R.id.my_listview)
    PullToRefreshListView myListview;

    private LinearLayout vipHeader;

    private List<Doctor> doctors = new ArrayList<>();

    /**
     * The handler comes from the creator, so messages from refresh gestures go to that creator
     * rather than to this fragment.
     */
    public FragmentDoctors(Handler handler) {
        this.handler = handler;
    }

    Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        isVip = getArguments().getBoolean("isVIP");
    }

    @Override
    protected void initViews(View parentView) {
        super.initViews(parentView);
        if (isVip) {
            View header = LayoutInflater.from(activity).inflate(R.layout.header_vip_department_list, null);
            vipHeader = (LinearLayout) header.findViewById(R.id.llyt_vip_header);
            vipHeader.setOnClickListener(this);
            myListview.getRefreshableView().addHeaderView(header);

            myListview.getRefreshableView().setHeaderDividersEnabled(false);
        }

        // BOTH enables pull-down and pull-up; each is routed through FragmentDoctors$1 to the
        // handler.
        myListview.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCachedDoctors();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        myListview.setOnRefreshListener(new FragmentDoctors$1(this));
        myListview.setOnItemClickListener(new DoctorItemClickListener(this));
        myListview.getRefreshableView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llyt_vip_header:
                // Returns a fixed doctor with the "head_rela" flag set, using the same result code
                // as a normal selection.
                Intent returnHrereIntent = new Intent();
                Doctor doitDoctor = new Doctor();
                doitDoctor.setName("李华");
                doitDoctor.setDoctorId("402890194f77f348014f78c4b035003b");
                doitDoctor.setUsername("13800000000");
                returnHrereIntent.putExtra("doctor", doitDoctor);
                returnHrereIntent.putExtra("head_rela", true);
                activity.setResult(RequestCodes.SELECT_DOCTOR_RESULT, returnHrereIntent);
                activity.finish();
                break;
            default:
                break;
        }
    }

    private void loadCachedDoctors() {
        String cached = AppServices.getInstance().getNoteHelper().getValue("selectDoctorList");
        if (cached != null && !"".equals(cached)) {
            // Gson needs the full generic type from DoctorListTypeToken, because Wrapper<Doctor>
            // loses its element type at runtime.
            Type collectionType = new DoctorListTypeToken(this).getType();
            Gson gson = new Gson();
            Wrapper<Doctor> wrapper = gson.fromJson(cached, collectionType);
            // The cached list is treated as a fresh first page, so it replaces any current items.
            setDoctors(wrapper.getDatasource(), true);
        }
    }

    /**
     * With clearCache true the list and adapter are replaced, if the view still exists. With false
     * the page is appended and the existing adapter updated, so an earlier replace must have
     * created it. A page of fewer than 10, such as 7, shows the all-loaded toast. A null list only
     * hides loading. The refresh indicator is stopped in every case where the view exists.
     */
    public void setDoctors(List<Doctor> doctors, boolean clearCache) {
        hideLoading();
        if (doctors != null) {
            if (clearCache) {
                this.doctors = doctors;
                if (myListview != null) {
                    adapter = new DoctorListAdapter(activity, doctors, isVip);
                    myListview.setAdapter(adapter);
                }
            } else {
                this.doctors.addAll(doctors);
                adapter.setItems(this.doctors);
            }
            if (doctors.size() < 10)
                ToastUtils.show("已加载全部");
        }
        if (myListview != null) {
            myListview.onRefreshComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the returned doctor to the hosting activity under the normal selection result
        // code and closes it.
        if (resultCode == RequestCodes.RESULT_VIP_DEPARTMENT_LIST_DIRECT_FINISH) {
            Doctor doctor = (Doctor) data.getSerializableExtra("doctor");
            Intent intent = new Intent();
            intent.putExtra("doctor", doctor);
            activity.setResult(RequestCodes.SELECT_DOCTOR_RESULT, intent);
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears myListview, which is why setDoctors checks it for null before use.
        ButterKnife.unbind(this);
    }
}
