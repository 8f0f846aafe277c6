/*
 * Shows one full-window image view scaled to fit. A single ClickHandler is both the view's tap
 * listener and is invoked once at creation, so the photo loads at once and loads again on each
 * tap.
 */
package com.welsavex.pixmoji.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsavex.base.ClickFlag;
import com.welsavex.base.ClickHandler;
import com.welsavex.base.HostActivity;

/** Shows the couple widget's photo; a tap (ClickHandler kind 8) loads it again. */
public class ShowPhotoActivity extends HostActivity {
    public AppCompatImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new AppCompatImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        ClickHandler loader = new ClickHandler(new ClickFlag(), this, 8);
        imageView.setOnClickListener(loader);
        loader.onClick(imageView);
    }
}
