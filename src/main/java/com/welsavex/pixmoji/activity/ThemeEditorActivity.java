/*
 * Edits a ColorValue's background and foreground colors against a live preview and returns the
 * result to the caller. onCreate reads the value from saved state, then from the launching
 * intent's "data" extra, then falls back to a new default. It then binds the views, paints the
 * background and picks a preview from getPreviewType. Taps on the preview and its buttons go to
 * ThemeEditorClickListener instances, and the two static methods open a ColorPickerDialog seeded
 * with the current color. onSaveInstanceState and the save action both store the value under
 * "data".
 */
package com.welsavex.pixmoji.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.ColorValue;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.ThemeEditorBinding;
import com.welsavex.base.CheckerboardDrawable;
import com.welsavex.base.OutlineProvider;
import com.welsavex.base.ColorPickerDialog;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.ColorChangeListener;
import com.welsavex.base.ThemeEditorClickListener;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.widget.FixStrokeShapeableImageView;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.pixmoji.R;

public final class ThemeEditorActivity extends EdgeToEdgeActivity {

    /**
     * The value being edited. It is set in onCreate before any view is built, and the preview,
     * both dialogs, the save action and onSaveInstanceState read it. Its null guards report the
     * property as "data".
     */
    public ColorValue colors;

    /**
     * Assigned in onCreate only after every required view is found, which is why the later reads
     * in onCreate skip a null check.
     */
    public ThemeEditorBinding binding;


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true lets the inflated color_edit menu show.
        getMenuInflater().inflate(R.menu.color_edit, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Only the save item is handled here; every other item goes to the default handling.
        if (menuItem.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(menuItem);
        }
        ColorValue colors = this.colors;
        if (colors != null) {
            Intent intent = new Intent();
            intent.putExtra("data", colors);
            // -1 is Activity.RESULT_OK. The edited value travels under the "data" extra, the same
            // key onCreate reads from the launching intent.
            setResult(-1, intent);
            finish();
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ColorValue colors = this.colors;
        if (colors != null) {
            // Saved under "data", the key onCreate checks first, so edits survive when the
            // activity is recreated.
            outState.putParcelable("data", colors);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Saved state takes priority over the intent, so after recreation the edited value
        // replaces the one the activity was launched with. The Compat helpers read a typed
        // Parcelable across API levels.
        ColorValue colors = savedInstanceState != null ? BundleCompat.getParcelable(savedInstanceState, "data", ColorValue.class) : intent != null ? IntentCompat.getParcelableExtra(intent, "data", ColorValue.class) : null;
        if (colors == null) {
            // Used when neither source gives a value, for example on a first launch without a
            // "data" extra.
            colors = new ColorValue(0, -1, -16777216);
        }
        this.colors = colors;
        // Inflated without a parent; setContentView attaches it below.
        View root = getLayoutInflater().inflate(R.layout.theme_editor_activity, null, false);
        // missingId is moved to each ID before that ID is looked up, so the final exception names
        // the first view that was not found.
        int missingId = R.id.app_bar_layout;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(root, R.id.app_bar_layout);
        if (appBar != null) {
            missingId = R.id.bg_color_btn;
            MaterialButton bgColorButton = (MaterialButton) ViewFinder.findChildViewById(root, R.id.bg_color_btn);
            if (bgColorButton != null) {
                missingId = R.id.bg_view;
                View bgView = ViewFinder.findChildViewById(root, R.id.bg_view);
                if (bgView != null) {
                    missingId = R.id.box_layout;
                    ConstraintLayout boxLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.box_layout);
                    if (boxLayout != null) {
                        missingId = R.id.button_container;
                        // The button container is only checked for presence; it is not kept in the
                        // binding.
                        if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.button_container) != null) {
                            missingId = R.id.fg_color_btn;
                            MaterialButton fgColorButton = (MaterialButton) ViewFinder.findChildViewById(root, R.id.fg_color_btn);
                            if (fgColorButton != null) {
                                missingId = R.id.image_view;
                                FixStrokeShapeableImageView previewImage = (FixStrokeShapeableImageView) ViewFinder.findChildViewById(root,
                                        R.id.image_view);
                                if (previewImage != null) {
                                    missingId = R.id.text_view;
                                    MaterialTextView previewText = (MaterialTextView) ViewFinder.findChildViewById(root, R.id.text_view);
                                    if (previewText != null) {
                                        missingId = R.id.toolbar;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(root, R.id.toolbar);
                                        if (toolbar != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level view must be one.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            ThemeEditorBinding editorBinding = new ThemeEditorBinding();
                                            editorBinding.rootView = rootLayout;
                                            editorBinding.appBarLayout = appBar;
                                            editorBinding.bgColorBtn = bgColorButton;
                                            editorBinding.bgView = bgView;
                                            editorBinding.boxLayout = boxLayout;
                                            editorBinding.fgColorBtn = fgColorButton;
                                            editorBinding.imageView = previewImage;
                                            editorBinding.textView = previewText;
                                            editorBinding.toolbar = toolbar;
                                            this.binding = editorBinding;
                                            ThemeEditorBinding themeEditorBinding = this.binding;
                                            setContentView((ConstraintLayout) themeEditorBinding.rootView);
                                            ThemeEditorBinding themeEditorBinding2 = this.binding;
                                            setupToolbar((MaterialToolbar) themeEditorBinding2.toolbar);
                                            ThemeEditorBinding themeEditorBinding3 = this.binding;
                                            // The box gets an OutlineProvider built with a 16dp
                                            // radius, and clipping to that outline is switched on
                                            // below, so what it draws is cut to that shape.
                                            View boxView = (ConstraintLayout) themeEditorBinding3.boxLayout;
                                            float cornerRadius = DimensionUtils.dpToPx(16);
                                            boxView.setOutlineProvider(new OutlineProvider(0, cornerRadius));
                                            ThemeEditorBinding themeEditorBinding4 = this.binding;
                                            ((ConstraintLayout) themeEditorBinding4.boxLayout).setClipToOutline(true);
                                            ThemeEditorBinding themeEditorBinding5 = this.binding;
                                            ((ConstraintLayout) themeEditorBinding5.boxLayout).setBackground(new CheckerboardDrawable(12));
                                            ThemeEditorBinding themeEditorBinding6 = this.binding;
                                            View view = (View) themeEditorBinding6.bgView;
                                            ColorValue colorValue = this.colors;
                                            if (colorValue == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            // bgView shows the current background color from the
                                            // start, before any picker is opened.
                                            view.setBackgroundColor(colorValue.backgroundColor);
                                            ThemeEditorBinding themeEditorBinding7 = this.binding;
                                            View backgroundView = (View) themeEditorBinding7.bgView;
                                            ClickFlag flag = new ClickFlag();
                                            // bgView and the background button get separate
                                            // listeners with codes 0 and 1, each with its own
                                            // ClickFlag.
                                            backgroundView.setOnClickListener(new ThemeEditorClickListener(flag, this, 0));
                                            ThemeEditorBinding themeEditorBinding8 = this.binding;
                                            View bgButton = (MaterialButton) themeEditorBinding8.bgColorBtn;
                                            ClickFlag flag2 = new ClickFlag();
                                            bgButton.setOnClickListener(new ThemeEditorClickListener(flag2, this, 1));
                                            ColorValue colorValue2 = this.colors;
                                            if (colorValue2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                                throw null;
                                            }
                                            // Type 1 gives a text preview and type 2 an image
                                            // preview. Any other type shows the text view only
                                            // when widgetType equals the EMOJI category id, and in
                                            // that case fgColorBtn is not made visible here.
                                            int previewType = colorValue2.getPreviewType();
                                            if (previewType != 1) {
                                                if (previewType != 2) {
                                                    ColorValue colorValue5 = this.colors;
                                                    if (colorValue5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                                        throw null;
                                                    }
                                                    if (colorValue5.widgetType == ColorCategory.EMOJI.getId()) {
                                                        ThemeEditorBinding themeEditorBinding9 = this.binding;
                                                        ((MaterialTextView) themeEditorBinding9.textView).setVisibility(0);
                                                        ThemeEditorBinding themeEditorBinding10 = this.binding;
                                                        ((MaterialTextView) themeEditorBinding10.textView).setText("\ud83d\ude43");
                                                    }
                                                } else {
                                                    ThemeEditorBinding themeEditorBinding11 = this.binding;
                                                    ((FixStrokeShapeableImageView) themeEditorBinding11.imageView).setVisibility(0);
                                                    ThemeEditorBinding themeEditorBinding12 = this.binding;
                                                    ((FixStrokeShapeableImageView) themeEditorBinding12.imageView).setStrokeWidth(DimensionUtils.dpToPx(6));
                                                    ThemeEditorBinding themeEditorBinding13 = this.binding;
                                                    FixStrokeShapeableImageView imageView = (FixStrokeShapeableImageView) themeEditorBinding13.imageView;
                                                    ColorValue colorValue3 = this.colors;
                                                    if (colorValue3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("data");
                                                        throw null;
                                                    }
                                                    imageView.setStrokeColor(ColorStateList.valueOf(colorValue3.foregroundColor));
                                                    ThemeEditorBinding themeEditorBinding14 = this.binding;
                                                    FixStrokeShapeableImageView imageView2 = (FixStrokeShapeableImageView) themeEditorBinding14.imageView;
                                                    // Goes through the current shape model's builder, so
                                                    // only the corner sizes change and the rest of the
                                                    // shape is kept.
                                                    ShapeAppearanceModel.Builder builder = imageView2.getShapeAppearanceModel().toBuilder();
                                                    builder.setAllCornerSizes(DimensionUtils.dpToPx(16));
                                                    imageView2.setShapeAppearanceModel(builder.build());
                                                    ThemeEditorBinding themeEditorBinding15 = this.binding;
                                                    ((MaterialButton) themeEditorBinding15.fgColorBtn).setVisibility(0);
                                                    ThemeEditorBinding themeEditorBinding16 = this.binding;
                                                    ((MaterialButton) themeEditorBinding16.fgColorBtn).setText(R.string.stroke_color);
                                                    ThemeEditorBinding themeEditorBinding17 = this.binding;
                                                    View fgButton = (MaterialButton) themeEditorBinding17.fgColorBtn;
                                                    ClickFlag flag3 = new ClickFlag();
                                                    fgButton.setOnClickListener(new ThemeEditorClickListener(flag3, this, 4));
                                                }
                                            } else {
                                                ThemeEditorBinding themeEditorBinding18 = this.binding;
                                                ((MaterialTextView) themeEditorBinding18.textView).setVisibility(0);
                                                ThemeEditorBinding themeEditorBinding19 = this.binding;
                                                MaterialTextView textView = (MaterialTextView) themeEditorBinding19.textView;
                                                ColorValue colorValue4 = this.colors;
                                                if (colorValue4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                                    throw null;
                                                }
                                                textView.setTextColor(colorValue4.foregroundColor);
                                                ThemeEditorBinding themeEditorBinding20 = this.binding;
                                                View textView2 = (MaterialTextView) themeEditorBinding20.textView;
                                                ClickFlag flag4 = new ClickFlag();
                                                textView2.setOnClickListener(new ThemeEditorClickListener(flag4, this, 2));
                                                ThemeEditorBinding themeEditorBinding21 = this.binding;
                                                ((MaterialButton) themeEditorBinding21.fgColorBtn).setVisibility(0);
                                                ThemeEditorBinding themeEditorBinding22 = this.binding;
                                                ((MaterialButton) themeEditorBinding22.fgColorBtn).setText(R.string.text_color);
                                                ThemeEditorBinding themeEditorBinding23 = this.binding;
                                                View fgButton = (MaterialButton) themeEditorBinding23.fgColorBtn;
                                                ClickFlag flag5 = new ClickFlag();
                                                fgButton.setOnClickListener(new ThemeEditorClickListener(flag5, this, 3));
                                            }
                                            ThemeEditorBinding themeEditorBinding24 = this.binding;
                                            AppBarLayout appBarLayout = (AppBarLayout) themeEditorBinding24.appBarLayout;
                                            ThemeEditorBinding themeEditorBinding25 = this.binding;
                                            // The whole root is the second view for edge-to-edge
                                            // handling, and no insets listener is passed.
                                            setupEdgeToEdge(appBarLayout, (ConstraintLayout) themeEditorBinding25.rootView, null);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if fg_color_btn is absent, missingId
        // is still R.id.fg_color_btn and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Opens the picker on the current background color with setCancelable(false). The
     * ColorChangeListener with code 1 and this activity is set before show, so it is in place when
     * the dialog appears.
     */
    public static final void showBackgroundColorDialog(ThemeEditorActivity themeEditorActivity) {
        ColorValue colorValue = themeEditorActivity.colors;
        if (colorValue != null) {
            ColorPickerDialog dialog = new ColorPickerDialog(themeEditorActivity, colorValue.backgroundColor);
            dialog.configure();
            dialog.setCancelable(false);
            dialog.listener = new ColorChangeListener(themeEditorActivity, 1);
            dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    /**
     * Same as the background dialog, but seeded with foregroundColor and with a
     * ColorChangeListener that uses code 0.
     */
    public static final void showForegroundColorDialog(ThemeEditorActivity themeEditorActivity) {
        ColorValue colorValue = themeEditorActivity.colors;
        if (colorValue != null) {
            ColorPickerDialog dialog = new ColorPickerDialog(themeEditorActivity, colorValue.foregroundColor);
            dialog.configure();
            dialog.setCancelable(false);
            dialog.listener = new ColorChangeListener(themeEditorActivity, 0);
            dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }
}
