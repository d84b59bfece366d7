package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.ConsultHistory;

import java.util.List;

/**
 * Rows of the patient's consultation history: the doctor's avatar and name and the kind of
 * consultation (counselType 1 free, 2 text (VIP or a grabbed free question), 3 phone).
 */
public class ConsultHistoryAdapter extends BaseItemAdapter<ConsultHistory> {

    public ConsultHistoryAdapter(Activity activity, List<ConsultHistory> histories) {
        super(activity, R.layout.item_consult_history, histories);
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{R.id.iv_avatar, R.id.tv_doctor_name, R.id.tv_consult_type};
    }

    @Override
    protected void bindData(int position, ConsultHistory item) {
        setImage(0, item.getAvatar());
        setText2(1, item.getDoctorName());
        switch (item.getCounselType()) {
            case 1:
                setText2(2, "免费咨询");
                break;
            case 2:
                setText2(2, "图文咨询");
                break;
            case 3:
                setText2(2, "电话咨询");
                break;
            default:
                setText2(2, "");
                break;
        }
    }
}
