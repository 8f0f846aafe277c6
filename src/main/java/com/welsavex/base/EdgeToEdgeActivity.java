package com.welsavex.base;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import java.util.WeakHashMap;

public abstract class EdgeToEdgeActivity extends HostActivity {
    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;

    public final void setupEdgeToEdge(View barLayout, View contentView, DbBlock dbBlock) {
        RuntimeChecks.checkNotNullParameter(barLayout, "barLayout");
        RuntimeChecks.checkNotNullParameter(contentView, "contentView");
        View decorView = getWindow().getDecorView();
        RuntimeChecks.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // The bottom padding is read before any insets are applied, then handed to the listener as
        // its base value.
        int paddingBottom = contentView.getPaddingBottom();
        DataState state = new DataState();
        // With decor fitting turned off, content draws behind the system bars and insets arrive
        // only through the listener.
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        EdgeInsetsListener listener = new EdgeInsetsListener(decorView, state, barLayout, contentView, paddingBottom, dbBlock);
        WeakHashMap weakHashMap = ViewTagStore.tags;
        ViewListeners.setOnApplyWindowInsetsListener(decorView, listener);
    }

    public final void configureSystemBars() {
        // Short-edges cutout mode exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            Checks.setShortEdgesCutoutMode(getWindow().getAttributes());
        }
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        MultiWrapper multiWrapper = new MultiWrapper(decorView);
        int i = Build.VERSION.SDK_INT;
        // The controller is picked by API level: 35 and up, 30 to 34, then everything older.
        ResourceUtils resourceUtils = i >= 35 ? new InsetsControllerApi35(window, multiWrapper) : i >= 30 ? new InsetsControllerApi30(window, multiWrapper) : new InsetsControllerLegacy(window, multiWrapper);
        resourceUtils.setState(519);
        resourceUtils.resetState();
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return this.getResources().getConfiguration().orientation == 2;
    }

    public final void setupToolbar(Toolbar toolbar) {
        RuntimeChecks.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
        AppContext bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.applyDisplayOptions();
        }
        toolbar.setNavigationOnClickListener(new ClickListener2(2, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }
}
