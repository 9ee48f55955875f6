/*
 * Empty What subtype for the category set that declares no members.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.common.shared.command.What;

public interface InfoCategorySetWhat extends What {}
