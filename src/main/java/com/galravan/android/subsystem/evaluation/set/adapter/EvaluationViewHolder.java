/*
 * Binds one evaluation to a row's widgets and handles its reply button. initWidget has to run
 * before setValue, because it looks up the widgets and makes this holder the button's click
 * listener. setValue fills in the user name, date, score and content, and chooses which reply area
 * is visible. A click on the reply button copies the typed text onto the bound evaluation and
 * passes it to the listener's onOperation, which decides whether to save it.
 */
package com.galravan.android.subsystem.evaluation.set.adapter;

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

import web.application.entity.Evaluation;

/**
 * 描述：评论的ViewHolder
 */
public class EvaluationViewHolder implements ViewHolderBasic<Evaluation> {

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
     * The entity from the last setValue call; onClick edits this one, so in a recycled row it
     * follows the row's current entity.
     */
    Evaluation evaluation;

    private OperationListener<Evaluation> listener;

    /**
     * Set only through setPosition and passed unchanged to onOperation.
     */
    int position;

    /**
     * Defaults to the public case, where a row without a reply hides both the input and the output
     * area until setForPublic(false) is called.
     */
    private boolean forPublic = true;

    /**
     * 描述：控件的点击监听
     * 
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluationSetSingleReplyButton:
                // The reply is written onto the entity before the listener runs, so the listener
                // checks and sends this text and may reset it on failure.
                evaluation.setReply(replyEditText.getText().toString());
                listener.onOperation(evaluation, position);
                break;
            default:
                break;
        }
    }

    /**
     * 描述：实例化控件
     * 
     * @param convertView
     */
    @Override
    public void initWidget(View convertView) {
        userNameTextView = (TextView) convertView.findViewById(R.id.evaluationSetSingleUserNameTextView);
        dateTextView = (TextView) convertView.findViewById(R.id.evaluationSetSingleDateTextView);
        contentTextView = (TextView) convertView.findViewById(R.id.evaluationSetSingleContentTextView);
        replyEditText = (EditText) convertView.findViewById(R.id.evaluationSetSingleReplyEditText);
        replyButton = (Button) convertView.findViewById(R.id.evaluationSetSingleReplyButton);
        replyOutPutLinearLayout = (LinearLayout) convertView
                .findViewById(R.id.evaluationSetSingleReplyOutPutLinearLayout);
        replyInPutLinearLayout = (LinearLayout) convertView.findViewById(R.id.evaluationSetSingleReplyInPutLinearLayout);
        replyTextView = (TextView) convertView.findViewById(R.id.evaluationSetSingleReplyTextView);
        pointRatingBar = (RatingBar) convertView.findViewById(R.id.evaluationSetSinglePointStarBar);
        replyButton.setOnClickListener(this);
    }

    public void setForPublic(boolean forPublic) {
        this.forPublic = forPublic;
    }

    /**
     * 描述：设置控件的值
     * 
     * @param convertView
     * @param entity
     */
    @Override
    public void setValue(View convertView, Evaluation entity) {
        // A null entity leaves every widget and the bound evaluation unchanged.
        if (entity != null) {
            evaluation = entity;
            userNameTextView.setText(entity.getUser().getUserName());
            // With no time, the date text is left as it was.
            if (entity.getTime() != null) {
                Date creationDate = entity.getTime();
                String creationTimestr = creationDate.getMonth() + " - " + creationDate.getDay() + "  "
                        + creationDate.getHours() + ":" + creationDate.getMinutes();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The view gets the date in year-month-day form with a four-digit year and
                // two-digit month and day.
                creationTimestr = format.format(creationDate);
                dateTextView.setText(creationTimestr);
            }
            // The entity's score is cast to float for the rating bar.
            pointRatingBar.setRating((float) entity.getScore());
            contentTextView.setText(entity.getContent());
            String reply = entity.getReply();
            // 如果有回复内容则显示
            if (reply != null && !reply.equals("")) {
                replyTextView.setText(reply);
                replyOutPutLinearLayout.setVisibility(View.VISIBLE);
                replyInPutLinearLayout.setVisibility(View.GONE);
            }
            // 如果没有内容，且不是公开查看，显示输入框。
            else if (!forPublic) {
                replyOutPutLinearLayout.setVisibility(View.GONE);
                replyInPutLinearLayout.setVisibility(View.VISIBLE);
            }
            // 公开查看且没有回复时，输入框与输出框均不显示
            else {
                replyOutPutLinearLayout.setVisibility(View.GONE);
                replyInPutLinearLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 描述：设置监听
     * 
     * @param listener
     */
    @Override
    public void setInterface(OperationListener<Evaluation> listener) {
        this.listener = listener;
    }

    /**
     * 描述：设置位置
     * 
     * @param position
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
    }

}
