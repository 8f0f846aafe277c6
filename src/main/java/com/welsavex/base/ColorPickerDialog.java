/*
 * A dialog for editing one ARGB colour. configure() builds a swatch, four sliders in A, R, G, B
 * order and a hex field, then calls setColor so every control shows the starting colour. Slider
 * moves and complete hex codes call setColor, which updates every control. The updating flag stops
 * those updates from firing the listeners again, and editingHex leaves the field alone while the
 * user types. OK reports the current colour to listener and cancel does nothing, so the caller
 * keeps its old colour.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * Picks one ARGB colour: a swatch, one slider per channel (alpha, red, green, blue) and the hex
 * code. OK hands the colour to listener; cancel keeps the old one. Call configure() before show().
 */
public final class ColorPickerDialog extends AlertDialog {

    /** Receives the colour chosen with OK. */
    public interface Listener {
        void onColorPicked(int color);
    }

    public Listener listener;
    /**
     * The working colour. setColor updates it even before configure(), so it is never out of date
     * when OK reads it.
     */
    public int color;

    public View swatch;
    public EditText hexInput;
    public final SeekBar[] channels = new SeekBar[4];
    /**
     * True while setColor writes to the controls, so the slider and text callbacks ignore changes
     * they did not cause.
     */
    private boolean updating;
    /**
     * True while a typed hex code is applied, so setColor does not rewrite the field under the
     * user's cursor.
     */
    private boolean editingHex;

    public ColorPickerDialog(Context context, int color) {
        super(context);
        this.color = color;
    }

    /** Builds the content and the OK / cancel buttons. */
    public void configure() {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);

        swatch = new View(context);
        root.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(48 * density)));

        String[] labels = {"A", "R", "G", "B"};
        for (int i = 0; i < 4; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            row.addView(label);
            SeekBar bar = new SeekBar(context);
            // One slider per channel, 0 to 255, which is the exact range Color.argb expects.
            bar.setMax(255);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Reads all four sliders each time, so the colour stays whole when one channel
                    // changes. The slider order in channels must match the argb parameters: alpha,
                    // red, green, blue.
                    if (!updating) {
                        setColor(Color.argb(channels[0].getProgress(), channels[1].getProgress(),
                                channels[2].getProgress(), channels[3].getProgress()));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            channels[i] = bar;
            row.addView(bar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(row);
        }

        hexInput = new EditText(context);
        hexInput.setSingleLine(true);
        // Nine characters fit "#" plus eight hex digits, the longest code accepted.
        hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        hexInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updating) {
                    return;
                }
                String text = s.toString().trim();
                // Only complete codes (#RRGGBB or #AARRGGBB) change the colour.
                if (text.matches("#?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")) {
                    editingHex = true;
                    setColor(Color.parseColor(text.startsWith("#") ? text : "#" + text));
                    editingHex = false;
                }
            }
        });
        root.addView(hexInput);

        setView(root);
        // Reads this.color when the button is pressed, so the value reported is the last one set
        // by the sliders or the hex field.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (listener != null) {
                listener.onColorPicked(this.color);
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {
        });
        // Pushes the constructor's colour into the new controls. It must run after they exist,
        // since setColor returns early while swatch is null.
        setColor(color);
    }

    /** Shows color in the swatch, sliders and hex field. */
    public void setColor(int color) {
        this.color = color;
        // Before configure() only the value is stored; the controls are filled later by
        // configure's own setColor call.
        if (swatch == null) {
            return;
        }
        updating = true;
        swatch.setBackgroundColor(color);
        channels[0].setProgress(Color.alpha(color));
        channels[1].setProgress(Color.red(color));
        channels[2].setProgress(Color.green(color));
        channels[3].setProgress(Color.blue(color));
        // Always eight upper-case digits with alpha. For example, 0xFF3366CC gives "#FF3366CC".
        String hex = String.format(Locale.US, "#%08X", color);
        // The field is rewritten only when its text differs, ignoring case, so a code the user
        // typed in lower case or without alpha stays unless a slider changed the colour.
        if (!editingHex && !hex.equalsIgnoreCase(hexInput.getText().toString())) {
            hexInput.setText(hex);
        }
        updating = false;
    }
}
