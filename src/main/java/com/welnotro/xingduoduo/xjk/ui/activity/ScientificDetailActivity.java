/*
 * Shows one knowledge article, with a header above a pull-to-refresh list of its comments, and
 * lets the user comment, praise, share, reload or open free consultation. The article id comes
 * from the "id" intent extra. initView builds the header and list, and loadData attaches the
 * adapter and sends the detail, share-URL and first comment-page requests. Detail, comment, praise
 * and comment-post results come back through detailHandler, while the share URL comes back through
 * a callback bound to the activity itself. Sharing works only once itemDetail has been set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.OnRefreshListener2;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshBase;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.rey.material.app.BottomSheetDialog;
import com.umeng.socialize.UMShareAPI;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.utils.share.ShareContent;
import com.welnotro.xingduoduo.utils.share.UmengShareUtil;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.adapter.ScientificCommentAdapter;
import com.welnotro.xingduoduo.xjk.bean.ScienceItemDetail;
import com.welnotro.xingduoduo.xjk.bean.ScienceItemDetail.ScienceItemDetailEntity;
import com.welnotro.xingduoduo.xjk.bean.ScientificComment;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ActionValueCallback;
import com.welnotro.xingduoduo.xjk.response.ScienceItemDetailHandler;
import com.welnotro.xingduoduo.xjk.response.ScientificCommentHandler;
import com.welnotro.xingduoduo.xjk.response.ScientificPraiseHandler;

import java.util.ArrayList;
import java.util.List;

public class ScientificDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.btn_reply)
    Button btn_reply;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.my_listview)
    PullToRefreshListView my_listview;
    @Bind(R.id.mStateView)
    StateView mStateView;
    @Bind(R.id.et_reply)
    EditText et_reply;
    /**
     * The inner ListView of my_listview. It is set in initView and then receives the header there
     * and the adapter in loadData.
     */
    ListView listView ;

    /**
     * Passed to the adapter in loadData as the list of comments to show.
     */
    List<ScientificComment> comments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scientific_detail;
    }

    private boolean enabled = true;

    TextView headerTitle;
    TextView summary;
    ImageView headerImage;
    TextView headerTag;
    TextView sourceText;
    TextView collectButton;
    private TextView consultButton;

    ScienceItemDetailEntity entity;

    private String detailId;
    Animation enterAnimation;
    private ScaleAnimation pulseAnimation;

    ScientificCommentAdapter listAdapter;

    /**
     * page is the 1-based comment page last requested. refreshing is true after a pull-down and
     * false after a load-more.
     */
    int page = 1;
    boolean refreshing = true;

    /**
     * Every request in this class that is given detailHandler reports back through it, so its
     * messages can arrive after the user leaves the screen.
     */
    Handler detailHandler = new ScientificDetailHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so late network results do not
        // reach views after the activity is destroyed.
        detailHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {
        context = this;
        // This is null if the caller omitted the extra, and it is then passed as-is to every
        // request.
        detailId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        super.initView();

        title.setText("知识详情");

        enterAnimation = AnimationUtils.loadAnimation(context,R.anim.flash_in);

        // Scales from 1x to 1.2x on both axes around the view's center. Pivot type 1 is
        // Animation.RELATIVE_TO_SELF with value 0.5, so a 100px-wide view grows to 120px, 10px on
        // each side.
        pulseAnimation = new ScaleAnimation(1,1.2f,1,1.2f,1, 0.5f,1, 0.5f);
        pulseAnimation.setDuration(500);

        // The header is inflated without a parent, so the list can take it. The fields below come
        // from the header, not from the activity layout.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_scientific_detail,null);
        headerTitle = (TextView)headerView.findViewById(R.id.header_title);
        summary = (TextView)headerView.findViewById(R.id.content);
        headerImage = (ImageView)headerView.findViewById(R.id.header_image);
        headerTag = (TextView)headerView.findViewById(R.id.header_tag);
        collectButton = (TextView)headerView.findViewById(R.id.header_button);
        consultButton = (TextView)headerView.findViewById(R.id.header_button2);
        sourceText = (TextView)headerView.findViewById(R.id.header_source);

        // BOTH enables pull-down refresh and pull-up load-more, which reach the two callbacks
        // registered in bindListeners.
        my_listview.setMode(PullToRefreshBase.Mode.BOTH);

        listView = my_listview.getRefreshableView();
        // The header is added before loadData calls setAdapter, because older Android versions
        // reject addHeaderView after an adapter is set.
        listView.addHeaderView(headerView);

        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.share);
    }

    @Override
    protected void loadData() {
        // This depends on initView having created sourceText. At this point the label still holds
        // the header layout's initial text, since the detail request is only sent below.
        if(sourceText.getText().toString().length()>4){
            sourceText.setTextSize(12);
        }
        listAdapter = new ScientificCommentAdapter(context,comments);
        listView.setAdapter(listAdapter);
        // The detail and the first comment page are requested together, and their results arrive
        // independently.
        requestDetail(detailId);
        loadComments(1);
    }

    @Override
    protected void bindListeners() {
        share.setOnClickListener(this);
        back.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        consultButton.setOnClickListener(this);

        my_listview.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts over from page 1.
                page = 1;
                refreshing = true;
                loadComments(page);
            }
            @Override
            public void onLoadMore(PullToRefreshBase<ListView> refreshView) {
                // Each pull-up asks for the page after the last one requested.
                page++;
                refreshing = false;
                loadComments(page);
            }
        });
    }

    /**
     * Hides the soft keyboard for the window v is attached to. v must be attached, because the
     * window token comes from it.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0) ;
    }

    /**
     * Back and share get a listener from the generated binder and again in bindListeners. A view
     * holds only one click listener, so the later setOnClickListener call replaces the earlier
     * one.
     */
    @OnClick({R.id.back, R.id.btn_reply, R.id.btn_reload, R.id.share})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                this.showShareDialog();
                break;
            case R.id.btn_reload:
                // Shows the loading state and repeats the two requests that loadData makes. page
                // is not reset here, so a later load-more continues from its old value.
                mStateView.setCurrentState(StateView.STATE_LOADING);
                requestDetail(detailId);
                loadComments(1);
                break;
            case R.id.btn_reply:
                if(MyApplication.getInstance().isLoggedIn()){
                    // Disabling the button stops a second tap from sending the same comment again.
                    // The text is sent exactly as typed, including when it is empty.
                    btn_reply.setEnabled(false);
                    AppServices.getInstance().getRequestManager().commentOnArticle(new ActionValueCallback(detailHandler),detailId,et_reply.getText().toString());
                }else{
                    // A user who is not logged in is sent to the login screen, and no comment is
                    // sent.
                    Intent intent = new Intent(context,UserLoginActivity.class);
                    startActivity(intent);
                }
                break;
            // header_button is collectButton, and it praises the article. It reaches this switch
            // only through bindListeners, because it is not in the @OnClick list.
            case R.id.header_button:
                if(MyApplication.getInstance().isLoggedIn()){
                    AppServices.getInstance().getRequestManager().praiseArticle(new ScientificPraiseHandler(detailHandler),detailId);
                }else{
                    Intent intent1 = new Intent(context,UserLoginActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.header_button2:
                Intent intent2 = new Intent(context, ConsultFreeActivity.class);
                startActivity(intent2);
                break;
        }
    }

    private void requestDetail(String id){
        AppServices.getInstance().getRequestManager().loadKnowledgeDetail(context,new ScienceItemDetailHandler(detailHandler),id);
        // The share URL goes to a callback holding the activity rather than to detailHandler.
        AppServices.getInstance().getRequestManager().loadArticleShareUrl(new ScientificShareCallback(this), id);
    }


    /*showSharedialog部分*/
    BottomSheetDialog shareDialog;
    SheetDialogView sheetView;

    private void showShareDialog(){
        // A new dialog and a new SheetDialogView are built on each share tap. The previous ones
        // are only overwritten in the fields.
        shareDialog = new BottomSheetDialog(context,R.style.MaterialChat_Base_ThemeDialog_Bottom);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_share,null);
        sheetView = new SheetDialogView(dialogView);
        shareDialog.setContentView(dialogView);
        shareDialog.show();
    }

    /**
     * itemDetail stays null until the detail result is stored, and shareByPlate does nothing while
     * it is null.
     */
    ScienceItemDetail itemDetail;
    /**
     * shareDescription starts empty, so a share made before it is assigned carries no description.
     */
    String shareDescription = "";

    /**
     * Holds the share dialog's four cards and maps a tap on each card to a share platform. It
     * reaches the activity's shareByPlate because it is an inner class.
     */
    class SheetDialogView implements View.OnClickListener{
        @Bind(R.id.share_wx)
        CardView shareWx;
        @Bind(R.id.share_circle)
        CardView shareCircle;
        @Bind(R.id.share_sina)
        CardView shareSina;
        @Bind(R.id.share_qzone)
        CardView shareQzone;

        public SheetDialogView(View rootView){
            // Binding must come before the setOnClickListener calls below, since the card fields
            // are null until then.
            ButterKnife.bind(this, rootView);
            shareWx.setOnClickListener(this);
            shareCircle.setOnClickListener(this);
            shareSina.setOnClickListener(this);
            shareQzone.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.share_wx:
                    shareByPlate(UmengShareUtil.SharePlate.WX);
                    break;
                case R.id.share_circle:
                    shareByPlate(UmengShareUtil.SharePlate.CIRCLE);
                    break;
                case R.id.share_sina:
                    shareByPlate(UmengShareUtil.SharePlate.SINA);
                    break;
                case R.id.share_qzone:
                    shareByPlate(UmengShareUtil.SharePlate.QZone);
                    break;
            }

        }

    }

    private void shareByPlate(UmengShareUtil.SharePlate plate){
        // Tapping a platform before the detail has arrived is silently ignored.
        if(itemDetail!=null){
            UmengShareUtil shareUtil = new UmengShareUtil(context);
            // The article title fills both of the first two ShareContent arguments, the guide
            // image is the image, and the last argument is an empty string.
            ShareContent shareContent = new ShareContent(itemDetail.getDatasource().getTitle(),
                    itemDetail.getDatasource().getTitle(), shareDescription, itemDetail.getDatasource().getGuideImg(),"");
            shareUtil.share2(plate,shareContent);
        }
    }

    final void loadComments(int page){
        // The page is taken as a parameter rather than read from the field, so reload can ask for
        // page 1 without changing page.
        AppServices.getInstance().getRequestManager().loadArticleComments(new ScientificCommentHandler(detailHandler),detailId,page);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share API, so the share flow can receive the outcome of
        // the platform screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data) ;
    }
}
