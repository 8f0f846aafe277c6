/*
 * Drives the app's settings tab, about screen, in-app web screen and VIP dialog under Robolectric,
 * checking views, stored preferences and the intents the app starts. Most tests reach the settings
 * page through settingsTab, which builds MainActivity and pages its ViewPager2 to index 2.
 * clickRow then clicks a row, drains the main looper and pops the next started intent from the
 * application's shadow, so each click that starts something is matched by exactly one read of that
 * queue. Vibration, night mode, preferences and the feature flag are static process state, so the
 * tests either restore them or rely on the value a previous step left.
 */
package com.welsavex.pixmoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drakeet.about.License;
import com.sun.net.httpserver.HttpServer;
import com.welsavex.base.FeatureFlags;
import com.welsavex.base.PreferenceStore;
import com.welsavex.base.PurchaseDialog;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.VibrationHelper;
import com.welsavex.base.activity.WebViewActivity;
import com.welsavex.base.view.SettingsItemView;
import com.welsavex.billing.BillingStandIn;
import com.welsavex.pixmoji.activity.AboutActivity;
import com.welsavex.pixmoji.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 17: the settings rows, the about page, the in-app web page and the VIP screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutWebVipTest {
    /**
     * The Robolectric application; its shadow queues every started activity intent, which clickRow
     * and the dialog steps pop one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void vibrateOffAndOnPersistsAcrossARestart() {
        // Off first, then on: the first pass expects the switch on at start and turns it off, and
        // the second expects off and turns it back on, so vibrate ends enabled for later tests.
        for (boolean wanted : new boolean[]{false, true}) {
            // A fresh activity each pass, so the switch shows what is stored rather than the
            // previous pass's view.
            MainActivity main = settingsTab();
            SettingsItemView vibrate = main.findViewById(R.id.vibrate_view);
            assertEquals(!wanted, vibrate.getSwitchMaterial().isChecked());
            vibrate.performClick();
            assertEquals(wanted, vibrate.getSwitchMaterial().isChecked());
            assertEquals(wanted, VibrationHelper.enabled);

            // A new process keeps only the preferences: what its start reads from them.
            assertEquals(wanted, PreferenceStore.get("").prefs.getBoolean("is_enable_vibrate", !wanted));
            // Flips the in-memory flag to the wrong value, so the next two assertions prove that
            // constructing ThemePreferences reloads it from the preferences, as a restarted
            // process would.
            VibrationHelper.enabled = !wanted;
            assertEquals(wanted, new ThemePreferences().vibrateEnabled);
            assertEquals(wanted, VibrationHelper.enabled);
        }
    }

    @Test
    public void choosingTheDarkThemeAppliesNightMode() throws Exception {
        MainActivity main = settingsTab();
        TestSupport.forgetActivitiesExcept(main);
        SettingsItemView theme = main.findViewById(R.id.theme_view);
        theme.performClick();
        // Idling lets the click's dialog actually show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the theme list; the assertions tie it to MODE_NIGHT_YES, the stored int 2 and
        // the third string of vv_theme_list.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(2, PreferenceStore.get("").prefs.getInt("app_theme_mode", 0));
            assertEquals(app.getResources().getStringArray(R.array.vv_theme_list)[2],
                    ((TextView) theme.findViewById(R.id.settings_value_tv)).getText().toString());
            assertFalse(dialog.isShowing());
            // The screens recreated for the new mode keep the other settings (vibrate stays on).
            assertTrue(PreferenceStore.get("").prefs.getBoolean("is_enable_vibrate", true));
        } finally {
            // The default night mode is static, so it is reset even when an assertion fails;
            // otherwise dark mode would carry into later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void eachLinkRowFiresItsIntent() {
        MainActivity main = settingsTab();
        // assertView compares the whole data string, so each link row must produce exactly the
        // expected address with ACTION_VIEW.
        assertView(clickRow(main, R.id.instagram_view), "https://www.instagram.com/sample_studio/");
        assertView(clickRow(main, R.id.more_app_view), "https://play.google.com/store/apps/developer?id=SampleStudio");
        assertView(clickRow(main, R.id.privacy_policy_view), "https://sample-studio.example/privacy-policy.md");

        // Share is wrapped in a chooser, so the ACTION_SEND is read from EXTRA_INTENT; only
        // containment of the store link is checked because the text may carry more.
        Intent share = clickRow(main, R.id.share_to_friend_view);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        // Mail is not read with clickRow because the intent only starts after a choice in a list
        // dialog; position 1 must lead to an ACTION_SENDTO with a mailto URI.
        main.findViewById(R.id.send_mail_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // Rate-us asks first; only the positive button starts the store page view, after a second
        // idle.
        main.findViewById(R.id.rate_us_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertView(shadowOf(app).getNextStartedActivity(), "https://play.google.com/store/apps/details?id=" + app.getPackageName());

        // The license row opens AboutActivity by explicit component, with no address.
        assertEquals(AboutActivity.class.getName(), clickRow(main, R.id.open_license_view).getComponent().getClassName());
    }

    @Test
    public void theAboutScreenListsItsEntries() {
        MainActivity main = settingsTab();
        Intent open = clickRow(main, R.id.open_license_view);
        // Built from the very intent the row sent, so whatever extras it carries reach the screen.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        RecyclerView list = about.getRecyclerView();
        // The header above the list shows the app's icon.
        ViewGroup root = (ViewGroup) list.getParent();
        // The header is taken as the sibling directly before the list in its parent, and its first
        // child as the icon ImageView.
        ViewGroup header = (ViewGroup) root.getChildAt(root.indexOfChild(list) - 1);
        assertNotNull(((ImageView) header.getChildAt(0)).getDrawable());
        assertEquals(about.getItems().size(), list.getAdapter().getItemCount());
        // Only License entries are counted among the mixed items; more than five fails on an empty
        // or truncated licence list.
        int licences = 0;
        for (Object item : about.getItems()) {
            licences += item instanceof License ? 1 : 0;
        }
        assertTrue(licences > 5);
        // Measuring 1080 wide with up to 20000 tall and laying out makes the RecyclerView bind
        // rows, so children 0 and 1 exist to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Row 0 is the section title and row 1 the first licence, whose text starts with AndroidX.
        assertEquals(app.getString(R.string.settings_open_license), ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().startsWith("AndroidX"));
    }

    @Test
    public void theWebPageLoadsAPageServedHere() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] page = "<html><body>Help</body></html>".getBytes(StandardCharsets.UTF_8);
        server.createContext("/help.html", exchange -> {
            // The declared length equals the body's byte count, and closing the body stream ends
            // the exchange.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/help.html";
            Intent intent = new Intent(app, WebViewActivity.class)
                    .putExtra("URL", url).putExtra("TITLE", "Help").putExtra("SHOW_URL", true);
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView web = activity.findViewById(R.id.web_view);
            // The shadow WebView only records the URL, so the test fetches that same URL itself to
            // prove the page is really served.
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            // The page the WebView asked for is served.
            HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                assertEquals(200, connection.getResponseCode());
                assertEquals("<html><body>Help</body></html>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals("127.0.0.1", String.valueOf(toolbar.getSubtitle()));

            // The engine reports the page done: the progress bar goes 200 ms later.
            ProgressBar progress = activity.findViewById(R.id.progress_bar);
            // The shadow never fires engine callbacks, so the test calls them; idling 300 ms
            // passes the 200 ms delay after which the bar is hidden.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            assertEquals(View.GONE, progress.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theVipScreenShowsItsStateAndAnUnpaidPurchaseLeavesEverythingLocked() {
        // Built without paging to settings, since the VIP entry is a toolbar menu item.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_vip);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag after idling commits the transaction.
        PurchaseDialog vip = (PurchaseDialog) main.getSupportFragmentManager().findFragmentByTag("PPDialog");
        assertNotNull(vip);
        // No product on sale: no price, and the button offers a reload.
        assertEquals("- -", vip.binding.priceText.getText().toString());
        assertEquals(app.getString(R.string.pay_load_error_reload), vip.binding.purchaseButton.getText().toString());

        // A purchase press in this state must grant nothing: no owned product and the feature flag
        // stays off.
        vip.binding.purchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BillingStandIn.INSTANCE.queryOwnedProducts().isEmpty());
        assertFalse(FeatureFlags.instance.enabled);

        // Restore with nothing bought shows the "no purchased items found" toast and still unlocks
        // nothing.
        vip.binding.restorePurchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.pay_no_purchased_items_found), ShadowToast.getTextOfLatestToast());
        assertFalse(FeatureFlags.instance.enabled);
    }

    /**
     * Jumps to page 2 without smooth scrolling; idling lets ViewPager2 create the page, and the
     * assertion fails early if the settings rows never inflated.
     */
    private static MainActivity settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.vibrate_view));
        return main;
    }

    /**
     * Fails here when a row starts nothing, instead of a null pointer later;
     * getNextStartedActivity removes the intent from the queue.
     */
    private Intent clickRow(MainActivity main, int rowId) {
        main.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /**
     * Checks action and exact data string of a view intent.
     */
    private static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
