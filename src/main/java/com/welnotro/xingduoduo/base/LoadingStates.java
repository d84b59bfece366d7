package com.welnotro.xingduoduo.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.prirara.cube.widget.StateView;

/**
 * Loading / content / empty / error display shared by {@link BaseActivity} and
 * {@link BaseFragment}. With a StateView on the screen the states are shown in it; without one,
 * loading is a progress dialog and the empty and error states are short toasts.
 */
class LoadingStates {

    private final Context context;
    private ProgressDialog dialog;

    LoadingStates(Context context) {
        this.context = context;
    }

    void showLoading(StateView stateView) {
        if (stateView != null) {
            stateView.setCurrentState(StateView.STATE_LOADING);
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void hideLoading(StateView stateView) {
        dismissDialog();
        if (stateView != null && stateView.getCurrentState() == StateView.STATE_LOADING) {
            stateView.setCurrentState(StateView.STATE_CONTENT);
        }
    }

    void showContent(StateView stateView) {
        dismissDialog();
        if (stateView != null) {
            stateView.setCurrentState(StateView.STATE_CONTENT);
        }
    }

    void showEmpty(StateView stateView) {
        dismissDialog();
        if (stateView != null) {
            stateView.setCurrentState(StateView.STATE_EMPTY);
        } else {
            Toast.makeText(context, "暂无数据", Toast.LENGTH_SHORT).show();
        }
    }

    void showError(StateView stateView) {
        dismissDialog();
        if (stateView != null) {
            stateView.setCurrentState(StateView.STATE_ERROR);
        } else {
            Toast.makeText(context, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
