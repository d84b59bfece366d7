/*
 * Click listener that dismisses the prompt dialog passed to its constructor, whichever view fired
 * the click.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

import com.welnotro.xingduoduo.xjk.ui.dialog.PromptDialog;

final class DialogDismissClickListener implements View.OnClickListener{
    final PromptDialog dialog;
    DialogDismissClickListener(PromptDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
