/*
 * Drives the campaign page end to end: from the buyer's centre it follows the ticket entry, plays
 * the page's call into the exchange interface, and checks that the centre's balance rises once and
 * that a repeated code is refused.
 */
package com.galravan.android.shared.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.shared.center.entry.CenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CanpaignActivityTest extends Screens {

	@Test
	public void exchangeCodeFromTheCentreAddsToTheBalance() throws Exception {
		login("13800000001", "buyer123");
		CenterActivity center = open(CenterActivity.class, new Command(104, "Center_Place", 102));
		// The seeded balance must show before the exchange, or the later 98.5 check could not tell
		// a change from a late load.
		assertTrue(await(() -> text(center.findViewById(R.id.account_balance_value)).contains("88.5")));
		center.findViewById(R.id.goTo_ticket).performClick();
		Intent intent = shadowOf(center).getNextStartedActivity();
		CanpaignActivity campaign = Robolectric.buildActivity(CanpaignActivity.class, intent).setup().get();
		idle();
		WebView web = (WebView) campaign.findViewById(R.id.campaign_webview);
		ShadowWebView page = shadowOf(web);
		assertEquals(campaign.url, page.getLastLoadedUrl());
		// The shadow web view only records loads, so the test fires onPageStarted itself, as a
		// real page would.
		page.getWebViewClient().onPageStarted(web, campaign.url, null);
		CanpaignActivity.ExchangeObject exchange = (CanpaignActivity.ExchangeObject) page.getJavascriptInterface("exchange");
		exchange.exchangeCode("WELCOME10");
		assertTrue(await(() -> dialog().contains("兑换成功")));
		// 88.5 plus the code's 10 gives 98.5, read from the centre still alive behind the
		// campaign.
		assertTrue(await(() -> text(center.findViewById(R.id.account_balance_value)).contains("98.5")));
		exchange.exchangeCode("WELCOME10");
		assertTrue(await(() -> dialog().contains("已经使用过")));
	}
}
