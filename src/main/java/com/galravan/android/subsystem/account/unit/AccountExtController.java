/*
 * Adds the account screen and payment flows to the account controller. createView builds an
 * AccountUI bound to this controller and keeps it for refreshView. judgeActivation asks the
 * service about activation and builds either a success or a not-activated status view. It stores
 * that view in a pager under "pagerView" in the client context. savePersonalInfo submits payment
 * details and reports the outcome with a toast. createVsinspay gets prepay parameters from the
 * server and passes them to the WeChat SDK. The back key sends a "refresh_center" broadcast.
 */
package com.galravan.android.subsystem.account.unit;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.android.subsystem.account.unit.util.AccountPagerView;
import com.galravan.android.subsystem.account.unit.view.AbstractAccountView;
import com.galravan.android.subsystem.account.unit.view.AccountActivateSuccessUI;
import com.galravan.android.subsystem.account.unit.view.AccountNoActivationUI;
import com.galravan.android.subsystem.account.unit.view.AccountRecharge;
import com.galravan.android.subsystem.account.unit.view.AccountSearchItemView;
import com.galravan.android.subsystem.account.unit.view.AccountUI;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.subsystem.account.model.AccountData;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import web.application.entity.Payment;

public class AccountExtController extends AbstractAccountController{
	protected AccountView<AccountExtController> view;
	private IWXAPI api;
	private ActivityContext mContext;
	private ProgressDialog progressDialog;
	private Toast toast;
	private View statusView;

	private View searchView;
	/**
	 * Same object as this, assigned in createView; the judgeActivation callbacks pass it to the
	 * views they build, so it is null if createView has not run.
	 */
	private AccountExtController controller;

	@Override
	protected View createView() {
		AbstractAccountView<AccountExtController> mView = new AccountUI<AccountExtController>(context);
		mView.setController(this);
		controller = this;
		view=mView;
		return mView;
	}



	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

	@Override
	public boolean isOnline() {
		return super.isOnline();
	}

	public void notifyResult() {
		notifyResultListener(null);
	}

	//判断资金账户是否激活
	@SuppressLint("InflateParams")
	public void judgeActivation(ActivityContext setContext) {
		mContext=setContext;

		newService().isActivate(104, new AsyncCallback<AccountData>() {

            @Override
            public void onSuccess(AccountData result) {
            	// A null result is treated as not activated; a non-null one is stored in the
            	// client context as "accountData".
            	if (result != null) {
            		 getClientContext().setAttribute("accountData", result);
					 //激活成功页面
            		 AccountActivateSuccessUI accountActivateSuccessUI=new  AccountActivateSuccessUI(mContext, controller, new ResultCallback() {
						
						@Override
						public void onResult(Object result) {
							//查询与交易
							  AccountSearchItemView searchItem = new  AccountSearchItemView(mContext, controller);
	                          // searchView is assigned only when the status view reports a result,
	                          // so the pager below gets whatever searchView holds at that moment.
	                          searchView= searchItem.createContentView();
						}
					});
            		 statusView=accountActivateSuccessUI.createContentView();
            	
				}else {
					 //没激活成功页面
            		 AccountNoActivationUI noActivation = new  AccountNoActivationUI(mContext, controller, new ResultCallback() {
						
						@Override
						public void onResult(Object result) {
							//查询与交易
							  AccountSearchItemView searchItem = new  AccountSearchItemView(mContext, controller);
	                          searchView= searchItem.createContentView();
	 
						}
					});
            		 statusView=noActivation.createContentView();
				}
            	  AccountPagerView accountPagerView = new AccountPagerView(mContext,controller,statusView,searchView);
            	  // The pager is stored in the client context instead of being shown here.
            	  getClientContext().setAttribute("pagerView", accountPagerView);
            }

            @Override
            public void onFailure(Throwable caught) {
                Toast.makeText(context, 
                		context.getResources().getString(R.string.account_server_error), Toast.LENGTH_LONG).show();
                caught.printStackTrace();
            }

        });
	}


