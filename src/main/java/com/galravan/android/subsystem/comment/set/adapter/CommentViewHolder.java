/*
 * Row holder for one comment in a list: it shows the author, date, star score and content, and
 * either the reply or a reply input. The adapter calls initWidget once per inflated view, then
 * setValue and setInterface each time the row is shown. Pressing the reply button copies the typed
 * text into the held comment and passes it to the listener, which does the saving.
 */
package com.galravan.android.subsystem.comment.set.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.Comment;

/**
 * Holds the widgets of one comment row. They are looked up once in initWidget and refilled by
 * setValue each time the row is reused.
 */
public class CommentViewHolder implements ViewHolderBasic<Comment> {

	TextView userNameTextView;

	TextView dateTextView;

	TextView contentTextView;

	EditText replyEditText;

	Button replyButton;

	LinearLayout replyOutPutLinearLayout;

	LinearLayout replyInPutLinearLayout;

	TextView replyTextView;

	RatingBar pointRatingBar;

	/**
	 * Passed to the listener with the comment; it holds whatever setPosition last stored, and 0
	 * before that.
	 */
	int position;

	private OperationListener<Comment> listener;

	/**
	 * Defaults to true, the read-only mode with no reply input.
	 */
	private boolean forPublic = true;
	
	/**
	 * The comment shown in this row, kept so the reply button knows which comment to change.
	 */
	Comment comment;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commentSetSingleReplyButton :{
			// The reply goes onto the comment object itself before the listener is told, so the
			// listener receives the comment with its new reply.
			comment.setReply(replyEditText.getText().toString());
			listener.onOperation(comment, position);
		}
			break;
		}
	}

	@Override
	public void initWidget(View convertView) {
		userNameTextView = (TextView) convertView.findViewById(R.id.commentSetSingleUserNameTextView);
		dateTextView = (TextView) convertView.findViewById(R.id.commentSetSingleDateTextView);
		contentTextView = (TextView) convertView.findViewById(R.id.commentSetSingleContentTextView);
		replyEditText = (EditText) convertView.findViewById(R.id.commentSetSingleReplyEditText);
		replyButton = (Button) convertView.findViewById(R.id.commentSetSingleReplyButton);
		replyOutPutLinearLayout = (LinearLayout) convertView.findViewById(R.id.commentSetSingleReplyOutPutLinearLayout);
		replyInPutLinearLayout = (LinearLayout) convertView.findViewById(R.id.commentSetSingleReplyInPutLinearLayout);
		replyTextView = (TextView) convertView.findViewById(R.id.commentSetSingleReplyTextView);
		pointRatingBar = (RatingBar) convertView.findViewById(R.id.commentSetSinglePointStarBar);
		// The holder listens for its own button, so onClick reaches the comment kept by the latest
		// setValue.
		replyButton.setOnClickListener(this);
	}
	
	public void setForPublic(boolean forPublic) {
		this.forPublic = forPublic;
	}

	@Override
	public void setValue(View convertView, Comment entity) {
		// A null entity leaves every widget as it was, so a recycled row would keep the previous
		// comment's contents.
		if (entity != null) {
			
			comment = entity;
			
			userNameTextView.setText(entity.getUser().getUserName());
			// A null time leaves the date view untouched.
			if (entity.getTime() != null) {
				Date creationDate = entity.getTime();
				String creationTimestr = (creationDate.getMonth() + " - " + creationDate.getDay() + "  "
						+ creationDate.getHours() + ":" + creationDate.getMinutes());
				// The date is shown as four-digit year, month and day joined by dashes; hours and
				// minutes are not shown.
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				creationTimestr = format.format(creationDate);
				dateTextView.setText(creationTimestr);
			}
			// Clears any text typed into a recycled row so it doesn't show under another comment.
			replyEditText.setText("");
			pointRatingBar.setRating((float) entity.getScore());
			contentTextView.setText(entity.getContent());
			String s = entity.getReply();
			// A reply counts as present only if it is non-null and non-empty; only then is it
			// shown instead of the input.
			if (s != null && !s.isEmpty()) {
				replyTextView.setText(s);
				replyOutPutLinearLayout.setVisibility(View.VISIBLE);
				replyInPutLinearLayout.setVisibility(View.GONE);
				
			} else {
				// With no reply, the seller mode shows the input and the public mode hides both
				// areas.
				if (!forPublic) {	
					replyOutPutLinearLayout.setVisibility(View.GONE);
					replyInPutLinearLayout.setVisibility(View.VISIBLE);
				}else{
					replyOutPutLinearLayout.setVisibility(View.GONE);
					replyInPutLinearLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void setInterface(OperationListener<Comment> listener) {
		this.listener = listener;
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}
}
