package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;

import java.util.List;

/**
 * Article rows of the health knowledge lists: icon, title and description.
 */
public class ScienceDetailAdapter extends BaseItemAdapter<ScienceDetail> {

    public ScienceDetailAdapter(Activity activity, List<ScienceDetail> details) {
        super(activity, R.layout.item_science_detail, details);
    }

    /**
     * Shows the given list in place of the current rows.
     */
    public void setData(List<ScienceDetail> details) {
        setItems(details);
    }

    @Override
    protected int[] getViewIds() {
        return new int[]{R.id.iv_icon, R.id.tv_title, R.id.tv_description};
    }

    @Override
    protected void bindData(int position, ScienceDetail item) {
        setImage(0, item.getIcon());
        setText2(1, item.getTitle());
        setText2(2, item.getDescription());
    }
}
