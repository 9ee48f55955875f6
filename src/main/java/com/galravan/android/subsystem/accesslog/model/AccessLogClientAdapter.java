/*
 * A concrete adapter with nothing added, created by AccessLogServiceUtil.
 */
package com.galravan.android.subsystem.accesslog.model;

class AccessLogClientAdapter extends AbstractAccessLogClientAdapter {}
