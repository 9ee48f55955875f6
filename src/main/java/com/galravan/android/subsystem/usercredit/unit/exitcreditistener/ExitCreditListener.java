/*
 * Single-method callback through which an asynchronous check reports an Integer result code.
 */
package com.galravan.android.subsystem.usercredit.unit.exitcreditistener;

public interface ExitCreditListener {

  public void exit(Integer code);

}
