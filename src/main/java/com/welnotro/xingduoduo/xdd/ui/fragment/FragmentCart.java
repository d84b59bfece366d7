package com.welnotro.xingduoduo.xdd.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.app.SessionStore;
import com.welnotro.xingduoduo.base.BaseFragment;
import com.welnotro.xingduoduo.xdd.adapter.GoodsCartAdapter2;
import com.welnotro.xingduoduo.xdd.api.ApiClient;
import com.welnotro.xingduoduo.xdd.callback.GoodsCartCallback;
import com.welnotro.xingduoduo.xdd.model.GoodsCart;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.OrderPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the cart tab of MainActivity (also shown by ShoppingCartActivity). The cart is loaded
 * from M:/app/member!showCartItem4package.action on every show; rows can be checked, and in edit
 * mode their quantity changed (updateCartItem4package) or deleted (deleteCareItem4package). The
 * checked rows go to the order preview by their cart item ids. The sum of all quantities is kept
 * in SessionStore (key_goods_number) for the tab badge. Results arrive through CartHandler.
 */
public class FragmentCart extends BaseFragment {

    @Bind(R.id.tv_cart_title)
    TextView tvCartTitle;
    @Bind(R.id.btn_cart_edit)
    Button btnCartEdit;
    @Bind(R.id.lv_cart)
    ListView cartListView;
    @Bind(R.id.llyt_cart_bottom)
    LinearLayout llytCartBottom;
    @Bind(R.id.cb_cart_select_all)
    CheckBox cbSelectAll;
    @Bind(R.id.tv_cart_total)
    TextView tvCartTotal;
    @Bind(R.id.btn_cart_settle)
    Button btnCartSettle;
    @Bind(R.id.llyt_cart_empty)
    LinearLayout llytCartEmpty;
    @Bind(R.id.llyt_cart_error)
    LinearLayout llytCartError;

    ArrayList<GoodsCart> cartList = new ArrayList<>();
    /** One entry per row of cartList; shared with the adapter. */
    List<Boolean> checkedStates = new ArrayList<>();
    GoodsCartAdapter2 cartAdapter;
    /** True after the select-all box has checked every row (see CartSelectAllListener). */
    boolean allSelected = false;

    Handler handler = new CartHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView(View view) {
        tvCartTitle.setText("购物车");
        btnCartEdit.setText("编辑");
        llytCartEmpty.setVisibility(View.GONE);
        llytCartError.setVisibility(View.GONE);
        ((Button) view.findViewById(R.id.btn_go_shopping)).setText("去逛逛");
        ((Button) view.findViewById(R.id.btn_cart_reload)).setText("重新加载");
    }

    @Override
    protected void initData() {
        cartAdapter = new GoodsCartAdapter2(activity, cartList, handler, checkedStates);
        cartListView.setAdapter(cartAdapter);
        updateTotalPrice();
    }

    @Override
    protected void setListeners() {
        cartListView.setOnItemClickListener(new CartItemClickListener(this));
        cbSelectAll.setOnCheckedChangeListener(new CartSelectAllListener(this));
    }

    /** The cart is loaded again each time it shows, since other screens add goods to it. */
    @Override
    protected void onResumeLoad() {
        if (!isHidden()) {
            loadCart();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadCart();
        }
    }

    @Override
    @OnClick({R.id.btn_cart_edit, R.id.btn_cart_settle, R.id.btn_go_shopping, R.id.btn_cart_reload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cart_edit:
                // Edit mode shows the quantity and delete controls of every row.
                cartAdapter.setEditMode(!cartAdapter.isEditMode());
                btnCartEdit.setText(cartAdapter.isEditMode() ? "完成" : "编辑");
                cartAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_cart_settle:
                settle();
                break;
            case R.id.btn_go_shopping:
                // From the tab the home tab opens; from ShoppingCartActivity the goods screen
                // behind it comes back.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).selectTab(0);
                } else {
                    activity.finish();
                }
                break;
            case R.id.btn_cart_reload:
                showLoading();
                loadCart();
                break;
        }
    }

    final void loadCart() {
        // The cart belongs to the logged-in user or, for a guest, to the device (ApiClient sends
        // both); the int argument is not sent.
        ApiClient.getInstance().showCart(activity, new GoodsCartCallback(handler), 0);
    }

    /** Shows a freshly loaded cart, every row checked. */
    final void showCart(ArrayList<GoodsCart> carts) {
        cartList = carts;
        checkedStates = new ArrayList<>();
        int goodsNumber = 0;
        for (GoodsCart cart : carts) {
            checkedStates.add(true);
            goodsNumber += cart.getQuanity();
        }
        boolean editMode = cartAdapter.isEditMode();
        cartAdapter = new GoodsCartAdapter2(activity, cartList, handler, checkedStates);
        cartAdapter.setEditMode(editMode);
        cartListView.setAdapter(cartAdapter);
        // The select-all box is checked too; checking it through its listener also sets
        // allSelected and the total.
        if (cbSelectAll.isChecked()) {
            allSelected = true;
            updateTotalPrice();
        } else {
            cbSelectAll.setChecked(true);
        }

        SessionStore.getInstance().saveGoodsNumber(goodsNumber);
        updateBadge();
        refreshEmptyView();
    }

    /** The empty hint replaces the list and the bottom bar while the cart has no rows. */
    final void refreshEmptyView() {
        llytCartError.setVisibility(View.GONE);
        if (cartList.isEmpty()) {
            cartListView.setVisibility(View.GONE);
            llytCartBottom.setVisibility(View.GONE);
            llytCartEmpty.setVisibility(View.VISIBLE);
        } else {
            cartListView.setVisibility(View.VISIBLE);
            llytCartBottom.setVisibility(View.VISIBLE);
            llytCartEmpty.setVisibility(View.GONE);
        }
    }

    /** Shown when the cart could not be loaded and no rows are on screen. */
    final void showCartError() {
        if (cartList.isEmpty()) {
            cartListView.setVisibility(View.GONE);
            llytCartBottom.setVisibility(View.GONE);
            llytCartEmpty.setVisibility(View.GONE);
            llytCartError.setVisibility(View.VISIBLE);
        }
    }

    /** Total of the checked, still marketable rows, and their count on the settle button. */
    public void updateTotalPrice() {
        ArrayList<GoodsCart> selected = cartAdapter.getSelectedGoods();
        float total = 0;
        for (GoodsCart cart : selected) {
            total += cart.getTotalPrice();
        }
        tvCartTotal.setText("合计：￥" + String.format("%.2f", total));
        btnCartSettle.setText("结算(" + selected.size() + ")");
    }

    /** Adds delta to the stored goods number and redraws the tab badge. */
    final void changeGoodsNumber(int delta) {
        SessionStore.getInstance().saveGoodsNumber(Math.max(0, SessionStore.getInstance().getGoodsNumber() + delta));
        updateBadge();
    }

    private void updateBadge() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateCartBadge();
        }
    }

    /** Sends the checked rows to the order preview as their cart item ids, comma separated. */
    private void settle() {
        ArrayList<GoodsCart> selected = cartAdapter.getSelectedGoods();
        if (selected.isEmpty()) {
            ToastUtils.show("请选择要结算的商品");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (GoodsCart cart : selected) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(cart.getCartItemId());
        }
        OrderPreviewActivity.startForShop(activity, 0, ids.toString());
    }
}
