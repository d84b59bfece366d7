/*
 * Lists the forum plates of one category and sends requests about them through ApiClient.
 * newInstance stores the category as an argument, and readArguments reads it back along with its
 * id and the host activity. initData builds a PlatesAdapter from the category's plates and shows
 * noData when there are none, and onResume refreshes that adapter. Every request reports to the
 * fragment's one handler.
 */
package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.LinearLayoutForListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.BBSPlateCallback;
import com.welnotro.xingduoduo.xdd.callback.ActionValueHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.BBSPlate;
import com.welnotro.xingduoduo.xdd.model.BBSPlateCategory;
import com.welnotro.xingduoduo.xdd.ui.activity.ForumPlatesActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;

public class FragmentPlates extends BaseFragment {

    BBSPlateCategory category;

    PlatesAdapter adapter;
    ForumPlatesActivity activity;
    private int categoryId;
    ActionValue<BBSPlate> plateAction;

    @Nullable
    @Bind(R.id.llytAdd)
    LinearLayoutForListView llytAdd;

    @Bind(R.id.noData)
    TextView noData;

    Handler handler = new PlatesHandler(this);

    /**
     * Static forwarder so that classes outside FragmentPlates can call the private
     * loadPlatesByName.
     */
    static void access$6800(FragmentPlates plates, String name) {
        plates.loadPlatesByName(name);
    }

    public static FragmentPlates newInstance(BBSPlateCategory category) {

        FragmentPlates fragment = new FragmentPlates();

        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plates;
    }

    @Override
    public void readArguments() {

        category = (BBSPlateCategory) getArguments().getSerializable
                ("category");
        categoryId = category.getId();
        // This cast throws ClassCastException if the fragment is hosted by any other type of
        // activity.
        activity = (ForumPlatesActivity) getActivity();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the category as JSON with Gson on every resume.
        Logger.json(new Gson().toJson(category));

        // adapter stays null until initData has run; once it exists, each resume notifies it of
        // changes and sets it on the list again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            llytAdd.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        adapter = new PlatesAdapter(this, activity, category.getForum());
        llytAdd.setAdapter(adapter);

        // Shows the empty message when the category is missing, its plate list is missing, or that
        // list has no entries.
        if (category == null || category.getForum() == null || category
                .getForum().size()
                == 0) {
            noData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        llytAdd.setOnItemClickListener(new PlatesItemClickListener(this));
    }

    public void loadPlates() {

        // Requests the plate list for this category, passing the id as a string.
        ApiClient.getInstance().getForumList(activity, new BBSPlateCallback(handler), categoryId + "");
    }

    private void loadPlatesByName(String name) {

        // Sends an addAttentionForum request with the given name.
        ApiClient.getInstance().addAttentionForum(activity, new ActionValueHandler(handler), name);

    }

    protected void gotoLogin() {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        // Started on the host activity with request code 1, so the result goes to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 1);
    }

    final void loadPlatesByTag(String tagId) {
        // Sends a cancelAttentionForum request with tagId.
        ApiClient.getInstance().cancelAttentionForum(activity, new ActionValueHandler(handler), tagId);
    }

}
