/*
 * Opens the combination screen for a product built in the test and checks what it lists from the
 * stub store. openCombinationsOf builds the Product and the intent the way the product page hands
 * them on. Each test logs in as the buyer first, and one test adds a combination to the store
 * before opening the screen.
 */
package com.galravan.android.subsystem.combination;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.combination.activity.CombinationSetActivity;
import com.galravan.android.subsystem.combination.set.CombinationSetWhat;
import com.galravan.stubs.server.StubServer;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.Product;

/** The combinations of a product, opened as the product page opens them: the sets holding it and their other products. */
@RunWith(RobolectricTestRunner.class)
public class CombinationScreensTest extends Screens {

	@Test
	public void productPageListsTheSetsThatHoldTheProduct() throws Exception {
		login("13800000001", "buyer123");
		View shown = openCombinationsOf(3L, "Green Tea", 6);
		assertTrue(text(shown), await(() -> text(shown).contains("Egg Fried Rice|￥18.0|")));
		assertTrue(text(shown), text(shown).contains("套餐搭配|Egg Fried Rice|Green Tea|￥6.0|"));
	}

	@Test
	public void buyOnAProductInNoSetDoesNothing() throws Exception {
		login("13800000001", "buyer123");
		View shown = openCombinationsOf(5L, "Croissant", 9);
		shows(shown, "套餐搭配|Croissant|￥9.0|");
		// The buy button is pressed for a product that no set holds; after idle() the screen text
		// must be unchanged.
		shown.findViewById(R.id.combination_product_list_buyBtn).performClick();
		idle();
		assertTrue(text(shown), text(shown).contains("套餐搭配|Croissant|￥9.0|"));
	}

	@Test
	public void aSetWithNoOtherProductShowsNoProductOfTheLastSet() throws Exception {
		// Adds combination 3 to the store, with owner Beef Noodle Soup at 22.0 and product 3 at
		// 5.0, quantity 1 and subtotal 5.0, so that a second set also holds Green Tea.
		StubServer.getStore().put("Combination", JsonParser.parseString("{\"id\": 3, \"owner\": {\"id\": 2, \"name\": \"Beef Noodle Soup\", \"price\": 22.0},"
				+ " \"product\": {\"id\": 3}, \"price\": 5.0, \"quantity\": 1.0, \"subtotal\": 5.0, \"disabled\": false}").getAsJsonObject());
		login("13800000001", "buyer123");
		View shown = openCombinationsOf(3L, "Green Tea", 6);
		shows(shown, "Egg Fried Rice|￥18.0|");
		((View) find(shown, "Beef Noodle Soup").getParent()).performClick();
		// Clicking the parent of the Beef Noodle Soup label picks that set. 22.0 and -16.0 then
		// show, and -16.0 matches the 6.0 passed in for Green Tea less 22.0; the earlier set's Egg
		// Fried Rice must no longer be listed.
		shows(shown, "￥22.0|￥-16.0|");
		assertFalse(text(shown), text(shown).contains("Egg Fried Rice|￥18.0|"));
	}

	/** Opens the combinations of the product as its product page does, with the product handed on in the intent. */
	private static View openCombinationsOf(long id, String name, double price) {
		Product product = new Product();
		product.setId(id);
		product.setName(name);
		product.setPrice(price);
		Intent intent = new Intent();
		// The Product travels as the PRODUCT_ENTITY extra, and where and who are set on the
		// Command after it wraps the intent.
		intent.putExtra(CombinationSetWhat.PRODUCT_ENTITY, product);
		Command command = new Command(intent);
		command.setWhere("CombinationSetPlace");
		command.setWho(0);
		return open(CombinationSetActivity.class, command).getWindow().getDecorView();
	}
}
