/*
 * Fills an AbsAboutActivity page. onCreateHeader sets the app icon, name and version and maps
 * Contributor and Recommendation items to AboutPageAdapter. onItemsCreated appends a heading and
 * then one License entry per library. The page lists the entries in the order they are added.
 */
package com.welsavex.pixmoji.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drakeet.about.AbsAboutActivity;
import com.drakeet.about.Category;
import com.drakeet.about.Contributor;
import com.drakeet.about.License;
import com.drakeet.about.Recommendation;
import com.drakeet.multitype.ItemViewBinder;
import com.welsavex.base.AboutPageAdapter;
import com.welsavex.base.IconLoader;
import com.welsavex.pixmoji.R;

import java.util.List;

/** The about page opened from settings' open-licence row: the app and the open-source libraries it uses. */
public class AboutActivity extends AbsAboutActivity {
    /** Loads recommendation icons; without it AboutPageAdapter hides them. */
    public IconLoader imageLoader = (view, url) -> Glide.with(view).load(url).into(view);

    @Override
    protected void onCreateHeader(ImageView icon, TextView slogan, TextView version) {
        // Uses the application's declared icon resource, so this page keeps no drawable of its
        // own.
        icon.setImageResource(getApplicationInfo().icon);
        slogan.setText(R.string.app_name);
        // The version text is fixed here and is not read from the package, so it has to be changed
        // by hand.
        version.setText("1.6.1");
        // Registered before the items are created; AboutPageAdapter binds Object items.
        getAdapter().register((Class) Contributor.class, (ItemViewBinder) new AboutPageAdapter(this, 0));
        getAdapter().register((Class) Recommendation.class, (ItemViewBinder) new AboutPageAdapter(this, 1));
    }

    @Override
    protected void onItemsCreated(List<Object> items) {
        // The heading reuses the settings row's open-licence label, so both places show the same
        // words.
        items.add(new Category(getString(R.string.settings_open_license)));
        // Each License takes a name, an author, the licence text and a project link.
        items.add(new License("AndroidX", "Google", License.APACHE_2, "https://developer.android.com/jetpack/androidx"));
        items.add(new License("Material Components for Android", "Google", License.APACHE_2, "https://github.com/material-components/material-components-android"));
        items.add(new License("Glide", "Google, Inc.", "BSD, part MIT and Apache 2.0", "https://github.com/bumptech/glide"));
        items.add(new License("MultiType", "drakeet", License.APACHE_2, "https://github.com/drakeet/MultiType"));
        items.add(new License("about-page", "drakeet", License.APACHE_2, "https://github.com/drakeet/about-page"));
        items.add(new License("RxJava", "ReactiveX", License.APACHE_2, "https://github.com/ReactiveX/RxJava"));
        items.add(new License("RxAndroid", "ReactiveX", License.APACHE_2, "https://github.com/ReactiveX/RxAndroid"));
        items.add(new License("Gson", "Google", License.APACHE_2, "https://github.com/google/gson"));
        items.add(new License("ZXing", "ZXing authors", License.APACHE_2, "https://github.com/zxing/zxing"));
        items.add(new License("EvalEx", "Udo Klimaschewski", License.APACHE_2, "https://github.com/ezylang/EvalEx"));
        items.add(new License("Retrofit", "Square, Inc.", License.APACHE_2, "https://github.com/square/retrofit"));
        items.add(new License("OkHttp", "Square, Inc.", License.APACHE_2, "https://github.com/square/okhttp"));
        items.add(new License("Calendar", "Kizito Nwose", License.MIT, "https://github.com/kizitonwose/Calendar"));
        items.add(new License("Kotlin", "JetBrains", License.APACHE_2, "https://github.com/JetBrains/kotlin"));
    }
}
