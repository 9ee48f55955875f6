/*
 * Concrete user controller that builds the UserUI view, forwards commands, fetches credits, and
 * lets the user pick or photograph an avatar, crop it and upload it before saving profile changes.
 * The photo flow runs as chained activity results. ShowPickDialog starts the gallery (request 1)
 * or the camera (request 2), and both lead to startPhotoZoom. Its crop result (request 3) is kept
 * in dataIntent and shown by setPicToView, which sets isupload. updateUser then either saves at
 * once or uploads the JPEG on a background thread, and the server's reply becomes the user's icon
 * before handler triggers updateUserInfo.
 */
package com.galravan.android.subsystem.user.unit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import com.galravan.android.core.model.remote.Servers;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.credit.model.CreditServiceUtil;
import com.galravan.android.subsystem.user.model.UserServiceUtil;
import com.galravan.android.subsystem.user.unit.listener.CreditsListener;
import com.galravan.android.subsystem.user.unit.view.UserUI;
import com.galravan.android.subsystem.user.unit.view.util.ImageTools;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogBackListener;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import web.application.entity.Credit;
import web.application.entity.User;

public class UserExtController extends AbstractUserController{
	
	/**
	 * Same object as mView, seen through the UserView interface; both are set together in
	 * createView.
	 */
	protected UserView<UserExtController> view;
	
	protected View createView() {
		// Both view fields must be set here before refreshView or onKeyDown can use them.
		mView = new UserUI<UserExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}


