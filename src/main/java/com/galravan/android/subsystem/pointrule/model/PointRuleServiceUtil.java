package com.galravan.android.subsystem.pointrule.model;

import com.galravan.common.client.subsystem.pointrule.model.PointRuleServiceAsync;

/**
 * 该类的作用是：积分规则 的服务工具类
 *
 */
public class PointRuleServiceUtil {

    /**
     * 该方法的作用：返回实现了积分规则接口的 PointRuleServiceAsync 实现类
     * @return 实现了积分规则接口的 PointRuleServiceAsync 实现类
     */
    public static PointRuleServiceAsync newService() {
        // Returns a new adapter on every call, so callers never share an instance.
        return new PointRuleClientAdapter();
    }

}
