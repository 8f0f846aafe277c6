package com.welsavex.base;

/** Runs once app settings have loaded (null when they could not be loaded). */
public interface SettingsContinuation {
   WorkTask onSettingsLoaded(Object settings);
}
