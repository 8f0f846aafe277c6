/*
 * A value object for one life-widget icon, with all fields fixed except selected. equals, hashCode
 * and toString cover all five fields.
 */
package com.welsavex.base;

/**
 * One icon of the life widget (GhostStyles): its id (the saved life_icon_id), the drawables for
 * light and dark themes, a name, and whether it is the selected row of the editor's icon list.
 */
public final class IconItem {
    public final int id;
    public final int lightResId;
    public final int darkResId;
    public final String name;
    /**
     * Because selected is part of equals and hashCode, toggling it changes the item's hash. An
     * item stored in a hashed set or used as a map key would no longer be found after the change.
     */
    public boolean selected;

    public IconItem(int id, int lightResId, int darkResId, String name, boolean selected) {
        this.id = id;
        this.lightResId = lightResId;
        this.darkResId = darkResId;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconItem)) {
            return false;
        }
        IconItem other = (IconItem) obj;
        // name is dereferenced here, so a null name throws instead of comparing as unequal.
        return id == other.id && lightResId == other.lightResId && darkResId == other.darkResId
                && name.equals(other.name) && selected == other.selected;
    }

    @Override
    public int hashCode() {
        // This folds the fields with multiplier 31 and ends with Boolean.hashCode (1231 for true,
        // 1237 for false). For example, id 1, light 2, dark 3, an empty name and false give
        // ((31+2)*31+3)*31*31+1237 = 987223.
        return Boolean.hashCode(selected) + 31 * (name.hashCode() + 31 * (darkResId + 31 * (lightResId + 31 * id)));
    }

    @Override
    public String toString() {
        return "IconItem(id=" + id + ", lightResId=" + lightResId + ", darkResId=" + darkResId + ", name=" + name
                + ", selected=" + selected + ")";
    }
}
