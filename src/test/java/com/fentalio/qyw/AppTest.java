/*
 * Robolectric tests follow Splash's launch intent to the page showing Resource.HOME_URI, check
 * Main's back button, and check Splash's timing and key rules. The Splash tests wait in real time
 * and watch live threads.
 */
package com.fentalio.qyw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import com.fentalio.res.Resource;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Checks done up to 400 times with 50 ms sleeps between tries, so it gives up after about 20 s
	 * and returns whether the condition ever held.
	 */
	private static boolean await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400; i++, Thread.sleep(50)) if (done.getAsBoolean()) return true;
		return false;
	}

	private static boolean opened(Splash s) {
		return shadowOf(s).getNextStartedActivity() != null;
	}

	/**
	 * Calls onKeyDown directly rather than dispatching, so it still reaches a paused activity.
	 */
	private static void press(Splash s, int keyCode) {
		s.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void launch() throws Exception {
		// setup() creates, starts and resumes Splash; the test then waits for Splash to finish on
		// its own.
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(await(splash::isFinishing));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		System.out.println("Splash opened " + intent.getAction());
		assertEquals("com.fentalio.qyw.splashy.CLEARSPLASH", intent.getAction());
		// Resolves the action through the package manager, so the test follows whichever activity
		// the action maps to instead of naming it.
		String name = splash.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		Activity page = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		String url = shadowOf((WebView) page.findViewById(R.id.webview1)).getLastLoadedUrl();
		System.out.println(name + " shows " + url);
		assertEquals(Resource.HOME_URI, url);
	}

	@Test
	public void backButton() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ShadowWebView web = shadowOf((WebView) main.findViewById(R.id.webview1));
		// The shadow's history flag is set by hand: with history, a click goes back once and keeps
		// the page; without it, a click finishes the page.
		web.setCanGoBack(true);
		main.findViewById(R.id.backward).performClick();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(main.isFinishing());
		web.setCanGoBack(false);
		main.findViewById(R.id.backward).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void splashCountsVisibleTimeAndKeys() throws Exception {
		// Paused for 3.5 s, Splash must not move on; once resumed it must, so only visible time
		// counts.
		ActivityController<Splash> paused = Robolectric.buildActivity(Splash.class).setup().pause();
		Thread.sleep(3500);
		assertFalse(opened(paused.get()));
		paused.resume();
		assertTrue(await(() -> opened(paused.get())));

		Splash menu = Robolectric.buildActivity(Splash.class).setup().pause().get();
		// A menu key opens the next page even while Splash is paused.
		press(menu, KeyEvent.KEYCODE_MENU);
		assertTrue(await(() -> opened(menu)));

		ActivityController<Splash> back = Robolectric.buildActivity(Splash.class).setup();
		// Back finishes Splash; the test then waits until no thread of a Splash nested class is
		// left and checks nothing was started.
		press(back.get(), KeyEvent.KEYCODE_BACK);
		assertTrue(back.pause().get().isFinishing());
		assertTrue(await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getEnclosingClass() == Splash.class)));
		assertFalse(opened(back.get()));
	}
}
