/*
 * Wires DiseaseIntroductionActivity's seven view fields and six click targets to the views found
 * in source. bind looks up each id once, stores the cast view in the matching field and, for
 * clickable ids, attaches a listener built from this binder and the target; unbind clears only the
 * fields. The field names here must match the activity's @Bind fields, and every id must exist in
 * the inflated layout.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

/**
 * Binds the views of activity_disease_introduction into DiseaseIntroductionActivity fields; back
 * and the five section heads each get their own click listener.
 */
public class DiseaseIntroductionActivity$$ViewBinder<T extends DiseaseIntroductionActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // The base binder runs first, so the BaseActivity fields are set before these.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when source has no view with this id; the string names the field
        // and method in that error.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DiseaseIntroductionClickListener1(this, target));

        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");

        view = finder.findRequiredView(source, R.id.explain_detail, "field 'explain_detail'");
        target.explain_detail = finder.castView(view, R.id.explain_detail, "field 'explain_detail'");

        view = finder.findRequiredView(source, R.id.show_detail, "field 'show_detail'");
        target.show_detail = finder.castView(view, R.id.show_detail, "field 'show_detail'");

        view = finder.findRequiredView(source, R.id.pathogeny_detail, "field 'pathogeny_detail'");
        target.pathogeny_detail = finder.castView(view, R.id.pathogeny_detail, "field 'pathogeny_detail'");

        view = finder.findRequiredView(source, R.id.diagnose_detail, "field 'diagnose_detail'");
        target.diagnose_detail = finder.castView(view, R.id.diagnose_detail, "field 'diagnose_detail'");

        view = finder.findRequiredView(source, R.id.prevent_detail, "field 'prevent_detail'");
        target.prevent_detail = finder.castView(view, R.id.prevent_detail, "field 'prevent_detail'");

        // The five section heads get listeners only; no field keeps them, which is why unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.explain_title, "method 'onClick'");
        view.setOnClickListener(new DiseaseIntroductionClickListener2(this, target));

        view = finder.findRequiredView(source, R.id.show_title, "method 'onClick'");
        view.setOnClickListener(new DiseaseIntroductionClickListener3(this, target));

        view = finder.findRequiredView(source, R.id.pathogeny_title, "method 'onClick'");
        view.setOnClickListener(new DiseaseIntroductionClickListener4(this, target));

        view = finder.findRequiredView(source, R.id.diagnose_title, "method 'onClick'");
        view.setOnClickListener(new DiseaseIntroductionClickListener5(this, target));

        view = finder.findRequiredView(source, R.id.prevent_title, "method 'onClick'");
        view.setOnClickListener(new DiseaseIntroductionClickListener6(this, target));
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Listeners set in bind are left on the views; only the field references are dropped.
        target.back = null;
        target.title = null;
        target.explain_detail = null;
        target.show_detail = null;
        target.pathogeny_detail = null;
        target.diagnose_detail = null;
        target.prevent_detail = null;
    }
}
