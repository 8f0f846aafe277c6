/*
 * Carries one widget type's custom background and foreground colours between screens as a
 * Parcelable. The widget type is fixed, while both colours can be changed in place by the editor.
 * getPreviewType maps the type to one of three preview styles. equals and hashCode cover all three
 * fields, so two values match only when the type and both colours match.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A widget type's custom theme colours: background and foreground (text or stroke), as ARGB ints.
 * Passed to and from ThemeEditorActivity under the extra "data".
 */
public final class ColorValue implements Parcelable {
    public static final Parcelable.Creator<ColorValue> CREATOR = new Parcelable.Creator<ColorValue>() {
        @Override
        public ColorValue createFromParcel(Parcel parcel) {
            // Arguments are read in constructor order (type, background, foreground), which must
            // stay in step with writeToParcel.
            return new ColorValue(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public ColorValue[] newArray(int size) {
            return new ColorValue[size];
        }
    };

    /** Preview kinds of getPreviewType(): none, text in the foreground colour, image with a stroke. */
    public static final int PREVIEW_NONE = 0;
    public static final int PREVIEW_TEXT = 1;
    public static final int PREVIEW_STROKE = 2;

    /**
     * Compared with ColorCategory ids, so it holds a category id rather than an enum value.
     */
    public final int widgetType;
    public int backgroundColor;
    public int foregroundColor;

    public ColorValue(int widgetType, int backgroundColor, int foregroundColor) {
        this.widgetType = widgetType;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }

    /**
     * How the theme editor previews the foreground colour for this widget type: photo-like
     * widgets draw it as a stroke round an image, the emoji widget has no foreground colour, and
     * the text widgets draw their text in it.
     */
    public int getPreviewType() {
        // Photo, tilted photo and avatar widgets show the foreground colour as a stroke around an
        // image.
        if (widgetType == ColorCategory.PHOTO.getId() || widgetType == ColorCategory.TILTED_PHOTO.getId()
                || widgetType == ColorCategory.AVATAR.getId()) {
            return PREVIEW_STROKE;
        }
        // Emoji and QR-code widgets get no foreground preview; every type not listed above falls
        // through to text.
        if (widgetType == ColorCategory.EMOJI.getId() || widgetType == ColorCategory.QR_CODE.getId()) {
            return PREVIEW_NONE;
        }
        return PREVIEW_TEXT;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the creator reads: widgetType, background, foreground.
        dest.writeInt(widgetType);
        dest.writeInt(backgroundColor);
        dest.writeInt(foregroundColor);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorValue)) {
            return false;
        }
        ColorValue other = (ColorValue) o;
        return widgetType == other.widgetType && backgroundColor == other.backgroundColor
                && foregroundColor == other.foregroundColor;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal values always hash alike. For example,
        // type 1 with both colours 0 gives 31 * 31 = 961.
        return (widgetType * 31 + backgroundColor) * 31 + foregroundColor;
    }

    @Override
    public String toString() {
        return "ColorValue(widgetType=" + widgetType + ", backgroundColor=" + backgroundColor
                + ", foregroundColor=" + foregroundColor + ")";
    }
}
