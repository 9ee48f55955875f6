/*
 * Subtype of CompanyRecorderRemoteServiceAsync that adds no methods of its own.
 */
package com.galravan.common.client.subsystem.companyrecorder.model;

public interface CompanyRecorderServiceAsync extends CompanyRecorderRemoteServiceAsync {


}
