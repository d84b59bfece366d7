/*
 * Binds forum plates into list rows and handles taps on each row's like checkbox. bindView fills
 * title, description, logo and checkbox state from the plate at the index, stores that plate as
 * the checkbox tag and makes the adapter the checkbox listener. onClick reads the tag back; for a
 * logged-in user it passes the plate id as a string to a FragmentPlates call chosen by the plate's
 * associated state, then shows loading, and otherwise sends the user to login. A whole-row tap
 * goes through PlateClickListener instead.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.BaseListAdapter;
import com.welnotro.xingduoduo.base.ViewHolder;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

import java.util.List;

class PlatesAdapter extends BaseListAdapter<BBSPlate> implements View.OnClickListener {

    final FragmentPlates plates;

    public PlatesAdapter(FragmentPlates plates, Context context, List<BBSPlate> list) {
        super(context, list);
        this.plates = plates;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_forum_plate;
    }

    @Override
    public View bindView(int i, View view, ViewHolder holder) {
        ImageView iv_plate = holder.getView(R.id.iv_plate);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        CheckBox ck_like = holder.getView(R.id.ck_like);

        tv_title.setText(list.get(i).getTitle());
        tv_desc.setText(list.get(i).getDescription());
        if (list.get(i).isAssociated()) {
            ck_like.setChecked(true);
        } else {
            ck_like.setChecked(false);
        }

        ImageLoaderUtils.displayImage(list.get(i).getLogo(), iv_plate, ImageLoaderUtils.optionsWithImage(R.mipmap.empty_photo));
        // The tag carries the plate to onClick, which has no position of its own.
        ck_like.setTag(list.get(i));
        ck_like.setOnClickListener(this);
        view.setOnClickListener(new PlateClickListener(this, i));
        return view;
    }

    @Override
    public void onClick(View v) {
        BBSPlate plate = (BBSPlate) v.getTag();
        switch (v.getId()) {
            case R.id.ck_like:
                // Associated plates take the loadPlatesByTag path and others take access$6800;
                // either way a logged-out user only goes to login and no loading is shown.
                if (plate.isAssociated()) {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        plates.loadPlatesByTag("" + plate.getId());
                        plates.activity.showLoading();
                    } else {
                        plates.gotoLogin();
                    }
                } else {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        FragmentPlates.access$6800(plates, "" + plate.getId());
                        plates.activity.showLoading();
                    } else {
                        plates.gotoLogin();
                    }
                }
                break;
        }
    }
}
