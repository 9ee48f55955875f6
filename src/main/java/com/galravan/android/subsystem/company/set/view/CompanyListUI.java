/*
 * Company list screen that stacks a header, a filter panel and a keyword strip above either the
 * company list or a site prompt. A static image cache loads row icons and fades in those not
 * served from the cache. setController passes the controller to the child panels. Each refresh
 * then redraws them, re-registers listeners that empty the row cache when a condition changes, and
 * shows the list only if the navigator's conditions have a site. Row clicks start a company place
 * activity carrying the chosen company instead of calling edit.
 */
package com.galravan.android.subsystem.company.set.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.common.entity.FailedReason;
import com.galravan.android.common.service.impl.ImageCache;
import com.galravan.android.common.service.impl.ImageMemoryCache;
import com.galravan.android.common.service.impl.RemoveTypeLastUsedTimeFirst;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.ItemClickListener;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;
import com.galravan.android.subsystem.company.set.CompanySetExtController;
import com.galravan.android.subsystem.company.set.adapter.CompanyItemViewHolder;
import com.galravan.android.subsystem.company.set.listener.ConditionsChangedListener;
import com.galravan.android.subsystem.company.set.widget.SiteTipsPanel;
import com.galravan.common.client.core.Item;

import java.util.Collection;

import web.application.entity.Company;

public class CompanyListUI extends AbstractCompanyListView<CompanySetExtController> {

	/**
	 * Static, so one cache and its callback settings are shared by every instance and configured
	 * once, when the class loads.
	 */
	public final static ImageCache IMAGE_CACHE = new ImageCache(128, 512);
	
	static {
		// 图片加载获取到数据的回调接口，可供用在加载时显示progressbar等
		ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {
			@Override
			public void onGetSuccess(String imgUrl, Bitmap loadedImage,
					View view, boolean isInCache) {
				
				if (view != null && loadedImage != null) {
					ImageView imgView=(ImageView) view;
					// Rows are recycled, so a late image is drawn only if the ImageView's tag
					// still holds this URL. A mismatched tag means the view now shows another
					// company.
					if(imgView.getTag()!=null&&imgView.getTag().equals(imgUrl)){
						imgView.setImageBitmap(loadedImage);
					}
					
					// 非缓存取出的图片，加一个自然渐现效果
					if (!isInCache && imgView.getTag()!=null && imgView.getTag().equals(imgUrl)) {
						imgView.startAnimation(getInAlphaAnimation(2000));
					}
				}
			}
			@Override
			public void onGetNotInCache(String imgUrl, View view) {
				if (view != null && view instanceof ImageView) {
					((ImageView) view).setImageResource(R.drawable.ic_launcher);
				}
			}
			@Override
			public void onGetFailed(String imgUrl, Bitmap loadedImage,
					View view, FailedReason failedReason) {
				String logTag = "companyListUI";
				StringBuilder sb = new StringBuilder(128);
				sb.append("get image ").append(imgUrl).append(" error, ");
				sb.append("failed type is: ").append(failedReason.getFailedType()).append(", ");
				sb.append("failed reason is: ").append(failedReason.getCause().getMessage());
				Log.e(logTag, sb.toString());
			}
			@Override
			public void onPreGet(String imgUrl, View view) {
				
			}
		};
		// Set in the static block, so the listener is in place before any row asks for an image.
		IMAGE_CACHE.setOnImageCallbackListener(imageCallBack);
		
		// --可选--
		// cache中的图片个数超出最大缓存的个数时，优先移除最久未使用的图片
		IMAGE_CACHE.setCacheFullRemoveType(new RemoveTypeLastUsedTimeFirst<String>());
		// 设置读取网络图片的timeout时间
		IMAGE_CACHE.setHttpReadTimeOut(10 * 1000);
		// 设置是否开启图片加载获取缓冲池
		IMAGE_CACHE.setOpenWaitingQueue(true);
		// 设置图片有效期
		IMAGE_CACHE.setValidTime(-1L);
	}
	
	boolean show = true;
	LinearLayout layout;
	private IndexHeaderUI headerUI;