	public void savePersonalInfo(Payment payment) {
		 newService().savePersonalInfo(payment, 104, new AsyncCallback<String>() {
			
			@Override
			public void onSuccess(String result) {
				// The server answers with a string: "isRegistered" and "IDCard_error" show an
				// error and keep the screen; any other value counts as success.
				if ("isRegistered".equals(result)) {
					toast = Toast.makeText(context, context.getResources().getString(R.string.user_name_exist), Toast.LENGTH_LONG);
				}else if ("IDCard_error".equals(result)) {
					toast = Toast.makeText(context, context.getResources().getString(R.string.id_card_error), Toast.LENGTH_LONG);
				}else {
					  // On success the current activity is closed and a command opens the main
					  // account screen.
					  context.finish();
					  Command command = new Command(104, "AccountPlace", AccountWhat.account_main);
					  execute(command);
					  toast = Toast.makeText(context, context.getResources().getString(R.string.activate_success), Toast.LENGTH_LONG);
				}
				// Every branch above assigns toast, so it can be shown here.
				toast.setGravity(Gravity.CENTER, 0, 0);
        		toast.show();
			}
			
			@Override
			public void onFailure(Throwable caught) {
				toast = Toast.makeText(context, context.getResources().getString(R.string.activate_fail), Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
        		toast.show();
        		caught.printStackTrace();
			}
		});
	}


	public ClientSession getClientSession() {
		return context.getClientContext().getClientSession();
	}

	 public void createVsinspay(String target_type,String subject, final double total_fee, final String out_trade_no) {
		 // The dialog is shown before the support check, so each branch below must hide it.
		 showProgress();
         api = WXAPIFactory.createWXAPI(context, null);
         final int payVersion = 0x22000001;
         // The server is asked for payment data only when the installed WeChat app reports an API
         // level at or above payVersion.
         if (api.getWXAppSupportAPI() >= payVersion) {
        	  AccountServiceUtil.newService().createVsinspay(104,target_type,subject, total_fee,out_trade_no,new AsyncCallback<TreeMap<String, String>>(){
                 	@Override
                 	public void onFailure(Throwable caught) {
                         hideProgress();
                         // Re-enables the static amount spinner and next button of AccountRecharge
                         // so the user can try again.
                         AccountRecharge.amountSpinner.setEnabled(true);
     					 AccountRecharge.nextButton.setEnabled(true);
                         //网络问题
     					Toast.makeText(context, 
     							context.getResources().getString(R.string.recharge_error), Toast.LENGTH_LONG).show();
                         caught.printStackTrace();
                 	}

                 @Override
                 public void onSuccess(TreeMap<String, String> result) {	         	                
                     // A null or empty map means a server error; a retcode of "0" means the prepay
                     // order was created.
                     if (result != null && !result.isEmpty()) {//结果为空 表示出错    
                         if("0".equals(result.get("retcode"))){
     	         	    		PayReq req = new PayReq();
     	         	    		req.appId =result.get("appid");
     	         	    		// The app id and this controller's context are kept in the client
     	         	    		// context, and the app id also as the command's entity extra.
     	         	    		getClientContext().setAttribute("appid", req.appId);
     	         	    		getClientContext().setAttribute("context", AccountExtController.this.context);
	         		       		
	         		       		context.getCommand().setEntityExtra(req.appId);	      		          		    
	         		           	req.partnerId = result.get("partnerid");
	         		           	req.prepayId = result.get("prepayid");
	         		           	req.nonceStr = result.get("noncestr");
	         		           	req.timeStamp = result.get("timestamp");
	         		           	req.packageValue = result.get("package");
	         		           	req.sign = result.get("sign");
	         		           	
	         		       		// The app id is registered with the SDK before the payment request
	         		       		// is sent.
	         		       		api.registerApp(req.appId);
	         		           	api.sendReq(req);//支付
	         		           	hideProgress();
                         }else {
                        	 hideProgress();
                        	 // Any other retcode opens the main account screen and shows a payment
                        	 // error.
                        	 Command command = new Command(104, "AccountPlace", AccountWhat.account_main);
                         	 context.startActivity(command.getIntent());
                         	 Toast.makeText(context, 
         							context.getResources().getString(R.string.account_pay_error), Toast.LENGTH_LONG).show();
						}
                     }else {
						hideProgress();
						AccountRecharge.amountSpinner.setEnabled(true);
 						AccountRecharge.nextButton.setEnabled(true);
                         //数据服务器错误
 						Toast.makeText(context, 
 								context.getResources().getString(R.string.account_server_error), Toast.LENGTH_LONG).show();
                       
                     }
                     
                   
                 }  
             });
         } else {
             // When WeChat is too old or missing, the dialog is hidden and an unsupported-payment
             // toast is shown.
             hideProgress();
             Toast.makeText(context, context.getResources().getString(R.string.vsinspay_no_support), Toast.LENGTH_LONG).show();
         }    
	}
	
	@Override
	public void showProgress() {
		// Built lazily; hideProgress nulls it, so a later call builds a new dialog.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}

	@Override
	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		// Only the first back press, with repeat count 0, sends the broadcast and is consumed, so
		// the base class never sees it; repeats and other keys go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent=new Intent("refresh_center");
			context.sendBroadcast(intent);
			return handled=true;
		}
		if(!handled)
			handled = super.onKeyDown(keyCode, event);
		return handled;
	}

}
