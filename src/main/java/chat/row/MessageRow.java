/*
 * Chat row for the agent's rating invitation. onFindViewById finds the text view and gives it a
 * ReceiveClickListener holding this row. onSetUpView builds userProfile from the message and
 * writes the invitation text. showRatingDialog builds the dialog in code and hands its views to
 * SubmitRatingListener.
 */
package chat.row;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.welnotro.xingduoduo.R;

import chat.controller.MessageKeys;
import chat.entity.UserProfile;

import org.json.JSONObject;

/**
 * 客服满意度评价消息: the agent's invitation to rate the service. Tapping a received invitation
 * opens a dialog with a comment field and a star bar; submitting fills userProfile (the agent)
 * with the comment and rating and hands it to ratingCallback.
 */
public class MessageRow extends EaseChatRow {
    /**
     * Set in onFindViewById; onSetUpView writes to it, so the view must be found before the row is
     * set up.
     */
    private TextView contentView;
    /**
     * Package-private, so other classes in this package can reach it; replaced on every
     * onSetUpView call.
     */
    UserProfile userProfile;
    /**
     * Set once at construction; CustomChatRowProvider passes itself here.
     */
    final RatingCallback ratingCallback;

    public MessageRow(Context context, EMMessage message, int position, BaseAdapter adapter,
                      RatingCallback ratingCallback) {
        super(context, message, position, adapter);
        this.ratingCallback = ratingCallback;
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_evaluation_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        // The listener gets the row, not the profile, so it sees whichever userProfile the latest
        // onSetUpView built.
        contentView.setOnClickListener(new ReceiveClickListener(this));
    }

    @Override
    protected void onUpdateView() {
    }

    /**
     * The agent comes from the weichat attribute's agent object; without one the sender's name
     * stands for it.
     */
    @Override
    protected void onSetUpView() {
        // The sender id is the fallback name, kept when there is no agent object or it has no
        // nickname key.
        String nickname = message.getFrom();
        String avatar = "";
        try {
            // If the weichat attribute cannot be read, the exception is caught below and the
            // sender defaults stay.
            JSONObject agent = message.getJSONObjectAttribute(MessageKeys.WEICHAT)
                    .optJSONObject(MessageKeys.AGENT);
            if (agent != null) {
                // optString with a fallback keeps the sender id when the nickname key is missing;
                // the avatar falls back to optString's empty default.
                nickname = agent.optString(MessageKeys.USER_NICKNAME, nickname);
                avatar = agent.optString(MessageKeys.AVATAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sender id is passed as the last argument whichever nickname was chosen.
        userProfile = new UserProfile(3, nickname, avatar, message.getFrom());
        contentView.setText(nickname + " 邀请您对本次服务进行评价");
    }

    @Override
    protected void onBubbleClick() {
    }

    /**
     * A five-star bar that steps by whole stars sits above a full-width text field. 提交 passes both
     * views to SubmitRatingListener. 取消 has no listener, so it only closes the dialog.
     */
    void showRatingDialog() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setId(R.id.rb_evaluation);
        EditText input = new EditText(context);
        input.setId(R.id.et_evaluation);
        input.setHint("说点什么吧");
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(context)
                .setTitle("服务评价")
                .setView(layout)
                .setPositiveButton("提交", new SubmitRatingListener(this, input, ratingBar))
                .setNegativeButton("取消", null)
                .show();
    }
}
