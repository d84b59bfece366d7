/*
 * Builds a pager of seven choice pages, with scrolling turned off through setNoScroll(true), and
 * records the user's taps as entries in the params map. Every layout comes in a pair, and
 * LevelIcons.sex picks one of the two. onCreate sets the content view and calls initPager, which
 * wires the pager, back button, indicator dots, animations and pager height. The create methods
 * then inflate each page, register pre-draw sizing listeners and attach click and animation-end
 * callbacks. onClick is the shared handler: three pages toggle WaterWaveProgress waves and keep a
 * per-page count that shows or hides a pulsing status icon, while the love-time and hotel pages
 * accept only their first tap.
 */
package note.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import note.Base.BaseFragActivity;
import note.adapter.MyPagerAdapter;
import note.bean.NoteBean;
import note.bean.Wrapper;
import note.fragment.NoSrollViewPager;
import note.service2.ResultCallback;
import note.utils.AnimDisplayMode;
import note.utils.BitmapLoader;
import note.utils.CacheStore;
import note.utils.DisplayUtils;
import note.utils.LoadingDialog;
import note.utils.ViewPagerScroller;
import note.widght.RoundProgressBar;
import note.widght.WaterWaveProgress;
import com.welnotro.xingduoduo.constants.LevelIcons;

public class HomeActivity2 extends BaseFragActivity implements View.OnClickListener {
    int currentPage = 0;
    /**
     * Selections gathered so far. onCreate puts Sex, and onClick adds or removes LoveRealyPlayN,
     * zishiN and LoveReflactN and sets LoveTime and where. Deselecting an option removes its key;
     * no false value is stored.
     */
    HashMap<String, String> params = new HashMap<>();
    int counter = 0;
    boolean isDone = false;
    /**
     * Decoded in initPager from one of two drawables and recycled in onDestroy, which skips it
     * while it is still null.
     */
    private Bitmap background;
    NoteBean noteBean;
    /**
     * Both dimensions come from the display metrics in initPager and are in pixels.
     */
    private int screenWidth;
    private int screenHeight;
    CacheStore contextHelper;
    /**
     * A single callback shared by the two waves on the first page and the nine hotel waves.
     * onCreate builds it before any create method runs, so setAnimationEnd never receives null.
     */
    private PagerAdvanceCallback animationEndListener;
    /**
     * Created at the end of onCreate; its message is set through the static
     * LoadingDialog.setMessage after creation, and it is not shown here.
     */
    Dialog loadingDialog;
    MyPagerAdapter pagerAdapter;
    /**
     * Built with this activity; onCreate sends it message 1200 once all pages exist.
     */
    Handler handler = new HomeMessageHandler(this);
    ResultCallback<Wrapper> resultCallback = new RequestCallbackImpl(this);
    /**
     * Pulse used by startAnim: scales from 0.5 to 1.0 about the view centre over 1000 ms, reverses
     * and repeats Integer.MAX_VALUE times, so it keeps running until replaced.
     */
    private ScaleAnimation scaleUpAnimation;
    /**
     * One-shot shrink from full size to zero about the centre over 1000 ms, used by stopAnim.
     */
    private ScaleAnimation scaleDownAnimation;
    /**
     * Looked up in initPager. Its drawable must be an AnimationDrawable, because
     * onWindowFocusChanged casts it.
     */
    ImageView heartImage;
    /**
     * Love-realy waves, toggled in onClick with no limit on how many are picked.
     */
    private WaterWaveProgress loveRealyWave2;
    private WaterWaveProgress loveRealyWave3;
    private WaterWaveProgress loveRealyWave4;
    private WaterWaveProgress loveRealyWave1;
    /**
     * One status icon per multi-choice page. Each starts GONE, pulses once its page's count leaves
     * zero, and is hidden again when the count drops back to zero.
     */
    private ImageView loveRealyStatusIcon;
    private ImageView zishiStatusIcon;
    private ImageView reflactStatusIcon;
    private ImageView backButton;
    /**
     * Locks the hotel page after its first pick; onClick never clears it.
     */
    private boolean isWhereSelected = false;
    /**
     * Per-option selection flags. Each flag pairs with one wave and one params key, and a page's
     * count below always equals the number of its true flags.
     */
    private boolean loveRealyActive1 = false;
    /**
     * Option-page waves; their taps go to AfterLoveHabitClickListener, not to onClick.
     */
    WaterWaveProgress optionWave1;
    WaterWaveProgress optionWave2;
    WaterWaveProgress optionWave3;
    WaterWaveProgress optionWave4;
    WaterWaveProgress optionWave5;
    ImageView hotelImage;
    /**
     * One seventh of the screen width, truncated by integer division; a 1080 px screen gives 154.
     */
    int columnWidth;
    /**
     * The same object as this, stored first thing in onCreate so the helpers and dialogs can take
     * an Activity.
     */
    Activity activity;
    /**
     * Read again in onCreate. Any value other than exactly "man", null included, selects the
     * second layout of each pair.
     */
    private String sexType = LevelIcons.sex;
    private LayoutInflater inflater;
    private boolean zishiActive1 = false;
    private boolean zishiActive2 = false;
    private boolean zishiActive3 = false;
    private boolean zishiActive4 = false;
    private boolean zishiActive5 = false;
    private boolean zishiActive6 = false;
    private boolean loveRealyActive3 = false;
    private boolean loveRealyActive2 = false;
    private boolean loveRealyActive4 = false;
    private boolean loveReflactActive1 = false;
    private boolean loveReflactActive2 = false;
    private boolean loveReflactActive3 = false;
    private boolean loveReflactActive4 = false;
    private boolean loveReflactActive5 = false;
    private boolean loveReflactActive6 = false;
    /**
     * Selected-option counts for the zishi, reflact and love-realy pages. Example: picking options
     * 1 and 3 gives 2 and the icon stays; removing both brings the count back to 0, and stopAnim
     * hides the icon.
     */
    int zishiCount = 0;
    int loveReflactCount = 0;
    int loveRealyCount = 0;
    /**
     * Set by the first love-time ring tap and never cleared here, so at most one timer thread is
     * ever started.
     */
    private boolean loveTimeActive = false;
    private WaterWaveProgress zishiWave1;
    private WaterWaveProgress zishiWave2;
    private WaterWaveProgress zishiWave3;
    private WaterWaveProgress zishiWave4;
    private WaterWaveProgress zishiWave5;
    private WaterWaveProgress zishiWave6;
    private WaterWaveProgress reflactWave1;
    private WaterWaveProgress reflactWave2;
    private WaterWaveProgress reflactWave3;
    private WaterWaveProgress reflactWave4;
    private WaterWaveProgress reflactWave5;
    private WaterWaveProgress reflactWave6;
    /**
     * Filled by the create methods in call order, which fixes the page positions: hotel 0, first
     * 1, love-realy 2, zishi 3, reflact 4, love-time 5, option 6.
     */
    private ArrayList<View> pageViews;
    NoSrollViewPager viewPager;
    private WaterWaveProgress hotelWave1;
    private WaterWaveProgress hotelWave2;
    private WaterWaveProgress hotelWave3;
    private WaterWaveProgress hotelWave4;
    private WaterWaveProgress hotelWave5;
    private WaterWaveProgress hotelWave6;
    private WaterWaveProgress hotelWave7;
    private WaterWaveProgress hotelWave8;
    private WaterWaveProgress hotelWave9;
    /**
     * The seven dots from initPager, in layout order, one for each page in pageViews.
     */
    ArrayList<ImageView> indicatorDots = new ArrayList<>();
    ImageView indicatorDot1;
    private ImageView indicatorDot2;
    private ImageView indicatorDot3;
    private ImageView indicatorDot4;
    private ImageView indicatorDot5;
    private ImageView indicatorDot6;
    private ImageView indicatorDot7;
    /**
     * The five love-time rings. Each gets its own start value in createLoveTimePage and its own
     * LoveTime code in onClick.
     */
    RoundProgressBar loveTimeRing1;
    RoundProgressBar loveTimeRing2;
    RoundProgressBar loveTimeRing3;
    RoundProgressBar loveTimeRing4;
    RoundProgressBar loveTimeRing5;
    /**
     * Progress of the love-time ring being filled by ProgressRunnable, 0 to 100.
     */
    int index = 0;
    /**
     * Set by the first after-love habit choice; later taps on the option page are ignored.
     */
    boolean isReady = false;
    /**
     * The love-time rings as sized by HomeWidthPreDrawListener: three on top, two at the bottom.
     */
    RoundProgressBar topView1;
    RoundProgressBar topView2;
    RoundProgressBar topView3;
    RoundProgressBar bottomView1;
    RoundProgressBar bottomView2;
    /**
     * The option page's waves, squared by HomeSquarePreDrawListener.
     */
    WaterWaveProgress squareView1;
    WaterWaveProgress squareView2;
    WaterWaveProgress squareView3;
    WaterWaveProgress squareView4;
    WaterWaveProgress squareView5;
    /**
     * createLoveTimePage reuses this field, so once onCreate ends it holds the love-time page, not
     * the first page.
     */
    private View firstPageView;
    private View loveRealyPageView;
    private View hotelPageView;

