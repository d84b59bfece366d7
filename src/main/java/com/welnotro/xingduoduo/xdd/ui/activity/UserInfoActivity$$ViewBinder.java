/*
 * Binds the views of UserInfoActivity's layout to its fields and attaches its click listeners,
 * with each view looked up by id in source. bind first runs the base binder. Then, for each id, it
 * looks up the required view, casts it to the field's type and stores it. For clickable ids it
 * also installs a listener object built from this binder and the target. Ids described only as
 * "method 'onClick'" get a listener but no field. unbind runs the base unbind and then nulls the
 * same fields, so the activity no longer holds these views.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    // The base binder runs first, so the fields BaseActivity declares are filled before this
    // class's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field or method in that failure.
    view = finder.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tv_common_title, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btn_common_right, "field 'btnCommonRight' and method 'onClick'");
    target.btnCommonRight = finder.castView(view, R.id.btn_common_right, "field 'btnCommonRight'");
    // This view is both stored in a field and made clickable; the listener holds this binder and
    // the target activity.
    view.setOnClickListener(new UserInfoFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.iv_bg_info, "field 'ivBgInfo'");
    target.ivBgInfo = finder.castView(view, R.id.iv_bg_info, "field 'ivBgInfo'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_reward_number, "field 'tvRewardNumber'");
    target.tvRewardNumber = finder.castView(view, R.id.tv_reward_number, "field 'tvRewardNumber'");
    view = finder.findRequiredView(source, R.id.tv_see_number, "field 'tvSeeNumber'");
    target.tvSeeNumber = finder.castView(view, R.id.tv_see_number, "field 'tvSeeNumber'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
    target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
    view = finder.findRequiredView(source, R.id.pullSv, "field 'pullSv'");
    target.pullSv = finder.castView(view, R.id.pullSv, "field 'pullSv'");
    view = finder.findRequiredView(source, R.id.pop_recycle, "field 'popRecycle'");
    target.popRecycle = finder.castView(view, R.id.pop_recycle, "field 'popRecycle'");
    view = finder.findRequiredView(source, R.id.pop_iv_me_head, "field 'popIvMeHead' and method 'onClick'");
    target.popIvMeHead = finder.castView(view, R.id.pop_iv_me_head, "field 'popIvMeHead'");
    view.setOnClickListener(new UserInfoEighthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman'");
    target.ivWoman = finder.castView(view, R.id.iv_woman, "field 'ivWoman'");
    view = finder.findRequiredView(source, R.id.iv_man, "field 'ivMan'");
    target.ivMan = finder.castView(view, R.id.iv_man, "field 'ivMan'");
    view = finder.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'onClick'");
    // The dismiss field is a plain View, so the found view is stored without a cast.
    target.dismiss = view;
    view.setOnClickListener(new UserInfoNinthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llyt_pop, "field 'llytPop'");
    target.llytPop = finder.castView(view, R.id.llyt_pop, "field 'llytPop'");
    // From here on each id only gets a listener and is not kept in any field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new UserInfoTenthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mine_information, "method 'onClick'");
    view.setOnClickListener(new UserInfoEleventhClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mine_address, "method 'onClick'");
    view.setOnClickListener(new UserInfoTwelfthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mine_edit, "method 'onClick'");
    view.setOnClickListener(new UserInfoThirteenthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_quit_user, "method 'onClick'");
    view.setOnClickListener(new UserInfoFourteenthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_calendar, "method 'onClick'");
    view.setOnClickListener(new UserInfoFifteenthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mine_reply, "method 'onClick'");
    view.setOnClickListener(new UserInfoSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_all_photos, "method 'onClick'");
    view.setOnClickListener(new UserInfoThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mine_messages, "method 'onClick'");
    view.setOnClickListener(new UserInfoFourthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_follow_tem, "method 'onClick'");
    view.setOnClickListener(new UserInfoFifthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pop_iv_man, "method 'onClick'");
    view.setOnClickListener(new UserInfoSixthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pop_iv_woman, "method 'onClick'");
    view.setOnClickListener(new UserInfoSeventhClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the stored fields are cleared here; the listeners set in bind stay attached to their
    // views.
    target.tvCommonTitle = null;
    target.btnCommonRight = null;
    target.recycle = null;
    target.ivBgInfo = null;
    target.ivAvatar = null;
    target.tvRewardNumber = null;
    target.tvSeeNumber = null;
    target.tvNickname = null;
    target.ivGender = null;
    target.pullSv = null;
    target.popRecycle = null;
    target.popIvMeHead = null;
    target.etNickname = null;
    target.ivWoman = null;
    target.ivMan = null;
    target.dismiss = null;
    target.llytPop = null;
  }
}
