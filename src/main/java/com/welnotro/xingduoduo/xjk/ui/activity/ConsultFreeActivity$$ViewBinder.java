/*
 * Wires ConsultFreeActivity's view fields and click handling to views found in a source, on top of
 * what the base activity binder does. bind lets the superclass bind first, then looks up each
 * required id, casts it to the field's declared type and stores it on the target, attaching a
 * separate listener object to each clickable id. unbind calls the superclass and then clears only
 * the fields set here. bind must run before the activity touches these fields, and after unbind
 * each of them reads null.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * T is bounded by ConsultFreeActivity and its fields are written directly, so the activity's
 * fields must stay visible to this package and any rename there needs the matching change here.
 */
public class ConsultFreeActivity$$ViewBinder<T extends ConsultFreeActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // The superclass binds first, so its views are already on the target before this class
        // assigns anything.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails, reporting the given description, when the id is not found in
        // source, so every id below must exist in the inflated layout; the description text only
        // feeds that error.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Each clickable id gets its own listener class, built with this binder and the target.
        view.setOnClickListener(new ConsultFreeClickListener(this, target));

        view = finder.findRequiredView(source, R.id.man, "field 'man'");
        target.man = finder.castView(view, R.id.man, "field 'man'");

        view = finder.findRequiredView(source, R.id.woman, "field 'woman'");
        target.woman = finder.castView(view, R.id.woman, "field 'woman'");

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
        target.commet = finder.castView(view, R.id.commet, "field 'commet'");
        view.setOnClickListener(new ConsultFreeClickListener1(this, target));

        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");

        view = finder.findRequiredView(source, R.id.huanzhe, "field 'huanzhe'");
        target.huanzhe = finder.castView(view, R.id.huanzhe, "field 'huanzhe'");

        view = finder.findRequiredView(source, R.id.iv_man, "field 'ivMan'");
        target.ivMan = finder.castView(view, R.id.iv_man, "field 'ivMan'");

        view = finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman'");
        target.ivWoman = finder.castView(view, R.id.iv_woman, "field 'ivWoman'");

        view = finder.findRequiredView(source, R.id.et_age, "field 'etAge'");
        target.etAge = finder.castView(view, R.id.et_age, "field 'etAge'");

        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");

        view = finder.findRequiredView(source, R.id.do_picture, "field 'doPicture' and method 'onClick'");
        target.doPicture = finder.castView(view, R.id.do_picture, "field 'doPicture'");
        view.setOnClickListener(new ConsultFreeClickListener2(this, target));

        view = finder.findRequiredView(source, R.id.tv_anonymity, "field 'tvAnonymity'");
        target.tvAnonymity = finder.castView(view, R.id.tv_anonymity, "field 'tvAnonymity'");

        view = finder.findRequiredView(source, R.id.iv_anonymity, "field 'ivAnonymity'");
        target.ivAnonymity = finder.castView(view, R.id.iv_anonymity, "field 'ivAnonymity'");

        view = finder.findRequiredView(source, R.id.consultNum, "field 'consultNum'");
        target.consultNum = finder.castView(view, R.id.consultNum, "field 'consultNum'");

        view = finder.findRequiredView(source, R.id.my_gridview, "field 'myGridview'");
        target.myGridview = finder.castView(view, R.id.my_gridview, "field 'myGridview'");

        view = finder.findRequiredView(source, R.id.v, "field 'v' and method 'onClick'");
        // v is declared as a plain View, so it is stored without castView.
        target.v = view;
        view.setOnClickListener(new ConsultFreeClickListener3(this, target));

        view = finder.findRequiredView(source, R.id.btn_pop_photo_album, "field 'btnPopPhotoAlbum' and method 'onClick'");
        target.btnPopPhotoAlbum = finder.castView(view, R.id.btn_pop_photo_album, "field 'btnPopPhotoAlbum'");
        view.setOnClickListener(new ConsultFreeClickListener4(this, target));

        view = finder.findRequiredView(source, R.id.btn_pop_photo_camera, "field 'btnPopPhotoCamera' and method 'onClick'");
        target.btnPopPhotoCamera = finder.castView(view, R.id.btn_pop_photo_camera, "field 'btnPopPhotoCamera'");
        view.setOnClickListener(new ConsultFreeClickListener5(this, target));

        view = finder.findRequiredView(source, R.id.btn_pop_photo_cancel, "field 'btnPopPhotoCancel' and method 'onClick'");
        target.btnPopPhotoCancel = finder.castView(view, R.id.btn_pop_photo_cancel, "field 'btnPopPhotoCancel'");
        view.setOnClickListener(new ConsultFreeClickListener6(this, target));

        view = finder.findRequiredView(source, R.id.llyt_pop_photo, "field 'llytPopPhoto'");
        target.llytPopPhoto = finder.castView(view, R.id.llyt_pop_photo, "field 'llytPopPhoto'");

        view = finder.findRequiredView(source, R.id.rlyt_pop_container, "field 'rlytPopContainer'");
        target.rlytPopContainer = finder.castView(view, R.id.rlyt_pop_container, "field 'rlytPopContainer'");

        view = finder.findRequiredView(source, R.id.tv_administrative, "field 'tv_administrative' and method 'onClick'");
        target.tv_administrative = finder.castView(view, R.id.tv_administrative, "field 'tv_administrative'");
        view.setOnClickListener(new ConsultFreeClickListener7(this, target));

        // These four ids get a listener but no field, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.lin_maleboy, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeClickListener8(this, target));

        view = finder.findRequiredView(source, R.id.lin_femaleboy, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeClickListener9(this, target));

        view = finder.findRequiredView(source, R.id.lin_history, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeClickListener10(this, target));

        view = finder.findRequiredView(source, R.id.lin_anonymity, "method 'onClick'");
        view.setOnClickListener(new ConsultFreeClickListener11(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; the listeners set in bind stay attached to their views.
        super.unbind(target);
        // Every field assigned in bind is nulled, dropping the activity's references to its views.
        target.back = null;
        target.man = null;
        target.woman = null;
        target.title = null;
        target.commet = null;
        target.iv = null;
        target.huanzhe = null;
        target.ivMan = null;
        target.ivWoman = null;
        target.etAge = null;
        target.etContent = null;
        target.doPicture = null;
        target.tvAnonymity = null;
        target.ivAnonymity = null;
        target.consultNum = null;
        target.myGridview = null;
        target.v = null;
        target.btnPopPhotoAlbum = null;
        target.btnPopPhotoCamera = null;
        target.btnPopPhotoCancel = null;
        target.llytPopPhoto = null;
        target.rlytPopContainer = null;
        target.tv_administrative = null;
    }
}
