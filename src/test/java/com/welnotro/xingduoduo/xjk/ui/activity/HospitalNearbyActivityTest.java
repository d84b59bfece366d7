/*
 * Takes a logged-in patient from the nearby hospitals list to one hospital's detail. There the
 * follow button, the introduction and the map are each tried in turn.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import static org.junit.Assert.assertTrue;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.HealthTest;
import com.welnotro.xingduoduo.xjk.ui.fragment.FragmentNearbyHospitalAccess;
import org.junit.Test;

/** Hospitals: nearby list, detail, introduction, follow, map. */
public class HospitalNearbyActivityTest extends HealthTest {

    @Test
    public void opensANearbyHospitalAndFollowsIt() {
        logIn();
        locateAt(23.13, 113.26);
        HospitalNearbyActivity nearby = open(HospitalNearbyActivity.class);
        idleUntil(() -> shows(nearby, "星城第一医院") && shows(nearby, "星城妇幼保健院"));

        // The list belongs to the nearby fragment and is reached through the accessor kept in the
        // fragment package.
        tapRow(FragmentNearbyHospitalAccess.list(nearby.listFragment), "星城妇幼保健院");
        HospitalDetailActivity detail = next(nearby, HospitalDetailActivity.class);
        idleUntil(() -> shows(detail, "广州市越秀区解放路2号"));
        assertTrue(shows(detail, "王医生"));

        tap(detail, R.id.attention_button);
        idleUntil(() -> "关注成功".equals(lastToast()));
        // The button's selected state confirms the follow, not only the toast.
        assertTrue(detail.attentionButton.isSelected());

        tap(detail, R.id.button_introduce);
        HospitalIntroduceActivity intro = next(detail, HospitalIntroduceActivity.class);
        assertTrue(shows(intro, "简介：妇幼专科医院。"));

        // Only the start of the map activity is checked; nothing on the map itself is.
        tap(detail, R.id.button_map);
        next(detail, MapActivity.class);
    }
}
