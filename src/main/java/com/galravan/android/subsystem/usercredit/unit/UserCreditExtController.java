/*
 * Drives the user credit screens for changing the mobile number or mail address. It picks one of
 * seven views from the command's what code, then relays each view request to the remote credit
 * service and hands the outcome back through the caller's callback. Each request stores its
 * callback in a field before the asynchronous call, and the reply reads that field, so a second
 * request of the same kind sent before the first answers makes both replies reach the second
 * callback. On failure a tag is printed and a generic error dialog is shown, and the caller's
 * callback is not invoked.
 */
package com.galravan.android.subsystem.usercredit.unit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.galravan.android.subsystem.usercredit.model.UserCreditServiceUtil;
import com.galravan.android.subsystem.usercredit.unit.exitcreditistener.ExitCreditListener;
import com.galravan.android.subsystem.usercredit.unit.view.UserCreditMobileUI;
import com.galravan.android.subsystem.usercredit.unit.view.UserCreditUI;
import com.galravan.android.subsystem.usercredit.unit.view.UserUpdateCreditMaiStep1UI;
import com.galravan.android.subsystem.usercredit.unit.view.UserUpdateCreditMaiStep2UI;
import com.galravan.android.subsystem.usercredit.unit.view.UserUpdateCreditMobileStep1UI;
import com.galravan.android.subsystem.usercredit.unit.view.UserUpdateCreditMobileStep2UI;
import com.galravan.android.subsystem.usercredit.unit.view.userCreditEmailUI;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.User;
import web.application.entity.UserCredit;

