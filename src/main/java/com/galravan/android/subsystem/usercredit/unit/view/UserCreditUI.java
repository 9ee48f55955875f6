/*
 * Minimal UserCredit view whose whole content is one TextView. Each refresh writes String.valueOf
 * of the current entity into it, so a null entity shows as "null". Both header callbacks are
 * empty.
 */
package com.galravan.android.subsystem.usercredit.unit.view;

import android.widget.EditText;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.usercredit.unit.UserCreditController;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

public class UserCreditUI<C extends UserCreditController> extends AbstractUserCreditView<C> implements HeadViewListener {

  private EditText oldEt;

  private EditText newEt;

  private EditText newAgainEt;

  private TextView confirmTv;
  
  private TextView messageTv;

  private HeadView headview;

  private android.view.View view;

  public UserCreditUI(ActivityContext context) {
    super(context);
    init(createContentView());
  }

  protected android.view.View createContentView() {
    // view and messageTv refer to the same TextView, which is returned to init as the screen
    // content.
    view = messageTv = new TextView(context);
    return view;
  }

  @Override
  protected void refresh() {
    messageTv.setText(String.valueOf(getEntity()));
  }

  @Override
  public void onOperationAll() {
  }

  @Override
  public void onBack() {
  }

}
