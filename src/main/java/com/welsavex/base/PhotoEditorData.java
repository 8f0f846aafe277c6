/*
 * Holds a photo editor session: the pages, the pages queued for deletion, the crop item id, and
 * buffers for crop results and images that arrive while loading. A fingerprint of the pages is
 * built by digesting the concatenated plain text of each page. isDataChanged compares that
 * fingerprint with dataMd5, and updateDataMd5 stores it. Equality and hashing cover every field,
 * but writeToParcel writes only id, currentItem, dataMd5, both page lists and cropItemId.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class PhotoEditorData implements Parcelable, Describable, Placeholder, PendingItems {
    public static final Parcelable.Creator<PhotoEditorData> CREATOR = new ParcelableCreator(2);

    public final String id;
    public int currentItem;
    public String dataMd5;
    public final List<PhotoData> pageList;
    /**
     * Must hold only PhotoData, because writeToParcel casts each element to it.
     */
    public final List toBeDeletedList;
    public Long cropItemId;
    public final List tempDataList;
    public final List tempUriList;
    /**
     * Filled through setPendingItem, which casts to ObjectPair, so passing any other type throws
     * ClassCastException.
     */
    public ObjectPair tempCropData;
    public final List themeList;
    public boolean isLoading;

    /**
     * Each set bit of {@code defaults} replaces the matching argument (in order, from bit 0)
     * with its default value.
     */
    public PhotoEditorData(String id, int n, String dataMd5, ArrayList pageList, ArrayList toBeDeletedList, Long l, int defaults) {
        // Example: defaults 0x21 sets bits 0 and 5, which gives a new random id and a crop id of
        // 0L, while the other arguments are used as passed. 0x3F replaces all six.
        if ((defaults & 1) != 0) {
            id = UUID.randomUUID().toString();
            NullChecks.checkValue(id, "toString(...)");
        }
        if ((defaults & 2) != 0) {
            n = 0;
        }
        if ((defaults & 4) != 0) {
            dataMd5 = "";
        }
        ArrayList pages = (defaults & 8) != 0 ? new ArrayList<>() : pageList;
        ArrayList toBeDeleted = (defaults & 0x10) != 0 ? new ArrayList<>() : toBeDeletedList;
        // The default is 0L rather than null, which writeToParcel stores as flag 1 followed by 0,
        // not as the null flag 0.
        Long cropId = (defaults & 0x20) != 0 ? Long.valueOf(0L) : l;
        List a = new ArrayList();
        List a2 = new ArrayList();
        // A fresh theme list is fetched on every construction and is never taken from the
        // arguments.
        ArrayList themes = ThemeManager.listThemes(ColorCategory.PHOTO, true);
        // These checks run after the defaults are applied, so a null id or dataMd5 is accepted
        // only when its default bit is set.
        NullChecks.checkParameter(id, "id");
        NullChecks.checkParameter(dataMd5, "dataMd5");
        this.id = id;
        this.currentItem = n;
        this.dataMd5 = dataMd5;
        this.pageList = pages;
        this.toBeDeletedList = toBeDeleted;
        this.cropItemId = cropId;
        this.tempDataList = a;
        this.tempUriList = a2;
        this.tempCropData = null;
        this.themeList = themes;
        this.isLoading = false;
    }

    @Override
    public final String getPlainText() {
        // Serializes the whole page list to JSON rather than a single page.
        return Json.toJson(pageList);
    }

    /** A crop result that came while loading. */
    @Override
    public Object getPendingItem() {
        return tempCropData;
    }

    @Override
    public void setPendingItem(Object item) {
        tempCropData = (ObjectPair) item;
    }

    @Override
    public List getPendingList() {
        return tempDataList;
    }

    /** Images shared or picked while loading. */
    @Override
    public List getPendingExtras() {
        return tempUriList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PhotoEditorData) {
                PhotoEditorData other = (PhotoEditorData) o;
                // Also compares the temporary buffers, themeList and isLoading, so two sessions
                // with the same pages differ while loading state or pending items differ.
                if (NullChecks.areEqual(id, other.id) && currentItem == other.currentItem
                        && NullChecks.areEqual(dataMd5, other.dataMd5) && NullChecks.areEqual(pageList, other.pageList)
                        && NullChecks.areEqual(toBeDeletedList, other.toBeDeletedList)
                        && NullChecks.areEqual(cropItemId, other.cropItemId)
                        && NullChecks.areEqual(tempDataList, other.tempDataList)
                        && NullChecks.areEqual(tempUriList, other.tempUriList)
                        && NullChecks.areEqual(tempCropData, other.tempCropData)
                        && NullChecks.areEqual(themeList, other.themeList) && isLoading == other.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects give equal hashes. id is never null
        // after construction, and the two nullable fields add 0 when null.
        int idHash = id.hashCode() * 31;
        int h = HashUtil.hashString(HashUtil.hashInt(currentItem, idHash, 31), 31, dataMd5);
        int h1 = HashUtil.hashObject(pageList, h, 31);
        int h2 = HashUtil.hashObject(toBeDeletedList, h1, 31);
        Long cropId = cropItemId;
        int h3 = (h2 + (cropId == null ? 0 : cropId.hashCode())) * 31;
        int h4 = HashUtil.hashObject(tempDataList, h3, 31);
        int h5 = HashUtil.hashObject(tempUriList, h4, 31);
        ObjectPair cropData = tempCropData;
        int h6 = (h5 + (cropData != null ? cropData.hashCode() : 0)) * 31;
        int h7 = HashUtil.hashObject(themeList, h6, 31);
        return Boolean.hashCode(isLoading) + h7;
    }

    /**
     * Skips pages whose plain text is empty. If nothing remains, the hash stays the empty string
     * instead of a digest. Example: page texts "a" and "" produce the digest of "a", and the
     * result is true when that differs from dataMd5.
     */
    public final boolean isDataChanged() {
        String hash = "";
        List list = pageList;
        NullChecks.checkParameter(list, "list");
        if (!list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String md5 = ((Describable) it.next()).getPlainText();
                if (md5.length() > 0) {
                    sb.append(md5);
                }
            }
            if (sb.length() > 0) {
                hash = Hash.digest(sb.toString());
            }
        }
        return !NullChecks.areEqual(dataMd5, hash);
    }

    /**
     * Repeats the steps of isDataChanged exactly. If the two ever diverge, an object updated here
     * could still report a change there.
     */
    public final void updateDataMd5() {
        String hash = "";
        List list = pageList;
        NullChecks.checkParameter(list, "list");
        if (!list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String md5 = ((Describable) it.next()).getPlainText();
                if (md5.length() > 0) {
                    sb.append(md5);
                }
            }
            if (sb.length() > 0) {
                hash = Hash.digest(sb.toString());
            }
        }
        dataMd5 = hash;
    }

    @Override
    public final String toString() {
        return "PhotoEditorData(id=" + id + ", currentItem=" + currentItem + ", dataMd5=" + dataMd5 + ", pageList=" + pageList + ", toBeDeletedList=" + toBeDeletedList + ", cropItemId=" + cropItemId + ", tempDataList=" + tempDataList + ", tempUriList=" + tempUriList + ", tempCropData=" + tempCropData + ", themeList=" + themeList + ", isLoading=" + isLoading + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.checkParameter(dest, "dest");
        // A reader must take the values in this exact order: id, currentItem, dataMd5, page count
        // and pages, deletion count and pages, then the crop flag and id.
        dest.writeString(this.id);
        dest.writeInt(currentItem);
        dest.writeString(dataMd5);
        List pages = pageList;
        dest.writeInt(pages.size());
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            ((PhotoData) it.next()).writeToParcel(dest, flags);
        }
        List toBeDeleted = toBeDeletedList;
        dest.writeInt(toBeDeleted.size());
        Iterator it2 = toBeDeleted.iterator();
        while (it2.hasNext()) {
            ((PhotoData) it2.next()).writeToParcel(dest, flags);
        }
        Long l = cropItemId;
        // The int flag marks a null crop id: 0 means null and nothing follows, while 1 means a
        // long follows.
        if (l == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeLong(l.longValue());
    }
}
