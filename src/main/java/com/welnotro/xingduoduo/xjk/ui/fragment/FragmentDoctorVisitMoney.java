/*
 * Shows and updates a doctor's three consultation prices. Each resume asks the server for the
 * current prices. Tapping one of the three set buttons opens a PromptDialog for price type 1, 2 or
 * 3, whose positive button listener carries that type. submitVisitMoney records the type and sends
 * the update. Both requests report back through the fragment's handler, and onDestroy clears that
 * handler's queue.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ActionValueHandler;
import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;

public class FragmentDoctorVisitMoney extends BaseFragment {

    /**
     * All server replies reach the fragment through this one handler, which is wrapped by the
     * response handlers in loadConsultPrices and submitVisitMoney.
     */
    Handler handler = new VisitMoneyHandler(this);
    @Bind(R.id.money_picture)
    TextView pictureMoney;
    @Bind(R.id.money_fifty)
    TextView fiftyConsultMoney;
    @Bind(R.id.money_thirty)
    TextView thirtyConsultMoney;

    /**
     * Records the type of the most recent update request, and is set before the request is sent.
     */
    int selectedType;
    String pendingCode;
    PromptDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_visit_money;
    }

    public static FragmentDoctorVisitMoney newInstance() {
        return new FragmentDoctorVisitMoney();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResumeLoad() {
        super.onResumeLoad();
        loadConsultPrices();
    }

    @OnClick({R.id.set_money_picture, R.id.set_money_fifty, R.id.set_money_thirty,})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.set_money_picture:
                // Buttons map to price types 1, 2 and 3 in the order picture, fifty, thirty.
                showConfirmDialog(1);
                break;
            case R.id.set_money_fifty:
                showConfirmDialog(2);
                break;
            case R.id.set_money_thirty:
                showConfirmDialog(3);
                break;
        }
    }

    /**
     * The button texts and listeners are set after show(). The dialog is stored on the positive
     * button's tag so that the listener can reach it.
     */
    private void showConfirmDialog(final int type) {
        confirmDialog = new PromptDialog(context);
        confirmDialog.show();
        confirmDialog.positiveButton.setText("确定");
        confirmDialog.negativeButton.setText("取消");
        confirmDialog.negativeButton.setOnClickListener(new VisitMoneySubmitClickListener(this));
        confirmDialog.positiveButton.setTag(confirmDialog);
        confirmDialog.positiveButton.setOnClickListener(new VisitMoneyClickListener(this,type));
    }

    public void loadConsultPrices() {
        // The fully qualified name is needed because this response handler shares its simple name
        // with the package's own VisitMoneyHandler class used at the handler field.
        AppServices.getInstance().getHttpManager()
                .queryVisitMoney(context, new com.welnotro.xingduoduo.xjk.response.VisitMoneyHandler(handler),
                        SessionStore.getInstance().getUser().getDoctorId());
    }

    public void submitVisitMoney(int type, String price) {
        selectedType = type;
        AppServices.getInstance().getHttpManager()
                .updateVisitMoney(context, new ActionValueHandler(handler),
                        SessionStore.getInstance().getUser().getDoctorId(), type, price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending callback and message stops queued server replies from being
        // handled after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
