/*
 * Binds about-page list items to view holders, with each adapter instance serving the single item
 * kind fixed by the viewType given at construction. View type 0 inflates the contributor layout;
 * any other value inflates the recommendation layout and fills it from a Recommendation. Every
 * method switches on the same viewType, so holders, ids and binding stay consistent within one
 * instance.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drakeet.about.Recommendation;
import com.drakeet.multitype.ItemViewBinder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.AboutActivity;

public final class AboutPageAdapter extends ItemViewBinder<Object, BaseViewHolder> {
    /**
     * Passed to each holder and read during binding for its imageLoader field; the icon is shown
     * only when that field is non-null.
     */
    public final AboutActivity activity;
    public final int viewType;

    public AboutPageAdapter(AboutActivity activity, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
    }

    @Override
    public final long getItemId(Object item) {
        // Only recommendation items yield an id, which is the Recommendation hash code widened to
        // long; for type 0 the exception built by ItemErrors.forItem is thrown instead.
        switch (this.viewType) {
            case 0:
                throw ItemErrors.forItem(item);
            default:
                return (long) ((Recommendation) item).hashCode();
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                return new ContributorViewHolder(inflater.inflate(R.layout.about_page_item_contributor, parent, false), this.activity);
            default:
                return new RecommendationViewHolder(inflater.inflate(R.layout.about_page_item_recommendation, parent, false), this.activity);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, Object item) {
        switch (this.viewType) {
            case 0:
                ContributorViewHolder contributorViewHolder = (ContributorViewHolder) holder;
                throw ItemErrors.forItem(item);
            default:
                RecommendationViewHolder recommendationViewHolder = (RecommendationViewHolder) holder;
                Recommendation recommendation = (Recommendation) item;
                IconLoader imageLoader2 = this.activity.imageLoader;
                ImageView icon = recommendationViewHolder.icon;
                // Stored before the icon branch so the holder keeps its item whether or not the
                // icon is loaded.
                recommendationViewHolder.recommendation = recommendation;
                if (imageLoader2 != null) {
                    // 0 is View.VISIBLE; Glide loads the icon URL as a Drawable straight into the
                    // ImageView, so the activity's loader acts only as the on/off switch.
                    icon.setVisibility(0);
                    String iconUrl = recommendation.iconUrl;
                    Context context = icon.getContext();
                    RequestManager requestManager = Glide.with(context);
                    requestManager.as(Drawable.class).load(iconUrl).into(icon);
                } else {
                    // 8 is View.GONE, so the icon takes no space in the row.
                    icon.setVisibility(8);
                    Log.e("about-page", "You should call AbsAboutActivity." + "setImageLoader() otherwise the icon will be gone.");
                }
                recommendationViewHolder.name.setText(recommendation.appName);
                recommendationViewHolder.packageName.setText(recommendation.packageName);
                recommendationViewHolder.description.setText(recommendation.description);
                // The size is concatenated as text, so a downloadSize of 12 shows as "12MB".
                recommendationViewHolder.sizeView.setText(recommendation.downloadSize + "MB");
                return;
        }
    }
}
