/*
 * Gathers static helpers that turn theme attributes into integers, resource ids and animation
 * interpolators, copy the bytes behind one content URI into another, wrap Kotlin coroutine
 * intrinsics and produce date strings, alongside constant tables and abstract members left to
 * subclasses. resolveMotionEasing is the one chained path: it resolves the attribute, uses
 * matchesFunctionCall to pick the curve syntax, and calls parseControlPoint once per bezier value.
 * The only fields are static final arrays filled when the class loads, and no helper writes to
 * them, so the static methods need no instance and no particular call order. The abstract members
 * can only run through a concrete subclass, because the class itself is abstract.
 */
package com.welsavex.base;

import android.animation.TimeInterpolator;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import org.xmlpull.v1.XmlPullParser;
import kotlin.Lazy;
import kotlin.io.CloseableKt;

public abstract class ResourceUtils
{
  /**
   * Uppercase hex digit for each nibble value, indexed 0 to 15; for example the byte 0x3C maps to
   * hexDigits[3] and hexDigits[12], giving "3C".
   */
  public static final char[] hexDigits = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
  /**
   * Checks whether the string has the form {@code funcName(...)}.
   */
  public static boolean matchesFunctionCall(String fullToken, String funcName) {
    // The opening parenthesis is part of the prefix, so "pathway(x)" does not match "path", while
    // "path()" does and leaves an empty argument string; a null fullToken throws
    // NullPointerException.
    return fullToken.startsWith(funcName + "(") && fullToken.endsWith(")");
  }
  /**
   * Obtains styled attributes from the theme, if available, or unstyled
   * resources if the theme is null.
   */
  public static TypedArray obtainAttributes(
      Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
    // Passing 0 for both defStyleAttr and defStyleRes means only the attribute set and the theme
    // contribute, with no default style; the caller receives a TypedArray that it must recycle
    // after reading.
    return theme == null
        ? res.obtainAttributes(set, attrs)
        : theme.obtainStyledAttributes(set, attrs, 0, 0);
  }
  /**
   * Same as {@link BundleExtras#resolve(Context, int)}, except tries to resolve the id
   * to an integer. Returns {@code defaultValue} if the attribute is not defined or not an integer.
   */
  public static int resolveIntAttr(Context context, int attributeResId, int defaultValue) {
    // The result may be null when the attribute is not set, which the next check handles before
    // the type is read.
    final TypedValue value = com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId);
    // Only decimal integers count: a value stored as TYPE_INT_HEX, a boolean or a dimension falls
    // back to defaultValue even though it carries an int in data.
    if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
      return value.data;
    }
    return defaultValue;
  }
  /**
   * Resolves the attribute to an interpolator, either from a {@code cubic-bezier(...)} or
   * {@code path(...)} string or from an interpolator resource. Returns
   * {@code defaultInterpolator} if the attribute is not defined in the theme and throws if it
   * is not a string value.
   */
  public static TimeInterpolator resolveMotionEasing(
      Context context, int attributeResId, TimeInterpolator defaultInterpolator) {
    TypedValue easingValue = new TypedValue();
    // resolveRefs is true, so a chain of attribute or resource references is followed to its final
    // value before the type is checked.
    boolean wasResolved =
        context.getTheme().resolveAttribute(attributeResId, easingValue, true);
    // An attribute absent from the theme is what yields the default; malformed values further down
    // throw instead of falling back.
    if (!wasResolved) {
      return defaultInterpolator;
    }
    // After reference resolution an @interpolator resource also arrives as a string (its file
    // path) with resourceId set, so this check rejects only non-string values such as colours or
    // integers.
    if (easingValue.type != TypedValue.TYPE_STRING) {
      throw new IllegalArgumentException(
          "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }
    // easingValue.string is a CharSequence; valueOf turns it into a String so the prefix and
    // suffix tests can run on it.
    String stringValue = String.valueOf(easingValue.string);
    // Interpret an interpolator curve string
    if (matchesFunctionCall(stringValue, "cubic-bezier") || matchesFunctionCall(stringValue, "path")) {
      if (matchesFunctionCall(stringValue, "cubic-bezier")) {
        // "cubic-bezier(" is 13 characters long, so the substring below starts just after the
        // bracket and stops before the final ")".
        int openBracket = "cubic-bezier(".length();
        // For example "cubic-bezier(0.4, 0, 0.2, 1)" becomes "0.4, 0, 0.2, 1".
        String stringPoints = stringValue.substring(openBracket, stringValue.length() - 1);
        // Splitting on commas keeps the spaces; Float.parseFloat ignores leading and trailing
        // whitespace, so " 0.2" still parses to 0.2.
        String[] strings = stringPoints.split(",");
        // Exactly four numbers are required; "cubic-bezier(0.4, 0, 1)" splits into three pieces
        // and throws here.
        if (strings.length != 4) {
          throw new IllegalArgumentException(
              "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                  + strings.length);
        }
        // All four values, y included, must lie in [0, 1] because parseControlPoint checks each
        // the same way; the curve then runs from (0,0) to (1,1) with (x1,y1) and (x2,y2) as its
        // inner control points.
        float x1 = parseControlPoint(0, strings);
        float y1 = parseControlPoint(1, strings);
        float x2 = parseControlPoint(2, strings);
        float y2 = parseControlPoint(3, strings);
        return new PathInterpolator(x1, y1, x2, y2);
      } else if (matchesFunctionCall(stringValue, "path")) {
        // "path(" is 5 characters long; the text between it and the closing bracket is SVG-style
        // path data such as "M0,0 L1,1".
        int openBracket = "path(".length();
        String stringPath = stringValue.substring(openBracket, stringValue.length() - 1);
        Path path = new Path();
        // Parsing into nodes happens outside the try, so any exception raised while reading the
        // command string is not wrapped by the catch below.
        androidx.core.graphics.PathParser.PathDataNode[] pathSegments = androidx.core.graphics.PathParser.createNodesFromPathData(stringPath);
        try {
          // nodesToPath replays the parsed nodes into the empty Path; a failure is rethrown with
          // the path text attached so the offending attribute value appears in the message.
          androidx.core.graphics.PathParser.nodesToPath(pathSegments, path);
        } catch (RuntimeException e) {
          throw new RuntimeException("Error in parsing " + stringPath, e);
        }
        // PathInterpolator reads x as elapsed time and y as progress, so the path has to begin at
        // (0,0) and end at (1,1).
        return new PathInterpolator(path);
      } else {
        throw new IllegalArgumentException("Invalid motion easing type: " + stringValue);
      }
    } else {
      // Neither a bezier curve nor a path, so load it as an @interpolator resource
      return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
    }
  }
  /**
   * Parses the control point at {@code index}, which must lie between 0 and 1.
   */
  public static float parseControlPoint(int index, String[] points) {
    // A non-numeric entry such as "a" makes parseFloat throw NumberFormatException; an index past
    // the array end would throw ArrayIndexOutOfBoundsException, which resolveMotionEasing avoids
    // by checking the length first.
    float value = Float.parseFloat(points[index]);
    // Both bounds are inclusive: 0 and 1 pass, while -0.1 or 1.5 throw.
    if (value < 0.0F || value > 1.0F) {
      throw new IllegalArgumentException(
          "Motion easing control point value must be between 0 and 1; instead got: " + value);
    }
    return value;
  }
  /**
   * Returns {@code attr} if it resolves to a resource in the theme, otherwise the
   * {@code backup} resource ID.
   */
  public static int resolveAttrOrDefault(Context context, int attr, int backup) {
    TypedValue typedValue = new TypedValue();
    // The boolean result is not used; success is judged only from resourceId, which stays 0 when
    // nothing resolves because typedValue is freshly created.
    context.getTheme().resolveAttribute(attr, typedValue, /*resolveRefs=*/ true);
    // On success the value returned is attr itself, not typedValue.resourceId, so the caller gets
    // an attribute id in this case and backup otherwise.
    if (typedValue.resourceId != 0) {
      return attr;
    } else {
      return backup;
    }
  }
  /**
   * Copies the content of <code>srcUri</code> to <code>dest</code>.
   *
   * @param application The {@link Application} instance.
   * @param srcUri The source {@link Uri} to copy from.
   * @param dest The destination {@link Uri}, which must be writable.
   */
  public static final void copyUri(Application application, Uri srcUri, Uri dest) throws IOException {
    // Only srcUri is checked for null here; application and dest are used as given.
    Intrinsics.checkNotNullParameter(srcUri, "srcUri");
    // API level 29 is where android.os.FileUtils.copy first exists, so older devices take the
    // stream branch.
    if (Build.VERSION.SDK_INT >= 29) {
      ContentResolver resolver = application.getContentResolver();
      // A null descriptor from either open skips the copy and returns normally, whereas the stream
      // branch below throws IOException in the same situation.
      ParcelFileDescriptor pdIn = resolver.openFileDescriptor(srcUri, "r");
      if (pdIn != null) {
        try {
          ParcelFileDescriptor pdOut = resolver.openFileDescriptor(dest, "w");
          if (pdOut != null) {
            try {
              android.os.FileUtils.copy(pdIn.getFileDescriptor(), pdOut.getFileDescriptor());
            } catch (Throwable copyError) {
              CloseableKt.closeFinally(pdOut, copyError);
              throw copyError;
            }
            // On success the output is closed before the input, the reverse of the order they were
            // opened.
            pdOut.close();
          }
        } catch (Throwable error) {
          CloseableKt.closeFinally(pdIn, error);
          throw error;
        }
        pdIn.close();
      }
    } else {
      // for API level 28 or lesser.
      ContentResolver resolver = application.getContentResolver();
      // openInputStream can return null; that case becomes an IOException naming the URI.
      InputStream inputStream = resolver.openInputStream(srcUri);
      if (inputStream == null) {
        throw new IOException("Unable to open input stream for URI: " + srcUri);
      }
      try {
        // An IOException thrown for a null output stream is caught by the outer catch, which
        // closes inputStream before rethrowing it.
        OutputStream outputStream = resolver.openOutputStream(dest);
        if (outputStream == null) {
          throw new IOException("Unable to open output stream for URI: " + dest);
        }
        try {
          // copyTo reads and writes in 8192-byte chunks until end of stream; a 20,000-byte source
          // takes three reads of 8192, 8192 and 3616 bytes.
          kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
        } catch (Throwable copyError) {
          // Same close-then-rethrow pattern as the descriptor branch: the output stream is closed
          // and the copy error stays the primary exception.
          CloseableKt.closeFinally(outputStream, copyError);
          throw copyError;
        }
        outputStream.close();
      } catch (Throwable error) {
        CloseableKt.closeFinally(inputStream, error);
        throw error;
      }
      inputStream.close();
    }
  }
  /**
   * The continuation intercepted by its context's dispatcher; it is cached in the frame.
   */
  public static Continuation getCachedFrame(Continuation continuation) {
    // Returns the continuation wrapped by the ContinuationInterceptor in its context, such as a
    // dispatcher; when the context has none, the continuation itself comes back.
    return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
  }
  /**
   * Creates an unintercepted continuation from a suspending lambda with no receiver.
   */
  public static Continuation intercept(DbBlock block, Continuation completion) {
    Intrinsics.checkNotNullParameter(block, "<this>");
    Intrinsics.checkNotNullParameter(completion, "completion");
    // The coroutine is created but not started: nothing runs until the caller resumes the returned
    // continuation, completion is then resumed with the block's result or failure, and because it
    // is unintercepted the body first runs on the resuming thread.
    return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, completion);
  }
  /**
   * Creates an unintercepted continuation from a suspending lambda with a receiver.
   */
  public static Continuation createCoroutine(kotlin.jvm.functions.Function2 function, Object receiver, Continuation completion) {
    Intrinsics.checkNotNullParameter(function, "<this>");
    Intrinsics.checkNotNullParameter(completion, "completion");
    // receiver becomes the first argument of the two-argument lambda, with the coroutine's own
    // continuation as the second; as above, the result must be resumed before anything executes.
    return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion);
  }
  public static ThemePreferences getInstance() {
    // The Lazy stored in ThemePreferences.LOCK computes its value on the first getValue call and
    // returns the stored value on later calls, so callers share one object.
    return (ThemePreferences) ((Lazy) ThemePreferences.LOCK).getValue();
  }
  /** Same as getCurrentDate. */
  public static String getTodayDate() {
    // Delegates rather than recomputing, so both methods produce the same format.
    return getCurrentDate();
  }

  /** Returns today's date in ISO format. */
  public static String getCurrentDate() {
    // LocalDate.now() uses the device's default time zone, so near midnight two devices can report
    // different days; toString gives the ISO form of year, month and day joined by hyphens, month
    // and day padded to two digits.
    String date = LocalDate.now().toString();
    Intrinsics.checkNotNullExpressionValue(date, "toString(...)");
    return date;
  }
  /** Formats the given time in milliseconds as a localized date. */
  public static String formatDate(long millis) {
    Locale locale = Locale.getDefault();
    // The skeleton "yMMMd" asks for year, abbreviated month name and day; the platform orders and
    // punctuates them to suit the locale instead of a fixed pattern.
    String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "yMMMd");
    // A new SimpleDateFormat is built per call, so no formatter instance is shared between
    // threads; it uses the default time zone, so the same millis can fall on a different calendar
    // day on another device.
    return new java.text.SimpleDateFormat(pattern, locale).format(new Date(millis));
  }
  /**
   * Returns the intercepted form of the continuation, creating and caching it on first use.
   */
  public static Continuation intercepted(Continuation continuation) {
    // Unlike getCachedFrame, this entry checks the argument for null first, throwing
    // NullPointerException before the stdlib call is reached.
    Intrinsics.checkNotNullParameter(continuation, "<this>");
    // The stdlib caches the intercepted continuation on its ContinuationImpl.
    return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
  }

  /**
   * Each row holds four "#RRGGBB" strings, read as colorPalettes[row][0] to colorPalettes[row][3];
   * they must be parsed, for example with android.graphics.Color.parseColor, before use as int
   * colours.
   */
  public static final String[][] colorPalettes = new String[][]{
      new String[]{"#F4ABC4", "#595B83", "#333456", "#060930"},
      new String[]{"#CDC733", "#966C3B", "#D0AF84", "#FFE6CA"},
      new String[]{"#4B5D67", "#322F3D", "#59405C", "#87556F"},
      new String[]{"#E99497", "#F3C583", "#E8E46E", "#B3E283"},
      new String[]{"#362222", "#171010", "#423F3E", "#2B2B2B"},
      new String[]{"#161616", "#346751", "#C84B31", "#ECDBBA"},
      new String[]{"#7B113A", "#150E56", "#1597BB", "#8FD6E1"},
      new String[]{"#EEB76B", "#E2703A", "#9C3D54", "#310B0B"},
      new String[]{"#151515", "#301B3F", "#3C415C", "#B4A5A5"},
      new String[]{"#351F39", "#726A95", "#719FB0", "#A0C1B8"},
      new String[]{"#2C061F", "#374045", "#D89216", "#E1D89F"},
      new String[]{"#0F044C", "#141E61", "#787A91", "#EEEEEE"},
      new String[]{"#DDDDDD", "#222831", "#30475E", "#F05454"},
      new String[]{"#0A043C", "#03506F", "#BBBBBB", "#FFE3D8"},
      new String[]{"#222831", "#393E46", "#FFD369", "#EEEEEE"},
      new String[]{"#39311D", "#7E7474", "#C4B6B6", "#FFDD93"},
      new String[]{"#000000", "#52057B", "#892CDC", "#BC6FF1"},
      new String[]{"#321F28", "#734046", "#A05344", "#E79E4F"},
      new String[]{"#000000", "#6A097D", "#C060A1", "#F1D4D4"},
      new String[]{"#150485", "#590995", "#C62A88", "#03C4A1"},
      new String[]{"#1D2D50", "#133B5C", "#1E5F74", "#FCDAB7"},
      new String[]{"#7D0633", "#31112C", "#F2A07B", "#FBDCC4"},
      new String[]{"#290001", "#87431D", "#C87941", "#DBCBBD"},
      new String[]{"#1A1A2E", "#16213E", "#0F3460", "#E94560"},
      new String[]{"#382933", "#3B5249", "#519872", "#A4B494"},
      new String[]{"#ED6663", "#B52B65", "#3C2C3E", "#59405C"},
      new String[]{"#2F2519", "#4A3F35", "#FA7D09", "#FF4301"},
      new String[]{"#45046A", "#5C2A9D", "#B5076B", "#F1EBBB"},
      new String[]{"#162447", "#1F4068", "#1B1B2F", "#E43F5A"},
      new String[]{"#B980F0", "#FE9898", "#F5E79D", "#E5FBB8"},
      new String[]{"#FCD8D4", "#FDF6F0", "#F8E2CF", "#F5C6AA"},
      new String[]{"#FEF7DC", "#E6DDC6", "#C2B8A3", "#A19882"},
      new String[]{"#B5EAEA", "#EDF6E5", "#FFBCBC", "#F38BA0"},
      new String[]{"#FAEBE0", "#C9E4C5", "#B5CDA3", "#C1AC95"},
      new String[]{"#FFE194", "#E8F6EF", "#B8DFD8", "#4C4C6D"},
      new String[]{"#CDF0EA", "#F9F9F9", "#F6C6EA", "#C490E4"},
      new String[]{"#FFF5EB", "#DEEDF0", "#F4C7AB", "#B2B8A3"},
      new String[]{"#CAF7E3", "#F8EDED", "#F6DFEB", "#E4BAD4"},
      new String[]{"#E93B81", "#F5ABC9", "#FFE5E2", "#B6C9F0"},
      new String[]{"#867AE9", "#FFF5AB", "#FFCEAD", "#C449C2"},
      new String[]{"#FAF1E6", "#FDFAF6", "#E4EFE7", "#064420"},
      new String[]{"#CC9B6D", "#F1CA89", "#F2DAC3", "#C8C2BC"},
      new String[]{"#907FA4", "#A58FAA", "#A6D6D6", "#EDEDD0"},
      new String[]{"#FAF3F3", "#E1E5EA", "#A7BBC7", "#DA7F8F"},
      new String[]{"#A0937D", "#E7D4B5", "#F6E6CB", "#E3CDC1"},
      new String[]{"#FCECDD", "#FFC288", "#FEA82F", "#FF6701"},
      new String[]{"#ECA3F5", "#FDBAF8", "#B0EFEB", "#EDFFA9"},
      new String[]{"#98DDCA", "#D5ECC2", "#FFD3B4", "#FFAAA7"},
      new String[]{"#F8EDE3", "#BDD2B6", "#A2B29F", "#798777"},
      new String[]{"#FEFFDE", "#DDFFBC", "#91C788", "#52734D"},
      new String[]{"#9E9D89", "#E4D3CF", "#E2BCB7", "#B67162"},
      new String[]{"#CAF7E3", "#EDFFEC", "#F6DFEB", "#E4BAD4"},
      new String[]{"#F0E4D7", "#F5C0C0", "#FF7171", "#9FD8DF"},
      new String[]{"#E4FBFF", "#B8B5FF", "#7868E6", "#EDEEF7"},
      new String[]{"#0CECDD", "#FFF338", "#FF67E7", "#C400FF"},
      new String[]{"#7C83FD", "#96BAFF", "#7DEDFF", "#88FFF7"},
      new String[]{"#78DEC7", "#D62AD0", "#FB7AFC", "#FBC7F7"},
      new String[]{"#F0D9E7", "#FF94CC", "#A239EA", "#5C33F6"},
      new String[]{"#04009A", "#77ACF1", "#3EDBF0", "#F0EBCC"},
      new String[]{"#00EAD3", "#FFF5B7", "#FF449F", "#005F99"},
      new String[]{"#480032", "#005792", "#FC92E3", "#F2F4C3"},
      new String[]{"#F7FD04", "#F9B208", "#F98404", "#FC5404"},
      new String[]{"#233E8B", "#1EAE98", "#A9F1DF", "#FFFFC7"},
      new String[]{"#04009A", "#77ACF1", "#3EDBF0", "#C0FEFC"},
      new String[]{"#F5F7B2", "#1CC5DC", "#890596", "#CF0000"},
      new String[]{"#23049D", "#AA2EE6", "#FF79CD", "#FFDF6B"},
      new String[]{"#72147E", "#F21170", "#FA9905", "#FF5200"},
      new String[]{"#542E71", "#FB3640", "#FDCA40", "#A799B7"},
      new String[]{"#C67ACE", "#D8F8B7", "#FF9A8C", "#CE1F6A"},
      new String[]{"#FEFFDE", "#DDFFBC", "#91C788", "#52734D"},
      new String[]{"#9EDE73", "#F7EA00", "#E48900", "#BE0000"},
      new String[]{"#CCFFBD", "#7ECA9C", "#40394A", "#1C1427"},
      new String[]{"#440A67", "#93329E", "#B4AEE8", "#FFE3FE"},
      new String[]{"#E4FBFF", "#B8B5FF", "#7868E6", "#EDEEF7"},
      new String[]{"#26001B", "#810034", "#FF005C", "#FFF600"},
      new String[]{"#8C0000", "#BD2000", "#FA1E0E", "#FFBE0F"},
      new String[]{"#F6F6F6", "#C7FFD8", "#98DED9", "#161D6F"},
      new String[]{"#845EC2", "#FFC75F", "#F9F871", "#FF5E78"},
      new String[]{"#FFE227", "#EB596E", "#4D375D", "#121013"},
      new String[]{"#252525", "#6930C3", "#64DFDF", "#80FFDB"},
      new String[]{"#00AF91", "#007965", "#F58634", "#FFCC29"},
      new String[]{"#FF577F", "#FF884B", "#FFC764", "#CDFFFC"},
      new String[]{"#716F81", "#B97A95", "#F6AE99", "#F2E1C1"},
      new String[]{"#B5EAEA", "#EDF6E5", "#FFBCBC", "#F38BA0"},
      new String[]{"#FAEBE0", "#C9E4C5", "#B5CDA3", "#C1AC95"},
      new String[]{"#CDF0EA", "#F9F9F9", "#F7DBF0", "#BEAEE2"},
      new String[]{"#F7DAD9", "#FFF5DA", "#D6D2C4", "#5D534A"},
      new String[]{"#CDF0EA", "#F9F9F9", "#F6C6EA", "#C490E4"},
      new String[]{"#5F939A", "#3A6351", "#A0937D", "#F2EDD7"},
      new String[]{"#CEE5D0", "#F3F0D7", "#D8B384", "#5E454B"},
      new String[]{"#FFF5EB", "#DEEDF0", "#F4C7AB", "#B2B8A3"},
      new String[]{"#CAF7E3", "#F8EDED", "#F6DFEB", "#E4BAD4"},
      new String[]{"#FBC6A4", "#F4A9A8", "#CE97B0", "#AFB9C8"},
      new String[]{"#94D0CC", "#EEC4C4", "#F29191", "#D1D9D9"},
      new String[]{"#CC9B6D", "#F1CA89", "#F2DAC3", "#C8C2BC"},
      new String[]{"#907FA4", "#A58FAA", "#A6D6D6", "#EDEDD0"},
      new String[]{"#A0937D", "#E7D4B5", "#F6E6CB", "#E3CDC1"},
      new String[]{"#DE8971", "#7B6079", "#A7D0CD", "#FFE9D6"},
      new String[]{"#766161", "#87A7B3", "#CDC7BE", "#E1F1DD"},
      new String[]{"#5B6D5B", "#CA8A8B", "#E2BCB7", "#F6E6E4"},
      new String[]{"#98DDCA", "#D5ECC2", "#FFD3B4", "#FFAAA7"},
      new String[]{"#F8EDE3", "#BDD2B6", "#A2B29F", "#798777"},
      new String[]{"#9E9D89", "#E4D3CF", "#E2BCB7", "#B67162"},
      new String[]{"#CAF7E3", "#EDFFEC", "#F6DFEB", "#E4BAD4"},
      new String[]{"#F39189", "#BB8082", "#6E7582", "#046582"},
      new String[]{"#865858", "#8E7F7F", "#BBBBBB", "#E2D5D5"},
      new String[]{"#F0E4D7", "#F5C0C0", "#FF7171", "#9FD8DF"},
      new String[]{"#C8C6A7", "#92967D", "#6E7C7C", "#435560"},
      new String[]{"#763857", "#8F4068", "#BFB051", "#EFF0B6"},
      new String[]{"#222831", "#393E46", "#00ADB5", "#EEEEEE"},
      new String[]{"#F9ED69", "#F08A5D", "#B83B5E", "#6A2C70"},
      new String[]{"#F38181", "#FCE38A", "#EAFFD0", "#95E1D3"},
      new String[]{"#08D9D6", "#252A34", "#FF2E63", "#EAEAEA"},
      new String[]{"#E3FDFD", "#CBF1F5", "#A6E3E9", "#71C9CE"},
      new String[]{"#A8D8EA", "#AA96DA", "#FCBAD3", "#FFFFD2"},
      new String[]{"#FFC7C7", "#FFE2E2", "#F6F6F6", "#8785A2"},
      new String[]{"#364F6B", "#3FC1C9", "#F5F5F5", "#FC5185"},
      new String[]{"#F9F7F7", "#DBE2EF", "#3F72AF", "#112D4E"},
      new String[]{"#FFB6B9", "#FAE3D9", "#BBDED6", "#61C0BF"},
      new String[]{"#E4F9F5", "#30E3CA", "#11999E", "#40514E"},
      new String[]{"#DEFCF9", "#CADEFC", "#C3BEF0", "#CCA8E9"},
      new String[]{"#2B2E4A", "#E84545", "#903749", "#53354A"},
      new String[]{"#F67280", "#C06C84", "#6C5B7B", "#355C7D"},
      new String[]{"#00B8A9", "#F8F3D4", "#F6416C", "#FFDE7D"},
      new String[]{"#E23E57", "#88304E", "#522546", "#311D3F"},
      new String[]{"#FFCFDF", "#FEFDCA", "#E0F9B5", "#A5DEE5"},
      new String[]{"#A8E6CF", "#DCEDC1", "#FFD3B6", "#FFAAA5"},
      new String[]{"#212121", "#323232", "#0D7377", "#14FFEC"},
      new String[]{"#BAD7DF", "#FFE2E2", "#F6F6F6", "#99DDCC"},
      new String[]{"#48466D", "#3D84A8", "#46CDCF", "#ABEDD8"},
      new String[]{"#FFC8C8", "#FF9999", "#444F5A", "#3E4149"},
      new String[]{"#1B262C", "#0F4C75", "#3282B8", "#BBE1FA"},
      new String[]{"#2D4059", "#EA5455", "#F07B3F", "#FFD460"},
      new String[]{"#F4EEFF", "#DCD6F7", "#A6B1E1", "#424874"},
      new String[]{"#3EC1D3", "#F6F7D7", "#FF9A00", "#FF165D"},
      new String[]{"#A1EAFB", "#FDFDFD", "#FFCEF3", "#CABBE9"},
      new String[]{"#F0F5F9", "#C9D6DF", "#52616B", "#1E2022"},
      new String[]{"#171717", "#444444", "#DA0037", "#EDEDED"},
  };
  /**
   * The abstract members carry no shared implementation; each concrete subclass decides their
   * behaviour, while the static helpers need no instance at all.
   */
  public abstract boolean isValidFling(float sumCos, float sumSin);
  public abstract void setFitToContents(boolean fitToContents);
  public abstract void setDraggable(boolean draggable);
  public abstract boolean shouldReleaseDrag(View child, float speed);
  public abstract void resetState();
  public abstract void applyTopMargin(ViewGroup.MarginLayoutParams layoutParams, int topMargin);
  /**
   * Only the android: namespace counts; an attribute written as app:name or with no prefix makes
   * this return false.
   */
  public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
  }
  /** Parses to {@link ComplexColorCompat} from the current element. */
  public static androidx.core.content.res.ComplexColorCompat loadComplexColor(
      TypedArray a, XmlPullParser parser, Resources.Theme theme, String name, int index) {
    // Only attributes written in the android namespace are read; otherwise a colour of 0.
    return androidx.core.content.res.TypedArrayUtils.getNamedComplexColor(a, parser, theme, name, index, 0);
  }
  public abstract float getScaledValue(int interpolation);
  public abstract int getTopMargin(ViewGroup.MarginLayoutParams layoutParams);
  public abstract void applyHorizontalMargins(
      ViewGroup.MarginLayoutParams layoutParams, int startMargin, int endMargin);
  /**
   * Takes and returns raw Lists, so element types are not checked at compile time.
   */
  public abstract List filterEntries(String newText, List entries);
  public abstract int getBottomMargin(ViewGroup.MarginLayoutParams layoutParams);
  public abstract boolean isDismissible(float slideOffset);
  public abstract int getMinHeight();
  public abstract int getMaxHeight();
  public abstract int getPeekHeight();
  public abstract int getExpandedOffset();
  public abstract int getViewHeight(View view);
  public abstract int getParentHeight(CoordinatorLayout coordinatorLayout);
  public abstract int getCurrentState();
  public abstract void setState(int state);
  public abstract boolean isHideable();
  public abstract boolean isDraggableView(View view);
  // User property names; firebaseReservedAliases holds the short name at the same index.
  public static final String[] firebaseReservedNames = {
      "firebase_last_notification",
      "first_open_time",
      "first_visit_time",
      "last_deep_link_referrer",
      "user_id",
      "last_advertising_id_reset",
      "first_open_after_install",
      "lifetime_user_engagement",
      "session_user_engagement",
      "non_personalized_ads",
      "ga_session_number",
      "ga_session_id",
      "last_gclid",
      "session_number",
      "session_id"
  };
  /**
   * Parallel to firebaseReservedNames: the alias for a name sits at the same index, so "user_id"
   * at index 4 maps to "_id"; "ga_session_number" and "session_number" share "_sno", as do the two
   * session id names with "_sid", so a search from alias back to name has two candidates.
   */
  public static final String[] firebaseReservedAliases = {
      // Firebase Last Notification Param
      "_ln",
      // First Open Time Param
      "_fot",
      // First Visit Time Param
      "_fvt",
      // Last Deep Link Referrer Param
      "_ldl",
      // User ID
      "_id",
      // last_advertising_id_reset
      "_lair",
      // first_open_after_install
      "_fi",
      // lifetime_user_engagement
      "_lte",
      // session_user_engagement
      "_se",
      // non_personalized_ads
      "_npa",
      // ga_session_number
      "_sno",
      // ga_session_id
      "_sid",
      // last_gclid
      "_lgclid",
      // session_number
      "_sno",
      // session_id
      "_sid"
  };

}
