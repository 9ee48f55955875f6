/*
 * Subtype of CompanyRecorderRemoteService that adds no methods of its own.
 */
package com.galravan.common.client.subsystem.companyrecorder.model;

public interface CompanyRecorderService extends CompanyRecorderRemoteService {

}
