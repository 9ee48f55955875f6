/*
 * Exercises the shared Cart after a buyer login: products are loaded from the server, bought in
 * several ways, counted in the menu bar's badge and removed, and a favourite is sent to the server
 * and comes back with an id.
 */
package com.galravan.android.shared.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.security.SecurityActivity;
import com.galravan.android.shared.view.BadgeView;
import com.galravan.android.shared.view.MenuBar;
import com.galravan.android.subsystem.product.model.ProductServiceUtil;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.Product;
import web.application.entity.ProductFavorite;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends Screens {

	/**
	 * Turns an asynchronous service call into a value: the first reply is kept and awaited for up
	 * to 5 s; if none comes, out.get(0) throws IndexOutOfBoundsException, and a failure reply
	 * throws AssertionError on the thread that calls back.
	 */
	private static <T> T fetch(java.util.function.Consumer<AsyncCallback<T>> call) throws Exception {
		final List<T> out = new ArrayList<T>();
		call.accept(new AsyncCallback<T>() {
			public void onSuccess(T result) {
				out.add(result);
			}

			public void onFailure(Throwable caught) {
				throw new AssertionError(caught);
			}
		});
		await(() -> !out.isEmpty());
		return out.get(0);
	}

	private static Product product(long id) throws Exception {
		return fetch(callback -> ProductServiceUtil.newService().load(id, 104, callback));
	}

	/**
	 * Depth-first search for the first BadgeView: a hidden badge gives "", which also stops the
	 * search, and a tree with none gives null.
	 */
	private static String badge(View view) {
		if (view instanceof BadgeView) {
			return view.getVisibility() == View.VISIBLE ? ((BadgeView) view).getText().toString() : "";
		}
		String found = null;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && found == null; i++) {
			found = badge(((ViewGroup) view).getChildAt(i));
		}
		return found;
	}

	@Test
	public void addCountRemoveAndTotal() throws Exception {
		login("13800000001", "buyer123");
		SecurityActivity activity = open(SecurityActivity.class, new Command(0, "Security_Place", 1003));
		Cart cart = Cart.getInstance(activity);
		// Cleared so the counts below start from an empty cart.
		cart.clear();
		Product rice = product(1), tea = product(3), cake = product(4);
		cart.buy(rice);
		cart.buy(rice, 2);
		cart.buy(tea, 6.5, 1);
		cart.buy(cake);
		// Four purchases of three products make two orders; order 0 holds rice and tea: quantity 1
		// + 2 + 1 = 4 and total 3 × 18 + 6.5 = 60.5, so the tea is priced at the 6.5 given.
		assertEquals(2, cart.getOrders().size());
		assertEquals(3.0, cart.getItem(rice).getQuantity(), 0);
		assertEquals(4.0, cart.getOrders().get(0).getQuantity(), 0);
		assertEquals(3 * 18.0 + 6.5, cart.getOrders().get(0).getTotal(), 0.001);
		MenuBar bar = new MenuBar(activity);
		bar.redraw();
		// The badge counts every unit: 3 rice + 1 tea + 1 cake = 5.
		assertEquals("5", badge(bar.getRootView()));
		// A negative quantity takes units off: 3 - 1 = 2.
		cart.buy(rice, -1);
		assertEquals(2.0, cart.getItem(rice).getQuantity(), 0);
		assertNotNull(cart.removeItem(cake));
		assertNull(cart.getItem(cake));
		assertEquals(1, cart.getOrders().size());
		assertNull(cart.removeItem(product(5)));
		assertEquals(1, cart.getOrders().size());
	}

	@Test
	public void favouriteReachesTheServer() throws Exception {
		login("13800000001", "buyer123");
		SecurityActivity activity = open(SecurityActivity.class, new Command(0, "Security_Place", 1003));
		Product juice = product(6);
		ProductFavorite favorite = fetch(callback -> Cart.getInstance(activity).favorite(juice, callback));
		assertTrue(favorite.getId() != null);
		assertEquals(juice.getId(), favorite.getProduct().getId());
	}
}
