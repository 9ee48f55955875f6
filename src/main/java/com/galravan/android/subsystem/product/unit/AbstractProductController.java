/*
 * Binds the generic entity controller to Product and to the remote product service. Create, update
 * and load requests each get a new ProductServiceAsync and a new callback object from this class.
 * The callbacks pass results to the base hooks postCreate, postUpdate and postLoad, and a failed
 * create or update calls refreshView instead. load works out the entity from the current command:
 * an attached Product is used directly, an id starts a remote load, and with neither postLoad runs
 * with nothing.
 */
package com.galravan.android.subsystem.product.unit;

import android.util.Log;

import com.galravan.android.core.controller.AbstractEntityController;
import com.galravan.android.subsystem.product.model.ProductServiceUtil;
import com.galravan.common.client.subsystem.product.model.ProductServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Product;

public abstract class AbstractProductController extends AbstractEntityController<Product> implements ProductController {

    /**
     * 创建实体提交 服务器的结果回调
     *
     * @return
     */
    protected AsyncCallback<Product> newCreationCallback() {
        // A new instance per call, so each request has its own callback object.
        return new CreationCallback();
    }

    /**
     * 获取远程映射的service
     *
     * @return
     */
    protected ProductServiceAsync newService() {
        // Each call builds a new proxy; create, update and initEntity each ask for one per
        // request.
        return ProductServiceUtil.newService();
    }

    @Override
    protected void create(Product product, int who) {
        // The who value goes to the service unchanged, and the server's result arrives in
        // CreationCallback.
        newService().create(product, who, newCreationCallback());

    }

    @Override
    protected void update(Product product, int who) {
        newService().update(product, who, newUpdateCallback());
    }

    /**
     * A Product extra with a null id becomes the new entity, and one with an id becomes the
     * existing entity; postLoad then runs at once. With no extra, an id extra starts an async load
     * whose callback calls postLoad, and with neither extra postLoad runs directly, so each path
     * ends in one postLoad call.
     */
    protected void initEntity() {
        // Both casts throw ClassCastException if the command holds an extra of a different type.
        Product entityExtra = (Product) getCommand().getEntityExtra();
        if (entityExtra != null) {
            if (entityExtra.getId() == null) {
                setNewEntity(entityExtra);
            } else {
                setEntity(entityExtra);
            }
            this.postLoad();

        } else {
            Long entityIdExtra = (Long) getCommand().getEntityIdExtra();
            if (entityIdExtra != null) {
                newService().load(entityIdExtra, getCommand().getWho(), newLoadCallback());
            } else {
                this.postLoad();
            }
        }
    }

    /**
     * 创建控制器中持有 对的回调方法
     *
     * @return
     */
    protected AsyncCallback<Product> newLoadCallback() {
        return new LoadCallback();
    }

    @Override
    protected boolean isNewEntity() {
        // A null id counts as new in every case; with an id, the base class decides.
        return entity.getId() == null ? true : super.isNewEntity();
    }

    @Override
    protected void load() {
        // Loading is fully handled by initEntity's choice between the command's extras.
        initEntity();
    }

    protected AsyncCallback<Void> newUpdateCallback() {
        return new UpdateCallback();
    }

    /**
     * On failure the message is logged under the tag create(entity) and the view is redrawn from
     * the current entity. On success the product returned by the server goes to postCreate.
     */
    class CreationCallback implements AsyncCallback<Product> {
        public void onFailure(Throwable e) {
            // String.valueOf turns a null message into the text "null", so Log.e always gets a
            // string.
            Log.e("create(entity)", String.valueOf(e.getMessage()));
            refreshView();
        }

        public void onSuccess(Product result) {
            postCreate(result);
        }
    }

    /**
     * 创建修改提交服务器  回调 方法
     */
    class UpdateCallback implements AsyncCallback<Void> {
        /**
         * On failure no postUpdate runs; the view is only refreshed.
         */
        public void onFailure(Throwable e) {
            Log.e("update(entity)", String.valueOf(e.getMessage()));
            refreshView();
        }

        public void onSuccess(Void result) {
            postUpdate();
        }
    }

    /**
     * 加载实体回调
     */
    class LoadCallback implements AsyncCallback<Product> {
        /**
         * A failed load still calls postLoad with no argument, so the load sequence finishes the
         * same way as when no id was given.
         */
        public void onFailure(Throwable e) {
            Log.e("load()", String.valueOf(e.getMessage()));
            postLoad();
        }

        public void onSuccess(Product result) {
            postLoad(result);
        }
    }
}
