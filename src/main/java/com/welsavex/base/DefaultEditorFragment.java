/*
 * Builds the text QR editor: it inflates a text field into the given layout, seeds the field from
 * the entity's content, and watches it for changes. getQrView hands that field to the base class,
 * and returns null until inflateContent has run.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.welsavex.pixmoji.R;

/** The QR editor for a code made from typed text (qr_type 1): a text field under the preview. */
public final class DefaultEditorFragment extends BaseQrFragment {
    private EditText contentEt;

    @Override
    protected void inflateContent(LayoutInflater inflater, FrameLayout layout) {
        // With attachToRoot true, inflate returns the layout itself, so the field is looked up
        // inside the layout.
        View view = inflater.inflate(R.layout.qr_text_content, layout, true);
        contentEt = view.findViewById(R.id.content_et);
        contentEt.setText(getData().entity.content);
        // Each change goes to entity.content and redraws the preview (MultiTextWatcher 0).
        contentEt.addTextChangedListener(new MultiTextWatcher(0, this));
    }

    /** The text field shakes when a save finds it empty. */
    @Override
    public View getQrView() {
        return contentEt;
    }
}
