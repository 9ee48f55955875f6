package com.galravan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.galravan.android.core.system.Command;
import com.galravan.android.shared.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the server
 * stand-in and prints what each screen shows. With -Dplace=... (and -Dwho, -Dwhat, and -Duser with
 * -Dpassword to log in first) it then opens that screen from the Command the app builds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends Screens {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity guide = show(launcher);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.applicationGuideViewPager);
		for (int page = 1; page < pager.getAdapter().getCount(); page++) {
			pager.setCurrentItem(page);
			print("guide page " + (page + 1), guide);
		}
		guide.findViewById(R.id.guideViewGotoFrameButton).performClick();
		show(shadowOf(guide).getNextStartedActivity());
		if (System.getProperty("user") != null) {
			login(System.getProperty("user"), System.getProperty("password"));
		}
		if (System.getProperty("place") != null) {
			show(new Command(Integer.getInteger("who", 0), System.getProperty("place"), Integer.getInteger("what", 0)).getIntent());
		}
	}

	/** Starts the Activity registered for the intent, lets the server answer, and prints the screen. */
	private static Activity show(Intent intent) throws Exception {
		String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		await(() -> false);
		print(name + " (" + intent.getAction() + ")", activity);
		return activity;
	}

	private static void print(String title, Activity activity) {
		System.out.println("== " + title);
		System.out.println("   " + text(activity.getWindow().getDecorView()).replace("|", "\n   "));
	}

}
