package com.galravan.android.shared.center.custom.agent;

import com.galravan.android.core.controller.AbstractController;

/**
 * 代理中心
 */
public abstract class AgentCenter extends AbstractController {

}
