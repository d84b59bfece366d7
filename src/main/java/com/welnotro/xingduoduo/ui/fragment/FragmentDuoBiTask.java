/*
 * Displays five fixed task values in TextViews from the fragment_duobi_task layout. onCreateView
 * only inflates the layout, while the view lookup and the text filling run at every onStart
 * through initViews and then loadData. initData and bindListeners are empty.
 */
package com.welnotro.xingduoduo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.ui.base.BaseABFragment;

public class FragmentDuoBiTask extends BaseABFragment {

    private View rootView;

    private TextView firstText;
    private TextView secondText;
    private TextView thirdText;
    private TextView fourthText;
    private TextView fifthText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_duobi_task, container,
                false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
        // initViews has to run before loadData, because fillTexts writes into the TextViews that
        // initViews finds.
        initViews(rootView);
        loadData();
        bindListeners();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        firstText = (TextView) view.findViewById(R.id.first_task);
        secondText = (TextView) view.findViewById(R.id.second_task);
        thirdText = (TextView) view.findViewById(R.id.third_task);
        fourthText = (TextView) view.findViewById(R.id.fourth_task);
        fifthText = (TextView) view.findViewById(R.id.fifth_task);


    }

    @Override
    protected void loadData() {
        fillTexts();
    }

    @Override
    protected void bindListeners() {

    }

    private void fillTexts() {
        // The values are literal strings rather than fetched data, and the fourth slot holds text
        // instead of a number.
        firstText.setText("1");
        secondText.setText("1");
        thirdText.setText("10");
        fourthText.setText("无上限");
        fifthText.setText("12");
    }
}
