/*
 * Launches the app from its launcher intent under Robolectric with native graphics, so the
 * Application class and MainActivity are the ones the manifest names. It then prints the
 * application class, the activity title, each tab label, and the title and summary of every
 * catalogue row. Last, it renders the decor view into a bitmap and saves it as a PNG. findList
 * walks down from the ViewPager2 to the page's list, which is measured and laid out by hand before
 * its children are read, because only laid-out rows exist as child views.
 */
package com.welsavex.pixmoji;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welsavex.pixmoji.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the app as Android does under Robolectric, the Application from the
 * manifest and MainActivity from the launcher intent, prints what the main screen shows and writes a PNG
 * of it to target/main_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        // Runs the work posted to the main looper during setup, so the tabs and pager pages exist
        // before they are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
        }
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView list = findList(pager);
        if (list != null) {
            // The list is measured 1080 px wide exactly and up to 20000 px tall, so the layout
            // pass binds as many rows as fit in that height; getChildCount below then counts only
            // those bound rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.title_tv);
                TextView summary = list.getChildAt(i).findViewById(R.id.summary_tv);
                System.out.println("  " + title.getText() + " | " + summary.getText());
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view onto a canvas backed by the bitmap renders the whole window, tabs
        // included, because the class runs in native graphics mode.
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/main_screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView whose parent is a
     * ViewGroup other than a ViewPager2; this skips the pager's own internal RecyclerView and
     * reaches the list inside the page. Returns null when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.getParent() instanceof android.view.ViewGroup
                && !(view.getParent() instanceof ViewPager2)) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
