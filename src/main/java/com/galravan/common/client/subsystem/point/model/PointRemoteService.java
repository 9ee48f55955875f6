/*
 * Declares the synchronous server-side operations for Point on top of the generic Model contract.
 * These are paged lookup by either a PointConditions object or a PointFilter, the matching count
 * for each, and loading one Point by key. Each operation takes an extra int params argument.
 */
package com.galravan.common.client.subsystem.point.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.point.filter.PointConditions;
import com.galravan.common.client.subsystem.point.filter.PointFilter;

import java.util.List;

import web.application.entity.Point;

/**
 * Интерфейс, декларирующий стандартный набор методов для администрирования Point на серверной стороне.
 * 
 *
 */
public interface PointRemoteService extends Model<Point> {

    List<Point> find(PointConditions conditions, int start, int count, int params) throws Exception;

    List<Point> find(PointFilter filter, int start, int count, int params) throws Exception;

    int findCount(PointConditions conditions, int params) throws Exception;

    int findCount(PointFilter filter, int params) throws Exception;

    Point load(Long key, int params);

}
