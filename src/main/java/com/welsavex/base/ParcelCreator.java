/*
 * Rebuilds the app's widget, editor and view-state objects from parcels. createFromParcel and
 * newArray switch on the same kind values, so each instance produces objects and arrays of one
 * matching type. Several layouts nest another creator (AvatarData, ThemeData, CoupleWidgetData,
 * PageNumWidget or EmojiWidget) and keep reading after it, so each nested reader must consume
 * exactly its own fields. Optional ints are stored as a presence int, followed by the value only
 * when that int is nonzero.
 */
package com.welsavex.base;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.wallpaper.model.color.ColorList;
import com.welsavex.wallpaper.model.color.SolidColor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * One creator serves 29 parcelable types, chosen by kind. Each case reads fields in exactly the
 * order the matching type writes them, so reordering either side misreads every later field. Kinds
 * without a case of their own fall through to the EmojiWidget layout (kind 29).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once per instance. It selects both the read layout and the array type, and any value
     * without its own case uses the default branch.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // resultCode must be read into a local first. The constructor takes the Intent
                // first, but the parcel holds the code, then a flag int where 0 means no Intent,
                // then the Intent itself.
                int resultCode = parcel.readInt();
                return new ActivityResult(parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel), resultCode);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long avatarId = parcel.readLong();
                int avatarType = parcel.readInt();
                String avatarName = parcel.readString();
                String avatarPath = parcel.readString();
                float avatarScale = parcel.readFloat();
                int avatarWidth = parcel.readInt();
                int avatarHeight = parcel.readInt();
                int avatarX = parcel.readInt();
                int avatarY = parcel.readInt();
                // Presence int: 0 gives a null color and nothing more is read for it, while
                // nonzero means the next int is the color. Example: ints 1 then 255 give color 255
                // and leave the parcel at avatarExtra.
                Integer avatarColor = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String avatarExtra = parcel.readString();
                return new AvatarData(avatarId, avatarType, avatarName, avatarPath, avatarScale, avatarWidth, avatarHeight, avatarX, avatarY, avatarColor, avatarExtra);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // AvatarData's own layout comes first, then two strings. 120 is passed as a
                // constant, not read from the parcel.
                return new AvatarEditorData(AvatarData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), 120);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: a count, that many AvatarData records, then an int read as a boolean
                // where nonzero is true. Example: 2, avatar, avatar, 0 yields a two-item list and
                // false. The count also sets the ArrayList's initial capacity.
                int avatarCount = parcel.readInt();
                ArrayList avatars = new ArrayList(avatarCount);
                for (int avatarIndex = 0; avatarIndex != avatarCount; avatarIndex++) {
                    avatars.add(AvatarData.CREATOR.createFromParcel(parcel));
                }
                return new ListState(avatars, parcel.readInt() != 0);
            case 9:

                BadgeSavedState savedState = new BadgeSavedState(0);
                savedState.alpha = 255;
                savedState.number = -2;
                savedState.horizontalOffsetWithText = -2;
                savedState.verticalOffsetWithText = -2;
                savedState.autoVisible = Boolean.TRUE;
                savedState.resourceId = parcel.readInt();
                // Mixed encoding: plain ints use readInt, while optional values go through
                // readSerializable as a boxed Integer, Boolean or Locale, which may come back
                // null. A stream value of another type fails the cast with ClassCastException.
                savedState.backgroundColor = (Integer) parcel.readSerializable();
                savedState.badgeTextColor = (Integer) parcel.readSerializable();
                savedState.horizontalOffset = (Integer) parcel.readSerializable();
                savedState.verticalOffset = (Integer) parcel.readSerializable();
                savedState.maxCharacterCount = (Integer) parcel.readSerializable();
                savedState.contentDescriptionRes = (Integer) parcel.readSerializable();
                savedState.contentDescriptionQuantityRes = (Integer) parcel.readSerializable();
                // The parcel switches back to plain ints and strings for alpha, label, number and
                // the two text offsets, and serialized values resume at padding.
                savedState.alpha = parcel.readInt();
                savedState.labelText = parcel.readString();
                savedState.number = parcel.readInt();
                savedState.horizontalOffsetWithText = parcel.readInt();
                savedState.verticalOffsetWithText = parcel.readInt();
                savedState.contentDescription = parcel.readString();
                savedState.tooltipText = parcel.readString();
                savedState.layoutPosition = parcel.readInt();
                savedState.padding = (Integer) parcel.readSerializable();
                savedState.customPaddingStart = (Integer) parcel.readSerializable();
                savedState.customPaddingEnd = (Integer) parcel.readSerializable();
                savedState.textAlpha = (Integer) parcel.readSerializable();
                savedState.badgeWidth = (Integer) parcel.readSerializable();
                savedState.badgeHeight = (Integer) parcel.readSerializable();
                savedState.badgeMinWidth = (Integer) parcel.readSerializable();
                savedState.badgeIconRes = (Integer) parcel.readSerializable();
                savedState.badgeRadius = (Integer) parcel.readSerializable();
                savedState.badgeShadow = (Integer) parcel.readSerializable();
                savedState.autoVisible = (Boolean) parcel.readSerializable();
                savedState.locale = (Locale) parcel.readSerializable();
                savedState.visible = (Boolean) parcel.readSerializable();
                return savedState;
            case 11:
                BlurData blurData = new BlurData();
                // The Uri is read with Uri's class loader and may be null; blurRadius follows as a
                // float.
                blurData.photoUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                blurData.blurRadius = parcel.readFloat();
                return blurData;
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first int read goes to the first
                // constructor parameter, and the writer must use the same order.
                return new ThemeData(parcel.readInt(), parcel.readInt());
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // ThemeData's two ints come first, then a string. 12 is a constant, not parcel
                // data.
                return new CalcEditorData(ThemeData.CREATOR.createFromParcel(parcel), parcel.readString(), 12);
            case 15:
                return new GradientParams(parcel);
            case 16:
                // Border's parcel constructor runs before the reads below. These take color, a
                // byte where only 1 means enabled (0 or any other byte is false), and width.
                Border border = new Border(parcel);
                new Paint(1);
                border.color = parcel.readInt();
                border.enabled = parcel.readByte() == 1;
                border.width = parcel.readInt();
                return border;
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // LifeData writes its fields in declaration order: a long, then five ints.
                return new LifeData(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            // Case order in a switch has no effect, so placing kind 30 between 17 and 18 changes
            // nothing.
            case 30:
                // ParcelableUri reads its own layout (base fields, the Uri, the scale).
                return new ParcelableUri(parcel);
            case 18:
                // readList fills the fresh itemList using SolidColor.Color's class loader for its
                // elements. The compact flag follows as a byte, true only when it is 1.
                ColorList colorList = new ColorList();
                colorList.itemList = new ArrayList();
                parcel.readList(colorList.itemList, SolidColor.Color.class.getClassLoader());
                colorList.compact = parcel.readByte() == 1;
                return colorList;
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Order: six strings, the start time as a long, the style int, the background
                // string, then two color ints. The constructor receives them in this same
                // sequence.
                String coupleFirstName = parcel.readString();
                String coupleSecondName = parcel.readString();
                String coupleFirstAvatar = parcel.readString();
                String coupleSecondAvatar = parcel.readString();
                String coupleTitle = parcel.readString();
                String coupleSubtitle = parcel.readString();
                long coupleStartTime = parcel.readLong();
                int coupleStyle = parcel.readInt();
                String coupleBackground = parcel.readString();
                int coupleTextColor = parcel.readInt();
                int coupleBackgroundColor = parcel.readInt();
                return new CoupleWidgetData(coupleFirstName, coupleSecondName, coupleFirstAvatar, coupleSecondAvatar, coupleTitle, coupleSubtitle, coupleStartTime, coupleStyle, coupleBackground, coupleTextColor, coupleBackgroundColor);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // CoupleWidgetData's layout comes first, then three strings. 112 is a constant,
                // not parcel data.
                return new CoupleEditorData(CoupleWidgetData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), 112);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three ints, handed to the constructor in read order.
                return new ColorValue(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count, each PageNumWidget's own parcel, then isDirty as an int.
                int numCount = parcel.readInt();
                ArrayList numWidgets = new ArrayList(numCount);
                for (int numIndex = 0; numIndex != numCount; numIndex++) {
                    numWidgets.add(PageNumWidget.CREATOR.createFromParcel(parcel));
                }
                return new PageNumListData(numWidgets, parcel.readInt() != 0);
            }
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Order: a long, a string, an int, an int turned into a boolean (nonzero is true),
                // then a string. Arguments are evaluated left to right.
                return new EditTextDialogData(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A count, that many EmojiWidget records, then two ints read as booleans. Example:
                // 1, widget, 0, 1 gives a one-widget list, false and true.
                int widgetCount = parcel.readInt();
                ArrayList widgets = new ArrayList(widgetCount);
                for (int widgetIndex = 0; widgetIndex != widgetCount; widgetIndex++) {
                    widgets.add(EmojiWidget.CREATOR.createFromParcel(parcel));
                }
                return new EmojiListState(widgets, parcel.readInt() != 0, parcel.readInt() != 0);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Emoji layout: an id long, a type int, the emoji string, and size and color ints.
                // Then come showDate and showTime as nonzero-is-true ints, two color ints, the
                // text, the tint behind a presence int, and the font and image strings.
                long emojiId = parcel.readLong();
                int emojiType = parcel.readInt();
                String emoji = parcel.readString();
                int emojiSize = parcel.readInt();
                int emojiColor = parcel.readInt();
                boolean emojiShowDate = parcel.readInt() != 0;
                boolean emojiShowTime = parcel.readInt() != 0;
                int emojiTextColor = parcel.readInt();
                int emojiBackgroundColor = parcel.readInt();
                String emojiText = parcel.readString();
                // The tint follows the presence-int rule: 0 means null, and the font string is
                // read next.
                Integer emojiTint = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String emojiFont = parcel.readString();
                String emojiImage = parcel.readString();
                return new EmojiWidget(emojiId, emojiType, emoji, emojiSize, emojiColor, emojiShowDate, emojiShowTime, emojiTextColor, emojiBackgroundColor, emojiText, emojiTint, emojiFont, emojiImage);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 2:
                return new ActivityResult[i];
            case 5:
                return new AvatarData[i];
            case 6:
                return new AvatarEditorData[i];
            case 7:
                return new ListState[i];
            case 9:
                return new BadgeSavedState[i];
            case 11:
                return new BlurData[i];
            case 12:
                return new ThemeData[i];
            case 13:
                return new CalcEditorData[i];
            case 15:
                return new GradientParams[i];
            case 16:
                return new Border[i];
            case 17:
                return new LifeData[i];
            case 30:
                return new ParcelableUri[i];
            case 18:
                return new ColorList[i];
            case 19:
                return new CoupleWidgetData[i];
            case 20:
                return new CoupleEditorData[i];
            case 22:
                return new ColorValue[i];
            case 25:
                return new PageNumListData[i];
            case 26:
                return new EditTextDialogData[i];
            case 28:
                return new EmojiListState[i];
            default:
                return new EmojiWidget[i];
        }
    }
}
