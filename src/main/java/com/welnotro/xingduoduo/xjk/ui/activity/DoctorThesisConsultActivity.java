/*
 * Builds a selection screen on the same doctor_thesis layout as DoctorThesisActivity, with rows
 * that carry a checkbox. initView must run first. It sets activity, creates selectedItems and
 * checkedStates, hides commet, and loads the string arrays that initData turns into rows and
 * passes to DoctorThesisSymptomAdapter. Each row gets its own DoctorThesisSymptomClickListener
 * built from this activity and the row's array. selectedItems, checkedStates and lastCheckBox are
 * package-private, so classes in this package can reach them. The tv_next case forwards
 * selectedItems to DoctorThesisConsultCommitActivity under the key "data".
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.widget.library.ActionSlideExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

public class DoctorThesisConsultActivity extends BaseActivity {

    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_english)
    TextView tvEnglish;
    @Bind(R.id.v_english)
    View vEnglish;
    @Bind(R.id.chinese_llyt)
    LinearLayout chineseLlyt;
    @Bind(R.id.tv_chinese)
    TextView tvChinese;
    @Bind(R.id.v_chinese)
    View vChinese;
    @Bind(R.id.indicator)
    LinearLayout indicator;
    @Bind(R.id.tv_chinese_magazine)
    TextView tvChineseMagazine;
    @Bind(R.id.llyt_chinese_magazine)
    LinearLayout llytChineseMagazine;
    @Bind(R.id.tv_science_magazine)
    TextView tvScienceMagazine;
    @Bind(R.id.llyt_science_magazine)
    LinearLayout llytScienceMagazine;
    @Bind(R.id.tv_common_manazine)
    TextView tvCommonManazine;
    @Bind(R.id.llyt_common_manazine)
    LinearLayout llytCommonManazine;
    @Bind(R.id.llty_english)
    LinearLayout lltyEnglish;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.comment)
    TextView commet;

    @Bind(R.id.llty_chinese)
    ScrollView lltyChinese;

    private String[] commonMagazineItems;
    private String[] chineseMagazineItems;
    private String[] scienceMagazineItems;

    @Bind(R.id.list)
    ActionSlideExpandableListView list;
    /**
     * Overwritten for each row inflated, so after initData it refers to the last row added, which
     * is the last Chinese magazine row.
     */
    private CheckBox itemCheckBox;
    private String[] itemTitles;
    private String[] itemSubtitles;


    @Override
    protected void initView() {
        activity = this;
        // Created here, so once initView has run, tv_next sends an empty list rather than null
        // when nothing has been added.
        selectedItems = new ArrayList<>();

        checkedStates = new HashMap<Integer, Boolean>();

        commet.setText("咨询");
        title.setText("选择咨询类目");
        // Hidden; this screen's binder gives commet no listener.
        commet.setVisibility(View.GONE);
        commonMagazineItems = getResources().getStringArray(
                R.array.common_magazine_items);

        chineseMagazineItems = getResources().getStringArray(
                R.array.chinese_magazine_items);
        scienceMagazineItems = getResources().getStringArray(
                R.array.science_magazine_items);

        lltyEnglish.setVisibility(View.GONE);

        itemTitles = getResources().getStringArray(R.array.item_text_list);
        itemSubtitles = getResources().getStringArray(
                R.array.item_subtext_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doctor_thesis;
    }


    @Override
    protected void initData() {
        addMagazineItems(commonMagazineItems, llytCommonManazine);
        addMagazineItems(scienceMagazineItems, llytScienceMagazine);
        addMagazineItems(chineseMagazineItems, llytChineseMagazine);
        // The adapter gets the same item_text_list and item_subtext_list arrays that
        // DoctorThesisActivity gives its own adapter.
        DoctorThesisSymptomAdapter adapter = new DoctorThesisSymptomAdapter(this, activity,itemTitles, itemSubtitles);
        list.setAdapter(adapter);
    }

    ArrayList<String> selectedItems;

    /**
     * Appends one magazine_item_1 row per string, tagging each row's checkbox with the string's
     * index in texts. Indexes restart at 0 for each array, so the second common row and the second
     * science row both carry tag 1. Only the texts array held by their listeners differs.
     */
    public void addMagazineItems(String[] texts, LinearLayout magazineLayout) {
        for (int i = 0; i < texts.length; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.magazine_item_1, null);

            TextView itemText = (TextView) view.findViewById(R.id.magazine_item_text);
            itemCheckBox = (CheckBox) view.findViewById(R.id.magazine_item_checkbox);
            // The cast boxes the index, so getTag returns an Integer.
            itemCheckBox.setTag((Integer) i);
            // The checkbox does not take taps itself, so a tap anywhere on the row goes to the
            // row's listener.
            itemCheckBox.setClickable(false);
            // The row's tag holds its checkbox, so code given only the tapped row can reach it.
            view.setTag(itemCheckBox);
            // Each row gets a new listener holding this activity and the whole texts array.
            view.setOnClickListener(new DoctorThesisSymptomClickListener(this, texts));
            itemText.setText(texts[i]);
            magazineLayout.addView(view);
        }
    }

    HashMap<Integer, Boolean> checkedStates;
    CheckBox lastCheckBox;

    /**
     * Unlike DoctorThesisActivity, a magazine tab here always opens its own panel and closes the
     * others. There is no toggle back to all closed and no tab restyling, so tapping an open tab
     * leaves it open.
     */
    @Override
    @OnClick({R.id.tv_common_manazine, R.id.tv_next, R.id.back, R.id.tv_science_magazine, R.id.tv_chinese_magazine,
            R.id.tv_chinese, R.id.tv_english})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_chinese_magazine:
                hideAllMagazines();
                llytChineseMagazine.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_science_magazine:
                hideAllMagazines();
                llytScienceMagazine.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_common_manazine:
                hideAllMagazines();
                llytCommonManazine.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_chinese:
                lltyChinese.setVisibility(View.VISIBLE);
                lltyEnglish.setVisibility(View.GONE);
                vEnglish.setVisibility(View.GONE);
                vChinese.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_english:
                lltyChinese.setVisibility(View.GONE);
                lltyEnglish.setVisibility(View.VISIBLE);
                vEnglish.setVisibility(View.VISIBLE);
                vChinese.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // selectedItems is an ArrayList<String>, so putExtra takes its Serializable
                // overload, stored under "data".
                Intent intent = new Intent(activity, DoctorThesisConsultCommitActivity.class);
                intent.putExtra("data", selectedItems);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Closes all three magazine panels; each tab case then reopens exactly one.
     */
    public void hideAllMagazines() {
        llytCommonManazine.setVisibility(View.GONE);
        llytChineseMagazine.setVisibility(View.GONE);
        llytScienceMagazine.setVisibility(View.GONE);
    }

    /**
     * Set to this in initView; used as the inflater context for rows and as the Intent's context.
     */
    private Activity activity;
}
