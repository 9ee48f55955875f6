/*
 * Contract for subsystems that let the user choose entities of type E, showing the choice inside a
 * container and reporting one or many selections to the given listener.
 */
package com.galravan.android.core.system;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

public interface Selectable<E> {

	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<E> listener);

	public void selectOne(Command command, ActivityContext context, ViewGroup viewGroup, SelectOneListener<E> listener);
}