public class UserCreditExtController extends AbstractUserCreditController {
	/**
	 * Set from outside. When true, leaving the screen broadcasts a refresh_user intent before the
	 * activity finishes.
	 */
	private boolean newCredit=false;
	public void setNewCredit(boolean newCredit) {
		this.newCredit = newCredit;
	}
	/**
	 * Holds the screen built by createView; refreshView and the back key both use it, so it is
	 * null until createView has run.
	 */
	protected UserCreditView<UserCreditExtController> view;
	@Override
	protected View createView() {
		// Every branch builds a different screen but wires it the same way: the controller is set
		// on it, and it is stored in view as well as returned. Any what code other than the six
		// change codes, change_password (10001) included, falls through to UserCreditUI.
		View result=null;
		if(context.getCommand().getWhat()==UserCreditWhat.change_mobile){
			UserCreditMobileUI<UserCreditExtController> mView=new UserCreditMobileUI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}else if(context.getCommand().getWhat()==UserCreditWhat.change_email){
			userCreditEmailUI<UserCreditExtController> mView=new userCreditEmailUI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}else if(context.getCommand().getWhat()==UserCreditWhat.change_mobile_step1){
			UserUpdateCreditMobileStep1UI<UserCreditExtController> mView=new UserUpdateCreditMobileStep1UI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}else if(context.getCommand().getWhat()==UserCreditWhat.change_mobile_step2){
			UserUpdateCreditMobileStep2UI<UserCreditExtController> mView=new UserUpdateCreditMobileStep2UI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}else if(context.getCommand().getWhat()==UserCreditWhat.change_email_step1){
			UserUpdateCreditMaiStep1UI<UserCreditExtController> mView=new UserUpdateCreditMaiStep1UI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}else if(context.getCommand().getWhat()==UserCreditWhat.change_email_step2){
			UserUpdateCreditMaiStep2UI<UserCreditExtController> mView=new UserUpdateCreditMaiStep2UI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}
		else{
			UserCreditUI<UserCreditExtController> mView=new UserCreditUI<UserCreditExtController>(context);
			mView.setController(this);
			view=mView;
			result = mView;
		}
		return result;
	}
	
	
	/**
	 * Finishes the activity; the refresh_user broadcast goes out first only when newCredit was
	 * set.
	 */
	public void goback() {
		if(newCredit){
			Intent intent=new Intent("refresh_user");
			context.sendBroadcast(intent);
		}
		context.finish();
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result=false;
		//监听返回键
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// The screen's own back first: it also stops the code countdown.
			if (view instanceof HeadViewListener) {
				((HeadViewListener) view).onBack();
			}
			// goback is skipped when the activity is already finishing, so this path neither
			// finishes it again nor sends refresh_user a second time.
			if (!context.isFinishing()) {
				goback();
			}
			result = true;
		} else {
			// Other keys, and back events with a repeat count above zero from a held key, are left
			// to the base class.
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	@Override
	protected void refreshView() {
		// Pushes the entity the controller currently holds to the current screen; the create and
		// update failure callbacks rely on this to redraw the unsaved state.
		view.setEntity(getEntity());
	} 
	ExitCreditListener exitCreditListener;
	/**
	 * Asks the service whether the mobile number is already in use for this credit and passes the
	 * integer reply unchanged to the listener, so the meaning of its values is settled between the
	 * service and the listener.
	 */
	public void existAuthorizeMobile(long creditId,String mobile, ExitCreditListener exitListener) {
		exitCreditListener=exitListener;
		UserCreditServiceUtil.newService().existAuthorizeMobile(creditId,mobile,new AsyncCallback<Integer>() {
			@Override
			public void onSuccess(final Integer result) {
				exitCreditListener.exit(result);
			}

			@Override
			public void onFailure(Throwable caught) {
				System.out.println("existAuthorizeMobile");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
	ResultCallback create_mobileCredit_listener;
	/**
	 * Creates a mobile credit remotely; the result goes straight to the callback, with no session
	 * update and no mail.
	 */
	public void create_mobileCredit(UserCredit authorizeMobile,
			String loginMobile,String mobileCreditContent, ResultCallback callback) {
		create_mobileCredit_listener=callback;
		UserCreditServiceUtil.newService().createUserMobileAuthorize(authorizeMobile,loginMobile,mobileCreditContent,new AsyncCallback<UserCredit>() {
			public void onSuccess(final UserCredit result) {
				create_mobileCredit_listener.onResult(result);
			}
			public void onFailure(Throwable caught) {
				System.out.println("create_mobileCredit");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
	ResultCallback mobile_code_listeners;
	/**
	 * On success sendUserMailAuthorize runs before the callback, so the controller entity and the
	 * session user are replaced and a verification mail is sent to the returned user's address
	 * before the callback sees the result.
	 */
	public void mobile_code(UserCredit authorizeMobile,
			String loginMobile,String mobileCreditContent, ResultCallback callback) {
		mobile_code_listeners=callback;
		UserCreditServiceUtil.newService().updateUserMobileAuthorize(authorizeMobile,loginMobile,mobileCreditContent,new AsyncCallback<UserCredit>() {
			public void onSuccess(final UserCredit result) {
				UserCreditExtController.this.sendUserMailAuthorize(result);
				mobile_code_listeners.onResult(result);
			}
			public void onFailure(Throwable caught) {
				System.out.println("mobile_code");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
	ResultCallback exiEmailListener;
	/**
	 * Same check as existAuthorizeMobile, but for a mail address and reported through a
	 * ResultCallback.
	 */
	public void existAuthorizeEmail(long creditId,String loginEmail,ResultCallback exitCallback) {
		exiEmailListener = exitCallback;
		UserCreditServiceUtil.newService().existAuthorizeMail(creditId,loginEmail,new AsyncCallback<Integer>() {
			@Override
			public void onSuccess(final Integer result) {
				exiEmailListener.onResult(result);
			}

			@Override
			public void onFailure(Throwable caught) {
				System.out.println("existAuthorizeEmail");
				DefaultDialog.SimpleErrorDialog(context);
			}
			
		});
	}
	ResultCallback create_emailCredit_listener;
	/**
	 * On success the returned credit and its user are stored and the code is mailed first, and
	 * only then is the callback notified.
	 */
	public void create_emailCredit(UserCredit emailCredit, String loginEmail, ResultCallback callback) {
		create_emailCredit_listener=callback;
		UserCreditServiceUtil.newService().createUserMailAuthorize(emailCredit, loginEmail, new AsyncCallback<UserCredit>() {
			@Override
			public void onSuccess(UserCredit result) {
				UserCreditExtController.this.sendUserMailAuthorize(result);
				create_emailCredit_listener.onResult(result);
			}
			
			@Override
			public void onFailure(Throwable caught) {
				System.out.println("create_emailCredit");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
	@SuppressLint("SimpleDateFormat")
	public void sendUserMailAuthorize(UserCredit authorizeMail) {
		this.entity=authorizeMail;
		User user=authorizeMail.getUser();
		//保存UerCredental到本地
		ClientSession clientSession=context.getClientContext().getClientSession();
		clientSession.setUser(user);
		// The session object is written back after the user is set, the same sequence saveUser
		// uses.
		context.getClientContext().setClientSession(clientSession);
		
		String strMailTo=authorizeMail.getUser().getMail();
		String strUserName=user.getUserName();
		// Only the user name is HTML-escaped. The code is trimmed and wrapped in a red font tag,
		// and that markup replaces the XXX marker in the message text; for example, a description
		// of " 123456 " appears as 123456 inside the tag.
		if(strUserName!=null)strUserName=TextUtils.htmlEncode(strUserName);
		String strVerifyCode=authorizeMail.getDescription();
		if(strVerifyCode!=null)strVerifyCode=strVerifyCode.trim();
		strVerifyCode="<font style='font-size:20px' color='red' >"+strVerifyCode+"</font>";
		String strVerifyCodeMessage="验证码：XXX，为了保护您的帐号安全，请在5分钟之内完成认证（5分钟之后此验证码将失效）。";
		strVerifyCodeMessage=strVerifyCodeMessage.replace("XXX",strVerifyCode);
		Date date=new Date();
		// Formats the send time with the device's default time zone and locale, since neither is
		// given.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		final String strTime=format.format(date);
		final String strSubject="邮箱认证 - Acme";
		//生成邮件内容 
		String strContent="&nbsp;&nbsp;<img src='http://www.acme.example/images/app/custom/logo/logo.png'/></br></br>";
		strContent+="亲爱的Acme用户:"+strUserName+"</br>";
		strContent+="&nbsp;&nbsp;请在验证码画面输入下面的验证码完成邮箱验证。</br>";
		strContent+="&nbsp;&nbsp;认证后的邮箱可用于登录和找回密码。</br>";
		strContent+="&nbsp;&nbsp;"+strVerifyCodeMessage+"</br>";
		strContent+="&nbsp;&nbsp;Acme邮件中心</br>";
		strContent+="&nbsp;&nbsp;"+strTime+"</br></br>";
		strContent+="&nbsp;&nbsp;① 此邮件为acme.example系统发出，请勿回复邮件</br>";
		strContent+="&nbsp;&nbsp;② 如果您有任何问题，可以随时 与Acme对话</br>";
		UserCreditServiceUtil.newService().sendUserMailAuthorize(strMailTo, strSubject, strContent, new AsyncCallback<Void>() {
			@Override
			public void onSuccess(Void result) {
				
			}
			@Override
			public void onFailure(Throwable caught) {
				System.out.println("sendUserMailAuthorize");
			}
		});
	}
	/**
	 * Replaces the session user and writes the session back; only update_user_mail uses it, and
	 * that path sends no mail.
	 */
	private void saveUser(User u) {
		ClientSession clientSession=context.getClientContext().getClientSession();
		clientSession.setUser(u);
		context.getClientContext().setClientSession(clientSession);
	}
	ResultCallback update_user_mail_listener;
	public void update_user_mail(UserCredit updateEmail, String loginEmail,
			String authorizeMailContent, ResultCallback callback) {
		update_user_mail_listener=callback;
		UserCreditServiceUtil.newService().updateUserMailAuthorize(updateEmail, loginEmail, authorizeMailContent, new AsyncCallback<UserCredit>() {
			public void onSuccess(final UserCredit result) {
				UserCreditExtController.this.saveUser(result.getUser());
				update_user_mail_listener.onResult(result);
			}
			public void onFailure(Throwable caught) {
				System.out.println("update_user_mail");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
	ResultCallback changeByUserMobileListener;
	/**
	 * Like create_mobileCredit, this passes the result straight to the callback without touching
	 * the session.
	 */
	public void changeByUserMobile(UserCredit changeMobile,String loginMobile, String mobileCreditContent,
			ResultCallback callback) {
		changeByUserMobileListener=callback;
		UserCreditServiceUtil.newService().changeByUserMobile(changeMobile,loginMobile,mobileCreditContent,new AsyncCallback<UserCredit>() {
			public void onSuccess(final UserCredit result) {
				changeByUserMobileListener.onResult(result);
				
			}
			public void onFailure(Throwable caught) {
				System.out.println("changeByUserMobile");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
	ResultCallback changeByUserMailListener;
	public void changeByUserMail(UserCredit changeMail, String loginEmail,
			ResultCallback callback) {
		changeByUserMailListener=callback;
		// Uses the same createUserMailAuthorize service call as create_emailCredit, so on success
		// it likewise mails the code and updates the session before the callback.
		UserCreditServiceUtil.newService().createUserMailAuthorize(changeMail,loginEmail,new AsyncCallback<UserCredit>() {
			public void onSuccess(final UserCredit result) {
				UserCreditExtController.this.sendUserMailAuthorize(result);
				changeByUserMailListener.onResult(result);
				
			}
			public void onFailure(Throwable caught) {
				System.out.println("changeByUserMail");
				DefaultDialog.SimpleErrorDialog(context);
			}
		});
	}
}
