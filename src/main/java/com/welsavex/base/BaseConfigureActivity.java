/*
 * Handles the widget-placement request. onCreate marks the result cancelled, reads the widget id
 * and quits when the id is missing. On first creation, loadEditorData marks the result OK through
 * completeConfiguration, starts the subclass's editor with the id and closes. A subclass that
 * overrides loadEditorData must call completeConfiguration before finishing to keep the widget.
 */
package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the launcher with EXTRA_APPWIDGET_ID when a widget is placed. The default flow accepts
 * the widget at once and hands its id to the editor the subclass names.
 */
public abstract class BaseConfigureActivity extends AppCompatActivity {
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /** The editor activity that edits the placed widget. */
    public abstract Class getEditorClass();

    public final int getWidgetId() {
        return widgetId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaving before completeConfiguration cancels the placement.
        setResult(RESULT_CANCELED);
        Intent intent = getIntent();
        if (intent != null) {
            widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // When there is no intent, or it carries no id, the activity ends with the cancelled
        // result.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        // savedInstanceState is null only on first creation, so a recreated activity does not
        // start a second editor.
        if (savedInstanceState == null) {
            loadEditorData();
        }
    }

    /** Accepts the widget, then opens the editor with its id. */
    public void loadEditorData() {
        // The result has to be set before finish, because it is delivered to the launcher when the
        // activity ends.
        completeConfiguration();
        Intent intent = new Intent(this, getEditorClass());
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        startActivity(intent);
        finish();
    }

    /** RESULT_OK with the widget id tells the launcher to keep the widget. */
    public final void completeConfiguration() {
        Intent result = new Intent();
        result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        setResult(RESULT_OK, result);
    }
}
