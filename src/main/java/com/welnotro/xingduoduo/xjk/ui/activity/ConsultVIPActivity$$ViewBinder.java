/*
 * Connects a ConsultVIPActivity's views to its fields and click handlers in the form the
 * ButterKnife runtime expects of a generated binder. bind runs the base binder first. It then
 * looks up each view through the finder by numeric id and casts it to the field's type before
 * assigning it to the target. For views whose description string names the onClick method, it also
 * attaches a listener built from this binder and the target. unbind runs the base unbind and then
 * nulls every field that bind set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingduoduo.base.BaseActivity$$ViewBinder;

public class ConsultVIPActivity$$ViewBinder<T extends ConsultVIPActivity> extends BaseActivity$$ViewBinder<T>
{
  /**
   * Every lookup goes through findRequiredView, so a missing view fails with its description
   * string instead of leaving a null field. The last four ids have a handler but no field, so
   * their views are fetched only to take a listener and are never stored.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The base binder goes first so that fields declared in BaseActivity are populated before this
    // class's own.
    super.bind(finder, target, source);
    // Views that carry both a field and a handler are kept in a local so that one lookup serves
    // both the cast into the field and the listener; the description string names both uses and is
    // what a failed lookup or cast reports.
    View view1 = (View)finder.findRequiredView(source, 2131625251, "field 'back' and method 'onClick'");
    target.back = ((TextView)finder.castView(view1, 2131625251, "field 'back'"));
    view1.setOnClickListener(new ConsultVIPClickListener1(this, target));
    // Field-only views are looked up and cast in a single expression because nothing else needs
    // the View afterwards.
    target.man = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131625672, "field 'man'"), 2131625672, "field 'man'"));
    target.woman = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131625674, "field 'woman'"), 2131625674, "field 'woman'"));
    View view2 = (View)finder.findRequiredView(source, 2131625677, "field 'do_picture' and method 'onClick'");
    target.do_picture = ((ImageView)finder.castView(view2, 2131625677, "field 'do_picture'"));
    view2.setOnClickListener(new ConsultVIPClickListener5(this, target));
    target.image = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131624097, "field 'image'"), 2131624097, "field 'image'"));
    View view3 = (View)finder.findRequiredView(source, 2131625692, "field 'seleceRela' and method 'onClick'");
    target.seleceRela = ((LinearLayout)finder.castView(view3, 2131625692, "field 'seleceRela'"));
    view3.setOnClickListener(new ConsultVIPClickListener6(this, target));
    View view4 = (View)finder.findRequiredView(source, 2131625871, "field 'commet' and method 'onClick'");
    target.commet = ((TextView)finder.castView(view4, 2131625871, "field 'commet'"));
    view4.setOnClickListener(new ConsultVIPClickListener7(this, target));
    target.ivMan = ((ImageButton)finder.castView((View)finder.findRequiredView(source, 2131625121, "field 'ivMan'"), 2131625121, "field 'ivMan'"));
    target.ivWoman = ((ImageButton)finder.castView((View)finder.findRequiredView(source, 2131625122, "field 'ivWoman'"), 2131625122, "field 'ivWoman'"));
    // etAge and etContent are the inputs that submitConsult reads, trims and validates at submit
    // time.
    target.etAge = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131625675, "field 'etAge'"), 2131625675, "field 'etAge'"));
    target.etContent = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131624187, "field 'etContent'"), 2131624187, "field 'etContent'"));
    // tvSelectDoctor's text doubles as the doctor-selection state, since submitConsult compares it
    // against its placeholder.
    target.tvSelectDoctor = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131625693, "field 'tvSelectDoctor'"), 2131625693, "field 'tvSelectDoctor'"));
    target.ivAnonymity = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131625679, "field 'ivAnonymity'"), 2131625679, "field 'ivAnonymity'"));
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624101, "field 'title'"), 2131624101, "field 'title'"));
    target.myGridview = ((GridView)finder.castView((View)finder.findRequiredView(source, 2131625684, "field 'myGridview'"), 2131625684, "field 'myGridview'"));
    View view5 = (View)finder.findRequiredView(source, 2131625343, "field 'btnPopPhotoAlbum' and method 'onClick'");
    target.btnPopPhotoAlbum = ((Button)finder.castView(view5, 2131625343, "field 'btnPopPhotoAlbum'"));
    view5.setOnClickListener(new ConsultVIPClickListener8(this, target));
    View view6 = (View)finder.findRequiredView(source, 2131625344, "field 'btnPopPhotoCamera' and method 'onClick'");
    target.btnPopPhotoCamera = ((Button)finder.castView(view6, 2131625344, "field 'btnPopPhotoCamera'"));
    view6.setOnClickListener(new ConsultVIPActivityClickListener1(this, target));
    View view7 = (View)finder.findRequiredView(source, 2131625345, "field 'btnPopPhotoCancel' and method 'onClick'");
    target.btnPopPhotoCancel = ((Button)finder.castView(view7, 2131625345, "field 'btnPopPhotoCancel'"));
    view7.setOnClickListener(new ConsultVIPActivityClickListener2(this, target));
    target.llytPopPhoto = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131625335, "field 'llytPopPhoto'"), 2131625335, "field 'llytPopPhoto'"));
    target.rlytPopContainer = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131625342, "field 'rlytPopContainer'"), 2131625342, "field 'rlytPopContainer'"));
    target.consult_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131625682, "field 'consult_num'"), 2131625682, "field 'consult_num'"));
    // The root view's field is a plain View, so it is assigned without a cast.
    View view8 = (View)finder.findRequiredView(source, 2131625685, "field 'v' and method 'onClick'");
    target.v = view8;
    view8.setOnClickListener(new ConsultVIPActivityClickListener3(this, target));
    ((View)finder.findRequiredView(source, 2131625671, "method 'onClick'")).setOnClickListener(new ConsultVIPActivityClickListener4(this, target));
    ((View)finder.findRequiredView(source, 2131625673, "method 'onClick'")).setOnClickListener(new ConsultVIPClickListener2(this, target));
    ((View)finder.findRequiredView(source, 2131625678, "method 'onClick'")).setOnClickListener(new ConsultVIPClickListener3(this, target));
    ((View)finder.findRequiredView(source, 2131625681, "method 'onClick'")).setOnClickListener(new ConsultVIPClickListener4(this, target));
  }

  /**
   * Like bind, this lets the base class go first, then drops each field reference so the target no
   * longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target)
  {
    super.unbind(target);
    target.back = null;
    target.man = null;
    target.woman = null;
    target.do_picture = null;
    target.image = null;
    target.seleceRela = null;
    target.commet = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.etContent = null;
    target.tvSelectDoctor = null;
    target.ivAnonymity = null;
    target.title = null;
    target.myGridview = null;
    target.btnPopPhotoAlbum = null;
    target.btnPopPhotoCamera = null;
    target.btnPopPhotoCancel = null;
    target.llytPopPhoto = null;
    target.rlytPopContainer = null;
    target.consult_num = null;
    target.v = null;
  }
}
