/*
 * Title bar of the company detail page, with a back button, the company name and a favorite
 * button. setController must be called before redraw or any click, because every action reads the
 * controller's context or entity. Back finishes the activity with RESULT_CANCELED. A favorite tap
 * from a user with no client session opens the Security_Place screen and finishes this one. For a
 * signed-in user it first counts existing favorites for this company and calls favoriteCompany,
 * which adds the favorite through the Cart, only when that count is zero.
 */
package com.galravan.android.subsystem.company.unit.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.company.set.widget.SlideTextView;
import com.galravan.android.subsystem.company.unit.CompanyExtController;
import com.galravan.android.subsystem.companyfavorite.model.CompanyFavoriteServiceUtil;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilterCreator;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Company;
import web.application.entity.CompanyFavorite;

public class CompanyDetailHeader extends RelativeLayout{
	
	private ImageView backImg;
	
	private CompanyExtController controller;
	
	private SlideTextView titleView;
	
	private ImageView favoriteView;
	
	public CompanyDetailHeader(Context context) {
		this(context,null);
	}

	public CompanyDetailHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflates with attachToRoot true, so the layout's views become children of this header
		// and the findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.company_detail_header, this, true);
		backImg = (ImageView) findViewById(R.id.company_detail_header_returnImg);
		backImg.setOnClickListener(new MyBackClickListener());
		titleView = (SlideTextView) findViewById(R.id.company_detail_header_title);
		favoriteView = (ImageView) findViewById(R.id.company_detail_header_favoriteImg);
		favoriteView.setOnClickListener(new FavoriteClickListener());
	}
	
	
	/**
	 * On success the toast names the company from the returned favorite; a failure shows a
	 * try-later message.
	 */
	private void favoriteCompany(){
		Cart.getInstance(controller.getContext())
		.favorite(controller.getEntity(), new AsyncCallback<CompanyFavorite>(){

			@Override
			public void onSuccess(CompanyFavorite result) {
				Toast.makeText(getContext(), "收藏"
						+ result.getCompany() + "成功！", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onFailure(Throwable caught) {
				Toast.makeText(getContext(), "收藏失败，请稍后再试", Toast.LENGTH_LONG).show();
			}});
		
	}

	public void redraw(){
		Company company = controller.getEntity();
		// With no entity loaded yet, a placeholder shop-name title is shown.
		if(null==company){
			titleView.setText("店铺名称");
		}else{
			titleView.setText(company.toString());
		}
	}
	
	public void setController(CompanyExtController controller) {
		this.controller = controller;
	}
	
	class MyBackClickListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			controller.getContext().setResult(Activity.RESULT_CANCELED);
			controller.getContext().finish();
		}
	}
	
	class FavoriteClickListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			
			ActivityContext aContext = controller.getContext();
			if(aContext.getClientContext().getClientSession()==null){
				Intent intent = new Intent("Security_Place");
				Command newCommand = new Command(intent);
				aContext.startActivity(newCommand.getIntent());
				aContext.finish();
			}else{
				CompanyFavoriteFilter filter = CompanyFavoriteFilterCreator.create();
				// Filters favorites on the current company, so the count below covers only this
				// company.
				filter.getCompany().setValue(controller.getEntity(), true);
				CompanyFavoriteServiceUtil.newService().findCount(filter, 104, new AsyncCallback<Integer>(){

					@Override
					public void onSuccess(Integer result) {
					
					// Any positive count means the company is already saved: a toast says so and
					// no second favorite is added.
					if(result>0){
						Toast.makeText(getContext(), controller.getEntity()+"已收藏",
								Toast.LENGTH_LONG).show();
					}else{
						favoriteCompany();
					}
					
				}

				@Override
				public void onFailure(Throwable caught) {
					Toast.makeText(getContext(), "收藏失败，请稍后再试", Toast.LENGTH_LONG)
					.show();
				}});
	}
	}
	}
}
