package com.galravan.ycjd.share.view.adapter;

import android.view.View;

import com.galravan.ycjd.share.view.listener.OperationListener;

/**
 * Holder of the widgets of one list row, kept as the row view's tag. initWidget looks the widgets
 * up once, setValue binds an entity, and clicks on the row's buttons go to onClick.
 */
public interface ViewHolderBasic<T> extends View.OnClickListener {

	void initWidget(View convertView);

	void setValue(View convertView, T entity);

	void setInterface(OperationListener<T> listener);

	void setPosition(int position);
}
