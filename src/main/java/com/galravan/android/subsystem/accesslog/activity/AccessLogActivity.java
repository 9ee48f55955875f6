/*
 * A concrete, instantiable activity that keeps all of its inherited behavior unchanged.
 */
package com.galravan.android.subsystem.accesslog.activity;

public class AccessLogActivity extends AbstractAccessLogActivity {

}
