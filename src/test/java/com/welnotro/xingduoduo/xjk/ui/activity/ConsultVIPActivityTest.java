/*
 * Tests paid VIP consultation. From a recommended doctor's page the form is filled and submitted,
 * and the purchase screen must show 30元. Payment goes through PayTask with a result the test sets.
 * A paid order opens the consult detail, which hands over to the chat, and a message sent there
 * must carry the purchase's question id. An unpaid order keeps its pay button and can be cancelled
 * from the consultation history. The static helpers chain these steps in order: doctor page, form,
 * submit, purchase.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chat.ui.activity.ChatActivity;
import com.alipay.sdk.app.PayTask;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** Paid VIP consultation from a doctor's page: ask, pay (refused while unpaid), the paid consultation opens the chat and stands in the VIP list. */
public class ConsultVIPActivityTest extends HealthTest {

    static PatientBuyServiceActivity askDoctorTwo(String question) {
        return askDoctor("王医生", question);
    }

    static PatientBuyServiceActivity askDoctor(String name, String question) {
        return submit(vipForm(name), question);
    }

    /** From the health tab: the recommended doctor's page, then its VIP consult form. */
    static ConsultVIPActivity vipForm(String name) {
        MainActivity main = healthTab();
        tapText(main, name);
        DoctorDetailActivity doctor = next(main, DoctorDetailActivity.class);
        // The VIP button is tapped only after the doctor's details have loaded; the form must then
        // name that doctor.
        idleUntil(() -> doctor.doctorDetail != null);
        tap(doctor, R.id.vip_consult);
        ConsultVIPActivity ask = next(doctor, ConsultVIPActivity.class);
        assertEquals(name, text(ask, R.id.tv_select_doctor));
        return ask;
    }

    /** Fills the form and submits it; the purchase screen opens. */
    static PatientBuyServiceActivity submit(ConsultVIPActivity ask, String question) {
        tapText(ask, "女");
        type(ask, R.id.et_age, "26");
        type(ask, R.id.et_content, question);
        tap(ask, R.id.commet);
        // Submitting does not start the purchase screen at once, so the test waits until an
        // activity start is queued before reading it.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(ask).peekNextStartedActivity() != null);
        PatientBuyServiceActivity buy = next(ask, PatientBuyServiceActivity.class);
        // The price is filled in by a later reply; 30元 is the price the flow expects for the
        // seeded doctors.
        idleUntil(() -> "30元".equals(text(buy, R.id.tv_cost_price)));
        return buy;
    }

    @Test
    public void paysAndTalksToTheDoctor() throws Exception {
        logIn();
        // The phone has a fix before the doctor pages load.
        locateAt(23.13, 113.26);
        ConsultVIPActivity ask = vipForm("王医生");
        // the doctor row asks the doctor search for a pick (request 10010, which onActivityResult reads)
        tap(ask, R.id.selece_rela);
        assertEquals(10010, org.robolectric.Shadows.shadowOf(ask).peekNextStartedActivityForResult().requestCode);
        // The search screen is closed without a pick, so the form keeps the doctor chosen in
        // vipForm.
        next(ask, DoctorSearchActivity.class).finish();
        PatientBuyServiceActivity buy = submit(ask, "白带偏黄需要用药吗？");

        // PAID becomes the next answer of PayTask, so the pay tap below ends in the success toast.
        PayTask.setNextResultForTest(PAID);
        tap(buy, R.id.once_pay);
        idleUntil(() -> "支付成功".equals(lastToast()));
        // The server is told of the payment by hand, after the app reports success and before the
        // detail screen is checked.
        alipayNotifies(buy.orderId);
        ConsultDetailActivity detail = next(buy, ConsultDetailActivity.class);
        // The detail screen finishes itself and starts the chat, so the chat is read from the
        // activities it started.
        idleUntil(() -> detail.isFinishing());
        ChatActivity chat = next(detail, ChatActivity.class);
        // the consult chat loads its question, and a message sent in it carries the question
        chat.ui.fragment.ChatFragment fragment = (chat.ui.fragment.ChatFragment) chat.getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field loaded = chat.ui.fragment.ChatFragment.class.getDeclaredField("questionDetail");
        loaded.setAccessible(true);
        idleUntil(() -> {
            try {
                return loaded.get(fragment) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        type(chat, R.id.et_sendmessage, "需要空腹去医院吗？");
        tapText(chat, "发送");
        java.util.List<com.easemob.chat.EMMessage> sent = com.easemob.chat.EMChatManager.getInstance()
                .getConversation(chat.getIntent().getStringExtra("userId")).getAllMessages();
        // The last message in the conversation with the chat's userId must carry the purchase's
        // questionId attribute.
        assertEquals(buy.questionId, sent.get(sent.size() - 1).getStringAttribute("questionId"));

        // The form screen is still open under the purchase flow, so its VIP list link is tapped
        // from there.
        tapText(ask, "我的VIP咨询");
        ConsultVIPListActivity list = next(ask, ConsultVIPListActivity.class);
        idleUntil(() -> shows(list, "白带偏黄需要用药吗？"));
    }

    @Test
    public void anUnpaidOrderStaysUnpaidAndCanBeCancelled() {
        logIn();
        locateAt(23.13, 113.26);
        PatientBuyServiceActivity buy = askDoctor("张医生", "经期推迟怎么办？");
        // a price reply without its datasource leaves the price and hides the loading view
        buy.llyt_loading.setVisibility(android.view.View.VISIBLE);
        buy.priceListener.onSuccess("{\"success\":false}");
        assertEquals("30元", text(buy, R.id.tv_cost_price));
        assertEquals(android.view.View.GONE, buy.llyt_loading.getVisibility());
        // No PayTask result is set here, and the toast shows the payment ends as cancelled by the
        // user, leaving the order unpaid and its pay button shown.
        tap(buy, R.id.once_pay);
        idleUntil(() -> "用户中途取消".equals(lastToast()));
        assertFalse(buy.paid);
        assertTrue(buy.oncePay.isShown());

        MyHealthActivity health = myHealth(healthTab());
        tapText(health, "我的诊疗记录");
        PatientConsultHistoryActivity history = next(health, PatientConsultHistoryActivity.class);
        tapText(history, "张医生");
        ConsultDetailActivity detail = next(history, ConsultDetailActivity.class);
        idleUntil(() -> detail.questionDetail != null);
        assertTrue(detail.findViewById(R.id.goto_pay).isShown());
        tap(detail, R.id.cancel_order);
        // Cancelling needs the confirm dialog's positive button; the detail screen then closes.
        detail.cancelDialog.positiveButton.performClick();
        idleUntil(() -> detail.isFinishing());
        assertEquals("取消完成", lastToast());
    }
}
