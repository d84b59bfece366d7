/*
 * Lets a doctor send back an order: the three checkboxes pick a reason type from 1 to 3, the text
 * field holds the written reason, and the confirm button submits both with the order id read from
 * the launching intent. The checkboxes behave like a radio group because every click clears all
 * three and rechecks the one tapped, which keeps retreatType and the checked box in step. The
 * request goes through the app's HTTP manager, and its result is delivered to the
 * DoctorRetreatCallback held in callback.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

// 医生端退回声明
public class DoctorRetreatActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.tv_confirm_retreat)
    TextView tv_confirm_retreat;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.cb1)
    CheckBox cb1;
    @Bind(R.id.cb2)
    CheckBox cb2;
    @Bind(R.id.cb3)
    CheckBox cb3;

    /**
     * Handles the back, confirm and reason-checkbox clicks. The ids in the annotation and the
     * cases in the switch are the same set.
     */
    @OnClick({R.id.back, R.id.tv_confirm_retreat, R.id.cb1, R.id.cb2, R.id.cb3})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_confirm_retreat:
                // Only a zero-length reason is rejected; a reason made of spaces passes and is
                // sent as typed.
                if (!content.getText().toString().isEmpty()) {
                    submitRetreat(retreatType, content.getText().toString());
                } else {
                    // The toast tells the user the reason can't be empty, and nothing is sent.
                    ToastUtils.show(activity, "原因不能为空");
                }
                break;
            case R.id.cb1:
                retreatType = 1;
                // A checkbox toggles itself before its click handler runs, so tapping an already
                // checked box would leave it unchecked; clearing all three and then checking the
                // tapped one keeps exactly one checked. Example: with cb2 checked, tapping cb2
                // again leaves retreatType at 2 and cb2 still checked.
                clearCheckedReasons();
                cb1.setChecked(true);
                break;
            case R.id.cb2:
                retreatType = 2;
                clearCheckedReasons();
                cb2.setChecked(true);
                break;
            case R.id.cb3:
                retreatType = 3;
                clearCheckedReasons();
                cb3.setChecked(true);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retreat;
    }

    Activity activity;

    @Override
    protected void initData() {
        activity = this;
        title.setText("退回");
        // getStringExtra returns null when the intent carries no "id" extra, and that null is then
        // what submitRetreat sends.
        orderId = getIntent().getStringExtra("id");
    }

    /**
     * Defaults to 1, which matches cb1 being checked in initListeners, so a submit with no
     * checkbox tapped sends type 1.
     */
    private int retreatType = 1;
    private String orderId;

    public void submitRetreat(int type, String content) {
        // Uses the activity field set in initData, so this needs initData to have run first.
        AppServices.getInstance().getHttpManager().retreatOrder(activity, callback, orderId, type, content);
    }

    public void clearCheckedReasons() {
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
    }

    @Override
    protected void initListeners() {
        // Makes the checked state agree with the default retreatType of 1 before any click.
        cb1.setChecked(true);
    }

    ResultListener callback = new DoctorRetreatCallback(this);

}
