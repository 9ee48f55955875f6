/*
 * Drives a single area through create, load and update. Each operation calls the area service
 * asynchronously and routes the reply to the matching post step of the base controller. Loading
 * prefers an area passed in the command, then an id to fetch, and otherwise finishes with nothing
 * loaded. The three callbacks log failures and then either redraw the view or finish loading.
 */
package com.galravan.android.subsystem.area.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.area.model.AreaServiceUtil;
import com.galravan.common.client.subsystem.area.model.AreaServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Area;

public abstract class AbstractAreaController extends AbstractEntityController<Area> implements AreaController {

    @Override
    protected void create(Area entity, int who) {
        newService().create(entity, who, newCreationCallback());
    }

    /**
     * An entity extra without an id is treated as new, and one with an id as already stored; both
     * cases call postLoad at once. Failing that, an id extra starts a service load that
     * LoadCallback completes. With neither, postLoad runs straight away.
     */
    protected void initEntity() {
        Area entity = (Area) getCommand().getEntityExtra();
        if (entity != null) {
            if (entity.getId() == null) {
                setNewEntity(entity);
            } else {
                setEntity(entity);
            }
            postLoad();
        } else {
            Long id = (Long) getCommand().getEntityIdExtra();
            if (id != null) {
                newService().load(id, getCommand().getWho(), newLoadCallback());
            } else {
                postLoad();
            }
        }
    }

    @Override
    protected boolean isNewEntity() {
        // An entity without an id always counts as new; otherwise the base class decides.
        return (entity.getId() == null ? true : super.isNewEntity());
    }

    @Override
    protected void load() {
        initEntity();
    }

    /**
     * 创建实体的异步处理反馈函数。
     * 
     * @return 异步处理反馈函数
     */
    protected AsyncCallback<Area> newCreationCallback() {
        return new CreationCallback();
    }

    /**
     * 创建实体加载的异步处理回调函数的对象。
     * 
     * @return Entity类型对象的异步处理接口
     */
    protected AsyncCallback<Area> newLoadCallback() {
        return new LoadCallback();
    }

    /**
     * 获取操作实体对象的异步处理接口。
     * 
     * @return 实体服务对象的异步处理接口
     */
    protected AreaServiceAsync newService() {
        return AreaServiceUtil.newService();
    }

    /**
     * 创建更新单个实体对象的异步处理接口的反馈函数的对象。
     * 
     * @return 异步处理回调函数的对象
     */
    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    @Override
    protected void update(Area entity, int who) {
        newService().update(entity, who, newUpdateCallback());
    }

    class CreationCallback implements AsyncCallback<Area> {

        @Override
        public void onFailure(Throwable caught) {
            // caught.getMessage() may return null, and String.valueOf turns that into the text
            // "null", so the log call always gets a string.
            Log.e("create(entity)", String.valueOf(caught.getMessage()));
            refreshView();
        }

        @Override
        public void onSuccess(Area result) {
            postCreate(result);
        }

    }

    class LoadCallback implements AsyncCallback<Area> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("load()", String.valueOf(caught.getMessage()));
            // A failed load still calls postLoad, without a result, so loading is finished instead
            // of left waiting.
            postLoad();
        }

        @Override
        public void onSuccess(Area result) {
            postLoad(result);
        }

    }

    class UpdateCallback implements AsyncCallback<Void> {

        @Override
        public void onFailure(Throwable caught) {
            Log.e("update(entity)", String.valueOf(caught.getMessage()));
            // A failed update skips postUpdate and only redraws the view with the current entity.
            refreshView();
        }

        @Override
        public void onSuccess(Void result) {
            postUpdate();
        }

    }

}
