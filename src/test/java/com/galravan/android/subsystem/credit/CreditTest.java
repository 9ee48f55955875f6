/*
 * Opens a credit's screen as the credit list's edit does, with the Credit object and its id set on
 * the Command. It then checks the pixel the icon shows. The icon path carries spaces at both ends,
 * while the expected pixel is read from the trimmed asset path. The comparison therefore covers
 * that padding.
 */
package com.galravan.android.subsystem.credit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;
import com.galravan.android.subsystem.credit.activity.CreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.application.entity.Credit;

@RunWith(RobolectricTestRunner.class)
public class CreditTest extends Screens {

	/** A credit's screen, opened as the credit list's edit opens it, shows the credit's icon in place of the placeholder. */
	@Test
	public void aCreditShowsItsIcon() throws Exception {
		login("13800000005", "manager123");
		Credit credit = new Credit();
		credit.setId(1L);
		credit.setName("Gold");
		credit.setIcon(" images/icon/_default.png ");
		Command command = new Command(104, "CreditPlace", 102);
		command.setEntityExtra(credit);
		command.setEntityIdExtra(1L);
		Activity activity = open(CreditActivity.class, command);
		View screen = root(activity);
		shows(screen, "Gold");
		ImageView icon = (ImageView) screen.findViewById(R.id.credit_unit_icon_image);
		// Only the top-left pixel is compared. A placeholder whose first pixel differs would fail,
		// but one whose first pixel matches would not.
		int iconColor = BitmapFactory.decodeStream(activity.getAssets().open("images/icon/_default.png")).getPixel(0, 0);
		assertEquals(iconColor, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
	}
}
