/*
 * Implements the asynchronous point service on top of the shared client adapter. Each find and
 * findCount overload passes its arguments unchanged to the base-class helper for conditions or for
 * a filter. The base class is told which service interface to use and how to turn response strings
 * into one point or a list of points, with a new Json instance for each response.
 */
package com.galravan.android.subsystem.point.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.point.filter.PointConditions;
import com.galravan.common.client.subsystem.point.filter.PointFilter;
import com.galravan.common.client.subsystem.point.model.PointService;
import com.galravan.common.client.subsystem.point.model.PointServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Point;

abstract class AbstractPointClientAdapter extends AbstractClientAdapter<Point> implements PointServiceAsync {

	@Override
	public void find(PointConditions conditions, int fromIndex, int amount, int who,
			AsyncCallback<List<Point>> callback) {
		findByConditions(conditions, fromIndex, amount, who, callback);
	}

	@Override
	public void find(PointFilter filter, int fromIndex, int amount, int who, AsyncCallback<List<Point>> callback) {
		findByFilter(filter, fromIndex, amount, who, callback);
	}

	@Override
	public void findCount(PointConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(PointFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return PointService.class;
	}

	@Override
	protected List<Point> parseEntities(String response) {
		// The anonymous TargetType subclass keeps the full generic type List<Point> at runtime, so
		// the parser gets the element type rather than the erased List.
		return Json.newInstance().fromJson(response, new TargetType<List<Point>>() {}.getType());
	}

	@Override
	protected Point parseEntity(String response) {
		return Json.newInstance().fromJson(response, Point.class);
	}

}
