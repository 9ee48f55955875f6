/*
 * Evaluation controller that owns an EvaluationDetailExtView and reads order data from the
 * launching intent's extras.
 */
package com.galravan.android.subsystem.evaluation.unit;

import android.view.View;

import web.application.entity.ActivityOrder;
import web.application.entity.Evaluation;
import web.application.entity.Order;

class EvaluationDetailExtController extends AbstractEvaluationController {

    /**
     * 视图
     */
    EvaluationDetailExtView view;

    @Override
    protected View createView() {
        // The field keeps the view because refreshView redraws through it, so createView has to
        // run before refreshView.
        view = new EvaluationDetailExtView(this);
        return view;
    }

    @Override
    protected void load() {
        super.load();
    }

    @Override
    protected void refreshView() {
        view.redraw();
    }

    public ActivityOrder getActivityOrder() {
        @SuppressWarnings("deprecation")
		final ActivityOrder order = (ActivityOrder) getCommand().getIntent().getSerializableExtra(Evaluation.class.getName());
        return order;
    }
    
    public boolean isActivityOrder() {
    	// When the OrderEvalution extra is missing, the default true makes this report an activity
    	// order.
    	return getCommand().getIntent().getBooleanExtra("OrderEvalution", true);
    }
    
    public Order getOrder() {
    	@SuppressWarnings("deprecation")
		final Order order = (Order) getCommand().getIntent().getSerializableExtra(Evaluation.class.getName());
        return order;
    }
    
   
}
