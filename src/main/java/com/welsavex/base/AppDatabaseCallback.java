package com.welsavex.base;

import androidx.room.RoomDatabase;

/**
 * Callback given to the app_widgets.db builder. The app adds nothing on create or open: the
 * tables come from AppDatabaseOpenDelegate.
 */
public final class AppDatabaseCallback extends RoomDatabase.Callback {
}
