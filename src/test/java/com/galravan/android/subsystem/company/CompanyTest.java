package com.galravan.android.subsystem.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.cart.Cart;
import com.galravan.android.subsystem.activityorder.activity.ActivityOrderSetActivity;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.android.subsystem.comment.activity.CommentSetActivity;
import com.galravan.android.subsystem.company.activity.CompanyActivity;
import com.galravan.android.subsystem.company.activity.CompanySetActivity;
import com.galravan.android.subsystem.evaluation.activity.EvaluationSetActivity;
import com.galravan.android.subsystem.product.activity.ProductActivity;
import com.galravan.stubs.server.Store;
import com.galravan.stubs.server.StubServer;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The companies the index lists, a company's screens, its products, and buying from them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CompanyTest extends Screens {

	static Intent next(Activity activity) throws Exception {
		Intent[] next = new Intent[1];
		await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	static void tapRow(View root, String text) {
		View row = find(root, text);
		while (!(row.getParent() instanceof ListView)) {
			row = (View) row.getParent();
		}
		ListView list = (ListView) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
	}

	/** With no site saved and no one logged in, the index asks for a site before it lists companies. */
	static View southPark() throws Exception {
		Activity index = open(ActivityOrderSetActivity.class, new Command(0, "ActivityOrderSetPlace", IndexWhat.companyindex));
		shows(root(index), "选择站点|");
		find(root(index), "选择站点").performClick();
		View sites = ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof ProgressDialog)).findFirst().get()
				.getWindow().getDecorView();
		shows(sites, "City Center|");
		find(sites, "City Center").performClick();
		shows(sites, "South Park|");
		find(sites, "South Park").performClick();
		shows(root(index), "South Park|");
		shows(root(index), "Sweet Corner|");
		return root(index);
	}

	@Test
	public void aNewUserPicksASiteAndTheIndexListsItsCompanies() throws Exception {
		shows(southPark(), "Golden Wok|");
	}

	/** Picks the row at the position in the list that a label of the index's bar drops down. */
	static void pick(View index, String label, int position) {
		find(index, label).performClick();
		ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static boolean lists(View index, String first, String then, String not) {
		String t = text(index);
		return t.contains(first) && (then == null || t.indexOf(first) < t.indexOf(then)) && (not == null || !t.contains(not));
	}

	/** The bar sorts the site's companies (人气↓), keeps those of a business scope (Rice), and those that do not deliver. */
	@Test
	public void theIndexBarSortsAndFiltersTheCompanies() throws Exception {
		View index = southPark();
		pick(index, "排序▼", 2);
		assertTrue(await(() -> lists(index, "Golden Wok|", "Sweet Corner|", null)));
		pick(index, "经营范围▼", 1);
		assertTrue(await(() -> lists(index, "Golden Wok|", null, "Sweet Corner|")));
		pick(index, "Rice▼", 4);
		pick(index, "快送服务▼", 2);
		assertTrue(await(() -> lists(index, "Sweet Corner|", null, "Golden Wok|")));
	}

	@Test
	public void theIndexListsCompaniesAndOneOpensWithItsProducts() throws Exception {
		login("13800000001", "buyer123");
		Activity index = open(CompanySetActivity.class, new Command(0, "CompanySetPlace", 101));
		shows(root(index), "Golden Wok|");
		tapRow(root(index), "Golden Wok");
		Intent company = next(index);
		assertEquals("CompanyPlace", company.getAction());
		shows(root(open(CompanyActivity.class, new Command(company))), "wok|商品|商家|Green Tea|");
	}

	@Test
	public void theMainPageShowsTheCompanyAndOpensItsPicturesAndEvaluations() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(0, "CompanyPlace", 101);
		command.setEntityIdExtra(2L);
		Activity company = open(CompanyActivity.class, command);
		shows(root(company), "Cheesecake|");
		find(root(company), "商家").performClick();
		shows(root(company), "8 Park Lane|");
		find(root(company), "图文详情").performClick();
		shows(root(open(CompanyActivity.class, new Command(next(company)))), "Bakery|");
		command.getIntent().putExtra("SHOW_PICANDTEXT", "SHOW_SERVICERANGE");
		shows(root(open(CompanyActivity.class, command)), "Bakery|");
		find(root(company), "店铺评价").performClick();
		shows(root(open(EvaluationSetActivity.class, new Command(next(company)))), "Lovely cheesecake|");
	}

	/** With no company types set up, the type label still drops down its (empty) list. */
	@Test
	public void theTypeLabelOpensWhenNoCompanyTypesAreSetUp() throws Exception {
		StubServer.getStore().table("CompanyType").clear();
		View index = southPark();
		find(index, "类型▼").performClick();
		idle();
		shows(index, "Sweet Corner|");
	}

	/** A company that names no categories still shows its picture-and-text page. */
	@Test
	public void aCompanyWithNoCategoriesShowsItsPictureAndTextPage() throws Exception {
		login("13800000001", "buyer123");
		Store store = StubServer.getStore();
		store.set("Company", store.get("Company", 2L), "categories", new JsonPrimitive(""));
		Command command = new Command(0, "CompanyPlace", 101);
		command.setEntityIdExtra(2L);
		Activity company = open(CompanyActivity.class, command);
		shows(root(company), "Cheesecake|");
		find(root(company), "商家").performClick();
		find(root(company), "图文详情").performClick();
		shows(root(open(CompanyActivity.class, new Command(next(company)))), "Bakery|");
	}

	@Test
	public void aProductScreenShowsItsCommentsAndPutsItInTheCart() throws Exception {
		login("13800000001", "buyer123");
		Command command = new Command(0, "ProductPlace", 101);
		command.setEntityIdExtra(4L);
		Activity product = open(ProductActivity.class, command);
		shows(root(product), "Cheesecake|");
		product.findViewById(R.id.product_cutom_detail_commentBtn).performClick();
		shows(root(open(CommentSetActivity.class, new Command(next(product)))), "Creamy and fresh|");
		product.findViewById(R.id.product_cutom_detail_buyBtn).performClick();
		assertEquals("ActivityOrderSetPlace", next(product).getAction());
		assertEquals("Cheesecake", Cart.getInstance((ActivityContext) product).getOrders().get(0).getItems().get(0).getProduct().getName());
	}

	/** Sets the key of Cheesecake (product 4) to the value in the store, then opens its picture-and-text page. */
	static View cheesecakePictureAndText(String key, String value) throws Exception {
		login("13800000001", "buyer123");
		Store store = StubServer.getStore();
		store.set("Product", store.get("Product", 4L), key, new JsonPrimitive(value));
		Command command = new Command(0, "ProductPlace", 101);
		command.setEntityIdExtra(4L);
		command.getIntent().putExtra("SHOW_PICANDTEXT", "SHOW_PICANDTEXT");
		return root(open(ProductActivity.class, command));
	}

	/** A category id the global category list does not hold is left out of the page. */
	@Test
	public void aProductInACategoryMissingFromTheGlobalListShowsItsPictureAndTextPage() throws Exception {
		shows(cheesecakePictureAndText("categories", "3;99"), "Baked cheesecake slice|");
	}

	/**
	 * An image in the description that does not decode as a picture (the server answers its path
	 * with text) still lets the text show. Native graphics decode it as a device does.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aDescriptionImageThatIsNoPictureLeavesTheTextShown() throws Exception {
		shows(cheesecakePictureAndText("content", "Baked cheesecake slice<img src=\"images/cheesecake.png\">"), "Baked cheesecake slice");
	}

	/** The same for a company's profile on its picture-and-text page. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aProfileImageThatIsNoPictureLeavesTheProfileShown() throws Exception {
		login("13800000001", "buyer123");
		Store store = StubServer.getStore();
		store.set("Company", store.get("Company", 2L), "Profile", new JsonPrimitive("Cakes baked daily<img src=\"images/shop.png\">"));
		Command command = new Command(0, "CompanyPlace", 101);
		command.setEntityIdExtra(2L);
		command.getIntent().putExtra("SHOW_PICANDTEXT", "SHOW_SERVICERANGE");
		shows(root(open(CompanyActivity.class, command)), "Cakes baked daily");
	}

	/** Taps the heart once the company screen shows the company (its alias in the title). */
	static String favour(long company, String alias) throws Exception {
		Command command = new Command(0, "CompanyPlace", 101);
		command.setEntityIdExtra(company);
		Activity activity = open(CompanyActivity.class, command);
		shows(root(activity), alias + "|商品|商家|");
		ShadowToast.reset();
		activity.findViewById(R.id.company_detail_header_favoriteImg).performClick();
		await(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void aBuyerKeepsACompanyAsFavouriteOnce() throws Exception {
		login("13800000001", "buyer123");
		assertEquals("wok已收藏", favour(1, "wok"));
		assertEquals("收藏sweet成功！", favour(2, "sweet"));
		assertEquals("sweet已收藏", favour(2, "sweet"));
	}

	/** The heart counts the logged-in user's favourites only: the courier has none of the buyer's. */
	@Test
	public void theCourierKeepsGoldenWokAsItsOwnFavourite() throws Exception {
		login("13800000003", "courier123");
		assertEquals("收藏wok成功！", favour(1, "wok"));
	}

}
