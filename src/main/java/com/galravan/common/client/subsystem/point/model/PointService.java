package com.galravan.common.client.subsystem.point.model;

/**
 * Удаленный сервис для администрирования Point.
 * 
 *
 */
public interface PointService extends PointRemoteService {

}
