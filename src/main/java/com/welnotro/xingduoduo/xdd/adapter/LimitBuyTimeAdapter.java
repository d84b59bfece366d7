/*
 * Shows the sale time slots as a RecyclerView of tabs and highlights the selected one. Taps go
 * through a TimeTabClickListener to the registered OnTimeClickListener. The selection moves only
 * when setSelectedPosition is called, which redraws every tab.
 */
package com.welnotro.xingduoduo.xdd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.LimitBuyTime;

import java.util.List;

public class LimitBuyTimeAdapter extends RecyclerView.Adapter<TimeViewHolder> {
    private Context context;
    private List<LimitBuyTime> times;
    /**
     * Starts at 0, so the first slot is highlighted before any call.
     */
    private int selectedPosition = 0;
    /**
     * Read by TimeTabClickListener, so it must be set before a tab is tapped.
     */
    OnTimeClickListener clickListener;

    public LimitBuyTimeAdapter(Context context, List<LimitBuyTime> times) {
        this.context = context;
        this.times = times;
    }

    public void setOnTimeClickListener(OnTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public TimeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TimeViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_limit_buy_time, parent, false));
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds all items so both the old and new tabs restyle.
        notifyDataSetChanged();
    }

    public void bindItemViewHolder(TimeViewHolder holder, int position) {
        //数据
        LimitBuyTime entity = times.get(position);
        // A start date of 12 and a time of 10:00 read "12日 10:00".
        holder.dateText.setText(entity.getStartDate() + "日 " + entity.getTime());
        holder.labelText.setText(entity.getLabel());
        //是否选中
        if (selectedPosition == position) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.color_main));
            holder.dateText.setTextSize(13);
            holder.labelText.setTextSize(12);
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.color_white_2));
            holder.dateText.setTextSize(10);
            holder.labelText.setTextSize(10);
        }
        // The tag carries the holder so the click listener can read its current position.
        holder.container.setTag(holder);
        holder.container.setOnClickListener(new TimeTabClickListener(this));
    }

    @Override
    public int getItemCount() {
        return times.size();
    }
}
