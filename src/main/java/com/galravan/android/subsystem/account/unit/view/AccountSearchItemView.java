/*
 * Shows a search menu with a time spinner and a trade-type spinner, embeds the matching
 * account-item list below it, and shows recharge and expenditure totals for the current filter.
 * createContentView inflates the layout, wires both spinners and runs a first search from their
 * initial selections, and later selections call searchByTime again. searchByTime turns the (time,
 * type) pair into a code on the shared context command, embeds the account-item set view, and on a
 * true result fetches the records for that code and sums them into the two text views.
 * searchByTime reads the view field, so it only works after createContentView has run.
 */
package com.galravan.android.subsystem.account.unit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.Composite;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.android.subsystem.accountitem.core.AccountItemSystem;
import com.galravan.android.subsystem.accountitem.model.AccountItemServiceUtil;
import com.galravan.common.client.core.ResultCallback;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.DecimalFormat;
import java.util.List;

import web.application.entity.AccountItem;

public class AccountSearchItemView extends Composite{
	private TextView rechargeTextView;
	private TextView expenditureTextView;
	private Spinner timeSpinner;
	private Spinner typeSpinner;
	/**
	 * Row ids of the last selected time and type. Both are always passed to searchByTime together,
	 * so a change in one spinner reuses the other's stored value.
	 */
	private Long time;
	private Long type;
	/**
	 * Suppresses searches from the spinners' first callbacks. Only the type spinner's listener
	 * clears it, after its own first callback.
	 */
	private boolean isFirst = true;
	private ActivityContext mContext;
	private View view;
	private LayoutInflater inflater;

	public AccountSearchItemView(ActivityContext context,
			AccountExtController setController) {
		super(context);
		this.mContext = context;
	}

	public View createContentView() {
		inflater = LayoutInflater.from(mContext);
		view = inflater.inflate(R.layout.account_search_menu, null);
		timeSpinner = (Spinner) view.findViewById(R.id.searchSpinner);
		typeSpinner = (Spinner)view.findViewById(R.id.tradeTypeSpinner);
		rechargeTextView = (TextView)view.findViewById(R.id.allRecharge);
		expenditureTextView = (TextView)view.findViewById(R.id.expenditure);
		timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
	        public void onItemSelected(AdapterView<?> parent, View selectedView,  
	                int position, long id) {  
	        	if(!isFirst){
	        	time = id;
	        	searchByTime(time,type);
	        }}  
		        public void onNothingSelected(AdapterView<?> parent) {  
	        }  
         });  
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  
	        public void onItemSelected(AdapterView<?> parent, View selectedView,  
	                int position, long id) {
	        	if(!isFirst){
	        	type = id;
	        	searchByTime(time,type);
	        	}
	        	// the first callback comes from the initial selection, which is already searched
	        	isFirst = false;
	        }  
		        public void onNothingSelected(AdapterView<?> parent) {  
	        }  
         }); 
		// The initial ids are read directly and searched once here, which fills the list and the
		// totals when the menu opens.
		time = timeSpinner.getSelectedItemId();
		type = typeSpinner.getSelectedItemId();
			
		searchByTime(time,type);

		return view;
	}

	/**
	 * Maps time ids 0 to 4 and type ids 0 to 3 onto a code stored as the command's entity extra;
	 * for example time 1 and type 2 store 1213. A pair outside these ranges leaves the previous
	 * extra in place, and a null argument fails when it is unboxed for the comparison.
	 */
	public void searchByTime(Long time,Long type) {
		if(0L == time){
			if(type==0L){
				mContext.getCommand().setEntityExtra(1202);
			}else if(type==1L){
				mContext.getCommand().setEntityExtra(1207);
			}else if(type==2L){
				mContext.getCommand().setEntityExtra(1212);
			}else if(type==3L){
				mContext.getCommand().setEntityExtra(1217);
			}
		}else if(1L ==time){
			if(type==0L){
				mContext.getCommand().setEntityExtra(1203);
			}else if(type==1L){
				mContext.getCommand().setEntityExtra(1209);
			}else if(type==2L){
				mContext.getCommand().setEntityExtra(1213);
			}else if(type==3L){
				mContext.getCommand().setEntityExtra(1218);
			}
		}else if(2L ==time){
			if(type==0L){
				mContext.getCommand().setEntityExtra(1204);
			}else if(type==1L){
				mContext.getCommand().setEntityExtra(1208);
			}else if(type==2L){
				mContext.getCommand().setEntityExtra(1214);
			}else if(type==3L){
				mContext.getCommand().setEntityExtra(1219);
			}
		}else if(3L ==time){
			if(type==0L){
				mContext.getCommand().setEntityExtra(1205);
			}else if(type==1L){
				mContext.getCommand().setEntityExtra(1210);
			}else if(type==2L){
				mContext.getCommand().setEntityExtra(1215);
			}else if(type==3L){
				mContext.getCommand().setEntityExtra(1220);
			}
		}else if(4L ==time){
			if(type==0L){
				mContext.getCommand().setEntityExtra(1206);
			}else if(type==1L){
				mContext.getCommand().setEntityExtra(1211);
			}else if(type==2L){
				mContext.getCommand().setEntityExtra(1216);
			}else if(type==3L){
				mContext.getCommand().setEntityExtra(1221);
			}
		}
		// This place name makes AccountItemGenericSystem route the command to the set dispatcher.
		Command command = new Command(104,
				"AccountItemSetPlace",
				1101);
		LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.tradeRecordLayout);
		// Embedding reports a Boolean and only true starts the totals query, which reads the
		// entity extra and the who value from the context command when the callback runs, not when
		// this search started.
		ResultCallback findrecordTotal = new ResultCallback() {
			@Override
			public void onResult(Object value) {
				boolean result = (Boolean)value;
				if(result){
					AccountItemServiceUtil.newService().findRecordTotal((Integer)mContext.getCommand().getEntityExtra(), mContext.getCommand().getWho(), new AsyncCallback<List<AccountItem>>() {
						@Override
						public void onSuccess(List<AccountItem> result) {
							double recharge = 0;
							double expenditure = 0;
							// Type 1 counts as recharge only with status 1, type 0 counts as
							// expenditure whatever its status, and any other type is ignored.
							// Totals show two decimals, so 12.5 is shown as 12.50.
							for (AccountItem accountItem : result) {
								if(1 == accountItem.getType()&&1==accountItem.getStatus()){
									recharge += accountItem.getAmount();
								}else if(accountItem.getType() == 0){
									expenditure += accountItem.getAmount();
								}
							}
							rechargeTextView.setText(new DecimalFormat("0.00").format(recharge));
							expenditureTextView.setText(new DecimalFormat("0.00").format(expenditure));
						}
						@Override
						public void onFailure(Throwable e) {
							// On failure the totals are cleared so no figures from an earlier filter remain.
							e.printStackTrace();
							rechargeTextView.setText("");
							expenditureTextView.setText("");
						}
					});
				}
			}
		};
		// The list goes into tradeRecordLayout of the inflated menu, and findrecordTotal is handed
		// to the dispatcher to report the embedding result.
		AccountItemSystem.getInstance().embed(command, mContext, linearLayout, findrecordTotal);
		
	}
}
