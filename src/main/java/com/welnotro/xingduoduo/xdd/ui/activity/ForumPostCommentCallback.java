/*
 * Handles the server's answer to a like/comment on one reply. It shows the server message in any
 * case. On success it adds the current user to the reply's comment users and rebinds the starter's
 * like strip, so the new avatar appears without a reload.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.BBSPostReply;
import com.welnotro.xingduoduo.xdd.model.CommentUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the reply object that the list shows, so the changes made here show up directly in the
 * bound data.
 */
class ForumPostCommentCallback implements ResponseHandler {
    final ForumPostDetailActivity activity;
    final BBSPostReply reply;

    ForumPostCommentCallback(ForumPostDetailActivity activity, BBSPostReply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public void showResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean success = jsonObject.optBoolean("success");
            String message = jsonObject.optString("message");
            // The message is shown before success is checked, so failures also surface the server
            // text.
            ToastUtils.show(message);
            if (success) {
                //更新列表数据
                JSONObject object = jsonObject.getJSONObject("datasource");
                int type = object.optInt("type");
                String userId = object.optString("userId");
                //构造CommentUser
                CommentUser user = new CommentUser();
                // The avatar comes from the local session rather than the response, so a user must
                // be logged in when this callback runs.
                user.setAvatar(SessionStore.getInstance().getUser().getAvatar());
                user.setId(userId);

                // The server's type value marks whether the reply now counts as commented by this
                // user.
                reply.setIsComment(type);
                // The first like creates the list, and later likes append to it. A repeat like
                // adds the user again, because nothing checks for an existing entry.
                if (reply.getCommentUsers() != null) {
                    reply.getCommentUsers().add(user);
                } else {
                    List<CommentUser> users = new ArrayList<>();
                    users.add(user);
                    reply.setCommentUsers(users);
                }
                // Puts the updated reply into the starter before rebinding, so both the stored
                // model and the visible like users agree.
                activity.starter.setTopic(reply);
                activity.bindLikeUsers(reply);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showError(String error) {

    }
}
