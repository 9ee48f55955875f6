package com.galravan.common.client.subsystem.attachment.model;

/**
 * 
 * 系统主服务程序的外界访问接口是各种子系统的远程服务的集成
 * 
 * */
public interface AttachmentServiceAsync extends AttachmentRemoteServiceAsync {

}
