/*
 * Drives the delivery-address screens end to end under Robolectric. A registered user reaches the
 * address list from the Me tab's profile, adds an address, edits it and deletes it. A second test
 * checks that a bad phone number is refused before any request. Robolectric does not hand a child
 * screen's result back by itself, so after each child finishes, the test feeds a result into the
 * manager with receiveResult, and the manager then reloads its list.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.UserAddress;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses: list, create, update, delete, from the profile screen. */
public class UserAddressManagerActivityTest extends AccountTest {

    @Test
    public void createsUpdatesAndDeletesAnAddress() {
        registerAndLogIn("收货人");
        UserAddressManagerActivity manager = openFromProfile();
        // An empty placeholder is the sign that the list loaded with no addresses for the new
        // user.
        idleUntil(() -> manager.llyt_null_address.getVisibility() == View.VISIBLE); // none yet

        tap(manager, R.id.btn_right); // 新增
        UserAddressCreateActivity create = next(manager, UserAddressCreateActivity.class);
        type(create, R.id.et_create_user_receipt_name, "王五");
        type(create, R.id.et_create_user_receipt_phone, "13912345678");
        type(create, R.id.et_create_user_receipt_area, "北京市海淀区");
        type(create, R.id.et_create_user_receipt_address_detail, "中关村大街1号");
        type(create, R.id.et_create_user_receipt_ems, "100080");
        tap(create, R.id.btn_submit);
        idleUntil(create::isFinishing);
        // The intent started for the create screen is taken off the queue, and the create screen's
        // result code is delivered with it to the manager, which makes the manager reload.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent,
                shadowOf(create).getResultCode(), null);
        UserAddress saved = firstAddress(manager);
        assertEquals("王五", saved.getReceiveName());
        assertEquals("中关村大街1号", saved.getAddress());

        ListView list = (ListView) manager.pullLv.getRefreshableView();
        // Item positions count the list's header views, so getHeaderViewsCount() is the position
        // of the first address row.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        UserAddressUpdateActivity update = next(manager, UserAddressUpdateActivity.class);
        assertEquals("王五", text(update, R.id.et_user_receipt_name));
        type(update, R.id.et_user_receipt_address_detail, "中关村大街2号");
        tap(update, R.id.btn_submit_update);
        idleUntil(update::isFinishing);
        // A fixed result code 5 is delivered rather than the finished screen's own code; the wait
        // then holds until the reloaded first address carries the edited street.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, 5, null);
        idleUntil(() -> "中关村大街2号".equals(firstAddress(manager).getAddress()));

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        UserAddressUpdateActivity delete = next(manager, UserAddressUpdateActivity.class);
        tap(delete, R.id.btn_user_delete_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        idleUntil(delete::isFinishing);
        // Hiding the placeholder first means the wait below can only pass once the reload after
        // the delete shows it again, not because it was still visible from before.
        manager.llyt_null_address.setVisibility(View.INVISIBLE);
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, 5, null);
        idleUntil(() -> manager.llyt_null_address.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusesAnAddressWithoutAValidPhone() {
        registerAndLogIn("收货人");
        UserAddressCreateActivity create = open(UserAddressCreateActivity.class);
        type(create, R.id.et_create_user_receipt_name, "王五");
        type(create, R.id.et_create_user_receipt_phone, "12345");
        type(create, R.id.et_create_user_receipt_area, "北京市海淀区");
        type(create, R.id.et_create_user_receipt_address_detail, "中关村大街1号");
        tap(create, R.id.btn_submit);
        // The phone 12345 is refused on the client: the toast shows, the screen stays open and the
        // loading overlay never appears, so no save request was started.
        assertEquals("请输入正确的手机号码", lastToast());
        assertFalse(create.isFinishing());
        assertTrue(create.llyt_loading.getVisibility() != View.VISIBLE);
    }

    private static UserAddress firstAddress(UserAddressManagerActivity manager) {
        // Waits until the adapter exists and the loading overlay is gone, so the addresses read
        // next hold the data of the latest load.
        idleUntil(() -> manager.adapter != null && manager.llyt_loading.getVisibility() != View.VISIBLE);
        return manager.addresses.get(0);
    }

    private static UserAddressManagerActivity openFromProfile() {
        // Reaches the manager the way a user does: the Me tab, the avatar into the profile, then
        // its address row; each next() checks the screen that the tap before it started.
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.btn_main_menu_tab5);
        tap(main, R.id.iv_avatar);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        tap(info, R.id.tv_mine_address);
        return next(info, UserAddressManagerActivity.class);
    }
}
