/*
 * Base controller that runs one screen inside an ActivityContext. start stores the activity,
 * command and container, checks connectivity, loads the server's Global data if it is missing, and
 * settles a session before it builds the view. The chain is start → (setWireless when offline) →
 * initGlobal/GlobalCallback → loadSession → autoLogin/LoginCallback or login → init. Only init
 * calls createView, start() and onResume. Once registered as the activity's listener, the
 * controller receives lifecycle, key and menu events through ActivityContext. One progress dialog
 * field is shared: the callback constructors show it and each callback outcome hides it.
 */
package com.galravan.android.core.controller;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.android.core.model.application.GlobalContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.model.ApplicationServiceUtil;
import com.galravan.android.shared.security.LoginUtil;
import com.galravan.android.shared.security.model.SecurityServiceUtil;
import com.galravan.common.client.core.ClientContext;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.core.ResultCallback;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Role;

public abstract class AbstractController implements Controller {
	
	/**
	 * Serves both as the request code for the system settings screen and as the status value
	 * saying the user left to fix connectivity; onResume checks it to retry loading.
	 */
	protected final static int STATUS_WIRELESS_SETTINGS = -10;
	
	protected ActivityContext context;
	
	protected ResultCallback resultCallback;
	
	/**
	 * 0 normally; set to STATUS_WIRELESS_SETTINGS while the settings screen is open, and reset to
	 * 0 by initGlobal.
	 */
	protected int status = 0;
	
	private Command command;
	
	private ViewGroup container;
	
	/**
	 * Null whenever hidden, so the next showProgress creates a new dialog.
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * Unchecked cast to whatever type the caller assigns it to; a wrong target type fails with
	 * ClassCastException at the caller's assignment, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	public <C> C cast() {
		return (C) this;
	}
	
	protected abstract View createView();
	
	public void execute(Command command) {
		goTo(command.getIntent());
	}

	public void exitApplication() {
		((GlobalContext) getApplication()).exit();
	}

	@Override
	public Application getApplication() {
		return getContext().getApplication();
	}

	@Override
	public ClientContext getClientContext() {
		return ((GlobalContext) getApplication()).getClientContext();
	}
	
	@Override
	public Command getCommand() {
		return command;
	}

	@Override
	public ActivityContext getContext() {
		return context;
	}

	/**
	 * No extra frame by default; if a subclass returns a ViewGroup, start inserts it into the
	 * activity container and resetView then fills that frame instead.
	 */
	@Override
	public ViewGroup getFrameView() {
		return null;
	}

	@Override
	public void goTo(Intent intent) {
		getContext().startActivity(intent);
	}

	@Override
	public void goToHome() {
		execute(new Command(getCommand().getWho(), "Center_Place", 102));
	}

	protected void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected void initialize() {
		// 子类重写
	}

	/**
	 * Runs only after the session question is settled (online, public, or auto-login done). Order
	 * matters: subclass setup, then listener registration so lifecycle events arrive, then the
	 * view, then restored state, then start() and an explicit onResume so the resume checks also
	 * run for the freshly built screen.
	 */
	private final void init() {
		initialize();
		context.addActivityListener(this);
		resetView(createView());
		onRestoreInstanceState(context.getSavedInstanceState());
		start();
		onResume();
	}
	
	/**
	 * Clears a pending STATUS_WIRELESS_SETTINGS so a later onResume does not request again, then
	 * fetches Global.
	 */
	private final void initGlobal() {
		status = 0;
		loadGlobal();
	}
	
	private final void loadGlobal() {
		// Creating GlobalCallback shows the progress dialog; the current time is sent as the
		// request argument.
		ApplicationServiceUtil.create().loadGlobal(System.currentTimeMillis(), new GlobalCallback());
	}
	
