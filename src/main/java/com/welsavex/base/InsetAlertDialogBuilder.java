package com.welsavex.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.welsavex.pixmoji.R;

import java.util.WeakHashMap;

/**
 * Builds a material-styled alert dialog whose window background is a shape drawable drawn inside
 * insets. The same insets are handed to the touch listener on the decor view.
 */
public final class InsetAlertDialogBuilder
        extends ThemeProvider
{

    /**
     * Applies the alert dialog style overlay first. It then wraps again with the theme from
     * materialAlertDialogTheme, but only when that attribute resolves to a nonzero id.
     */
    private static Context wrapContext(Context context)
    {
        TypedValue typedValue = BundleExtras.resolve(context, R.attr.materialAlertDialogTheme);
        int overlayThemeResId = typedValue == null ? 0 : typedValue.data;
        context = CommonUtils.wrapThemeOverlay(context,
                null,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        if (overlayThemeResId != 0)
        {
            context = new ThemeContextWrapper(context, overlayThemeResId);
        }
        return context;
    }

    /**
     * Reads the same resource id that wrapContext reads from the caller's context, or 0 when the
     * attribute does not resolve.
     */
    private static int themeOf(Context context)
    {
        TypedValue typedValue = BundleExtras.resolve(context, R.attr.materialAlertDialogTheme);
        return typedValue == null ? 0 : typedValue.data;
    }

    /**
     * These four overrides raise a NullPointerException. Callers go through the set* methods
     * below, which call the superclass directly.
     */
    @Override
    public final ThemeProvider negativeButton(int i, DialogInterface.OnClickListener onClickListener)
    {
        throw null;
    }

    @Override
    public final ThemeProvider positiveButton(int i, DialogInterface.OnClickListener onClickListener)
    {
        throw null;
    }

    @Override
    public final ThemeProvider singleChoiceItems(int i, int i2, DialogInterface.OnClickListener onClickListener)
    {
        throw null;
    }

    @Override
    public final ThemeProvider title(int i)
    {
        throw null;
    }

    public final ShapeBackgroundDrawable backgroundDrawable;
    public final Rect insets;

    public InsetAlertDialogBuilder(Context context) {
        super(wrapContext(context), themeOf(context));
        int defStyleAttr;
        int[] defStyleRes;
        AlertParams alertParams = (AlertParams) params;
        Context dialogContext = alertParams.context;
        int[] attrs;
        TypedArray a;
        int insetStart, insetTop, insetEnd, insetBottom;
        Resources.Theme theme = dialogContext.getTheme();

        // Every styled lookup below uses the dialog's context, not the caller's.
        attrs = Styleables.MATERIAL_ALERT_DIALOG;
        defStyleAttr = R.attr.alertDialogStyle;
        defStyleRes = new int[0];

        BundleExtras.checkCompatibleTheme(dialogContext, null, defStyleAttr, R.style.MaterialAlertDialog_MaterialComponents);
        BundleExtras.checkTextAppearance(dialogContext, null, attrs, defStyleAttr, R.style.MaterialAlertDialog_MaterialComponents, defStyleRes);

        a = dialogContext.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Indices 2, 3, 1 and 0 are read as start, top, end and bottom. Each one falls back to its
        // dimension resource when the style leaves it unset.
        insetStart = a.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        insetTop = a.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        insetEnd = a.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        insetBottom = a.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        a.recycle();

        // Rect and InsetDrawable take left and right, not start and end, so they swap in
        // right-to-left layouts. For example, start 24 and end 16 become left 16 and right 24.
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int temp = insetStart;
            insetStart = insetEnd;
            insetEnd = temp;
        }
        insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);

        int surfaceColor = Hash.resolveColor(R.attr.colorSurface,
                dialogContext,
                InsetAlertDialogBuilder.class.getCanonicalName());
        // A second read takes the background color at index 4, defaulting to colorSurface. Each
        // TypedArray is recycled right after use and must not be touched again.
        a = dialogContext.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int backgroundColor = a.getColor(4, surfaceColor);
        a.recycle();

        ShapeBackgroundDrawable background = new ShapeBackgroundDrawable(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        background.initElevationOverlay(dialogContext);
        background.setFillColor(ColorStateList.valueOf(backgroundColor));
        // dialogCornerRadius exists only from API 28. The corner size is replaced only when the
        // theme gives a real non-negative dimension; otherwise the style's shape stays.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerValue, true);
            float cornerRadius = cornerValue.getDimension(((AlertParams) params).context.getResources().getDisplayMetrics());
            if (cornerValue.type == TypedValue.TYPE_DIMENSION && cornerRadius >= 0) {
                ObjectHolder builder = background.drawableState.shapeAppearanceModel.toBuilder();
                builder.setCornerSize(cornerRadius);
                background.setShapeAppearanceModel(builder.build());
            }
        }
        backgroundDrawable = background;
    }


    public final void setMessage(int messageId) {
        AlertParams alertParams = (AlertParams) params;
        alertParams.message = alertParams.context.getText(messageId);
    }

    public final void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.positiveButton(textId, listener);
    }

    public final void setDoNotRemindButton(DialogInterface.OnClickListener listener) {
        AlertParams alertParams = (AlertParams) params;
        alertParams.doNotRemindText = alertParams.context.getText(R.string.vv_do_not_remind_me_again);
        alertParams.doNotRemindListener = listener;
    }

    public final void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.negativeButton(textId, listener);
    }

    public final void setWallpaperFlagChoice(DialogClickListener2 listener) {
        super.singleChoiceItems(R.array.wallpaper_flag_list,
               2,
               listener);
    }

    public final void setTitleResource(int titleId) {
        super.title(titleId);
    }

    @Override
    public final AlertDialog2 create() {
        AlertDialog2 dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();

        // Elevation comes from the decor view, so it can only be set after super.create() has
        // built the dialog.
        ShapeBackgroundDrawable background = backgroundDrawable;
        if (background != null) {
            // loads the view registry before the elevation is read
            WeakHashMap map = ViewTagStore.map;
            background.setElevation(WindowInsetsHelper.getElevation(decorView));
        }

        // The background is drawn inside the constructor's insets, already swapped for layout
        // direction.
        window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
        decorView.setOnTouchListener(new InsetTouchListener(dialog, insets));

        return dialog;
    }
}
