/*
 * Builds a screen with Chinese and English content panels, three collapsible magazine lists and an
 * expandable item list. initView loads the string arrays and arrow drawables and styles the
 * Chinese magazine tab as selected. initData then fills the three magazine panels with one row per
 * string and gives list its header and adapter. onClick switches on the tapped view's id. The
 * magazine tabs open one panel or collapse them all, tv_chinese and tv_english swap the visible
 * panel and its v_ view, and commet opens DoctorThesisConsultActivity. initView must run before
 * initData, which reads the arrays and the activity field it sets.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.widget.library.ActionSlideExpandableListView;

import java.util.HashMap;

public class DoctorThesisActivity extends BaseActivity {

    @Bind(R.id.tv_english)
    TextView tvEnglish;
    @Bind(R.id.v_english)
    View v_english;
    @Bind(R.id.chinese_llyt)
    LinearLayout chineseLlyt;
    @Bind(R.id.tv_chinese)
    TextView tvChinese;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    @Bind(R.id.tv_chinese_magazine)
    TextView tvChineseMagazine;
    @Bind(R.id.llyt_chinese_magazine)
    LinearLayout llytChineseMagazine;
    @Bind(R.id.tv_science_magazine)
    TextView tvScienceMagazine;
    @Bind(R.id.tv_next)
    TextView tv_next;
    @Bind(R.id.llyt_science_magazine)
    LinearLayout llytScienceMagazine;
    @Bind(R.id.llty_english)
    LinearLayout lltyEnglish;
    @Bind(R.id.tv_common_manazine)
    TextView tvCommonManazine;
    @Bind(R.id.llyt_common_manazine)
    LinearLayout llytCommonManazine;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.comment)
    TextView commet;

    @Bind(R.id.llty_chinese)
    ScrollView lltyChinese;
    @Bind(R.id.v_chinese)
    View v_chinese;

    /**
     * Set to this in initView; used as the context for inflating rows and starting the consult
     * screen.
     */
    private Activity activity;
    @Bind(R.id.list)
    ActionSlideExpandableListView list;

    private String[] commonMagazineItems;
    private String[] chineseMagazineItems;
    private String[] scienceMagazineItems;

    private String[] itemTitles;
    private String[] itemSubtitles;

    private HashMap<Integer, Boolean> checkedStates;
    private DoctorThesisAdapter thesisAdapter;
    /**
     * Both arrows are created once and shared by all three tab TextViews. selectedArrow marks the
     * open tab and unselectedArrow the others.
     */
    private Drawable unselectedArrow;
    private Drawable selectedArrow;

    @Override
    protected void initView() {
        checkedStates = new HashMap<Integer, Boolean>();
        activity = this;

        commet.setText("咨询");
        title.setText("论文服务");
        commonMagazineItems = getResources().getStringArray(
                R.array.common_magazine_items);

        chineseMagazineItems = getResources().getStringArray(
                R.array.chinese_magazine_items);
        scienceMagazineItems = getResources().getStringArray(
                R.array.science_magazine_items);

        // The English panel starts hidden; only the tv_english case shows it.
        lltyEnglish.setVisibility(View.GONE);

        itemTitles = getResources().getStringArray(R.array.item_text_list);
        itemSubtitles = getResources().getStringArray(
                R.array.item_subtext_list);
        // The Chinese magazine tab starts with the same look onClick gives an opened tab. Its
        // panel's visibility is left to the layout.
        tvChineseMagazine.setBackgroundResource(R.color.bg_selected);
        tvChineseMagazine.setTextColor(getResources().getColor(R.color.white));
        selectedArrow = getResources().getDrawable(R.drawable.arrow_up_white_home);
        unselectedArrow = getResources().getDrawable(R.drawable.arrow_down_white_home);
        // setCompoundDrawables draws each drawable at its own bounds, and a new Drawable's bounds
        // are empty. Without these calls the arrows would not show; here each one is sized to its
        // minimum width and height.
        selectedArrow.setBounds(0, 0, selectedArrow.getMinimumWidth(), selectedArrow.getMinimumHeight());
        unselectedArrow.setBounds(0, 0, unselectedArrow.getMinimumWidth(), unselectedArrow.getMinimumHeight());
        tvChineseMagazine.setCompoundDrawables(null, null, selectedArrow, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doctor_thesis;
    }

    @Override
    protected void initData() {
        // Uses activity, set in initView, as the inflater context. Each call appends rows, so
        // running initData twice would show every row twice.
        addMagazineItems(chineseMagazineItems, llytChineseMagazine);
        addMagazineItems(scienceMagazineItems, llytScienceMagazine);
        addMagazineItems(commonMagazineItems, llytCommonManazine);

        // The header is inflated with a null parent, so the layout_ attributes on its root element
        // are not applied.
        View headerView = LayoutInflater.from(activity).inflate(
                R.layout.list_item_header, null);
        list.addHeaderView(headerView);
        // this and activity are the same object and fill both context parameters of the adapter.
        thesisAdapter = new DoctorThesisAdapter(this, activity,
                itemTitles, itemSubtitles);

        list.setAdapter(thesisAdapter);
        // tv_next is hidden on this screen, and its binder attaches no listener to it.
        tv_next.setVisibility(View.GONE);
    }

    /**
     * Returns all three tabs to the unselected look: white background, dark gray text and the down
     * arrow. It does not change panel visibility, so onClick pairs it with hideAllMagazines and
     * then restyles the one tab it opens.
     */
    private void resetTabStyles() {
        tvChineseMagazine.setBackgroundResource(R.color.white);
        tvCommonManazine.setBackgroundResource(R.color.white);
        tvScienceMagazine.setBackgroundResource(R.color.white);
        tvChineseMagazine.setTextColor(getResources().getColor(R.color.gray_dark));
        tvCommonManazine.setTextColor(getResources().getColor(R.color.gray_dark));
        tvScienceMagazine.setTextColor(getResources().getColor(R.color.gray_dark));
        tvChineseMagazine.setCompoundDrawables(null, null, unselectedArrow, null);
        tvScienceMagazine.setCompoundDrawables(null, null, unselectedArrow, null);
        tvCommonManazine.setCompoundDrawables(null, null, unselectedArrow, null);
    }


    /**
     * Appends one magazine_item row per string to magazineLayout, in array order, and sets each
     * row's magazine_item_text to its string. Existing children are kept and an empty array adds
     * nothing. For example, a three-string array adds three rows after whatever the layout already
     * holds.
     */
    public void addMagazineItems(String[] texts, LinearLayout magazineLayout) {
        for (int i = 0; i < texts.length; i++) {
            // With a null parent the row's root layout_ attributes are ignored, and addView then
            // gives the row the LinearLayout's default parameters.
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.magazine_item, null);
            TextView itemText = (TextView) view
                    .findViewById(R.id.magazine_item_text);
            itemText.setText(texts[i]);
            magazineLayout.addView(view);
        }
    }

    /**
     * The tab cases toggle. If a tab's panel is hidden, every panel closes, styles reset, and that
     * tab alone is shown and highlighted. If its panel is already shown, every panel closes and no
     * tab stays highlighted. So after any tab tap, at most one magazine panel is open.
     */
    @Override
    @OnClick({R.id.tv_common_manazine, R.id.back, R.id.tv_science_magazine, R.id.tv_chinese_magazine,
            R.id.comment, R.id.tv_chinese, R.id.tv_english})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_chinese_magazine:
                // Only GONE counts as closed; an INVISIBLE panel takes the else branch. Example:
                // with the science panel open, a tap here finds Chinese GONE, hides science, shows
                // Chinese and moves the highlight. A second tap finds Chinese VISIBLE and
                // collapses everything.
                if (llytChineseMagazine.getVisibility() == View.GONE) {
                    hideAllMagazines();
                    llytChineseMagazine.setVisibility(View.VISIBLE);
                    // resetTabStyles must run before this tab is restyled. Swapping the order
                    // would wipe the highlight just set on this tab.
                    resetTabStyles();
                    tvChineseMagazine.setBackgroundResource(R.color.bg_selected);
                    tvChineseMagazine.setTextColor(getResources().getColor(R.color.white));
                    tvChineseMagazine.setCompoundDrawables(null, null, selectedArrow, null);
                } else {
                    hideAllMagazines();
                    resetTabStyles();
                }
                break;
            case R.id.tv_science_magazine:
                if (llytScienceMagazine.getVisibility() == View.GONE) {
                    hideAllMagazines();
                    llytScienceMagazine.setVisibility(View.VISIBLE);
                    resetTabStyles();
                    tvScienceMagazine.setBackgroundResource(R.color.bg_selected);
                    tvScienceMagazine.setTextColor(getResources().getColor(R.color.white));
                    tvScienceMagazine.setCompoundDrawables(null, null, selectedArrow, null);
                } else {
                    hideAllMagazines();
                    resetTabStyles();
                }
                break;
            case R.id.tv_common_manazine:
                if (llytCommonManazine.getVisibility() == View.GONE) {
                    hideAllMagazines();
                    llytCommonManazine.setVisibility(View.VISIBLE);
                    resetTabStyles();
                    tvCommonManazine.setBackgroundResource(R.color.bg_selected);
                    tvCommonManazine.setTextColor(getResources().getColor(R.color.white));
                    tvCommonManazine.setCompoundDrawables(null, null, selectedArrow, null);
                } else {
                    hideAllMagazines();
                    resetTabStyles();
                }
                break;
            case R.id.commet:
                // Opens the consult screen with no extras.
                startActivity(new Intent(activity, DoctorThesisConsultActivity.class));
                break;
            // The Chinese and English cases set the same four views to opposite states. After
            // either tap, exactly one content panel and its matching v_ view are visible.
            case R.id.tv_chinese:
                v_chinese.setVisibility(View.VISIBLE);
                v_english.setVisibility(View.GONE);
                lltyChinese.setVisibility(View.VISIBLE);
                lltyEnglish.setVisibility(View.GONE);
                break;
            case R.id.tv_english:
                v_chinese.setVisibility(View.GONE);
                v_english.setVisibility(View.VISIBLE);
                lltyChinese.setVisibility(View.GONE);
                lltyEnglish.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets all three magazine panels GONE without restyling tabs, which is why each caller here
     * follows it with resetTabStyles.
     */
    public void hideAllMagazines() {
        llytCommonManazine.setVisibility(View.GONE);
        llytChineseMagazine.setVisibility(View.GONE);
        llytScienceMagazine.setVisibility(View.GONE);
    }
}
