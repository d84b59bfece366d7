/*
 * Follows an ad from the home feed into the in-app web page and checks its title and loaded URL.
 * It then plays the page script's bridge call by hand and checks that the call opens the goods
 * list named in its JSON.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import java.lang.reflect.Method;
import org.junit.Test;

/** In-app H5 page: the page from the ad, whose script opens app screens through the JS bridge. */
public class WebActivityTest extends AppTest {

    @Test
    public void loadsTheAdsPageAndItsBridgeCallOpensAScreen() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The tap is made only once the ad tile has its image, which shows that the feed's ad data
        // has been bound to it.
        idleUntil(() -> ((ImageView) main.findViewById(R.id.cmd9_iv1)).getDrawable() != null);
        tap(main, R.id.cmd9_iv1);
        WebActivity web = next(main, WebActivity.class);
        assertEquals("选购指南", text(web, R.id.tv_title));
        assertEquals("http://www.mall.example/shopxx/h5/guide.html", shadowOf(web.webview_img).getLastLoadedUrl());

        // what the page's script does: WebViewJavascriptBridge.call("testObjcCallback", ad)
        Object bridge = shadowOf(web.webview_img).getJavascriptInterface("WebViewJavascriptBridge");
        // The bridge is known only as an Object here, so its call(String, String) method is looked
        // up by reflection and made accessible before it is invoked.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "testObjcCallback", "{\"gdCategory\":\"2\",\"homeId\":\"12\",\"name\":\"丝袜\"}");
        // A short idle lets the work the bridge call started run before the started screen is
        // read.
        idle(200);
        GoodsClassifyActivity goods = next(web, GoodsClassifyActivity.class);
        assertEquals("丝袜", text(goods, R.id.tv_common_title));
        idleUntil(() -> shows(goods, "薄款丝袜"));
    }
}
