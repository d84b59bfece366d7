package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J49 free consultation: ask (department, sex, age), browse the questions, the Q&A thread and a reply. */
public class ConsultFreeActivityTest extends HealthTest {

    @Test
    public void asksAQuestionAndFollowsItUp() {
        logIn();
        ConsultFreeActivity ask = open(ConsultFreeActivity.class);
        idleUntil(() -> ask.departmentPopup != null);
        tap(ask, R.id.lin_femaleboy);
        type(ask, R.id.et_age, "30");
        type(ask, R.id.et_content, "同房后小腹隐痛是怎么回事？");
        tap(ask, R.id.tv_administrative);
        View popup = ask.departmentPopup.getContentView();
        tapRow((ListView) popup.findViewById(R.id.lv_department), "妇科");
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals("妇科", text(ask, R.id.tv_administrative));
        tap(ask, R.id.commet);
        idleUntil(() -> ask.isFinishing());

        ConsultFreeListActivity list = next(ask, ConsultFreeListActivity.class);
        idleUntil(() -> list.listview.getRefreshableView().getCount() > 0);
        tapRow(list.listview.getRefreshableView(), "同房后小腹隐痛是怎么回事？");
        ConsultFreeDetailsActivity thread = next(list, ConsultFreeDetailsActivity.class);
        ListView rows = thread.myListView.getRefreshableView();
        idleUntil(() -> lists(rows, "同房后小腹隐痛是怎么回事？"));

        type(thread, R.id.etReply, "疼了两天了。");
        tap(thread, R.id.btnReply);
        idleUntil(() -> "".equals(text(thread, R.id.etReply)));
        Intent again = new Intent(RuntimeEnvironment.getApplication(), ConsultFreeDetailsActivity.class);
        again.putExtra("CasesId", thread.getIntent().getStringExtra("CasesId"));
        ConsultFreeDetailsActivity reread = open(again, ConsultFreeDetailsActivity.class);
        idleUntil(() -> reread.userReplies != null && reread.userReplies.size() == 1);
        assertEquals("疼了两天了。", reread.userReplies.get(0).getReplyContent());
    }

    @Test
    public void askingNeedsADepartmentAndALogIn() {
        ConsultFreeActivity ask = open(ConsultFreeActivity.class);
        type(ask, R.id.et_age, "30");
        type(ask, R.id.et_content, "问题");
        tap(ask, R.id.commet);
        assertEquals("科室不能为空", lastToast());

        ask.administrative = "2";
        tap(ask, R.id.commet);
        next(ask, UserLoginActivity.class);
        assertTrue(ask.commet.isEnabled());
    }
}
