/*
 * Edits one user quote. onCreate takes the editor data from saved state first, then from the
 * launching intent, and otherwise builds a default, binds the layout's views and hands the data to
 * a QrCodeWidgetController. The save action reads the activity and data back from that controller
 * through its host and data fields. Saving inserts the quote when its id is 0 and updates it
 * otherwise, running the DAO work on the io scheduler, handling the result on the main thread and
 * scoping the subscription to ON_DESTROY. Delete only asks for confirmation here, and
 * onSaveInstanceState writes the data under the key onCreate reads.
 */
package com.welsavex.pixmoji.widget.quote.activity;
import com.welsavex.base.UserQuoteDao;

import com.welsavex.pixmoji.db.AppDatabase;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welsavex.base.QuoteUserEditBinding;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.DialogClickListener2;
import com.welsavex.base.DispatchRunnable2;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.InsetAlertDialogBuilder;
import com.welsavex.base.IntentExtras;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.MultiTextWatcher;
import com.welsavex.base.NullChecks;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.QrCodeWidgetController;
import com.welsavex.base.QuoteDaoTask;
import com.welsavex.base.UserQuoteEditorData;
import com.welsavex.base.SubscriberAdapter;
import com.welsavex.base.QuoteUpdatedAction;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SwitchCallback;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.VibrationHelper;
import com.welsavex.base.ViewFinder;
import com.welsavex.pixmoji.R;
import com.welsavex.base.AndroidSchedulers;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.Observable2;
import com.welsavex.base.Database2;

public final class UserQuoteEditActivity extends EdgeToEdgeActivity {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Holds the editor state: onCreate passes it to the presenter and onSaveInstanceState writes it
   * to the bundle.
   */
  public UserQuoteEditorData data;
  public QrCodeWidgetController presenter;
  public QuoteUserEditBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    var intent = getIntent();
    // Saved state is checked before the intent, so a recreated activity starts from what
    // onSaveInstanceState stored rather than from the launch extras.
    var data = savedInstanceState != null ? (UserQuoteEditorData) BundleExtras.getParcelable(savedInstanceState, "quote_editor_data", UserQuoteEditorData.class)
      : intent != null ? (UserQuoteEditorData) IntentExtras.getParcelableExtra(intent, "quote_editor_data", UserQuoteEditorData.class) : null;
    // When neither source yields a parcel, this is the same default the list activity sends when
    // adding a quote.
    this.data = data != null ? data : new UserQuoteEditorData(null, 7);

