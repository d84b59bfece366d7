/*
 * Confirms a price edit. A non-empty entry is submitted for the slot chosen by type and the dialog
 * closes. An empty entry shows a toast and leaves the dialog open.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.view.View;

import com.prirara.cube.utils.ToastUtils;

/***
 * 编辑价格时输入框对话框中“确定”按钮点击事件
 */
class VisitMoneyClickListener implements View.OnClickListener {
    /***
     * 类型1~3，提交时对应索引0~2
     */
    final int type;
    final FragmentDoctorVisitMoney visitMoneyFragment;

    VisitMoneyClickListener(FragmentDoctorVisitMoney visitMoneyFragment, int type) {
        this.visitMoneyFragment = visitMoneyFragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The text is written to pendingCode before the check, so an empty entry still overwrites
        // any earlier value.
        visitMoneyFragment.pendingCode = visitMoneyFragment.confirmDialog.inputText.getText()
                .toString();
        // Only a zero-length string is rejected, so whitespace-only input passes and is submitted.
        if (!visitMoneyFragment.pendingCode.isEmpty()) {
            switch (type){
                case 1:
                    visitMoneyFragment.submitVisitMoney(0, visitMoneyFragment.pendingCode);
                    break;
                case 2:
                    visitMoneyFragment.submitVisitMoney(1, visitMoneyFragment.pendingCode);
                    break;
                case 3:
                    visitMoneyFragment.submitVisitMoney(2, visitMoneyFragment.pendingCode);
                    break;
            }
            // A type outside 1 to 3 submits nothing but still closes the dialog.
            visitMoneyFragment.confirmDialog.dismiss();
        } else {
            ToastUtils.show("内容不能为空");
        }
    }
}
