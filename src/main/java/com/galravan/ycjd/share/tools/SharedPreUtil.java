/*
 * Keeps login data and a list of activity order ids in an Android SharedPreferences file named
 * "SharedPreUtil", with in-memory caches in front of it. Callers must run initSharedPreference
 * once before getInstance, which otherwise returns null. Each put method commits to the file and
 * then updates its cache. Each getter reads the file only while its cache is null; the user, name
 * and password caches are static and shared by all instances, while the order-id cache belongs to
 * one instance.
 */
package com.galravan.ycjd.share.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import web.application.entity.User;

public class SharedPreUtil {

	/**
	 * Set once by initSharedPreference; later init calls with another Context keep the first
	 * instance.
	 */
	private static SharedPreUtil s_SharedPreUtil;
	private SharedPreferences msp;
	private static User user=null;
	private static String userName=null;
	private static String userPassword=null;
	private static boolean isSavePassword=false;
	private List<Long> activityOrderId;
	public static final String KEY_NAME = "KEY_NAME";
	public static final String ISSAVE = "ISSAVE";
	public static final String PASSWORD = "PASSWORD";
	public static final String USERNAME = "USERNAME";
	public static final String KEY_LEVEL = "KEY_LEVEL";
	public static final String ACTIVITYORDERID = "ACTIVITYORDERID";
	/*
	 * 初始化sharedpreference,在Module，如：Activity的自己android标准环境上下文中进行初始化： 如：
	 * SharedPreUtil.initSharedPreference(getActivity());
	 */
	public static synchronized void initSharedPreference(Context paramContext) {
		if (s_SharedPreUtil == null)
			s_SharedPreUtil = new SharedPreUtil(paramContext);
	}

	/*
	 * 获取SharedPreUtil对象实例
	 */
	public static synchronized SharedPreUtil getInstance() {
		return s_SharedPreUtil;
	}

	public SharedPreUtil(Context paramContext) {
		//SharedPreferences的文件名
		msp = paramContext.getSharedPreferences("SharedPreUtil", Context.MODE_APPEND);
	}

	/*
	 * 获取SharedPreferences对象
	 */
	public SharedPreferences getSharedPref() {
		return msp;
	}

	public synchronized void putUser(User user) {
		SharedPreferences.Editor localEditor = msp.edit();
		String userString = "";
		try {
			// If serialization fails, the empty string is stored, yet the cache below still holds
			// the given user, so this process keeps seeing it.
			userString = SerializableUtil.obj2Str(user);
		} catch (IOException e) {
			e.printStackTrace();
		}
		localEditor.putString(KEY_NAME, userString);
		localEditor.commit();
		SharedPreUtil.user=user;
	}
	public synchronized void putUserName(String userName) {
		SharedPreferences.Editor localEditor = msp.edit();
		localEditor.putString(USERNAME, userName);
		localEditor.commit();
		SharedPreUtil.userName=userName;
	}
	public synchronized void putIsSave(Boolean isSave) {
		SharedPreferences.Editor localEditor = msp.edit();
		localEditor.putBoolean(ISSAVE, isSave);
		localEditor.commit();
		SharedPreUtil.isSavePassword=isSave;
	}
	public synchronized void putUserPassword(String userPassword) {
		SharedPreferences.Editor localEditor = msp.edit();
		localEditor.putString(PASSWORD, userPassword);
		localEditor.commit();
		SharedPreUtil.userPassword=userPassword;
	}
	//是否记住密码
	public synchronized boolean IsSave() {
		// Unlike the other getters, this rereads the stored flag on every call, defaulting to
		// false.
		isSavePassword= msp.getBoolean(ISSAVE, false);
		return SharedPreUtil.isSavePassword;
	}	
	public synchronized String getUserPassword() {
		// A null cache, as left by DeletePassword, triggers a reload; a missing key yields an
		// empty string, not null.
		if (SharedPreUtil.userPassword==null) {
			SharedPreUtil.userPassword= msp.getString(PASSWORD, "");
		}
		return SharedPreUtil.userPassword;
	}	
	
	public synchronized String getUserName() {
		if (SharedPreUtil.userName==null) {
			SharedPreUtil.userName= msp.getString(USERNAME, "");
		}
		return SharedPreUtil.userName;
	}	

	public synchronized User getUser() {

		if (SharedPreUtil.user==null) {
			// The cache starts as an empty User, so if str2Obj returns null or throws an
			// IOException the caller still gets a non-null object.
			SharedPreUtil.user= new User();
			String str= msp.getString(KEY_NAME, "");
			
			try {
				Object obj = SerializableUtil.str2Obj(str);
				if (obj!=null) {
					SharedPreUtil.user = (User)obj;
				}
				
			} catch (StreamCorruptedException e) {

				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return SharedPreUtil.user;
	}	
	
	public synchronized void putActivityOrderId(List<Long> activityOrderId) {
		SharedPreferences.Editor localEditor = msp.edit();
		String activityOrderIdString = "";
		try {
			activityOrderIdString = SerializableUtil.list2String(activityOrderId);
		} catch (IOException e) {
			e.printStackTrace();
		}
		localEditor.putString(ACTIVITYORDERID, activityOrderIdString);
		localEditor.commit();
		this.activityOrderId=activityOrderId;
	}
	
	public synchronized List<Long> getActivityOrderId() {
		if (this.activityOrderId==null) {
			this.activityOrderId= new ArrayList<>();
			String str= msp.getString(ACTIVITYORDERID, "");
			
			try {
				// An empty or missing value skips deserialization and leaves the list empty.
				if (str!=null&&!str.equals("")) {
					List<Object> list = SerializableUtil.string2List(str);
					if (list!=null&&!list.isEmpty()) {
						for (Object  obj:list) {
							// Every stored element must be a Long; any other type makes this cast
							// throw ClassCastException.
							this.activityOrderId.add((Long)obj);
						}
					}
				}
				
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns the cached list itself, so a caller's edits change the cache but reach the file
		// only through putActivityOrderId.
		return this.activityOrderId;
	}	
	
	public synchronized void DeletePassword() {
		SharedPreferences.Editor localEditor = msp.edit();
		localEditor.putString(PASSWORD,"");
		localEditor.commit();
		// Setting the cache to null rather than "" makes the next getUserPassword reload the empty
		// stored value.
		SharedPreUtil.userPassword=null;
	}	
	
	public synchronized void DeleteUser() {
		SharedPreferences.Editor localEditor = msp.edit();
		localEditor.putString(KEY_NAME,"");
		localEditor.commit();
		// The next getUser rebuilds the cache from the now empty stored string.
		SharedPreUtil.user=null;
	}
}
