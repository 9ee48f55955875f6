/*
 * Empty subclass of ActivityContext that adds no fields or methods of its own.
 */
package com.galravan.android.shared.security;

import com.galravan.android.core.controller.ActivityContext;

public class AbstractSecurityActivity extends ActivityContext {

}
