/*
 * Concrete single-group activity; all behavior comes from AbstractGroupActivity.
 */
package com.galravan.android.subsystem.group.activity;

public class GroupActivity extends AbstractGroupActivity {
}
