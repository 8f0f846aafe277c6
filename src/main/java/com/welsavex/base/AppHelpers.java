package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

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

/**
 * One class serves many single-method interfaces. The mode field chooses the behavior wherever a
 * method switches on it.
 */
public final class AppHelpers implements Converter2, TypeProvider, Transformer, IoFunction, MenuListener,
        ActionListener, StreamFactory, ByteTransformer, ObjectConstructor, ObjectFactory,
        ResourceLoader, ErrorHandler, ResultCallback, ValueHolder {
    /**
     * Shared instances, one per mode. construct and getDataClass branch on this value, so two
     * instances with different modes are not interchangeable.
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

    /**
     * Creates a suite and stores it under its exact name. Any entry already held for that name is
     * replaced.
     */
    public static final CipherSuite registerSuite(AppHelpers appHelpers, String str) {
        CipherSuite cipherSuite = new CipherSuite(str);
        CipherSuite.instances.put(str, cipherSuite);
        return cipherSuite;
    }

    /**
     * Advances the stored index for widget i at most once per day and returns it modulo i2. For
     * example, a stored 5 from yesterday with i2 = 3 saves 6 with today's date and returns 0. A
     * second call on the same day returns 6 % 3 = 0 and saves nothing.
     */
    public static int nextWidgetIndex(int i, int i2) {
        Object lock = ThemePreferences.LOCK;
        String s = ResourceUtils.getTodayDate();
        PreferenceStore store = ResourceUtils.getInstance().prefs;
        int storedIndex = store.sharedPreferences.getInt(HashUtil.withIndex(i, "index_of_widget_"), 0);
        String s2 = store.getString("index_of_widget_date_" + i);
        int index = storedIndex;
        // A stored 0 is bumped even on the same day, so a widget that has never been indexed
        // starts at 1.
        if (!s.equals(s2) || index == 0) {
            index++;
            ResourceUtils.getInstance().saveWidgetIndex(i, index, s);
        }
        // When i2 is 0 or negative the result is 0, which avoids a division by zero.
        int abs = i2 > 0 ? Math.abs(index) % i2 : 0;
        return abs;
    }

    /**
     * When i is nonzero and the type is in daily-theme mode, this returns one theme per day. A
     * pair saved today with a nonzero id is reused. Otherwise a random theme is picked and saved
     * with today's date. In every other case (i, i2) is returned unchanged.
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
                int themeId = preferenceStore.sharedPreferences.getInt(HashUtil.withIndex(widgetTypeId, "daily_theme_id_"), 0);
                int themeExtra = preferenceStore.sharedPreferences.getInt(HashUtil.withIndex(widgetTypeId, "daily_theme_extra_"), 0);
                String string = preferenceStore.getString("daily_theme_date_" + widgetTypeId);
                // A saved id of 0 counts as no choice, so a new theme is picked even when the date
                // matches.
                if (today.equals(string) && themeId != 0) {
                    return new ObjectPair(themeId, themeExtra);
                }
                // A caller-supplied list skips the lookup. With null, the type's themes are loaded
                // here.
                if (list == null) {
                    Object manager = ThemeManager.INSTANCE;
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
     * The list must not be empty, because get on an empty list throws for any index. Decoration
     * styles also get a random variant index below Decoration.variants.length. All other styles
     * get 0.
     */
    public static ObjectPair pickRandomTheme(List list) {
        ItemRef item = (ItemRef) list.get(MathUtils.random.nextInt2(list.size()));
        if (item.getState() instanceof Decoration) {
            return new ObjectPair(item.getId(), MathUtils.random.nextInt2(Decoration.variants.length));
        }
        return new ObjectPair(item.getId(), 0);
    }

    /**
     * Bit 2 of i sends a null event instead of the given one. Bit 4 sends 0 as the date. Other
     * bits are ignored.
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

    /**
     * obj must be a Throwable. It is wrapped so that it is reported as an error that no subscriber
     * handled.
     */
    @Override
    public final void accept(Object obj) {
        MiscUtils.reportUndeliverableError(new OnErrorNotImplementedException((Throwable) obj));
    }

    /**
     * obj must be a non-null List. The null check throws before sorting.
     */
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Object config = AppConfig.INSTANCE;
        return AppUtils.sortEvents(list);
    }

    /**
     * Returns a copy of i2 bytes starting at i. For example, i = 2 and i2 = 3 copies bytes 2 to 4.
     * An end past the array is padded with zeros. A negative or too-large start throws. An i + i2
     * that overflows makes end < start, and copyOfRange then throws IllegalArgumentException.
     */
    @Override
    public final byte[] transform(byte[] bArr, int i, int i2) {
        int end = i + i2;
        return Arrays.copyOfRange(bArr, i, end);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public Object convert(byte[] obj) {
        return new ByteArrayInputStream(obj);
    }

    /**
     * Release happens here. onRetain deliberately does nothing.
     */
    @Override
    public final void onRelease(Releasable releasable) {
        releasable.release();
    }

    @Override
    public final void onRetain(Releasable releasable) {
    }

    @Override
    public Cache createCache(Class type) {
        return new CacheImpl(true);
    }

    @Override
    public final Object newInstance() {
        return new PooledResource();
    }

    @Override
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
        Preference preference3 = (EditTextPreference) preference;
        String text = null;
        if (TextUtils.isEmpty(text)) {
            return preference3.mContext.getString(R.string.not_set);
        }
        return null;
    }

    /**
     * A stream opened here is meant to be closed through close(Object), which expects an
     * InputStream.
     */
    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Takes the executor qualified with Background and adapts it as a coroutine dispatcher. The
     * null check fails at once if the container holds none.
     */
    @Override
    public final Object create(BitmapLoader container) {
        Object executor = container.get(new Qualified(Background.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return Intrinsics.asCoroutineDispatcher((Executor) executor);
    }

    /**
     * Mode 15 yields an ArrayDeque. Every other mode yields an insertion-ordered LinkedHashMap.
     */
    @Override
    public final Object construct() {
        switch (mode) {
            case 15:
                return new ArrayDeque<>();
            default:
                return new LinkedHashMap<>();
        }
    }

    /**
     * Synchronized on this instance so the get-then-put on the shared map happens as one step. The
     * lookup tries the exact name first, then the name with the TLS_/SSL_ prefix swapped. As a
     * result "TLS_X" and "SSL_X" resolve to the same object.
     */
    public final synchronized CipherSuite getCipherSuite(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "javaName");
        LinkedHashMap linkedHashMap = CipherSuite.instances;
        CipherSuite suite = (CipherSuite) linkedHashMap.get(str);
        if (suite == null) {
            if (StringUtil.startsWith(str, "TLS_", false)) {
                String substring = str.substring(4);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                str2 = Intrinsics.withPrefix(substring, "SSL_");
            } else if (StringUtil.startsWith(str, "SSL_", false)) {
                String substring2 = str.substring(4);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                str2 = Intrinsics.withPrefix(substring2, "TLS_");
            } else {
                str2 = str;
            }
            // A suite is created only when neither spelling is known.
            suite = (CipherSuite) linkedHashMap.get(str2);
            if (suite == null) {
                suite = new CipherSuite(str);
            }
            // Cached under the requested name, so the next lookup for it hits on the first try.
            linkedHashMap.put(str, suite);
        }
        return suite;
    }

    /**
     * Parses the proto. Parse errors become CorruptionException, as do entries with a null value
     * case or no value set. The result is built on a new copy of the map. Checked exceptions
     * escape undeclared through rethrowUnchecked.
     */
    public ProgressResult readPreferences(FileInputStream fileInputStream) {
        try {
            PreferencesProto prefsProto;
            try {
                prefsProto = PreferencesProto.parseFrom(fileInputStream);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            StringStringPair[] stringStringPairArr = new StringStringPair[0];
            ProgressResult mutablePreferences = new ProgressResult(false);
            StringStringPair[] pairs = Arrays.copyOf(stringStringPairArr, 0);
            Intrinsics.checkNotNullParameter(pairs, "pairs");
            if (!mutablePreferences.frozen.get()) {
                if (pairs.length > 0) {
                    StringStringPair stringStringPair = pairs[0];
                    throw null;
                }
                Map preferencesMap = prefsProto.getPreferencesMap();
                Intrinsics.checkNotNullExpressionValue(preferencesMap, "preferencesProto.preferencesMap");
                for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                    String key = (String) entry.getKey();
                    PreferenceValue prefsVal = (PreferenceValue) entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(key, "name");
                    Intrinsics.checkNotNullExpressionValue(prefsVal, "value");
                    ValueCase valCaseCase = prefsVal.getValueCase();
                    // -1 marks a missing value case
                    switch (valCaseCase == null ? -1 : ValueCaseMappings.$SwitchMap$com$vector123$base$ValueCase[valCaseCase.ordinal()]) {
                        case -1:
                            throw new CorruptionException("Value case is null.", (Throwable) null);
                        case 1:
                            mutablePreferences.set(new PreferenceKey(key), prefsVal.getBoolean());
                            break;
                        case 2:
                            mutablePreferences.set(new PreferenceKey(key), prefsVal.getFloat());
                            break;
                        case 3:
                            mutablePreferences.set(new PreferenceKey(key), prefsVal.getInteger());
                            break;
                        case 4:
                            mutablePreferences.set(new PreferenceKey(key), prefsVal.getDouble());
                            break;
                        case 5:
                            mutablePreferences.set(new PreferenceKey(key), prefsVal.getLong());
                            break;
                        case 6:
                            PreferenceKey preferencesKey = new PreferenceKey(key);
                            String string = prefsVal.getString();
                            Intrinsics.checkNotNullExpressionValue(string, "value.string");
                            mutablePreferences.set(preferencesKey, string);
                            break;
                        case 7:
                            PreferenceKey preferencesKey2 = new PreferenceKey(key);
                            StringList strings = prefsVal.getStringSet().getStringsList();
                            Intrinsics.checkNotNullExpressionValue(strings, "value.stringSet.stringsList");
                            // The list becomes a Set, so duplicate strings collapse into one
                            // entry.
                            mutablePreferences.set(preferencesKey2, CollectionOps.toSet(strings));
                            break;
                        case 8:
                            throw new CorruptionException("Value not set.", (Throwable) null);
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                Map unmodifiableMap = Collections.unmodifiableMap(mutablePreferences.preferencesMap);
                Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap(preferencesMap)");
                // Copying into a new LinkedHashMap keeps entry order and gives the returned result
                // a map of its own.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(unmodifiableMap);
                ProgressResult mutablePreferences2 = new ProgressResult(linkedHashMap, true);
                return mutablePreferences2;
            }
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * obj must be a ProgressResult. Each value is stored by its runtime type, and Float, Double,
     * Integer and Long each map to their own proto field. That way a read returns the same boxed
     * type that was written.
     */
    public void writePreferences(Object obj, OutputSink outputSink) throws IOException {
        ProgressResult mutablePreferences = (ProgressResult) obj;
        Map unmodifiableMap = Collections.unmodifiableMap(mutablePreferences.preferencesMap);
        Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap(preferencesMap)");
        MessageBuilder builder = PreferencesProto.newBuilder();
        for (Map.Entry next : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
            PreferenceKey preferenceKey = (PreferenceKey) next.getKey();
            Object value = next.getValue();
            String name = preferenceKey.name;
            PreferenceValue preferenceValue;
            if (value instanceof Boolean) {
                MessageBuilder value2 = PreferenceValue.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                // copyOnWrite comes before every setter so the setter never changes a message that
                // was already built.
                value2.copyOnWrite();
                PreferenceValue.setBoolean((PreferenceValue) value2.instance, booleanValue);
                preferenceValue = (PreferenceValue) value2.build();
            } else if (value instanceof Float) {
                MessageBuilder value3 = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                value3.copyOnWrite();
                PreferenceValue.setFloat((PreferenceValue) value3.instance, floatValue);
                preferenceValue = (PreferenceValue) value3.build();
            } else if (value instanceof Double) {
                MessageBuilder value4 = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                value4.copyOnWrite();
                PreferenceValue.setDouble((PreferenceValue) value4.instance, doubleValue);
                preferenceValue = (PreferenceValue) value4.build();
            } else if (value instanceof Integer) {
                MessageBuilder value5 = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                value5.copyOnWrite();
                PreferenceValue.setInteger((PreferenceValue) value5.instance, intValue);
                preferenceValue = (PreferenceValue) value5.build();
            } else if (value instanceof Long) {
                MessageBuilder value6 = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                value6.copyOnWrite();
                PreferenceValue.setLong((PreferenceValue) value6.instance, longValue);
                preferenceValue = (PreferenceValue) value6.build();
            } else if (value instanceof String) {
                MessageBuilder value7 = PreferenceValue.newBuilder();
                String str = (String) value;
                value7.copyOnWrite();
                PreferenceValue.setString((PreferenceValue) value7.instance, str);
                preferenceValue = (PreferenceValue) value7.build();
            } else if (!(value instanceof Set)) {
                throw new IllegalStateException(Intrinsics.withPrefix(value.getClass().getName(), "PreferencesSerializer does not support type: "));
            } else {
                MessageBuilder value8 = PreferenceValue.newBuilder();
                StringSetBuilder addAll = StringSetProto.newBuilder();
                Set set = (Set) value;
                addAll.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) addAll.instance, set);
                value8.copyOnWrite();
                PreferenceValue.setStringSet((PreferenceValue) value8.instance, addAll);
                preferenceValue = (PreferenceValue) value8.build();
            }
            builder.getClass();
            builder.copyOnWrite();
            PreferencesProto.getMutablePreferencesMap((PreferencesProto) builder.instance).put(name, preferenceValue);
        }
        PreferencesProto proto = (PreferencesProto) builder.build();
        int serializedSize = proto.getSerializedSize();
        Logger logger = CodedSizes.logger;
        // The buffer is the serialized size capped at 4096. A 100-byte proto uses a 100-byte
        // buffer. A 10000-byte proto uses 4096 and flushes each time the buffer fills.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        CodedSizes codedSizes = new CodedSizes(outputSink, bufferSize);
        proto.writeTo(codedSizes);
        // Pushes the bytes still in the buffer to the sink. Without this, the tail of the message
        // would never be written. The sink is not closed here.
        if (codedSizes.position > 0) {
            codedSizes.flush();
        }
    }

    /**
     * Thanks to generic erasure, the cast does nothing at run time, so the original throwable,
     * checked or not, is thrown unchanged. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