	protected void refreshView() {
		view.setEntity(getEntity());
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// On the back key, the view's receiver is unregistered before the base class handles
			// the key.
			mView.unregisterReceiver();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void notify1(User user) {
		super.notifyResultListener(user);
	}
	
	/**
	 * 根据<code><u>what</u></code>传入此<code>Controller</code>
	 * @param key 附加参数的键
	 * @param show 附加参数的值
	 * @param what 命令
	 * @param id 命令的 who
	 * @param where 类名
	 */
	public void goTo(String key,boolean show,int what,int id,String where) {
		// Example: goTo("flag", true, 1002, 5, "X") builds an intent with the extra flag=true,
		// then executes a command with what 1002, who 5 and where X. A null key adds no extra.
		Intent intent = new Intent();
		if (key != null) {
			intent.putExtra(key, show);
		}
		Command cmd = new Command(intent);
		cmd.setWhat(what);
		cmd.setWho(id);
		cmd.setWhere(where);
		this.execute(cmd);
	}


	public void gerListcredit(CreditsListener listener){
		// Kept in a field so the callback below can reach it; a later call replaces the listener.
		this.listeners = listener;
		// Asks the credit service with the fixed argument 1. The listener hears only about a
		// non-empty list, and failures are dropped silently.
		CreditServiceUtil.newService().findHasCredits(1, new AsyncCallback<List<Credit>>() {

			@Override
			public void onSuccess(List<Credit> result) {
				if(result != null && !result.isEmpty()){
					listeners.getCredits(result);			
				}
			}

			@Override
			public void onFailure(Throwable caught) {
			}
		});
	}
	
	/**
	 * Last crop result, kept so that updateUser can read the cropped bitmap later.
	 */
	private Intent dataIntent = null;
	UserUI<UserExtController> mView;
	ResultCallback updateUserListener;
	User user;
	/**
	 * Server base URL with a trailing slash, which is also prefixed to the uploaded picture's name
	 * to form the icon URL.
	 */
	private String domain = Servers.getBaseURL()+"/";
	private String url = domain+"ResponseServlet";// 图片上传地址
	
	
	public void updateUser(User u,ResultCallback al){
		// Both values are stored in fields because the upload thread and updateUserInfo read them
		// later.
		this.updateUserListener = al;
		this.user = u;
		// With no cropped photo shown, the profile is saved at once without any upload.
		if(!isupload){	
			updateUserInfo();
		}else{
			if (dataIntent != null) {		
				Bundle bundle = dataIntent.getExtras();
				// A missing bundle or bitmap falls back to a plain save and skips the upload.
				Bitmap photo = bundle != null ? (Bitmap) bundle.getParcelable("data") : null;//得到图片的键值对
				if (photo == null) {
					updateUserInfo();
					return;
				}
				
				if(null != bundle){
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// The photo is encoded as JPEG at quality 60, and bytes holds the result for
					// uploadFile.
					photo.compress(Bitmap.CompressFormat.JPEG, 60, baos);
					bytes = baos.toByteArray();

				}
			
			}
			
			// The save resumes only after a successful upload, through handler.
			uploadFile(url, bytes);
		}
	}

	 
	byte[] bytes;//字节数组
	/**
	 * Set by setPicToView once a cropped photo is shown; from then on, updateUser uploads before
	 * saving.
	 */
	boolean isupload = false;
	@Override  
	public void onActivityResult(int requestCode, int resultCode, Intent data) {  
	// 结果码为成功时
	    if (resultCode == Activity.RESULT_OK) {
	          
	           // Runs only for a RESULT_OK result; other results skip this switch and the base
	           // class call.
	           switch (requestCode) {  
	              case 1:  
	            	   // Gallery pick: the chosen image's URI goes straight to cropping.
	            	   startPhotoZoom(data.getData());  
	                 break;  
	                
	           case 2:  
	              Uri uri = null;  

	              // When the camera returns no data, the photo is found by the file name that
	              // ShowPickDialog stored under image_name.
	              if (data != null) {  
	                  uri = data.getData();  
	              } else {  
	                  SharedPreferences sp = context.getSharedPreferences("image", Context.MODE_PRIVATE);  
	                  
	                  // 手机SD卡根目录下存储的文件
	                  String saveFilePath = sp.getString("image_name", "");  
	                  File photo = new File(Environment.getExternalStorageDirectory(), saveFilePath);  
	                  
	                  if (photo != null) {  
	                      uri = Uri.fromFile(photo);  
	                  }  
	              }  
	                
	              startPhotoZoom(uri);  
	                 break;  
	           case 3:  
	                 if (data != null) {  
	                	 // Crop result: it is kept for updateUser and previewed.
	                	 dataIntent = data;
	                   setPicToView(data);
	                 }  
	                 break;  
	           default:  
	                 break;  
	            }  
	            super.onActivityResult(requestCode, resultCode, data); 
	    }
	}    
	  
	public void startPhotoZoom(Uri uri) {  
	    // Requests a square 230 by 230 crop, returned inline as a bitmap under data, and delivered
	    // back as request code 3.
	    Intent intent = new Intent("com.android.camera.action.CROP");  
	    intent.setDataAndType(uri,"image/*");  

	    //设置裁剪  
	    intent.putExtra("crop","true");  

	    //aspectX aspectY 是宽高的比例
	    intent.putExtra("aspectX", 1);  
	    intent.putExtra("aspectY", 1);  

	    //outputX outputY 是裁剪图片宽高  
	    intent.putExtra("outputX", 230);  
	    intent.putExtra("outputY", 230);  
	    intent.putExtra("return-data", true);  
	    context.startActivityForResult(intent,3);  
	}  
	 
	Drawable drawable;
	String httpUrl;
	private void setPicToView(Intent data) {  
	      
	    //android 的Bundle对象实现了Parcelable接口，所以它可以方便的在不同的Activity之间传输
	    Bundle bundle = data.getExtras();  
	    if (bundle != null){  
	        Bitmap photo = bundle.getParcelable("data");//得到图片的键值对
	        if (photo == null) {
				// A missing bitmap shows a too-large-image notice and leaves isupload unchanged.
				DefaultDialog.SimpleDialog1(context, "您上传的图片过大，请重新选择图片。",
						"温馨提示", null, new DefaultAlertDialogBackListener() {


							@Override
							public void onBack() {
							
							}
						});
				return;
			}
	        drawable = new BitmapDrawable(photo);  
	        if(mView != null){
	        	// isupload is set only when a view exists to show the new photo.
	        	isupload = true;
	        	mView.update_photo(drawable);
	        }
	    }  
	}  
	   
	public void ShowPickDialog(int which) { 
		
			switch (which) {  
		            case DialogInterface.BUTTON_NEGATIVE: { 
		            	  
		                // The negative button opens the gallery as request 1, and the positive
		                // button opens the camera as request 2.
		                Intent intent = new Intent(Intent.ACTION_PICK, null); 
		                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");  
		                context.startActivityForResult(intent, 1);  
		                break;  
		            }  
		              
		        case DialogInterface.BUTTON_POSITIVE: { 
		        	
		                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		         
		            	SharedPreferences sp = context.getSharedPreferences("image", Context.MODE_PRIVATE);  
		    			String saveFilePath = sp.getString("image_name", "");  
		            	// The previous capture's file is deleted. A new millisecond-based name is
		            	// then saved, so onActivityResult can find the photo when the camera
		            	// returns no data. For example, a clock value of 12345 gives 12345.jpg.
		            	ImageTools.deletePhotoAtPathAndName(Environment.getExternalStorageDirectory().getAbsolutePath(),saveFilePath);
		            	
		            	// 指定调用相机拍照后照片的存储路径  		            	
		            	String image_name = String.valueOf(System.currentTimeMillis())+".jpg";
		            	Editor editor = sp.edit();
		            	editor.putString("image_name", image_name);
		            	editor.commit();
		            	
		                Uri imageUri = Uri.fromFile(new File(Environment  
		                       .getExternalStorageDirectory(), image_name ));  
		        
		                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);  
		                context.startActivityForResult(intent, 2);  
		                break;  
		        } 
			}  
	   
	}   
	
	
	private String picture;
	/** 
	  * 上传服务器 
	  *  拼接上传内容http body 
	*/  
	private void uploadFile(final String httpUrl,final byte[]bytes1) { 
		// Network work runs on a new thread, and its results return through handler or
		// runOnUiThread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				DataOutputStream dos = null;
				InputStream is = null;
				 
				 try { 
					 
				      String end = "\r\n";  
				      String Hyphens = "--";  
				      String boundary = "*****";  
				      URL u = new URL(httpUrl); 
				      
				      connection = (HttpURLConnection) u
				          .openConnection();                 
				      
				      connection.setDoInput(true);  
				      connection.setDoOutput(true);  
				      connection.setUseCaches(false);  
				      
				      connection.setConnectTimeout(10 * 1000);//设置超时10秒
				      connection.setRequestMethod("POST");  
				      
				      connection.setRequestProperty("Connection", "Keep-Alive");  
				      connection.setRequestProperty("Charset", "UTF-8");  
				      connection.setRequestProperty("Content-Type","multipart/form-data;boundary=" + boundary); 
				      
				      // DataOutputStream 封装输出流
				      dos = new DataOutputStream(connection.getOutputStream());  
				      
				      // 构造post内容
				      dos.writeBytes(Hyphens + boundary + end);  
				      dos.writeBytes("Content-Disposition: form-data; name=\"file1\";"  
						+ "filename=" + 0 + ".jpg" + end);  
				      dos.writeBytes(end);  
				      dos.write(bytes1, 0, bytes1.length);  
				      dos.writeBytes(end);  
				      dos.writeBytes(Hyphens + boundary + Hyphens + end);   
				      dos.flush();  
       
				      // 从servlet获取数据(属性)
				      is = connection.getInputStream();  
				      
				      int ch;  
				      StringBuffer b = new StringBuffer();  
				      
				    // The whole reply is read one byte at a time as chars; trimmed, it is the
				    // picture path relative to domain.
				    while ((ch = is.read()) != -1) {  
				          b.append((char) ch);  
				       }  
				    
				    picture = b.toString().trim();
				    
				    dos.close();
				    
				    if(null != picture && picture.length() > 0){
				    	// Example: a reply of pics/a.jpg sets the icon to domain plus pics/a.jpg.
				    	// The empty message only signals handler to run the save.
				    	user.setIcon(domain+picture);			    					    	
				    	Message message = new Message();
				    	handler.sendMessage(message);
				    }else {
				    	// The dialog needs the UI thread; this one has no looper.
				    	context.runOnUiThread(new Runnable() {
				    		public void run() {
				    	DefaultDialog.SimpleDialog(context,
        	                     "您上传的图片过大，请重新选择图片。","温馨提示",new DefaultAlertDialogListener() {
									@Override
									public void onSubmit() {
										
									}
								});
				    		}
				    	});
					}	
				  }catch (Exception e){  
				      // Any exception, such as a connect timeout after 10 seconds, is only
				      // printed, and no dialog or save follows.
				      e.printStackTrace();  
				    } finally {
				    	// Each stream is closed on its own and the connection is released, even
				    	// after a failure.
				    	closeQuietly(is);
				    	closeQuietly(dos);
				    	if (connection != null) {
				    		connection.disconnect();
				    	}
				    }
			}
		}).start();

	    }  
	
	/**
	 * Closes a possibly null stream and prints any IOException instead of throwing it, so the
	 * remaining cleanup still runs.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/** 更新*/
	private void updateUserInfo(){
		UserServiceUtil.newService().updateUser(user,new AsyncCallback<Void>() {

			@Override
			public void onSuccess(Void result) {
				// On success, the saved user also replaces the session's user before the caller's
				// callback hears of it. On failure, the callback is never called.
				context.getClientContext().getClientSession().setUser(user);
				updateUserListener.onResult(result);
			}

			@Override
			public void onFailure(Throwable caught) {
				caught.printStackTrace();
				System.out.println("sendUserMailAuthorize");
			}

		});
	}
	
	/**
	 * Any message it receives triggers the save, whatever the message contains.
	 */
	Handler handler = new Handler(){
		public void dispatchMessage(android.os.Message msg) {
			updateUserInfo();
		};
	};
	
	/**
	 * Set by gerListcredit and read by its credit callback.
	 */
	CreditsListener listeners;

}
