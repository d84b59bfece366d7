/*
 * List adapter for SettleAccount records. Each row shows the record's creation date, its bank card
 * number and a status label whose text and color depend on a numeric status code.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.SettleAccount;

import java.util.List;

public class SettleAccountAdapter extends BaseAdapter {
	private Context context;
	private List<SettleAccount> accounts;

	public SettleAccountAdapter(Context context, List<SettleAccount> accounts) {
		this.context = context;
		this.accounts = accounts;
	}

	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SettleAccount account = accounts.get(position);
		// A view is inflated only when none is offered for reuse, using the parent's context
		// rather than the stored one.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settle_account_item, null);
		}

		TextView dateView = (TextView) ViewFinder.find(convertView, 2131625834);
		TextView statusView = (TextView) ViewFinder.find(convertView, 2131625875);
		// moneyView is filled with the bank card number, and its resources supply the status
		// colors.
		TextView moneyView = (TextView) ViewFinder.find(convertView, R.id.no);

		dateView.setText(account.getCreateDate());
		moneyView.setText(account.getBankCardNo());
		// Status 0, 1 and 2 each set a label and a color. Any other value sets neither, so a
		// reused row keeps the previous item's status text and color.
		switch (account.getStatus()) {
			case 0:
				statusView.setText("申请成功");
				statusView.setTextColor(moneyView.getResources().getColor(R.color.myVwe));
				break;
			case 1:
				statusView.setText("提现失败");
				statusView.setTextColor(moneyView.getResources().getColor(R.color.red));
				break;
			case 2:
				statusView.setText("提现失败");
				statusView.setTextColor(moneyView.getResources().getColor(R.color.myViolet));
				break;
		}

		return convertView;
	}
}
