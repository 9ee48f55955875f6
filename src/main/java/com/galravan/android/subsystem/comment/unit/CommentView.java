package com.galravan.android.subsystem.comment.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Comment;

/**
 * 评论视图接口。
 */
public interface CommentView<C extends CommentController> extends EntityView<Comment> {

	/**
	 * 设置评论控制器。
	 * 
	 * @param controller 评论控制器。
	 */
	void setController(C controller);

}
