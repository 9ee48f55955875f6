package com.galravan.android.subsystem.courier.model;

/**
 * Courier实体类的服务实现，即客户端实现。
 * 
 */
class CourierClientAdapter extends AbstractCourierClientAdapter {
}
