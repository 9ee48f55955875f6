package com.galravan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravan.android.core.system.Command;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the server
 * stand-in and prints what each screen shows. With -Dplace=... (and -Dwho, -Dwhat) it opens that
 * screen from the Command the app builds, after the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		TestServer.start();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = open(launcher);
		android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.applicationGuideViewPager);
		for (int page = 1; page < pager.getAdapter().getCount(); page++) {
			pager.setCurrentItem(page);
			print(activity, "guide page " + (page + 1));
		}
		View go = activity.findViewById(R.id.guideViewGotoFrameButton);
		go.performClick();
		follow(activity);
		String place = System.getProperty("place");
		if (place != null) {
			Command command = new Command(Integer.getInteger("who", 0), place, Integer.getInteger("what", 0));
			follow(open(command.getIntent()));
		}
	}

	private void follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		for (int i = 0; next != null && i < 5; i++) {
			Activity activity = open(next);
			next = shadowOf(activity).getNextStartedActivity();
		}
	}

	private Activity open(Intent intent) throws Exception {
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
		String name = intent.getComponent() != null ? intent.getComponent().getClassName() : found.get(0).activityInfo.name;
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		settle();
		Activity activity = controller.get();
		print(activity, name + " (" + intent.getAction() + ")");
		return activity;
	}

	/** Lets the remote calls on their threads answer and their handlers run. */
	static void settle() throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void print(Activity activity, String title) {
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		System.out.println("== " + title);
		for (String text : texts) {
			System.out.println("   " + text);
		}
	}

	private void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}

}
