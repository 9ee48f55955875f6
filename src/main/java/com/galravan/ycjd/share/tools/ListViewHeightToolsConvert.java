/*
 * Sizes views to fill the screen minus a fixed amount given in dp. The height helpers compute
 * screen height minus the status bar minus the dp value converted to pixels. The width helper uses
 * screen width minus the dp value and does not subtract a bar. setListViewHeightFromOtherHeight
 * keeps the ListView's existing params, while the other setters replace them with fresh
 * MATCH_PARENT LinearLayout params, dropping any earlier margins or weights.
 */
package com.galravan.ycjd.share.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.lang.reflect.Field;

public class ListViewHeightToolsConvert {
	/**
	 * 根据手机的分辩率从 dp 的单位 转成为 px(像素)
	 * @param context
	 * @param dpValue
	 * @return
	 */
	public static int Dp2Px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;  
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel; 3 dp at
		// density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);  
	} 
	
	public static void setListViewHeightFromOtherHeight(Activity activity,ListView listView,int otherHeight){  
		// Reusing the current params keeps their other fields. The ListView must already have
		// params, because getLayoutParams can return null.
		android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();  
		params.height = ListHeight(activity ,otherHeight);  
		listView.setLayoutParams(params);  
	}  
	
	public static void setLinearLayoutHeightFromOtherHeight(Activity activity,LinearLayout layout,int otherHeight){  
		LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); 
		params.height = ListHeight(activity ,otherHeight);  
		Log.i("result", ""+params.height);
		layout.setLayoutParams(params);  
	}  
	
 public static void setViewHeightFromOtherHeight(Activity activity,View view,int otherHeight){  
	 android.view.ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); 
		params.height = ListHeight(activity ,otherHeight);  
		Log.i("result", ""+params.height);
		view.setLayoutParams(params);  
	}  
 
 public static void setViewHeightFromOtherWidth(Activity activity,View view,int otherWidth){  
	 android.view.ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); 
	 // Only the width is computed here, and the height stays MATCH_PARENT.
	 params.width = ListWidth(activity ,otherWidth);  
	 view.setLayoutParams(params);  	
	}  
	
	/**
	 * 返回指定List高度
	 */
	private static int ListHeight(Activity context,int otherHeight) {
		View.MeasureSpec.makeMeasureSpec(0, 0);
		View.MeasureSpec.makeMeasureSpec(0, 0);
		int opusHei=Dp2Px(context.getApplicationContext(), otherHeight);
		DisplayMetrics dm = new DisplayMetrics(); 
		context.getWindowManager() .getDefaultDisplay().getMetrics(dm); 
		int  screenHeight = dm.heightPixels; 
		int status = getBarheight(context);

		// For a 1920 px screen with a 72 px bar and 50 dp at density 3 (150 px), the result is
		// 1920 - 72 - 150 = 1698. A large dp value can make it negative.
		int containerHeight =  screenHeight- status
				- opusHei;

		return containerHeight;
	}
	
	/**
	 * 返回指定List宽度
	 */
	private static int ListWidth(Activity context,int otherWidth) {
		View.MeasureSpec.makeMeasureSpec(0, 0);
		View.MeasureSpec.makeMeasureSpec(0, 0);
		int opusWid=Dp2Px(context.getApplicationContext(), otherWidth);
		DisplayMetrics dm = new DisplayMetrics(); 
		context.getWindowManager() .getDefaultDisplay().getMetrics(dm); 
		int  screenWidth = dm.widthPixels; 
		int containerWidth =  screenWidth
				- opusWid;
		return containerWidth;
	}
	
	/**
	 * 通过反射读取状态栏高度，失败时返回0
	 */
	private static int getBarheight(Context context)
    {
    	 Class<?> c = null;  
         Object obj = null;  
         Field field = null;  
         int x = 0, sbar = 0;  
         try {  
             // The status_bar_height resource id is read through reflection on the platform's
             // internal dimen class and then resolved to pixels. Any failure leaves sbar at 0, so
             // the height helpers then subtract nothing for the bar.
             c = Class.forName("com.android.internal.R$dimen");  
             obj = c.newInstance();  
             field = c.getField("status_bar_height");  
             x = Integer.parseInt(field.get(obj).toString());  
             sbar = context.getResources().getDimensionPixelSize(x);  
         } catch (Exception e1) {  
            
         }
         return sbar;  	
    }
 
}
