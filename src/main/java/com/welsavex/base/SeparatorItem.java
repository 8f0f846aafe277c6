package com.welsavex.base;

/**
 * Style of the switch rows (ThemeOption) at the head of a theme list: no colours of its own, its
 * look depends on the current widget, so these rows are rebound whenever the widget changes.
 */
public final class SeparatorItem extends BaseParcelable {
    public static final Creator<SeparatorItem> CREATOR = new Creator<SeparatorItem>() {
        @Override
        public SeparatorItem createFromParcel(android.os.Parcel parcel) {
            return new SeparatorItem(parcel);
        }

        @Override
        public SeparatorItem[] newArray(int size) {
            return new SeparatorItem[size];
        }
    };

    public SeparatorItem() {
    }

    public SeparatorItem(android.os.Parcel parcel) {
        super(parcel);
    }

    @Override
    public int[] a() {
        return new int[0];
    }

    @Override
    public int b() {
        return 0xFF000000;
    }
}
