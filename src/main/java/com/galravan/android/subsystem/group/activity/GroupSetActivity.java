/*
 * Concrete group-list activity; all behavior comes from AbstractGroupSetActivity.
 */
package com.galravan.android.subsystem.group.activity;

public class GroupSetActivity extends AbstractGroupSetActivity {
}
