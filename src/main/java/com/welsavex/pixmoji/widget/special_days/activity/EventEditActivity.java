/*
 * Lets the user create, edit or delete one special-day event. onCreate picks the working
 * EventData, builds the view binding and wires the text watchers, date clicks and back handling.
 * The eventData field is shared state: every handler reads or changes it, and it is parceled into
 * the saved state. Menu items insert, update or delete the event on the computation scheduler,
 * with results delivered on the main thread under a subscription scoped to ON_DESTROY. The saved
 * flag set in onSaved decides how closeEditor leaves the screen.
 */
package com.welsavex.pixmoji.widget.special_days.activity;
import com.welsavex.base.SpecialDayDao;

import com.welsavex.pixmoji.db.AppDatabase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welsavex.base.ActivityCallback;
import com.welsavex.base.ActivityTracker;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent;
import com.welsavex.base.Logger2;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.BaseObserver2;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.ClickFlag;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.Database2;
import com.welsavex.base.DatePickerBuilder;
import com.welsavex.base.DatePickerCallback;
import com.google.android.material.datepicker.MaterialDatePicker;
import androidx.activity.OnBackPressedCallback;
import com.welsavex.base.EdgeToEdgeActivity;
import com.welsavex.base.EditorPresenter;
import com.welsavex.base.EventActionListener;
import com.welsavex.base.EventData;
import com.welsavex.base.EventDbOp;
import com.welsavex.base.FieldWatcher;
import androidx.fragment.app.FragmentManager;
import com.welsavex.base.IntentCompat;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.LifecycleHolder;
import com.welsavex.base.LifecycleScope;
import com.welsavex.base.LongHolder;
import com.welsavex.base.MainHandler;
import com.welsavex.base.NavigationClickListener;
import com.welsavex.base.PickerClickListener;
import com.welsavex.base.ResultConsumer;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.SpecialDayEvent;
import com.welsavex.base.EventEditBinding;
import com.welsavex.base.TaskChangeListener;
import com.welsavex.base.ActionConfig;
import androidx.appcompat.app.ActionBar;
import com.welsavex.base.ZoneHolder;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import androidx.lifecycle.Lifecycle;
import com.welsavex.base.ScopedObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.LifecycleScopes;
import com.welsavex.base.AutoDisposers;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.Observable2;
import com.welsavex.base.AppEvents;

public final class EventEditActivity extends EdgeToEdgeActivity implements TaskChangeListener {
    public static final int defaultId = 0;
    /**
     * Built in onCreate. The action_task menu item hands it the event's actionConfig string.
     */
    public EditorPresenter presenter;

    /**
     * Assigned once in onCreate, and only after every required view was found. Each later use
     * re-checks it for null through Intrinsics.
     */
    public EventEditBinding binding;

    /**
     * The single working copy of the event being edited. onCreate always sets it, falling back to
     * today's date, and saved state restores it.
     */
    public EventData eventData;

