package com.galravan.android.subsystem.accountitem.activity;

/**
 * A single element activity for account items.<br>
 *
 */
public class AccountItemActivity extends AbstractAccountItemActivity {
}
