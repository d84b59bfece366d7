/*
 * Shows the signed-in user's profile page and lets the user edit it. Profile data is loaded
 * through NoteManager's service, and the callbacks post their results to a ProfileHandler; the
 * header is filled from a UserLevel and then from the user cached in AppCache. The action-bar
 * button toggles edit mode. Entering edit mode appends an "add" tile to allImages. Leaving it
 * sends the nickname and gender, then re-encodes newly picked photos as JPEG and uploads them.
 * Avatar changes go through PhotoHelper's capture or pick step, then a crop step, and end in a
 * background upload thread.
 */
package com.welnotro.xingduoduo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.logger.Logger;
import com.prirara.cube.widget.buttons.UIButton;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.adapter.ImageGridAdapter;
import com.welnotro.xingduoduo.adapter.OldImageAdapter;
import com.welnotro.xingduoduo.app.AppCache;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.callback.LoadUserCallback;
import com.welnotro.xingduoduo.callback.NicknameUpdateResponse;
import com.welnotro.xingduoduo.callback.UserListCallback;
import com.welnotro.xingduoduo.model.ActionValue;
import com.welnotro.xingduoduo.model.ImageEntity;
import com.welnotro.xingduoduo.model.User;
import com.welnotro.xingduoduo.model.UserLevel;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.net.CouponCallback;
import com.welnotro.xingduoduo.note.activity.CalendarActivity;
import com.welnotro.xingduoduo.note.manager.NoteManager;
import com.welnotro.xingduoduo.note.utils.ActivityTransitions;
import com.welnotro.xingduoduo.ui.base.BaseSwipeBackActivity;
import com.welnotro.xingduoduo.util.PhotoHelper;
import com.welnotro.xingduoduo.util.UploadManager;
import com.welnotro.xingduoduo.util.image.BitmapLoader;
import com.welnotro.xingduoduo.view.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonHomePageActivity extends BaseSwipeBackActivity implements
		View.OnClickListener {

	@ViewInject(R.id.action_bar_title)
	private TextView titleText;
	private Button cameraButton;
	private Button galleryButton;
	private Button cancelPhotoButton;
	private RelativeLayout photoMenuLayout;
	private RelativeLayout albumMenuLayout;
	private Button localAlbumButton;
	private Button cameraFromAlbumButton;
	private Button cancelAlbumButton;
	@ViewInject(R.id.action_bar_btn)
	UIButton editButton;
	@ViewInject(R.id.btn_upload_avatar)
	private RoundedImageView avatarImage;// 首页头像
	@ViewInject(R.id.iv_user_large_avatar)
	private RoundedImageView largeAvatarImage;
	@ViewInject(R.id.iv_gender)
	ImageView genderIcon;
	EditText nicknameEdit;
	@ViewInject(R.id.tv_nickname)
	TextView nicknameText;

	@ViewInject(R.id.tv_focus_count)
	private TextView focusCountText;
	@ViewInject(R.id.tv_like_count)
	private TextView likeCountText;
	private PopupWindow photoPopup;
	private View photoPopupView;
	private PopupWindow albumPopup;
	private View albumPopupView;
	private PhotoHelper photoHelper;
	@ViewInject(R.id.ll_loading)
	LinearLayout uploadLayout;

	/**
	 * Marker entry shown as the "add photo" tile while editing. It is removed both by identity
	 * (remove(addButtonImage)) and by position (remove(size() - 1)), so code that adds images must
	 * keep it as the last entry.
	 */
	ImageEntity addButtonImage;
	private ImageView maleIcon;
	private ImageView femaleIcon;
	/**
	 * Where the camera writes its picture; set by openCamera and read when request 10050 returns.
	 */
	private Uri cameraImageUri;

	private String userId;
	/**
	 * Last bitmap decoded in uploadImages; only this last one is recycled, in onDestroy.
	 */
	private Bitmap bitmap;

	Activity activity;

	/**
	 * Receives the results of the loadUser, getUserList and updateNickname callbacks, which are
	 * all constructed with this handler.
	 */
	Handler handler = new ProfileHandler(this);
	String nickname;
	CouponCallback uploadCallback = new UploadResultCallback(this);
	@ViewInject(R.id.scrollview)
	PullToRefreshScrollView refreshScrollView;
	@ViewInject(R.id.recycler_view)
	RecyclerView recyclerView;
	@ViewInject(R.id.ll_head)
	LinearLayout headerLayout;
	@ViewInject(R.id.iv_user_placeholder)
	ImageView placeholderView;

	/**
	 * allImages is what the photo grid shows, add tile included; newImages holds photos picked in
	 * this session; oldImages is what the non-editing adapter is reset to.
	 */
	ArrayList<ImageEntity> allImages = new ArrayList<ImageEntity>();
	ArrayList<ImageEntity> oldImages = new ArrayList<ImageEntity>();
	ArrayList<ImageEntity> newImages = new ArrayList<ImageEntity>();

	/**
	 * Absolute paths of the re-encoded JPEG files for one upload; cleared at the start of each
	 * upload.
	 */
	private List<String> imagePaths = new ArrayList<String>();

	/**
	 * While true, the "liked" lists do not open, and a 10041 result gets the add tile appended.
	 */
	boolean isEditing = false;
	ImageGridAdapter imageGridAdapter;
	OldImageAdapter oldImageAdapter;
	LinearLayout photoEditLayout;
	private View clearImagesView;
	private LinearLayout genderLayout;
	RecyclerView imageRecyclerView;

	private boolean isFirstLoad = true;
	ConfirmDialog logoutDialog;// 退出弹窗
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions displayOptions;
	String gender;
	ActionValue<UserLevel> userLevelAction;
	ActionValue actionValue;
	private User currentUser;

	/**
	 * The result arrives through LoadUserCallback on handler. The same call serves the first load
	 * from initData and each pull-to-refresh.
	 */
	final void loadProfile() {
		NoteManager.getInstance().getService()
				.loadUser(activity, new LoadUserCallback(handler), "");
	}

	/**
	 * sex true maps to male. The gender string set here is the value saveNickname sends unless the
	 * user taps the other gender. The final refreshUserInfo call lets the cached user's avatar and
	 * nickname overwrite what was just set.
	 */
	private void bindUserLevel(UserLevel user) {
		nicknameText.setText(user.getNickname());
		if (user.isSex()) {
			gender = "男";
			genderIcon.setImageResource(R.drawable.male_icon);
			maleIcon.setSelected(true);
			femaleIcon.setSelected(false);
		} else {
			gender = "女";
			genderIcon.setImageResource(R.drawable.female_icon);
			maleIcon.setSelected(false);
			femaleIcon.setSelected(true);
		}
		focusCountText.setText(user.getFocus_count() + "");
		likeCountText.setText(user.getLike_count() + "");
		imageLoader.displayImage(user.getAvatar(), avatarImage, displayOptions);
		nicknameEdit.setText(user.getNickname());
		imageLoader.displayImage(user.getAvatar(), largeAvatarImage,
				displayOptions);

		refreshUserInfo();
	}

	/**
	 * Requires AppCache to hold a current user, otherwise getAvatar dereferences null. When the
	 * avatar is null, only the small avatar falls back to the default drawable; the large one
	 * keeps its previous image.
	 */
	final void refreshUserInfo() {

		currentUser = AppCache.getInstance().getCurrentUser();
		if (currentUser.getAvatar() != null) {
			imageLoader.displayImage(currentUser.getAvatar(), avatarImage,
					displayOptions);
			imageLoader.displayImage(currentUser.getAvatar(), largeAvatarImage,
					displayOptions);
		} else {
			avatarImage.setImageResource(R.drawable.icon_user_default_avatar);
		}
		nicknameText.setText(currentUser.getNickname());

	}

	/**
	 * Depends on currentUser having been set by onResume or refreshUserInfo before it is called.
	 */
	public void loadUserList() {

		ApiClient.getInstance().getUserList(activity,
				new UserListCallback(handler),
				"/member!UserList.action?", currentUser.getUserName());

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_homepage);
		// Injection must run before initData, which already uses the injected editButton,
		// titleText and refreshScrollView.
		ViewUtils.inject(this);
		initData();
		// initViews fills maleIcon, femaleIcon and nicknameEdit, which bindUserLevel writes to
		// when the profile result is handled.
		initViews();
		initUi();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending handler messages so that callbacks arriving after destruction do not
		// update views of a finished activity.
		handler.removeCallbacksAndMessages(null);
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	@Override
	protected void initData() {
		activity = this;
		Logger.info(new Gson().toJson(AppCache.getInstance().getCurrentUser()));
		editButton.setVisibility(View.VISIBLE);
		titleText.setText("个人主页");
		refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshScrollView
				.setOnRefreshListener(new OnRefreshListener<ScrollView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {

						loadProfile();

					}
				});

		// Images are cached on disk only, not in memory, and are not scaled; one drawable serves
		// both the empty-URI case and the failure case.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(2130838081)
				.showImageOnFail(2130838081)
				.cacheInMemory(false).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.NONE).build();

		photoHelper = new PhotoHelper(this);
		addButtonImage = new ImageEntity();
		addButtonImage.setPath("drawable://" + R.drawable.ic_add_pic_pressed);
		loadProfile();
	}

	@Override
	protected void initViews() {
		// These views are not covered by @ViewInject fields, so they are looked up by id after
		// injection.
		imageRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_old_images);
		photoEditLayout = (LinearLayout) findViewById(R.id.layout_photo_list);
		largeAvatarImage = (RoundedImageView) findViewById(R.id.iv_user_large_avatar);
		genderLayout = (LinearLayout) findViewById(R.id.ll_female);
		genderLayout = (LinearLayout) findViewById(R.id.ll_male);
		maleIcon = (ImageView) findViewById(R.id.ib_male);
		femaleIcon = (ImageView) findViewById(R.id.ib_female);
		nicknameEdit = (EditText) findViewById(R.id.ib_user_nickname);
		clearImagesView = findViewById(R.id.ib_clear_images);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		// A LayoutManager cannot be attached to two RecyclerViews, so the second list gets a fresh
		// instance with the same horizontal orientation.
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		imageRecyclerView.setLayoutManager(layoutManager);
		editButton.setText("编辑");
	}

	@Override
	protected void initUi() {

	}

	@Override
	protected void bindListeners() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// userId is refreshed on each resume while logged in; getUploadUrl sends it with the
		// avatar file.
		if (MyApplication.getInstance().isLoggedIn()) {
			currentUser = AppCache.getInstance().getCurrentUser();
			userId = currentUser.getUserId();
		}
	}

	/**
	 * The popup and its view are built once and reused; the buttons are looked up and wired again
	 * on each show. The full-screen root layout also routes to onClick, so a tap on the dimmed
	 * area closes the menu.
	 */
	private void showPhotoMenu(View v) {
		if (photoPopup == null) {
			photoPopupView = View.inflate(this, R.layout.popup_camera_photo,
					null);
			photoPopup = new PopupWindow(photoPopupView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
		photoMenuLayout = (RelativeLayout) photoPopupView
				.findViewById(R.id.rl_camera_photo_menu);
		cameraButton = (Button) photoPopupView.findViewById(R.id.ib_camera);
		galleryButton = (Button) photoPopupView.findViewById(R.id.ib_album);
		cancelPhotoButton = (Button) photoPopupView
				.findViewById(R.id.ib_cancel_photo_menu);
		cameraButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);
		cancelPhotoButton.setOnClickListener(this);
		photoMenuLayout.setOnClickListener(this);
		// Being focusable and touchable outside, together with a background drawable, lets the
		// popup close when the user touches outside it or presses back.
		photoPopup.setFocusable(true);
		photoPopup.setOutsideTouchable(true);
		ColorDrawable drawable = new ColorDrawable(
				Color.parseColor("#77000000"));
		photoPopup.setBackgroundDrawable(drawable);
		photoPopup.setAnimationStyle(R.style.popwindow_camera_photo_anim_style);
		photoPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Same pattern as showPhotoMenu, for the album menu whose buttons open LocalAlbumActivity or
	 * the camera.
	 */
	final void showAlbumMenu(View v) {
		if (albumPopup == null) {
			albumPopupView = View.inflate(this, R.layout.popup_album, null);
			albumPopup = new PopupWindow(albumPopupView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
		albumMenuLayout = (RelativeLayout) albumPopupView
				.findViewById(R.id.rl_album_layout);
		localAlbumButton = (Button) albumPopupView
				.findViewById(R.id.ib_local_album);
		cameraFromAlbumButton = (Button) albumPopupView
				.findViewById(R.id.ib_camera_from_album);
		cancelAlbumButton = (Button) albumPopupView
				.findViewById(R.id.ib_cancel_album);
		localAlbumButton.setOnClickListener(this);
		cameraFromAlbumButton.setOnClickListener(this);
		cancelAlbumButton.setOnClickListener(this);
		albumMenuLayout.setOnClickListener(this);
		albumPopup.setFocusable(true);
		albumPopup.setOutsideTouchable(true);
		ColorDrawable drawable = new ColorDrawable(
				Color.parseColor("#77000000"));
		albumPopup.setBackgroundDrawable(drawable);
		albumPopup.setAnimationStyle(R.style.popwindow_camera_photo_anim_style);
		albumPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	private void dismissPhotoMenu() {
		if (photoPopup != null) {
			photoPopup.dismiss();
		}
	}

	private void dismissAlbumMenu() {
		if (albumPopup != null) {
			albumPopup.dismiss();
		}
	}

	@Override
	@OnClick({ R.id.ib_left, R.id.ib_bbs_favorite,
			R.id.ib_user_address_manager, R.id.ib_update_psw,
			R.id.iv_user_large_avatar, R.id.ib_logout, R.id.rb_footprint,
			R.id.rb_bbs_reply, R.id.rl_camera_photo_menu, R.id.rb_imme,
			R.id.rb_letter, R.id.rb_fans, R.id.action_bar_btn,
			R.id.ib_coupons, R.id.ib_clear_images, R.id.ll_male,
			R.id.ll_female })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_left:
			onBackPressed();
			break;
		case R.id.action_bar_btn:
			// The button's label holds the mode: any label other than the edit label means edit
			// mode is being left, so the changes are saved.
			if (!"编辑".equals(editButton.getText())) {
				isEditing = false;
				saveNickname();
				uploadImages();

			} else {
				isEditing = true;
				placeholderView.setVisibility(View.GONE);
				editButton.setText("完成");
				// The add tile appears only while there are fewer than 8 entries. For example, 5
				// photos become 6 entries; 8 photos get no tile.
				if (allImages.size() < 8) {
					allImages.add(addButtonImage);
				}
				imageGridAdapter.updateImages(allImages, newImages, oldImages);
				photoEditLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.ib_user_address_manager:
			Bundle bundle;
			Intent intent = new Intent(activity, UserAddressManagerActivity.class);
			bundle = new Bundle();
			bundle.putSerializable("inFlag", false);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.ib_update_psw:
			Intent intent1 = new Intent(this, UpdateUserPswActivity.class);
			bundle = new Bundle();
			bundle.putSerializable("user", currentUser);
			intent1.putExtras(bundle);
			startActivity(intent1);
			break;
		case R.id.ib_bbs_favorite:
			intent = new Intent(activity, BBSUserInfoActivity.class);
			startActivity(intent);
			break;
		case R.id.rb_letter:
			intent = new Intent(this, LetterListActivity.class);
			startActivity(intent);
			break;
		case R.id.rb_footprint:
			intent = new Intent(activity, CalendarActivity.class);
			startActivity(intent);
			break;
		case R.id.rb_bbs_reply:// 我的跟帖
			intent = new Intent(activity, MyPostReplyActivity.class);
			intent.putExtra("index", 0);
			startActivityForResult(intent, 8);
			break;
		case R.id.rb_imme:// 我喜欢的
			intent = new Intent(activity, LoveMeActivity.class);
			intent.putExtra("type", 1);
			if (!isEditing) {
				startActivity(intent);
			}
			break;
		case R.id.rb_fans:// 喜欢我的
			intent = new Intent(activity, LoveMeActivity.class);
			intent.putExtra("type", 3);
			if (!isEditing) {
				startActivity(intent);
			}
			break;
		case R.id.ib_coupons:
			intent = new Intent(activity, CouponsActivity.class);
			intent.putExtra("isCoupon", false);
			startActivity(intent);
			break;
		case R.id.ib_logout:
			showLogoutDialog();
			break;
		case R.id.iv_user_large_avatar:
			showPhotoMenu(avatarImage);
			break;
		case R.id.rl_camera_photo_menu:
			dismissPhotoMenu();
			break;
		case R.id.ib_camera:
			dismissPhotoMenu();
			photoHelper.takePhoto();
			break;
		case R.id.ib_album:
			dismissPhotoMenu();
			photoHelper.pickPhoto();
			break;
		case R.id.rl_album_layout:
			dismissAlbumMenu();
			break;
		case R.id.ib_local_album:
			Intent albumIntent = new Intent();
			albumIntent.setClass(PersonHomePageActivity.this,
					LocalAlbumActivity.class);
			// The limit counts the add tile as an entry. With 3 photos plus the tile (4 entries),
			// 9 − 4 = 5 more may be picked, which reaches the cap of 8 photos.
			albumIntent.putExtra("maxImageCount", (9 - allImages.size()));
			startActivityForResult(albumIntent, 10051);
			dismissAlbumMenu();
			break;
		case R.id.ib_camera_from_album:
			openCamera();
			dismissAlbumMenu();
			break;
		case R.id.ib_cancel_album:
			dismissAlbumMenu();
			break;
		case R.id.ib_clear_images:
			// Leaves edit mode without uploading: drops the add tile, shows the placeholder only
			// if nothing is left, and resets the list to oldImages.
			allImages.remove(addButtonImage);
			Logger.debug("oldImages" + oldImages.size());
			if (allImages.size() == 0) {
				placeholderView.setVisibility(View.VISIBLE);
			} else {
				placeholderView.setVisibility(View.GONE);
			}
			oldImageAdapter.setImages(oldImages);
			photoEditLayout.setVisibility(View.GONE);
			editButton.setText("编辑");
			isEditing = false;
			break;
		case R.id.ib_cancel_photo_menu:
			dismissPhotoMenu();
			break;
		// The gender taps only change the icons and the gender field; the choice is sent the next
		// time saveNickname runs.
		case R.id.ll_female:
			maleIcon.setSelected(false);
			femaleIcon.setSelected(true);
			gender = "女";
			break;
		case R.id.ll_male:
			maleIcon.setSelected(true);
			femaleIcon.setSelected(false);
			gender = "男";
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handled before the null check on data, because a camera started with EXTRA_OUTPUT may
		// return no intent; the picture is read from cameraImageUri instead.
		if (requestCode == 10050
				&& resultCode == MyPostEditActivity.RESULT_OK) {
			// Removes the trailing add tile so the new photo goes before it; the tile is added
			// back only if the count stays under 8.
			allImages.remove(allImages.size() - 1);
			ImageEntity imageEntity = new ImageEntity();
			imageEntity.setPath(cameraImageUri.toString());
			allImages.add(imageEntity);

			if (allImages.size() < 8) {
				allImages.add(addButtonImage);
			}
			newImages.add(imageEntity);
			imageGridAdapter.updateImages(allImages, newImages, oldImages);
		}
		if (data != null) {
			switch (requestCode) {
			// Requests 12, 11 and 13 form the avatar chain: a picked (12) or captured (11) picture
			// is sent to cropping, and the cropped bitmap (13) is saved and uploaded.
			case 12:
				if (data != null) {
					Uri uri = data.getData();
					photoHelper.cropPhoto(uri);// 裁剪图片
				}
				break;
			case 13:
				if (data != null) {
					Bitmap bitmap = data.getParcelableExtra("data");
					photoHelper.saveBitmap(bitmap,
							photoHelper.getPhotoFileName());// 保存裁剪图片到SD
					uploadAvatar();
				}
				break;
			case 11:// 拍照完成回调
				if (photoHelper.isStorageAvailable()) {
					// A captured avatar is read from temp_photo.jpg in external storage, and only
					// when storage is available.
					File file = new File(Environment
							.getExternalStorageDirectory(),
							"temp_photo.jpg");
					photoHelper.cropPhoto(Uri.fromFile(file));// 裁剪图片
				}
				break;
			case 10041:
				// Replaces the whole grid list with the one returned under "datas", adding the add
				// tile back only while editing.
				allImages.clear();
				allImages = (ArrayList<ImageEntity>) data
						.getSerializableExtra("datas");
				Logger.debug("images" + oldImages.size() + "oldImages"
						+ oldImages.size());
				if (isEditing && allImages.size() < 8) {
					allImages.add(addButtonImage);
				}
				break;
			case 10051:
				// 從相冊返回
				if (resultCode == RESULT_OK) {
					List<String> paths = data.getExtras().getStringArrayList(
							"imagesPath");
					// Drops the add tile, appends each returned path to both the grid list and
					// newImages, then restores the tile if there is still room.
					allImages.remove(allImages.size() - 1);
					for (String path : paths) {
						ImageEntity imageEntity = new ImageEntity();
						imageEntity.setPath(path);
						allImages.add(imageEntity);
						newImages.add(imageEntity);
					}
					if (allImages.size() < 8) {
						allImages.add(addButtonImage);
					}

					imageGridAdapter.updateImages(allImages, newImages,
							oldImages);
				}
			default:
				break;
			case 2:
				// The called screen returns an updated User under "user", and it replaces
				// currentUser.
				currentUser = (User) data.getExtras().getSerializable(
						"user");
				break;
			}

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	public void openCamera() {
		// Capture needs mounted external storage because the output file comes from
		// ActivityTransitions.createImageUri; the result returns as request 10050.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent(
					android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			cameraImageUri = ActivityTransitions.createImageUri(1);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
			startActivityForResult(intent, 10050);
		} else {
			Toast.makeText(activity, "SD卡不存在", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 头像上传
	 */
	protected void uploadAvatar() {
		// The avatar upload runs on AvatarUploadThread, which is given this activity, instead of
		// on the UI thread.
		new AvatarUploadThread(this).start();
	}

	/**
	 * Uploads the cropped avatar saved at PhotoHelper's directory plus file name, as field
	 * "myFile", with userId under "usernameIdhead". It returns whatever UploadManager.uploadFile
	 * returns.
	 */
	protected String getUploadUrl() {

		ArrayList<String> data = new ArrayList<String>();
		Map<String, String> params = new HashMap<String, String>();
		String filePath;
		data.add("usernameIdhead");
		params.put("usernameIdhead", userId);
		data.add(photoHelper.getPhotoDir() + photoHelper.getPhotoFileName());
		filePath = photoHelper.getPhotoDir() + photoHelper.getPhotoFileName();
		String url = UploadManager.getInstance().uploadFile(
				"http://www.api.example/shopxx/shop/member!fileUpload.action?",
				"myFile", filePath, "usernameIdhead", userId);
		return url;
	}

	private void showLogoutDialog() {
		logoutDialog = new ConfirmDialog(this, "退出登录", "确定退出？退出后将清空用户数据！");
		logoutDialog.messageText.setTextSize(14);
		// The confirm and cancel listeners are attached after show(), through the dialog's public
		// button fields.
		logoutDialog.show();
		logoutDialog.confirmButton.setOnClickListener(new LogoutConfirmListener(this));
		logoutDialog.cancelButton.setOnClickListener(new LogoutCancelListener(this));
	}

	/**
	 * Sends the edited nickname with the current gender string; the reply goes to handler through
	 * NicknameUpdateResponse.
	 */
	private void saveNickname() {
		nickname = nicknameEdit.getText().toString();
		NoteManager
				.getInstance()
				.getService()

				.updateNickname(activity,
						new NicknameUpdateResponse(handler),
						nicknameEdit.getText().toString(), gender);
	}

	private void uploadImages() {
		// The adapter's list replaces newImages, so the upload covers whatever the grid adapter
		// reports as new.
		newImages = imageGridAdapter.getImages();
		Logger.debug("newImages" + newImages.size());
		// With nothing new to upload, edit mode ends locally, just as with the clear button.
		if (newImages.size() != 0) {
			imagePaths.clear();
			uploadLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < newImages.size(); i++) {
				try {
					// 去掉路径的协议前缀
					String path = newImages.get(i).getPath()
							.substring(newImages.get(i).getPath().indexOf(":") + 3,
									newImages.get(i).getPath().length());
					// The name keeps the part between the last "/" and the last ".", with ".JPEG"
					// added, so "/sdcard/a/b.png" becomes "b.JPEG".
					String name = path
							.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."))
							+ ".JPEG";
					bitmap = BitmapLoader.loadBitmap(path);
					String savePath = Environment.getExternalStorageDirectory()
							+ "/formats/";
					File folder = new File(savePath);
					File file = new File(savePath + name);
					if (!folder.exists()) {
						folder.mkdirs();
					}
					if (!file.exists()) {
						file.createNewFile();
					}
					FileOutputStream fos;
					fos = new FileOutputStream(file);
					try {
						// Each image is re-encoded as JPEG at quality 90; the finally block closes
						// the stream even if compress or flush throws.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
						fos.flush();
					} finally {
						fos.close();
					}
					imagePaths.add(file.getAbsolutePath());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Logger.debug("paths" + imagePaths.size());
			// Sends every converted file under the field "files" with the cached user's id; the
			// result goes to uploadCallback.
			NoteManager
					.getInstance()
					.getService()

					.uploadFiles(
							activity,
							uploadCallback,
							imagePaths,
							"files",
							AppCache.getInstance().getCurrentUser().getUser_id());
		} else {
			editButton.setText("编辑");
			isEditing = false;
			allImages.remove(addButtonImage);
			if (allImages.size() == 0) {
				placeholderView.setVisibility(View.VISIBLE);
			}
			oldImageAdapter.setImages(oldImages);
			photoEditLayout.setVisibility(View.GONE);
		}
	}
}
