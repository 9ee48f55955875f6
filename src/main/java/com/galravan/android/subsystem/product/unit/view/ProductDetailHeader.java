/*
 * The header bar of the product detail screen, built from company_detail_header. It has a back
 * image that finishes the controller's activity, a title filled by redraw, and a favourite image.
 * setController must be called before any click or redraw, because all of these read the
 * controller. A favourite click from a session-less client starts the Security_Place intent and
 * closes this screen. Otherwise it counts the existing favourites for this product and adds one
 * through Cart only when that count is zero, reporting each outcome with a toast.
 */
package com.galravan.android.subsystem.product.unit.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.product.unit.ProductExtController;
import com.galravan.android.subsystem.productfavorite.model.ProductFavoriteServiceUtil;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilterCreator;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Product;
import web.application.entity.ProductFavorite;

/**
 *  商品详情页  头部
 */
public class ProductDetailHeader  extends LinearLayout{
    private ImageView backImg;
    private TextView titleView;
    private ProductExtController controller;
    private ImageView favoriteView;

    public ProductDetailHeader(Context context) {
        // Passing null attributes lets code-built and XML-built headers share the same setup.
        this(context, null);
    }

    public ProductDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this header and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.company_detail_header, this, true);

        backImg = (ImageView) findViewById(R.id.company_detail_header_returnImg);
        backImg.setOnClickListener(new MyBackClickListener());
        titleView = (TextView) findViewById(R.id.company_detail_header_title);
        favoriteView = (ImageView) findViewById(R.id.company_detail_header_favoriteImg);
        favoriteView.setOnClickListener(new FavoriteClickListener());
    }

    class MyBackClickListener implements android.view.View.OnClickListener {

        public void onClick(View v) {
            // Back closes the activity held in the controller's context.
            controller.getContext().finish();
        }

    }

    /**
     * 重绘页面
     */
    public void redraw() {
        // With no entity yet, a placeholder title is shown; otherwise the title is the product's
        // toString.
        Product product = controller.getEntity();
        if (product == null) {
            titleView.setText("商品名称");
        } else {
            titleView.setText(product.toString());
        }

    }


    public void setController(ProductExtController controller) {
        this.controller = controller;
    }


    /**
     * 商品收藏 点击事件
     */
    class FavoriteClickListener implements OnClickListener {
        public void onClick(View v) {
            ActivityContext aContext = controller.getContext();
            // A null client session sends the user to the Security_Place screen instead of the
            // favourite service.
            if(aContext.getClientContext().getClientSession()==null){
                Intent intent = new Intent("Security_Place");
                Command newCommand = new Command(intent);
                aContext.startActivity(newCommand.getIntent());
                // The detail screen is finished right after the other activity is started.
                aContext.finish();
            }else{
                ProductFavoriteFilter filter = ProductFavoriteFilterCreator.create();
                // The filter is narrowed to the current product, so the count below covers only
                // this product's favourites.
                filter.getProduct().setValue(controller.getEntity(), true);
                ProductFavoriteServiceUtil.newService().findCount(filter, 104, new AsyncCallback<Integer>() {

                    public void onSuccess(Integer result) {
                        // A positive count means the product is already a favourite, so the toast
                        // just says so; zero goes on to favoriteProduct.
                        if(result>0){
                            Toast.makeText(getContext(), controller.getEntity()+"已收藏", Toast.LENGTH_LONG).show();
                        }else{
                            favoriteProduct();
                        }

                    }

                    public void onFailure(Throwable caught) {
                        Toast.makeText(getContext(), "收藏失败，请稍后再试", Toast.LENGTH_LONG).show();
                    }
                });
            }


        }
    }

    /**
     * Reached only when the count is zero. It delegates to the Cart singleton and names the
     * returned favourite's product in the success toast.
     */
    private void favoriteProduct() {
        Cart.getInstance(controller.getContext()).favorite(controller.getEntity(), new AsyncCallback<ProductFavorite>() {

            public void onSuccess(ProductFavorite result) {
                Toast.makeText(getContext(), "收藏" + result.getProduct() + "成功！", Toast.LENGTH_LONG).show();
            }

            public void onFailure(Throwable caught) {
                Toast.makeText(getContext(), "收藏失败，请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

}
