/*
 * Holds one avatar's settings inside a widget: ids, source and destination image names, stroke,
 * shape, effect and theme values, an optional stroke color and an action string. The two image
 * names resolve to files under the ColorCategory.AVATAR folder inside the app's widget_images
 * directory. writeToParcel writes every field in declaration order, and CREATOR is the Parcelable
 * factory for the class. equals and hashCode compare every field, so instances with identical
 * values behave as the same map key. getPlainText returns a digest of the settings rather than
 * readable text, and isActive always reports false.
 */
package com.welsavex.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * 小部件里头像数据.
 */
public final class AvatarData implements Parcelable, Describable, Placeholder {

    /** 实例ID. */
    public long id;

    /** 小部件ID. */
    public int widgetId;

    /** 头像源名称. */
    public String srcName;

    /** 头像目标名称. */
    public String destName;

    /** 笔画宽度. */
    public float strokeWidth;

    /** 形状ID. */
    public int shapeId;

    /** 特效ID. */
    public int effectId;

    /** 主题ID. */
    public int themeId;

    /** 主题附加属性. */
    public int themeExtra;

    /** 自定义笔画颜色. */
    public Integer customStrokeColor;

    /** 触发动作配置. */
    public String actionConfig;

    /**
     * Stores every argument exactly as given with no validation, so null names, a null color and a
     * null action are all kept.
     */
    public AvatarData(long id, int widgetId, String srcName, String destName, float strokeWidth, int shapeId,
                      int effectId, int themeId, int themeExtra, Integer customStrokeColor, String actionConfig) {
        this.id = id;
        this.widgetId = widgetId;
        this.srcName = srcName;
        this.destName = destName;
        this.strokeWidth = strokeWidth;
        this.shapeId = shapeId;
        this.effectId = effectId;
        this.themeId = themeId;
        this.themeExtra = themeExtra;
        this.customStrokeColor = customStrokeColor;
        this.actionConfig = actionConfig;
    }

    // 掩码中置位的参数取默认值.
    public AvatarData(long id, int widgetId, int defaultsMask) {
        // Bit 1 of the mask zeroes id and bit 2 zeroes widgetId; mask 3 gives id 0 and widgetId 0,
        // and mask 0 keeps both. The remaining fields always start at fixed values: no names,
        // stroke width 0.2, shape 1, effect 0, theme 1, extra 0, no color and no action.
        this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? 0 : widgetId,
                null, null, 0.2f,
                1, 0, 1, 0, null, null);
    }

    @Override
    public final String getPlainText() {
        // Returns the hashed debug string, so callers never see the raw field values.
        return toDebugString();
    }

    public final String toDebugString() {
        // The hashed text leaves out id and widgetId, so two avatars that differ only in those
        // give the same digest.
        return Hash.digest("srcName=" + srcName
                + ", destName=" + destName
                + ", strokeWidth=" + strokeWidth
                + ", shapeId=" + shapeId
                + ", effectId=" + effectId
                + ", shapeId=" + shapeId
                + ", themeId=" + themeId
                + ", themeExtra=" + themeExtra
                + ", customStrokeColor=" + customStrokeColor
                + ", actionConfig=" + actionConfig);
    }

    public final Uri getSrcUri() {
        String folder = ColorCategory.AVATAR.getFolder();
        File file = null;
        // A null or empty name yields a null Uri instead of a path to the folder itself.
        if (srcName != null && srcName.length() > 0) {
            File imagesDir = new File(AppContext.get().getFilesDir(), "widget_images");
            file = new File(new File(imagesDir, folder), srcName);
        }
        // Builds a plain file Uri, unlike getDestUri, which goes through FileUriUtils.file2Uri.
        return file == null ? null : Uri.fromFile(file);
    }

    public final Uri getDestUri() {
        String folder = ColorCategory.AVATAR.getFolder();
        File file = null;
        if (destName != null && destName.length() > 0) {
            File imagesDir = new File(AppContext.get().getFilesDir(), "widget_images");
            file = new File(new File(imagesDir, folder), destName);
        }
        return file == null ? null : FileUriUtils.file2Uri(file);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it recreates AvatarData from a Parcel.
     */
    public static final Creator<AvatarData> CREATOR = new ParcelCreator(5);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, and any reader must consume values in exactly
        // this sequence.
        dest.writeLong(id);
        dest.writeInt(widgetId);
        dest.writeString(srcName);
        dest.writeString(destName);
        dest.writeFloat(strokeWidth);
        dest.writeInt(shapeId);
        dest.writeInt(effectId);
        dest.writeInt(themeId);
        dest.writeInt(themeExtra);
        // 可空整数：先写存在标记，再写值.
        if (customStrokeColor == null) {
            // A present color takes two ints, flag 1 and then the value, while a missing one takes
            // only flag 0. A reader that skips the flag check shifts every later field.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(customStrokeColor);
        }
        dest.writeString(actionConfig);
    }

    @Override
    public final String toString() {
        return "AvatarData(id=" + id +
                ", widgetId=" + widgetId +
                ", srcName=" + srcName +
                ", destName=" + destName +
                ", strokeWidth=" + strokeWidth +
                ", shapeId=" + shapeId +
                ", effectId=" + effectId +
                ", themeId=" + themeId +
                ", themeExtra=" + themeExtra +
                ", customStrokeColor=" + customStrokeColor +
                ", actionConfig=" + actionConfig + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation over the same fields that equals compares,
        // with 0 for null references, so hashCode stays consistent with equals.
        int result = Long.hashCode(id);
        result = result * 31 + widgetId;
        result = result * 31 + (srcName == null ? 0 : srcName.hashCode());
        result = result * 31 + (destName == null ? 0 : destName.hashCode());
        result = result * 31 + Float.hashCode(strokeWidth);
        result = result * 31 + shapeId;
        result = result * 31 + effectId;
        result = result * 31 + themeId;
        result = result * 31 + themeExtra;
        result = result * 31 + (customStrokeColor == null ? 0 : customStrokeColor.hashCode());
        result = result * 31 + (actionConfig == null ? 0 : actionConfig.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarData)) return false;
        AvatarData avatarData = (AvatarData) other;
        if (id != avatarData.id) return false;
        if (widgetId != avatarData.widgetId) return false;
        if (!Intrinsics.areEqual(srcName, avatarData.srcName)) return false;
        if (!Intrinsics.areEqual(destName, avatarData.destName)) return false;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which matches
        // Float.hashCode above.
        if (Float.compare(strokeWidth, avatarData.strokeWidth) != 0) return false;
        if (shapeId != avatarData.shapeId) return false;
        if (effectId != avatarData.effectId) return false;
        if (themeId != avatarData.themeId) return false;
        if (themeExtra != avatarData.themeExtra) return false;
        if (!Intrinsics.areEqual(customStrokeColor, avatarData.customStrokeColor)) return false;
        if (!Intrinsics.areEqual(actionConfig, avatarData.actionConfig)) return false;
        return true;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