	private CompanyScreeningUI screeningUI;
	private CompanyKeywordUI keywordUI;
	private SiteTipsPanel tipsUI;
	
	public CompanyListUI(ActivityContext context) {
		super(context);
	}
	
	/**
	 * Flips show and makes the adapter rebind every visible row.
	 */
	public void setIm() {
		show = !show;
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected View createContentView() {
		// listView is created here but not added to the layout; refresh adds it, or a tips panel
		// in its place. This runs from the superclass constructor, which is why headerUI and the
		// other panel fields have no initializers.
		initListView();
		// --begin---索引页头UI（附近+排序类别）
	    headerUI = new IndexHeaderUI(context);
	    // --end
	    // --begin--首页筛选UI
	    screeningUI = new CompanyScreeningUI(context);
	    // --end
	    // --begin--当前筛选的关键词
	    keywordUI = new CompanyKeywordUI(context);
	    
		layout = new LinearLayout(context);
		layout.setLayoutParams(
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		
		layout.addView(headerUI);
		layout.addView(screeningUI);
		layout.addView(keywordUI);
		
        layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));
		return layout;
	}
	
	@Override
	protected AbsListView newListView() {
		ListView view = new ListView(getContext());
		// The divider height and the side margins below are in pixels: 5 px between rows and 5 px
		// on the left and right.
		view.setDividerHeight(5);//分隔线
		LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.setMargins(5, 0, 5, 0);//边界距离
		view.setLayoutParams(lp);
		return view;
	}
	
	@Override
	public void setController(CompanySetExtController controller) {
        // The three child panels need the controller before any refresh calls their redraw.
        super.setController(controller);
        headerUI.setListener(controller);
        screeningUI.setListener(controller);
        keywordUI.setListener(controller);
    }
	
	@Override
    protected void refresh() {
        super.refresh();

		// 抽取首页某一功能几UI
        headerUI.setDataChangedListener(new ConditionsChangedListener(){
			@Override
			public void conditionChanged() {
				//条件改变，清空缓存
				cache.clear();
			}});
        headerUI.redraw();
        
        screeningUI.setDataChangedListener(new ConditionsChangedListener(){
			@Override
			public void conditionChanged() {
				//条件改变，清空缓存
				cache.clear();
			}});
        screeningUI.redraw();
        
        keywordUI.redraw();
        
        // Removing the previous panel stops repeated refreshes from stacking tip panels.
        if(tipsUI != null) {
        	layout.removeView(tipsUI);
        }
        CompanyLocalConditions conditions = (CompanyLocalConditions) controller
				.getNavigator().getConditions();
        // A null site swaps the list for a SiteTipsPanel. Null conditions fall through to the
        // list.
        if(conditions != null && conditions.getSite() == null) {
        	tipsUI = new SiteTipsPanel(context);
        	tipsUI.setController(controller);
        	layout.removeView(listView);
        	layout.addView(tipsUI);
        }else {
        	// Removing and re-adding moves the list to the end, below the three panels. On the
        	// first refresh the list is not yet a child, so removeView does nothing and addView
        	// appends it.
        	layout.removeView(listView);
        	layout.addView(listView);
        }
	}
	
	public static AlphaAnimation getInAlphaAnimation(long durationMillis) {
		// Fades from fully transparent (0) to fully opaque (1).
		AlphaAnimation inAlphaAnimation = new AlphaAnimation(0, 1);
		inAlphaAnimation.setDuration(durationMillis);// 设置动画显示时间
		return inAlphaAnimation;
	}

	@Override
	protected View createItemView(View convertView, Item<Company> item,
			ActivityContext context) {
		CompanyItemViewHolder itemViewHolder = null;
		// View holder pattern: children are looked up once when a row is inflated, then fetched
		// from the row's tag when Android recycles it.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.company_index_list_item, null);
			itemViewHolder = new CompanyItemViewHolder();
			itemViewHolder.itemImg = (ImageView) convertView.findViewById(R.id.company_index_item_companyimg);
			itemViewHolder.companyName= (TextView) convertView.findViewById(R.id.company_index_item_companyname);
			itemViewHolder.companyStar=  (RatingBar) convertView.findViewById(R.id.company_index_item_companystar);
			itemViewHolder.companyPer= (TextView) convertView.findViewById(R.id.company_index_item_company_per);
			itemViewHolder.companySpecial=(TextView) convertView.findViewById(R.id.company_index_item_company_special);
			itemViewHolder.nextBtn= (ImageView) convertView.findViewById(R.id.company_index_item_company_listitem_next);
			convertView.setTag(itemViewHolder);
		}else {
			itemViewHolder=(CompanyItemViewHolder) convertView.getTag();
		}
		convertView.setMinimumHeight(dipToPx(130));
		
