package com.galravan.common.client.subsystem.commissionrule.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleConditions;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleFilter;

import java.util.List;

import web.application.entity.CommissionRule;

/**
 * 
 * 提成规则模型远程服务接口
 * 
 * 封装了提成规则远程查询, 保存, 删除
 * 
 */
public interface CommissionRuleRemoteService extends Model<CommissionRule> {

	/**
	 * 
	 * 根据过滤条件对象，分页查询、排序
	 * 
	 * 
	 * @param conditions
	 *            条件封装对象
	 * @param start
	 *            起始偏移量
	 * @param count
	 *            返回长度
	 * @param order
	 *            排序标志
	 * 
	 * @return 提成规则集合
	 */
	List<CommissionRule> find(CommissionRuleConditions conditions, int start,
			int count, int order) throws Exception;

	/**
	 * 
	 * 根据过滤器对象，分页查询、排序
	 * 
	 * @param filter
	 *            过滤器
	 * @param start
	 *            起始偏移量
	 * @param count
	 *            返回长度
	 * @param order
	 *            排序标志
	 * 
	 * @return 提成规则集合
	 */
	List<CommissionRule> find(CommissionRuleFilter filter, int start, int count,
			int order) throws Exception;

	/**
	 * 
	 * 根据条件对象统计提成规则记录数目
	 * 
	 * @param conditions
	 *            条件对象
	 * @param mode
	 *            查询模式
	 * 
	 * @return 提成规则数目
	 */
	int findCount(CommissionRuleConditions conditions, int mode)
			throws Exception;

	/**
	 * 
	 * 根据过滤器对象统计提成规则记录数目
	 * 
	 * @param filter
	 *            过滤器对象
	 * @param mode
	 *            查询模式
	 * 
	 * @return 提成规则数目
	 */
	int findCount(CommissionRuleFilter filter, int mode) throws Exception;

	/**
	 * 
	 * 加载提成规则
	 * 
	 * @param id
	 *            提成规则的id
	 * @param mode
	 *            加载模式
	 * @return 对应id的提成规则
	 */
	CommissionRule load(Long id, int mode);

}
