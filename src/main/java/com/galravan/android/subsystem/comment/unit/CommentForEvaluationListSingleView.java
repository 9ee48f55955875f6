/*
 * A single row in an evaluation list that shows a product name and that product's comment status,
 * and reports taps on its focus area to a registered listener. init inflates the row layout, looks
 * up its child views and sets up touch feedback on the focus area. setProduct fills the texts from
 * an order item. setInterface must be called before the first tap completes, because the up
 * handler calls the listener directly.
 */
package com.galravan.android.subsystem.comment.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;

import web.application.entity.BasicOrderItem;

public class CommentForEvaluationListSingleView extends
		LinearLayout {

	Context context;
	LinearLayout mainLayout;
	LinearLayout evaluationCommentSingleFocusLinearLayout ;
	TextView productNameTextView;
	TextView haveCommentTextView;
	

	public CommentForEvaluationListSingleView(Context context) {
		super(context);
		this.context = context;
		this.init(context);
		
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.evaluation_comment_single, null);
		this.addView(view);
		
		this.productNameTextView = (TextView)this.findViewById(R.id.evaluationCommentSingleProductNameTextView);
		this.haveCommentTextView = (TextView)this.findViewById(R.id.evaluationCommentSingleHaveCommentTextView);
		this.evaluationCommentSingleFocusLinearLayout = (LinearLayout)this.findViewById(R.id.evaluationCommentSingleFocusLinearLayout);
		
		this.setLinearLayoutFoucus(this.evaluationCommentSingleFocusLinearLayout);
		this.mainLayout = (LinearLayout)this.findViewById(R.id.evaluationCommentSingleMainLinearLayout);
		
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		// The main block spans the display width less 40 pixels, with a 15 pixel gap below; on a
		// 1080 pixel wide display it is 1040 wide.
		LinearLayout.LayoutParams params = new LayoutParams(wm.getDefaultDisplay().getWidth()-40, LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 15;
		this.mainLayout.setLayoutParams(params);
	}
	
	public void setProduct(BasicOrderItem orderItem){
		//负数表示尚未评论，0及以上为已评论的分数
		double point = orderItem.getComment();
		// A score of 0 counts as commented, so 0.0 shows "已经评论：0.0". A value of -1 shows "未评论" in
		// the button red color. The red color is only set in the uncommented branch.
		if(point>=0){
			this.haveCommentTextView.setText("已经评论："+point);
			
		}else{
			this.haveCommentTextView.setText("未评论");
			this.haveCommentTextView.setTextColor(this.context.getResources().getColor(R.color.button_red));
		}
		this.productNameTextView.setText(orderItem.getProduct().getName());
	}
	/**
	 * 对所有需要处理点击事件的控件设置观察者
	 * @param layout
	 */
	public void setLinearLayoutFoucus(LinearLayout layout)
	  {
	    layout.setFocusable(true);
	    layout.setOnTouchListener(new OnTouchListener()
	    {
	      @Override
	      public boolean onTouch(View v,MotionEvent event)
	      {
	      	// Returning true on down claims the gesture, so the up and move events of the same
	      	// touch also reach this listener. The gray background is the pressed-state feedback.
	      	if(event.getAction() == MotionEvent.ACTION_DOWN)
	      	{
	      		layout.setBackgroundColor(getResources().getColor(R.color.background_gray));
	      		
	      		return true;
	      	}
	      	else if(event.getAction() == MotionEvent.ACTION_UP)
	      	{
	      		layout.setBackgroundColor(getResources().getColor(R.color.transparent));
	      		// The callback fires only when the touched view's id is the focus layout's id. A
	      		// layout with another id still gets the color feedback but triggers no callback.
	      		switch(v.getId()){
		      		case R.id.evaluationCommentSingleFocusLinearLayout:
		      			listener.OnClick();
		      			break;
	      		}
	      		return true;
	      		
	      	}
	      	else if(event.getAction() == MotionEvent.ACTION_MOVE)
	      	{
	      		// Moves are consumed without change, so the gray stays while the finger slides.
	      		return true;
	      	}
	      	else
	      	{
	      		// Every other action, for example a cancel, restores the transparent background
	      		// and returns false, which leaves the event unhandled.
	      		layout.setBackgroundColor(getResources().getColor(R.color.transparent));
	      		return false;
	      	}
	      }
	    });
	    
	  }
	
	public void setInterface(OnClicklistener listener){  
        this.listener=listener;  
    }  
	
	/**
	 * The receiver of tap notifications. It stays null until setInterface is called.
	 */
	OnClicklistener listener;
	  
	public interface OnClicklistener{  
        public void OnClick();   
    }  
}
