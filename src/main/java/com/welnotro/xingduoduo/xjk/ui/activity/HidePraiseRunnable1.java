/*
 * Runnable that ScientificDetailHandler posts 1000 ms after showing the "+1" praise label; running
 * it hides headerTag by setting it GONE.
 */
package com.welnotro.xingduoduo.xjk.ui.activity;

import android.view.View;

class HidePraiseRunnable1
        implements Runnable
{
    final ScientificDetailHandler handler;

    HidePraiseRunnable1(ScientificDetailHandler detailHandler)
    {
        handler = detailHandler;
    }

    @Override
    public void run()
    {
        handler.activity.headerTag.setVisibility(View.GONE);
    }
}
