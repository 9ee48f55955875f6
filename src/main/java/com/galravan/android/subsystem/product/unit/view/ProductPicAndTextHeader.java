/*
 * The header for the picture-and-text page, built from only_return_header. Its title is set
 * through setHeaderTitle, and its back image finishes the controller's activity, so setController
 * must be called before a back click.
 */
package com.galravan.android.subsystem.product.unit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.product.unit.ProductExtController;

/**
 *  商品图文详情页面  头部
 */
public class ProductPicAndTextHeader extends RelativeLayout {
    TextView headTitleView;
    private ProductExtController controller;

    public ProductPicAndTextHeader(Context context) {
        super(context);
        init(context);
    }

    public ProductPicAndTextHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductPicAndTextHeader(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // With a non-null root, inflate returns that root, so view is this header itself, and the
        // layout params below size the header to the parent's width and its content's height.
        View view = LayoutInflater.from(context).inflate(R.layout.only_return_header, this);
        headTitleView = (TextView) view.findViewById(R.id.only_return_header_title);
        RelativeLayout.LayoutParams vl = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(vl);
        ImageView backView = (ImageView) findViewById(R.id.only_return_header_returnImg);
        backView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // This relies on setController having been called before the click.
                controller.getContext().finish() ;
            }
        });
    }

    public void setHeaderTitle(String title) {
        headTitleView.setText(title);
    }

    public void setController(ProductExtController controller) {
        this.controller=controller;
    }
}
