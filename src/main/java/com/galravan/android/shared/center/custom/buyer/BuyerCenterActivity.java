/*
 * Opens the buyer center by starting one BuyerCenterExtController in this activity's container,
 * the first time onStart runs only.
 */
package com.galravan.android.shared.center.custom.buyer;

public class BuyerCenterActivity extends AbstractBuyerCenterActivity {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground; the flag stops a second controller from
        // being started.
        if (!started) {
            started = true;

            BuyerCenterExtController c = new BuyerCenterExtController();
            c.start(this, getCommand(), getContainer());
        }
    }
}
