package com.galravan.common.client.subsystem.attachment.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 
 * 数据查询参数
 * 
 * */
public class AttachmentConditions implements Conditions {

}
