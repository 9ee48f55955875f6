/*
 * Implements AlertDialogFactory, which declares no methods, so it adds nothing.
 */
package com.galravan.android.subsystem.shared.view.dialog;

public class AlertDialogFactoryImpl implements AlertDialogFactory {

}
