/*
 * A counter widget that inflates buy_count_view into this LinearLayout and shows its count on the
 * add button as "X" followed by the number. Add clicks raise the count by one and cut clicks lower
 * it by one, and each click then passes the new count to the BuyProductCountListener. That
 * listener has to be set through setCountListener before the first click. setCount replaces the
 * count without telling the listener. setSoldout disables and greys the add button, and setCount
 * or a cut click makes it clickable and red again.
 */
package com.galravan.android.subsystem.product.set.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravan.R;
import com.galravan.android.subsystem.product.listener.BuyProductCountListener;

/**
 *  购买的数量控件
 */
public class BuyCountWidget extends LinearLayout {

    private BuyProductCountListener listener;
    /**
     * Changed by one per add or cut click, or replaced outright by setCount.
     */
    private int count = 0;
    private Button addBtn;
    private Button cutBtn;
    /**
     * Kept for the colour lookups in clickCut, setCount and setSoldout.
     */
    private Context context;

    public BuyCountWidget(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public BuyCountWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    @SuppressLint("NewApi")
    public BuyCountWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(context);
    }

    public void setCountListener(BuyProductCountListener listener) {
        this.listener = listener;
    }


    /**
     * Each constructor calls this. The layout is inflated with this widget as root, so both
     * buttons become its children and findViewById can find them straight away.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.buy_count_view, this);
        cutBtn = findViewById(R.id.buy_count_buybtn_cut);
        addBtn = findViewById(R.id.buy_count_buybtn_add);
        cutBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                clickCut();
            }
        });

        addBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                clickAdd();
            }
        });
    }


    /**
     * 点击add按钮
     */
    private void clickAdd() {
        // Any add click shows the cut button, whatever the count was before.
        cutBtn.setVisibility(View.VISIBLE);
        // The pre-increment means the label and the listener both see the new value, so a count of
        // 2 becomes the label "X3" and the listener gets 3.
        addBtn.setText(String.valueOf("X" + (++count)));
        listener.addCount(count);
    }

    /**
     * 点击cut按钮
     */
    private void clickCut() {
        // A count of 3 turns the label into "X2". A count of 1 takes the else branch, which drops
        // it to 0, restores the ordering label and hides the cut button.
        if (count > 1) {
            addBtn.setText(String.valueOf("X" + (--count)));
        } else {
            count--;
            addBtn.setText("订购");
            cutBtn.setVisibility(View.INVISIBLE);
        }

        // A cut click undoes setSoldout's state: the add button becomes clickable and red again.
        addBtn.setClickable(true);
        addBtn.setBackgroundColor(context.getResources().getColor(R.color.cutome_btn_red));

        // The listener is called after the label update and gets the decremented value.
        listener.cutCount(count);
    }

    /**
     * 初始化 控件的数量
     *
     * @param count
     */
    public void setCount(int count) {
        // The listener is not notified here. A count of 0 shows the ordering label and hides cut,
        // and 5 shows "X5" with cut visible.
        this.count = count;
        addBtn.setClickable(true);
        addBtn.setBackgroundColor(context.getResources().getColor(R.color.cutome_btn_red));

        if (count == 0) {
            addBtn.setText("订购");
            cutBtn.setVisibility(View.INVISIBLE);
        } else {
            cutBtn.setVisibility(View.VISIBLE);
            addBtn.setText(String.valueOf("X" + count));
        }
    }


    /**
     * Only the add button changes here; the count and the cut button's visibility stay as they
     * were.
     */
    public void setSoldout(){
        addBtn.setText("已下架");
        addBtn.setClickable(false);
        addBtn.setBackgroundColor(context.getResources().getColor(R.color.little_gray));
    }
}
