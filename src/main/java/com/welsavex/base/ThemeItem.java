/*
 * Models one tilted-photo page, both as a stored row and as editor state. Stored fields are
 * written to and read from a Parcel in a fixed order. Transient fields hold the decoded bitmap,
 * the chosen theme style and a lazily made background. Identity for the pager comes from
 * getStableId, and content digests from currentSrcMd5 and getPlainText.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One row of the tilted_photo table (id to tempMd5), plus editor-only state that is not stored:
 * drawable (the decoded image or its holder), refs (the colour picks that become
 * tilted_photo_theme rows on insert) and srcMd5.
 */
public final class ThemeItem implements Parcelable, Describable {
    public static final Parcelable.Creator<ThemeItem> CREATOR = new ParcelableCreator(21);

    public long id;
    public String srcName;
    public String destName;
    public int themeId;
    public int themeExtra;
    public int position;
    public String tempName;
    public String tempMd5;
    public Object drawable;
    /**
     * Raw list. Entries that are ItemRef are searched by themeState; writeToParcel requires every
     * entry to be Parcelable.
     */
    public List refs;
    public String srcMd5;
    /** The decoded source image the page draws (not stored). */
    public transient Bitmap bitmap;
    /** The style of the chosen theme row (a colour, a gradient or the image itself). */
    public transient BaseParcelable themeContent;
    /** The blurred-image background of the image theme, made on first use (a Lazy of ImageUriDrawable). */
    public final transient Object backgroundDrawable = LazyKt.lazy(() -> {
        Uri uri = getUri();
        return uri == null ? null : new ImageUriDrawable(uri);
    });

    public ThemeItem(long id, String srcName, String destName, int themeId, int themeExtra, int position,
                     String tempName, String tempMd5, Object drawable, List refs, String srcMd5) {
        this.id = id;
        this.srcName = srcName;
        this.destName = destName;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.position = position;
        this.tempName = tempName;
        this.tempMd5 = tempMd5;
        this.drawable = drawable;
        this.refs = refs;
        this.srcMd5 = srcMd5;
        // Only a Bitmap drawable fills bitmap; any other holder leaves it null until it is set
        // elsewhere.
        this.bitmap = drawable instanceof Bitmap ? (Bitmap) drawable : null;
    }

    /** Source of the pager ids of pages not stored yet (negative, so never a row id). */
    private static final java.util.concurrent.atomic.AtomicLong NEXT_PAGE_ID = new java.util.concurrent.atomic.AtomicLong();
    /**
     * Zero means no id has been given yet; the field is transient and not parcelled, so a copy
     * made from a Parcel gets a new id.
     */
    private transient long pageId;

    /** The pager's stable id: the row id, or for a page not stored yet an id of its own. */
    public long getStableId() {
        // A stored row keeps its row id; once an unsaved page is stored, its stable id switches
        // from the negative one to the row id.
        if (id != 0L) {
            return id;
        }
        if (pageId == 0L) {
            pageId = NEXT_PAGE_ID.decrementAndGet();
        }
        return pageId;
    }

    private static File folder() {
        // Resolves to filesDir/widget_images/<TILTED_PHOTO folder>; both uri getters below build
        // on it.
        return new File(new File(AppContext.get().getFilesDir(), "widget_images"), ColorCategory.TILTED_PHOTO.getFolder());
    }

    /** The imported source image (widget_images/tilted_photo/srcName), or null without a name. */
    public Uri getUri() {
        // Builds a file Uri without checking that the file exists.
        return srcName == null || srcName.isEmpty() ? null : Uri.fromFile(new File(folder(), srcName));
    }

    /** Content uri of the rendered tilted image (destName) for the widget, or null when not rendered. */
    public Uri getImageUri() {
        if (destName == null || destName.isEmpty()) {
            return null;
        }
        File file = new File(folder(), destName);
        // Unlike getUri, this checks that the file exists and converts it through FileUriUtils.
        return file.exists() ? FileUriUtils.toUri(file) : null;
    }

    /** The theme row style in use: the chosen one, else the palette row of themeId. */
    public BaseParcelable themeState() {
        // A theme chosen in the editor wins over the stored themeId.
        if (themeContent != null) {
            return themeContent;
        }
        if (refs != null) {
            for (Object ref : refs) {
                // Only ItemRef entries are compared and the first id match wins; no match gives
                // null.
                if (ref instanceof ItemRef && ((ItemRef) ref).getId() == themeId) {
                    return ((ItemRef) ref).getState();
                }
            }
        }
        return null;
    }

    /** Digest of what the rendered image depends on: the source and the theme. */
    public String currentSrcMd5() {
        BaseParcelable state = themeState();
        // With no theme state, colours are empty. For example, source a.jpg with theme 3, extra 0
        // and colours {-1} digests "src=a.jpg,theme=3,0,colors=[-1],variant=0".
        String colors = state == null ? "" : Arrays.toString(state.a());
        int variant = state instanceof Decoration ? ((Decoration) state).variant : 0;
        return Hash.digest("src=" + srcName + ",theme=" + themeId + "," + themeExtra + ",colors=" + colors + ",variant=" + variant);
    }

    @Override
    public String getPlainText() {
        // Folds the theme digest into one over identity and file names; tempName, tempMd5 and
        // srcMd5 are not included.
        return Hash.digest("id=" + id + ",srcName=" + srcName + ",destName=" + destName + ",position=" + position
                + ",state=" + currentSrcMd5());
    }

    public ThemeItem() {
        // With id 0, this makes an unsaved page, so getStableId gives it a negative id.
        this(0L, null, null, 0, 0, 0, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator kind 21 reads; drawable is not parcelled. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(srcName);
        dest.writeString(destName);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        dest.writeInt(position);
        dest.writeString(tempName);
        dest.writeString(tempMd5);
        // A presence int (0 or 1) lets the reader tell a null list apart from an empty one; the
        // size follows only when it is 1.
        if (refs == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(refs.size());
            for (Object ref : refs) {
                // Throws ClassCastException if an entry is not Parcelable.
                dest.writeParcelable((Parcelable) ref, flags);
            }
        }
        // drawable, bitmap, themeContent and pageId are not written, so they are lost across a
        // Parcel.
        dest.writeString(srcMd5);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThemeItem)) return false;
        ThemeItem t = (ThemeItem) o;
        // Compares only stored fields, refs and srcMd5; bitmap, drawable and themeContent do not
        // count, so pages with different decoded images can be equal.
        return id == t.id && themeId == t.themeId && themeExtra == t.themeExtra && position == t.position
                && Objects.equals(srcName, t.srcName) && Objects.equals(destName, t.destName)
                && Objects.equals(tempName, t.tempName) && Objects.equals(tempMd5, t.tempMd5)
                && Objects.equals(refs, t.refs) && Objects.equals(srcMd5, t.srcMd5);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Changing any of them while the item sits in a hash-based
        // collection moves its hash.
        return Objects.hash(id, srcName, destName, themeId, themeExtra, position, tempName, tempMd5, refs, srcMd5);
    }

    @Override
    public String toString() {
        return "ThemeItem(id=" + id + ", srcName=" + srcName + ", destName=" + destName + ", themeId=" + themeId
                + ", themeExtra=" + themeExtra + ", position=" + position + ", tempName=" + tempName
                + ", tempMd5=" + tempMd5 + ", srcMd5=" + srcMd5 + ")";
    }
}
