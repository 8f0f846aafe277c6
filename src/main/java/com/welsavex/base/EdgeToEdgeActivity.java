/*
 * Base activity that draws behind the system bars and gives subclasses helpers for doing so.
 * setupEdgeToEdge hands inset handling for the decor view to an EdgeToEdgeInsetsListener, and
 * configureSystemBars hides the bars until the user swipes. setupToolbar installs a toolbar as the
 * action bar with an up button, and resumed mirrors onResume and onPause.
 */
package com.welsavex.base;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public abstract class EdgeToEdgeActivity extends HostActivity {
    public boolean resumed;

    /**
     * The content view's bottom padding is read once, at call time, and passed with a new
     * DataState to the listener. A second call replaces the decor view's listener along with its
     * state.
     */
    public final void setupEdgeToEdge(View barLayout, View contentView, Function1 dbBlock) {
        RuntimeChecks.checkNotNullParameter(barLayout, "barLayout");
        RuntimeChecks.checkNotNullParameter(contentView, "contentView");
        View decorView = getWindow().getDecorView();
        RuntimeChecks.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        int paddingBottom = contentView.getPaddingBottom();
        DataState state = new DataState();
        // With decor fitting off, the window no longer pads content for the bars, so that job is
        // left to the listener set below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        EdgeToEdgeInsetsListener listener = new EdgeToEdgeInsetsListener(decorView, state, barLayout, contentView, paddingBottom, dbBlock);
        WeakHashMap weakHashMap = ViewTagStore.tags;
        ViewCompat.setOnApplyWindowInsetsListener(decorView, listener);
    }

    public final void configureSystemBars() {
        if (Build.VERSION.SDK_INT >= 28) {
            // Cutout modes exist only from API 28, hence the guard.
            Checks.setShortEdgesCutoutMode(getWindow().getAttributes());
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The controller picks its implementation by API level: 35 and up, 30 to 34, then older.
        WindowInsetsControllerCompat resourceUtils = new WindowInsetsControllerCompat(window, decorView);
        // 519 = systemBars(): status, navigation and caption bars and system overlays.
        resourceUtils.hide(519);
        // Hidden bars come back briefly when the user swipes from an edge.
        resourceUtils.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait or undefined orientation returns
        // false.
        return this.getResources().getConfiguration().orientation == 2;
    }

    public final void setupToolbar(Toolbar toolbar) {
        RuntimeChecks.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickListener2(2, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // It is false before the first onResume and after every onPause.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }
}