    /**
     * The order of steps matters here. The content view must exist before initPager calls
     * findViewById, the inflater and animationEndListener must exist before the pages are built,
     * and the adapter needs the finished page list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        sexType = LevelIcons.sex;
        contextHelper = CacheStore.getInstance(activity);
        pageViews = new ArrayList<View>();
        inflater = LayoutInflater.from(this);
        // Tests LevelIcons.sex directly; it matches sexType, which was assigned from it two lines
        // above. The Sex parameter is "1" for "man" and "2" for anything else.
        if ("man".equals(LevelIcons.sex)) {
            params.put("Sex", "1");
            setContentView(2130968918);
        } else {
            params.put("Sex", "2");
            setContentView(2130968919);
        }
        // Built before the create methods, because createHotelPage and createFirstPage hand it to
        // setAnimationEnd.
        animationEndListener = new PagerAdvanceCallback(this);
        initPager();
        // The call order here decides each page's index in pageViews, which is why the hotel page
        // comes first.
        createHotelPage();
        createFirstPage();
        createLoveRealyPage();
        createZishiPage();
        createReflactPage();
        createLoveTimePage();
        createOptionPage();
        // Created only after all seven pages are in pageViews, so it receives the complete list.
        pagerAdapter = new MyPagerAdapter(pageViews);
        // Only queues the message; the handler processes it later, outside this method.
        handler.sendEmptyMessage(1200);
        loadingDialog = LoadingDialog.createDialog(activity);
        LoadingDialog.setMessage("请骚侯~~");
    }


    /**
     * Runs whenever focus is gained or lost, not only the first time the window is shown.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The drawable is started once the window has focus and the view is attached; started in
        // onCreate, a frame animation can stay stuck on its first frame.
        heartAnimation = (AnimationDrawable) heartImage.getDrawable();
        heartAnimation.start();
    }


    /**
     * Page 1. Its two waves share animationEndListener, and each wave's click listener receives
     * both waves, in swapped order between the two listeners.
     */
    private void createFirstPage() {
        if ("man".equals(sexType)) {
            firstPageView = inflater.inflate(2130968923, null);
        } else {
            firstPageView = inflater.inflate(2130968924, null);
        }
        pageViews.add(firstPageView);
        ImageView bigCircle = (ImageView) firstPageView.findViewById(2131625148);
        RelativeLayout shopView = (RelativeLayout) firstPageView.findViewById(2131625150);
        RelativeLayout titleView = (RelativeLayout) firstPageView.findViewById(2131625147);
        final WaterWaveProgress waveProgress = (WaterWaveProgress) firstPageView.findViewById(2131625151);
        WaterWaveProgress waveProgress2 = (WaterWaveProgress) firstPageView.findViewById(2131625149);
        // Pre-draw listeners run after layout and before drawing, so the circle's measured size is
        // available when the two layouts are handled.
        bigCircle.getViewTreeObserver().addOnPreDrawListener(new SquareLayoutPreDrawListener(this, bigCircle, shopView, titleView));
        waveProgress2.setAnimationEnd(animationEndListener);
        waveProgress.setAnimationEnd(animationEndListener);
        waveProgress.setOnClickListener(new WaveProgressClickListener(this, waveProgress, waveProgress2));
        waveProgress2.setOnClickListener(new MeasureClickListener(this, waveProgress2, waveProgress));
    }


