/*
 * Shows quote lists in a tabbed ViewPager2 and opens on the page whose QuoteOption key equals the
 * type from saved state or the intent, with 1 as the default. The options menu follows the page
 * current when it is built: key 1 shows an add item, which opens UserQuoteEditActivity with
 * default editor data, and key 2 shows a refresh item. Refresh fetches posts from a remote
 * service, maps them through the quote cache on the io scheduler and hands them to an observer on
 * the main thread. A refreshing flag blocks overlapping fetches. The page change callback is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.welsavex.pixmoji.widget.quote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welsavex.base.ApiClient;
import com.welsavex.base.CollectionOps;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.ErrorHandler;
import kotlin.Lazy;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.NullChecks;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.PageChangeCallback;
import com.welsavex.base.QuoteCache;
import com.welsavex.base.QuoteCacheMapper;
import com.welsavex.base.UserQuoteEditorData;
import com.welsavex.base.QuoteListObserver;
import com.welsavex.base.QuoteOption;
import com.welsavex.base.QuotePagerAdapter;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SwitchCallback;
import com.welsavex.base.TabConfigStrategy;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.QuoteUserListBinding;
import com.welsavex.base.VibrationHelper;
import com.welsavex.base.ViewFinder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.quote.model.QuoteOnDesign;

import java.util.List;
import com.welsavex.base.AndroidSchedulers;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.Observable2;
import com.welsavex.base.MappedSource;

public final class UserQuoteListActivity extends EdgeToEdgeActivity {
  public static final int NO_TYPE = 0;

  /**
   * The QuoteOption key of the page to open, and the value onSaveInstanceState stores.
   */
  public long type = 1L;
  /**
   * Set when a refresh starts, so further refresh taps are ignored while it stays true.
   */
  public boolean refreshing;
  public QuoteUserListBinding binding;
  public PageChangeCallback pageChangeCallback;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    var intent = getIntent();
    var type = 1L;
    // Saved state is checked before the intent; 1 is used when neither holds a value.
    type = savedInstanceState != null ? savedInstanceState.getLong("type", 1L) : intent != null ? intent.getLongExtra("type", 1L) : 1L;
    this.type = type;

    // bind the inflated views, failing on the first one that is missing
    View view = getLayoutInflater().inflate(R.layout.quote_user_list_activity, null, false);
    // missingId is advanced before each lookup, so the exception names the first view the layout
    // lacks.
    int missingId = R.id.appBarLayout;
    QuoteUserListBinding created = null;
    var appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout);
    if (appBarLayout != null) {
      missingId = R.id.tabLayout;
      var tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabLayout);
      if (tabLayout != null) {
        missingId = R.id.toolbar;
        var toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
          missingId = R.id.viewPager;
          var viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.viewPager);
          if (viewPager != null) {
            created = new QuoteUserListBinding((ConstraintLayout) view, appBarLayout, tabLayout, toolbar, viewPager);
          }
        }
      }
    }
    if (created == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    binding = created;
    setContentView((ConstraintLayout) view);
    setupToolbar((Toolbar) binding.toolbar);

    var adapter = new QuotePagerAdapter(this);
    ((ViewPager2) binding.viewPager).setAdapter(adapter);
    // The mediator links the tabs to the pager's pages, and the strategy configures each tab.
    new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager, new TabConfigStrategy(22)).attach();
    // Kept in a field so onDestroy can unregister the same instance.
    pageChangeCallback = new PageChangeCallback(8, this);

    // Linear search for the option whose key equals type; for example, keys [1, 2] with type 2
    // give index 1, and no match leaves -1.
    var pager = (ViewPager2) binding.viewPager;
    var options = QuoteOption.options;
    var index = -1;
    var i = 0;
    while (true) {
      if (i >= options.size()) break;
      if (((QuoteOption) options.get(i)).key == type) {
        index = i;
        break;
      }
      i++;
    }
    // Jumps without animation; ViewPager2 clamps a negative index to the first page.
    pager.setCurrentItem(index, false);

    var vt = (ViewPager2) binding.viewPager;
    var pageChangeCallback = this.pageChangeCallback;
    if (pageChangeCallback != null) {
      // Registered only after the initial setCurrentItem, so that jump is not reported to the
      // callback.
      vt.registerOnPageChangeCallback(pageChangeCallback);
      setupEdgeToEdge((AppBarLayout) binding.appBarLayout, (ViewPager2) binding.viewPager, null);
    } else {
      NullChecks.throwUninitialized("pageChangeCallback");
      throw null;
    }
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    NullChecks.checkParameterNotNull(menu, "menu");
    getMenuInflater().inflate(R.menu.menu_quote_user_list, menu);
    Long id;
    var options = QuoteOption.options;
    var binding = this.binding;
    if (binding != null) {
      // getOrNull yields null for an out-of-range page, and then neither item below is changed.
      var option = (QuoteOption) CollectionOps.getOrNull(options, ((ViewPager2) binding.viewPager).getCurrentItem());
      id = option != null ? option.key : null;
      // id is a boxed Long, so it is checked for null before it is unboxed and compared.
      if (id != null && ((long) id) == 1L) {
        menu.findItem(R.id.action_add).setVisible(true);
        return true;
      } else {
        if (id != null) {
          if ((long) id == 2L) {
            // Only key 1 shows the add item and only key 2 shows the refresh item; any other key
            // leaves the menu as inflated.
            menu.findItem(R.id.action_refresh).setVisible(true);
          }
        }
        return true;
      }
    } else {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
  }

  @Override
  public final void onDestroy() {
    // Unregisters the instance created in onCreate, so the pager no longer calls back into this
    // activity.
    super.onDestroy();
    var vt = binding;
    if (vt != null) {
      var pageChangeCallback = this.pageChangeCallback;
      if (pageChangeCallback != null) {
        ((ViewPager2) vt.viewPager).unregisterOnPageChangeCallback(pageChangeCallback);
      } else {
        NullChecks.throwUninitialized("pageChangeCallback");
        throw null;
      }
    } else {
      NullChecks.throwUninitialized("binding");
      throw null;
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    NullChecks.checkParameterNotNull(item, "item");
    var itemId = item.getItemId();
    if (itemId != R.id.action_add) {
      if (itemId != R.id.action_refresh) {
        return super.onOptionsItemSelected(item);
      } else {
        VibrationHelper.vibratePrimary();
        var ref = refreshing;
        // A refresh already in flight consumes the tap without a second request.
        if (ref) {
          return true;
        }
        refreshing = true;
        // The same cache instance goes to both the mapper and the list observer.
        QuoteCache quoteCache = LifecycleBinder.getQuoteCache();
        var onQuotes = new SwitchCallback(14, this);
        var onError = new ErrorHandler(9, this);
        Observable2 request = ((ApiClient) ((Lazy) ApiClient.lazyInstance).getValue()).service
          .fetchQuotes("https://quotesondesign.com/wp-json/wp/v2/posts/?orderby=rand");
        var mapper = new QuoteCacheMapper(quoteCache, 0);
        // The mapper is applied to the fetched posts, and subscribeOn puts the network call and
        // the mapping on the io scheduler.
        Observable2 mapped = new MappedSource(request, mapper).subscribeOn(SchedulerHolder.io);
        TaskScheduler mainThread = AndroidSchedulers.mainThread();
        // The subscription is scoped to the activity's ON_DESTROY event.
        var lifecycleScope = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
        // The observer is given this activity, the cache, and the callbacks for quotes and for
        // errors.
        var listObserver = new QuoteListObserver(this, quoteCache, onQuotes, onError);
        var scope = (LifecycleScope) lifecycleScope.scope;
        try {
          var observer = new ScopedObserver(scope, listObserver);
          try {
            // ObserveOnObserver moves the results to the main thread before the scoped observer
            // receives them.
            mapped.subscribe(new ObserveOnObserver(observer, mainThread));
            return true;
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            CoreUtils.throwIfFatal(e);
            Throwable npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
          }
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
      }
    } else {
      VibrationHelper.vibratePrimary();
      var intent = new Intent(this, UserQuoteEditActivity.class);
      // Sent under the key UserQuoteEditActivity reads, using the same default it falls back to.
      intent.putExtra("quote_editor_data", new UserQuoteEditorData(null, 7));
      startActivity(intent);
    }
    return true;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    NullChecks.checkParameterNotNull(outState, "outState");
    super.onSaveInstanceState(outState);
    // Stores the current type field, so recreation reopens on that page.
    outState.putLong("type", type);
  }
}
