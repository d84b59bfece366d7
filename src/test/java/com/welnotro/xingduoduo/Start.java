package com.welnotro.xingduoduo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric from the manifest's launcher, with the stand-in backend, and lets a
 * person use it from a terminal: prints the screen (activity, visible texts, the id names of
 * clickable views and fields) and takes commands on standard input:
 * tap ID|TEXT, type ID TEXT, back, wait [MS], shot FILE.png, quit.
 * Started by tools/start.sh (not matched by Surefire's includes, so `mvn test` does not run it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The request code each screen was started with (-1: not for a result). */
    private final Deque<Integer> requests = new ArrayDeque<>();
    private String lastToast;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        server.StandInServer.start();
        // animations that never end would keep the looper busy forever: no frames unless asked
        ShadowChoreographer.setPaused(true);
        // the first spinner made inside an AppCompat screen fails to load its drawable otherwise
        new ProgressBar(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the phone's last known place (Guangzhou, or PLACE=LAT,LNG), which the location stand-in hands on
        String[] place = System.getenv().getOrDefault("PLACE", "23.13,113.33").split(",");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(Double.parseDouble(place[0].trim()));
            here.setLongitude(Double.parseDouble(place[1].trim()));
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        print();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": tap(line.trim().substring(4).trim()); break;
                    case "type": ((EditText) view(words[1])).setText(words.length > 2 ? words[2] : ""); break;
                    case "back": back(); break;
                    case "wait": pass(words.length > 1 ? Long.parseLong(words[1]) : 1000); break;
                    case "shot": shot(words[1]); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println("commands: tap ID|TEXT, type ID TEXT, back, wait [MS], shot FILE.png, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
                e.printStackTrace();
            }
            pass(300);
            print();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        open(intent, -1);
    }

    private void open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().visible());
        requests.push(requestCode);
    }

    private Activity top() {
        return screens.peek().get();
    }

    /** Lets time pass: the main looper runs its due tasks and started or finished screens are followed. */
    private void pass(long millis) throws Exception {
        for (long t = 0; t <= millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            follow();
        }
    }

    private void follow() throws ClassNotFoundException {
        Intent next = null;
        int requestCode = -1;
        while (!screens.isEmpty()) {
            // a start for a result is also listed among all starts: take it from both lists
            IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                next = started.intent;
                requestCode = started.requestCode;
            }
            if (next != null || !top().isFinishing()) {
                break;
            }
            Activity done = top();
            Intent startedWith = done.getIntent();
            int code = requests.pop();
            screens.pop().pause().stop().destroy();
            if (screens.isEmpty()) {
                System.out.println("(the app has closed)");
                System.exit(0);
            }
            if (code >= 0) {
                // the screen below started this one for a result: it gets it, as on a phone
                shadowOf(top()).receiveResult(startedWith, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            screens.peek().restart().resume();
        }
        if (next != null && next.getComponent() != null) {
            if (!screens.isEmpty() && !top().isFinishing()) {
                screens.peek().pause().stop();
            }
            open(next, requestCode);
        }
    }

    /** The back key, as the phone sends it: down, then up. */
    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    private void tap(String target) {
        View v = view(target);
        if (v == null) {
            throw new IllegalArgumentException("no view " + target);
        }
        if (v.performClick()) {
            return;
        }
        // a row of a list: the list's item click, as a tap on the row gives
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            if (((View) row.getParent()).performClick()) {
                return;
            }
        }
    }

    /** The shown dialog's window if there is one, else the screen's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View view(String target) {
        View root = root();
        int id = top().getResources().getIdentifier(target, "id", top().getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        return v != null ? v : byText(root, target);
    }

    private static View byText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void shot(String file) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private void print() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.toString().equals(lastToast)) {
            System.out.println("(toast) " + toast);
        }
        lastToast = toast == null ? null : toast.toString();
        System.out.println("== screen: " + top().getClass().getName());
        print(top().getWindow().getDecorView());
        if (root() != top().getWindow().getDecorView()) {
            System.out.println("== dialog");
            print(root());
        }
        System.out.println("> ");
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? name(view.getId()) : null;
        if (view instanceof EditText) {
            System.out.println("  [field " + id + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText() + (view.isClickable() && id != null ? "  [tap " + id + "]" : ""));
        } else if (view.isClickable() && id != null) {
            System.out.println("  [tap " + id + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private String name(int id) {
        try {
            return top().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
