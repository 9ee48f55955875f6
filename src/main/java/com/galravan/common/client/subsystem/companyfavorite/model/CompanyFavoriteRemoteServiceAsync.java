package com.galravan.common.client.subsystem.companyfavorite.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteConditions;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyFavorite;

/**
 * Callback twin of CompanyFavoriteRemoteService. Each method takes the same arguments, and the
 * sync return type moves into the AsyncCallback (int boxed to Integer for findCount). A signature
 * change in one interface must be made in the other.
 */
public interface CompanyFavoriteRemoteServiceAsync extends ModelAsync<CompanyFavorite>{

	/**
	 * 查询
	 * 
	 * @param conditions
	 * @param beginIndex
	 * @param length
	 * @param viewMode
	 * @param callback
	 */
	public void find(CompanyFavoriteConditions conditions, int beginIndex, int length, int viewMode, AsyncCallback<List<CompanyFavorite>> callback);

	/**
	 * 查询
	 * 
	 * @param filter
	 * @param beginIndex
	 * @param length
	 * @param viewMode
	 * @param callback
	 */
	public void find(CompanyFavoriteFilter filter, int beginIndex, int length, int viewMode, AsyncCallback<List<CompanyFavorite>> callback);

	/**
	 * 计数
	 * 
	 * @param conditions
	 * @param viewMode
	 * @param callback
	 */
	public void findCount(CompanyFavoriteConditions conditions, int viewMode, AsyncCallback<Integer> callback);

	/**
	 * 计数
	 * 
	 * @param filter
	 * @param viewMode
	 * @param callback
	 */
	public void findCount(CompanyFavoriteFilter filter, int viewMode, AsyncCallback<Integer> callback);

	/**
	 * 根据Id查询
	 * 
	 * @param id
	 * @param viewMode
	 * @param callback
	 */
	public void load(Long id, int viewMode, AsyncCallback<CompanyFavorite> callback);
}
