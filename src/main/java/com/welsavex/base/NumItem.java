/*
 * Value holder pairing an id and a text with a mutable checked flag.
 */
package com.welsavex.base;

public final class NumItem {
    public final int id;
    public final String text;
    public boolean isChecked;

    public NumItem(int i, String str) {
        this.id = i;
        this.text = str;
        this.isChecked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NumItem) {
                NumItem other = (NumItem) obj;
                // All three fields count, so toggling isChecked changes both equality and the
                // hash; an item must not be toggled while it sits in a hash-based set or map, and
                // text must not be null.
                return this.id == other.id && this.text.equals(other.text) && this.isChecked == other.isChecked;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the flag's hash to HashUtil's combination of the id hash times 31 with the text.
        return Boolean.hashCode(this.isChecked) + HashUtil.combineString(Integer.hashCode(this.id) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String str = this.text;
        boolean checked = this.isChecked;
        StringBuilder sb = new StringBuilder("NumItem(id=");
        sb.append(id);
        sb.append(", text=");
        sb.append(str);
        sb.append(", isChecked=");
        sb.append(checked);
        sb.append(")");
        return sb.toString();
    }
}
