/*
 * Adds no methods; the asynchronous side paired with KeywordService.
 */
package com.galravan.common.client.subsystem.keyword.model;

public interface KeywordServiceAsync extends KeywordRemoteServiceAsync {

}
