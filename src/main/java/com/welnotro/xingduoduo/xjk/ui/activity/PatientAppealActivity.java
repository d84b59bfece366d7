/*
 * Lets a doctor submit an appeal text for the record whose id arrives in the launching intent.
 * initViews reads that id, initData loads nothing, and tapping commet validates the text and posts
 * it with the doctor id. The reply goes to requestCallback.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

public class PatientAppealActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.appeal_content)
    EditText appealContent;
    ResultListener requestCallback = new PatientAppealResponseListener(this);
    Activity activity;
    private String appealId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_appeal;
    }

    @Override
    protected void initViews() {
        activity = this;
        Intent intent = getIntent();
        // getStringExtra returns null when the intent lacks an id extra, and that null is passed
        // to appeal unchanged.
        appealId = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.back, R.id.commet})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet:
                // Whitespace-only input such as three spaces trims to an empty string, so it shows
                // the toast and sends nothing.
                if (appealContent.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(activity, "内容不能为空");
                    break;
                }
                String reason = appealContent.getText().toString().trim();
                submitAppeal(reason);
                break;
        }
    }

    public void submitAppeal(String reason) {
        // Requires a session user. The trimmed reason and appealId go to the server together with
        // that user's doctor id.
        AppServices.getInstance().getHttpManager()
                .appeal(activity, requestCallback, SessionStore.getInstance().getUser()
                        .getDoctorId(), reason, appealId);
    }
}
