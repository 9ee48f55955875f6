/*
 * Base view on top of Composite that keeps its activity context. It adds dp and sp to pixel
 * conversion from the display metrics, access to the application and its client context, error
 * logging and a simple alert dialog with one OK button.
 */
package com.galravan.android.core.view;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.util.Log;
import android.util.TypedValue;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.model.application.GlobalContext;
import com.galravan.common.client.core.ClientContext;
import com.galravan.common.client.core.view.IsView;

public abstract class AbstractView extends Composite implements IsView {

	protected ActivityContext context;

	public AbstractView(ActivityContext context) {
		super(context);
		this.context = context;
	}

	/**
	 * Привести к типу вьюхи. Автоматически приводит к конкретному классу
	 */
	@SuppressWarnings("unchecked")
	public <V> V cast() {
		// A wrong target type fails with ClassCastException at the caller, not here.
		return (V) this;
	}

	protected int dipToPx(float units) {
		// Rounds to the nearest pixel; for example 16 dp at density 2.0 gives 32 px.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, units, context.getResources().getDisplayMetrics()));
	}

	public Application getApplication() {
		return context.getApplication();
	}

	public ClientContext getClientContext() {
		// Needs the application to be a GlobalContext, otherwise the cast throws
		// ClassCastException.
		return ((GlobalContext) getApplication()).getClientContext();
	}

	protected void log(Throwable exception) {
		// Writes one log line per stack frame, each repeating the exception message, so a 20-frame
		// trace gives 20 lines.
		for (StackTraceElement element : exception.getStackTrace()) {
			String message = element.getClassName() + "." + element.getMethodName() + ">>>" + element.getLineNumber() + " :  " + exception.getMessage();

			String tag = getClass().getName();
			// Strips the package, so a.b.MyView becomes MyView; a name without a dot is kept
			// whole.
			int index = tag.lastIndexOf(".");
			if (index > 0) {
				tag = tag.substring(index + 1);
			}

			Log.e(tag, message);
		}
	}

	protected void showMessage(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}

		});
		builder.show();
	}

	protected int spToPx(float units) {
		// Like dipToPx, but SP units are also scaled by the user's font size setting.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, units, context.getResources().getDisplayMetrics()));
	}
}
