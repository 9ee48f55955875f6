/*
 * Base controller for a single ActivityOrderItem. It resolves the entity in one of three ways:
 * from the entity passed with the command, by loading it through the service using the id passed
 * with the command, or with no entity at all. Create and update go through the async service. Each
 * result returns through a callback that calls postCreate, postUpdate or postLoad. On failure, the
 * error is logged and the code either redraws the view or continues the load with no entity.
 */
package com.galravan.android.subsystem.activityorderitem.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.activityorderitem.model.ActivityOrderItemServiceUtil;
import com.galravan.common.client.subsystem.activityorderitem.model.ActivityOrderItemServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ActivityOrderItem;

/**
 * 视图控制器抽象
 */
public abstract class AbstractActivityOrderItemController extends AbstractEntityController<ActivityOrderItem> implements ActivityOrderItemController {
	
	/**
	 * The service is obtained again through this method for every create, update and load call.
	 */
	protected ActivityOrderItemServiceAsync newService() {
		return ActivityOrderItemServiceUtil.newService();
	}
	
	/**
	 * 创建 ActivityOrderItem
	 */
	@Override
	protected void create(ActivityOrderItem entity, int immediately) {
		newService().create(entity, immediately, newCreationCallback());
	}
	
	/**
	 * 根据编号读取 ActivityOrderItem
	 */
	@Override
	protected void load() {
		// Loading is delegated to initEntity, which checks the entity passed with the command
		// before it falls back to a service load by id.
		initEntity();
	}
	
	/**
	 * 更新 ActivityOrderItem
	 */
	@Override
	protected void update(ActivityOrderItem entity, int immediately) {
		newService().update(entity, immediately, newUpdateCallback());
	}
	
	protected AsyncCallback<ActivityOrderItem> newLoadCallback() {
		return new LoadCallback();
	}

	protected AsyncCallback<ActivityOrderItem> newCreationCallback() {
		return new CreationCallback();
	}

	protected AsyncCallback<Void> newUpdateCallback() {
		return new UpdateCallback();
	}
	
	protected void initEntity() {
		
		// When the command carries an entity, it is used directly and no service load is made. An
		// entity whose id is null becomes a new entity, and one with an id is treated as an
		// existing one.
		ActivityOrderItem entity = (ActivityOrderItem) getCommand().getEntityExtra();

		//从命令额外获取
		if (entity != null) {
			
			//创建
			if (entity.getId() == null) {
				setNewEntity(entity);
			
			//读取
			} else {
				setEntity(entity);
			}
			
			postLoad();
			
		} else {
			
			//根据编号获取实体
			Long id = (Long) getCommand().getEntityIdExtra();
			
			if (id != null) {
				// postLoad is called later by LoadCallback, once the service responds, on both
				// success and failure.
				newService().load(id, getCommand().getWho(), newLoadCallback());
				
				//无处理
			} else {
				postLoad();
			}
		}
	}
	
	/**
	 * An entity whose id is null counts as new without asking the superclass. Only entities that
	 * have an id fall through to super.isNewEntity().
	 */
	@Override
	protected boolean isNewEntity() {
		if (entity.getId() == null) {
			return true;
		} else {
			return super.isNewEntity();
		}
	}
	
	
	//回调处理******************************************************************************************
	
	class CreationCallback implements AsyncCallback<ActivityOrderItem> {
		
		@Override
		public void onFailure(Throwable caught) {
			// String.valueOf turns a null exception message into the text "null" before it is
			// logged.
			Log.e("create(entity)", String.valueOf(caught.getMessage()));
			refreshView();
		}
		
		@Override
		public void onSuccess(ActivityOrderItem entity) {
			postCreate(entity);
		}
		
	}
	
	class UpdateCallback implements AsyncCallback<Void> {
		
		@Override
		public void onFailure(Throwable caught) {
			Log.e("update(entity)", String.valueOf(caught.getMessage()));
			// On failure postUpdate is skipped, and the view is only redrawn with the current
			// entity.
			refreshView();
		}
		
		@Override
		public void onSuccess(Void result) {
			postUpdate();
		}
		
	}
	
	class LoadCallback implements AsyncCallback<ActivityOrderItem> {
		
		@Override
		public void onFailure(Throwable caught) {
			Log.e("load()", String.valueOf(caught.getMessage()));
			// A failed load ends the same way as a command that has neither an entity nor an id:
			// postLoad is called without a result.
			postLoad();
		}
		
		@Override
		public void onSuccess(ActivityOrderItem result) {
			postLoad(result);
		}
		
	}

}
