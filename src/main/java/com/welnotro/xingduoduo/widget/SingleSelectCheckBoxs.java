/*
 * A LinearLayout that shows one checkbox per GoodsStandard, labelled with its specifications, in
 * rows of equal-width cells where at most one box stays checked. setData hands over the list and
 * calls populate, which inflates each item, measures it unconstrained to find the widest, then
 * works out how many columns fit across the screen minus 16 dp. layoutRows then fills full rows
 * and a last partial row. Clicks go through CheckBoxClickListener, which writes selectedPosition
 * and calls refreshChecks and the OnSelectListener. Only the two-argument constructor sets the
 * inflater, context and screen width that populate needs.
 */
package com.welnotro.xingduoduo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xdd.model.GoodsStandard;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectCheckBoxs extends LinearLayout{
    /**
     * Inflated container that receives each row built by layoutRows.
     */
    private LinearLayout rowContainer;
    private LayoutInflater inflater;
    private WindowManager windowManager;
    
    @SuppressLint("UseSparseArrays")
	private ArrayList<GoodsStandard> goodsStandards = new ArrayList<GoodsStandard>();
    
    private Context context;
    
    /**
     * Largest measured item width; it only grows, across setData calls too.
     */
    private int maxItemWidth;
    
    /**
     * Index of the checked item, or -1 when none; written by CheckBoxClickListener and
     * setmSelectPosition.
     */
    int selectedPosition = -1;
    
    /**
     * Inflated item views in data order; each box's tag is its index in this list.
     */
    private List<View> itemViews = new ArrayList<View>();
    
    /**
     * -1 until populate computes it, then at least 1.
     */
    private int columnCount = -1;
    
    /**
     * Display width in pixels, read once in the two-argument constructor.
     */
    private int screenWidth;
    
    public OnSelectListener onSelectListener;
    
    /**
     * Sets none of the fields populate uses; the two-argument constructor does.
     */
    public SingleSelectCheckBoxs(Context c){
        super(c);

    }

    public SingleSelectCheckBoxs(Context c, AttributeSet attrs){
        super(c, attrs);
        context = c;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
    }


    private void populate(){
        // Inflating with this as root attaches the container layout to this view even when the
        // data turns out null or empty.
        View view = inflater.inflate(R.layout.single_checkbox_container, this);
        rowContainer = (LinearLayout)view.findViewById(R.id.row_container);

        if(goodsStandards == null){
            return;
        }

        if(goodsStandards.size() == 0){
            return;
        }

        for(int i = 0; i < goodsStandards.size(); i++){

            // Inflated without a parent so the item can later be added to a row.
            View itemView = inflater.inflate(R.layout.single_checkbox_item_layout, null);
            CheckBox checkBox = (CheckBox)itemView.findViewById(R.id.cb);
            checkBox.setOnClickListener(new CheckBoxClickListener(this));
            checkBox.setText(goodsStandards.get(i).getSpecifications());
            // The index tag is what CheckBoxClickListener and refreshChecks read back as the
            // position.
            checkBox.setTag(i);
            itemViews.add(itemView);
            // Measured with no size limit to get its natural width before any layout pass.
            measureView(itemView);
            int width = itemView.getMeasuredWidth();
            if(width > maxItemWidth){
            	maxItemWidth = width;
            }
        }

        // Columns that fit the widest item; e.g. a 1080 px screen at density 3 leaves
        // 1080-48=1032, and a widest item of 300 gives 3 columns. A result of 0, when one item is
        // wider than the space, is raised to 1.
        columnCount =  (screenWidth - dpToPx(context, 16)) / (maxItemWidth);
        if(columnCount == 0){
        	columnCount = 1;
        }
        layoutRows();

    }

    private void layoutRows(){
        // E.g. 7 items in 3 columns give 2 full rows and 1 item left over.
        int rowCount = itemViews.size() / columnCount;
        int remainCount = itemViews.size() % columnCount;

        // Every cell gets the same share of the usable width, whatever its measured size.
        int itemWidth = (screenWidth - dpToPx(context, 16)) / columnCount;

        for(int i = 0; i < rowCount; i ++ ){
            LinearLayout row = getNewRow();
            for(int k = 0; k < columnCount; k ++){
                View itemView = itemViews.get(i * columnCount + k);
                setItemWidth(itemView, itemWidth);
                row.addView(itemView);

            }
            rowContainer.addView(row);

        }
        // The leftover row keeps the full-row cell width, so its items line up with the columns
        // above.
        if(remainCount != 0 && rowCount > 0){
            LinearLayout row = getNewRow();
            for(int k = 0; k < remainCount; k ++){
                View itemView = itemViews.get(rowCount * columnCount + k);
                setItemWidth(itemView, itemWidth);
                row.addView(itemView);
            }
            rowContainer.addView(row);
        }else if(rowCount == 0){
            // Reached only when there are fewer items than columns; all items then share one row,
            // each taking the usable width divided by the item count.
            LinearLayout row = getNewRow();
            for(int i = 0; i < goodsStandards.size(); i ++){
                View itemView = itemViews.get(i);
                setItemWidth(itemView, (screenWidth - dpToPx(context, 16)) / goodsStandards.size());
                row.addView(itemView);
            }
            rowContainer.addView(row);
        }

    }
    
    private void setItemWidth(View item, int itemWidth){
    	// The width goes on the item's inner item_container rather than its root; height fills the
    	// row.
    	LinearLayout container = (LinearLayout)item.findViewById(R.id.item_container);
        LayoutParams params = new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
    }

    private LinearLayout getNewRow(){
        // Horizontal row spanning the parent's width and as tall as its content.
        LinearLayout row = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params);
        return row;
    }



    /**
     * 接收规格数据并刷新视图
     */
    public void setData(ArrayList<GoodsStandard> goodsStandards) {
        // The earlier item views are dropped, so populate lays out only the new ones.
        itemViews.clear();
        this.goodsStandards=goodsStandards;
        populate();
    }

    void refreshChecks(int selectPosition){
        // Unchecks every box whose tag differs from selectedPosition, which the click listener
        // sets first, so the clicked box stays checked.
        for(View view : itemViews){
            CheckBox cb = (CheckBox)view.findViewById(R.id.cb);
            if((Integer)cb.getTag() != selectedPosition){
                cb.setChecked(false);
            }

        }
    }

    /**
     * 获取当前选择的position
     */
    public int getPosition(){
        return selectedPosition;
    }

    public void setmSelectPosition(int selectPosition){
        // Only stores the index; no box is checked or unchecked and the listener is not called.
        selectedPosition=selectPosition;
    }

    /**
     * 设置选中的监听
     */
    public void setOnSelectListener(OnSelectListener l) {
        this.onSelectListener = l;
    }

    /* This measures a View given to calculate the view width and height */
    public void measureView(View view){

        if (view != null){
            // UNSPECIFIED specs with size 0 let the view report its natural size.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest; e.g. 10 dp at density 1.75 is 17.5,
        // giving 18.
        return (int) (dp * scale + 0.5f);
    }

}
