/*
 * Row holder for the about screen's recommended apps. The constructor looks up the five child
 * views once and makes the whole row clickable. recommendation is set from outside when the row is
 * bound; a click opens that recommendation's download URL through the activity and does nothing
 * while no recommendation or URL is set.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drakeet.about.Recommendation;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.AboutActivity;

/** Row of a recommended app; a tap opens its download page. */
public final class RecommendationViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final AboutActivity activity;
    public final ImageView icon;
    public final TextView name;
    public final TextView packageName;
    public final TextView description;
    public final TextView sizeView;
    /**
     * Not final, so the holder can show another app when the row is reused.
     */
    public Recommendation recommendation;

    public RecommendationViewHolder(View itemView, AboutActivity activity) {
        super(itemView);
        this.activity = activity;
        icon = itemView.findViewById(R.id.icon);
        name = itemView.findViewById(R.id.name);
        packageName = itemView.findViewById(R.id.package_name);
        description = itemView.findViewById(R.id.description);
        sizeView = itemView.findViewById(R.id.size);
        // The holder itself is the listener, so a click acts on whatever recommendation the row
        // holds at the moment of the click.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (recommendation != null && recommendation.downloadUrl != null) {
            AppHelpers2.openUrl(activity, recommendation.downloadUrl, false);
        }
    }
}
