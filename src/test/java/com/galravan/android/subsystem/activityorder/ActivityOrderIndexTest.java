/*
 * Checks under Robolectric that the index opens as the logged-in buyer with who 0 and what
 * companyindex, and shows its bottom tabs. Tapping the cart icon after emptying the cart must then
 * bring up the empty-cart page.
 */
package com.galravan.android.subsystem.activityorder;

import static org.junit.Assert.assertTrue;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderSetActivity;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderIndexTest extends Screens {

	@Test
	public void indexOpensOnCompaniesAndSwitchesToTheCart() throws Exception {
		login("13800000001", "buyer123");
		ActivityOrderSetActivity a = open(ActivityOrderSetActivity.class, new Command(0, "ActivityOrderSetPlace", IndexWhat.companyindex));
		assertTrue(text(a.getWindow().getDecorView()).contains("首页|购物车|我的"));
		// Cart.getInstance hands back shared cart state, so it is emptied here; only then is the
		// empty-cart page the one outcome the tap can produce.
		Cart.getInstance(a).clear();
		a.findViewById(R.id.cartImageView).performClick();
		assertTrue(await(() -> text(a.getWindow().getDecorView()).contains("购物车还是空的|去逛逛|去收藏夹")));
	}
}
