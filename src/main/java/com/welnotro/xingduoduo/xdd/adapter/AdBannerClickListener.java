/*
 * Routes a tap on a banner image to the screen its ad describes. The ad is read from the tapped
 * image's tag, and its index in the adapter's shared ad list is logged as an analytics event. Its
 * category code then picks the activity to start, with the ad's home id, name or introduction
 * passed as arguments. A category code not listed in the switch logs the event but opens nothing.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.xdd.model.Ad;
import com.welnotro.xingduoduo.xdd.ui.activity.CategoryActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.DuobiCenterActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPostDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsBrandActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsClassifyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsDetailActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.GoodsLimitBuyActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.Theme212Activity;
import com.welnotro.xingduoduo.xdd.ui.activity.ThemeHostActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.ThemeNormalActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.WebActivity;

import note.activity.NoteMainActivity;

/**
 * 轮播广告点击
 */
class AdBannerClickListener implements View.OnClickListener {
    /**
     * Owner of the ad list and context that the banner listeners read.
     */
    final CenterADVPAdapter adapter;
    /**
     * Image whose tag carries the Ad. The tag is read on each click, so a rebound tag is picked
     * up.
     */
    final ImageView view;

    AdBannerClickListener(CenterADVPAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A null tag means no ad is bound, so the click is ignored without logging anything.
        Ad entity = (Ad) view.getTag();
        if (entity != null) {
            //友盟统计
            int position = adapter.ads.indexOf(entity);
            // indexOf returns -1 when the ad is no longer in the list, so the event becomes
            // "Banner_-1". The third ad logs "Banner_2".
            MobclickAgent.onEvent(adapter.context, "Banner_" + position);
            switch (entity.getGdCategory()) {
                //单个商品
                case "1":
                    GoodsDetailActivity.start(adapter.context, entity.getHomeId());
                    break;
                //分类
                case "2":
                    GoodsClassifyActivity.start(adapter.context, entity.getHomeId(), entity.getName(), 0);
                    break;
                //论坛帖子
                case "3":
                    ForumPostDetailActivity.start(adapter.context, entity.getIntroduction(), entity.getHomeId());
                    break;
                //专题
                case "4":
                    //专题
                    if (entity.getHomeId().equals("isTime")) {
                        // The home id "isTime" opens the limited-time sale instead of a topic.
                        GoodsLimitBuyActivity.launch(adapter.context);
                    } else {
                        // A topic with no introduction opens the classify list in mode 1.
                        // Otherwise the introduction is passed on to ThemeNormalActivity together
                        // with the name.
                        if (TextUtils.isEmpty(entity.getIntroduction())) {
                            GoodsClassifyActivity.start(adapter.context, entity.getHomeId(), entity.getName(), 1);
                        } else {
                            ThemeNormalActivity.start(adapter.context, entity.getName(), entity.getIntroduction());
                        }
                    }
                    break;
                //网页
                case "6":
                    WebActivity.start(adapter.context, entity.getName(), entity.getHomeId());
                    break;
                case "11":
                    // Code 11 opens the note module's main screen with a plain intent, passing no
                    // ad data.
                    Intent intent = new Intent(adapter.context, NoteMainActivity.class);
                    adapter.context.startActivity(intent);
                    break;
                case "7":
                    // An introduction of "0" opens the host theme page. Any other value must be an
                    // integer string, which is parsed and passed to Theme212Activity with the name
                    // and home id; "3" passes 3.
                    if (entity.getIntroduction().equals("0")) {
                        ThemeHostActivity.start(adapter.context, entity.getName(), entity.getHomeId());
                    } else {
                        Theme212Activity.start(adapter.context, Integer.parseInt(entity.getIntroduction()), entity.getName(), entity.getHomeId());
                    }
                    break;
                case "12":
                    CategoryActivity.start(adapter.context);
                    break;
                case "8":
                    GoodsBrandActivity.start(adapter.context);
                    break;
                case "9":
                    // Login is checked at tap time, so a signed-out user is sent to the login
                    // screen instead.
                    if (MyApplication.getInstance().isLoggedIn())
                        DuobiCenterActivity.startActivity(adapter.context);
                    else
                        UserLoginActivity.start(adapter.context);
                    break;
                case "10":
                    // Code 10 reuses the classify list in mode 2, alongside mode 0 for code 2 and
                    // mode 1 for code 4.
                    GoodsClassifyActivity.start(adapter.context, entity.getHomeId(), entity.getName(), 2);
                    break;
            }
        }
    }
}
