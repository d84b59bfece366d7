/*
 * Applies loaded results to FragmentCenter's fields and views, on the thread whose Looper this
 * handler was created on. The network codes 0, 13 and 9013 read an ActionValue from msg.obj and,
 * when it reports success, store it in SessionStore. The cache codes 2, 14 and 9014 read those
 * stored values back instead of using msg.obj. Code 1 fills the six category icons. The handler
 * writes the fragment's value and list fields directly, so after several messages they hold
 * whatever the last one for that section set.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.CategoryMode;

/**
 * Applies posted results to FragmentCenter; each what code updates one section, then pullSv.onRefreshComplete()
 * runs.
 */
class CenterMessageHandler extends Handler {
  final FragmentCenter center;

  CenterMessageHandler(FragmentCenter center) {
    this.center = center;
  }

  @Override
  public void handleMessage(Message msg) {
    // A what value with no matching case changes nothing but still reaches the refresh-complete
    // call below.
    switch (msg.what) {
      // ad banner from network
      case 0:{
        // msg.obj must be an ActionValue or null; a null still overwrites adBannerValue but leaves
        // the banner as it was.
        center.adBannerValue = (ActionValue) msg.obj;
        if (center.adBannerValue != null && center.adBannerValue.isSuccess()) {
          center.adBannerList = center.adBannerValue.getDatasource();
          if (center.adBannerList != null) {
            center.setupBanner(center.adBannerList);
            // The banner is saved only after a successful, non-null list, so case 2 reads back the
            // last such result.
            SessionStore.getInstance().saveCenterAd(center.adBannerValue);
          }
        }
        break;
      }
      // ad banner from cache
      case 2: {
        center.adBannerValue = SessionStore.getInstance().getCenterAd();
        if (center.adBannerValue != null) {
          center.adBannerList = center.adBannerValue.getDatasource();
          center.setupBanner(center.adBannerList);
        }else{
          // When there is no cached banner, this toast is the only feedback in the handler.
          ToastUtils.showMessage("网络连接出错，请重试！");
        }
        break;
      }
      // icon grid from network
      case 13:{
        center.adGridValue = (ActionValue) msg.obj;
        if (center.adGridValue != null && center.adGridValue.isSuccess()) {
          center.adGridList = center.adGridValue.getDatasource();
          // The list is not checked for null before loadIconImages receives it.
          center.loadIconImages(center.adGridList);
          SessionStore.getInstance().saveCenterGoods(center.adGridValue);
        }
        break;
      }
      // icon grid from cache
      case 14:{
        // If nothing is cached, the icon grid silently stays as it was.
        center.adGridValue = SessionStore.getInstance().getCenterGoods();
        if (center.adGridValue != null) {
          center.adGridList = center.adGridValue.getDatasource();
          center.loadIconImages(center.adGridList);
        }
        break;
      }
      // categories
      case 1: {
        ActionValue categoryValue = (ActionValue)msg.obj;
        if (categoryValue != null &&
                categoryValue.getDatasource() != null &&
                categoryValue.getDatasource().size() > 0) {
          // Only the first datasource entry is used, and it must be a CategoryMode or the cast
          // throws.
          center.category = (CategoryMode)categoryValue.getDatasource().get(0);
          // Needs at least six categories, else the icons are left as they are. Order is
          // reversed: entry 5 feeds cmd13Iv1, entry 0 feeds cmd13Iv6.
          if (center.category.getCategory().size() < 6) break;
          ImageLoaderUtils.displayImage(center.category.getCategory().get(5).getCommonLogoPath(), center.cmd13Iv1);
          ImageLoaderUtils.displayImage(center.category.getCategory().get(4).getCommonLogoPath(), center.cmd13Iv2);
          ImageLoaderUtils.displayImage(center.category.getCategory().get(3).getCommonLogoPath(), center.cmd13Iv3);
          ImageLoaderUtils.displayImage(center.category.getCategory().get(2).getCommonLogoPath(), center.cmd13Iv4);
          ImageLoaderUtils.displayImage(center.category.getCategory().get(1).getCommonLogoPath(), center.cmd13Iv5);
          ImageLoaderUtils.displayImage(center.category.getCategory().get(0).getCommonLogoPath(), center.cmd13Iv6);

          // A single listener serves all six icons, and each code-1 message replaces the listeners
          // set by earlier ones.
          CenterClickListener clickListener = new CenterClickListener(center);
          center.cmd13Iv1.setOnClickListener(clickListener);
          center.cmd13Iv2.setOnClickListener(clickListener);
          center.cmd13Iv3.setOnClickListener(clickListener);
          center.cmd13Iv4.setOnClickListener(clickListener);
          center.cmd13Iv5.setOnClickListener(clickListener);
          center.cmd13Iv6.setOnClickListener(clickListener);
        }
        break;
      }
      // goddess posts from network, falling back to cache
      case 9013: {
        // A null or unsuccessful network result falls back to the cached guide, the same path that
        // case 9014 takes.
        center.forumValue = (ActionValue) msg.obj;
        if(center.forumValue != null && center.forumValue.isSuccess()) {
          center.forumList = center.forumValue.getDatasource();
          center.setupGoddessGrid();
          SessionStore.getInstance().saveGoddessGuide(center.forumValue);
        } else {
          center.forumValue = SessionStore.getInstance().getGoddessGuide();
          if(center.forumValue!=null&&center.forumValue.isSuccess()){
            center.forumList = center.forumValue.getDatasource();
            center.setupGoddessGrid();
          } else{
            // With neither network nor cached data, the whole goddess section is hidden, not left
            // empty.
            center.cmdGoddessContainer.setVisibility(View.GONE);
          }
        }
        break;
      }
      // goddess posts from cache
      case 9014: {
        // Unlike 9013, this never saves; it only shows what SessionStore already holds.
        center.forumValue = SessionStore.getInstance().getGoddessGuide();
        if(center.forumValue!=null&&center.forumValue.isSuccess()){
          center.forumList = center.forumValue.getDatasource();
          center.setupGoddessGrid();
        }else{
          center.cmdGoddessContainer.setVisibility(View.GONE);
        }
        break;
      }
    }
    // Runs after whatever case ran, or none, so the pull-to-refresh indicator stops once the
    // message is handled.
    center.pullSv.onRefreshComplete();
  }
}
