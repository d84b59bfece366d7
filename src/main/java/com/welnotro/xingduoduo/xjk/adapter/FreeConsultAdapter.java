/*
 * Binds free-consultation entries into freeconsult_item rows through BaseItemAdapter, which
 * supplies the view lookups by index. bindData fills in the avatar, age, a sex icon and
 * background, content, an orange-highlighted reply count, a reformatted creation date and the
 * department.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.List;

public class FreeConsultAdapter extends BaseItemAdapter<PatientConsult.FreeConsultListEntity> {
    /**
     * Kept for reading the colour resource in bindData.
     */
    private Context context;

    public FreeConsultAdapter(Activity activity, List<PatientConsult.FreeConsultListEntity> list) {
        super(activity, R.layout.freeconsult_item, list);
        context = activity;
    }

    @Override
    protected int[] getViewIds() {
        // The indexes 0 to 7 used in bindData refer to these ids in this order; for example, 2 is
        // iv_sex_label and 3 is bg_age.
        return new int[]{R.id.iv_avatar, R.id.tv_age, R.id.iv_sex_label, R.id.bg_age,
                R.id.tv_item_content, R.id.tv_reply_num, R.id.tv_create_date, R.id.tv_department};

    }

    @Override
    protected void bindData(int position, PatientConsult.FreeConsultListEntity item) {
        setImage(0, item.getAvatar());
        setText2(1, "" + item.getAge());
        // Only the exact string 男 picks the male drawables; any other value takes the female ones.
        if (item.getSex().equals("男")) {
            findView(3).setBackgroundResource(R.drawable.sexlabel_book_left);
            findImageView(2).setImageResource(R.drawable.male_icon);
        } else {
            findView(3).setBackgroundResource(R.drawable.sexlabel_pink_left);
            findImageView(2).setImageResource(R.drawable.female_icon);
        }
        setText2(4, item.getContent());
        String replyNum = item.getReplyNum() + "条回复";
        // For 12 replies the text is 12条回复; indexOf of 条 is 2, so the span colours characters 0
        // and 1, the digits, in theme_color_orange.
        SpannableString span = new SpannableString(replyNum);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_orange)), 0, replyNum.indexOf("条"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setText2(5, span);
        // The creation date string is parsed and then reformatted with DateUtils before display.
        setText2(6, DateUtils.formatDateTime(DateUtils.parseDateTime(item.getCreateDate())));
        setText2(7, item.getDepartmentCategory());

    }
}
