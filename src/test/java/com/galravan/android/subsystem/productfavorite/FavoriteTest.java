/*
 * Tests the favourite screens for buyer, courier and seller logins: product and company
 * favourites, putting a favourite in the cart, removing one, opening a favourite company,
 * messaging a fan and the product-recorder list. Each test logs in, opens a screen with a Command
 * and works on its decor view. Removals are checked either in the StubServer store or in the
 * screen text after a pull to refresh. The h1600dp qualifier runs every test on a tall screen.
 */
package com.galravan.android.subsystem.productfavorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.companyfavorite.activity.CompanyFavoriteSetActivity;
import com.galravan.android.subsystem.productfavorite.activity.ProductFavoriteSetActivity;
import com.galravan.android.subsystem.productfavorite.set.ProductFavoriteSetBuyerListView;
import com.galravan.android.subsystem.productrecorder.activity.ProductRecorderSetActivity;
import com.galravan.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Favourites of buyers and, for sellers, who keeps their products and company as a favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FavoriteTest extends Screens {

	@Test
	public void buyerSeesBothFavouritesAndPutsAProductInTheCart() throws Exception {
		login("13800000001", "buyer123");
		Activity activity = open(ProductFavoriteSetActivity.class, new Command(104, "ProductFavoriteSetPlace", 102));
		View root = root(activity);
		shows(root, "我的收藏|商品收藏|店铺收藏|");
		shows(root, "Cheesecake|￥25.0|");
		shows(root, "Golden Wok|");
		find(root, "加入购物车").performClick();
		// The Cart is reached through the activity cast to ActivityContext; the product is
		// expected as the first item of the first order, so no other item may have been added to
		// the cart before.
		assertEquals("Cheesecake", Cart.getInstance((ActivityContext) activity).getOrders().get(0).getItems().get(0).getProduct().getName());
	}

	/** The favourites listed are the logged-in user's own: the courier has none of the buyer's. */
	@Test
	public void theCourierSeesNoneOfTheBuyersFavourites() throws Exception {
		login("13800000003", "courier123");
		View root = root(open(ProductFavoriteSetActivity.class, new Command(104, "ProductFavoriteSetPlace", 102)));
		shows(root, "我的收藏|商品收藏|店铺收藏|");
		// assertFalse on await means the condition must never turn true, so any of the buyer's
		// favourites showing for the courier fails the test.
		assertFalse(await(() -> text(root).contains("Cheesecake|") || text(root).contains("Golden Wok|")));
	}

	@Test
	public void buyerRemovesAFavouriteProduct() throws Exception {
		login("13800000001", "buyer123");
		// The same screen is opened here with what 10001 instead of 102.
		View root = root(open(ProductFavoriteSetActivity.class, new Command(104, "ProductFavoriteSetPlace", 10001)));
		shows(root, "Cheesecake|");
		find(root, "删除").performClick();
		// The dialog's submit button is found by its resource id, not by its text.
		ShadowDialog.getLatestDialog().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		// Success is judged from the store, so the buyer's favourite must be the only
		// ProductFavorite row.
		assertTrue(await(() -> StubServer.getStore().rows("ProductFavorite").isEmpty()));
	}

	/** A pull to refresh starts the list over, so a favourite the buyer removed does not come back. */
	@Test
	public void aRemovedFavouriteStaysGoneAfterAPullToRefresh() throws Exception {
		login("13800000001", "buyer123");
		View root = root(open(ProductFavoriteSetActivity.class, new Command(104, "ProductFavoriteSetPlace", 10001)));
		shows(root, "Cheesecake|");
		find(root, "删除").performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		// The row must be gone before the refresh, so the later check tests the refresh and not a
		// delete still under way.
		assertTrue(await(() -> !text(root).contains("Cheesecake|")));
		// onReflash is called directly on the buyer list view as the pull-to-refresh hook.
		find(root, ProductFavoriteSetBuyerListView.class).onReflash();
		assertFalse(await(() -> text(root).contains("Cheesecake|")));
	}

	@Test
	public void buyerOpensAFavouriteCompany() throws Exception {
		login("13800000001", "buyer123");
		Activity activity = open(CompanyFavoriteSetActivity.class, new Command(104, "CompanyFavoriteSetPlace", 10001));
		shows(root(activity), "Golden Wok|");
		View row = row(root(activity), "Golden Wok");
		// The row's parent is the ListView; performItemClick with the row's own position runs the
		// list's item listener as a tap would.
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
		assertEquals("CompanyPlace", shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void sellerSeesWhoKeepsItsCompanyAndWritesToThem() throws Exception {
		login("13800000002", "seller123");
		Activity activity = open(CompanyFavoriteSetActivity.class, new Command(102, "CompanyFavoriteSetPlace", 10002));
		// The seller sees the fan's mobile and address.
		shows(root(activity), "13800000001|12 North Road|");
		find(root(activity), "发消息").performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("AddresseePlace", next.getAction());
	}

	@Test
	public void sellerSeesItsFavouriteProductsAndCompanyFans() throws Exception {
		login("13800000002", "seller123");
		View root = root(open(ProductFavoriteSetActivity.class, new Command(102, "ProductFavoriteSetPlace", 102)));
		// The seller's product row carries its price and its favourite count.
		shows(root, "Egg Fried Rice|￥18.0|收藏 5|");
		shows(root, "13800000001|");
	}

	@Test
	public void sellerListsTheProductRecordersByFavourites() throws Exception {
		login("13800000002", "seller123");
		shows(root(open(ProductRecorderSetActivity.class, new Command(102, "ProductRecorderSetPlace", 1003))), "Egg Fried Rice|");
	}

}
