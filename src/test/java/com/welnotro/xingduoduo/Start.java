package com.welnotro.xingduoduo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.igexin.sdk.PushManager;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric from the manifest's launcher, with the stand-in backend, and lets a
 * person use it from a terminal: prints the screen (activity, visible texts, the id names of
 * clickable views and fields), then the dialogs and popups shown over it, and takes commands on
 * standard input (HELP below). Started by tools/start.sh (not matched by Surefire's includes, so
 * `mvn test` does not run it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Start.PhoneGeocoder.class, Start.PhoneViewAnimator.class, Start.PhoneMediaStore.class})
public class Start {

    private static final String HELP = "commands: tap ID|TEXT, type ID TEXT, swipe ID|TEXT left|right|up|down, back, wait [MS],"
            + " shot FILE.png, quit (ID#N or TEXT#N: the N-th shown, from 1); the phone's part: push JSON, link URI, notification,"
            + " pick [FILE...], chat FROM [{ATTRIBUTES}] TEXT, restart, conflict";
    /** The phone's place (Guangzhou). */
    private static final double LATITUDE = 23.13;
    private static final double LONGITUDE = 113.33;
    /** The phone's place and the city its geocoder names there (PLACE=LAT,LNG[,CITY]). */
    private static String[] place = (LATITUDE + "," + LONGITUDE + ",广州市").split(",");
    private static final String CROP = "com.android.camera.action.CROP";

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The request code each screen was started with (-1: not for a result). */
    private final Deque<Integer> requests = new ArrayDeque<>();
    /** The toasts shown so far (a toast with the same text as the last one is a new one too). */
    private int toasts;
    private Intent launch;
    /** A screen outside the app (gallery, camera, crop) that the screen on top started for a result, until answered. */
    private IntentForResult outside;
    private final Set<Notification> notified = new HashSet<>();
    private int pushes;
    private Bitmap frame;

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
        // view animations go on as the phone draws them (draw()), which ends them in their parents: Robolectric's
        // own runner ends them without, so a view removed at the end of its animation was drawn on and on
        ShadowView.setUseRealViewAnimations(true);
        // the first spinner made inside an AppCompat screen fails to load its drawable otherwise
        new ProgressBar(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the phone's last known place (PLACE=LAT,LNG[,CITY], else Guangzhou), which the location stand-in hands on
        place = System.getenv().getOrDefault("PLACE", String.join(",", place)).split(",");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(Double.parseDouble(place[0].trim()));
            here.setLongitude(Double.parseDouble(place[1].trim()));
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        print();
        for (String line; (line = in.readLine()) != null; ) {
            // a note in brackets after two spaces is left out (the README's examples)
            line = line.replaceFirst("\\s{2,}\\(.*\\)\\s*$", "");
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": tap(line.trim().substring(4).trim()); break;
                    case "type": type(view(words[1]), words.length > 2 ? words[2] : ""); break;
                    case "swipe": swipe(view(words[1]), words.length > 2 ? words[2] : ""); break;
                    case "back": if (outside != null) answer(Activity.RESULT_CANCELED, null); else back(); break;
                    case "wait": pass(words.length > 1 ? Long.parseLong(words[1]) : 1000); break;
                    case "shot": shot(words[1]); break;
                    case "push": PushManager.deliverMessage(top().getApplication(), "task" + ++pushes, "message" + pushes, rest(line)); break;
                    case "link": top().getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]))
                            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); break;
                    case "notification": notification(); break;
                    case "pick": pick(rest(line).isEmpty() ? new String[0] : rest(line).split("\\s+")); break;
                    case "chat": chat(words[1], words.length > 2 ? words[2] : ""); break;
                    case "restart": restart(); break;
                    case "conflict": EMChatManager.getInstance().disconnect(-1014); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println(HELP);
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
            draw();
        }
    }

    /** A frame, as the phone draws one now: scroll views go on with their flings, and views with their animations. */
    private void draw() {
        View screen = top().getWindow().getDecorView();
        if (frame == null && screen.getWidth() > 0) {
            frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        }
        if (frame != null) {
            List<View> windows = windows();
            windows.add(0, screen);
            for (View window : windows) {
                Object attached = ReflectionHelpers.getField(window, "mAttachInfo");
                if (attached != null) {
                    ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
                }
                window.draw(new Canvas(frame));
            }
        }
    }

    private void follow() throws Exception {
        // every start is listed with its request code (-1: not for a result), the last started first
        List<IntentForResult> starts = new ArrayList<>();
        for (IntentForResult started; (started = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            // an intent without a screen goes to the app's screen whose intent filter takes it, as the phone resolves it
            ResolveInfo found = started.intent.getComponent() == null ? top().getPackageManager().resolveActivity(started.intent, 0) : null;
            if (found != null) {
                started.intent.setComponent(new ComponentName(found.activityInfo.packageName, found.activityInfo.name));
            }
            if (started.intent.getComponent() != null) {
                starts.add(0, started);
            } else if (started.requestCode >= 0) {
                // a screen outside the app covers the one on top until `pick` or `back` answers it
                outside = started;
                screens.peek().pause().stop();
            } else {
                System.out.println("(outside the app: " + started.intent + ")");
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        while (starts.isEmpty() && top().isFinishing()) {
            Activity done = top();
            Intent startedWith = done.getIntent();
            int code = requests.pop();
            // as on a phone, the screen below comes back before the finished one stops
            ActivityController<? extends Activity> finished = screens.pop().pause();
            if (screens.isEmpty()) {
                System.out.println("(the app has closed)");
                System.exit(0);
            }
            if (code >= 0) {
                // the screen below started this one for a result: it gets it, as on a phone
                shadowOf(top()).receiveResult(startedWith, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            screens.peek().restart().resume();
            finished.stop().destroy();
        }
        // screens started together are stacked in order, the last on top; the one below stops after the new one shows
        for (IntentForResult started : starts) {
            ActivityInfo info = top().getPackageManager().getActivityInfo(started.intent.getComponent(), 0);
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && info.name.equals(top().getClass().getName()) && !top().isFinishing()) {
                screens.peek().newIntent(started.intent); // a single-top screen on top takes the intent itself
                continue;
            }
            ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.peek().pause();
            boolean finished = below != null && top().isFinishing();
            if (finished) {
                requests.pop();
                screens.pop();
            }
            open(started.intent, started.requestCode);
            if (below != null) {
                below.stop();
                if (finished) {
                    below.destroy();
                }
            }
        }
    }

    /** Types into a field; on a star bar, taps the star with that number. */
    private static void type(View field, String text) {
        if (field instanceof RatingBar) {
            ((RatingBar) field).setRating(Float.parseFloat(text));
        } else {
            ((EditText) field).setText(text);
        }
    }

    private static String rest(String line) {
        String[] words = line.trim().split("\\s+", 2);
        return words.length > 1 ? words[1] : "";
    }

    /** All screens close and the launcher starts again, in the same process: stored data and the stand-in backend stay. */
    private void restart() throws Exception {
        if (outside == null) {
            screens.peek().pause().stop();
        }
        outside = null;
        while (!screens.isEmpty()) {
            requests.pop();
            screens.pop().destroy();
        }
        open(launch);
    }

    /** Taps the newest notification: its intent is sent, and it goes if it cancels itself. */
    private void notification() throws Exception {
        NotificationManager manager = (NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification newest = null;
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (newest == null || shown.getNotification().when >= newest.getNotification().when) {
                newest = shown;
            }
        }
        if (newest == null) {
            throw new IllegalStateException("no notification");
        }
        newest.getNotification().contentIntent.send();
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(newest.getTag(), newest.getId());
        }
    }

    /**
     * The outside screen's answer, as the phone's own would give it: the gallery hands back the picked
     * files' Uris; the camera writes the picture to EXTRA_OUTPUT (else hands a small one back as "data");
     * the crop hands back its picture (the file, else the picture it was given) scaled to outputX x outputY,
     * as "data" when asked to return data, else written to EXTRA_OUTPUT.
     */
    private void pick(String[] files) throws Exception {
        if (outside == null) {
            throw new IllegalStateException("no outside screen waits for a picture");
        }
        Intent asked = outside.intent;
        Intent answer = new Intent();
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        boolean crop = CROP.equals(asked.getAction());
        if (crop || MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            Bitmap picture;
            try (InputStream in = files.length > 0 ? Files.newInputStream(new File(files[0]).toPath())
                    : top().getContentResolver().openInputStream(asked.getData())) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (crop) {
                picture = Bitmap.createScaledBitmap(picture, asked.getIntExtra("outputX", picture.getWidth()),
                        asked.getIntExtra("outputY", picture.getHeight()), true);
            }
            if (output != null && !(crop && asked.getBooleanExtra("return-data", false))) {
                try (FileOutputStream out = new FileOutputStream(output.getPath())) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                answer.setData(output);
            } else {
                answer.putExtra("data", crop ? picture : Bitmap.createScaledBitmap(picture, 160, 160 * picture.getHeight() / picture.getWidth(), true));
            }
        } else if (files.length > 0) {
            answer.setData(Uri.fromFile(new File(files[0])));
            if (files.length > 1) {
                ClipData clip = ClipData.newRawUri(null, answer.getData());
                for (int i = 1; i < files.length; i++) {
                    clip.addItem(new ClipData.Item(Uri.fromFile(new File(files[i]))));
                }
                answer.setClipData(clip);
            }
        } else {
            throw new IllegalArgumentException("pick FILE...");
        }
        answer(Activity.RESULT_OK, answer);
    }

    private void answer(int resultCode, Intent data) {
        shadowOf(top()).receiveResult(outside.intent, resultCode, data);
        outside = null;
        screens.peek().restart().resume();
    }

    /**
     * A text message from FROM to the logged-in user, handed in as the chat server would, with the
     * attributes of the JSON object (e.g. weichat's agent or ctrlType, or a doctor's userId, nickname, identity, questionId).
     */
    private static void chat(String from, String rest) throws JSONException {
        JSONObject attributes = new JSONObject();
        int end = rest.startsWith("{") ? rest.indexOf('}') : -1;
        for (; end >= 0; end = rest.indexOf('}', end + 1)) {
            try {
                attributes = new JSONObject(rest.substring(0, end + 1));
                break;
            } catch (JSONException e) {
                // the object goes on
            }
        }
        EMMessage message = EMMessage.createTxtSendMessage(rest.substring(end + 1).trim(), null);
        message.setFrom(from);
        for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = attributes.get(key);
            if (value instanceof JSONObject) {
                message.setAttribute(key, (JSONObject) value);
            } else {
                message.setAttribute(key, String.valueOf(value));
            }
        }
        EMChatManager.getInstance().receive(message);
    }

    /** The back key, as the phone sends it to the window on top that takes keys: down, then up. */
    private void back() {
        View window = top().getWindow().getDecorView();
        for (View over : windows()) {
            if ((((WindowManager.LayoutParams) over.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                window = over;
            }
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * A click on the view, else (it has no click listener) a finger's tap at its middle, scrolled into sight first
     * (a check box with no click listener toggles on a click too, so it gets the finger's tap alone).
     */
    private void tap(String target) {
        View v = view(target);
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            touch(v, 0, 0);
        }
    }

    /** A list, a scroll view or pages. */
    private static boolean scrolls(View view) {
        return view instanceof AdapterView || view instanceof ScrollView || view instanceof ViewGroup && (view.canScrollVertically(1)
                || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1));
    }

    /**
     * A fling across the middle of the part on the screen of the list, scroll view or pages that holds the
     * view (else of the view), over six tenths of it, the finger moving the given way.
     */
    private void swipe(View v, String way) {
        for (View around = v; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
            if (scrolls(around)) {
                v = around;
                break;
            }
        }
        int dx = area(v).width() * 6 / 10;
        int dy = area(v).height() * 6 / 10;
        switch (way) {
            case "left": touch(v, -dx, 0); break;
            case "right": touch(v, dx, 0); break;
            case "up": touch(v, 0, -dy); break;
            case "down": touch(v, 0, dy); break;
            default: throw new IllegalArgumentException("swipe ID left|right|up|down");
        }
    }

    /**
     * A finger on the view's window, as the phone's touch screen sends it: down, then (for a move)
     * five moves 10 ms apart, then up, centred on the middle of the view's part on the screen.
     */
    private void touch(View v, int dx, int dy) {
        float x = area(v).exactCenterX() - dx / 2f;
        float y = area(v).exactCenterY() - dy / 2f;
        View window = v.getRootView();
        long down = SystemClock.uptimeMillis();
        send(window, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5 && (dx != 0 || dy != 0); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            send(window, down, MotionEvent.ACTION_MOVE, x + dx * i / 5f, y + dy * i / 5f);
        }
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        send(window, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void send(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The shown windows over the screen (dialogs, popups), the top one last. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> over = new ArrayList<>();
        for (int i = all.indexOf(top().getWindow().getDecorView()) + 1; i < all.size(); i++) {
            if (all.get(i).isShown()) {
                over.add(all.get(i));
            }
        }
        return over;
    }

    /** The window on top: the last shown dialog or popup, else the screen's. */
    private View root() {
        List<View> over = windows();
        return over.isEmpty() ? top().getWindow().getDecorView() : over.get(over.size() - 1);
    }

    /** The shown view on top with the id name or text, or the N-th of them for ID#N (N from 1). */
    private View view(String target) {
        String[] parts = target.split("#(?=\\d+$)");
        int id = top().getResources().getIdentifier(parts[0], "id", top().getPackageName());
        List<View> found = new ArrayList<>();
        find(root(), id, parts[0], found);
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        if (n < 1 || n > found.size()) {
            throw new IllegalArgumentException("no view " + target);
        }
        return found.get(n - 1);
    }

    private static void find(View view, int id, String text, List<View> found) {
        if (!shown(view)) {
            return;
        }
        if (id != 0 && view.getId() == id || view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, text, found);
            }
        }
    }

    /**
     * Shown: visible with its parents (not in a hidden tab, not GONE) and across the window (not a
     * page or a row scrolled off to a side); it may be above or below the screen's fold.
     */
    private static boolean shown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0;
    }

    /** The view's part on the screen, in its window's coordinates; all of it if none is. */
    private static Rect area(View view) {
        Rect area = new Rect();
        if (!view.getGlobalVisibleRect(area)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            area.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        }
        return area;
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
        if (ShadowToast.shownToastCount() != toasts) {
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            // a toast of its own view: its words
            System.out.println("(toast) " + (toast != null ? toast : words(ShadowToast.getLatestToast().getView())));
        }
        toasts = ShadowToast.shownToastCount();
        NotificationManager manager = (NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (notified.add(shown.getNotification())) {
                System.out.println("(notification) " + shown.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                        + ": " + shown.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        System.out.println("== screen: " + top().getClass().getName());
        print(top().getWindow().getDecorView(), new HashMap<>());
        for (View window : windows()) {
            int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
            boolean popup = type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
            System.out.println(popup ? "== popup" : "== dialog");
            print(window, new HashMap<>());
        }
        if (outside != null) {
            String action = outside.intent.getAction();
            System.out.println(MediaStore.ACTION_IMAGE_CAPTURE.equals(action) ? "(waiting for the camera: pick FILE, or back)"
                    : CROP.equals(action) ? "(waiting for the crop of " + outside.intent.getData() + ": pick [FILE], or back)"
                    : "(waiting for the gallery: pick FILE" + (outside.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) ? "..." : "") + ", or back)");
        }
        System.out.println("> ");
    }

    /** The words on the visible text views under the view, one after another. */
    private static String words(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        String words = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String more = words(((ViewGroup) view).getChildAt(i));
            words = words.isEmpty() || more.isEmpty() ? words + more : words + " " + more;
        }
        return words;
    }

    /** Prints the shown views; the second and later shown views with one id name get #2, #3 ... */
    private void print(View view, Map<String, Integer> seen) {
        if (!shown(view)) {
            return;
        }
        String id = name(view);
        if (id != null) {
            int n = seen.merge(id, 1, Integer::sum);
            id = n > 1 ? id + "#" + n : id;
        }
        if (view instanceof EditText || view instanceof RatingBar) {
            System.out.println("  [field " + id + "] " + (view instanceof RatingBar ? ((RatingBar) view).getRating() : ((EditText) view).getText()));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText() + (view.isClickable() && id != null ? "  [tap " + id + "]" : ""));
        } else if (view.isClickable() && id != null) {
            System.out.println("  [tap " + id + "]");
        }
        if (scrolls(view)) {
            // named by its own id or the nearest around it
            View named = view;
            while (name(named) == null && named.getParent() instanceof View) {
                named = (View) named.getParent();
            }
            System.out.println("  [swipe " + (name(named) != null ? name(named) : "(any of its texts)") + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    /** The view's id name among the app's resources, or null. */
    private String name(View view) {
        try {
            return (view.getId() >>> 24) == 0x7f ? top().getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Flippers and switchers as on the phone: they animate from one child to the next and tell their listeners. */
    @Implements(ViewAnimator.class)
    public static class PhoneViewAnimator extends ShadowViewGroup {
    }

    /** The phone's media scanner, which Android asks for a camera's output file: the file keeps its own Uri. */
    @Implements(MediaStore.class)
    public static class PhoneMediaStore {
        @Implementation
        protected static Uri scanFile(android.content.ContentResolver resolver, File file) {
            return Uri.fromFile(file);
        }
    }

    /** The phone's geocoder: it knows the city of the phone's place. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            double placeLatitude = Double.parseDouble(place[0].trim());
            double placeLongitude = Double.parseDouble(place[1].trim());
            if (place.length < 3 || Math.abs(latitude - placeLatitude) > 0.5 || Math.abs(longitude - placeLongitude) > 0.5) {
                return Collections.emptyList();
            }
            Address city = new Address(Locale.CHINA);
            city.setLatitude(placeLatitude);
            city.setLongitude(placeLongitude);
            city.setLocality(place[2].trim());
            return Collections.singletonList(city);
        }
    }
}
