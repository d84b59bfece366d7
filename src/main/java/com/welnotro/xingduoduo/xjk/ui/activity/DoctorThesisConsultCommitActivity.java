/*
 * Screen for submitting a consult. It shows the list of strings passed in under the "data" extra,
 * lets the user delete entries through the action menu dialog, and sends the list with the typed
 * text and the session doctor id when commit is tapped. initViews relies on initData having run
 * first, because the adapter is built from the dataList and activity that initData sets.
 * onMenuItemClick changes that same list object and submitConsult sends it, so a deletion shows in
 * both the list and the request.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.net.ResultListener;
import com.welnotro.xingduoduo.xjk.widget.ActionMenuDialog;
import com.welnotro.xingduoduo.xjk.widget.OnMenuItemClickListener;

import java.util.ArrayList;

/**
 * 提交专家论文咨询
 */
public class DoctorThesisConsultCommitActivity extends BaseActivity implements OnMenuItemClickListener {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.commit)
    TextView commit;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.et_content)
    EditText etContent;

    Activity activity;
    private ArrayList<String> dataList;
    private ImageGridAdapter adapter;
    /**
     * Created by the field initializer, so one instance handles the result of every submission
     * made from this screen.
     */
    ResultListener callback = new DoctorThesisCommitCallback(this);
    ActionMenuDialog menuDialog;


    @Override
    protected void initData() {
        activity = this;
        title.setText("提交服务咨询");
        // getStringArrayListExtra returns null when the extra is missing, and that null then
        // reaches both the adapter and the request.
        dataList = getIntent().getStringArrayListExtra("data");
        menuDialog = new ActionMenuDialog(activity, this);
    }

    @Override
    protected void initViews() {
        adapter = new ImageGridAdapter(this, activity, dataList);
        listView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_thesis_consult;
    }


    @Override
    @OnClick({R.id.back, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commit:
                submitConsult();
                break;
        }
    }

    /**
     * 提交论文咨询
     */
    public void submitConsult() {
        // The text goes as typed, with no check here, so an empty box is sent as an empty string
        // along with whatever dataList currently holds.
        AppServices.getInstance().getHttpManager().commitThesisConsult(activity, callback, SessionStore.getInstance().getUser().getDoctorId(), dataList, etContent.getText().toString());
    }


    @Override
    public void onMenuItemClick(ActionMenuDialog dialog, int value, int postion) {
        // The dialog is closed before the switch, so any postion other than R.id.del only
        // dismisses it.
        menuDialog.close();
        switch (postion) {
            case R.id.del:
                // value is an int, so this calls remove(int index). For example, value 0 drops the
                // first entry. An index past the end throws IndexOutOfBoundsException.
                dataList.remove(value);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
