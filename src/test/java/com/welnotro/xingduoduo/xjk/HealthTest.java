package com.welnotro.xingduoduo.xjk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.utils.LocationHelper;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.UserLoginActivity;
import com.welnotro.xingduoduo.xjk.cache.AppServices;
import com.welnotro.xingduoduo.xjk.ui.activity.MyHealthActivity;
import com.umeng.onlineconfig.OnlineConfigAgent;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Base of the health area's job tests: the phone's location and the seeded doctor's log-in. */
public abstract class HealthTest extends AppTest {

    /** The seeded doctor account (李医生, doctor 1). */
    protected static final String DOCTOR_PHONE = "13800000003";

    /**
     * ButterKnife's click listeners ignore clicks until the main looper has run once after the
     * last click (a static flag); a test that ended right after a tap leaves the flag off for the
     * next test in this JVM, so it is set on again here.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The online parameters are those of the settings file again. */
    @After
    public void readOnlineConfig() {
        OnlineConfigAgent.getInstance().updateOnlineConfig(RuntimeEnvironment.getApplication());
    }

    /** Taps the view, then lets the main looper run what is due (as the phone does between two taps). */
    protected static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The phone knows its place (as after a GPS fix); the app's started location client picks it up. */
    protected static void locateAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        LocationHelper helper = AppServices.getInstance().getSessionStore();
        idleUntil(() -> helper.getLatLng() != null);
    }

    /**
     * The app's main screen started while the online parameter showHealthy is YES (the shipped
     * online_config.json says NO), on its health tab once the recommended doctors show.
     */
    protected static MainActivity healthTab() {
        try {
            OnlineConfigAgent.getInstance().getConfigJson(RuntimeEnvironment.getApplication()).put("showHealthy", "YES");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.onTabClicked(main.findViewById(R.id.btn_main_menu_tab2));
        idleUntil(() -> shown(main.getWindow().getDecorView(), "推荐医生") != null && shown(main.getWindow().getDecorView(), "李医生") != null);
        return main;
    }

    /** Me › 我的健康 from the app's main screen (a logged-in user). */
    protected static MyHealthActivity myHealth(MainActivity main) {
        main.onTabClicked(main.findViewById(R.id.btn_main_menu_tab5));
        tapText(main, "我的健康");
        return next(main, MyHealthActivity.class);
    }

    /**
     * Taps the view with the text once it shows, as a finger would: the view, else the list row or
     * the clickable view it is in.
     */
    protected static void tapText(Activity activity, String text) {
        idleUntil(() -> shown(activity.getWindow().getDecorView(), text) != null);
        View view = shown(activity.getWindow().getDecorView(), text);
        while (!view.performClick()) {
            if (view.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            view = (View) view.getParent();
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the row of the list that shows the text (as a finger on the row would); a list in a
     * popup window is not laid out here, so its rows are made by its adapter.
     */
    protected static void tapRow(AbsListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (has(row, text)) {
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        for (int position = 0; position < list.getCount(); position++) {
            View row = list.getAdapter().getView(position, null, list);
            if (has(row, text)) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether a row of the list (as its adapter makes it) shows the text. */
    protected static boolean lists(AbsListView list, String text) {
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getCount(); position++) {
            if (has(list.getAdapter().getView(position, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view or one of its children shows the text. */
    protected static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The answer of the Alipay app when the user completes a payment (the stand-in answers unpaid unless a test sets this). */
    protected static final String PAID = "resultStatus={9000};memo={};result={success=\"true\"}";

    /**
     * Alipay's server tells the backend that the order is paid, as it does through the order
     * string's notify_url after a completed payment.
     */
    protected static void alipayNotifies(String orderId) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                    "http://www.mall.example/shopxx/app/jk_order!alipayNotify.action?trade_status=TRADE_SUCCESS&out_trade_no="
                            + orderId).openConnection();
            if (connection.getResponseCode() != 200) {
                throw new AssertionError("notify refused: " + connection.getResponseCode());
            }
            connection.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the account in through the login screen, as logIn() does for the seeded user. */
    protected static void logInAs(String phone) {
        UserLoginActivity login = open(UserLoginActivity.class);
        type(login, R.id.et_login_user_name, phone);
        type(login, R.id.et_login_user_psw, PASSWORD);
        tap(login, R.id.btn_login_login);
        idleUntil(() -> SessionStore.getInstance().getUserLevel() != null);
    }
}
