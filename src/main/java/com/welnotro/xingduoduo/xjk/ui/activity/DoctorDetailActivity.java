/*
 * Shows one doctor's profile and lets the user follow the doctor, start a consultation, open the
 * map or hospital, read all comments, or pick the doctor and return it to the caller. onCreate
 * binds the views, initView reads the intent extras and sets the initial visibility, and loadData
 * sends the detail request, whose reply comes back through handler. showDoctor fills the views
 * from a DatasourceEntity. doctorDetail is the shared state that the click cases read: most of
 * them do nothing while it is null, but the follow path needs it set.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.prirara.cube.app.ActivityBinder;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.constants.RequestCodes;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.bean.Doctor;
import com.welnotro.xingduoduo.xjk.bean.DoctorDetail;
import com.welnotro.xingduoduo.xjk.bean.MapBean;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.response.ActionValueStatusHandler;
import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import note.utils.AnimDisplayMode;

/**
 * 医生详情
 */
public class DoctorDetailActivity extends SwipeBackActivity {

    @Bind(2131624101)
    TextView title;//标题

    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.all_assess)
    TextView allAssess;//全部评价

    @Bind(R.id.share)
    ImageView share;//分享

    @Bind(R.id.icon)
    ImageView icon;//头像

    @Bind(R.id.name)
    TextView name;//姓名

    @Bind(R.id.vip_consult)
    LinearLayout vip_consult;//VIP咨询

    @Bind(R.id.prefossion)
    TextView prefossion;//医生职业

    @Bind(R.id.autho)
    ImageView autho;//认证图标

    @Bind(R.id.address)
    TextView address;//医生地址

    @Bind(R.id.distance)
    TextView distance;//距离距离你多少

    @Bind(R.id.popularity)
    TextView popularity;//人气

    @Bind(R.id.patient_assess)
    TextView patient_assess;//患者评价

    @Bind(R.id.hospital)
    TextView hospital;

    @Bind(R.id.hospital_name)
    TextView hospitalName;//医院名称

    @Bind(R.id.address_flat)
    ImageView addressFlat;//地图图标

    @Bind(R.id.special)
    TextView special;

    @Bind(R.id.special_zoom)
    TextView specialZoom;

    @Bind(R.id.tv_attention)
    TextView tv_attention;

    @Bind(R.id.synopsis)
    TextView synopsis;

    /**
     * showDoctor appends the comment rows to this container and never clears it.
     */
    @Bind(R.id.ll)
    LinearLayout myLine;

    @Bind(R.id.phone_consult)
    LinearLayout phone_consult;

    @Bind(R.id.select_he)
    TextView select_he;

    @Bind(R.id.bt_line)
    LinearLayout bt_line;

    @Bind(R.id.expand_text_view)
    ExpandableTextView expTv1;

    @Bind(R.id.pingjia1)
    TextView pingjia1;//评价1

    @Bind(R.id.pingjia2)
    TextView pingjia2;

    @Bind(R.id.pingjia3)
    TextView pingjia3;

    @Bind(R.id.evaluate1)
    TextView evaluate1;

    @Bind(R.id.evaluate2)
    TextView evaluate2;

    @Bind(R.id.evaluate3)
    TextView evaluate3;

    @Bind(R.id.evaluate4)
    TextView evaluate4;

    @Bind(R.id.llyt_evaluate)
    LinearLayout llyt_evaluate;

    @Bind(R.id.llyt_evaluate_2)
    LinearLayout llyt_evaluate_2;

    @Bind(R.id.content)
    LinearLayout content;//页面内容

    @Bind(R.id.llyt_loading)
    LinearLayout llyt_loading;//正在加载

    /**
     * Made visible only when isVip is set.
     */
    @Bind(R.id.llyt_select_he)
    LinearLayout llyt_select_he;//选择该医生

    /**
     * Read from the "isVIP" extra and defaults to false. When true, bt_line is hidden and the
     * selection row is shown instead.
     */
    private boolean isVip;//是否是vip
    /**
     * Taken from the "doctorID" extra. If that extra is absent, this is null and no detail request
     * is sent.
     */
    private String doctorId;//医生id
    Activity activity;
    /**
     * None of this class's own methods assigns it. The click cases read the doctor id, name,
     * username, hospital id, location and comments from it.
     */
    DoctorDetail doctorDetail;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * Shared by both requests: requestDoctorDetail and requestAttention each wrap it in their
     * response handler. onDestroy empties its queue.
     */
    Handler handler = new DoctorDetailHandler(this);
    private SwipeBackLayout swipeBackLayout;
    /**
     * Read from the "isDoctor" extra; when true, bt_line is hidden.
     */
    private boolean isDoctor; //判断是不是医生账号

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token matches every pending message and callback, so a reply that arrives after
        // the activity is destroyed is not delivered to it.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the map SDK with the application context before the layout is inflated, so
        // the SDK is ready before any map classes are used, including DistanceUtil in showDoctor.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_doctor_details);
        // Must run before initView, which touches phone_consult, title and bt_line immediately.
        ButterKnife.bind(this);
        ActivityBinder.getInstance().register(this);
        swipeBackLayout = getSwipeBackLayout();
        // A colour of 0 is fully transparent, so no dimming shows behind the page while it is
        // swiped away.
        swipeBackLayout.setScrimColor(0);
        swipeBackLayout.setEdgeTrackingEnabled(1);
        initView();
        // loadData depends on doctorId, which initView has just read from the intent.
        loadData();
    }


    /**
     * 初始化view
     */
    protected void initView() {
        this.activity = this;
        // The phone button starts disabled, so clicks on it do not reach onClick until it is
        // enabled.
        phone_consult.setEnabled(false);
        this.imageLoader = ImageLoader.getInstance();
        this.isVip = getIntent().getBooleanExtra("isVIP", false);
        this.isDoctor = getIntent().getBooleanExtra("isDoctor", false);
        this.doctorId = getIntent().getStringExtra("doctorID");
        title.setText("医师详情");
        // When both flags are true, the VIP branch runs last, giving bt_line hidden and
        // llyt_select_he shown.
        if (isDoctor) {
            bt_line.setVisibility(View.GONE);
        }
        if (isVip) {
            bt_line.setVisibility(View.GONE);
            llyt_select_he.setVisibility(View.VISIBLE);
        }
        // The same placeholder covers loading, an empty URL and failure. Images are cached on disk
        // but not in memory, scaled exactly to the view, and decoded as RGB_565 at 2 bytes per
        // pixel instead of 4.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.mrtx) // resource or drawable
                .showImageForEmptyUri(R.drawable.mrtx) // resource or drawable
                .showImageOnFail(R.drawable.mrtx) // resource or drawable
                .cacheInMemory(false).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * 获取医生详情的请求
     */
    public void requestDoctorDetail() {
        //请求医生详情数据
        if (doctorId != null) {
            // The response handler receives handler so the reply is routed back to this activity.
            AppServices.getInstance().getRequestManager().loadDoctorDetail(activity, new com.welnotro.xingduoduo.xjk.response.DoctorDetailHandler(handler), doctorId);
        }

    }


    /**
     * 关注
     */
    public void requestAttention() {
        // Precondition: doctorDetail must be set, because the doctor id is read from it without a
        // null check; the caller in onClick checks only the login state. The trailing 1 is passed
        // unchanged.
        AppServices.getInstance().getRequestManager().saveFollow(new ActionValueStatusHandler(handler),
                doctorDetail.getDatasource().getDoctorId(), 1);
    }

    /**
     * Each format has one %s; for example, String.format(generalFormat, 5) gives 满意(5).
     */
    private String satisfiedFormat = "很满意(%s)";//很满意
    private String generalFormat = "满意(%s)";//满意
    private String unsatisfiedFormat = "不满意(%s)";//不满意
    private String patientCommentFormat = "患者评价(%s人)";//患者评价

    void showDoctor(DoctorDetail.DatasourceEntity bean) {
        // autho is only ever hidden here, never shown, so certified doctors rely on its visibility
        // in the layout.
        if (!bean.isIsCertification()) {
            autho.setVisibility(View.GONE);
        }

        // For a doctor who is not followed, tv_attention keeps its layout text and its unselected
        // state.
        if (bean.isFollow()) {
            tv_attention.setText(bean.getFollowNum() + "");
            tv_attention.setSelected(true);
        }
        imageLoader.displayImage(bean.getHeadimgurl(), icon, displayOptions);
        name.setText(bean.getDoctorName());
        prefossion.setText(bean.getPosition());
        address.setText(bean.getArea());
        hospitalName.setText(bean.getHopital());
        popularity.setText(bean.getPopularity() + "");
        specialZoom.setText(bean.getGoodat());
        expTv1.setText("简介：" + bean.getIntroduce());

        //如果经纬度不为空，就在进行距离计算
        if (bean.getLat() != null && bean.getLng() != null) {
            LatLng latLng = AppServices.getInstance().getSessionStore().getLatLng();
            double v = DistanceUtil.getDistance(new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng())), latLng);
            // DistanceUtil returns metres, so for example 1234 m becomes 1.234, which the 0.0
            // pattern formats as 1.2km.
            double distance = v / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化小数
            String s = decimalFormat.format(distance);//返回的是String类型的
            this.distance.setText(s + "km");
        }

        //满意度控制
        int satisfactionSize = bean.getSatisfactionList().size();//满意度的数量
        // Indexes 0, 1 and 2 are read as very satisfied, satisfied and not satisfied, and a
        // shorter list shows 0 for the missing ones. For example, counts [8, 2] give 很满意(8), 满意(2)
        // and 不满意(0). An empty list or one longer than three leaves all three texts unchanged.
        if (satisfactionSize == 1) {//一条数据
            pingjia1.setText(String.format(satisfiedFormat, bean.getSatisfactionList().get(0).getCount()));
            pingjia2.setText(String.format(generalFormat, 0));
            pingjia3.setText(String.format(unsatisfiedFormat, 0));
        }
        if (satisfactionSize == 2) {//两条数据
            pingjia1.setText(String.format(satisfiedFormat, bean.getSatisfactionList().get(0).getCount()));
            pingjia2.setText(String.format(generalFormat, bean.getSatisfactionList().get(1).getCount()));
            pingjia3.setText(String.format(unsatisfiedFormat, 0));
        }
        if (satisfactionSize == 3) {//有三条数据
            pingjia1.setText(String.format(satisfiedFormat, bean.getSatisfactionList().get(0).getCount()));
            pingjia2.setText(String.format(generalFormat, bean.getSatisfactionList().get(1).getCount()));
            pingjia3.setText(String.format(unsatisfiedFormat, bean.getSatisfactionList().get(2).getCount()));
        }

        //评价标签的数量控制
        String evaluate = "%s(%s)";//评价名称(数量)
        // One to three tags fill that many slots and hide the rest, while four or more fill all
        // four slots and ignore the extras. An empty list leaves every slot unchanged. Each slot
        // reads name(count), so a count of 3 shows as the tag name followed by (3).
        if (bean.getOpinionList().size() != 0) {//数量不为0的时候
            if (bean.getOpinionList().size() == 1) {
                evaluate1.setText(String.format(evaluate + "", bean.getOpinionList().get(0).getName(), bean.getOpinionList().get(0).getCount()));
                evaluate2.setVisibility(View.GONE);
                evaluate3.setVisibility(View.GONE);
                evaluate4.setVisibility(View.GONE);
            } else if (bean.getOpinionList().size() == 2) {
                evaluate1.setText(String.format(evaluate + "", bean.getOpinionList().get(0).getName(), bean.getOpinionList().get(0).getCount()));
                evaluate2.setText(String.format(evaluate + "", bean.getOpinionList().get(1).getName(), bean.getOpinionList().get(1).getCount()));
                evaluate3.setVisibility(View.GONE);
                evaluate4.setVisibility(View.GONE);
            } else if (bean.getOpinionList().size() == 3) {
                evaluate1.setText(String.format(evaluate + "", bean.getOpinionList().get(0).getName(), bean.getOpinionList().get(0).getCount()));
                evaluate2.setText(String.format(evaluate + "", bean.getOpinionList().get(1).getName(), bean.getOpinionList().get(1).getCount()));
                evaluate3.setText(String.format(evaluate + "", bean.getOpinionList().get(2).getName(), bean.getOpinionList().get(2).getCount()));
                evaluate4.setVisibility(View.GONE);
            } else {
                evaluate1.setText(String.format(evaluate + "", bean.getOpinionList().get(0).getName(), bean.getOpinionList().get(0).getCount()));
                evaluate2.setText(String.format(evaluate + "", bean.getOpinionList().get(1).getName(), bean.getOpinionList().get(1).getCount()));
                evaluate3.setText(String.format(evaluate + "", bean.getOpinionList().get(2).getName(), bean.getOpinionList().get(2).getCount()));
                evaluate4.setText(String.format(evaluate + "", bean.getOpinionList().get(3).getName(), bean.getOpinionList().get(3).getCount()));
            }
        }
        //别人对你的评论
        int commentSize = bean.getComment().size();
        // At most three comments are shown inline; the full list is opened through all_assess.
        if (bean.getComment().size() < 4) {
            commentSize = bean.getComment().size();
        } else {
            commentSize = 3;
        }
        for (int i = 0; i < commentSize; i++) {
            // The row is inflated with no parent, so its root layout params are not applied before
            // addView. Rows are only appended, so calling showDoctor again adds duplicate rows.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_doctotdetail_compare, null);
            TextView comment_title = (TextView) view.findViewById(R.id.comment_title);
            TextView comment_content = (TextView) view.findViewById(R.id.comment_content);
            TextView comment_name = (TextView) view.findViewById(R.id.comment_name);
            comment_name.setText(bean.getComment().get(i).getName());
            comment_content.setText(bean.getComment().get(i).getContent());
            myLine.addView(view);
        }
        // The header counts all comments, not just the rows shown: 7 comments give three rows and
        // 患者评价(7人).
        patient_assess.setText(String.format(patientCommentFormat, bean.getComment().size()));

    }


    protected void loadData() {
        requestDoctorDetail();
    }


    /**
     * Every id listed here shares this method; the view binder gives each one a debounced
     * listener, and the switch separates them by view id.
     */
    @OnClick({R.id.back, R.id.hospital_name, 2131625728, R.id.phone_consult, R.id.vip_consult, R.id.all_assess, R.id.select_he, R.id.tv_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.hospital_name://跳转到医院详情界面
                // The extra key "hosipatalID" must match, spelling included, the key the receiving
                // screen reads.
                if (doctorDetail == null) break;
                Intent intent = new Intent(activity, HospitalDetailActivity.class);
                intent.putExtra("hosipatalID", doctorDetail.getDatasource().getHopitalId());
                startActivity(intent);
                ActivityUtils.overrideActivityAnim(activity, AnimDisplayMode.PUSH_LEFT);
                break;
            case 2131625728://地图点击事件
                if (doctorDetail != null) {
                    Intent intent1 = new Intent(activity, MapActivity.class);
                    // MapBean receives the doctor's lat, lng, name, a null fourth argument and the
                    // area. The doctor id and isDoctor=true are sent alongside it.
                    intent1.putExtra("hospital", new MapBean(doctorDetail.getDatasource().getLat(), doctorDetail.getDatasource().getLng(),
                            doctorDetail.getDatasource().getDoctorName(), null, doctorDetail.getDatasource().getArea()));
                    intent1.putExtra("isDoctor", true);
                    intent1.putExtra("doctorID", doctorDetail.getDatasource().getDoctorId());
                    startActivity(intent1);
                    ActivityUtils.overrideActivityAnim(activity, AnimDisplayMode.PUSH_LEFT);
                }
                break;
            case R.id.vip_consult://VIP咨询按钮点击事件
                if (doctorDetail != null) {
                    // Consultation needs the doctor's name, id and username, all taken from the
                    // loaded detail.
                    Intent intent1 = new Intent(activity, ConsultVIPActivity.class);
                    intent1.putExtra("doctorName", doctorDetail.getDatasource().getDoctorName());
                    intent1.putExtra("doctorID", doctorDetail.getDatasource().getDoctorId());
                    intent1.putExtra("username", doctorDetail.getDatasource().getUsername());
                    startActivity(intent1);
                    ActivityUtils.overrideActivityAnim(activity, AnimDisplayMode.PUSH_LEFT);
                }
                break;
            case 2131625712:
                if (isVip) {
                    Intent intent2 = new Intent();
                    Doctor item = new Doctor();
                    item.setName(doctorDetail.getDatasource().getDoctorName());
                    item.setUsername(doctorDetail.getDatasource().getUsername());
                    item.setDoctorId(doctorDetail.getDatasource().getDoctorId());
                    intent2.putExtra("doctor", item);
                    setResult(RequestCodes.SELECT_DOCTOR_RESULT, intent2);
                    finish();
                }
                break;
            case R.id.select_he:
                if (doctorDetail == null) break;
                // Returns the chosen doctor to the activity that started this one for a result,
                // using SELECT_DOCTOR_RESULT as the result code, then closes.
                Intent intent2 = new Intent();
                Doctor item = new Doctor();
                item.setName(doctorDetail.getDatasource().getDoctorName());
                item.setDoctorId(doctorDetail.getDatasource().getDoctorId());
                item.setUsername(doctorDetail.getDatasource().getUsername());
                intent2.putExtra("doctor", item);
                setResult(RequestCodes.SELECT_DOCTOR_RESULT, intent2);
                finish();
                break;
            case R.id.all_assess:
                if (doctorDetail == null) break;
                Intent intent1 = new Intent(activity, DoctorCommentsActivity.class);
                // The list is cast to ArrayList so that the Serializable overload of putExtra is
                // chosen; the cast fails at runtime if the list is of another type.
                intent1.putExtra("data", (ArrayList) doctorDetail.getDatasource().getComment());
                startActivity(intent1);
                break;
            case R.id.tv_attention://关注按钮
                //先判断是否登录
                if (MyApplication.getInstance().isLoggedIn()) {
                    requestAttention();
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
        }
    }


}
