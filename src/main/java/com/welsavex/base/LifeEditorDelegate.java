/*
 * One class drives two widget editors, and the variant set by the constructor decides which types
 * data and host hold. Every cast below depends on that pairing. The life editor methods open a
 * birth date picker and a lifetime dialog. onSave runs the premium check first. After that it
 * either writes the life settings to preferences and starts pinning the widget, or stores the page
 * number widget in the database on the computation scheduler and carries on on the main thread.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import android.content.Context;
import android.os.Bundle;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.awp.LifeAWP;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import androidx.lifecycle.Lifecycle;
import com.google.android.material.datepicker.MaterialDatePicker;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Editor logic shared by the life widget editor (variant 0) and the page number widget editor (variant 1).
 */
public final class LifeEditorDelegate extends EditorTaskBase {
    /**
     * 0 for the life editor, 1 for the page number editor; getColorCategory and onSave switch on
     * it.
     */
    public final int variant;
    public final BaseActivity host;
    /**
     * A LifeEditorData when variant is 0 and a PageNumData when it is 1.
     */
    public final Object data;

    public LifeEditorDelegate(LifeEditorActivity host, LifeEditorData data) {
        // The host fills both arguments of the base constructor.
        super(host, host);
        Intrinsics.checkNotNullParameter(data, "data");
        this.variant = 0;
        this.host = host;
        this.data = data;
    }

    public LifeEditorDelegate(PageNumEditorActivity host, PageNumData data) {
        super(host, host);
        Intrinsics.checkNotNullParameter(data, "data");
        this.variant = 1;
        this.host = host;
        this.data = data;
    }

    /**
     * Works only for variant 0, because it casts data and host to the life editor types.
     */
    public void showBirthDatePicker() {
        DatePickerBuilder longHolder = new DatePickerBuilder(new LongHolder());
        longHolder.themeResId = R.style.CustomMaterialDatePicker;
        longHolder.titleResId = R.string.your_birth_date;
        long birthTimestamp = ((LifeEditorData) this.data).data.birthTimestamp;
        // A zero or negative timestamp is not set as the selection, so the picker keeps its own
        // default.
        if (birthTimestamp > 0L) {
            longHolder.selection = birthTimestamp;
        }
        MaterialDatePicker<Long> build = longHolder.build();
        // Mode 3 of the switch callback gets the chosen day, and only through the positive button.
        SwitchCallback callback = new SwitchCallback(3, this);
        // The picker's selection is a UTC midnight; the birth timestamp is the local day's start.
        build.addOnPositiveButtonClickListener(selection -> callback.invoke(DatePickerBuilder.toLocalDayStart(selection)));
        build.show(((LifeEditorActivity) this.host).getSupportFragmentManager(), "DATE_PICKER");
    }

    /**
     * Passes the current expected years to the dialog under the DATA argument key; like the date
     * picker, it works only for variant 0.
     */
    public void showLifetimeDialog() {
        int i = ((LifeEditorData) this.data).data.expectedYears;
        Bundle bundle = new Bundle();
        bundle.putInt("DATA", i);
        LifetimeDialogFragment lifetimeDialogFragment = new LifetimeDialogFragment();
        lifetimeDialogFragment.setArguments(bundle);
        lifetimeDialogFragment.show(((LifeEditorActivity) this.host).getSupportFragmentManager(), "SetLifetimeDialogFragment");
    }

    /**
     * A stored widget id of 0 is passed as the new-widget flag of the pin request.
     */
    public void openPageNumAwp() {
        boolean isNewWidget = ((PageNumData) this.data).widget.widgetId == 0;
        AppComponent.getInstance().pinWidget((PageNumEditorActivity) this.host, PageNumAWP.class, null, isNewWidget);
    }

    /**
     * LIFE for variant 0; any other variant gets PAGE_NUMBER.
     */
    @Override
    public final ColorCategory getColorCategory() {
        switch (this.variant) {
            case 0:
                return ColorCategory.LIFE;
            default:
                return ColorCategory.PAGE_NUMBER;
        }
    }

