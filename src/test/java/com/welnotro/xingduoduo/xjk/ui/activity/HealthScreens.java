package com.welnotro.xingduoduo.xjk.ui.activity;

import com.alipay.sdk.app.PayTask;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;

/** Steps of the health screens that tests of other packages share. */
public final class HealthScreens extends HealthTest {

    /** The logged-in patient asks doctor 1 (李医生) a VIP question and pays; answers the consultation id. */
    public static String paidConsultWithDoctorOne(String question) {
        PatientBuyServiceActivity buy = ConsultVIPActivityTest.askDoctor("李医生", question);
        PayTask.setNextResultForTest(PAID);
        tap(buy, R.id.once_pay);
        idleUntil(() -> "支付成功".equals(lastToast()));
        alipayNotifies(buy.orderId);
        return buy.questionId;
    }

    /** The rows of the patient's VIP list that show the text. */
    public static int vipRows(ConsultVIPListActivity list, String text) {
        android.widget.ListView rows = list.listview.getRefreshableView();
        int count = 0;
        for (int position = 0; rows.getAdapter() != null && position < rows.getAdapter().getCount(); position++) {
            count += has(rows.getAdapter().getView(position, null, rows), text) ? 1 : 0;
        }
        return count;
    }
}
