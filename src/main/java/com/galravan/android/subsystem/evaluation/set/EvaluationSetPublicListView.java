/*
 * The list view appends each page the navigator delivers to an ordered set and shows the set's
 * contents through one adapter. onLoad grows the list, and onReflash empties it and starts again
 * from the first page. Navigator results reach redraw through the controller's onChange and
 * refreshView. The score request in redraw is asynchronous, so the head title can change after the
 * list has been drawn.
 */
package com.galravan.android.subsystem.evaluation.set;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.companyrecorder.model.CompanyRecorderServiceUtil;
import com.galravan.android.subsystem.evaluation.set.adapter.EvaluationAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyRecorder;
import web.application.entity.Evaluation;

/**
 * Public list of one company's evaluations, or of all without a company. The head view shows the
 * company's average score.
 */
public class EvaluationSetPublicListView extends EntityListView<Evaluation>  {

	/**
	 * A LinkedHashSet keeps arrival order and drops an evaluation that arrives again, as far as
	 * Evaluation's equals allows.
	 */
	protected Collection<Evaluation> entity_list = new LinkedHashSet<Evaluation>();
	EvaluationAdapter adapter;
	
	TextView priceTextView;
	RatingBar priceBar;
	TextView serviceTextView;
	RatingBar serviceBar;
	TextView speedTextView;
	RatingBar speedBar;
	TextView tasteTextView;
	RatingBar tasteBar;

	protected ProgressDialog progressDialog;
	
	EvaluationPublicSetController controller;

	public EvaluationSetPublicListView(EvaluationPublicSetController controller) {
		super(controller.getContext());
		this.controller = controller;
		context = controller.getContext();
	}

	private void setListViewHeight() {
		ViewGroup.LayoutParams listViewParams = getListview().getLayoutParams();
		WindowManager wm = (WindowManager) this.getContext().getSystemService(
				Context.WINDOW_SERVICE);
		int screenHeight = wm.getDefaultDisplay().getHeight();
		listViewParams.height = screenHeight - this.getHeadview().getHeight();
		getListview().setLayoutParams(listViewParams);

	}

	@Override
	protected void initView() {
		super.initView(R.layout.evaluation_set_listview,
				R.id.evaluationSetListView, R.id.evaluationSetHeadView, "评价详情");
	}

	@Override
	protected void initWidget() {

	}

	@Override
	public void getPosition(int position) {
		
	}

	@Override
	public void onOperationAll() {

	}

	@Override
	public void onLoad(){
		// Requests the next page; redraw then appends it to entity_list.
		controller.getNavigator().next();
	}

	@Override
	public void onReflash() {
		// The set is cleared before first so the first page replaces the old rows instead of
		// adding to them.
		controller.getNavigator().setUpdated(true);
		entity_list.clear();
		controller.getNavigator().first();
	}

	@Override
	public void onBack() {
		controller.getContext().finish();
	}

	
	private Company company;

	
	
	@Override
	public void redraw() {
		// The company comes as the command's entity extra; its id drives the score query. Without
		// a company (the centres' lists) every evaluation is listed and no score is shown.
		company = (Company) controller.getCommand().getEntityExtra();
		// The condition is built from the company id: id 7 gives " $.company.id = 7 ". Without a
		// company no score request is made.
		String sql = company == null ? null : " $.company.id = " + company.getId() + " ";
		// The if covers only the find call; the list code below runs in both cases.
		if (sql != null)
		CompanyRecorderServiceUtil.newService().find(sql, 0, 1,
				controller.getCommand().getWho(),
				new AsyncCallback<List<CompanyRecorder>>() {
					@Override
					public void onSuccess(List<CompanyRecorder> result) {
						// Only the first matching recorder is used, since the query asks for 0 to
						// 1 results.
						if (result != null && !result.isEmpty()) {
							CompanyRecorder companyRecorder = result.get(0);
							double score = 0.0;
							// Guards against dividing by zero when there are no star votes; the
							// score then stays 0.0, which the format shows as ".00".
							if (companyRecorder.getOneStarCount()
									+ companyRecorder.getTwoStarCount()
									+ companyRecorder.getThreeStarCount()
									+ companyRecorder.getFourStarCount()
									+ companyRecorder.getFiveStarCount() > 0) {
								// Divides the score by a quarter of the vote count: a score of 30
								// with 10 votes gives 30 / (10 / 4.0) = 12.0.
								score = companyRecorder.getScore()
										/ ((companyRecorder.getOneStarCount()
												+ companyRecorder
														.getTwoStarCount()
												+ companyRecorder
														.getThreeStarCount()
												+ companyRecorder
														.getFourStarCount() + companyRecorder
												.getFiveStarCount()) / 4.0);
							}

							// Two decimals, so 12.0 shows as "12.00".
							DecimalFormat df = new DecimalFormat("#.00");
							getHeadview()
									.setTittle("平均得分：" + df.format(score));
						} else {
							// With no recorder for the company the title is cleared.
							getHeadview().setTittle("");
						}
					}

					@Override
					public void onFailure(Throwable caught) {
						caught.printStackTrace();
					}
				});

		setPageTotal(controller.getNavigator().getTotal());
		entity_list.addAll(controller.getNavigator().getEntities());
		// The set is copied into a list for the adapter, so the adapter always gets every row
		// gathered so far.
		List<Evaluation> lists = new ArrayList<Evaluation>();
		lists.addAll(entity_list);
		// The adapter is built on the first redraw only; later redraws hand it the new list
		// through setEntitylist.
		if (adapter == null) {
			adapter = new EvaluationAdapter(super.context, lists);
			adapter.setInterface(this);
			adapter.setForPublic(true);
			adapter.setListview(getListview());
			setAdapter(adapter);
			ListViewHeightToolsConvert.setViewHeightFromOtherHeight(controller.getContext(),getListview(), 50);
		}
		setEntitylist(lists);
		super.redraw();
	}

	@Override
	public void onDetail(Evaluation t) {
		
	}

	@Override
	public void onOperation(Evaluation t, int position) {
		
	}
}
