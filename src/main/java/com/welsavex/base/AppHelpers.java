/*
 * Gives one class many small callback roles. Each instance carries an int mode, and only
 * getDataClass and construct read it. Static helpers keep per-day widget choices in preferences:
 * nextWidgetIndex advances a stored counter, and getDailyTheme reuses today's stored theme or
 * draws and saves one through pickRandomTheme. The instance methods turn byte arrays and files
 * into input streams, sort event lists, report unhandled Rx errors, create empty maps or deques,
 * and supply preference summaries, while startEventEdit opens the event editor.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.model.FileLoader;
import com.google.gson.internal.ObjectConstructor;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

public final class AppHelpers implements Converter2<byte[]>, IoFunction, MenuPresenter.Callback,
        FileLoader.FileOpener, ObjectConstructor, Preference.SummaryProvider, ResultCallback {
    /**
     * Preset instances with modes 1, 2, 4, 5, 6, 7 and 9, none of them 15, so construct on any of
     * them returns a LinkedHashMap.
     */
    public static final AppHelpers modeOne = new AppHelpers(1);
    public static final AppHelpers modeTwo = new AppHelpers(2);
    public static final AppHelpers modeFour = new AppHelpers(4);
    public static final AppHelpers modeFive = new AppHelpers(5);
    public static final AppHelpers modeSix = new AppHelpers(6);
    public static final AppHelpers modeSeven = new AppHelpers(7);
    public static final AppHelpers modeNine = new AppHelpers(9);
    public static AppHelpers sslInstance;
    public static AppHelpers lazyInstance;
    public static AppHelpers widgetInstance;
    public final int mode;

    public AppHelpers(int i) {
        this.mode = i;
    }

    public static final okhttp3.CipherSuite registerSuite(AppHelpers appHelpers, String str) {
        return okhttp3.CipherSuite.forJavaName(str);
    }

    /**
     * When the stored date for widget i is not today, or the stored index is 0, the index is
     * raised by one and saved with today's date; otherwise the stored value is used as it is. The
     * result is that index modulo i2, or 0 when i2 is 0 or less. Example: stored 3 from yesterday
     * with i2 5 gives 4 and saves 4, and a second call today reads 4 and gives 4 again.
     */
    public static int nextWidgetIndex(int i, int i2) {
        Object lock = ThemePreferences.LOCK;
        String s = ResourceUtils.getTodayDate();
        PreferenceStore store = ResourceUtils.getInstance().prefs;
        int storedIndex = store.prefs.getInt(HashUtil.withIndex(i, "index_of_widget_"), 0);
        String s2 = store.getString("index_of_widget_date_" + i);
        int index = storedIndex;
        if (!s.equals(s2) || index == 0) {
            index++;
            ResourceUtils.getInstance().saveWidgetIndex(i, index, s);
        }
        int abs = i2 > 0 ? Math.abs(index) % i2 : 0;
        return abs;
    }

    /**
     * With i 0, or with daily mode off for this type, returns (i, i2) unchanged. Otherwise a pair
     * stored under today's date with a nonzero theme id is returned as it is. Failing that, a
     * random theme is drawn from list, or from ThemeManager.listThemes when list is null, then
     * saved with today's date and returned, so later calls on the same day get the same pair.
     */
    public static ObjectPair getDailyTheme(ColorCategory widgetsType, int i, int i2, ArrayList list) {
        Intrinsics.checkNotNullParameter(widgetsType, "type");
        if (i != 0) {
            Object lock = ThemePreferences.LOCK;
            if (ResourceUtils.getInstance().isDailyThemeMode(widgetsType.getId())) {
                String today = ResourceUtils.getTodayDate();
                ThemePreferences themePreferences = ResourceUtils.getInstance();
                int widgetTypeId = widgetsType.getId();
                PreferenceStore preferenceStore = themePreferences.prefs;
                int themeId = preferenceStore.prefs.getInt(HashUtil.withIndex(widgetTypeId, "daily_theme_id_"), 0);
                int themeExtra = preferenceStore.prefs.getInt(HashUtil.withIndex(widgetTypeId, "daily_theme_extra_"), 0);
                String string = preferenceStore.getString("daily_theme_date_" + widgetTypeId);
                if (today.equals(string) && themeId != 0) {
                    return new ObjectPair(themeId, themeExtra);
                }
                if (list == null) {
                    list = ThemeManager.listThemes(widgetsType, false);
                }
                ObjectPair randomTheme = pickRandomTheme(list);
                int randomThemeId = ((Number) randomTheme.first).intValue();
                int randomThemeExtra = ((Number) randomTheme.second).intValue();
                ResourceUtils.getInstance().saveDailyTheme(widgetsType.getId(), randomThemeId, randomThemeExtra, today);
                return randomTheme;
            }
        }
        return new ObjectPair(i, i2);
    }

    /**
     * Picks an item uniformly at random. Decoration items also get a random variant index from 0
     * to variants.length - 1, and all others get variant 0.
     */
    public static ObjectPair pickRandomTheme(List list) {
        // An empty list throws IllegalArgumentException, since Random.nextInt needs a positive
        // bound.
        ItemRef item = (ItemRef) list.get(kotlin.random.Random.Default.nextInt(list.size()));
        if (item.getState() instanceof Decoration) {
            return new ObjectPair(item.getId(), kotlin.random.Random.Default.nextInt(Decoration.variants.length));
        }
        return new ObjectPair(item.getId(), 0);
    }

    /**
     * i is a mask of arguments to drop: bit 2 sends a null event and bit 4 sends date 0. Example:
     * i 6 opens the editor with neither, and i 0 passes both through.
     */
    public static void startEventEdit(Context context, SpecialDayEvent specialDayEvent, long j, int i) {
        SpecialDayEvent event = (i & 2) != 0 ? null : specialDayEvent;
        long eventDate = (i & 4) != 0 ? 0L : j;
        Intent intent = new Intent(context, EventEditActivity.class);
        intent.putExtra("event", event);
        intent.putExtra("event_date", eventDate);
        context.startActivity(intent);
    }

    @Override
    public final Class getDataClass() {
        switch (mode) {
            case 12:
                return InputStream.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Wraps the error so that it is reported as one that had no onError handler.
        MiscUtils.reportUndeliverableError(new OnErrorNotImplementedException((Throwable) obj));
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return AppUtils.sortEvents(list);
    }

    /**
     * Copies i2 bytes starting at i. Example: a 10-byte array with i 2 and i2 3 gives bytes 2 to
     * 4. A negative i2 throws IllegalArgumentException, an i past the array end throws
     * ArrayIndexOutOfBoundsException, and a range running past the end is padded with zeros.
     */
    public final byte[] transform(byte[] bArr, int i, int i2) {
        int end = i + i2;
        return Arrays.copyOfRange(bArr, i, end);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public Object convert(byte[] obj) {
        // ByteArrayInputStream reads the given array directly, so later changes to the array show
        // through the stream.
        return new ByteArrayInputStream(obj);
    }

    public final Object newInstance() {
        return new PooledResource();
    }

    public final Object castSource(Object obj) {
        WrappedSource source = (WrappedSource) obj;
        return source;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        // The cast fails for any preference that is not an EditTextPreference. Null or empty text
        // shows the not_set string instead.
        Preference preference3 = (EditTextPreference) preference;
        String text = ((EditTextPreference) preference3).getText();
        if (TextUtils.isEmpty(text)) {
            return preference3.getContext().getString(R.string.not_set);
        }
        return text;
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Object construct() {
        // Mode 15 gives an empty ArrayDeque, and every other mode gives an empty insertion-ordered
        // LinkedHashMap.
        switch (mode) {
            case 15:
                return new ArrayDeque<>();
            default:
                return new LinkedHashMap<>();
        }
    }

    /**
     * The cipher suite of a Java name; OkHttp keeps one per name and treats the TLS_ and SSL_
     * spellings of a name as the same suite.
     */
    public final synchronized okhttp3.CipherSuite getCipherSuite(String str) {
        Intrinsics.checkNotNullParameter(str, "javaName");
        return okhttp3.CipherSuite.forJavaName(str);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
