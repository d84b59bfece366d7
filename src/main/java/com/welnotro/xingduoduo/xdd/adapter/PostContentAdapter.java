/*
 * Renders a post's body as a list of blocks, each one either text or an image, using two row
 * layouts told apart by view type. getItemViewType maps the block type to 0 or 1. getView inflates
 * the matching layout and keeps its holder as the view's tag. On reuse it reads the holder back
 * from the tag before filling it.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseListAdapter2;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xdd.model.BBSPostContent;

import java.util.List;

public class PostContentAdapter extends BaseListAdapter2<BBSPostContent> {

    public PostContentAdapter(Context context, List<BBSPostContent> list) {
        super(context, list);
    }

    @Override
    public Object getItem(int location) {
        return list.get(location);
    }

    @Override
    public int getItemViewType(int position) {
        // "text" maps to 0 and "img" to 1; any other type falls back to the base class's value.
        return list.get(position).getType().equals("text") ? 0 :
                list.get(position).getType().equals("img") ? 1 : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder textViewHolder = null;
        ImageHolder imageHolder = null;
        int type = getItemViewType(position);
        // The holder created here is kept as the view's tag, so the reuse branch below can skip
        // the view lookup.
        if (convertView == null) {
            switch (type) {
                case 0://文本
                    // Inflating with the parent and false gives the row the parent's layout params
                    // without attaching it, because the list attaches the row itself.
                    convertView = inflater.inflate(R.layout.adapter_post_content_text, parent, false);
                    textViewHolder = new TextViewHolder(this);
                    textViewHolder.textView = ViewFinder.findView(convertView, R.id.comment_content);
                    convertView.setTag(textViewHolder);
                    break;
                case 1://图片
                    convertView = inflater.inflate(R.layout.adapter_post_content_image, parent, false);
                    imageHolder = new ImageHolder(this);
                    imageHolder.image = ViewFinder.findView(convertView, R.id.comment_content_image);
                    convertView.setTag(imageHolder);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    textViewHolder = (TextViewHolder) convertView.getTag();
                    break;
                case 1:
                    imageHolder = (ImageHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }

        switch (type) {
            case 0:
                // Text blocks are trimmed of leading and trailing whitespace before they are
                // shown.
                textViewHolder.textView.setText(list.get(position).getContent().toString().trim());
                break;
            case 1:
                ImageLoaderUtils.displayImage(list.get(position).getQiniuContent(), imageHolder.image);
                break;
            default:
                break;
        }
        return convertView;
    }
}
