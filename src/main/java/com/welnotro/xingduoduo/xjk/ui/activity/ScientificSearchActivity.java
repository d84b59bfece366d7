/*
 * Runs the search screen in one of two modes, chosen by the "isConsult" extra. Knowledge mode
 * opens ScientificSearchResultActivity with a "key" extra. Consult mode opens
 * CaseSearchResultActivity with a "search" extra. Past keywords are stored in ConfigUtils as
 * comma-joined strings, SEARCH_HISTORY for knowledge and SEARCH_HISTORY_2 for consult, and the
 * history rows are always drawn from SEARCH_HISTORY. The hot-search result arrives through
 * searchHandler, and createHotSearchView needs hotSearchList to be set before it runs.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.bean.SearchHistory;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.SearchHistoryHandler;
import com.welnotro.xingduoduo.xjk.util.DrawableUtils;
import com.welnotro.xingduoduo.xjk.util.ThreadUtils;
import com.welnotro.xingduoduo.xjk.widget.TagFlowLayout2;

import java.util.List;

public class ScientificSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same object as this, set in initData. It is used as the Context for inflation, intents,
     * requests and toasts.
     */
    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.clean)
    TextView clean;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.search_content)
    EditText searchContent;
    @Bind(R.id.search)
    ImageView search;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.historySearch)
    LinearLayout historySearch;
    @Bind(R.id.hostSearch)
    LinearLayout hostSearch;
    @Bind(R.id.content)
    LinearLayout content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scientific_search;
    }

    private String searchHistory;
    private String consultSearchHistory;
    /**
     * isConsult is false when the extra is absent.
     */
    private boolean isConsult;

    private TagFlowLayout2 tagFlow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {
        activity = this;
        isConsult = getIntent().getBooleanExtra("isConsult",false);
    }

    List<SearchHistory> hotSearchList ;

    Handler searchHandler = new ScientificSearchHandler(this);

    @Override
    protected void loadData() {
        title.setText("搜索");

        // The hot-search list arrives later through searchHandler, while the history is drawn
        // right away from stored strings.
        AppServices.getInstance().getRequestManager().loadKnowledgeSearchPage(activity,new SearchHistoryHandler(searchHandler));

        loadSearchHistory();
        searchContent.addTextChangedListener(new SearchTextWatcher2(this));
    }

    private void loadSearchHistory(){

        searchHistory = ConfigUtils.getString("SEARCH_HISTORY");

        consultSearchHistory = ConfigUtils.getString("SEARCH_HISTORY_2");

        // Rows are removed first, so calling this again after a search does not duplicate them.
        historySearch.removeAllViews();
        String[] history;
        // A missing or empty SEARCH_HISTORY draws no rows.
        if(searchHistory!=null&&!"".equals(searchHistory)){
            // Splits on commas: "a,b,a" becomes three rows in stored order, duplicates included,
            // and a keyword containing a comma shows as two rows.
            history = searchHistory.split(",");
            View srhistoryView;
            for (int i = 0; i < history.length; i++) {
                srhistoryView = LayoutInflater.from(activity).inflate(R.layout.item_search_host, null);
                ((TextView) srhistoryView.findViewById(R.id.host_key)).setText(history[i]);
                historySearch.addView(srhistoryView);
                // The tag carries the keyword so the click code can read it back from whichever
                // row was tapped.
                srhistoryView.setTag(history[i]);
                srhistoryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A history row opens the result screen for the current mode, even though
                        // the rows always come from SEARCH_HISTORY.
                        if(!isConsult){
                            Intent intent = new Intent(activity,ScientificSearchResultActivity.class);
                            intent.putExtra("key", (String) v.getTag());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(activity,CaseSearchResultActivity.class);
                            intent.putExtra("search",(String)v.getTag());
                            startActivity(intent);
                        }
                    }
                });
            }
        }

    }

    @Override
    @OnClick({R.id.back,R.id.search ,R.id.clean})
    public void onClick(View v) {
        String keyword;
        switch(v.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.clean:
                // Removes only the stored SEARCH_HISTORY and clears the searchHistory field.
                historySearch.removeAllViews();
                ConfigUtils.remove("SEARCH_HISTORY");
                searchHistory = null;
                break;
            case R.id.search:
                // Leading and trailing spaces are dropped, so an entry of only spaces counts as
                // empty and shows the toast.
                keyword = searchContent.getText().toString().trim();
                if(keyword!=null&&!"".equals(keyword)){
                    if(!isConsult){
                        // Appends to the copy read by loadSearchHistory: with "a" stored and
                        // keyword "b", SEARCH_HISTORY becomes "a,b".
                        if(searchHistory!=null&&!"".equals(searchHistory)){
                            ConfigUtils.putString("SEARCH_HISTORY",searchHistory+","+keyword);
                        }else{
                            ConfigUtils.putString("SEARCH_HISTORY",keyword);
                        }
                    }else{
                        if(consultSearchHistory!=null&&!"".equals(consultSearchHistory))
                            ConfigUtils.putString("SEARCH_HISTORY_2",consultSearchHistory+","+keyword);
                        else
                            ConfigUtils.putString("SEARCH_HISTORY_2",keyword);
                        // The value is read back so that a second consult search appends to what
                        // was just stored.
                        consultSearchHistory = ConfigUtils.getString("SEARCH_HISTORY_2");
                    }
                    if(!isConsult){
                        Intent intent = new Intent(activity,ScientificSearchResultActivity.class);
                        intent.putExtra("key",keyword);
                        startActivity(intent);
                        // Clearing the box and reloading the history shows the new keyword and
                        // re-reads searchHistory from storage before the next append.
                        searchContent.setText("");
                        loadSearchHistory();
                    }else{
                        Intent intent = new Intent(activity,CaseSearchResultActivity.class);
                        intent.putExtra("search",keyword);
                        // In consult mode the text stays in the box and the visible history is
                        // left unchanged.
                        startActivity(intent);
                    }

                }else{
                    ToastUtils.show(activity, "搜索内容不能为空");
                }

                break;
        }
    }

    /**
     * 创建热门搜索标签
     */
    protected View createHotSearchView(){
        ScrollView scrollView = new ScrollView(ThreadUtils.getAppContext());
        scrollView.setFillViewport(true);

        tagFlow = new TagFlowLayout2(ThreadUtils.getAppContext());
        // Padding, spacing and radius are given in dp and converted to pixels, so tags keep the
        // same size across screen densities.
        int padding = ThreadUtils.dp2px(13);
        tagFlow.setPadding(padding,padding,padding,padding);
        tagFlow.setHorizontalSpacing(padding);
        tagFlow.setVerticalSpacing(padding);

        int paddingHeight = ThreadUtils.dp2px(4);
        int paddingWidth = ThreadUtils.dp2px(7);
        int radius = ThreadUtils.dp2px(5);

        int color = getResources().getColor(R.color.theme_orange);

        // Each hot-search entry becomes one TextView tagged with its index i. The tap is handled
        // by ScientificSearchHistoryClickListener.
        for (int i = 0; i < hotSearchList.size(); i++) {
            // Each tag gets its own selector, theme_orange while pressed and the 0xFFFFFF drawable
            // otherwise, so pressed state is not shared between tags.
            GradientDrawable mDrawablePlain = DrawableUtils.createRoundRectDrawable(0xFFFFFF,0xFFFFFF, radius);
            GradientDrawable mDrawablePressed = DrawableUtils.createRoundRectDrawable(color,color,radius);
            StateListDrawable drawable = DrawableUtils.createPressedSelector(mDrawablePressed, mDrawablePlain);
            TextView tv = new TextView(ThreadUtils.getAppContext());
            tv.setTag(i);
            tv.setOnClickListener(new ScientificSearchHistoryClickListener(this));
            tv.setBackgroundDrawable(drawable);
            tv.setText(hotSearchList.get(i).getHostKey());
            tv.setTextColor(Color.rgb(8, 8, 8));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

            tv.setGravity(Gravity.CENTER);
            tv.setPadding(paddingWidth, paddingHeight, paddingWidth,paddingHeight);
            tagFlow.addView(tv);
        }
        // The flow layout sits in a ScrollView with fillViewport set, so a long tag list scrolls
        // and a short one still fills the height.
        scrollView.addView(tagFlow);
        return scrollView;
    }
}
