package com.galravan.android.subsystem.productfavorite;

import static com.galravan.android.subsystem.shared.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.TestServer;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.model.application.ExceptionHandler;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.companyfavorite.activity.CompanyFavoriteSetActivity;
import com.galravan.android.subsystem.productfavorite.activity.ProductFavoriteSetActivity;
import com.galravan.android.subsystem.productrecorder.activity.ProductRecorderSetActivity;
import com.galravan.stubs.server.StubServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Favourites of buyers and, for sellers, who keeps their products and company as a favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FavoriteTest {

	@BeforeClass
	public static void server() throws Exception {
		TestServer.start();
	}

	@After
	public void forgetHandler() throws Exception {
		Field handler = ExceptionHandler.class.getDeclaredField("mainThreadHandler");
		handler.setAccessible(true);
		handler.set(null, null);
		StubServer.reset();
	}

	static Activity start(Class<? extends Activity> type, Command command) {
		return Robolectric.buildActivity(type, command.getIntent()).setup().get();
	}

	static View row(View root, String text) {
		View row = text(root, text);
		while (!(row.getParent() instanceof ListView)) {
			row = (View) row.getParent();
		}
		return row;
	}

	@Test
	public void buyerSeesBothFavouritesAndPutsAProductInTheCart() throws Exception {
		login("13800000001", "buyer123");
		Activity activity = start(ProductFavoriteSetActivity.class, new Command(104, "ProductFavoriteSetPlace", 102));
		View root = activity.getWindow().getDecorView();
		waitFor(root, "我的收藏|商品收藏|店铺收藏|");
		waitFor(root, "Cheesecake|￥25.0|");
		waitFor(root, "Golden Wok|");
		text(root, "加入购物车").performClick();
		assertEquals("Cheesecake", Cart.getInstance((ActivityContext) activity).getOrders().get(0).getItems().get(0).getProduct().getName());
	}

	@Test
	public void buyerRemovesAFavouriteProduct() throws Exception {
		login("13800000001", "buyer123");
		View root = open(ProductFavoriteSetActivity.class, new Command(104, "ProductFavoriteSetPlace", 10001));
		waitFor(root, "Cheesecake|");
		text(root, "删除").performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.commonAlertDialogDefaultSubmitButton).performClick();
		for (int i = 0; i < 100 && !StubServer.getStore().rows("ProductFavorite").isEmpty(); i++) {
			idle();
		}
		assertEquals(0, StubServer.getStore().rows("ProductFavorite").size());
	}

	@Test
	public void buyerOpensAFavouriteCompany() throws Exception {
		login("13800000001", "buyer123");
		Activity activity = start(CompanyFavoriteSetActivity.class, new Command(104, "CompanyFavoriteSetPlace", 10001));
		waitFor(activity.getWindow().getDecorView(), "Golden Wok|");
		View row = row(activity.getWindow().getDecorView(), "Golden Wok");
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
		assertEquals("CompanyPlace", shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void sellerSeesWhoKeepsItsCompanyAndWritesToThem() throws Exception {
		login("13800000002", "seller123");
		Activity activity = start(CompanyFavoriteSetActivity.class, new Command(102, "CompanyFavoriteSetPlace", 10002));
		waitFor(activity.getWindow().getDecorView(), "13800000001|12 North Road|");
		text(activity.getWindow().getDecorView(), "发消息").performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("AddresseePlace", next.getAction());
	}

	@Test
	public void sellerSeesItsFavouriteProductsAndCompanyFans() throws Exception {
		login("13800000002", "seller123");
		View root = open(ProductFavoriteSetActivity.class, new Command(102, "ProductFavoriteSetPlace", 102));
		waitFor(root, "Egg Fried Rice|￥18.0|收藏 5|");
		waitFor(root, "13800000001|");
	}

	@Test
	public void sellerListsTheProductRecordersByFavourites() throws Exception {
		login("13800000002", "seller123");
		waitFor(open(ProductRecorderSetActivity.class, new Command(102, "ProductRecorderSetPlace", 1003)), "Egg Fried Rice|");
	}

}