		itemViewHolder.itemImg.setVisibility(View.VISIBLE);
        String ico = item.getEntity().getIcon();//获取图标地址
        if (ico != null) {
        	// The tag must be set before get, so the callback's tag check matches this URL. On a
        	// cache miss the drawable is cleared, so a recycled row doesn't show the previous
        	// company's icon while the new one loads.
        	itemViewHolder.itemImg.setTag(ico);
            boolean gotCache = IMAGE_CACHE.get(ico, itemViewHolder.itemImg);
            if (!gotCache) {
            	itemViewHolder.itemImg.setImageDrawable(null);;
            }
        } else {
        	// With no icon the tag is cleared too, so a pending load for an older URL won't draw
        	// into this row.
        	itemViewHolder.itemImg.setTag(null);
        	itemViewHolder.itemImg.setImageDrawable(null);
        }
		String companyName=item.getEntity().getName();//获取商家名称
		if (companyName!=null) {
			itemViewHolder.companyName.setText(companyName);
		}
		
        //--begin---评分
        if(Double.valueOf(item.getEntity().getConsumerGrade())!= null){
        	Double companyPer = item.getEntity().getConsumerGrade();
        	itemViewHolder.companyPer.setText(String.valueOf(companyPer));
        }
        if(Double.valueOf(item.getEntity().getScore()) != null){
        	double companyStar = item.getEntity().getScore();
        	itemViewHolder.companyStar.setRating((float)companyStar);
        }
        if (item.getEntity().getSpecial()!= null) {
        	itemViewHolder.companySpecial.setText(item.getEntity().getSpecial());
        }
        //--end---评分
		itemViewHolder.nextBtn.setImageResource(R.drawable.navigation_next_item);
		return convertView;
	}
	
	/**
	 * 首页-列表清单
	 * @return 列表清单
	 */
	public Collection<Item<Company>> getCacheItems(){
        // Returns the cache collection itself, so callers see later additions and the clears made
        // on condition changes.
        return cache;
    }
	
	public void setLinearLayoutFoucus(final LinearLayout layout){
        layout.setFocusable(true);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN turns the layout gray and ACTION_UP clears it. MOVE keeps the
                // current color. Any other action clears the color and returns false, so the event
                // is not consumed.
                boolean re = true;// 是否消费该事件，true时继续接收后续事件
                // 按下时背景色
                if(event.getAction() == MotionEvent.ACTION_DOWN){//0
                    layout.setBackgroundColor(getResources().getColor(R.color.background_gray));
                }else if(event.getAction() == MotionEvent.ACTION_UP){//1
                    layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else if(event.getAction() == MotionEvent.ACTION_MOVE){//2
                }
                else {
                    layout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    re = false;// 不消费该事件
                }
                return re;
            }
        });
    }
	
	@Override
    protected void setEvents() {
        LoadListener loadListener = new LoadListener();
        listView.setOnScrollListener(loadListener);
        listView.setOnItemClickListener(new ItemClickListener<Company>(adapter) {

            @Override
            protected void onItemClick(Item<Company> item, ActivityContext context) {
                // The new command keeps the "who" value from the controller's current command. The
                // company and its ID go along as extras, and the activity is started with request
                // code 0.
                Command command = new Command(controller.getCommand().getWho(),"CompanyPlace",
                        102);
                command.setEntityExtra(item.getEntity());
                command.setEntityIdExtra(item.getEntity().getId());

                controller.getContext().startActivityForResult(command.getIntent(),0);
            }
        });
    }
}
