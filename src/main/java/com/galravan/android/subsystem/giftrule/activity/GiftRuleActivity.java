/*
 * Concrete single-GiftRule activity that takes all of its behaviour from its base class.
 */
package com.galravan.android.subsystem.giftrule.activity;

public class GiftRuleActivity extends AbstractGiftRuleActivity {
}
