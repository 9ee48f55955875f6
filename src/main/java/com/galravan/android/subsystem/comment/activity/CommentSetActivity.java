package com.galravan.android.subsystem.comment.activity;

/**
 * Note that you should declare this activity type in your AndroidManifest.xml file
 */
public class CommentSetActivity extends AbstractCommentSetActivity {

}
