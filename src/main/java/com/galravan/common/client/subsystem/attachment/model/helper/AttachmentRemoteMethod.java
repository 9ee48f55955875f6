package com.galravan.common.client.subsystem.attachment.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

/**
 * 
 * 远程方法执行接口
 * 
 * */
public interface AttachmentRemoteMethod extends RemoteMethod {

}
