/*
 * Holds unrelated static helpers plus a set of abstract field-access methods for subclasses to
 * implement. The helpers cover hex digit parsing, array printing, HTTP header checking and
 * building, HTTP date parsing, system-property reading, Kotlin Result helpers, and turning a
 * widget action into an Android intent. The list helpers work on lists of ItemRef shown in a
 * RecyclerView: they clear or set the selected flag on each item's state, refresh each changed row
 * through RowRefresher and post a ScrollRunnable for the chosen row. buildHeaders runs every
 * name/value pair through checkHeaderName and checkHeaderValue, and parseHttpDate uses
 * indexOfTokenEnd to split its input into tokens.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.R;

import java.io.Closeable;
import java.io.IOException;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultKt2 {

    /**
     * Lowercase digits indexed by their value, so HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    // Each entry is a food emoji followed by its search keywords.
    public static final String[][] FOOD_EMOJIS = {
            {"\ud83c\udf47", "grapes"},
            {"\ud83c\udf48", "melon"},
            {"\ud83c\udf49", "watermelon"},
            {"\ud83c\udf4a", "mandarin", "orange", "tangerine"},
            {"\ud83c\udf4b", "lemon"},
            {"\ud83c\udf4c", "banana"},
            {"\ud83c\udf4d", "pineapple"},
            {"\ud83e\udd6d", "mango"},
            {"\ud83c\udf4e", "apple"},
            {"\ud83c\udf4f", "green apple"},
            {"\ud83c\udf50", "pear"},
            {"\ud83c\udf51", "peach"},
            {"\ud83c\udf52", "cherries"},
            {"\ud83c\udf53", "strawberry"},
            {"\ud83e\uded0", "blueberries"},
            {"\ud83e\udd5d", "kiwi fruit"},
            {"\ud83c\udf45", "tomato"},
            {"\ud83e\uded2", "olive"},
            {"\ud83e\udd65", "coconut"},
            {"\ud83e\udd51", "avocado"},
            {"\ud83c\udf46", "eggplant"},
            {"\ud83e\udd54", "potato"},
            {"\ud83e\udd55", "carrot"},
            {"\ud83c\udf3d", "corn"},
            {"\ud83c\udf36\ufe0f", "hot pepper"},
            {"\ud83e\uded1", "bell pepper"},
            {"\ud83e\udd52", "cucumber"},
            {"\ud83e\udd6c", "leafy green"},
            {"\ud83e\udd66", "broccoli"},
            {"\ud83e\uddc4", "garlic"},
            {"\ud83e\uddc5", "onion"},
            {"\ud83e\udd5c", "peanuts"},
            {"\ud83c\udf30", "chestnut"},
            {"\ud83c\udf5e", "bread"},
            {"\ud83e\udd50", "croissant"},
            {"\ud83e\udd56", "baguette bread"},
            {"\ud83e\uded3", "flatbread"},
            {"\ud83e\udd68", "pretzel"},
            {"\ud83e\udd6f", "bagel"},
            {"\ud83e\udd5e", "pancakes"},
            {"\ud83e\uddc7", "waffle"},
            {"\ud83e\uddc0", "cheese"},
            {"\ud83c\udf56", "meat on bone"},
            {"\ud83c\udf57", "poultry leg"},
            {"\ud83e\udd69", "cut of meat"},
            {"\ud83e\udd53", "bacon"},
            {"\ud83c\udf54", "hamburger"},
            {"\ud83c\udf5f", "fries"},
            {"\ud83c\udf55", "pizza"},
            {"\ud83c\udf2d", "hotdog"},
            {"\ud83e\udd6a", "sandwich"},
            {"\ud83c\udf2e", "taco"},
            {"\ud83c\udf2f", "burrito"},
            {"\ud83e\uded4", "tamale"},
            {"\ud83e\udd59", "stuffed flatbread"},
            {"\ud83e\uddc6", "falafel"},
            {"\ud83e\udd5a", "egg"},
            {"\ud83c\udf73", "fried egg"},
            {"\ud83e\udd58", "shallow pan of food"},
            {"\ud83c\udf72", "stew"},
            {"\ud83e\uded5", "fondue"},
            {"\ud83e\udd63", "bowl with spoon"},
            {"\ud83e\udd57", "green salad"},
            {"\ud83c\udf7f", "popcorn"},
            {"\ud83e\uddc8", "butter"},
            {"\ud83e\uddc2", "salt"},
            {"\ud83e\udd6b", "canned food"},
            {"\ud83c\udf71", "bento"},
            {"\ud83c\udf58", "rice cracker"},
            {"\ud83c\udf59", "rice ball"},
            {"\ud83c\udf5a", "rice"},
            {"\ud83c\udf5b", "curry"},
            {"\ud83c\udf5c", "ramen"},
            {"\ud83c\udf5d", "spaghetti"},
            {"\ud83c\udf60", "sweet potato"},
            {"\ud83c\udf62", "oden"},
            {"\ud83c\udf63", "sushi"},
            {"\ud83c\udf64", "fried shrimp"},
            {"\ud83c\udf65", "fish cake"},
            {"\ud83e\udd6e", "moon cake"},
            {"\ud83c\udf61", "dango"},
            {"\ud83e\udd5f", "dumpling"},
            {"\ud83e\udd60", "fortune cookie"},
            {"\ud83e\udd61", "takeout box"},
            {"\ud83e\udd80", "crab"},
            {"\ud83e\udd9e", "lobster"},
            {"\ud83e\udd90", "shrimp"},
            {"\ud83e\udd91", "squid"},
            {"\ud83e\uddaa", "oyster"},
            {"\ud83c\udf66", "icecream"},
            {"\ud83c\udf67", "shaved ice"},
            {"\ud83c\udf68", "ice cream"},
            {"\ud83c\udf69", "doughnut"},
            {"\ud83c\udf6a", "cookie"},
            {"\ud83c\udf82", "birthday"},
            {"\ud83c\udf70", "cake"},
            {"\ud83e\uddc1", "cupcake"},
            {"\ud83e\udd67", "pie"},
            {"\ud83c\udf6b", "chocolate bar"},
            {"\ud83c\udf6c", "candy"},
            {"\ud83c\udf6d", "lollipop"},
            {"\ud83c\udf6e", "custard"},
            {"\ud83c\udf6f", "honey pot"},
            {"\ud83c\udf7c", "baby bottle"},
            {"\ud83e\udd5b", "milk glass"},
            {"\u2615", "coffee"},
            {"\ud83e\uded6", "teapot"},
            {"\ud83c\udf75", "tea"},
            {"\ud83c\udf76", "sake"},
            {"\ud83c\udf7e", "champagne"},
            {"\ud83c\udf77", "wine glass"},
            {"\ud83c\udf78", "cocktail"},
            {"\ud83c\udf79", "tropical drink"},
            {"\ud83c\udf7a", "beer"},
            {"\ud83c\udf7b", "beers"},
            {"\ud83e\udd42", "clinking glasses"},
            {"\ud83e\udd43", "tumbler glass"},
            {"\ud83e\udd64", "cup with straw"},
            {"\ud83e\uddcb", "bubble tea"},
            {"\ud83e\uddc3", "beverage box"},
            {"\ud83e\uddc9", "mate"},
            {"\ud83e\uddca", "ice cube"},
            {"\ud83e\udd62", "chopsticks"},
            {"\ud83c\udf7d\ufe0f", "plate with cutlery"},
            {"\ud83c\udf74", "fork and knife"},
            {"\ud83e\udd44", "spoon"},
            {"\ud83d\udd2a", "hocho", "knife"},
            {"\ud83c\udffa", "amphora"}
    };

    /**
     * Each colour is a '#' followed by six hex digits, with no alpha part.
     */
    public static final String[] BACKGROUND_COLORS = {"#2c2e41", "#c2d1be", "#121212", "#b4c9c8", "#1e1e1e", "#f5f5f5",
            "#dadad8", "#c1cbd7", "#f8ebd8", "#e5eaef", "#e0ebdb", "#000000", "#424242", "#fff8e1", "#20233c", "#faead3",
            "#ebdbd3", "#d8caaf", "#d4f2e7", "#e3f2fd", "#afb0b2", "#0c0f14", "#2c2c2c", "#ffffff", "#ececea", "#e0e6e2",
            "#c9c0d3", "#7a7281", "#626461", "#384277", "#fdebd0", "#faf3f0", "#f5efe6", "#d3d4cc", "#b7b1a5", "#cac3bb",
            "#b5c4b1", "#899f92", "#e9f1f6", "#f2ecde", "#e0cdcf", "#1a1e23", "#22303c", "#2d3a45", "#1f2a2e", "#fee2d1",
            "#c5b8a5", "#96a48b", "#e8f5e9", "#bdbdbd", "#d7ccc8", "#c2ccd0", "#90caf9", "#a5d6a7", "#e0eee8", "#d6ecf0",
            "#ffebee", "#ffcdd2", "#81d4fa", "#ce93d8", "#f3d3e7", "#bdbdbd", "#bacac6", "#75878a", "#88ada6", "#d3b17d",
            "#fcefe8", "#e3f9fd", "#c0ebd7"};

    /**
     * Reverse of HEX_DIGITS that also accepts uppercase. ':' is the char after '9'. Subtracting
     * 'W' (97 - 10) maps 'a' to 10, and subtracting '7' (65 - 10) maps 'A' to 10. For example, 'c'
     * gives 99 - 87 = 12 and 'F' gives 70 - 55 = 15. Any other char throws.
     */
    public static final int hexDigitToInt(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Prints length elements starting at offset in the form "[a, b]". The buffer is presized at
     * three chars per element plus the brackets. An element that is the collection itself is
     * written as a marker instead of through its own toString.
     */
    public static final String arrayToString(Object[] array, int offset, int length, BaseCollection collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Header names must be non-empty, and every char must lie from '!' (33) to '~' (126). Space,
     * control chars and non-ASCII chars are rejected along with their position.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        int i = 0;
        while (i < length) {
            int next = i + 1;
            char charAt = name.charAt(i);
            if ('!' > charAt || charAt >= 127) {
                String message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, name);
                throw new IllegalArgumentException(message);
            }
            i = next;
        }
    }

    /**
     * Empty values pass. Any char other than tab must lie from space (32) to '~' (126).
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        int i = 0;
        while (i < length) {
            int next = i + 1;
            char charAt = value.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                String message = HttpUtil.format("Unexpected char %#04x at %d in %s value", (int) charAt, i, name);
                // When HttpUtil.isSensitiveHeader accepts the name, the value is left out of the
                // error text, so only its name and the offending position appear.
                String prefix = HttpUtil.isSensitiveHeader(name) ? "" : value + ": ";
                throw new IllegalArgumentException(prefix + message);
            }
            i = next;
        }
    }

    /**
     * Clears the selected flag on every item and refreshes the rows that changed. Rows whose id is
     * -3 are refreshed every time, whatever their state. If the view has no RowRefresher, nothing
     * happens.
     */
    public static void resetNewItemFlags(List list, RecyclerView view) {
        RowRefresher adapter = RowRefresher.of(view);
        if (adapter == null) {
            return;
        }
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            ItemRef itemRef = (ItemRef) obj;
            if (itemRef.getId() == -3) {
                adapter.refreshItem(i);
            } else {
                BaseParcelable state = itemRef.getState();
                if (state.selected) {
                    state.selected = false;
                    adapter.refreshItem(i);
                }
            }
            i = next;
        }
    }

    /**
     * A second pick of an already selected item bumps its variant counter and refreshes only its
     * row. Otherwise one pass deselects every selected row, then selects, refreshes and scrolls to
     * the matching row. valueSource runs once for each row that gets selected.
     */
    public static void selectWrapperItem(CategoryItem categoryItem, List list, RecyclerView recyclerView, ValueSource valueSource) {
        RowRefresher adapter = RowRefresher.of(recyclerView);
        if (adapter == null) {
            return;
        }
        Decoration decoration = categoryItem.paletteItem;
        // The early return skips the deselect pass, so the selection stays on this item and only
        // its variant changes. For example, variant 2 becomes 3.
        if (decoration.selected) {
            decoration.variant++;
            int index = list.indexOf(categoryItem);
            if (index != -1) {
                adapter.refreshItem(index);
            }
            valueSource.invoke();
            return;
        }
        boolean noneDeselected = true;
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            ItemRef itemRef = (ItemRef) obj;
            BaseParcelable state = itemRef.getState();
            if (state.selected) {
                state.selected = false;
                adapter.refreshItem(i);
                noneDeselected = false;
            } else if (categoryItem.equals(itemRef)) {
                state.selected = true;
                adapter.refreshItem(i);
                recyclerView.post(new ScrollRunnable(recyclerView, i, 1));
                valueSource.invoke();
            }
            i = next;
        }
        // If no row lost its selection, nothing was refreshed for a deselect, so the first row
        // with id -3 gets a refresh instead.
        if (noneDeselected) {
            notifyFirstNewItem(list, adapter);
        }
    }

    /**
     * Works like selectWrapperItem without the variant step: picking an item that is already
     * selected does nothing at all. The posted ScrollRunnable gets 3 here, where selectWrapperItem
     * passes 1.
     */
    public static void highlightWrapperItem(ItemRef itemRef, List list, RecyclerView recyclerView, ValueSource valueSource) {
        RowRefresher adapter = RowRefresher.of(recyclerView);
        if (adapter == null || itemRef.getState().selected) {
            return;
        }
        boolean noneDeselected = true;
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            ItemRef other = (ItemRef) obj;
            BaseParcelable state = other.getState();
            if (state.selected) {
                state.selected = false;
                adapter.refreshItem(i);
                noneDeselected = false;
            } else if (itemRef.equals(other)) {
                state.selected = true;
                adapter.refreshItem(i);
                recyclerView.post(new ScrollRunnable(recyclerView, i, 3));
                valueSource.invoke();
            }
            i = next;
        }
        if (noneDeselected) {
            notifyFirstNewItem(list, adapter);
        }
    }

    /**
     * A null argument is ignored. Only IOException is swallowed, so a runtime exception from close
     * still reaches the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static final kotlin.Result.Failure toFailure(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }

    /**
     * Scans input[pos, limit) for the first token char when invert is false, or the first
     * non-token char when it is true, and returns limit if there is none. Token chars are digits,
     * ASCII letters, ':', chars of 127 and above, and control chars other than tab. For example,
     * in "Sun, 06" a scan from 1 with invert true stops at the comma, index 3.
     */
    public static int indexOfTokenEnd(int pos, int limit, String input, boolean invert) {
        while (pos < limit) {
            int next = pos + 1;
            char charAt = input.charAt(pos);
            boolean dateCharacter = (charAt < ' ' && charAt != '\t') || charAt >= 127 || (charAt <= '9' && '0' <= charAt)
                    || (charAt <= 'z' && 'a' <= charAt) || (charAt <= 'Z' && 'A' <= charAt) || charAt == ':';
            if (dateCharacter == !invert) {
                return pos;
            }
            pos = next;
        }
        return limit;
    }

    /**
     * Builds the full month name in the default locale, then a space, then the year number.
     */
    public static String formatYearMonth(YearMonth yearMonth) {
        Month month = yearMonth.getMonth();
        String displayName = month.getDisplayName(TextStyle.FULL, Locale.getDefault());
        return displayName + " " + yearMonth.getYear();
    }

    /**
     * Values must be a Map for the URL, phone, SMS, link and email actions, or the cast fails. A
     * missing required key throws IllegalStateException. Every exception, including
     * NoWhenBranchMatchedException for an unlisted type, ends in the catch block: it is logged and
     * a toast is shown, so the caller never sees it.
     */
    public static void handleAction(Context context, ActionConfig action, ActionParams config) {
        Object params = action.values;
        try {
            WidgetAction type = action.type;
            switch (type) {
                case NONE:
                    break;
                case OPEN_WIDGET_EDITOR:
                    // With no config or a zero widget id, the action does nothing and shows no
                    // toast.
                    if (config != null) {
                        int appWidgetId = config.appWidgetId;
                        if (appWidgetId != 0) {
                            Intent intent = new Intent();
                            intent.setAction(config.action);
                            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                            // Activity, as with a widget or service context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setClass(context, config.activityClass);
                            intent.putExtra("appWidgetId", appWidgetId);
                            context.startActivity(intent);
                        }
                    }
                    break;
                case OPEN_URL: {
                    String url = (String) ((Map) params).get("url");
                    if (url == null) {
                        throw new IllegalStateException("URL\u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                case DIAL_PHONE: {
                    String phone = (String) ((Map) params).get("phone");
                    if (phone == null) {
                        throw new IllegalStateException("\u7535\u8bdd\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phone)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                case SEND_SMS: {
                    String phone = (String) ((Map) params).get("phone");
                    if (phone == null) {
                        throw new IllegalStateException("\u7535\u8bdd\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    String content = (String) ((Map) params).get("content");
                    // A missing SMS text becomes an empty body rather than an error. Only the
                    // phone number is required.
                    String body = content != null ? content : "";
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:".concat(phone)));
                    intent.putExtra("sms_body", body);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                case OPEN_CUSTOM_LINK: {
                    String link = (String) ((Map) params).get("custom_link");
                    if (link == null) {
                        throw new IllegalStateException("\u81ea\u5b9a\u4e49\u94fe\u63a5\u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                case SEND_EMAIL: {
                    String address = (String) ((Map) params).get("send_email");
                    if (address == null) {
                        throw new IllegalStateException("\u90ae\u7bb1\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
                    }
                    String subject = (String) ((Map) params).get("subject");
                    // The subject and message default to empty strings. Only the address is
                    // required.
                    String subjectText = subject == null ? "" : subject;
                    String message = (String) ((Map) params).get("message");
                    String messageText = message != null ? message : "";
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:".concat(address)));
                    intent.putExtra("android.intent.extra.SUBJECT", subjectText);
                    intent.putExtra("android.intent.extra.TEXT", messageText);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error(e);
            MainHandler.showToast(R.string.vv_something_went_wrong);
        }
    }

    /**
     * Takes name, value, name, value... and returns them trimmed inside a HeaderList. An odd count
     * or any null entry throws before any pair is checked.
     */
    public static HeaderList buildHeaders(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Trimming writes into the array, so working on a clone leaves the caller's varargs array
        // untouched.
        String[] copy = (String[]) namesAndValues.clone();
        int length = copy.length;
        int i = 0;
        while (i < length) {
            int next = i + 1;
            String entry = copy[i];
            if (entry == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            copy[i] = StringUtils.trim(entry).toString();
            i = next;
        }
        // The loop below checks the name at each even index and the value after it, stepping by 2
        // until it reaches last. When last is negative, as with no entries, no pair is checked.
        int last = Closeables.lastElement(0, copy.length - 1, 2);
        if (last >= 0) {
            int index = 0;
            while (true) {
                String name = copy[index];
                String value = copy[index + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (index == last) {
                    break;
                }
                index += 2;
            }
        }
        return new HeaderList(copy);
    }

    /**
     * Parses input[0, end) as a date in HttpUtil.TIME_ZONE and returns epoch milliseconds. Each
     * field stays -1 until the first token that matches its pattern. Each token fills at most one
     * field, tried in the order time, day, month, year. Any field still missing or out of range
     * fails a requirement below.
     */
    public static long parseHttpDate(int end, String input) {
        int pos = indexOfTokenEnd(0, end, input, false);
        Matcher matcher = DatePatterns.TIME_PATTERN.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < end) {
            // The token runs from pos to the next non-token char. The matcher region confines each
            // pattern match to that token alone.
            int tokenEnd = indexOfTokenEnd(pos + 1, end, input, true);
            matcher.region(pos, tokenEnd);
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
                String monthString = matcher.group(1).toLowerCase(Locale.US);
                String monthPattern = DatePatterns.MONTH_PATTERN.pattern();
                // The month number comes from where the lowercase month text sits inside the month
                // pattern's own source string, divided by 4. The calendar step later subtracts 1
                // from it.
                month = StringUtils.indexOf(monthPattern, monthString, 0, 6) / 4;
            } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                year = Integer.parseInt(matcher.group(1));
            }
            pos = indexOfTokenEnd(tokenEnd + 1, end, input, false);
        }
        // Two-digit years are widened: 70–99 become 1900s and 0–69 become 2000s, so 94 gives 1994
        // and 15 gives 2015. A year that is still -1 stays below 1601 and fails the next check.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (dayOfMonth < 1 || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar gregorianCalendar = new GregorianCalendar(HttpUtil.TIME_ZONE);
        // With leniency off, a day the month lacks, such as day 31 in a 30-day month, throws
        // IllegalArgumentException when the time is read, instead of rolling over into the next
        // month.
        gregorianCalendar.setLenient(false);
        // The Calendar field numbers are YEAR (1), MONTH (2, zero-based, hence month - 1),
        // DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14).
        gregorianCalendar.set(1, year);
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, dayOfMonth);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, second);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }

    /**
     * Nulls the slots from index from up to but not including to. If from >= to, nothing changes.
     */
    public static final void fillWithNull(int from, int to, Object[] array) {
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * These abstract methods are left to subclasses. None of the static helpers in this class
     * calls them.
     */
    public abstract Signal getHead(Node2 node2);

    public abstract ThreadOwner getTail(Node2 node2);

    public abstract boolean compareAndSetField(ObjectHolder objectHolder, Object expected, Object update);

    public abstract boolean compareAndSetHead(Node2 node2, Signal expected, Signal update);

    public abstract boolean compareAndSetNode(ObjectHolder objectHolder, ThreadOwner expected, ThreadOwner update);

    public abstract void setNext(ThreadOwner threadOwner, ThreadOwner next);

    public abstract void setThread(ThreadOwner threadOwner, Thread thread);

    /**
     * Selects every item whose id equals id, copies variant into Decoration states, refreshes
     * those rows and scrolls to each. Any other selected item is deselected and refreshed.
     */
    public static void updateSelection(int id, int variant, List list, RecyclerView recyclerView) {
        RowRefresher adapter = RowRefresher.of(recyclerView);
        if (adapter == null) {
            return;
        }
        // Custom theme ids also refresh the first row with id -3, before the selection pass.
        if (ThemeManager.isCustom(id)) {
            notifyFirstNewItem(list, adapter);
        }
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            ItemRef itemRef = (ItemRef) obj;
            BaseParcelable state = itemRef.getState();
            if (itemRef.getId() == id) {
                state.selected = true;
                if (state instanceof Decoration) {
                    ((Decoration) state).variant = variant;
                }
                adapter.refreshItem(i);
                recyclerView.post(new ScrollRunnable(recyclerView, i, 0));
            } else if (state.selected) {
                state.selected = false;
                adapter.refreshItem(i);
            }
            i = next;
        }
    }

    /** The emoji editor's name for updateSelection. */
    public static void selectCurrentTheme(int id, int variant, List list, RecyclerView recyclerView) {
        updateSelection(id, variant, list, recyclerView);
    }

    /**
     * Stores the text and selection positions in the extras, under the keys that androidx
     * EditorInfoCompat reads back. The Bundle is created if the extras are missing.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a SpannableStringBuilder, so later edits to the caller's text
        // don't reach the stored copy. A null text is stored as null.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Returns defaultValue when the property is unset or unreadable because of a
     * SecurityException. The default is not range-checked. A set value must be a base-10 long
     * within minValue..maxValue, or IllegalStateException is thrown.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long minValue, long maxValue) {
        int cpuCount = Cpu.CPU_COUNT;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (value == null) {
            return defaultValue;
        }
        kotlin.text.CharsKt.checkRadix(10);
        int length = value.length();
        Long parsed = null;
        parse:
        if (length != 0) {
            int index = 0;
            char first = value.charAt(0);
            long limit = -Long.MAX_VALUE;
            boolean negative = false;
            // Any first char below '0' must be a sign followed by at least one digit. A lone "+"
            // or "-", or another symbol, leaves parsed null.
            if (first < '0') {
                if (length == 1) {
                    break parse;
                }
                if (first == '+') {
                    index = 1;
                } else if (first == '-') {
                    negative = true;
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    break parse;
                }
            }
            // The number is accumulated negatively so that Long.MIN_VALUE can be represented.
            long result = 0L;
            // Overflow guard before multiplying. Once the running value drops below it, the guard
            // is replaced a single time by limit / 10. Passing that second bound as well fails the
            // parse.
            long limitBeforeMultiply = -256204778801521550L;
            while (index < length) {
                int digit = Character.digit((int) value.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        break parse;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        break parse;
                    }
                }
                long multiplied = result * 10;
                // Ensures that subtracting the digit cannot go below limit. For a positive number,
                // limit is -Long.MAX_VALUE. For a negative one it is Long.MIN_VALUE, which only
                // the negative side can reach.
                if (multiplied < limit + digit) {
                    break parse;
                }
                result = multiplied - digit;
                index++;
            }
            // Tracing "42": result goes 0 → -4 → -42, and the sign flip gives 42. For "-5", result
            // is -5 and is kept as is.
            parsed = negative ? result : -result;
        }
        // An empty string, a stray non-digit or an overflow all leave parsed null, and all end
        // here.
        if (parsed == null) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        long longValue = parsed;
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                    + ", but is '" + longValue + "'");
        }
        return longValue;
    }

    public static int getIntSystemProperty(int defaultValue, int mask, String name) {
        // The minimum is 1. The maximum is Integer.MAX_VALUE when bit 8 of mask is set, and
        // 2097150 otherwise. The range therefore lets the int cast keep the value whole, while the
        // default value passes through unchecked.
        return (int) getLongSystemProperty(name, defaultValue, 1, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Any value that is not a Result.Failure returns normally. A Failure rethrows its stored
     * exception unchanged, even a checked one.
     */
    public static final void rethrowIfFailure(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) obj).exception);
        }
    }

    /**
     * Finds the first item whose id is -3 and refreshes that row. If there is none, nothing is
     * refreshed.
     */
    public static void notifyFirstNewItem(List list, RowRefresher adapter) {
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((ItemRef) iterator.next()).getId() == -3) {
                break;
            }
            index++;
        }
        if (index != -1) {
            adapter.refreshItem(index);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the throwable leaves exactly as it was
        // given. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
