/*
 * Shows a scrollable screen with four option rows (solid color, gradient, color_4 and blur) and
 * wires each one to one shared click listener, with view tags 0 to 3 setting them apart. Two
 * result launchers, with contracts 3 and 0, are registered as fields during construction, each
 * with its own callback index. onCreateView inflates the layout, checks that every required child
 * view exists, builds the binding from the four rows, then tags and wires them.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;

public final class WallpaperFragment extends BaseFragment {
    public WallpaperBinding binding;
    /**
     * Field initializers run while the fragment is constructed, which satisfies the rule that
     * registerForActivityResult be called before the fragment is created.
     */
    public final ActivityResultLauncher<Object> galleryLauncher = registerForActivityResult(
            new ContractType(0),
            new LauncherCallback(this, 1));
    public final ActivityResultLauncher<Object> cropLauncher = registerForActivityResult(
            new ContractType(3),
            new LauncherCallback(this, 0));
    
    /**
     * One listener instance serves all four rows; only the integer tags set in onCreateView differ
     * between them.
     */
    public final ClickListener2 clickListener = new ClickListener2(6, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inf = inflater.inflate(R.layout.wallpaper_fragment, container, false);
        // i holds the id of the view being looked up, so when any lookup returns null the
        // exception below names that id; a layout missing gradient_name_tv fails with that
        // resource's name.
        int i = R.id.blur_layout;
        ConstraintLayout blur = (ConstraintLayout) ViewFinder.findChildViewById(inf, R.id.blur_layout);
        if (blur != null) {
            i = R.id.blur_name_tv;
            // The name text views are only checked for presence and are not kept in the binding.
            if ((MaterialTextView) ViewFinder.findChildViewById(inf, R.id.blur_name_tv) != null) {
                i = R.id.color_4_layout;
                ConstraintLayout color = (ConstraintLayout) ViewFinder.findChildViewById(inf, R.id.color_4_layout);
                if (color != null) {
                    i = R.id.color_4_name_tv;
                    if ((MaterialTextView) ViewFinder.findChildViewById(inf, R.id.color_4_name_tv) != null) {
                        i = R.id.gradient_color_layout;
                        ConstraintLayout gradient = (ConstraintLayout) ViewFinder.findChildViewById(inf, R.id.gradient_color_layout);
                        if (gradient != null) {
                            i = R.id.gradient_name_tv;
                            if ((MaterialTextView) ViewFinder.findChildViewById(inf, R.id.gradient_name_tv) != null) {
                                i = R.id.solid_color_layout;
                                ConstraintLayout solid = (ConstraintLayout) ViewFinder.findChildViewById(inf, R.id.solid_color_layout);
                                if (solid != null) {
                                    i = R.id.solid_color_name_tv;
                                    if ((MaterialTextView) ViewFinder.findChildViewById(inf, R.id.solid_color_name_tv) != null) {
                                        // The root is cast to ScrollView, so the layout's root
                                        // element must be a ScrollView.
                                        binding = new WallpaperBinding((ScrollView) inf, blur, color, gradient, solid);
                                        // Tags are assigned in order: 0 solid, 1 gradient, 2
                                        // color_4, 3 blur.
                                        solid.setTag(0);
                                        ((ConstraintLayout) binding.solidLayout).setOnClickListener(clickListener);
                        ((ConstraintLayout) binding.gradientLayout).setTag(1);
                        ((ConstraintLayout) binding.gradientLayout).setOnClickListener(clickListener);
                        ((ConstraintLayout) binding.color4Layout).setTag(2);
                        ((ConstraintLayout) binding.color4Layout).setOnClickListener(clickListener);
                        ((ConstraintLayout) binding.blurLayout).setTag(3);
                        ((ConstraintLayout) binding.blurLayout).setOnClickListener(clickListener);
                        return (ScrollView) binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns i into its full resource name
        // for the message.
        String missingId = inf.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