    /**
     * Scans the tracked activities. At the first SpecialDaysEditorActivity it emits 4 on the
     * specialDays stream and finishes this editor, with no toast and no pinning. Only when none is
     * found is the widget pinned, a toast shown and saved set, so that closeEditor later removes
     * the whole task.
     */
    public static final void onSaved(EventEditActivity _this) {
        Iterator activityIterator = ActivityTracker.instance.getActivities().iterator();
        while (activityIterator.hasNext()) {
            Object activityObj = activityIterator.next();
            Activity currentActivity = (Activity) activityObj;
            if (currentActivity.getClass().equals(SpecialDaysEditorActivity.class)) {
                AppEvents.getInstance().specialDays.accept(4);
                _this.finish();
                return;
            }
        }
        AppWidgetPinHelper.pinWidgetWithDefaults(AppComponent.getInstance(), _this, SpecialDaysAWP.class, null, 12);

        MainHandler.showToast(R.string.data_saved);
        EventData eventData = _this.eventData;
        if (eventData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        eventData.saved = true;
    }

    /**
     * The "date_picker" tag check keeps a second dialog from stacking, whether from repeated taps
     * or from a picker the fragment manager restored after recreation.
     */
    public static final void showDatePicker(EventEditActivity _this) {
        FragmentManager fragmentManager = _this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        if (fragmentManager.findFragmentByTag("date_picker") == null) {
            LongHolder longState = new LongHolder();
            DatePickerBuilder builder = new DatePickerBuilder(longState);
            builder.themeResId = R.style.CustomMaterialDatePicker;
            builder.titleResId = R.string.sd_select_date;
            EventData eventData = _this.eventData;
            if (eventData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            long eventDate = eventData.event.eventDate;
            // An eventDate of 0 counts as unset, so the picker opens without a preselected day.
            Number date = (eventDate != 0) ? Long.valueOf(eventDate) : null;
            if (date != null) {
                builder.selection = date.longValue();
            }
            MaterialDatePicker datePickerDialog = builder.build();
            DatePickerCallback listener = new DatePickerCallback(_this, 1);
            datePickerDialog.addOnPositiveButtonClickListener(listener);
            datePickerDialog.show(fragmentManager, "date_picker");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();

        EventData eventFromIntent = null;
        // Saved state is read before the intent, so edits in progress survive recreation instead
        // of being replaced by the launch extras.
        if (savedInstanceState != null) {
            eventFromIntent = (EventData) BundleExtras.getParcelable(savedInstanceState, "data", EventData.class);
        }
        if (eventFromIntent == null) {
            // A full "event" parcel wins over "event_date". The date alone is used only when it is
            // positive: 0 (also what a missing extra reads as) or a negative value falls through
            // to today.
            if (intent != null) {
                // 尝试从Intent中获取事件数据
                SpecialDayEvent intentEvent = (SpecialDayEvent) IntentCompat.getParcelableExtra(intent, "event", SpecialDayEvent.class);
                if (intentEvent != null) {
                    eventFromIntent = new EventData(intentEvent);
                } else {
                    // 尝试从Intent中获取日期
                    long eventDateLong = intent.getLongExtra("event_date", 0L);
                    if (eventDateLong > 0) {
                        SpecialDayEvent newEvent = new SpecialDayEvent(eventDateLong);
                        eventFromIntent = new EventData(newEvent);
                    }
                }
            }

            if (eventFromIntent == null) {
                // Start of today in ZoneHolder.zone, as epoch millis. updateDateField converts
                // back with the same zone, so the field shows today's date.
                LocalDate today = LocalDate.now();
                long todayMillis = today.atStartOfDay(ZoneHolder.zone).toInstant().toEpochMilli();
                SpecialDayEvent newEvent = new SpecialDayEvent(todayMillis);
                eventFromIntent = new EventData(newEvent);
            }
        }
        EventData intentData = eventFromIntent;
        this.eventData = intentData;

        View view = getLayoutInflater().inflate(R.layout.sd_event_edit_activity, null, false);
        EventEditBinding inflated = null;
        // missingId is moved ahead of each lookup, so the exception names the first view not
        // found; if title_edit_text is absent, for example, the message names that id. The
        // description_layout lookup only checks that the view is present and is not kept in the
        // binding.
        int missingId = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            missingId = R.id.date_edit_text;
            TextInputEditText dateEditText = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.date_edit_text);
            if (dateEditText != null) {
                missingId = R.id.date_layout;
                TextInputLayout dateInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.date_layout);
                if (dateInputLayout != null) {
                    missingId = R.id.description_edit_text;
                    TextInputEditText descriptionEditText = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.description_edit_text);
                    if (descriptionEditText != null) {
                        missingId = R.id.description_layout;
                        if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.description_layout) != null) {
                            missingId = R.id.title_edit_text;
                            TextInputEditText titleEditText = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.title_edit_text);
                            if (titleEditText != null) {
                                missingId = R.id.title_layout;
                                TextInputLayout titleInputLayout = (TextInputLayout) ViewFinder.findChildViewById(view, R.id.title_layout);
                                if (titleInputLayout != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        inflated = new EventEditBinding((ConstraintLayout) view, appBarLayout, dateEditText,
                                                dateInputLayout, descriptionEditText, titleEditText, titleInputLayout, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflated;
        if (this.eventData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The presenter is created only after eventData is set, since the action_task handler
        // reads both.
        this.presenter = new EditorPresenter(this, this, 0);

        EventEditBinding inflated2 = this.binding;
        if (inflated2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.setContentView((ConstraintLayout) inflated2.textPaint);

        // 设置Toolbar并启用边到边模式
        EventEditBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppBarLayout appBar = (AppBarLayout) binding1.appBarLayout;
        ConstraintLayout root = (ConstraintLayout) binding1.textPaint;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setupEdgeToEdge(appBar, root, null);

        EventEditBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupToolbar((Toolbar) binding2.toolbar);
        EventEditBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) binding3.toolbar).setNavigationOnClickListener(new NavigationClickListener(2, this));

        EventEditBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The watchers are attached before the setText calls below, so the initial title and
        // description also pass through them.
        TextInputEditText titleInput = (TextInputEditText) binding4.titleEditText;
        FieldWatcher titleWatcher = new FieldWatcher(this, 0);
        titleInput.addTextChangedListener(titleWatcher);

        EventEditBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText descInput = (TextInputEditText) binding5.descriptionEditText;
        FieldWatcher descWatcher = new FieldWatcher(this, 1);
        descInput.addTextChangedListener(descWatcher);

        EventEditBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout dateLayout = (TextInputLayout) binding6.dateLayout;
        // The date layout and the edit text inside it each get their own ClickFlag and a
        // PickerClickListener, told apart by the last argument, so a tap on either is handled.
        ClickFlag dateFlag = new ClickFlag();
        PickerClickListener dateClick = new PickerClickListener(dateFlag, this, 0);
        dateLayout.setOnClickListener(dateClick);

        EventEditBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText dateEdit = (TextInputEditText) binding7.dateEditText;
        ClickFlag dateEditFlag = new ClickFlag();
        PickerClickListener dateEditClick = new PickerClickListener(dateEditFlag, this, 1);
        dateEdit.setOnClickListener(dateEditClick);

        ActionBar sb = this.getSupportActionBar();
        if (sb != null) {
            if (this.eventData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            String title;
            // An id of 0 or less marks an event not yet stored. The same test hides the delete
            // item and chooses insert over update when saving.
            if (this.eventData.event.id <= 0) {
                title = this.getString(R.string.sd_add_event);
            } else {
                title = this.getString(R.string.sd_edit_event);
            }
            sb.setTitle(title);
        }

        EventEditBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText titleView = (TextInputEditText) binding9.titleEditText;
        EventData data = this.eventData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        titleView.setText(data.event.name);
        EventEditBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText descView = (TextInputEditText) binding10.descriptionEditText;
        EventData data2 = this.eventData;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        descView.setText(data2.event.description);
        // The date field is filled last because it needs both the binding and eventData.
        this.updateDateField();
        // Back closes the editor the same way as the toolbar's up button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeEditor();
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        EventData data = this.eventData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The "data" key matches the one onCreate reads, so the edited event, including unsaved
        // changes, survives recreation.
        outState.putParcelable("data", data);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu_event_edit, menu);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        if (deleteItem != null) {
            EventData eventData = this.eventData;
            if (eventData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            // An event without a stored id has no row to delete, so the item is hidden.
            boolean isNewEvent = (eventData.event.id <= 0);
            deleteItem.setVisible(!isNewEvent);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.action_delete: {
                SpecialDayDao dao = AppDatabase.getDefault().eventDao();
                if (this.eventData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                SpecialDayEvent event = this.eventData.event;

                // Delete uses EventDbOp mode 0 and runs as a completable: the work is subscribed
                // on the computation scheduler and its completion observed on the main thread.
                EventDbOp deleteQuery = new EventDbOp(dao, event, 0);
                Observable2 source = ViewFinder.createCompletable((Database2) dao.database, deleteQuery)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(AndroidSchedulers.mainThread());

                // The subscription is scoped to this activity's ON_DESTROY event through
                // LifecycleScopes.
                LifecycleHolder lifecycleAwareSource = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));

                EventActionListener deleteListener = new EventActionListener(this, 0);
                LifecycleScope scope = (LifecycleScope) lifecycleAwareSource.scope;
                try {
                    source.subscribe(new ScopedObserver(scope, deleteListener));
                    return true;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
                }
            }
            case R.id.action_save: {
                if (this.eventData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // An empty title puts an error on the title layout and returns true, which
                // consumes the click without writing anything.
                if (this.eventData.event.name.length() == 0) {
                    EventEditBinding binding8 = this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding8.titleLayout).setError(this.getString(R.string.sd_title_required));
                    return true;
                }
                if (this.eventData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // Insert uses mode 2 and runs as a single, whose result goes to ResultConsumer.
                // Update below uses mode 1 and runs as a completable with no value.
                if (eventData.event.id <= 0) {
                    // 新事件 - 插入
                    SpecialDayDao dao = AppDatabase.getDefault().eventDao();
                    if (this.eventData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    SpecialDayEvent event = this.eventData.event;
                    EventDbOp insertQuery = new EventDbOp(dao, event, 2);
                    Observable2 source = ViewFinder.createSingle((Database2) dao.database, false, true, insertQuery)
                            .subscribeOn(SchedulerHolder.computationScheduler);
                    TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
                    LifecycleHolder lifecycleAwareSource = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));
                    ResultConsumer insertListener = new ResultConsumer(4, this);
                    LifecycleScope scope = (LifecycleScope) lifecycleAwareSource.scope;
                    try {
                        ScopedObserver observer = new ScopedObserver(scope, insertListener);
                        try {
                            // Exceptions are wrapped as in the widget's updateWidget:
                            // NullPointerExceptions pass through, and any other non-fatal
                            // throwable becomes the cause of a NullPointerException.
                            source.subscribeActual(new ObserveOnObserver(observer, mainScheduler));
                            return true;
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            CoreUtils.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
                    }
                } else {
                    // 现有事件 - 更新
                    SpecialDayDao dao = AppDatabase.getDefault().eventDao();
                    if (this.eventData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    SpecialDayEvent event = this.eventData.event;
                    EventDbOp updateQuery = new EventDbOp(dao, event, 1);
                    Observable2 source = ViewFinder.createCompletable((Database2) dao.database, updateQuery)
                            .subscribeOn(SchedulerHolder.computationScheduler)
                            .observeOn(AndroidSchedulers.mainThread());

                    LifecycleHolder lifecycleAwareSource = AutoDisposers.bind(LifecycleScopes.from(this, Lifecycle.Event.ON_DESTROY));

                    EventActionListener saveListener = new EventActionListener(this, 1);
                    LifecycleScope scope = (LifecycleScope) lifecycleAwareSource.scope;
                    try {
                        source.subscribe(new ScopedObserver(scope, saveListener));
                        return true;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                }
            }
            case R.id.action_task:
                if (this.presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                } else {
                    EventData eventData = this.eventData;
                    if (eventData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    } else {
                        EditorPresenter editor = presenter;
                        // The stored actionConfig string is passed as-is, and it may be whatever
                        // onTaskChanged last wrote.
                        String config = eventData.event.actionConfig;
                        editor.runTask(config);
                        return true;
                    }
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onTaskChanged(ActionConfig value) {
        EventData data = this.eventData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Only the string form is kept. The change lives in eventData until the next save writes
        // it to the database, and it survives recreation through the saved state.
        String actionConfig = value.toString();
        data.event.actionConfig = actionConfig;
    }

    public final void updateDateField() {
        if (this.eventData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // The epoch millis become a calendar date in ZoneHolder.zone. An eventDate of 0 shows
        // 1970-01-01 in a UTC zone but 1969-12-31 in a zone behind UTC.
        long eventDate = this.eventData.event.eventDate;
        Date date = new Date(eventDate);
        // 将Date转换为LocalDate
        Instant instant = date.toInstant();
        ZoneId zone = ZoneHolder.zone;
        ZonedDateTime zonedDateTime = instant.atZone(zone);
        LocalDate localDate = zonedDateTime.toLocalDate();
        // The formatter comes from a holder through getValue and is null-checked before use.
        Object formatterValue = ZoneHolder.formatter.getValue();
        Intrinsics.checkNotNullExpressionValue(formatterValue, "getValue(...)");
        DateTimeFormatter formatter = (DateTimeFormatter) formatterValue;
        String formattedDate = localDate.format(formatter);

        EventEditBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding.dateEditText).setText(formattedDate);
    }

    public final void closeEditor() {
        EventData data = eventData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // After a save has set saved, the whole task is removed, and if that throws, the error is
        // logged and the activity just finishes. Without a save, only this activity finishes.
        if (data.saved) {
            try {
                finishAndRemoveTask();
            } catch (Exception e) {
                Logger2.logError(e);
                finish();
            }

        } else {
            finish();
        }
    }
}
