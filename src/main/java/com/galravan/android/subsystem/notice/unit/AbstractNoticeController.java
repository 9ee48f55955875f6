package com.galravan.android.subsystem.notice.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.notice.model.NoticeServiceUtil;
import com.galravan.common.client.subsystem.notice.model.NoticeServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Notice;

/**
 * 抽象的通知控制器类
 */
public abstract class AbstractNoticeController extends AbstractEntityController<Notice> implements NoticeController {
	
	/**
	 * 创建实体对象（数据库对象）
	 * 
	 * @param entity 实体对象（值对象）
	 * @param who the who code passed on to the service
	 */
	@Override
	protected void create(Notice entity, int who) {
		newService().create(entity, who, newCreationCallback());
	}
	
	/**
	 * 初始化实体对象
	 */
	protected void initEntity() {
		
		// An entity passed in the command wins over an id, and no service call is made for it.
		Notice entity = getCommand().getEntityExtra();
		
		if (entity != null) {
			
			// An entity without id is a new entity, otherwise an existing one.
			if (entity.getId() == null) {
				setNewEntity(entity);
			} else {
				setEntity(entity);
			}
			
			// The entity is already in hand, so loading ends at once.
			postLoad();
			
		} else {
			Long id = getCommand().getEntityIdExtra();
			if (id != null) {
				// Loads from the service only when no entity but an id was given. The result
				// arrives later through LoadCallback.
				newService().load(id, getCommand().getWho(), newLoadCallback());
			} else {
				// Neither entity nor id was given: loading ends with no entity set.
				postLoad();
			}
		}
	}
	
	/**
	 * 判断是否为新实体对象
	 * 
	 * @return true，是新实体对象；false，不是新实体对象
	 */
	@Override
	protected boolean isNewEntity() {
		// entity must be non-null here. A null id always means new, and otherwise the base class
		// decides.
		return entity.getId() == null ? true : super.isNewEntity();
	}
	
	@Override
	protected void load() {
		initEntity();
	}
	
	/**
	 * 创建创建实体对象回调对象（业务层）
	 * 
	 * @return 创建实体对象回调对象（业务层）
	 */
	protected AsyncCallback<Notice> newCreationCallback() {
		return new CreationCallback();
	}
	
	/**
	 * 创建获取实体对象回调对象（业务层）
	 * 
	 * @return 获取实体对象回调对象（业务层）
	 */
	protected AsyncCallback<Notice> newLoadCallback() {
		return new LoadCallback();
	}
	
	/**
	 * 创建通知远程服务对象
	 * 
	 * @return 通知远程服务对象
	 */
	protected NoticeServiceAsync newService() {
		return NoticeServiceUtil.newService();
	}
	
	/**
	 * 创建更新实体对象回调对象（业务层）
	 * 
	 * @return 更新实体对象回调对象（业务层）
	 */
	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
	
	/**
	 * 更新数据库中的实体对象
	 * 
	 * @param entity 实体对象（值对象）
	 * @param who the who code passed on to the service
	 */
	@Override
	protected void update(Notice entity, int who) {
		newService().update(entity, who, newUpdateCallback());
	}
	
	/**
	 * 增加实体对象回调对象（业务层）
	 */
	class CreationCallback implements AsyncCallback<Notice> {
		
		/**
		 * 操作失败调用这个方法
		 * 
		 * @param caught 异常消息
		 */
		@Override
		public void onFailure(Throwable caught) {
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			// Creation failed: postCreate is skipped and the view is redrawn from the current
			// entity.
			refreshView();
		}
		
		/**
		 * 操作成功调用这个方法
		 * 
		 * @param result 返回结果
		 */
		@Override
		public void onSuccess(Notice result) {
			postCreate(result);
		}
	}
	
	/**
	 * 获取实体对象回调对象（业务层）
	 */
	class LoadCallback implements AsyncCallback<Notice> {
		
		/**
		 * 操作失败调用这个方法
		 * 
		 * @param caught 异常消息
		 */
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load still ends loading, just without a result, so the flow does not stall.
			postLoad();
		}
		
		/**
		 * 操作成功调用这个方法
		 * 
		 * @param result 返回结果
		 */
		@Override
		public void onSuccess(Notice result) {
			postLoad(result);
		}
	}
	
	/**
	 * 更新实体对象回调对象（业务层）
	 */
	class UpdateCallback implements AsyncCallback<Void> {
		
		/**
		 * 操作失败调用这个方法
		 * 
		 * @param caught 异常消息
		 */
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// A failed update skips postUpdate; the view is redrawn from the current entity.
			refreshView();
		}
		
		/**
		 * 操作成功调用这个方法
		 * 
		 * @param result 返回结果
		 */
		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
	}
}
