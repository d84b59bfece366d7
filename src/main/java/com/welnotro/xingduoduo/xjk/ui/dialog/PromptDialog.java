/*
 * Wraps a Dialog whose layout depends on the constructor: a titled remark layout, an input layout,
 * or a common message layout with one button. The remark and input constructors expose their
 * buttons and text views as public fields so callers can add listeners and read input. Fields a
 * constructor does not set stay null, for example inputText outside the one-argument form. show
 * and dismiss forward to the inner dialog.
 */
package com.welnotro.xingduoduo.xjk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotro.xingduoduo.R;

public class PromptDialog
{
	private Dialog dialog;


	public EditText inputText;
	public TextView hintText;
	public Button positiveButton;
	public Button negativeButton;

	public TextView titleText;

	public PromptDialog(Context context, String title) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_remark, null);
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(view);
		// The first two constructors stay open on an outside touch, while the message dialog
		// allows it.
		dialog.setCanceledOnTouchOutside(false);
		titleText=(TextView)view.findViewById(R.id.title);
		titleText.setText(title);
		positiveButton = (Button) view.findViewById(R.id.positive_button);
		negativeButton = (Button) view.findViewById(R.id.negative_button);

	}

	public PromptDialog(Context context)
	{
		View view=LayoutInflater.from(context).inflate(R.layout.dialog_info,null);

		dialog=new Dialog(context,R.style.dialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);

		inputText=(EditText)view.findViewById(R.id.et_ux_core_input);
		hintText=(TextView)view.findViewById(R.id.head_tv_title);

		 positiveButton=(Button)view.findViewById(R.id.positive_button);
		 negativeButton=(Button)view.findViewById(R.id.negative_button );
	}


	public PromptDialog(Context context, String strTitle, String strMsg, String strBtn1)
	{

		View view=LayoutInflater.from(context).inflate(R.layout.dialog_common,null);

		dialog=new Dialog(context,R.style.dialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);

		 // These views are locals, so every public field stays null in this form.
		 TextView title=(TextView)dialog.findViewById(R.id.dialog_title);
		 TextView msg=(TextView)dialog.findViewById(R.id.dialog_content);

		 TextView btn1=(TextView)dialog.findViewById(R.id.btn_positive);

		// A null or empty title leaves the layout's own title text.
		if(strTitle!=null&&!"".equals(strTitle) )
		{
			title.setText(strTitle);
		}
		if(strMsg!=null)
		{
			msg.setText(strMsg);
		}

		// Both null and the literal string "null" hide the button entirely.
		if(strBtn1!=null&&!"null".equals(strBtn1))
		{
			btn1.setText(strBtn1);
		}
		else
		{
			btn1.setVisibility(View.GONE);
		}
	}


	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
