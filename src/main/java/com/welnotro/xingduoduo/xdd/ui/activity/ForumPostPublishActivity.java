/*
 * Lets the user compose a forum post from a title, content, picked images, an optional location
 * and a visibility choice, and sends it through ApiClient. initData reads the forum id and report
 * extras. initViews either prefills a report's title and image or restores the saved draft, then
 * hands imagePaths to the image adapter. initListeners starts the shared location helper and gives
 * both text fields one length filter. The helper's listener is detached and the helper stopped in
 * onStop, and reattached in onRestart. Leaving with any text or image asks whether to keep a
 * draft, while leaving empty overwrites the stored draft with empty values.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.prirara.cube.utils.ConfigUtils;
import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.buttons.UIButton;
import com.rey.material.widget.CheckBox;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.LocationHelper;
import com.welnotro.xingduoduo.utils.bitmap.BitmapLoader;
import com.welnotro.xingduoduo.xdd.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子
 */
public class ForumPostPublishActivity extends BaseActivity {
    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.recyclerView)
    GridView recyclerView;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.cb_location)
    CheckBox cbLocation;
    @Bind(R.id.rlyt_location)
    RelativeLayout rlytLocation;
    @Bind(R.id.iv_visibility)
    ImageView ivVisibility;
    @Bind(R.id.tv_visibility)
    TextView tvVisibility;
    @Bind(R.id.cb_visibility)
    CheckBox cbVisibility;
    @Bind(R.id.rlyt_visibility)
    RelativeLayout rlytVisibility;
    @Bind(R.id.et_content)
    EditText etContent;

    /**
     * 当前位置
     */
    double latitude = 0,longitude = 0;
    /**
     * 所选照片的路径
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 论坛ID
     */
    String forumId;
    /**
     * 是否举报发帖
     */
    boolean isReport = false;
    /**
     * 举报标题
     */
    String reportTitle;
    /**
     * 举报图片
     */
    String reportPath;
    /**
     * 进度对话框
     */
    ProgressDialog progressDialog;

    /**
     * Only forumId is put in the bundle, so isReport reads as false and a screen opened here
     * restores the draft instead of prefilling a report.
     */
    public static void start(Context context,String forumId){
        Bundle bundle = new Bundle();
        bundle.putString("forumId",forumId);
        ActivityNavigator.getInstance().startActivity(context, ForumPostPublishActivity.class,bundle);
    }
    @Override protected int getLayoutId() { return R.layout.xdd_activity_forum_post_publish;}

    @Override
    protected void initData() {
        super.initData();
        // getExtras() is dereferenced directly, so the activity must be started with extras
        // present.
        forumId = getIntent().getExtras().getString("forumId");
        isReport = getIntent().getExtras().getBoolean("isReport",false);
        if(isReport){
            reportTitle = getIntent().getExtras().getString("reportTitle");
            reportPath = getIntent().getExtras().getString("reportPath");
        }

    }

    @Override
    protected void initComponents() {
        super.initComponents();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("发布中...");
    }
    @Override
    protected void initViews() {
        super.initViews();
        tvCommonTitle.setText("发布帖子");
        btnCommonRight.setText("发送");
        if(isReport){
            etTitle.setText(reportTitle);
            // The report image is added before the adapter is built, so the adapter's first list
            // already holds it.
            imagePaths.add(reportPath);
        }else{
            // restoreDraft may swap in a new imagePaths list, which is why the adapter is created
            // only afterwards.
            restoreDraft();
        }

        // The adapter gets the current imagePaths reference. Later selections clear and refill
        // that same list rather than reassigning it.
        imageAdapter = new ForumPostImageAdapter(this,this,imagePaths);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        cbVisibility.setOnCheckedChangeListener(new ForumPostVisibilityChangeListener(this));
        // The checkbox itself ignores taps, so its state changes only through the location row's
        // click branch or the code below.
        cbLocation.setClickable(false);
        // 位置获取
        locationService = MyApplication.getInstance().getAppHelper();
        // The listener is registered before start so no update from the helper is missed.
        locationService.addLocationListener(locationListener);
        locationService.start();
        // Until a city is known the label shows a waiting text and the box stays unchecked, so a
        // post sent then goes out with isLocation false. A known city brings its fix's coordinates,
        // which the started helper does not hand to the listener again.
        if(locationService.getLocation() == null || TextUtils.isEmpty(locationService.getLocation().getCity())){
            tvLocation.setText("获取中...");
        }else{
            latitude = locationService.getLatitude();
            longitude = locationService.getLongitude();
            tvLocation.setText(locationService.getLocation().getCity());
            cbLocation.setChecked(true);
            ivLocation.setImageResource(R.drawable.xdd_ico_forum_post_location_able);
        }

        // 标题及内容使用同一输入过滤器
        TextLengthFilter filter = new TextLengthFilter(this);
        // One filter instance is shared, so title and content obey the same length rule.
        etTitle.setFilters(new InputFilter[]{filter});
        etContent.setFilters(new InputFilter[]{filter});
    }

    ForumPostImageAdapter imageAdapter;
    /**
     * Reverses onStop: the listener is added back, and the helper restarts unless the user had
     * switched location off.
     */
    @Override protected void onRestart() {
        super.onRestart();
        locationService.addLocationListener(locationListener);
        // a location the user switched off (label 所在位置) stays off
        if (!"所在位置".equals(tvLocation.getText().toString())) {
            locationService.start();
        }
    }
    @Override protected void onStop() {
        // The listener is removed before the shared helper is stopped, so this activity gets no
        // callbacks while stopped.
        locationService.removeLocationListener(locationListener);
        locationService.stop();
        super.onStop();
    }
    @OnClick({R.id.btn_common_right, R.id.btn_common_back,R.id.rlyt_location,R.id.rlyt_visibility}) @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_common_back:
                onBackPressed();
                break;
            case R.id.btn_common_right:
                publishPost();
                break;
            case R.id.rlyt_visibility:  // 公开/私有
                // Flips the visibility box; the change listener set in initListeners reacts to the
                // new state.
                if(cbVisibility.isChecked()){
                    cbVisibility.setChecked(false);
                }else{
                    cbVisibility.setChecked(true);
                }

                break;
            case R.id.rlyt_location:    // 定位
                if(cbLocation.isChecked()){
                    // The label text 所在位置 doubles as the marker that onRestart checks before
                    // restarting the helper.
                    tvLocation.setText("所在位置");
                    ivLocation.setImageResource(R.drawable.xdd_ico_forum_post_location_disable);
                    cbLocation.setChecked(false);
                    locationService.stop();
                }else{
                    // With no city known yet, the box stays unchecked and the label waits. In this
                    // branch the coordinates are not copied from the helper.
                    locationService.start();
                    if(locationService.getLocation() == null || TextUtils.isEmpty(locationService.getLocation().getCity())){
                        tvLocation.setText("获取中...");
                    }else{
                        tvLocation.setText(locationService.getLocation().getCity());
                        cbLocation.setChecked(true);
                        ivLocation.setImageResource(R.drawable.xdd_ico_forum_post_location_able);
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 发布帖子
     */
    private void publishPost() {
        // Values are trimmed, so a title of only spaces counts as empty and is rejected.
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        boolean isPublic = cbVisibility.isChecked();
        boolean isLocation = cbLocation.isChecked();

        // Title is checked before content, so with both empty only the title prompt is shown.
        if(TextUtils.isEmpty(title)){
            ToastUtils.show("请输入标题");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtils.show("请输入内容");
            return;
        }
        // latitude and longitude are sent whatever isLocation is; they stay 0 until a fix has been
        // read.
        ApiClient.getInstance().publishPost(context,new ForumPostPublishCallback(this),forumId,title,content,isPublic,latitude,longitude,imagePaths,isLocation);
        progressDialog.show();
    }

    // 获取选取的图片回调
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> selectedImages = null;
        // Request code 1 matches the one startForResult uses.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) selectedImages = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The old selection is cleared even when no list came back, so a result without the
            // extra leaves no images selected.
            imagePaths.clear();
            if (selectedImages != null) {
                imagePaths.addAll(selectedImages);
                setSelectedImages(selectedImages);
            }
        }
    }
    private void setSelectedImages(ArrayList<String> selectedImages) {
        // These are static fields on BitmapLoader, shared by all users. decodeCount is reset to 0
        // before the background task starts.
        BitmapLoader.paths = selectedImages;
        BitmapLoader.decodeCount = 0;
        // Image decoding runs on a new thread, off the UI thread.
        new Thread(new ForumPostImageLoadTask(this)).start();
    }
    /**
     * Request code 1 ties the picker's result to the check in onActivityResult.
     */
    public void startForResult(Intent intent) { startActivityForResult(intent, 1); }
    /**
     * 定位
     */
    LocationHelper locationService;
    /**
     * Created during field initialisation with this activity, before any lifecycle method runs.
     */
    private BDLocationListener locationListener = new ForumPostLocationReceiver(this);
    /**
     * 处理回调结果
     */
    Handler handler = new ForumPostMessageHandler(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed so it goes through the draft prompt, and the
        // event is reported as handled.
        boolean flag = false;
        // 返回键交给 onBackPressed 处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Raw text is tested here without trimming, so a title of only spaces counts as content
        // and brings up the dialog.
        if(TextUtils.isEmpty(etTitle.getText()) && TextUtils.isEmpty(etContent.getText()) && imagePaths.isEmpty()){
            // An empty screen still writes an empty draft, which replaces any draft saved earlier.
            saveDraft("", "", new ArrayList<String>());
            super.onBackPressed();
        }else{
            new MaterialDialog.Builder(this).title("是否保存为草稿？").positiveText("确定")
                    .onPositive(new ForumPostConfirmDialogListener(this))
                    .negativeText("取消")
                    .onNegative(new ForumPostCancelDialogListener(this))
                    .show();
        }
    }

    /**
     * images must not be null. An empty list is stored as an empty string rather than a JSON
     * array. For example, ["a.jpg"] is stored as the Gson text ["a.jpg"], while null or empty
     * title and content are stored as empty strings.
     */
    final void saveDraft(String title, String content, List<String> images){
        title = TextUtils.isEmpty(title) ? "" : title;
        content = TextUtils.isEmpty(content)? "" : content;
        if(images.isEmpty()){
            ConfigUtils.putString("post_imgs","");
        }else{
            String imgs = new Gson().toJson(images);
            ConfigUtils.putString("post_imgs",imgs);
        }
        ConfigUtils.putString("post_title",title);
        ConfigUtils.putString("post_content",content);
    }

    /**
     * 恢复新贴草稿
     */
    private void restoreDraft(){
        // Reads the three keys written by saveDraft. A missing or empty image list leaves
        // imagePaths as its initial empty list.
        String title = ConfigUtils.getString("post_title");
        String content = ConfigUtils.getString("post_content");
        String imgsJson = ConfigUtils.getString("post_imgs");
        ArrayList<String> images = new Gson().fromJson(imgsJson,new ForumPostImageListTypeToken(this).getType());
        if(images != null && !images.isEmpty()){
            // Replaces the list reference, which is safe only because the adapter is created after
            // this call in initViews.
            imagePaths = images;
        }
        etTitle.setText(title);
        etContent.setText(content);
    }
}
