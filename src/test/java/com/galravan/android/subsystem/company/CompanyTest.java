package com.galravan.android.subsystem.company;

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
import com.galravan.android.subsystem.comment.activity.CommentSetActivity;
import com.galravan.android.subsystem.company.activity.CompanyActivity;
import com.galravan.android.subsystem.company.activity.CompanySetActivity;
import com.galravan.android.subsystem.evaluation.activity.EvaluationSetActivity;
import com.galravan.android.subsystem.product.activity.ProductActivity;
import com.galravan.stubs.server.StubServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The companies the index lists, a company's screens, its products, and buying from them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CompanyTest {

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

	static Activity start(Class<? extends Activity> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	static Intent next(Activity activity) throws Exception {
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++, idle()) {
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	static void tapRow(View root, String text) {
		View row = text(root, text);
		while (!(row.getParent() instanceof ListView)) {
			row = (View) row.getParent();
		}
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
	}

	@Test
	public void theIndexListsCompaniesAndOneOpensWithItsProducts() throws Exception {
		login("13800000001", "buyer123");
		Activity index = start(CompanySetActivity.class, new Command(0, "CompanySetPlace", 101).getIntent());
		waitFor(root(index), "Golden Wok|");
		tapRow(root(index), "Golden Wok");
		Intent company = next(index);
		assertEquals("CompanyPlace", company.getAction());
		waitFor(root(start(CompanyActivity.class, company)), "wok|商品|商家|Green Tea|");
	}

	@Test
	public void theMainPageShowsTheCompanyAndOpensItsPicturesAndEvaluations() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(0, "CompanyPlace", 101);
		command.setEntityIdExtra(2L);
		Activity company = start(CompanyActivity.class, command.getIntent());
		waitFor(root(company), "Cheesecake|");
		text(root(company), "商家").performClick();
		waitFor(root(company), "8 Park Lane|");
		text(root(company), "图文详情").performClick();
		waitFor(root(start(CompanyActivity.class, next(company))), "Bakery|");
		command.getIntent().putExtra("SHOW_PICANDTEXT", "SHOW_SERVICERANGE");
		waitFor(root(start(CompanyActivity.class, command.getIntent())), "Bakery|");
		text(root(company), "店铺评价").performClick();
		waitFor(root(start(EvaluationSetActivity.class, next(company))), "Lovely cheesecake|");
	}

	@Test
	public void aProductScreenShowsItsCommentsAndPutsItInTheCart() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(0, "ProductPlace", 101);
		command.setEntityIdExtra(4L);
		Activity product = start(ProductActivity.class, command.getIntent());
		waitFor(root(product), "Cheesecake|");
		product.findViewById(R.id.product_cutom_detail_commentBtn).performClick();
		waitFor(root(start(CommentSetActivity.class, next(product))), "Creamy and fresh|");
		product.findViewById(R.id.product_cutom_detail_buyBtn).performClick();
		assertEquals("ActivityOrderSetPlace", next(product).getAction());
		assertEquals("Cheesecake", Cart.getInstance((ActivityContext) product).getOrders().get(0).getItems().get(0).getProduct().getName());
	}

	static String favour(long company) throws Exception {
		Command command = new Command(0, "CompanyPlace", 101);
		command.setEntityIdExtra(company);
		Activity activity = start(CompanyActivity.class, command.getIntent());
		waitFor(root(activity), "商品|商家|");
		ShadowToast.reset();
		activity.findViewById(R.id.company_detail_header_favoriteImg).performClick();
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void aBuyerKeepsACompanyAsFavouriteOnce() throws Exception {
		login("13800000001", "buyer123");
		assertEquals("wok已收藏", favour(1));
		assertEquals("收藏sweet成功！", favour(2));
		assertEquals("sweet已收藏", favour(2));
	}

}
