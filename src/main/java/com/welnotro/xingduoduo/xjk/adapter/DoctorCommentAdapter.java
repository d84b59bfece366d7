/*
 * Lists a doctor's comments as doctor_comment_item rows showing the commenter's name and the
 * comment content. The list is fixed at construction and there is no setter, so changes have to be
 * made to that same list and followed by a redraw.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.DoctorDetail;

import java.util.List;

/**
 * 医生评论列表
 */
public class DoctorCommentAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorDetail.DatasourceEntity.CommentEntity> comments;


    /**
     * Keeps the list reference passed in; getCount calls size on it, so it must be non-null.
     */
    public DoctorCommentAdapter(Context context, List<DoctorDetail.DatasourceEntity.CommentEntity> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoctorDetail.DatasourceEntity.CommentEntity comment = comments.get(position);
        // Inflates through View.inflate with the stored context, only when there is no recycled
        // row.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.doctor_comment_item, null);
        }

        TextView tv_name = ViewFinder.find(convertView, R.id.tv_comment_name);
        TextView tv_content = ViewFinder.find(convertView, R.id.tv_comment_content);

        tv_name.setText(comment.getName());
        tv_content.setText(comment.getContent());


        return convertView;
    }
}
