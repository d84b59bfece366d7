package lock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import lock.core.LockManager;

/**
 * 手势密码 screen, built in code: a 3x3 grid of dots (buttons "1" to "9") tapped in order, the
 * drawn pattern shown as dots, "重绘" to start over and "确定" to submit. The pattern is kept as
 * the dot indexes in the order drawn, e.g. "0,1,2,5,8", each dot at most once, at least 4 dots.
 * Modes: MODE_SET draws a new pattern twice, then saves it and turns the lock on; MODE_CHECK
 * unlocks the app (back leaves the app instead); MODE_CLOSE checks the pattern, then turns the
 * lock off. A finished set, check or close answers RESULT_OK.
 */
public class GestureLockActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_MODE = "mode";
    public static final int MODE_SET = 1;
    public static final int MODE_CHECK = 2;
    public static final int MODE_CLOSE = 3;
    private static final int MIN_DOTS = 4;

    private LockManager lockManager;
    private int mode;
    private TextView hintText;
    private TextView patternText;
    private Button clearButton;
    private Button confirmButton;
    private final StringBuilder pattern = new StringBuilder();
    private int dotCount;
    /** The first drawing while setting, waiting for the repeat. */
    private String firstPattern;

    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, GestureLockActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockManager = new LockManager(this);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_CHECK);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);

        hintText = new TextView(this);
        hintText.setTextSize(18);
        hintText.setGravity(Gravity.CENTER);
        root.addView(hintText, wrap());
        patternText = new TextView(this);
        patternText.setTextSize(18);
        patternText.setGravity(Gravity.CENTER);
        root.addView(patternText, wrap());

        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(this);
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                Button dot = new Button(this);
                dot.setText(String.valueOf(index + 1));
                dot.setTag(index);
                dot.setOnClickListener(this);
                line.addView(dot, wrap());
            }
            root.addView(line, wrap());
        }

        LinearLayout actions = new LinearLayout(this);
        clearButton = new Button(this);
        clearButton.setText("重绘");
        clearButton.setOnClickListener(this);
        confirmButton = new Button(this);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(this);
        actions.addView(clearButton, wrap());
        actions.addView(confirmButton, wrap());
        root.addView(actions, wrap());

        setContentView(root);
        showHint();
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showHint() {
        if (mode == MODE_SET) {
            hintText.setText(firstPattern == null ? "请绘制手势密码（至少4个点）" : "请再次绘制手势密码");
        } else if (mode == MODE_CLOSE) {
            hintText.setText("请绘制原手势密码以关闭");
        } else {
            hintText.setText("请绘制手势密码解锁");
        }
    }

    private void clearPattern() {
        pattern.setLength(0);
        dotCount = 0;
        patternText.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v == clearButton) {
            clearPattern();
        } else if (v == confirmButton) {
            submit();
        } else {
            String index = String.valueOf(v.getTag());
            if (("," + pattern + ",").contains("," + index + ",")) {
                return;
            }
            if (dotCount > 0) {
                pattern.append(',');
            }
            pattern.append(index);
            dotCount++;
            patternText.setText(patternText.getText() + "●");
        }
    }

    private void submit() {
        String drawn = pattern.toString();
        int dots = dotCount;
        clearPattern();
        if (mode == MODE_SET) {
            if (firstPattern == null) {
                if (dots < MIN_DOTS) {
                    Toast.makeText(this, "至少连接4个点，请重新绘制", Toast.LENGTH_SHORT).show();
                    return;
                }
                firstPattern = drawn;
                showHint();
            } else if (firstPattern.equals(drawn)) {
                lockManager.savePattern(drawn);
                lockManager.setProtectEnabled(true);
                Toast.makeText(this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                firstPattern = null;
                Toast.makeText(this, "两次绘制不一致，请重新设置", Toast.LENGTH_SHORT).show();
                showHint();
            }
        } else if (lockManager.checkPattern(drawn)) {
            if (mode == MODE_CLOSE) {
                lockManager.setProtectEnabled(false);
                Toast.makeText(this, "手势密码已关闭", Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, "手势密码错误，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /** The unlock screen cannot be skipped: back leaves the app instead. */
    @Override
    public void onBackPressed() {
        if (mode == MODE_CHECK) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
