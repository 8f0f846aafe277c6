/*
 * Runs the calculator home-screen widget. Each provider instance builds one RemoteViews and seeds
 * screenText from the shared CalcState expression. Key taps come back as BUTTON_PRESS_ACTION
 * broadcasts. onReceive asks CalcEngine for the pressed key's result, sets screenText to that
 * result or to an error string, then calls onUpdate on the same instance. onUpdate applies the
 * theme picked from ThemeRepository by the shared state, and updateButtons styles every key and
 * attaches its intents. The views are then pushed to every calculator widget. onEnabled clears the
 * stored expression.
 */
package com.welsavex.pixmoji.widget.calc;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.RemoteViews;

import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.AppContext;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.ButtonIds;
import com.welsavex.base.ButtonLayouts;
import com.welsavex.base.ButtonTheme;
import com.welsavex.base.CalcEngine;
import com.welsavex.base.CalcState;
import com.welsavex.base.CompatUtils;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.Logger2;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.ThemeRepository;
import com.welsavex.base.ColorCategory;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.CalcEditorActivity;

import java.util.ArrayList;

import kotlin.Lazy;

public final class CalcAWP extends BaseWidgetProvider {
    /**
     * One RemoteViews per provider instance. onUpdate and updateButtons both write into it before
     * it is pushed.
     */
    public final RemoteViews views;
    /**
     * Starts as the shared expression. onReceive overwrites it before it calls onUpdate, so the
     * value just computed is what gets drawn.
     */
    public String screenText;

    public CalcAWP() {
        this.views = new RemoteViews(AppContext.get().getPackageName(), R.layout.calc_layout);
        screenText = CompatUtils.getSharedInstance().expression;
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        CalcState state = CompatUtils.getSharedInstance();
        // Both the in-memory expression and the stored screen_expression preference are cleared,
        // so a newly enabled widget starts with an empty display.
        state.expression = "";
        state.prefs.putString("screen_expression", "");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onReceive(context, intent);
        String intentAction = intent.getAction();
        String buttonAction = "com.welsavex.pixmojiwidgets.calculator.BUTTON_PRESS_ACTION";
        // Calling equals on the constant makes a null action simply fail the check.
        if(buttonAction.equals(intentAction)) {
            BaseBundle extras = intent.getExtras();
            if(extras != null) {
                // Despite the variable name, this is the pressed key's view id from BUTTON_ID. A
                // missing extra reads as 0.
                int widgetId = extras.getInt("com.welsavex.pixmojiwidgets.calculator.BUTTON_ID");
                ((Lazy) CalcEngine.instance).getValue();
                // The pair's first value flags success and its second holds the text. When first
                // is false, the screen shows the calc_error string in place of second.
                ObjectPair result = CalcEngine.lookup(widgetId);
                screenText = (Boolean) result.first ?
                        (String) result.second : context.getString(R.string.calc_error);
                // These are the ids that updateButtons stored in the key's intent. Without them,
                // no redraw happens.
                int[] widgetIds = intent.getIntArrayExtra("appWidgetIds");
                if(widgetIds != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    onUpdate(context, appWidgetManager, widgetIds);
                }
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = this.views;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        try {
            ArrayList themes = ThemeRepository.themes;
            // The theme is chosen by the theme value in the shared CalcState.
            ButtonTheme theme = ThemeRepository.find(CompatUtils.getSharedInstance().theme);
            views.setInt(R.id.calc_layout, "setBackgroundResource", theme.layoutBackground);
            views.setTextViewText(R.id.calc_screen, screenText);
            views.setInt(R.id.calc_screen, "setBackgroundResource", theme.screenBackground);
            views.setTextColor(R.id.calc_screen, theme.screenTextColor);
            // The key styling and click intents go into views before updateAppWidget, so the same
            // push delivers them.
            updateButtons(context, appWidgetIds, theme);
            ComponentName provider = new ComponentName(context, CalcAWP.class);
            // Updating every id of the ComponentName pushes these views to every calculator
            // widget, not just the ids passed in.
            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(provider), views);
        } catch (Throwable e) {
            // Any failure is logged and also passed to AdapterWrapper.recordException. The widget
            // then keeps whatever was last pushed.
            Logger2.logger.error(e);
            AdapterWrapper.recordException(e);
        }
    }

    public final void updateButtons(Context context, int[] appWidgetIds, ButtonTheme theme) {
        PendingIntent buttonPendingIntent;
        ButtonIds buttons = ButtonLayouts.buttons;
        // Fails fast if ButtonLayouts.buttons is null.
        Intrinsics.checkNotNullParameter(buttons, "<this>");
        // each key sends a broadcast back to this provider
        for(int i = 0; i < buttons.count; ++i) {
            int buttonId = buttons.ids[i];
            ObjectPair colors = ButtonLayouts.keyResources(buttonId, theme);
            // When keyResources returns null, the key keeps its existing look but still gets a
            // click intent.
            if(colors != null) {
                RemoteViews v = this.views;
                int backgroundResRemoteView = ((Number) colors.first).intValue();
                v.setInt(buttonId, "setBackgroundResource", backgroundResRemoteView);
                v = this.views;
                int imageResRemoteView = ((Number) colors.second).intValue();
                v.setImageViewResource(buttonId, imageResRemoteView);
            }
            Intent intent = new Intent(context, CalcAWP.class);
            String buttonAction = "com.welsavex.pixmojiwidgets.calculator.BUTTON_PRESS_ACTION";
            intent.setAction(buttonAction);
            intent.putExtra("com.welsavex.pixmojiwidgets.calculator.BUTTON_ID", buttonId);
            // The ids passed to this update travel with every key intent, so onReceive can hand
            // them back to onUpdate.
            intent.putExtra("appWidgetIds", appWidgetIds);
            String tag = "getBroadcast(...)";
            // The key id is used as the request code because extras alone do not make
            // PendingIntents distinct. Without it, every key would share one intent.
            buttonPendingIntent = PendingIntent.getBroadcast(context, buttonId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Throws if getBroadcast returned null, using the tag as the message.
            Intrinsics.checkNotNullExpressionValue(buttonPendingIntent, tag);
            this.views.setOnClickPendingIntent(buttonId, buttonPendingIntent);
        }
        // tapping the display opens the editor
        Intent launcherIntent = new Intent(context, CalcEditorActivity.class);
        // NEW_TASK lets the editor start from a widget click, which comes from outside any
        // activity task.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE stops the receiving side from changing the intent.
        buttonPendingIntent = PendingIntent.getActivity(context, 0, launcherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(buttonPendingIntent, "getActivity(...)");
        this.views.setOnClickPendingIntent(R.id.calc_screen, buttonPendingIntent);
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        // getConfig and getWidgetType both return the CALCULATOR constant of their enum.
        return AppWidgetProviderConfig.CALCULATOR;
    }

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.CALCULATOR;
    }
}