    /**
     * Page 5. All five rings report to onClick, which lets only the first tap start a timer.
     */
    private void createLoveTimePage() {
        if ("man".equals(sexType)) {
            firstPageView = inflater.inflate(2130968929, null);
        } else {
            firstPageView = inflater.inflate(2130968930, null);
        }
        pageViews.add(firstPageView);
        loveTimeRing1 = (RoundProgressBar) firstPageView.findViewById(2131625186);
        loveTimeRing2 = (RoundProgressBar) firstPageView.findViewById(2131625189);
        loveTimeRing3 = (RoundProgressBar) firstPageView.findViewById(2131625192);
        loveTimeRing4 = (RoundProgressBar) firstPageView.findViewById(2131625194);
        loveTimeRing5 = (RoundProgressBar) firstPageView.findViewById(2131625199);
        topView1 = loveTimeRing1;
        topView2 = loveTimeRing2;
        topView3 = loveTimeRing3;
        bottomView1 = loveTimeRing4;
        bottomView2 = loveTimeRing5;
        // Each ring gets a distinct start value: -60, -30, 0, 45 and 90.
        loveTimeRing1.setStartOver(-60);
        loveTimeRing2.setStartOver(-30);
        loveTimeRing3.setStartOver(0);
        loveTimeRing4.setStartOver(45);
        loveTimeRing5.setStartOver(90);
        ImageView picImage = (ImageView) firstPageView.findViewById(2131625185);
        RelativeLayout lovetime_view1 = (RelativeLayout) firstPageView.findViewById(2131625184);
        RelativeLayout lovetime_view2 = (RelativeLayout) firstPageView.findViewById(2131625187);
        RelativeLayout lovetime_view3 = (RelativeLayout) firstPageView.findViewById(2131625190);
        RelativeLayout lovetime_view4 = (RelativeLayout) firstPageView.findViewById(2131625193);
        RelativeLayout lovetime_view5 = (RelativeLayout) firstPageView.findViewById(2131625196);
        // The listener receives the picture and all five ring containers at once, so the rings are
        // sized in a single pre-draw pass.
        picImage.getViewTreeObserver().addOnPreDrawListener(new HomeWidthPreDrawListener(this, picImage, lovetime_view1, lovetime_view2, lovetime_view3, lovetime_view4, lovetime_view5));
        loveTimeRing1.setOnClickListener(this);
        loveTimeRing2.setOnClickListener(this);
        loveTimeRing3.setOnClickListener(this);
        loveTimeRing4.setOnClickListener(this);
        loveTimeRing5.setOnClickListener(this);
    }

    private View optionPageView;

    /**
     * Page 6, the last one. All five waves share one click listener and one animation-end
     * callback, ShowDialogCallback.
     */
    private void createOptionPage() {
        if ("man".equals(sexType)) {
            optionPageView = inflater.inflate(2130968913, null);
        } else {
            optionPageView = inflater.inflate(2130968914, null);
        }
        pageViews.add(optionPageView);
        optionWave1 = (WaterWaveProgress) (optionPageView.findViewById(2131625102));
        optionWave2 = (WaterWaveProgress) (optionPageView.findViewById(2131625104));
        optionWave3 = (WaterWaveProgress) optionPageView.findViewById(2131625108);
        optionWave4 = (WaterWaveProgress) optionPageView.findViewById(2131625110);
        optionWave5 = (WaterWaveProgress) (optionPageView.findViewById(2131625106));
        squareView1 = optionWave1;
        squareView2 = optionWave2;
        squareView3 = optionWave3;
        squareView4 = optionWave4;
        squareView5 = optionWave5;
        ImageView shop_img = (ImageView) optionPageView.findViewById(2131625101);
        RelativeLayout optionview1 = (RelativeLayout) optionPageView.findViewById(2131625100);
        RelativeLayout optionview2 = (RelativeLayout) optionPageView.findViewById(2131625103);
        RelativeLayout optionview3 = (RelativeLayout) optionPageView.findViewById(2131625107);
        RelativeLayout optionview4 = (RelativeLayout) optionPageView.findViewById(2131625109);
        RelativeLayout optionview5 = (RelativeLayout) optionPageView.findViewById(2131625105);
        // The containers are passed in the order 1, 2, 5, 4, 3, so the listener's third and fifth
        // slots get optionview5 and optionview3.
        shop_img.getViewTreeObserver().addOnPreDrawListener(new HomeSquarePreDrawListener(this, shop_img, optionview1, optionview2, optionview5, optionview4, optionview3));
        ShowDialogCallback showDialogCallback = new ShowDialogCallback(this);
        // A single instance serves all five waves, so any state it keeps applies to the whole
        // page.
        AfterLoveHabitClickListener loveHabitListener = new AfterLoveHabitClickListener(this);
        optionWave1.setOnClickListener(loveHabitListener);
        optionWave2.setOnClickListener(loveHabitListener);
        optionWave3.setOnClickListener(loveHabitListener);
        optionWave4.setOnClickListener(loveHabitListener);
        optionWave5.setOnClickListener(loveHabitListener);
        optionWave1.setAnimationEnd(showDialogCallback);
        optionWave2.setAnimationEnd(showDialogCallback);
        optionWave3.setAnimationEnd(showDialogCallback);
        optionWave4.setAnimationEnd(showDialogCallback);
        optionWave5.setAnimationEnd(showDialogCallback);
    }




