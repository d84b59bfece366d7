/*
 * Case search screen that stores past keywords in ConfigUtils under "SEARCH_HISTORY_2" as one
 * comma-joined string. It shows a tappable row for each stored entry and opens
 * CaseSearchResultActivity with the keyword as the "search" extra. historyText caches the string
 * last read by loadHistory. onClick appends to that cached value, so the cache must be refreshed
 * or cleared whenever storage changes.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xjk.bean.SearchHistory;

import java.util.List;

public class CaseSearchActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.head_iv_fid)
	TextView back;

	@Override
	protected int getLayoutId() {
		return R.layout.case_search ;
	}


	@Bind(R.id.tv_clear_history)
	TextView clean;
	@Bind(R.id.head_tv_title)
	TextView title;
	@Bind(R.id.head_iv_shared)
	ImageView share;
	@Bind(R.id.caseSearch_content)
	EditText searchContent;
	@Bind(R.id.caseSearch_search)
	ImageView search;
	@Bind(R.id.caseSearch_history)
	LinearLayout historySearch;
	@Bind(R.id.ll_case_search)
	LinearLayout content;
	List<SearchHistory> historyList;

	private boolean isConsult;

	/**
	 * Packs the flag into a Bundle for ActivityNavigator. readExtras reads it back and defaults to
	 * false.
	 */
	public static void start(Context context,boolean isConsult) {
		Bundle b=new Bundle();
		b.putBoolean("isConsult",isConsult);
		ActivityNavigator.getInstance().startActivity(context, CaseSearchActivity.class,b);
	}


	@Override
	protected void readExtras() {
		super.readExtras();
		// Expects the launch intent to carry extras, as start provides. If there are none,
		// getExtras returns null and this call fails.
		isConsult = getIntent().getExtras().getBoolean("isConsult", false);
	}

	@Override
	protected void initView() {
		title.setText("搜索");
		// Fills the history rows and sets historyText before any search can append to it.
		loadHistory();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		//输入监听
		searchContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
	}

	/**
	 * Holds the stored history string from the last loadHistory, or null after a clear.
	 */
	private String historyText;

	// Rebuilds the history list from the comma-separated stored entries
	private void loadHistory() {
		historyText= ConfigUtils.getString("SEARCH_HISTORY_2");
		historySearch.removeAllViews();
		if(historyText!=null&&!"".equals(historyText))
		{
			// Entries are shown in stored order, oldest first, and duplicates are not merged. For
			// example, "a,,a" gives pieces ["a","","a"] and two "a" rows.
			String[] s=historyText.split(",");
			for (int i=0;i<s.length;i++)
			{
				// "".endsWith(x) is true only when x is empty, so this check skips blank pieces
				// left by adjacent commas.
				if(s[i]==null||"".endsWith(s[i]))
				{
					continue;
				}
				View view= LayoutInflater.from(context).inflate(R.layout.history_search_item,null);
				TextView name=(TextView)view.findViewById(R.id.item_tv_text);
				name.setText(s[i]);
				historySearch.addView(view);
				// The tag carries the keyword, so the shared listener reads the tag instead of the
				// row's text view.
				view.setTag(s[i]);

				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String key =(String)v.getTag();
						Intent intent = new Intent(context, CaseSearchResultActivity.class);
						intent.putExtra("search", key);
						startActivity(intent);
					}
				});
			}
		}
	}

	@OnClick({R.id.tv_clear_history,R.id.head_iv_fid,R.id.caseSearch_search})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.head_iv_fid:
				onBackPressed();
				break;

			case R.id.caseSearch_search:
				// Trimming makes whitespace-only input such as "  " become "". That shows the
				// toast and saves nothing.
				final String content = searchContent.getText().toString().trim();

				if(content==null||"".equals(content)){
					ToastUtils.show("搜索内容不能为空");
					return;
				}

				if(historyText!=null&&!"".equals(historyText)){
					// Appends with a comma. For example, stored "a" plus "b" becomes "a,b". A
					// keyword that itself contains a comma splits into separate rows on the next
					// load.
					ConfigUtils.putString("SEARCH_HISTORY_2",historyText+","+content);
				}else{
					ConfigUtils.putString("SEARCH_HISTORY_2",content);
				}

				Intent intent = new Intent(context, CaseSearchResultActivity.class);
				intent.putExtra("search", content);
				startActivity(intent);
				searchContent.setText("");
				// Reloading both redraws the rows and refreshes historyText, so the next search
				// appends to the newly saved string.
				loadHistory();
				break;

			case R.id.tv_clear_history:
				historySearch.removeAllViews();
				ConfigUtils.remove("SEARCH_HISTORY_2");
				// Nulling the cache makes the next search store only its own keyword instead of
				// appending to cleared text.
				historyText = null;
				break;
			default:
				break;
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any messages or callbacks still queued on handler once the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}


	/**
	 * Created as a field initializer with this activity passed in.
	 */
	Handler handler = new CaseSearchHandler(this);

}
