package com.galravan.common.client.subsystem.companyfavorite.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteConditions;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;

import java.util.List;

import web.application.entity.CompanyFavorite;

/**
 * Paging takes a start index and a length. The conditions and filter overloads mirror each other.
 * load, unlike the rest, declares no checked exception.
 */
public interface CompanyFavoriteRemoteService extends Model<CompanyFavorite> {

	/**
	 * 查询
	 * 
	 * @param conditions
	 * @param beginIndex
	 * @param length
	 * @param viewMode
	 * @return 
	 */
	public List<CompanyFavorite> find(CompanyFavoriteConditions conditions, int beginIndex, int length, int viewMode) throws Exception;

	/**
	 * 查询
	 * 
	 * @param filter
	 * @param beginIndex
	 * @param length
	 * @param viewMode
	 * @return 
	 */
	public List<CompanyFavorite> find(CompanyFavoriteFilter filter, int beginIndex, int length, int viewMode) throws Exception;

	/**
	 * 计数
	 * 
	 * @param conditions
	 * @param viewMode
	 * @return 
	 */
	public int findCount(CompanyFavoriteConditions conditions, int viewMode) throws Exception;

	/**
	 * 计数
	 * 
	 * @param filter
	 * @param viewMode
	 * @return 
	 */
	public int findCount(CompanyFavoriteFilter filter, int viewMode) throws Exception;

	/**
	 * 根据Id查询
	 * 
	 * @param id
	 * @param viewMode
	 * @return 
	 */
	public CompanyFavorite load(Long id, int viewMode);
}
