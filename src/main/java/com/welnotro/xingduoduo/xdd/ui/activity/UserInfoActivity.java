/*
 * Shows the signed-in user's profile page: avatar, nickname, gender, follow and like counts, and a
 * horizontal photo wall. It also has an edit panel for the nickname, gender and wall photos, and a
 * popup for choosing a new avatar. initData reads the session user, initViews displays it and
 * requests the level data, and a pull down requests both the level data and the user data again.
 * updateUserLevel fills the views from a UserLevel and keeps a copy of the wall as the saved
 * snapshot. The right title button switches between entering edit mode and saving, the dismiss
 * view reverts, and activity results from the photo picker, camera, album and crop feed the wall
 * or the avatar upload.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.CircleImageView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.ActivityNavigator;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.utils.PhotoUtils;
import com.welnotro.xingduoduo.utils.bitmap.BitmapLoader;
import com.welnotro.xingduoduo.utils.bitmap.BitmapSaver;
import com.welnotro.xingduoduo.xdd.adapter.LevelImageAdapter;
import com.welnotro.xingduoduo.xdd.adapter.PhotoAdapter;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.callback.DataResultHandler;
import com.welnotro.xingduoduo.xdd.callback.UserInfoHandler;
import com.welnotro.xingduoduo.xdd.callback.UserLevelHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.model.UserLevel;
import com.welnotro.xingduoduo.xdd.ui.dialog.ConfirmDialog;

import chat.controller.ChatManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import note.activity.CalendarActivity;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_common_title)
    TextView tvCommonTitle;
    @Bind(R.id.btn_common_right)
    UIButton btnCommonRight;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.iv_bg_info)
    ImageView ivBgInfo;
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_reward_number)
    TextView tvRewardNumber;
    @Bind(R.id.tv_see_number)
    TextView tvSeeNumber;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.iv_gender)
    ImageView ivGender;
    @Bind(R.id.pullSv)
    PullToRefreshScrollView pullSv;
    @Bind(R.id.pop_recycle)
    RecyclerView popRecycle;
    @Bind(R.id.pop_iv_me_head)
    CircleImageView popIvMeHead;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.iv_woman)
    ImageView ivWoman;
    @Bind(R.id.iv_man)
    ImageView ivMan;
    @Bind(R.id.dismiss)
    View dismiss;
    @Bind(R.id.llyt_pop)
    LinearLayout llytPop;

    /**
     * The popup and its views are created once in initPopupWindow; the buttons report their taps
     * to this activity's onClick.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private RelativeLayout popupLayout;
    private Button popCameraButton;
    private Button popAlbumButton;
    private Button popCancelButton;

    LevelImageAdapter imageAdapter;
    private PhotoAdapter popAdapter;
    ConfirmDialog logoutDialog;

    /**
     * True from the first tap on the edit button until saving or dismissing; while it is set, the
     * photo and follow entries ignore taps.
     */
    boolean editing = false;
    /**
     * Empty until updateUserLevel or a gender tap sets it to "男" or "女"; saveNickname sends it
     * unchanged.
     */
    String gender = "";

    UserLevel userLevel;
    User currentUser;
    PhotoUtils photoHelper;
    /**
     * The list the wall adapters show. In edit mode its last entry is addImageEntity, unless the
     * wall already held 8 entries.
     */
    ArrayList<UserLevel.ImageUrlEntity> imageList = new ArrayList<>();
    /**
     * A copy of the wall as last loaded; dismissing or saving without changes shows this list
     * again.
     */
    ArrayList<UserLevel.ImageUrlEntity> originalImages = new ArrayList<>();
    /**
     * Entities picked during this edit session; uploadImages replaces it with the adapter's list
     * before uploading.
     */
    ArrayList<UserLevel.ImageUrlEntity> newImages = new ArrayList<>();
    private List<String> uploadPaths = new ArrayList<>(); // 上传的图片路径

    /**
     * The "add photo" tile. The same instance is appended whenever the wall has room.
     */
    UserLevel.ImageUrlEntity addImageEntity;
    ActionValue<UserLevel> userLevelAction = new ActionValue<>();

    /**
     * Shared by the API callbacks created in loadUserData, loadUserLevel and saveNickname.
     */
    Handler handler = new UserInfoMessageHandler(this);

    ResponseHandler uploadCallback = new UserInfoBgWallCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    protected void initData() {
        super.initData();

        // Every later request and showUserInfo reads this user, so the session must already hold
        // one.
        currentUser = SessionStore.getInstance().getUser();

        photoHelper = new PhotoUtils(this);

        addImageEntity = new UserLevel.ImageUrlEntity();
        addImageEntity.setImage_url("drawable://" + R.drawable.icon_add);
    }

    @Override
    protected void setupPullRefresh() {
        super.setupPullRefresh();

        // Only pull from the start is enabled, which matches the refresh listener doing nothing on
        // pull up.
        this.pullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void initViews() {
        super.initViews();

        this.tvCommonTitle.setText("个人主页");
        this.btnCommonRight.setText("编辑");
        //加载个人中心的用户信息
        showUserInfo();

        initPopupWindow();

        // Both walls scroll horizontally. Both adapters start out over the same imageList
        // instance.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageAdapter = new LevelImageAdapter(context,imageList);
        recycle.setAdapter(imageAdapter);
        recycle.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        popAdapter = new PhotoAdapter(context,imageList,newImages,originalImages);
        popRecycle.setLayoutManager(manager1);
        popRecycle.setAdapter(popAdapter);

        // Started after the adapters exist, so wall data that comes back has adapters to update.
        loadUserLevel();
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        this.pullSv.setOnRefreshListener(new UserInfoActivity$2(this));

        this.imageAdapter.setItemClickListener(new UserInfoPhotoClickListener(this));

        this.popAdapter.setOnItemClickListener(new UserInfoPhotoSlotClickListener(this));
    }

    final void loadUserData(){
        // The user data is looked up by user name, while the level data is looked up by user id.
        ApiClient.getInstance().getUserList(context, new UserInfoHandler(handler), this.currentUser.getUserName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-null Intent is handled whatever resultCode says, so each case acts on whatever data
        // came back. The camera writes to its file and may hand back no Intent: it counts when OK.
        if (data != null || (requestCode == 11 && resultCode == RESULT_OK)) {
            switch (requestCode) {//data为传回的信息
                case 1:
                    // Case 1 is the photo picker. The default empty list means that missing data
                    // leaves the wall as it was.
                    ArrayList<String> result= new ArrayList<String>();
                    if (data != null) {
                        result = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }

                    if (!result.isEmpty()) {
                        // Removes the last entry, taken to be the add tile, before appending the
                        // picks, and puts the tile back if there is room. Example: 3 photos plus
                        // the tile make 4 entries; picking 2 gives 3+2=5, which is under 8, so the
                        // tile is added for 6. Picking 6 gives 9 and no tile.
                        imageList.remove(imageList.size() - 1);
                        for (String path : result) {
                            Logger.info(path);
                            UserLevel.ImageUrlEntity entity = new UserLevel.ImageUrlEntity();
                            entity.setImage_url(path);
                            imageList.add(entity);
                            newImages.add(entity);
                        }
                        if (imageList.size() < 8) {
                            imageList.add(addImageEntity);
                        }

                        popAdapter.updateImages(imageList,newImages,originalImages);
                    }
                    break;
                case 2:
                    Bundle bundle = data.getExtras();
                    // Case 2 replaces the session copy of the user with the "user" extra that
                    // comes back.
                    this.currentUser = (User) bundle.getSerializable("user");
                    break;
                // 相机
                case 11:
                    if (photoHelper.isSdCardMounted()) {
                        // The camera writes to a fixed file at the root of external storage; that
                        // file's Uri is passed on to cropping.
                        File file = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
                        Logger.info(file.getAbsolutePath());
                        photoHelper.cropImage(Uri.fromFile(file));
                    }
                    break;

                // 相册
                case 12:
                    if(data != null){
                        Uri uri = data.getData();
                        photoHelper.cropImage(uri);
                    }
                    break;

                // 剪切图片返回
                case 13:
                    // The cropped bitmap is saved under the avatar file name, and then
                    // uploadAvatar sends it on a background thread.
                    if(data != null){
                        // 获取返回数据
                        Bitmap bitmap = data.getParcelableExtra("data");
                        // 保存到本地
                        photoHelper.saveBitmap(bitmap, photoHelper.getAvatarFileName());
                        uploadAvatar();
                    }
                    break;
            }
        }

        // The base class sees every result after the cases here have run.
        super.onActivityResult(requestCode,resultCode,data);
    }

    final void loadUserLevel(){
        ApiClient.getInstance().getUserInfo(context, new UserLevelHandler(handler), currentUser.getUser_id());
    }

    final void showUserInfo(){

        // The same avatar fills both the page and the edit panel, with default_face as the
        // fallback image.
        ImageLoaderUtils.displayImage(currentUser.getAvatar(), this.ivAvatar, R.drawable.default_face);
        ImageLoaderUtils.displayImage(currentUser.getAvatar(), this.popIvMeHead, R.drawable.default_face);
        this.tvNickname.setText(currentUser.getNickname());
        this.etNickname.setText(currentUser.getNickname());

    }

    void updateUserLevel(UserLevel ul){
        // isSex() true is shown as male and false as female, and the gender field is set to match.
        if(ul.isSex()){
            ivGender.setImageResource(R.drawable.sex_man);
            ivMan.setSelected(true);
            ivWoman.setSelected(false);
            gender = "男";
        }else {
            ivGender.setImageResource(R.drawable.sex_woman);
            ivMan.setSelected(false);
            ivWoman.setSelected(true);
            gender = "女";
        }

        // Appending "" turns the numeric counts into strings for setText.
        this.tvSeeNumber.setText(ul.getFocus_count()+"");
        this.tvRewardNumber.setText(ul.getLike_count()+"");

        // After this line imageList refers to the list from ul, not the one the adapters were
        // built with; later adds and removes change that list.
        imageList = ul.getImage_url();

        // The empty-wall background shows only when there are no photos.
        if(imageList.size()==0)
            ivBgInfo.setVisibility(View.VISIBLE);
        else
            ivBgInfo.setVisibility(View.GONE);

        // originalImages stays its own list holding the same entity objects, so later edits to
        // imageList leave the snapshot intact.
        originalImages.clear();
        originalImages.addAll(imageList);

        this.imageAdapter.setLevelImages(imageList);
        this.popAdapter.updateImages(imageList,newImages,originalImages);


    }
    @OnClick({R.id.iv_back, R.id.tv_mine_information, R.id.tv_mine_address, R.id.tv_mine_edit, R.id.pop_iv_me_head,
            R.id.tv_quit_user, R.id.layout_calendar, R.id.tv_mine_reply, R.id.ll_all_photos, R.id.tv_mine_messages
            , R.id.ll_follow_tem, R.id.btn_common_right,R.id.dismiss,R.id.pop_iv_man,R.id.pop_iv_woman})
    @Override
    public void onClick(View v) {
        // The base handler runs first for every click.
        super.onClick(v);

        // 对于按钮的处理
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                onBackPressed();
                break;
            //编辑
            case R.id.btn_common_right:
                // The button's text decides the action: "编辑" enters edit mode, and any other text
                // saves.
                if("编辑".equals(btnCommonRight.getText().toString())){
                    editing = true;

                    this.ivBgInfo.setVisibility(View.GONE);

                    btnCommonRight.setText("完成");
                    // The tile is added only while the wall has fewer than 8 entries, so the panel
                    // holds at most 8.
                    if(imageList.size()<8)
                        imageList.add(addImageEntity);
                    this.popAdapter.updateImages(imageList, newImages, originalImages);
                    llytPop.setVisibility(View.VISIBLE);
                }else{
                    editing = false;
                    //保存用户昵称
                    saveNickname();
                    //保存用户的图片墙
                    uploadImages();
                }
                break;
            case R.id.ll_all_photos:
                // While editing, the return skips navigation; the base handler has already run.
                if(editing){
                    return ;
                }
                ForumUsersActivity.start(context,1,"");
                break;
            case R.id.tv_mine_messages:
                ForumLettersActivity.open(context);
                break;
            case R.id.ll_follow_tem:
                if(editing){
                    return ;
                }
                ForumUsersActivity.start(context, 2, "");
                break;
            //个人资料
            case R.id.tv_mine_information:
                ForumUserInfoActivity.start(context);
                break;
            case R.id.tv_mine_reply:
                ForumReplysActivity.start(context, 0);
                break;
            case R.id.tv_mine_edit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", currentUser);
                ActivityNavigator.getInstance().navigate(context, UpdateUserPswActivity.class, bundle);
                break;
            //地址
            case R.id.tv_mine_address:
                // 收货地址
                UserAddressManagerActivity.start(context, false);
                break;
            //退出
            case R.id.tv_quit_user:
                // 退出用户
                showLogoutDialog();
                break;
            //日记
            case R.id.layout_calendar:
                ActivityNavigator.getInstance().navigate(context, CalendarActivity.class);
                break;
            case R.id.pop_iv_me_head:
                showPopupWindow();
                break;
            case R.id.pop_iv_woman:
                ivMan.setSelected(false);
                ivWoman.setSelected(true);
                gender="女";
                break;
            case R.id.pop_iv_man:
                ivMan.setSelected(true);
                ivWoman.setSelected(false);
                gender="男";
                break;
            case R.id.dismiss:

                // Drops the last item, taken to be the add tile, and this session's picks, then the
                // wall view goes back to the server snapshot.
                imageList.remove(imageList.size()-1);
                // Removes every entry equal to one picked in this session, so only the loaded
                // photos are left.
                imageList.removeAll(newImages);
                newImages.clear();

                if(imageList.size()==0)
                    ivBgInfo.setVisibility(View.VISIBLE);
                else
                    ivBgInfo.setVisibility(View.GONE);

                // The main wall goes back to the snapshot, and the panel closes with the button
                // text reset.
                this.imageAdapter.setLevelImages(originalImages);
                llytPop.setVisibility(View.GONE);
                btnCommonRight.setText("编辑");
                editing = false;
                break;
            // This id and the three below belong to the popup views wired in initPopupWindow.
            // Tapping the backdrop just closes the popup.
            case R.id.pop_layout:
                dismissPopupWindow();

                break;
            case R.id.pop_btn_camera:
                dismissPopupWindow();
                photoHelper.takePhoto();
                break;
            case R.id.pop_btn_pick:
                dismissPopupWindow();
                photoHelper.pickImage();
                break;
            case R.id.pop_btn_cancel:
                dismissPopupWindow();
                break;
        }
    }

    void saveNickname(){

        // The current field text and gender are sent even if neither has changed; gender is "" if
        // it was never set.
        ApiClient.getInstance().updateProfile(context,new DataResultHandler(handler),etNickname.getText().toString(),gender);
    }

    private void uploadImages(){

        // Logs how many entries the adapter reports before choosing between the two paths below.
        newImages = popAdapter.getUserImages();
        Logger.debug("imagesNew"+newImages.size());

        //如果所有的图片都没有改变
        if(newImages.size()==0){
            // 取消编辑
            btnCommonRight.setText("编辑");
            editing = false;
            // 移除添加图标
            if(imageList!=null&&imageList.size()!=0)
                imageList.remove(imageList.size()-1);
            if(imageList.size()==0){
                ivBgInfo.setVisibility(View.VISIBLE);
            }
            // 恢复原来的图片
            imageAdapter.setLevelImages(originalImages);
            llytPop.setVisibility(View.GONE);
            return;

        }else
            uploadPaths.clear();


        // The loading indicator is shown before the images are decoded and saved.
        showLoading();


        // Each new image is decoded, saved again under its base name, and its saved path is
        // collected. Any exception is printed and that image is skipped, so uploadPaths can be
        // shorter than newImages.
        for(int i=0;i<newImages.size();i++){

            try {
                String path = newImages.get(i).getImage_url();

                Bitmap bitmap = BitmapLoader.decodeSampled(path);

                // Example: "/a/b/IMG_1.jpg" gives the name "IMG_1" and the upload path
                // BitmapSaver.directory + "IMG_1.JPEG". A path with no "." after its last "/"
                // makes substring throw, so that image is skipped.
                int begin = path.lastIndexOf("/");
                int last = path.lastIndexOf(".");
                String name = path.substring(begin+1,last);
                // 保存图片
                BitmapSaver.save(bitmap,name+"");
                // 添加上传图片文件
                uploadPaths.add(BitmapSaver.directory+name+ ".JPEG");

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        Logger.debug("paths"+uploadPaths.size());

        // All collected files go in one request under the form field "files", tagged with the user
        // id.
        ApiClient.getInstance().uploadUserImages(context,uploadCallback,uploadPaths, "files", currentUser.getUser_id());

    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        // The view and the window are created only once; the lookups and listeners below run again
        // on every call.
        if (popupWindow == null) {
            // 获取自定义视图
            popupView = View.inflate(this, R.layout.popupwindow_main, null);
            // 创建PopupWindow
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        popupLayout = (RelativeLayout) popupView.findViewById(R.id.pop_layout);
        popCameraButton = (Button) popupView.findViewById(R.id.pop_btn_camera);
        popAlbumButton = (Button) popupView.findViewById(R.id.pop_btn_pick);
        popCancelButton = (Button) popupView.findViewById(R.id.pop_btn_cancel);
        //点击事件
        popCameraButton.setOnClickListener(this);
        popAlbumButton.setOnClickListener(this);
        popCancelButton.setOnClickListener(this);
        popupLayout.setOnClickListener(this);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // "#77000000" is black with alpha 0x77, a semi-transparent backdrop behind the buttons.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#77000000"));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.popMenuAnimation);

    }

    /**
     * 弹出PopupWindow
     */
    private void showPopupWindow() {
        // The popup is full screen and is shown at the bottom of its anchor view with no offset.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏PopupWindow
     */
    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showLogoutDialog(){
        // A new dialog is built on every call, and its click listeners are attached after it is
        // shown.
        logoutDialog = new ConfirmDialog(this,"退出登录","确定退出？退出后将清空用户数据！");
        logoutDialog.messageView.setTextSize(14);
        logoutDialog.show();
        logoutDialog.confirmButton.setOnClickListener(new UserInfoConfirmClickListener(this));
        logoutDialog.cancelButton.setOnClickListener(new UserInfoDismissClickListener(this));
    }

    final void logoutChat() {

        // Touching outside does not close this progress dialog; it is handed to LogoutCallback
        // along with this activity.
        final ProgressDialog pd = new ProgressDialog(this);
        String st = getResources().getString(R.string.Are_logged_out);
        pd.setMessage(st);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        ChatManager.getInstance().logout2(true, new LogoutCallback(this, pd));

    }

    private void uploadAvatar(){
       // The avatar upload runs on its own thread, started from the crop result.
       new AvatarUploadThread(this).start();
    }
}
