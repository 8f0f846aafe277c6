/*
 * Caches the child views of one contributor row so binding code need not search the layout each
 * time.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.AboutActivity;

/** Row of a contributor: avatar, name and description. */
public final class ContributorViewHolder extends BaseViewHolder {
    public final AboutActivity activity;
    public final ImageView avatar;
    public final TextView name;
    public final TextView desc;

    public ContributorViewHolder(View itemView, AboutActivity activity) {
        super(itemView);
        // Kept so row code can reach its owning AboutActivity.
        this.activity = activity;
        // Looked up once here; an id absent from itemView's layout leaves its field null.
        avatar = itemView.findViewById(R.id.avatar);
        name = itemView.findViewById(R.id.name);
        desc = itemView.findViewById(R.id.desc);
    }
}
