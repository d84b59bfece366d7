/*
 * Applies the visit-money screen's replies on this handler. Codes 1100 and 1110 show the
 * no-network and submit-failed toasts, and 2000 confirms a price save by writing pendingCode into
 * the price field chosen by selectedType. Code 1900 fills all three price fields from the loaded
 * data. Every branch reads or writes the fragment's fields directly.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.ActionValueT;
import com.welnotro.xingduoduo.xjk.bean.VisitMoney;

class VisitMoneyHandler extends Handler {
    final FragmentDoctorVisitMoney money;
    VisitMoneyHandler(FragmentDoctorVisitMoney money){
        this.money = money;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1100:
                ToastUtils.showToast(money.getResources().getString(R.string.no_network));
                break;
            case 1110:
                ToastUtils.showToast(money.getResources().getString(R.string.submit_failed));
                break;
            case 2000:
                // For code 2000 msg.obj must be an ActionValueT, or the cast throws.
                ActionValueT actionValueT = (ActionValueT)msg.obj;
                // A null reply, or one where isSuccess is false, leaves every field unchanged and
                // shows no toast.
                if (actionValueT != null){
                    if(actionValueT.isSuccess()){
                        // selectedType picks the field that gets pendingCode: 0 the picture price,
                        // 1 the fifty price, 2 the thirty price; any other value updates no field
                        // but still shows the success toast.
                        switch (money.selectedType){
                            case 0:
                                money.pictureMoney.setText(money.pendingCode);
                                break;
                            case 1:
                                money.fiftyConsultMoney.setText(money.pendingCode);
                                break;
                            case 2:
                                money.thirtyConsultMoney.setText(money.pendingCode);
                                break;
                        }
                        ToastUtils.showToast("设置成功");
                    }
                }
                break;
            case 1900:
                VisitMoney visitMoney = (VisitMoney)msg.obj;
                // A reply without a datasource leaves the fields as they are.
                if(visitMoney != null && visitMoney.getDatasource() != null){

                    VisitMoney.DatasourceEntity entity = visitMoney.getDatasource();
                    // Concatenating with "" makes sure the String overload of setText is used,
                    // whatever type the getter returns.
                    money.pictureMoney.setText(""+entity.getConsultPrice());
                    money.fiftyConsultMoney.setText(""+entity.getTelConsultPrice1());
                    money.thirtyConsultMoney.setText(""+entity.getTelConsultPrice2());
                }
                break;
        }
    }
}
