/*
 * Logged in, opens the user's coupon list and waits for a coupon of amount 10. From that list it
 * opens the claim screen, claims the amount-30 coupon, and checks that a second claim is refused
 * by toast. A freshly opened list then shows the new coupon. Both lists are the inner ListViews of
 * pull-to-refresh widgets and are read through their adapter items.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingduoduo.AppTest;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.Coupons;
import com.welnotro.xingduoduo.xdd.model.CouponsGain;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Coupons: mine, and claiming a new one (once). */
public class CouponsActivityTest extends AppTest {

    @Test
    public void claimsACouponOnceAndListsIt() {
        logIn();
        CouponsActivity mine = open(mine(), CouponsActivity.class);
        ListView myList = list(mine, R.id.pullLv);
        // amounts returns text such as "10 30 ", and contains is a substring test, so a coupon of
        // 100 would also satisfy "10".
        idleUntil(() -> amounts(myList).contains("10"));

        tap(mine, R.id.btn_right);
        CouponsGainActivity gain = next(mine, CouponsGainActivity.class);
        ListView gainList = list(gain, R.id.pull_lv);
        idleUntil(() -> claimButton(gainList, 30) != null);
        claimButton(gainList, 30).performClick();
        idleUntil(() -> "领取成功".equals(lastToast()));
        // claimButton builds a new row each call, so this second click goes through a new row's
        // button for the same coupon.
        claimButton(gainList, 30).performClick();
        idleUntil(() -> "您已领过该优惠券".equals(lastToast()));

        // A new coupon screen is opened rather than the first one refreshed, so the list is loaded
        // again after the claim.
        CouponsActivity again = open(mine(), CouponsActivity.class);
        ListView againList = list(again, R.id.pullLv);
        idleUntil(() -> amounts(againList).contains("30"));
    }

    /**
     * Both openings of the coupon screen use these same extras.
     */
    private static Intent mine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class);
        intent.putExtra("isCoupon", false);
        intent.putExtra("price", "0");
        return intent;
    }

    private static ListView list(android.app.Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** The amounts of the coupons the list holds. */
    private static String amounts(ListView list) {
        StringBuilder amounts = new StringBuilder();
        // The adapter is checked on every pass, so a list with no adapter yet gives "" instead of
        // throwing. Items that are not Coupons add nothing.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Coupons) {
                amounts.append(((Coupons) item).getAmount()).append(' ');
            }
        }
        return amounts.toString();
    }

    /** The claim button of the coupon of this amount, as its row shows it. */
    private static View claimButton(ListView list, int amount) {
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof CouponsGain && ((CouponsGain) item).getAmount() == amount) {
                // The returned button belongs to a freshly built row that is not on screen.
                // Clicking it runs the listener the adapter set on it.
                return list.getAdapter().getView(i, null, list).findViewById(R.id.tv_gain_coupons);
            }
        }
        return null;
    }
}
