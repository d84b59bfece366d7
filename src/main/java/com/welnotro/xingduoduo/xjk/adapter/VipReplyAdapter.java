/*
 * Shows a VIP consultation thread in which each VIPReply becomes either a doctor row or a patient
 * row, chosen by its type. Each row shows the reply content and a date view that is hidden when
 * the reply's date string is empty. Patient rows also show an avatar. setReplies swaps the list
 * and redraws.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.VIPReply;

import java.util.List;

public class VipReplyAdapter extends BaseAdapter {

    private List<VIPReply> replies;
    private Context context;

    public VipReplyAdapter(Context context,List<VIPReply> replies) {
        this.context=context;
        this.replies=replies;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Replaces the list reference, which must be non-null for getCount, and triggers a redraw.
     */
    public void setReplies(List<VIPReply> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VIPReply reply = replies.get(position);

        // the two row types use different layouts, so a recycled view is never reused
        if (reply.getType() == 2) {
            // Type 2 uses viprely_doctor_item; every other type falls through to the patient
            // layout below.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viprely_doctor_item, null);
            TextView tv_content = ViewFinder.find(convertView, R.id.tv_reply_content);
            tv_content.setText(reply.getContent());
            TextView tv_date = ViewFinder.find(convertView, R.id.tv_title);
            // The view was just inflated, so hiding it only when the date is empty is enough;
            // there is no earlier state to reset.
            if (!reply.getCreateDate().isEmpty())
            tv_date.setText(reply.getCreateDate());
            else
            tv_date.setVisibility(View.GONE);
        } else {
            // Covers all types other than 2; the avatar comes from getDoctorAvatar through
            // ImageLoaderUtils.displayAlternate.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viprely_patient_item, null);
            TextView tv_content = ViewFinder.find(convertView, R.id.tv_reply_content);
            CircleImageView avatar = ViewFinder.find(convertView, R.id.iv_avatar);
            tv_content.setText(reply.getContent());
            ImageLoaderUtils.displayAlternate(reply.getDoctorAvatar(), avatar);
            TextView tv_date = ViewFinder.find(convertView, R.id.tv_title);
            // Sets VISIBLE explicitly along with the text; an empty date string hides the view
            // instead.
            if (!reply.getCreateDate().isEmpty()) {
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setText(reply.getCreateDate());
            }
            else
                tv_date.setVisibility(View.GONE);
        }

        return convertView;
    }

}
