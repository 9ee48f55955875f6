/*
 * Concrete category tree view: each cell is an icon above a small text label, and the breadcrumb
 * is a ProductCategoryPathView. The icon is read from the app's assets, with a fallback asset when
 * the category icon cannot be opened.
 */
package com.galravan.android.subsystem.productcategory.set.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.productcategory.set.ProductCategorySetController;
import com.galravan.common.client.core.Item;
import com.galravan.common.client.core.view.tree.TreePathView;

import java.io.InputStream;

import web.application.entity.ProductCategory;

public class ProductCategoryTreeUI<C extends ProductCategorySetController> extends AbstractProductCategoryTreeView<C> {

    public ProductCategoryTreeUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected View createItemView(View convertView, Item<ProductCategory> item, ActivityContext context) {
        LinearLayout itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        
        // Margins are in pixels; in a grid the cell stacks icon over label and keeps 16 at the
        // sides but only 4 above and below, so each cell is shorter.
        params.setMargins(16, 16, 16, 16); //left,top,right,bottom
        
        //GridView
        if (listView instanceof GridView) {
            itemLayout.setOrientation(LinearLayout.VERTICAL);            
            params.setMargins(16, 4, 16, 4); //left,top,right,bottom
        }
        View imageView = createImage(item);
        imageView.setLayoutParams(params);
        
        View labelView = createLabel(item);
        labelView.setLayoutParams(params);
        
        itemLayout.addView(imageView);
        itemLayout.addView(labelView);
        
        return itemLayout;    
    }
    
    @Override
    protected TreePathView<ProductCategory> newPathView() {
        return new ProductCategoryPathView(context);
    }

    protected View createImage(Item<ProductCategory> item) {
        ImageView view = new ImageView(context);
        
        InputStream source = null;
        try {
            String path = "images/icon/ProductCategory.png";
            
            // openAsset returns null rather than throwing when the asset cannot be opened, which
            // is what lets the next check switch to the default icon.
            source = openAsset(path);
            
            if (source == null) {
                source = openAsset("images/icon/_default.png");
            }
            
            Bitmap bitmap = BitmapFactory.decodeStream(source);
            
            view.setImageBitmap(bitmap);
        } finally {
            if (source != null) {
                try {
                    source.close();
                } catch (Exception e) {
                    // A failure while closing the stream is rethrown unchecked, so it reaches the
                    // caller that is building the grid cell.
                    throw new RuntimeException(e);
                }
            }
        }

        return view;
    }

    protected View createLabel(Item<ProductCategory> item) {
        TextView label = new TextView(context);
        
        // The label is the item's toString, drawn at 10 scaled pixels.
        label.setText(item.toString());
        label.setTextSize(10);
        
        return label;
    }

    protected InputStream openAsset(String path) {
        InputStream source = null;
        
        try {
            source = context.getAssets().open(path);
        } catch (Exception e) {
        }
        
        // Any exception from AssetManager.open, including a missing file, leaves source null.
        return source;
    }

}
