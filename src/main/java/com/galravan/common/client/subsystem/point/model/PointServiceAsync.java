package com.galravan.common.client.subsystem.point.model;

/**
 * Промежуточный интерфейс для асинхронного взаимодействия с удаленным сервисом администрирования Point.
 * 
 *
 */
public interface PointServiceAsync extends PointRemoteServiceAsync {

}
