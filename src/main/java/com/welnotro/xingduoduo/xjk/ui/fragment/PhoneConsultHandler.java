/*
 * Applies phone-consultation list loads to FragmentPhone on the handler's thread. A message with
 * what 1000 carries a MyPaintPhoneConsult, and its counsels either replace the fragment's list or
 * are appended to it, depending on refresh. Codes 1100 and 1110 show a toast, then show the error
 * view or the content view depending on whether the list is empty.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult;
import com.welnotro.xingduoduo.xjk.bean.MyPaintPhoneConsult.DatasourceEntity.CounselsEntity;

import java.util.List;

class PhoneConsultHandler extends Handler {
	final FragmentPhone phone;

	PhoneConsultHandler(FragmentPhone fragmentPhone) {
		this.phone = fragmentPhone;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
			case 1000:
				MyPaintPhoneConsult consult = (MyPaintPhoneConsult) message.obj;
				if (consult != null) {
					List<MyPaintPhoneConsult.DatasourceEntity.CounselsEntity> counsels = consult.getDatasource().getCounsels();
					// When refresh is true, the new page becomes the whole list. A null or empty
					// page then switches to the empty state.
					if (this.phone.refresh) {
						this.phone.counsels = counsels;
						this.phone.adapter.setEntities(this.phone.counsels);
						if (this.phone.counsels == null || this.phone.counsels.size() == 0) {
							this.phone.showEmpty();
						}
					} else {
						this.phone.counsels.addAll(counsels);
						this.phone.adapter.setEntities(this.phone.counsels);
					}
				}

				// Content is shown only when something is listed, so an empty refresh keeps the
				// empty view set above.
				if (this.phone.counsels != null && !this.phone.counsels.isEmpty()) {
					this.phone.showContent();
				}
				break;
			case 1100:
				ToastUtils.showToast(this.phone.getResources().getString(2131165666));
				if (this.phone.counsels.isEmpty()) {
					this.phone.showError();
				} else {
					this.phone.showContent();
				}
				break;
			case 1110:
				ToastUtils.showToast(this.phone.getResources().getString(2131165618));
				if (this.phone.counsels.isEmpty()) {
					this.phone.showError();
				} else {
					this.phone.showContent();
				}
		}

		// Runs after every message, unknown codes included, so the refresh spinner stops.
		this.phone.myListView.onRefreshComplete();
	}
}
