// Stand-in for com.drakeet.about.AbsAboutActivity (drakeet/about-page), which is not served: an
// activity with a header (icon, slogan, version) above a list of about-page items. Subclasses fill
// the header and the items and may register binders for more item types on getAdapter(). The
// library's own Category and License items are shown with plain text rows.
package com.drakeet.about;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsAboutActivity extends AppCompatActivity {
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private Toolbar toolbar;
    private RecyclerView recyclerView;

    protected abstract void onCreateHeader(@NonNull ImageView icon, @NonNull TextView slogan,
            @NonNull TextView version);

    protected abstract void onItemsCreated(@NonNull List<Object> items);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        toolbar = new Toolbar(this);
        toolbar.setTitle(getTitle());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        header.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(this);
        TextView slogan = new TextView(this);
        TextView version = new TextView(this);
        header.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        header.addView(slogan);
        header.addView(version);
        root.addView(header);

        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        onCreateHeader(icon, slogan, version);
        // Only Category and License get a binder in this stub. The library also registers binders
        // for its other item types, such as Contributor and Recommendation, so here a subclass
        // must register those itself on getAdapter().
        adapter.register((Class) Category.class, (ItemViewBinder) new TextBinder(true));
        adapter.register((Class) License.class, (ItemViewBinder) new TextBinder(false));
        onItemsCreated(items);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public List<Object> getItems() {
        return items;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** A Category title or a License row (name, author, licence type). */
    static final class TextBinder extends ItemViewBinder<Object, TextBinder.Holder> {
        private final boolean title;

        TextBinder(boolean title) {
            this.title = title;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            if (title) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, Object item) {
            TextView view = (TextView) holder.itemView;
            if (item instanceof Category) {
                view.setText(((Category) item).title);
            } else {
                License license = (License) item;
                view.setText(license.name + " - " + license.author + "\n" + license.type + "\n" + license.url);
            }
        }

        static final class Holder extends RecyclerView.ViewHolder {
            Holder(TextView view) {
                super(view);
            }
        }
    }
}
