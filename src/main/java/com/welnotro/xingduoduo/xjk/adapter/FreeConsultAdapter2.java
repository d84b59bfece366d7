/*
 * Binds free-consultation entries to rows of a shared item layout through BaseItemAdapter.
 * getViewIds lists the row's views, and bindData fills them by their position in that array. Each
 * row shows the avatar, the age, a sex-dependent icon and background, the content, a reply count
 * with its number highlighted, and the formatted creation time.
 */
package com.welnotro.xingduoduo.xjk.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.base.BaseItemAdapter;
import com.welnotro.xingduoduo.xjk.bean.PatientConsult.FreeConsultListEntity;
import com.welnotro.xingduoduo.xjk.util.DateUtils;

import java.util.List;

public class FreeConsultAdapter2 extends
		BaseItemAdapter<FreeConsultListEntity> {

	private Context context;

	public FreeConsultAdapter2(Activity context,
			List<FreeConsultListEntity> entities) {
		super(context, R.layout.adapter_wodewendazixun_item, entities);
		this.context = context;
	}

	@Override
	protected int[] getViewIds() {
		return new int[] {
				R.id.adapter_wodeyishi_item_img,
				R.id.adapter_wodezixun_item_age,
				R.id.adapter_wodezixun_item_sex,
				R.id.adapter_wodezixun_item_contentlayout,
				R.id.adapter_wodezixun_item_title,
				R.id.adapter_wodezixun_item_redcontent,
				R.id.adapter_wodezixun_item_content_time, };
	}

	@Override
	protected void bindData(int position, FreeConsultListEntity data) {
		setImage(0, data.getAvatar());
		setText2(1, data.getAge() + "");
		// Only an exact match with the string 男 selects the boy drawables, and any other value
		// takes the girl branch. Both branches set the background and the icon, so a reused row
		// keeps nothing from the previous item.
		if (data.getSex().equals("男")) {
			findView(3).setBackgroundResource(R.drawable.dingdan_boy_shape);
			findImageView(2).setImageResource(R.drawable.icon_boy);
		} else {
			findView(3)
					.setBackgroundResource(R.drawable.dingdan_girl_shape);
			findImageView(2).setImageResource(R.drawable.icon_girl);
		}
		setText2(4, data.getContent());

		String desc = "6条回复";
		SpannableString spanString = new SpannableString(desc);
		ForegroundColorSpan span = new ForegroundColorSpan(context
				.getResources().getColor(R.color.word_style_yellow_color));
		// indexOf finds 条 at index 1 in the four-character desc, so the span covers [0, 1) and
		// only the leading digit 6 is colored yellow.
		spanString.setSpan(span, 0, desc.indexOf("条"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		setText2(5, spanString);

		// createDate is parsed and then re-formatted by DateUtils rather than shown as received.
		setText2(6, DateUtils.formatDateTime(DateUtils.parseDateTime(data.getCreateDate())));
	}

}