    /**
     * Page 2. Its four waves report to onClick, and any number of them can be selected.
     */
    private void createLoveRealyPage() {
        if ("man".equals(sexType)) {
            loveRealyPageView = inflater.inflate(2130968921, null);
        } else {
            loveRealyPageView = inflater.inflate(2130968922, null);
        }
        pageViews.add(loveRealyPageView);
        loveRealyWave1 = (WaterWaveProgress) (loveRealyPageView.findViewById(2131625140));
        loveRealyWave3 = (WaterWaveProgress) (loveRealyPageView.findViewById(2131625144));
        loveRealyWave2 = (WaterWaveProgress) (loveRealyPageView.findViewById(2131625142));
        loveRealyWave4 = (WaterWaveProgress) (loveRealyPageView.findViewById(2131625146));
        RelativeLayout loverealyview1 = (RelativeLayout) loveRealyPageView.findViewById(2131625139);
        RelativeLayout loverealyview2 = (RelativeLayout) loveRealyPageView.findViewById(2131625143);
        RelativeLayout loverealyview3 = (RelativeLayout) loveRealyPageView.findViewById(2131625141);
        RelativeLayout loverealyview4 = (RelativeLayout) loveRealyPageView.findViewById(2131625145);
        // The ID 2131625101 is also looked up on the zishi, reflact and option pages. Each lookup
        // is scoped to its own page root, so each page gets its own view.
        ImageView shop_img = (ImageView) loveRealyPageView.findViewById(2131625101);
        // The containers are passed in the order view1, view2, view3, view4, where view2 has ID
        // ...143 and view3 has ID ...141.
        shop_img.getViewTreeObserver().addOnPreDrawListener(new FourLayoutSizer(this, shop_img, loverealyview1, loverealyview2, loverealyview3, loverealyview4));
        // The same ID is looked up on the zishi and reflact pages as well; each page keeps its own
        // icon instance.
        loveRealyStatusIcon = (ImageView) loveRealyPageView.findViewById(2131625138);
        loveRealyStatusIcon.setVisibility(View.GONE);
        loveRealyStatusIcon.setOnClickListener(new OptionNextClickListener(this));
        loveRealyWave1.setOnClickListener(this);
        loveRealyWave3.setOnClickListener(this);
        loveRealyWave2.setOnClickListener(this);
        loveRealyWave4.setOnClickListener(this);
    }

    /**
     * Page 3. Six waves report to onClick, which allows at most four of them to be selected at
     * once.
     */
    private void createZishiPage() {
        if ("man".equals(sexType)) {
            zishiPageView = inflater.inflate(2130968925, null);
        } else {
            zishiPageView = inflater.inflate(2130968926, null);
        }
        pageViews.add(zishiPageView);
        zishiWave1 = (WaterWaveProgress) (zishiPageView.findViewById(2131625154));
        zishiWave2 = (WaterWaveProgress) (zishiPageView.findViewById(2131625157));
        zishiWave3 = (WaterWaveProgress) (zishiPageView.findViewById(2131625160));
        zishiWave4 = (WaterWaveProgress) zishiPageView.findViewById(2131625163);
        zishiWave5 = (WaterWaveProgress) (zishiPageView.findViewById(2131625166));
        zishiWave6 = (WaterWaveProgress) (zishiPageView.findViewById(2131625169));
        RelativeLayout zishiView1 = (RelativeLayout) zishiPageView.findViewById(2131625153);
        RelativeLayout zishiView2 = (RelativeLayout) zishiPageView.findViewById(2131625156);
        RelativeLayout zishiView3 = (RelativeLayout) zishiPageView.findViewById(2131625159);
        RelativeLayout zishiView4 = (RelativeLayout) zishiPageView.findViewById(2131625162);
        RelativeLayout zishiView5 = (RelativeLayout) zishiPageView.findViewById(2131625165);
        RelativeLayout zishiView6 = (RelativeLayout) zishiPageView.findViewById(2131625168);
        ImageView shop_img = (ImageView) zishiPageView.findViewById(2131625101);
        shop_img.getViewTreeObserver().addOnPreDrawListener(new SixLayoutSizer(this, shop_img, zishiView1, zishiView2, zishiView3, zishiView4, zishiView5, zishiView6));
        zishiStatusIcon = (ImageView) zishiPageView.findViewById(2131625138);
        zishiStatusIcon.setVisibility(View.GONE);
        zishiStatusIcon.setOnClickListener(new AltOptionNextClickListener(this));
        zishiWave1.setOnClickListener(this);
        zishiWave2.setOnClickListener(this);
        zishiWave3.setOnClickListener(this);
        zishiWave4.setOnClickListener(this);
        zishiWave5.setOnClickListener(this);
        zishiWave6.setOnClickListener(this);
    }

    private View zishiPageView;
    private View reflactPageView;

