/*
 * Uses two integers and a target object to fit a view below the top system inset. The XML
 * constructor fills the integers from styled attributes, and onApplyWindowInsets then grows the
 * target view's height and top padding by the top system-window inset. toSpec copies the same
 * three fields into a ValueSpec.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class InsetsLayoutConfig implements WindowInsetsListener {
    public Object target;
    public int heightOffset;
    public int layoutId;

    public InsetsLayoutConfig(Context context, XmlResourceParser xmlResourceParser) {
        this.target = new ArrayList();
        this.layoutId = -1;
        // Only attributes written in the XML are counted by getIndexCount, so any attribute left
        // out keeps its default: heightOffset 0 and layoutId -1.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.constraintState);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.heightOffset = obtainStyledAttributes.getResourceId(index, this.heightOffset);
            } else if (index == 1) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // If the referenced resource is a layout, it is inflated with no parent and read
                // as a ConstraintLayout; any other resource type just leaves its id stored.
                if ("layout".equals(resourceTypeName)) {
                    new LayoutConstraints().readFrom((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // The framework pools TypedArray instances, so this one must be recycled once its values
        // are read.
        obtainStyledAttributes.recycle();
    }

    public InsetsLayoutConfig() {
        this.target = new InsetsLayoutConfig[256];
        this.heightOffset = 0;
        this.layoutId = 0;
    }

    public ValueSpec toSpec() {
        ValueSpec spec = new ValueSpec();
        spec.firstValue = this.heightOffset;
        spec.secondValue = this.layoutId;
        spec.label = (String) this.target;
        return spec;
    }

    @Override // com.welsavex.base.WindowInsetsListener
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        // target must hold a View by the time insets arrive, or this cast fails.
        View targetView = (View) this.target;
        int topInset = insets.getSystemWindowInsetTop();
        // A negative heightOffset leaves the height alone. Otherwise, for example, heightOffset 56
        // with a 24 px top inset gives a height of 80, and setLayoutParams is called with the same
        // params so the new height is applied.
        if (this.heightOffset >= 0) {
            targetView.getLayoutParams().height = this.heightOffset + topInset;
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        // Here layoutId is extra top padding: with 8 and a 24 px inset the top padding becomes 32,
        // and left, right and bottom padding stay as they were.
        int paddingTop = topInset + this.layoutId;
        targetView.setPadding(targetView.getPaddingLeft(), paddingTop, targetView.getPaddingRight(), targetView.getPaddingBottom());
        // The insets are returned unchanged, not consumed.
        return insets;
    }

    public InsetsLayoutConfig(int ignored) {}
}
