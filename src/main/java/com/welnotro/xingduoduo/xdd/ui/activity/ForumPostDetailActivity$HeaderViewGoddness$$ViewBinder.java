/*
 * Fills a header view holder of a post detail from the source view: each of 31 ids is looked up
 * with findRequiredView and cast to its field's type, and unbind sets the same 31 fields to null
 * in the same order. It implements ViewBinder directly, so no parent binder runs, and it sets no
 * click listeners. The fields cover the poster's details, the post title and content list, a like
 * row, four goods slots, and the recommend and hot sections.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingduoduo.R;

/**
 * Binds the header of a shopping-guide post of forum 22 (activity_forum_post_detail_header_goddness).
 */
public class ForumPostDetailActivity$HeaderViewGoddness$$ViewBinder<T extends ForumPostDetailActivity.HeaderViewGoddness> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // iv_zan is bound first and keeps its underscore name; the description strings quote each
    // field name so a failure message points at the right field.
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'iv_zan'");
    target.iv_zan = finder.castView(view, R.id.iv_zan, "field 'iv_zan'");
    // ivGuideBg is bound only in this header; the normal header has no such view.
    view = finder.findRequiredView(source, R.id.iv_guide_bg, "field 'ivGuideBg'");
    target.ivGuideBg = finder.castView(view, R.id.iv_guide_bg, "field 'ivGuideBg'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    // tvSanwei appears only in this header; the normal header instead has gender, honour and time
    // views.
    view = finder.findRequiredView(source, R.id.tv_sanwei, "field 'tvSanwei'");
    target.tvSanwei = finder.castView(view, R.id.tv_sanwei, "field 'tvSanwei'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    // btnLikeMore and lvLike are also bound by the normal header, with the same ids.
    view = finder.findRequiredView(source, R.id.btn_like_more, "field 'btnLikeMore'");
    target.btnLikeMore = finder.castView(view, R.id.btn_like_more, "field 'btnLikeMore'");
    view = finder.findRequiredView(source, R.id.lv_like, "field 'lvLike'");
    target.lvLike = finder.castView(view, R.id.lv_like, "field 'lvLike'");
    // Goods slot 1 has a poster, name, price, sale text and btnBuy, but no container field of its
    // own, unlike slots 2 to 4.
    view = finder.findRequiredView(source, R.id.iv_poster_1, "field 'ivPoster1'");
    target.ivPoster1 = finder.castView(view, R.id.iv_poster_1, "field 'ivPoster1'");
    // The field names are tvGoodsNam1 to tvGoodsNam4 while the ids are tv_goods_name_1 to
    // tv_goods_name_4, so a search by one spelling misses the other.
    view = finder.findRequiredView(source, R.id.tv_goods_name_1, "field 'tvGoodsNam1'");
    target.tvGoodsNam1 = finder.castView(view, R.id.tv_goods_name_1, "field 'tvGoodsNam1'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_1, "field 'tvGoodsPrice1'");
    target.tvGoodsPrice1 = finder.castView(view, R.id.tv_goods_price_1, "field 'tvGoodsPrice1'");
    view = finder.findRequiredView(source, R.id.tv_goods_sale_1, "field 'tvGoodsSale1'");
    target.tvGoodsSale1 = finder.castView(view, R.id.tv_goods_sale_1, "field 'tvGoodsSale1'");
    // btnBuy is bound as a field only; no listener is set on it here.
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
    // Slots 2 to 4 each bind a container (llytGoodsN) plus poster, name and price; they have no
    // sale text and no buy button.
    view = finder.findRequiredView(source, R.id.llyt_goods_2, "field 'llytGoods2'");
    target.llytGoods2 = finder.castView(view, R.id.llyt_goods_2, "field 'llytGoods2'");
    view = finder.findRequiredView(source, R.id.iv_poster_2, "field 'ivPoster2'");
    target.ivPoster2 = finder.castView(view, R.id.iv_poster_2, "field 'ivPoster2'");
    view = finder.findRequiredView(source, R.id.tv_goods_name_2, "field 'tvGoodsNam2'");
    target.tvGoodsNam2 = finder.castView(view, R.id.tv_goods_name_2, "field 'tvGoodsNam2'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_2, "field 'tvGoodsPrice2'");
    target.tvGoodsPrice2 = finder.castView(view, R.id.tv_goods_price_2, "field 'tvGoodsPrice2'");
    view = finder.findRequiredView(source, R.id.llyt_goods_3, "field 'llytGoods3'");
    target.llytGoods3 = finder.castView(view, R.id.llyt_goods_3, "field 'llytGoods3'");
    view = finder.findRequiredView(source, R.id.iv_poster_3, "field 'ivPoster3'");
    target.ivPoster3 = finder.castView(view, R.id.iv_poster_3, "field 'ivPoster3'");
    view = finder.findRequiredView(source, R.id.tv_goods_name_3, "field 'tvGoodsNam3'");
    target.tvGoodsNam3 = finder.castView(view, R.id.tv_goods_name_3, "field 'tvGoodsNam3'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_3, "field 'tvGoodsPrice3'");
    target.tvGoodsPrice3 = finder.castView(view, R.id.tv_goods_price_3, "field 'tvGoodsPrice3'");
    // Slot 4 mirrors slots 2 and 3 with its own container, poster, name and price ids.
    view = finder.findRequiredView(source, R.id.llyt_goods_4, "field 'llytGoods4'");
    target.llytGoods4 = finder.castView(view, R.id.llyt_goods_4, "field 'llytGoods4'");
    view = finder.findRequiredView(source, R.id.iv_poster_4, "field 'ivPoster4'");
    target.ivPoster4 = finder.castView(view, R.id.iv_poster_4, "field 'ivPoster4'");
    view = finder.findRequiredView(source, R.id.tv_goods_name_4, "field 'tvGoodsNam4'");
    target.tvGoodsNam4 = finder.castView(view, R.id.tv_goods_name_4, "field 'tvGoodsNam4'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_4, "field 'tvGoodsPrice4'");
    target.tvGoodsPrice4 = finder.castView(view, R.id.tv_goods_price_4, "field 'tvGoodsPrice4'");
    // llytRecommendContainer exists only in this header; llytHotContainer, lvHot and tvWhole are
    // bound in both headers.
    view = finder.findRequiredView(source, R.id.llyt_recommend_container, "field 'llytRecommendContainer'");
    target.llytRecommendContainer = finder.castView(view, R.id.llyt_recommend_container, "field 'llytRecommendContainer'");
    view = finder.findRequiredView(source, R.id.llyt_hot_container, "field 'llytHotContainer'");
    target.llytHotContainer = finder.castView(view, R.id.llyt_hot_container, "field 'llytHotContainer'");
    view = finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'");
    target.lvHot = finder.castView(view, R.id.lv_hot, "field 'lvHot'");
    // tvWhole is the last view bound; a new view needs a bind pair here and a matching null line
    // in unbind, or the holder keeps it after unbinding.
    view = finder.findRequiredView(source, R.id.tv_whole, "field 'tvWhole'");
    target.tvWhole = finder.castView(view, R.id.tv_whole, "field 'tvWhole'");
  }

  @Override public void unbind(T target) {
    // Each of the 31 fields set in bind is cleared, from iv_zan to tvWhole.
    target.iv_zan = null;
    target.ivGuideBg = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivLevel = null;
    target.tvSanwei = null;
    target.tvTitle = null;
    target.lvContent = null;
    target.btnLikeMore = null;
    target.lvLike = null;
    target.ivPoster1 = null;
    target.tvGoodsNam1 = null;
    target.tvGoodsPrice1 = null;
    target.tvGoodsSale1 = null;
    target.btnBuy = null;
    target.llytGoods2 = null;
    target.ivPoster2 = null;
    target.tvGoodsNam2 = null;
    target.tvGoodsPrice2 = null;
    target.llytGoods3 = null;
    target.ivPoster3 = null;
    target.tvGoodsNam3 = null;
    target.tvGoodsPrice3 = null;
    target.llytGoods4 = null;
    target.ivPoster4 = null;
    target.tvGoodsNam4 = null;
    target.tvGoodsPrice4 = null;
    target.llytRecommendContainer = null;
    target.llytHotContainer = null;
    target.lvHot = null;
    target.tvWhole = null;
  }
}
