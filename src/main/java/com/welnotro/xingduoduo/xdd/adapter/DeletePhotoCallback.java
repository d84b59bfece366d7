/*
 * Handles the server reply to a photo deletion request sent for a PhotoAdapter. On a success reply
 * it removes the entry at the adapter's pending position and redraws. A parse error or request
 * error shows a failure toast.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class DeletePhotoCallback implements ResponseHandler {

	final PhotoAdapter adapter;

	DeletePhotoCallback(PhotoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void showResult(String result) {
		try {
			ActionValue actionValue = new Gson().fromJson(result, ActionValue.class);
			if (actionValue != null && actionValue.isSuccess()) {
				// Uses the index PhotoClickListener stored before the request was sent. That index
				// is valid in both lists because default images lead the combined list.
				adapter.defaultImages.remove(adapter.pendingDeletePosition);
                adapter.allImages.remove(adapter.pendingDeletePosition);
                ToastUtils.show("删除图片成功");
				adapter.notifyDataSetChanged();
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.show("删除图片失败，请重试");
			e.printStackTrace();
		}
	}

	@Override
	public void showError(String error) {
		ToastUtils.show("删除图片失败，请重试");
	}
}
