/*
 * List activity for account items; its parent embeds the subsystem on first start.
 */
package com.galravan.android.subsystem.accountitem.activity;

public class AccountItemSetActivity extends AbstractAccountItemSetActivity {
}
