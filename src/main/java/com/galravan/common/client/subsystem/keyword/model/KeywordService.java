/*
 * Adds no methods; carries KeywordRemoteService's operations under this name.
 */
package com.galravan.common.client.subsystem.keyword.model;

public interface KeywordService extends KeywordRemoteService {

}
