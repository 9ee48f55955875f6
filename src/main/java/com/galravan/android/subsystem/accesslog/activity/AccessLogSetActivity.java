/*
 * A concrete, instantiable set activity that keeps all of its inherited behavior unchanged.
 */
package com.galravan.android.subsystem.accesslog.activity;

public class AccessLogSetActivity extends AbstractAccessLogSetActivity {

}