    // bind the inflated views, failing on the first one that is missing
    View view = getLayoutInflater().inflate(R.layout.quote_user_edit_activity, null, false);
    // missingId is advanced before each lookup, so the exception below names the first view the
    // layout lacks.
    int missingId = R.id.app_bar_layout;
    QuoteUserEditBinding created = null;
    var appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.app_bar_layout);
    if (appBarLayout != null) {
      missingId = R.id.content_et;
      var contentEditText = (AppCompatEditText) ViewFinder.findChildViewById(view, R.id.content_et);
      if (contentEditText != null) {
        missingId = R.id.scroll_view;
        var scrollView = (ScrollView) ViewFinder.findChildViewById(view, R.id.scroll_view);
        if (scrollView != null) {
          missingId = R.id.toolbar;
          var toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
          if (toolbar != null) {
            created = new QuoteUserEditBinding((ConstraintLayout) view, appBarLayout, contentEditText, scrollView, toolbar);
          }
        }
      }
    }
    if (created == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    binding = created;

    // data was assigned a non-null value above, so this branch is not reached from onCreate.
    var model = this.data;
    if (model == null) {
      NullChecks.throwUninitialized("data");
      throw null;
    }
    // Created only after data is settled, because the save path reads the activity and the data
    // back from this object.
    presenter = new QrCodeWidgetController(this, model);

    setContentView((ConstraintLayout) binding.root);
    setupToolbar((Toolbar) binding.toolbar);

    ((Toolbar) binding.toolbar).post(new DispatchRunnable2(27, this));
    ((AppCompatEditText) binding.contentEditText).addTextChangedListener(new MultiTextWatcher(5, this));
    // The app bar and scroll view are handed to the edge-to-edge setup together with a callback
    // bound to this activity.
    setupEdgeToEdge((AppBarLayout) binding.appBarLayout, (ScrollView) binding.scrollView, new SwitchCallback(13, this));

    // The watcher is added before this setText, so the watcher also sees the initial text.
    var current = this.data;
    if (current == null) {
      NullChecks.throwUninitialized("data");
      throw null;
    }
    ((AppCompatEditText) binding.contentEditText).setText(current.userQuote.content);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    NullChecks.checkParameterNotNull(menu, "menu");
    getMenuInflater().inflate(R.menu.menu_quote_edit, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    NullChecks.checkParameterNotNull(item, "item");
    int itemId = item.getItemId();
    // Delete falls through to the confirmation dialog below; save is handled in this branch; any
    // other item goes to the superclass.
    if (itemId != R.id.action_delete) {
      if (itemId != R.id.action_save) {
        return super.onOptionsItemSelected(item);
      } else {
        VibrationHelper.vibratePrimary();
        var presenter = this.presenter;
        if (presenter == null) {
          NullChecks.throwUninitialized("presenter");
          throw null;
        }
        var activity = (UserQuoteEditActivity) presenter.host;
        var editorData = (UserQuoteEditorData) presenter.data;
        var quote = editorData.userQuote;
        // An id of 0 marks a quote that has not been stored yet, so it is inserted; any other id
        // is updated in place.
        if (quote.id == 0L) {
          // a new quote is inserted
          if (!editorData.saving) {
            // The flag is set before subscribing, so another save tap while it stays true returns
            // without starting a second write.
            editorData.saving = true;
            UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
            // The DAO task with mode 0 runs as a single on the io scheduler, keeping the database
            // work off the main thread.
            Observable2 single = ViewFinder.createSingle((Database2) dao.database, false, true, new QuoteDaoTask(dao, quote, 0))
              .subscribeOn(SchedulerHolder.io);
            TaskScheduler mainThread = AndroidSchedulers.mainThread();
            // The subscription is scoped to the activity's ON_DESTROY event.
            var lifecycleScope = LifecycleBinder.bind(activity, Lifecycle.Event.ON_DESTROY);
            var consumer = new SubscriberAdapter(quote, 1, presenter);
            var scope = (LifecycleScope) lifecycleScope.scope;
            try {
              var observer = new ScopedObserver(scope, consumer);
              try {
                // ObserveOnObserver moves the result to the main thread before it reaches the
                // scoped consumer.
                single.subscribe(new ObserveOnObserver(observer, mainThread));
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
        } else if (!editorData.saving) {
          // an existing quote is updated
          editorData.saving = true;
          UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
          // The update uses mode 2 as a completable, and here the main-thread hop comes from
          // observeOn in the chain rather than a wrapping observer.
          Observable2 completable = ViewFinder.createCompletable((Database2) dao.database, new QuoteDaoTask(dao, quote, 2))
            .subscribeOn(SchedulerHolder.io)
            .observeOn(AndroidSchedulers.mainThread());
          var lifecycleScope = LifecycleBinder.bind(activity, Lifecycle.Event.ON_DESTROY);
          var action = new QuoteUpdatedAction(presenter, 1);
          var scope = (LifecycleScope) lifecycleScope.scope;
          try {
            completable.subscribe(new ScopedObserver(scope, action));
            return true;
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
          }
        }
        // Reached when a save is already pending, so the tap is consumed without another write.
        return true;
      }
    }

    VibrationHelper.vibratePrimary();

    var builder = new InsetAlertDialogBuilder(this);
    builder.setMessage(R.string.confirm_delete_quote);
    // Deletion is left to this listener and runs only on the positive button; cancel has no
    // listener, so it only closes the dialog.
    builder.setPositiveButton(R.string.vv_delete, new DialogClickListener2(6, this));
    builder.setNegativeButton(android.R.string.cancel, null);
    builder.create().show();

    return true;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    NullChecks.checkParameterNotNull(outState, "outState");
    super.onSaveInstanceState(outState);
    var model = data;
    if (model != null) {
      // Written under the same key onCreate reads, so the editor data survives recreation.
      outState.putParcelable("quote_editor_data", model);
    } else {
      NullChecks.throwUninitialized("data");
      throw null;
    }
  }
}