    /**
     * Page 4. Six waves with a cap of four. Fields reflactWave4, 5 and 6 are bound to IDs ...181,
     * ...183 and ...179, and onClick uses those same bindings.
     */
    private void createReflactPage() {
        if ("man".equals(sexType)) {
            reflactPageView = inflater.inflate(2130968927, null);
        } else {
            reflactPageView = inflater.inflate(2130968928, null);
        }
        pageViews.add(reflactPageView);
        reflactWave1 = (WaterWaveProgress) reflactPageView.findViewById(2131625173);
        reflactWave2 = (WaterWaveProgress) reflactPageView.findViewById(2131625175);
        reflactWave3 = (WaterWaveProgress) reflactPageView.findViewById(2131625177);
        reflactWave4 = (WaterWaveProgress) reflactPageView.findViewById(2131625181);
        reflactWave5 = (WaterWaveProgress) reflactPageView.findViewById(2131625183);
        reflactWave6 = (WaterWaveProgress) reflactPageView.findViewById(2131625179);
        ImageView shop_img = (ImageView) reflactPageView.findViewById(2131625101);
        RelativeLayout reflactview1 = (RelativeLayout) reflactPageView.findViewById(2131625172);
        RelativeLayout reflactview2 = (RelativeLayout) reflactPageView.findViewById(2131625174);
        RelativeLayout reflactview3 = (RelativeLayout) reflactPageView.findViewById(2131625176);
        RelativeLayout reflactview4 = (RelativeLayout) reflactPageView.findViewById(2131625180);
        RelativeLayout reflactview5 = (RelativeLayout) reflactPageView.findViewById(2131625182);
        RelativeLayout reflactview6 = (RelativeLayout) reflactPageView.findViewById(2131625178);
        // The containers are passed in the order 1, 2, 4, 3, 5, 6.
        shop_img.getViewTreeObserver().addOnPreDrawListener(new SixLayoutSizerTwin(this, shop_img, reflactview1, reflactview2, reflactview4, reflactview3, reflactview5, reflactview6));
        reflactStatusIcon = (ImageView) reflactPageView.findViewById(2131625138);
        reflactStatusIcon.setVisibility(View.GONE);
        reflactStatusIcon.setOnClickListener(new ThirdOptionNextClickListener(this));
        reflactWave1.setOnClickListener(this);
        reflactWave3.setOnClickListener(this);
        reflactWave2.setOnClickListener(this);
        reflactWave4.setOnClickListener(this);
        reflactWave5.setOnClickListener(this);
        reflactWave6.setOnClickListener(this);
    }

    /**
     * Page 0, the first one added. Nine waves form a single-choice question, and every wave shares
     * animationEndListener with the first page.
     */
    private void createHotelPage() {
        if ("man".equals(sexType)) {
            hotelPageView = inflater.inflate(2130968931, null);
        } else {
            hotelPageView = inflater.inflate(2130968932, null);
        }
        pageViews.add(hotelPageView);
        hotelImage = (ImageView) hotelPageView.findViewById(2131625201);
        hotelWave1 = (WaterWaveProgress) hotelPageView.findViewById(2131625202);
        hotelWave2 = (WaterWaveProgress) hotelPageView.findViewById(2131625206);
        hotelWave3 = (WaterWaveProgress) hotelPageView.findViewById(2131625209);
        hotelWave4 = (WaterWaveProgress) hotelPageView.findViewById(2131625212);
        hotelWave5 = (WaterWaveProgress) hotelPageView.findViewById(2131625215);
        hotelWave6 = (WaterWaveProgress) hotelPageView.findViewById(2131625218);
        hotelWave7 = (WaterWaveProgress) hotelPageView.findViewById(2131625221);
        hotelWave8 = (WaterWaveProgress) hotelPageView.findViewById(2131625224);
        hotelWave9 = (WaterWaveProgress) hotelPageView.findViewById(2131625227);
        RelativeLayout hotelview1 = (RelativeLayout) hotelPageView.findViewById(2131625150);
        RelativeLayout hotelview2 = (RelativeLayout) hotelPageView.findViewById(2131625205);
        RelativeLayout hotelview3 = (RelativeLayout) hotelPageView.findViewById(2131625208);
        RelativeLayout hotelview4 = (RelativeLayout) hotelPageView.findViewById(2131625211);
        RelativeLayout hotelview5 = (RelativeLayout) hotelPageView.findViewById(2131625217);
        RelativeLayout hotelview6 = (RelativeLayout) hotelPageView.findViewById(2131625214);
        RelativeLayout hotelview7 = (RelativeLayout) hotelPageView.findViewById(2131625220);
        RelativeLayout hotelview8 = (RelativeLayout) hotelPageView.findViewById(2131625223);
        RelativeLayout hotelview9 = (RelativeLayout) hotelPageView.findViewById(2131625226);
        // No image is passed to this sizer, but it is registered on the hotel image's observer.
        // hotelview5 (ID ...217) and hotelview6 (ID ...214) are passed in that order.
        hotelImage.getViewTreeObserver().addOnPreDrawListener(new SquareLayoutSizer(
                this, hotelview1, hotelview2, hotelview3, hotelview4, hotelview5, hotelview6, hotelview7, hotelview8, hotelview9));
        hotelWave1.setOnClickListener(this);
        hotelWave2.setOnClickListener(this);
        hotelWave3.setOnClickListener(this);
        hotelWave4.setOnClickListener(this);
        hotelWave5.setOnClickListener(this);
        hotelWave6.setOnClickListener(this);
        hotelWave7.setOnClickListener(this);
        hotelWave8.setOnClickListener(this);
        hotelWave9.setOnClickListener(this);

        hotelWave1.setAnimationEnd(animationEndListener);
        hotelWave2.setAnimationEnd(animationEndListener);
        hotelWave3.setAnimationEnd(animationEndListener);
        hotelWave4.setAnimationEnd(animationEndListener);
        hotelWave5.setAnimationEnd(animationEndListener);
        hotelWave6.setAnimationEnd(animationEndListener);
        hotelWave7.setAnimationEnd(animationEndListener);
        hotelWave8.setAnimationEnd(animationEndListener);
        hotelWave9.setAnimationEnd(animationEndListener);

        TextView waveTitle9 = (TextView) hotelPageView.findViewById(2131625207);
        // Sets this label in code; it replaces whatever text the layout defines.
        waveTitle9.setText("酒店&旅馆");
    }

    AnimationDrawable heartAnimation;

