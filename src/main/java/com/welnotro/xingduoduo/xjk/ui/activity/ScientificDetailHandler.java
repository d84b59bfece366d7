/*
 * Handler that applies ScientificDetailActivity's network results by message code: the article
 * detail, error states, a page of comments, a praise toggle and a newly posted comment. Praise
 * results briefly show a +1 or -1 label on headerTag and post a HidePraiseRunnable to hide it one
 * second later. Every message ends with onRefreshComplete on my_listview.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.bean.ScienceItemDetail;
import com.welnotro.xingduoduo.xjk.bean.ScientificComment;
import com.welnotro.xingduoduo.xjk.bean.ScientificPraise;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

class ScientificDetailHandler extends Handler
{
    final ScientificDetailActivity activity;

    ScientificDetailHandler(ScientificDetailActivity detailActivity)
    {
        super();
        activity = detailActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            // Fills the header from the detail's datasource and switches to content; entity must
            // be non-null once itemDetail is.
            case 1000:
                activity.itemDetail = (ScienceItemDetail)msg.obj;
                if (activity.itemDetail != null)
                {
                    activity.entity = activity.itemDetail.getDatasource();
                    activity.headerTitle.setText(activity.entity.getTitle());
                    activity.summary.setText(activity.entity.getContent());
                    ImageLoaderUtils.displayAlternate(activity.entity.getGuideImg(), activity.headerImage);
                    // Appending to an empty StringBuilder turns the count into text, e.g. 12
                    // becomes "12"; an int passed straight to TextView.setText would be looked up
                    // as a string resource id.
                    activity.sourceText.setText((new StringBuilder()).append("").append(activity.entity.getPraiseCount()).toString());
                    activity.mStateView.setCurrentState(StateView.STATE_CONTENT);
                    // Only a praised entity changes the views here; setSelected(true) on both
                    // views gives them their selected look.
                    if (activity.entity.isPraise())
                    {
                        activity.collectButton.setSelected(true);
                        activity.sourceText.setSelected(true);
                    }
                }
                break;
            case 1100:
                ToastUtils.showToast(activity.context, activity.getResources().getString(2131165666));
                activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 1110:
                ToastUtils.showToast(activity.context, activity.getResources().getString(2131165618));
                activity.mStateView.setCurrentState(StateView.STATE_ERROR);
                break;
            case 2205:
                Wrapper<ScientificComment> wrapper = (Wrapper)msg.obj;
                if (wrapper != null)
                {
                    // A refresh replaces comments; otherwise the page is adopted when nothing is
                    // loaded or appended, e.g. 10 loaded plus a 10-row page gives 20.
                    if (activity.refreshing)
                        activity.comments = wrapper.getDatasource();
                    else if (activity.comments == null)
                        activity.comments = wrapper.getDatasource();
                    else
                        activity.comments.addAll(wrapper.getDatasource());
                    activity.listAdapter.setItems(activity.comments);
                }
                break;
            case 2206:
                ScientificPraise sce = (ScientificPraise)msg.obj;
                if (sce != null)
                {
                    // Only the exact 点赞成功 message takes the +1 branch; any other message is
                    // treated as a removed praise and shows -1.
                    if ("点赞成功".equals(sce.getMessage()))
                    {
                        activity.headerTag.setVisibility(View.VISIBLE);
                        activity.headerTag.setText("+1");
                        activity.headerTag.startAnimation(activity.enterAnimation);
                        // After 1000 ms the runnable sets headerTag GONE, so the label is visible
                        // for about one second.
                        activity.detailHandler.postDelayed(new HidePraiseRunnable1(this), 1000L);
                        activity.collectButton.setSelected(true);
                        activity.sourceText.setSelected(true);
                        activity.sourceText.setText((new StringBuilder()).append("").append(sce.getDatasource().getPraiseCount()).toString());
                    } else
                    {
                        activity.headerTag.setVisibility(View.VISIBLE);
                        activity.headerTag.setText("-1");
                        activity.headerTag.startAnimation(activity.enterAnimation);
                        activity.detailHandler.postDelayed(new HidePraiseRunnable2(this), 1000L);
                        activity.collectButton.setSelected(false);
                        activity.sourceText.setSelected(false);
                        activity.sourceText.setText((new StringBuilder()).append("").append(sce.getDatasource().getPraiseCount()).toString());
                    }
                    ToastUtils.showToast(activity.context, sce.getMessage());
                    activity.setResult(Activity.RESULT_OK);
                }
                break;
            case 2207:
                ActionValueT<Object> capsul = (ActionValueT)msg.obj;
                if (capsul != null)
                {
                    // Builds the new comment locally from the reply text and the session user,
                    // stamped with the current time in milliseconds, instead of reloading the
                    // list.
                    ScientificComment entity = new ScientificComment();
                    entity.setContent(activity.et_reply.getText().toString());
                    entity.setAvatar(SessionStore.getInstance().getUser().getAvatar());
                    entity.setCreateDate(System.currentTimeMillis());
                    entity.setNickname(SessionStore.getInstance().getUser().getNickname());
                    // comments must already be a list here, or add throws.
                    activity.comments.add(entity);
                    activity.listAdapter.setItems(activity.comments);
                    // A size of 1 means the list was empty before this comment, and in that case
                    // the adapter is also set on my_listview.
                    if (activity.comments.size() == 1)
                        activity.my_listview.setAdapter(activity.listAdapter);
                    ScientificDetailActivity.HideKeyboard(activity.et_reply);

                    // Scrolls to the last row so the new comment is visible, e.g. a count of 5
                    // selects position 4.
                    activity.my_listview.getRefreshableView().setSelection(activity.my_listview.getRefreshableView().getCount() - 1);
                    // The reply text is cleared only after it was copied into the new comment
                    // above.
                    activity.et_reply.setText("");
                    ToastUtils.showToast(activity.context, "评论成功");
                }
                // These two lines run even when the response is null, so btn_reply is enabled
                // again after every 2207 message.
                activity.setResult(Activity.RESULT_OK);
                activity.btn_reply.setEnabled(true);
                break;
            default:
                break;
        }
        activity.my_listview.onRefreshComplete();
    }
}