    @Override
    public final void onSave() {
        switch (this.variant) {
            case 0: {
                // The base save step runs first for both variants, before the premium check can
                // return early.
                super.onSave();
                // With the feature flag off, a transparent background effect or the theme id
                // Integer.MAX_VALUE opens the VIP screen and nothing is saved.
                if (!FeatureFlags.instance.enabled) {
                    if (ResourceUtils.getInstance().isTransparentBgEffect(ColorCategory.LIFE.getId()) || ((LifeEditorData) this.data).data.themeId == Integer.MAX_VALUE) {
                        BundleExtras.openVip((LifeEditorActivity) this.host);
                        return;
                    }
                }
                ((LifeEditorActivity) this.host).prepareForSave();
                // Records today's theme choice for the life category before the single settings
                // are written.
                ThemePreferences themeStore = ResourceUtils.getInstance();
                int id = ColorCategory.LIFE.getId();
                LifeData currentData = ((LifeEditorData) this.data).data;
                themeStore.saveDailyTheme(id, currentData.themeId, currentData.themeExtra, ResourceUtils.getTodayDate());
                LifeData lifeData = ((LifeEditorData) this.data).data;
                // Each setting is written to the shared defaults object and to its preference
                // store in the same step, so the two hold matching values. The birth timestamp is
                // stored as a long under life_birth_timestamp; the other settings are stored as
                // ints.
                Defaults3 defaults = AbstractSubscriber.getDefaults();
                long j = defaults.birthTimestamp = lifeData.birthTimestamp;
                defaults.store.prefs.edit().putLong("life_birth_timestamp", j).apply();
                Defaults3 defaults2 = AbstractSubscriber.getDefaults();
                int i = defaults2.expectedYears = lifeData.expectedYears;
                defaults2.store.putInt(i, "life_expected_years");
                Defaults3 defaults3 = AbstractSubscriber.getDefaults();
                int i2 = defaults3.iconId = lifeData.iconId;
                defaults3.store.putInt(i2, "life_icon_id");
                Defaults3 defaults4 = AbstractSubscriber.getDefaults();
                int i3 = defaults4.themeId = lifeData.themeId;
                defaults4.store.putInt(i3, "theme_id");
                Defaults3 defaults5 = AbstractSubscriber.getDefaults();
                int i4 = defaults5.themeExtra = lifeData.themeExtra;
                defaults5.store.putInt(i4, "theme_extra");
                Defaults3 defaults6 = AbstractSubscriber.getDefaults();
                int i5 = defaults6.pageId = lifeData.pageId;
                defaults6.store.putInt(i5, "page_id");
                // dataMd5 is reset to the current data's plain text, a snapshot of what was just
                // written.
                LifeEditorData editorData = (LifeEditorData) this.data;
                editorData.dataMd5 = editorData.data.getPlainText();
                // Pinning of the life widget starts only after every setting is stored.
                AppWidgetPinHelper.pinWidgetWithDefaults(AppComponent.getInstance(), (LifeEditorActivity) this.host, LifeAWP.class, null, 12);
                return;
            }
            default:
                super.onSave();
                // The same premium check as variant 0, but it reads the widget's own transparency
                // flag and theme id.
                if (!FeatureFlags.instance.enabled) {
                    PageNumWidget currentWidget = ((PageNumData) this.data).widget;
                    if (currentWidget.isTransparentBgEffect || currentWidget.themeId == Integer.MAX_VALUE) {
                        BundleExtras.openVip((PageNumEditorActivity) this.host);
                        return;
                    }
                }
                // The saved flag is set only on the path that writes, so once a write has started,
                // later calls skip this block.
                if (!((PageNumData) this.data).saved) {
                    ((PageNumEditorActivity) this.host).prepareForSave();
                    AppWidgetPinHelper pinHelper = AppComponent.getInstance();
                    Context context = this.context;
                    int widgetId = ((PageNumData) this.data).widget.widgetId;
                    // The id returned by containsWidgetId is compared with the stored one; any
                    // difference replaces the stored id and forces a write below.
                    int containsWidgetId = AppWidgetPinHelper.containsWidgetId(context, PageNumAWP.class, widgetId);
                    PageNumData pageNumData = (PageNumData) this.data;
                    PageNumWidget pageNumWidget = pageNumData.widget;
                    boolean widgetIdChanged = containsWidgetId != pageNumWidget.widgetId;
                    if (widgetIdChanged) {
                        pageNumWidget.widgetId = containsWidgetId;
                    }
                    // With a stored row, an unchanged id and no edit since the load, nothing is
                    // written and the pin flow opens directly.
                    if (pageNumWidget.id != 0L && !widgetIdChanged && Intrinsics.areEqual(pageNumData.originalKey, pageNumWidget.getKey())) {
                        openPageNumAwp();
                    } else {
                        PageNumData savingData = (PageNumData) this.data;
                        savingData.saved = true;
                        PageNumWidget pageNumWidget2 = savingData.widget;
                        // The temporary theme fields take the current theme and today's date
                        // before the write, so the written widget carries them.
                        pageNumWidget2.tempThemeUpdateDate = ResourceUtils.getTodayDate();
                        PageNumWidget pageNumWidget3 = savingData.widget;
                        pageNumWidget3.tempThemeId = pageNumWidget3.themeId;
                        pageNumWidget3.tempThemeExtra = pageNumWidget3.themeExtra;
                        // A stored row (positive id) takes the update path (call mode 1).
                        // Otherwise the insert path (call mode 0) runs.
                        if (((PageNumData) this.data).widget.id > 0L) {
                            PageNumDao repository = AppDatabase.getDefault().pageNumDao();
                            PageNumWidget widget = ((PageNumData) this.data).widget;
                            // The update runs on the computation scheduler and its result arrives
                            // on the main thread. The observer is bound to the activity's
                            // ON_DESTROY event, and action mode 2 handles the result.
                            Observable2 build = ViewFinder.createCompletable((Database2) repository.database, new PageNumWidgetCall(repository, widget, 1)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
                            LifecycleHolder bind = LifecycleBinder.bind((PageNumEditorActivity) this.host, Lifecycle.Event.ON_DESTROY);
                            PageNumAction pageNumAction = new PageNumAction(this, 2);
                            LifecycleScope scope = (LifecycleScope) bind.scope;
                            // A failure other than a NullPointerException is rethrown through
                            // ErrorUtils.toNpe with the failure attached.
                            try {
                                build.subscribe(new ScopedObserver(scope, pageNumAction));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                throw ErrorUtils.toNpe(th, "Actually not, but can't pass out an exception otherwise...", th);
                            }
                        } else {
                            PageNumDao repository = AppDatabase.getDefault().pageNumDao();
                            PageNumWidget widget = ((PageNumData) this.data).widget;
                            // The insert is a single on the computation scheduler;
                            // ObserveOnObserver moves its result to the main thread before action
                            // mode 0 sees it.
                            Observable2 single = ViewFinder.createSingle((Database2) repository.database, false, true, new PageNumWidgetCall(repository, widget, 0)).subscribeOn(SchedulerHolder.computationScheduler);
                            TaskScheduler mainThread = AndroidSchedulers.mainThread();
                            LifecycleHolder bind2 = LifecycleBinder.bind((PageNumEditorActivity) this.host, Lifecycle.Event.ON_DESTROY);
                            PageNumAction pageNumSaveAction = new PageNumAction(this, 0);
                            LifecycleScope scope = (LifecycleScope) bind2.scope;
                            try {
                                ScopedObserver consumer = new ScopedObserver(scope, pageNumSaveAction);
                                // Fatal errors are rethrown by throwIfFatal; any other failure
                                // becomes a NullPointerException with the failure as its cause.
                                try {
                                    single.subscribe(new ObserveOnObserver(consumer, mainThread));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable th) {
                                    Exceptions.throwIfFatal(th);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(th);
                                    throw npe;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                throw ErrorUtils.toNpe(th, "subscribeActual failed", th);
                            }
                        }
                    }
                }
                return;
        }
    }
}
