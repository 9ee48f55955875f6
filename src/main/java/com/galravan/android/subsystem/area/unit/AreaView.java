/*
 * Single-area view contract that adds the setter through which a controller is attached.
 */
package com.galravan.android.subsystem.area.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Area;

/**
 * 地区单个实体视图的公共接口。
 * 
 * @param <C>
 *            地区对象的控制器类型
 */
public interface AreaView<C extends AreaController> extends EntityView<Area> {

	void setController(C controller);

}