    /**
     * Frees the pixel memory of the bitmap decoded in initPager after the base class tears down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (background != null) {
            background.recycle();
        }
    }

    /**
     * Needs the content view from onCreate, because every lookup here goes through findViewById on
     * the activity.
     */
    private void initPager() {
        try {
            RelativeLayout layout = (RelativeLayout) findViewById(2131624080);
            // Picks the background image for the current layout set; the same sexType test is used
            // for every page layout.
            if ("man".equals(sexType)) {
                background = BitmapLoader.loadBitmap(activity, 2130838180);
            } else {
                background = BitmapLoader.loadBitmap(activity, 2130838270);
            }
            layout.setBackgroundDrawable(new BitmapDrawable(background));
        } catch (OutOfMemoryError e) {
            throw e;
        }
        backButton = (ImageView) findViewById(2131625251);
        backButton.setOnClickListener(this);
        viewPager = (NoSrollViewPager) findViewById(2131625126);
        // Turns off pager scrolling; this code moves through the pages through its callbacks.
        viewPager.setNoScroll(true);
        heartImage = (ImageView) findViewById(2131625135);
        // Both scale animations pivot at 0.5 of the view's own width and height, so they grow and
        // shrink about the centre.
        scaleUpAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUpAnimation.setDuration(1000);
        scaleUpAnimation.setRepeatMode(Animation.REVERSE);
        scaleUpAnimation.setRepeatCount(Integer.MAX_VALUE);
        scaleDownAnimation = new ScaleAnimation(1.0f, 0f, 1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDownAnimation.setDuration(1000);
        indicatorDot1 = (ImageView) findViewById(2131625128);
        indicatorDot2 = (ImageView) findViewById(2131625129);
        indicatorDot3 = (ImageView) findViewById(2131625130);
        indicatorDot4 = (ImageView) findViewById(2131625131);
        indicatorDot5 = (ImageView) findViewById(2131625132);
        indicatorDot6 = (ImageView) findViewById(2131625133);
        indicatorDot7 = (ImageView) findViewById(2131625134);
        indicatorDots.add(indicatorDot1);
        indicatorDots.add(indicatorDot2);
        indicatorDots.add(indicatorDot3);
        indicatorDots.add(indicatorDot4);
        indicatorDots.add(indicatorDot5);
        indicatorDots.add(indicatorDot6);
        indicatorDots.add(indicatorDot7);
        // Registered on the first dot only; it receives this activity so it can read the shared
        // fields.
        indicatorDot1.getViewTreeObserver().addOnPreDrawListener(new WidthSyncListener(this));
        // A custom scroller with a 1000 ms duration is attached to the pager, which sets the
        // timing of its page-change animation.
        ViewPagerScroller scroller = new ViewPagerScroller(activity);
        scroller.setScrollDuration(1000);
        scroller.attachToViewPager(viewPager);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // Example: a width of 1080 gives a column width of 154.
        columnWidth = screenWidth / 7;
        // the pager takes two thirds of the screen height
        RelativeLayout.LayoutParams laParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // Example: a screen height of 1920 gives (1870 / 3) = 623 after integer division, and 623
        // * 2 = 1246 px. Dividing before doubling can lose one pixel.
        laParams.height = ((screenHeight - 50) / 3) * 2;
        laParams.width = screenWidth;
        viewPager.setLayoutParams(laParams);
        // Keeps the seven indicator dots in step with the pager's current page.
        viewPager.setOnPageChangeListener(new PageIndicatorListener(this));
    }

    /**
     * Starts a new thread for each call; onClick's loveTimeActive guard limits this to a single
     * call. The runnable receives the ring that was tapped.
     */
    private void startTimer(RoundProgressBar lovetimeRing) {
        new Thread(new ProgressRunnable(this, lovetimeRing)).start();
    }


    /**
     * The base class finishes the activity first, and then the push-right transition is applied.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_RIGHT);
    }




    /**
     * Makes the view visible before animating, since a GONE view is not drawn. The pulse repeats
     * until another animation replaces it.
     */
    public void startAnim(View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(scaleUpAnimation);
    }

    /**
     * Hides the view and starts the one-shot shrink on it.
     */
    public void stopAnim(View view) {
        view.setVisibility(View.GONE);
        view.startAnimation(scaleDownAnimation);
    }

    /**
     * Dispatches on the view ID. The IDs here must match those looked up in the create methods;
     * change one and the matching case must change too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Love-realy options toggle with no limit. Selecting starts the wave, stores the key
            // and shows the icon if it was GONE; deselecting does the reverse and hides the icon
            // only when the count reaches 0.
            case 2131625140:
                if (!loveRealyActive1) {
                    loveRealyCount++;
                    loveRealyWave1.start();
                    loveRealyActive1 = true;
                    if (loveRealyStatusIcon.getVisibility() == View.GONE) {
                        startAnim(loveRealyStatusIcon);
                    }
                    params.put("LoveRealyPlay1", "LoveRealyPlay");
                } else {
                    loveRealyCount--;
                    loveRealyWave1.stop();
                    loveRealyActive1 = false;
                    if (loveRealyCount == 0) {
                        stopAnim(loveRealyStatusIcon);
                    }
                    params.remove("LoveRealyPlay1");
                }
                break;
            case 2131625142:
                if (!loveRealyActive2) {
                    loveRealyCount++;
                    loveRealyActive2 = true;
                    loveRealyWave2.start();
                    if (loveRealyStatusIcon.getVisibility() == View.GONE) {
                        startAnim(loveRealyStatusIcon);
                    }
                    params.put("LoveRealyPlay2", "LoveRealyPlay");
                } else {
                    loveRealyCount--;
                    loveRealyActive2 = false;
                    loveRealyWave2.stop();
                    if (loveRealyCount == 0) {
                        stopAnim(loveRealyStatusIcon);
                    }
                    params.remove("LoveRealyPlay2");
                }
                break;
            case 2131625144:
                if (!loveRealyActive3) {
                    loveRealyCount++;
                    loveRealyWave3.start();
                    loveRealyActive3 = true;
                    if (loveRealyStatusIcon.getVisibility() == View.GONE) {
                        startAnim(loveRealyStatusIcon);
                    }
                    params.put("LoveRealyPlay3", "LoveRealyPlay");
                } else {
                    loveRealyCount--;
                    loveRealyActive3 = false;
                    loveRealyWave3.stop();
                    params.remove("LoveRealyPlay3");
                    if (loveRealyCount == 0) {
                        stopAnim(loveRealyStatusIcon);
                    }
                }
                break;
            case 2131625146:
                if (!loveRealyActive4) {
                    loveRealyCount++;
                    loveRealyActive4 = true;
                    params.put("LoveRealyPlay4", "LoveRealyPlay");
                    loveRealyWave4.start();
                    if (loveRealyStatusIcon.getVisibility() == View.GONE) {
                        startAnim(loveRealyStatusIcon);
                    }
                } else {
                    loveRealyCount--;
                    if (loveRealyCount == 0) {
                        stopAnim(loveRealyStatusIcon);
                    }
                    loveRealyActive4 = false;
                    loveRealyWave4.stop();
                    params.remove("LoveRealyPlay4");
                }
                break;
            // Zishi options share a cap of four. With four already selected, tapping a fifth shows
            // the limit toast and changes nothing, while tapping a selected option still deselects
            // it, because the cap is checked only when selecting.
            case 2131625154:
                if (!zishiActive1) {
                    if (zishiCount < 4) {
                        zishiCount++;
                        zishiActive1 = true;
                        if (zishiStatusIcon.getVisibility() == View.GONE) {
                            startAnim(zishiStatusIcon);
                        }
                        params.put("zishi1", "zishi");
                        zishiWave1.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    zishiCount--;
                    zishiActive1 = false;
                    if (zishiCount == 0) {
                        stopAnim(zishiStatusIcon);
                    }
                    params.remove("zishi1");
                    zishiWave1.stop();
                }
                break;
            case 2131625157:
                if (!zishiActive2) {
                    if (zishiCount < 4) {
                        zishiCount++;
                        zishiActive2 = true;
                        params.put("zishi2", "zishi");
                        if (zishiStatusIcon.getVisibility() == View.GONE) {
                            startAnim(zishiStatusIcon);
                        }
                        zishiWave2.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    zishiCount--;
                    zishiActive2 = false;
                    params.remove("zishi2");
                    if (zishiCount == 0) {
                        stopAnim(zishiStatusIcon);
                    }
                    zishiWave2.stop();
                }
                break;
            case 2131625160:
                if (!zishiActive3) {
                    if (zishiCount < 4) {
                        zishiCount++;
                        zishiActive3 = true;
                        params.put("zishi3", "zishi");
                        zishiWave3.start();
                        if (zishiStatusIcon.getVisibility() == View.GONE) {
                            startAnim(zishiStatusIcon);
                        }
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    zishiCount--;
                    zishiActive3 = false;
                    params.remove("zishi3");
                    if (zishiCount == 0) {
                        stopAnim(zishiStatusIcon);
                    }
                    zishiWave3.stop();
                }
                break;
            case 2131625163:
                if (!zishiActive4) {
                    if (zishiCount < 4) {
                        zishiCount++;
                        zishiActive4 = true;
                        params.put("zishi4", "zishi");
                        zishiWave4.start();
                        if (zishiStatusIcon.getVisibility() == View.GONE) {
                            startAnim(zishiStatusIcon);
                        }
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    zishiCount--;
                    zishiActive4 = false;
                    params.remove("zishi4");
                    if (zishiCount == 0) {
                        stopAnim(zishiStatusIcon);
                    }
                    zishiWave4.stop();
                }
                break;
            case 2131625166:
                if (!zishiActive5) {
                    if (zishiCount < 4) {
                        zishiCount++;
                        if (zishiStatusIcon.getVisibility() == View.GONE) {
                            startAnim(zishiStatusIcon);
                        }
                        zishiActive5 = true;
                        params.put("zishi5", "zishi");
                        zishiWave5.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    zishiCount--;
                    zishiActive5 = false;
                    params.remove("zishi5");
                    if (zishiCount == 0) {
                        stopAnim(zishiStatusIcon);
                    }
                    zishiWave5.stop();
                }
                break;
            case 2131625169:
                if (!zishiActive6) {
                    if (zishiCount < 4) {
                        zishiCount++;
                        zishiActive6 = true;
                        params.put("zishi6", "zishi");
                        if (zishiStatusIcon.getVisibility() == View.GONE) {
                            startAnim(zishiStatusIcon);
                        }
                        zishiWave6.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    zishiCount--;
                    zishiActive6 = false;
                    params.remove("zishi6");
                    if (zishiCount == 0) {
                        stopAnim(zishiStatusIcon);
                    }
                    zishiWave6.stop();
                }
                break;
            // Reflact options, also capped at four. The key numbers follow the case order: ID
            // ...179 writes LoveReflact4 and drives reflactWave6, ID ...181 writes LoveReflact5
            // with reflactWave4, and ID ...183 writes LoveReflact6 with reflactWave5.
            case 2131625173:
                if (!loveReflactActive1) {
                    if (loveReflactCount < 4) {
                        loveReflactCount++;
                        loveReflactActive1 = true;
                        params.put("LoveReflact1", "LoveReflact");
                        reflactWave1.start();
                        if (reflactStatusIcon.getVisibility() == View.GONE) {
                            startAnim(reflactStatusIcon);
                        }
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loveReflactCount--;
                    loveReflactActive1 = false;
                    if (loveReflactCount == 0) {
                        stopAnim(reflactStatusIcon);
                    }
                    params.remove("LoveReflact1");
                    reflactWave1.stop();
                }
                break;
            case 2131625175:
                if (!loveReflactActive2) {
                    if (loveReflactCount < 4) {
                        loveReflactCount++;
                        loveReflactActive2 = true;
                        params.put("LoveReflact2", "LoveReflact");
                        reflactWave2.start();
                        if (reflactStatusIcon.getVisibility() == View.GONE) {
                            startAnim(reflactStatusIcon);
                        }
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loveReflactCount--;
                    loveReflactActive2 = false;
                    if (loveReflactCount == 0) {
                        stopAnim(reflactStatusIcon);
                    }
                    params.remove("LoveReflact2");
                    reflactWave2.stop();
                }
                break;
            case 2131625177:
                if (!loveReflactActive3) {
                    if (loveReflactCount < 4) {
                        loveReflactCount++;
                        if (reflactStatusIcon.getVisibility() == View.GONE) {
                            startAnim(reflactStatusIcon);
                        }
                        loveReflactActive3 = true;
                        params.put("LoveReflact3", "LoveReflact");
                        reflactWave3.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loveReflactCount--;
                    loveReflactActive3 = false;
                    if (loveReflactCount == 0) {
                        stopAnim(reflactStatusIcon);
                    }
                    params.remove("LoveReflact3");
                    reflactWave3.stop();
                }
                break;
            case 2131625179:
                if (!loveReflactActive4) {
                    if (loveReflactCount < 4) {
                        loveReflactCount++;
                        loveReflactActive4 = true;
                        if (reflactStatusIcon.getVisibility() == View.GONE) {
                            startAnim(reflactStatusIcon);
                        }
                        params.put("LoveReflact4", "LoveReflact");
                        reflactWave6.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loveReflactCount--;
                    loveReflactActive4 = false;
                    if (loveReflactCount == 0) {
                        stopAnim(reflactStatusIcon);
                    }
                    params.remove("LoveReflact4");
                    reflactWave6.stop();
                }
                break;
            case 2131625181:
                if (!loveReflactActive5) {
                    if (loveReflactCount < 4) {
                        loveReflactCount++;
                        loveReflactActive5 = true;
                        if (reflactStatusIcon.getVisibility() == View.GONE) {
                            startAnim(reflactStatusIcon);
                        }
                        params.put("LoveReflact5", "LoveReflact");
                        reflactWave4.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loveReflactCount--;
                    if (loveReflactCount == 0) {
                        stopAnim(reflactStatusIcon);
                    }
                    loveReflactActive5 = false;
                    params.remove("LoveReflact5");
                    reflactWave4.stop();
                }
                break;
            case 2131625183:
                if (!loveReflactActive6) {
                    if (loveReflactCount < 4) {
                        loveReflactCount++;
                        loveReflactActive6 = true;
                        if (reflactStatusIcon.getVisibility() == View.GONE) {
                            startAnim(reflactStatusIcon);
                        }
                        params.put("LoveReflact6", "LoveReflact");
                        reflactWave5.start();
                    } else {
                        Toast.makeText(activity, "亲，最多只能选4个哦~~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loveReflactCount--;
                    loveReflactActive6 = false;
                    params.remove("LoveReflact6");
                    if (loveReflactCount == 0) {
                        stopAnim(reflactStatusIcon);
                    }
                    reflactWave5.stop();
                }
                break;
            // The first ring tap wins. It stores codes 1 to 5 for rings 1 to 5 under LoveTime and
            // starts the timer on the tapped view. The cast holds because only RoundProgressBars
            // register these IDs.
            case 2131625186:
                if (!loveTimeActive) {
                    loveTimeActive = true;
                    params.put("LoveTime", "1");
                    startTimer(((RoundProgressBar) v));
                }
                break;

            case 2131625189:
                if (!loveTimeActive) {
                    loveTimeActive = true;
                    params.put("LoveTime", "2");
                    startTimer(((RoundProgressBar) v));
                }
                break;

            case 2131625192:
                if (!loveTimeActive) {
                    loveTimeActive = true;
                    params.put("LoveTime", "3");
                    startTimer(((RoundProgressBar) v));
                }
                break;

            case 2131625194:
                if (!loveTimeActive) {
                    loveTimeActive = true;
                    params.put("LoveTime", "4");
                    startTimer(((RoundProgressBar) v));
                }
                break;
            case 2131625199:
                if (!loveTimeActive) {
                    loveTimeActive = true;
                    params.put("LoveTime", "5");
                    startTimer(((RoundProgressBar) v));
                }
                break;
            // Hotel options are single choice with no deselection. The first tap stores codes 1 to
            // 9 under where and starts only that wave.
            case 2131625202:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "1");
                    hotelWave1.start();
                }
                break;
            case 2131625206:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "2");
                    hotelWave2.start();
                }
                break;
            case 2131625209:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "3");
                    hotelWave3.start();
                }
                break;
            case 2131625212:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "4");
                    hotelWave4.start();
                }
                break;
            case 2131625215:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "5");
                    hotelWave5.start();
                }
                break;
            case 2131625218:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "6");
                    hotelWave6.start();
                }
                break;
            case 2131625221:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "7");
                    hotelWave7.start();
                }
                break;
            case 2131625224:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "8");
                    hotelWave8.start();
                }
                break;
            case 2131625227:
                if (!isWhereSelected) {
                    isWhereSelected = true;
                    params.put("where", "9");
                    hotelWave9.start();
                }
                break;
            // The back button behaves like the system back key, including its transition.
            case 2131625251:
                onBackPressed();
                break;
            // Opens the report screen, or the calendar screen in the next case, with a push-left
            // transition. This activity stays on the stack.
            case 2131625252:
                startActivity(new Intent(activity, ReportActivity.class));
                DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;
            case 2131625253:
                startActivity(new Intent(activity, CalendarActivity.class));
                DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_LEFT);
                break;

            // Any other ID is ignored.
            default:
                break;
        }
    }
}
