/*
 * Applies picture/text consultation list loads to PictureFragment on the handler's thread. On what
 * 1000, the counsels of the MyPaintTexCounsel replace consults when refresh is set and are
 * appended otherwise, and the adapter then gets the whole list. Codes 1100 and 1110 show a toast,
 * then choose the error view or the content view by whether consults is empty. The refresh spinner
 * is stopped after any message.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.StateView;
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel;
import com.welnotro.xingduoduo.xjk.bean.MyPaintTexCounsel.DatasourceEntity.CounselsEntity;

import java.util.List;

class PictureConsultHandler extends Handler {
	final PictureFragment fragment;

	PictureConsultHandler(PictureFragment pictureFragment) {
		fragment = pictureFragment;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
			case 1000:
				MyPaintTexCounsel counsel = (MyPaintTexCounsel) message.obj;
				if (counsel != null) {
					List<MyPaintTexCounsel.DatasourceEntity.CounselsEntity> counsels = counsel.getDatasource().getCounsels();
					// On refresh the list reference itself is replaced, so the fragment and the
					// adapter hold the new page. A null or empty page switches to the empty state,
					// which the state check below then leaves in place.
					if (this.fragment.refresh) {
						fragment.consults = counsels;
						this.fragment.adapter.setEntities(fragment.consults);
						if (fragment.consults == null || fragment.consults.size() == 0) {
							fragment.showEmpty();
						}
					} else {
						fragment.consults.addAll(counsels);
						this.fragment.adapter.setEntities(fragment.consults);
					}
				}
				// Keeps the empty state of the state view
				if (this.fragment.mStateView.getCurrentState() != StateView.STATE_EMPTY) {
					fragment.showContent();
				}
				break;
			case 1100:
				ToastUtils.showToast(fragment.activity, fragment.getResources().getString(2131165666));
				if (fragment.consults.isEmpty()) {
					fragment.showError();
				} else {
					fragment.showContent();
				}
				break;
			case 1110:
				ToastUtils.showToast(fragment.activity, fragment.getResources().getString(2131165618));
				if (fragment.consults.isEmpty()) {
					fragment.showError();
				} else {
					fragment.showContent();
				}
				break;
		}

		fragment.myListView.onRefreshComplete();
	}
}
