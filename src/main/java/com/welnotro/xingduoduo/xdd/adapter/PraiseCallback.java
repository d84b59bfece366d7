/*
 * Applies the server's answer to a like toggle on a forum reply. A "praise" message raises the
 * shown count by one and marks the reply liked. A "cancel" message lowers the count and clears the
 * mark. A null or unsuccessful result, or any other message, leaves the row untouched, and a
 * request error asks the user to tap again.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import com.google.gson.Gson;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.xdd.api.ResponseHandler;
import com.welnotro.xingduoduo.xdd.model.ActionValue;

class PraiseCallback implements ResponseHandler {

	final PraiseClickListener holder;

	PraiseCallback(PraiseClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void showResult(String result) {
		Gson gson = new Gson();
		ActionValue value = gson.fromJson(result, ActionValue.class);
		if (value != null) {
			if (value.isSuccess()) {
				if (value.getMessage().equals("praise")) {
					// The new count is computed from the text currently on screen, which must be a
					// plain integer as ReplyListAdapter writes it. For example, "7" becomes 8 on
					// praise and 6 on cancel.
					holder.adapter.list.get(holder.position).setCountAsscoiate(Integer.parseInt(holder.countView.getText().toString()) + 1);
					holder.adapter.list.get(holder.position).setAsscoiated(true);
					holder.countView.setText(holder.reply.getCountAsscoiate()+"");
					holder.countView.setSelected(true);
				} else if (value.getMessage().equals("cancel")) {
					holder.adapter.list.get(holder.position).setCountAsscoiate(Integer.parseInt(holder.countView.getText().toString()) - 1);
					holder.adapter.list.get(holder.position).setAsscoiated(false);
					holder.countView.setText(holder.reply.getCountAsscoiate()+"");
					holder.countView.setSelected(false);
				}
			}
		}
	}

	@Override
	public void showError(String error) {
		ToastUtils.show("再点一下^_^");
	}
}
