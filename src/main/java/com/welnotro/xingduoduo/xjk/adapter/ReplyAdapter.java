/*
 * List adapter for user replies. Each row is numbered as a floor starting from 1 and shows the
 * content, the replier's name and the formatted creation date. The adapter is also the click
 * listener for each row's reply text: a tap focuses the shared input field given at construction
 * and raises the soft keyboard. setReplies and refreshReplies both replace the list and trigger a
 * redraw.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.UserReply;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.List;

public class ReplyAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<UserReply> replies;
    private EditText inputView;

    public ReplyAdapter(Context context, List<UserReply> muList, EditText inputView) {
        this.context = context;
        this.replies = muList;
        this.inputView = inputView;
    }

    public void setReplies(List<UserReply> replies) {
        this.replies = replies;
        this.notifyDataSetChanged();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserReply reply = replies.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reply_item, null);
        }
        // Floor numbers are 1-based, so position 0 is labelled 1 followed by a fixed suffix.
        int floor = position + 1;
        TextView replyTxt = (TextView) ViewFinder.find(convertView, R.id.replyTxt);
        TextView contentTxt = (TextView) ViewFinder.find(convertView, R.id.no);
        TextView floorTxt = (TextView) ViewFinder.find(convertView, R.id.floor_txt);
        TextView userName = (TextView) ViewFinder.find(convertView, R.id.user_name);
        TextView createDate = (TextView) ViewFinder.find(convertView, R.id.create_date);
        // This adapter is the single listener for every row. onClick tells clicks apart by view
        // id, so each row's reply text leads to the same input field.
        replyTxt.setOnClickListener(this);
        contentTxt.setText(reply.getReplyContent());
        floorTxt.setText(floor + "楼");
        userName.setText(reply.getReplyName());
        createDate.setText(DateUtils.formatDateTime(reply.getReplyCreateDate()));
        return convertView;
    }

    public void refreshReplies(List listData) {
        this.replies = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.replyTxt:
                // Focus is requested first so that the keyboard opens for the input field.
                inputView.requestFocus();
                showKeyboard(inputView, context);
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it can be called without an adapter instance. It asks the system input method
     * manager to show the keyboard for the field, then toggles the soft input with SHOW_FORCED.
     */
    public static void showKeyboard(final EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
