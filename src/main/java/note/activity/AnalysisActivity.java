/*
 * Shows one section of a NoteBean passed in the launching intent, with two tabs that switch
 * between that section's analysis text and advice text, under a header holding the user's name,
 * level and avatar. onCreate picks a gender-specific layout and then runs three steps in order.
 * initViews finds the views, sizes the header and loads the background. loadNoteContent chooses
 * the text pair from the "type" extra. loadUserInfo fills the header. The last two steps write
 * into views that initViews found, so they must come after it. The background bitmap is recycled
 * in onDestroy, and going back plays a push-right transition.
 */
package note.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.cube.widget.imageview.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.MyApplication;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.constants.LevelIcons;
import com.welnotro.xingduoduo.xdd.model.User;
import com.welnotro.xingduoduo.xdd.model.UserLevel;

import note.Base.BaseFragActivity;
import note.bean.NoteBean;
import note.utils.AnimDisplayMode;
import note.utils.BitmapLoader;
import note.utils.DisplayUtils;

public class AnalysisActivity extends BaseFragActivity implements View.OnClickListener {
    private TextView levelText, nameText;
    private Button analysisTab, adviceTab;
    private Activity activity;
    private NoteBean note;
    private String analysisText;
    private String adviceText;
    private ImageView backButton;
    private TextView contentText;
    private CircleImageView avatarView;
    private Bitmap bgBitmap;

    /**
     * Used for every avatar load on this screen: an empty URI or a failed load shows the default
     * profile picture, results are cached in memory and on disk, and no scaling is applied.
     */
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "man" selects the man layout; any other value, null included,
        // falls through to the woman layout.
        if ("man".equals(LevelIcons.gender)) {
            setContentView(R.layout.activity_analysis_man);
        } else {
            setContentView(R.layout.activity_woman_analysis);
        }
        activity = this;
        initViews();
        loadNoteContent();
        loadUserInfo();
    }

    private void initViews() {
        avatarView = (CircleImageView) findViewById(R.id.accountImage);

        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.profile_pic_default)
                .showImageOnFail(R.mipmap.profile_pic_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        // The header takes one third of the screen height, computed in float and truncated: a 1920
        // px screen gives 640 px, and a 1000 px screen gives 333 px.
        int height = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) (height / 3f);
        rl.setLayoutParams(params);

        analysisTab = (Button) findViewById(R.id.analysisTab);
        adviceTab = (Button) findViewById(R.id.adviceTab);
        nameText = (TextView) findViewById(R.id.nameText);
        levelText = (TextView) findViewById(R.id.levelText);
        backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        adviceTab.setOnClickListener(this);
        analysisTab.setOnClickListener(this);
        contentText = (TextView) findViewById(R.id.content);
        // The analysis tab starts selected to match loadNoteContent, which shows the analysis text
        // first.
        analysisTab.setSelected(true);

        LinearLayout linearLyout = (LinearLayout) findViewById(R.id.analysislinearLyout);

        // The background follows the same gender test as the layout. If decoding runs out of
        // memory, the error is absorbed and bgBitmap stays null, which is why onDestroy checks it.
        try {
            if ("man".equals(LevelIcons.gender)) {
                bgBitmap = BitmapLoader.loadBitmap(activity, R.mipmap.man_scan);
            } else {
                bgBitmap = BitmapLoader.loadBitmap(activity, R.mipmap.woman_scan);
            }
            BitmapDrawable bgDrawable = new BitmapDrawable(bgBitmap);
            linearLyout.setBackgroundDrawable(bgDrawable);
        } catch (OutOfMemoryError er) {
            // the screen works without its background
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A bitmap is recycled only if it was actually decoded in initViews.
        if (bgBitmap != null) {
            bgBitmap.recycle();
        }
    }

    private void loadNoteContent() {
        note = (NoteBean) getIntent().getSerializableExtra("note");

        // A missing "type" extra reads as 0.
        int type = getIntent().getIntExtra("type", 0);
        // Types 1 to 5 select the foreplay, posture, response, time and behavior sections of the
        // note. Any other value leaves both texts null, so the content view shows empty text on
        // either tab.
        switch (type) {
            case 1:
                analysisText = note.getForeplayAnalyze();
                adviceText = note.getForeplayAdvice();
                break;
            case 2:
                analysisText = note.getPostureAnalyze();
                adviceText = note.getPostureAdvice();
                break;
            case 3:
                analysisText = note.getResponseAnalyze();
                adviceText = note.getResponseAdvice();
                break;
            case 4:
                analysisText = note.getTimeAnalyze();
                adviceText = note.getTimeAdvice();
                break;
            case 5:
                analysisText = note.getBehaviorAnalyze();
                adviceText = note.getBehaviorAdvice();
                break;

            default:
                break;
        }
        contentText.setText(analysisText);
    }

    @Override
    public void onClick(View view) {
        // The tabs are exclusive: selecting one clears the other. The text shown comes from the
        // fields cached by loadNoteContent, so switching tabs never reads the intent again.
        switch (view.getId()) {
            case R.id.analysisTab:
                analysisTab.setSelected(true);
                adviceTab.setSelected(false);
                contentText.setText(analysisText);
                break;
            case R.id.adviceTab:
                adviceTab.setSelected(true);
                analysisTab.setSelected(false);
                contentText.setText(adviceText);
                break;
            case R.id.backButton:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void loadUserInfo() {
        // When the user is logged in, the level reads "LV" + group id + a space + group name; for
        // example, group 3 named "Gold" becomes "LV3 Gold".
        if (MyApplication.getInstance().isLoggedIn()) {
            User user = SessionStore.getInstance().getUser();
            UserLevel userLevel = SessionStore.getInstance().getUserLevel();
            levelText.setText("LV" + userLevel.getGroupId() + " " + userLevel.getGroupName());
            nameText.setText(user.getNickname());
            // A null avatar URL falls back to the fixed drawable URI, while an empty or failing
            // URL is covered by the fallback in displayOptions.
            if (user.getAvatar() != null) {
                imageLoader.displayImage(user.getAvatar(), avatarView, displayOptions);
            } else {
                imageLoader.displayImage("drawable://2130837687", avatarView, displayOptions);
            }
        } else {
            imageLoader.displayImage("drawable://2130837687", avatarView, displayOptions);
            nameText.setText("撸管大师");
            levelText.setText("撸管大师");
        }
    }

    @Override
    public void onBackPressed() {
        // The transition is applied after super.onBackPressed() has finished the activity, so it
        // replaces the default exit animation.
        super.onBackPressed();
        DisplayUtils.applyTransition(activity, AnimDisplayMode.PUSH_RIGHT);
    }
}
