/*
 * Picture-and-text page for one company: name, type, consumer grade, service range, specials and
 * an HTML profile with images. refresh fills the text fields from the controller's entity and
 * turns the company's category ids into names from the global category list. It then starts a
 * thread that parses the profile HTML and downloads each embedded image. The parsed text returns
 * to the thread that built the view through mHandler, which puts it on the profile view. The back
 * button finishes the activity.
 */
package com.galravan.android.subsystem.company.unit.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.model.remote.Servers;
import com.galravan.android.subsystem.company.unit.CompanyExtController;
import com.galravan.common.client.core.Global;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.ProductCategory;

@SuppressLint("HandlerLeak")
public class CompanyPicAndTextUI extends
		AbstractCompanyView<CompanyExtController> {

	/**
	 * This class's own controller field, set by its setController override; refresh and the back
	 * button read this one.
	 */
	CompanyExtController controller;
	android.view.View allView = null;
	TextView profileView = null;
	TextView nameView = null;
	TextView typeView = null;
	TextView consumerView = null;
	TextView rangeView = null;
	TextView specialView = null;
	/**
	 * Profile HTML handed from refresh to the background thread; it stays empty until refresh
	 * finds a company.
	 */
	String source = "";

	@SuppressLint("InflateParams")
	public CompanyPicAndTextUI(ActivityContext context) {

		super(context);

		allView = LayoutInflater.from(getContext()).inflate(
				R.layout.company_picandtext_view, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		allView.setLayoutParams(params);

		ImageView returnButton = (ImageView) allView
				.findViewById(R.id.return_button);
		returnButton.setOnClickListener(new View.OnClickListener() {

					// 返回商家说明首级页面
					@Override
					public void onClick(View view) {
						gobackCompanySet();

					}
				});
		nameView = (TextView) allView.findViewById(R.id.company_name_text);
		typeView = (TextView) allView
				.findViewById(R.id.company_type_content_view);
		consumerView = (TextView) allView
				.findViewById(R.id.company_consumergrade_content_view);
		rangeView = (TextView) allView
				.findViewById(R.id.company_servicerange_content_view);
		specialView = (TextView) allView
				.findViewById(R.id.company_special_content_view);
		profileLayout = (LinearLayout) allView
				.findViewById(R.id.company_profile_content_view);
		profileView = (TextView) allView.findViewById(R.id.company_profile_textView);
		init(allView);
		
		
	}
	
	
	@Override
	protected void refresh() {
		// With no entity, the fields keep their earlier text and no image loading starts.
		Company company = controller.getEntity();
		if (company != null) {
			
			nameView.setText("" + company.toString() + "");
			typeView.setText(company.getType().getName());
			consumerView.setText("￥" + company.getConsumerGrade() + "");
			
			Global global = controller.getClientContext().getGlobal();
			List<ProductCategory> productCategories = global.getProductCategories();

			String temp = "";
			// categories holds ids separated by ';'. Each non-empty one must parse as a long, or Long.valueOf
			// throws. Names follow the order of the global category list: "1;3" matching A and B
			// gives "A、B".
			String categoryIds[] = company.getCategories().split(";");
			for (ProductCategory c : productCategories) {
				for (String t : categoryIds) {
					if (!t.isEmpty() && Long.valueOf(t).equals(c.getId()))
						temp += c.getName() + "、";
				}
			}           
			
			// 去掉末尾的分隔符
			rangeView.setText(temp.isEmpty() ? "" : temp.substring(0, temp.lastIndexOf("、")));
			
			
			specialView.setText(company.getSpecial());
			// Kept in a field because the runnable reads it on its own thread.
			source = (company.getProfile());

			// 后台线程加载简介中的图片
			new Thread(runnable).start();
		}
	}


	/**
	 * Html.fromHtml calls imgGetter for each image tag, and each call blocks on a network
	 * download, so this work runs on a separate thread.
	 */
	Runnable runnable = new Runnable() {
		public void run() {
			Html.ImageGetter imgGetter = new Html.ImageGetter() {
				public Drawable getDrawable(String source) {
					Drawable drawable = null;
					URL url;
					try {
						
						
						// A source with no colon counts as relative and is joined to the server
						// base URL, so img/a.png becomes base URL + /img/a.png; anything with a
						// colon, such as an http URL, is used as it is.
						String path = source.indexOf(":")<0?Servers.getBaseURL()+"/"+source:source;
						url = new URL(path);
						InputStream is = url.openStream();
						try {
							drawable = Drawable.createFromStream(is,
									"");
						} finally {
							is.close();
						}
						// A failed download, or a stream that does not decode, returns null for
						// that image instead of throwing out of fromHtml.
						if (drawable == null)
							return null;
					} catch (Exception e) {
						e.printStackTrace();
						return null;
					}
					// 按容器宽度等比缩放图片
					  drawable.setBounds(0, 0, profileLayout.getWidth(), profileLayout.getWidth() * drawable.getIntrinsicHeight()/drawable.getIntrinsicWidth());
					// The bounds set above give the image the container's width and keep its
					// aspect ratio: a 400x300 image in a 1080-wide layout gets height 1080*300/400
					// = 810.
					return drawable;

				}
			};
			CharSequence charSequence = Html.fromHtml(source, imgGetter, null);
			// The parsed text travels in the message bundle under the key source, which
			// handleMessage reads back.
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putCharSequence("source", charSequence);
			msg.setData(data);
			mHandler.sendMessage(msg);
		}
	};
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			CharSequence value = msg.getData().getCharSequence(
					"source");
			profileView.setText(value);
		}
	};
	
    /**
     * Container whose width sets the drawn width of each image; the download thread reads it.
     */
    LinearLayout  profileLayout;
	
	private void gobackCompanySet() {
		// Finishes the activity without setting a result.
		controller.getContext().finish();
	}

	
	
	@Override
	public void setController(CompanyExtController controller) {
		this.controller = controller;

	}


}