	/**
	 * True if either wifi or mobile data reports connected; no other network types are checked.
	 */
	protected boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    // either network type may be absent on the device
	    return (wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected());
	}
	
	/**
	 * Shown instead of loading when offline; the positive button opens system settings, the
	 * negative button exits the whole application.
	 */
	protected void setWireless() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
			.setTitle(" 你好像还没连网呢？");
		builder.setPositiveButton("设置网络", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				status = STATUS_WIRELESS_SETTINGS;
				// init has not run on this path, so the controller registers itself here to get
				// the activity's callbacks when the user comes back.
				context.addActivityListener(AbstractController.this);
				// Above API 10 the general settings screen opens; older versions open the wireless
				// settings screen.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					context.startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), STATUS_WIRELESS_SETTINGS);
				} else {
					context.startActivityForResult(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS), STATUS_WIRELESS_SETTINGS);
				}
			}
		});
		builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				exitApplication();
			}
		});
		builder.show();
	}
	protected boolean isManager() {
		// Role names compare ignoring case, e.g. "administrator" matches.
		return isRole("Administrator") || isRole("System");
	}

	/**
	 * Needs a session with a user that the activity does not consider timed out; with no Global
	 * loaded, isSessionTimeout is true, so this returns false.
	 */
	protected boolean isOnline() {
		ClientSession session = getClientContext().getClientSession();
		return session != null && session.getUser() != null && !context.isSessionTimeout();
	}

	protected boolean isPublic() {
		return false;
	}

	/**
	 * False when offline or the session has no roles; otherwise true at the first role whose name
	 * equals name ignoring case.
	 */
	protected boolean isRole(String name) {
		if (!isOnline()) {
			return false;
		}
		List<Role> roles = getClientContext().getClientSession().getRoles();
		if (roles == null || roles.isEmpty()) {
			return false;
		}
		for (Role role : roles) {
			if (role.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Picks how to go on once Global is available: build the screen if online, try a silent login
	 * if auto-login is enabled, build it anyway for public screens, and otherwise open the login
	 * screen.
	 */
	protected void loadSession() {
		if (isOnline()) {
			init();
		}else if(LoginUtil.getInstance(context).isAutoLogin()) {
			autoLogin(new LoginCallback());
		}else if(isPublic()){
			init();
		} else {
			login();
		}
	}

	/**
	 * Logs in with the last user name and its stored password; SessionCallback stores the returned
	 * session before passing it on to callback.
	 */
	protected void autoLogin(final AsyncCallback<ClientSession> callback) {
		LoginUtil loginUtil = LoginUtil.getInstance(context);
		String userName = loginUtil.getLastUser();
		String password = loginUtil.getPassword(userName);
		SecurityServiceUtil.create().login(userName, password, new SessionCallback(callback));
	}

	/**
	 * Writes one error line per stack frame, tagged with the simple class name, e.g.
	 * "com.a.FooController" becomes "FooController"; the exception message repeats on each line.
	 */
	protected void log(Throwable e) {
		for (StackTraceElement stackTraceElement : e.getStackTrace()) {
			String info = stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ">>>"
					+ stackTraceElement.getLineNumber() + " :  " + e.getMessage();
			String clas = getClass().getName();
			int lastIndexOf = clas.lastIndexOf(".");
			if (lastIndexOf > 0) {
				clas = clas.substring(lastIndexOf + 1);
			}
			Log.e(clas, info);
		}
	}

	@Override
	public void login() {
		// Keeps the current command's who value and starts the screen with request code -1.
		Command command = new Command(getCommand().getWho(), "Security_Place", 1003);
		getContext().startActivityForResult(command.getIntent(), -1);
	}

	/**
	 * Does nothing when no callback has been set.
	 */
	protected void notifyResultListener(Object result) {
		if (resultCallback != null) {
			resultCallback.onResult(result);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Retries loading Global when the result comes from the settings screen.
		if(requestCode == AbstractController.STATUS_WIRELESS_SETTINGS){
			initGlobal();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * In ActivityContext, returning true passes the event on to earlier listeners and the default
	 * handling; returning false stops it there.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return true;
	}

	@Override
	public void onPause() {
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// for sub classes
	}

	/**
	 * Called by the activity on resume and once by init. After returning from settings it restarts
	 * loading; otherwise a timed-out session on a non-public screen goes through loadSession
	 * again.
	 */
	@Override
	public void onResume() {
		if (status == STATUS_WIRELESS_SETTINGS) {
			initGlobal();
		} else if (context.isSessionTimeout() && !isPublic()) {
			loadSession();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// for sub classes
	}

	@Override
	public void onStop() {
	}

	/**
	 * refresh the already create view 
	 */
	protected abstract void refreshView();
	
	/**
	 * Replaces everything in the container with view at index 0; any exception, such as the
	 * container still being null before start, is only logged.
	 */
	@Override
	public final void resetView(View view) {
		try {
			container.removeAllViews();
			container.addView(view, 0);
		} catch (Exception e) {
			log(e);
		}
	}

	@Override
	public void setResultCallback(ResultCallback callback) {
		resultCallback = callback;
	}

	protected void showMessage(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Reuses an existing dialog, so repeated calls show a single dialog.
	 */
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.show();
	}
	
	protected void start(){
	}

	/**
	 * Entry point; it sets the context and container that the navigation and view methods use.
	 */
	@Override
	public final void start(ActivityContext context, Command command, ViewGroup container) {
		this.context = context;
		this.command = command;
		// With a frame view, the frame goes first into the activity container, and content then
		// goes inside the frame.
		ViewGroup frame = getFrameView();
		if (frame != null) {
			container.addView(frame, 0);
			container = frame;
		}
		this.container = container;
		// Offline: stop here; the settings dialog and onResume take over.
		if(!isConnected()) {
			setWireless();
			return;
		}
		if (context.getClientContext().getGlobal() == null) {
			initGlobal();
		} else {
			loadSession();
		}
	}

	/**
	 * Shows progress on construction, so create it right before the request. On failure a message
	 * is shown and the activity finishes once the message is dismissed.
	 */
	class GlobalCallback implements AsyncCallback<Global> {
		public GlobalCallback() {
			showProgress();
		}
		@Override
		public void onFailure(Throwable caught) {
			hideProgress();
			log(caught);
			new AlertDialog.Builder(context).setTitle("请求服务").setMessage("访问服务器失败！")
					.setPositiveButton("OK", null).show()
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							context.finish();
						}
					});
		}

		/**
		 * Global is stored before loadSession because isOnline and isSessionTimeout read it.
		 */
		@Override
		public void onSuccess(Global result) {
			hideProgress();
			context.getClientContext().setGlobal(result);
			loadSession();
		}
	}

	/**
	 * Used for auto-login: progress shows on construction; success builds the screen, and failure
	 * builds it anyway for public screens or opens the login screen otherwise.
	 */
	protected class LoginCallback implements AsyncCallback<ClientSession> {
		
		public LoginCallback() {
			showProgress();
		}

		@Override
		public void onFailure(Throwable caught) {
			hideProgress();
			log(caught);
			if (isPublic()) {
				init();
			} else {
				login();
			}
		}

		@Override
		public void onSuccess(ClientSession result) {
			hideProgress();
			init();
		}
	}

	/**
	 * Wraps a caller's callback so a successful login always stores the session in the client
	 * context first; with a null callback, failures are only logged.
	 */
	public class SessionCallback implements AsyncCallback<ClientSession> {
		AsyncCallback<ClientSession> callback;

		public SessionCallback(AsyncCallback<ClientSession> c) {
			callback = c;
		}

		@Override
		public void onFailure(Throwable e) {
			if (callback != null) {
				callback.onFailure(e);
			} else {
				log(e);
			}
		}

		@Override
		public void onSuccess(ClientSession result) {
			getClientContext().setClientSession(result);
			if (callback != null) {
				callback.onSuccess(result);
			}
		}
	}
}
