/*
 * List adapter for plates that shows at most ten rows, or a single "no more" row when the list is
 * empty. Each row's follow button is wired back to the fragment through PlateFollowClickListener.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;

import java.util.List;

class CommunityPlateAdapter extends BaseAdapter {
    final FragmentCommunity community;
    private Context context;
    private List<BBSPlate> plates;

    /**
     * The list is kept as given and setPlates swaps it; neither calls notifyDataSetChanged, so
     * callers must.
     */
    public CommunityPlateAdapter(FragmentCommunity community, Context context, List list) {
        this.community = community;
        this.plates = list;
        this.context = context;
    }

    public void setPlates(List<BBSPlate> plates) {
        this.plates = plates;
    }

    @Override
    public int getCount() {
        // The count is capped at 10, and an empty list still reports 1 so the placeholder row is
        // drawn. For example, 0 plates gives 1, 4 gives 4 and 15 gives 10.
        if (plates.size() <= 10) {
            return plates.size() == 0 ? 1 : plates.size();
        }
        return 10;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the placeholder row, which is why the click listeners check instanceof
        // BBSPlate.
        if (plates.size() == 0) {
            return null;
        }
        return plates.get(position);
    }

    @Override
    public long getItemId(int p1) {
        return p1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (plates.size() == 0) {
            // convertView is ignored and a fresh view is inflated for each row, so recycled views
            // are not reused.
            convertView = View.inflate(this.context, R.layout.include_unloadmore, null);
            ((TextView) ViewFinder.find(convertView, R.id.tv_data_null)).setText("没有更多了哦~");
        } else {
            BBSPlate plate = plates.get(position);
            convertView = View.inflate(this.context, R.layout.measn_plate_listitem, null);
            ImageView iv_plate_head = (ImageView) ViewFinder.find(convertView, R.id.iv_plate_head);
            TextView tv_platetitle = (TextView) ViewFinder.find(convertView, R.id.tv_platetitle);
            TextView tv_platedescription = (TextView) ViewFinder.find(convertView, R.id.tv_platedescription);
            Button btn_plate_follow = (Button) ViewFinder.find(convertView, R.id.btn_plate_follow);
            // Binding errors are caught and ignored, leaving that row partly filled rather than
            // breaking the list.
            try {
                tv_platetitle.setText(plate.getTitle());
                tv_platedescription.setText(plate.getDescription());
                ImageLoaderUtils.displayImage(plate.getLogo(), iv_plate_head);
                // Each bind attaches a new listener holding this row's plate, so follow acts on
                // the plate shown.
                btn_plate_follow.setOnClickListener(new PlateFollowClickListener(this, plate));
            } catch (Exception e) {
            }
        }
        return convertView;
    }
}
