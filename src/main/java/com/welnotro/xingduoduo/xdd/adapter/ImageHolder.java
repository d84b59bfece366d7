/*
 * Pairs one image view with the PostContentAdapter passed in, which is fixed at construction.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.widget.ImageView;

class ImageHolder
{
    ImageView image;

    final PostContentAdapter owner;

    ImageHolder(PostContentAdapter owner)
    {
        this.owner = owner;
    }
}
