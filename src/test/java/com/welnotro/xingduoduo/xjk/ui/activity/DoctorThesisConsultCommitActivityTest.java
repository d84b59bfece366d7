package com.welnotro.xingduoduo.xjk.ui.activity;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;
import org.junit.Test;

/** J60 thesis consultation (doctor side, opened directly). */
public class DoctorThesisConsultCommitActivityTest extends HealthTest {

    @Test
    public void theDoctorCommitsAThesisConsultation() {
        logInAs(DOCTOR_PHONE);
        DoctorThesisConsultCommitActivity commit = open(DoctorThesisConsultCommitActivity.class);
        type(commit, R.id.et_content, "想在核心期刊发表一篇男科临床论文。");
        tap(commit, R.id.commit);
        idleUntil(() -> "您已成功提交咨询/n工作人员会尽快联系您".equals(lastToast()));
    }
}
