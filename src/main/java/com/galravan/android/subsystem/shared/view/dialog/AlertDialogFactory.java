/*
 * Empty interface in the dialog package; it declares no methods.
 */
package com.galravan.android.subsystem.shared.view.dialog;

public interface AlertDialogFactory {

}
