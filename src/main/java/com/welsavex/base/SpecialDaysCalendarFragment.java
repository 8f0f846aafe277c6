/*
 * Calendar screen that shows a paged month view and the special-day events of one selected date.
 * onCreate builds a CalendarState and restores the selected date and a month-keyed map from the
 * saved bundle; onCreateView inflates the layout into a CalendarFragmentBinding; onViewCreated
 * wires month buttons, day and header binders, the month range, the scroll listener and the events
 * list, then starts loading. Every read of state or binding throws an uninitialized-property error
 * when null, so onCreate and onCreateView must run before the other methods. loadEventsForDate
 * runs one query at a time, and setSelectedDate redraws both affected days before loading.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.core.ExtensionsKt;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.special_days.view.CalenderViewAtViewPager2;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import androidx.lifecycle.Lifecycle;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SpecialDaysCalendarFragment extends EventsFragment {

   /**
    * Created fresh in every onCreate and written out in onSaveInstanceState; carries the selected
    * date, the month map and the loading and pending-date fields used by loadEventsForDate.
    */
   public CalendarState state;

   /**
    * Assigned in onCreateView once all required views are found; every later method reads its
    * views from here.
    */
   public CalendarFragmentBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A new state is built on every call, so values from an earlier instance survive only
      // through the bundle; without a bundle the CalendarState constructor's own values stand.
      CalendarState newState = new CalendarState();
      this.state = newState;
      if (savedInstanceState != null) {
         HashMap monthYearMap;
         // API 33 added the class-checked getSerializable overload; below it the untyped call is
         // used, the date is cast directly and the map is kept only if it is a HashMap.
         if (Build.VERSION.SDK_INT >= 33) {
            LocalDate selectedDate = (LocalDate)savedInstanceState.getSerializable("selected_date", LocalDate.class);
            if (selectedDate != null) {
               newState.selectedDate = selectedDate;
            } else {
               // A missing saved date falls back to today's date in the system default zone.
               selectedDate = LocalDate.now();
               Intrinsics.checkNotNullExpressionValue(selectedDate, "now(...)");
               newState.selectedDate = selectedDate;
            }

            monthYearMap = (HashMap)savedInstanceState.getSerializable("month_year_map", HashMap.class);
         } else {
            Serializable storedDate = savedInstanceState.getSerializable("selected_date");
            LocalDate selectedDate = (LocalDate)storedDate;
            if (selectedDate != null) {
               newState.selectedDate = selectedDate;
            } else {
               selectedDate = LocalDate.now();
               Intrinsics.checkNotNullExpressionValue(selectedDate, "now(...)");
               newState.selectedDate = selectedDate;
            }

            Serializable storedMap = savedInstanceState.getSerializable("month_year_map");
            monthYearMap = storedMap instanceof HashMap ? (HashMap)storedMap : null;
         }

         // A missing or non-HashMap entry leaves the state's existing map in place instead of
         // setting null.
         if (monthYearMap != null) {
            newState.monthYearMap = monthYearMap;
         }
      }

   }

   /**
    * Inflates without attaching to the container, then looks up each required child through
    * ViewFinder.findViewByTag in a fixed order; missingId is advanced before each lookup so that
    * on failure it names the view that was not found.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.special_day_calendar_fragment, container, false);
      int missingId = R.id.calendar_view;
      CalenderViewAtViewPager2 calendarView = (CalenderViewAtViewPager2)ViewFinder.findViewByTag(root, R.id.calendar_view);
      if (calendarView != null) {
         missingId = R.id.empty_view;
         MaterialTextView emptyView = (MaterialTextView)ViewFinder.findViewByTag(root, R.id.empty_view);
         if (emptyView != null) {
            missingId = R.id.events_rv;
            RecyclerView eventsView = (RecyclerView)ViewFinder.findViewByTag(root, R.id.events_rv);
            if (eventsView != null) {
               missingId = R.id.exFiveMonthYearText;
               MaterialTextView monthYearText = (MaterialTextView)ViewFinder.findViewByTag(root, R.id.exFiveMonthYearText);
               if (monthYearText != null) {
                  missingId = R.id.exFiveNextMonthImage;
                  AppCompatImageView nextMonthButton = (AppCompatImageView)ViewFinder.findViewByTag(root, R.id.exFiveNextMonthImage);
                  if (nextMonthButton != null) {
                     missingId = R.id.exFivePreviousMonthImage;
                     AppCompatImageView previousMonthButton = (AppCompatImageView)ViewFinder.findViewByTag(root, R.id.exFivePreviousMonthImage);
                     if (previousMonthButton != null) {
                        missingId = R.id.nav_layout;
                        ConstraintLayout navigationLayout = (ConstraintLayout)ViewFinder.findViewByTag(root, R.id.nav_layout);
                        if (navigationLayout != null) {
                           // The layout's root is cast to ConstraintLayout and serves as both the
                           // binding root and the returned view.
                           ConstraintLayout layout = (ConstraintLayout)root;
                           this.binding = new CalendarFragmentBinding(layout, calendarView, emptyView, eventsView, monthYearText, nextMonthButton, previousMonthButton);
                           Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                           return layout;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null; e.g. if events_rv is absent, missingId is still
      // R.id.events_rv and the message ends with that resource's full name.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getViewType() {
      return 2;
   }

   /**
    * Writes under the same two keys that onCreate reads, so the selected date and the month map
    * survive recreation of the fragment.
    */
   @Override
   public final void onSaveInstanceState(Bundle outState) {
      CalendarState currentState = this.state;
      if (currentState != null) {
         outState.putSerializable("selected_date", currentState.selectedDate);
         outState.putSerializable("month_year_map", currentState.monthYearMap);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
   }

   /**
    * Fills the bound views in order: month map and title, navigation buttons, week order, calendar
    * binders and range, initial month, scroll listener, events list, first load, and last the
    * specialDays subscription.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      CalendarState currentState = this.state;
      if (currentState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
      Map monthYearMap = currentState.monthYearMap;
      // The key is YearMonth.toString, the ISO year-month text, so the map holds at most one date
      // per month and a put for an already stored month replaces the old date.
      String monthKey = ExtensionsKt.getYearMonth(currentState.selectedDate).toString();
      CalendarState stateForPut = this.state;
      if (stateForPut == null) {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
      monthYearMap.put(monthKey, stateForPut.selectedDate);
      CalendarFragmentBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView monthYearText = (MaterialTextView)currentBinding.monthYearText;
      CalendarState stateForTitle = this.state;
      if (stateForTitle == null) {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
      // The title starts from the selected date's month, formatted by ResultKt2.formatYearMonth.
      monthYearText.setText(ResultKt2.formatYearMonth(ExtensionsKt.getYearMonth(stateForTitle.selectedDate)));
      CalendarFragmentBinding nextBinding = this.binding;
      if (nextBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View nextMonthButton = (AppCompatImageView)nextBinding.nextMonthButton;
      // Each button gets its own ClickFlag; the last MonthNavClickListener argument is 0 for the
      // next button and 1 for the previous one.
      ClickFlag nextClickFlag = new ClickFlag();
      nextMonthButton.setOnClickListener(new MonthNavClickListener(nextClickFlag, this, 0));
      CalendarFragmentBinding previousBinding = this.binding;
      if (previousBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View previousMonthButton = (AppCompatImageView)previousBinding.previousMonthButton;
      ClickFlag previousClickFlag = new ClickFlag();
      previousMonthButton.setOnClickListener(new MonthNavClickListener(previousClickFlag, this, 1));
      Context context = this.requireViewContext();
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullParameter(locale, "locale");
      // DayOfWeek.ordinal runs from 0 for Monday to 6 for Sunday, so count is 1 to 7: the number
      // of days from the locale's first day through Sunday.
      DayOfWeek localeFirstDay = WeekFields.of(locale).getFirstDayOfWeek();
      Intrinsics.checkNotNullExpressionValue(localeFirstDay, "getFirstDayOfWeek(...)");
      int count = 7 - localeFirstDay.ordinal();
      List daysOfWeek = WeekDays.DAYS_OF_WEEK;
      Intrinsics.checkNotNullParameter(daysOfWeek, "<this>");
      if (count < 0) {
         String message = HashUtil.buildMessage(count, "Requested element count ", " is less than zero.");
         throw new IllegalArgumentException(message.toString());
      }

      // Take the last days of the week so the locale's first day comes first
      List lastDays;
      if (count == 0) {
         lastDays = Collections.emptyList();
      } else {
         int size = daysOfWeek.size();
         // With a Monday-first list of seven, count 7 (a Monday-first locale) copies the whole
         // list and the head added later is empty, so the order is unchanged.
         if (count >= size) {
            lastDays = CollectionOps.toList(daysOfWeek);
         } else if (count == 1) {
            lastDays = Collections.singletonList(CollectionOps.last(daysOfWeek));
         } else {
            ArrayList list = new ArrayList(count);
            lastDays = list;
            // RandomAccess lists are read by index from size - count; other lists are walked with
            // a list iterator started at that same position.
            if ((Object)daysOfWeek instanceof RandomAccess) {
               for (int index = size - count; index < size; ++index) {
                  list.add(daysOfWeek.get(index));
               }
            } else {
               Iterator iterator = daysOfWeek.listIterator(size - count);

               while (iterator.hasNext()) {
                  list.add(iterator.next());
               }
            }
         }
      }

      // The tail taken above is followed by the first size - count days; for a Sunday-first locale
      // on a Monday-first list this gives Sunday, then Monday to Saturday.
      ArrayList orderedDays = CollectionOps.plus((Collection)lastDays, (Iterable)daysOfWeek.subList(0, daysOfWeek.size() - count));
      // The pager range is 500 years either side of the current month: 6,000 months each way and
      // 12,001 months in total.
      YearMonth currentMonth = YearMonth.now();
      YearMonth startMonth = currentMonth.minusYears(500L);
      YearMonth endMonth = currentMonth.plusYears(500L);
      // Through FlowCollector with the view's context, the day binder is given this fragment and
      // the header binder is given the rotated list orderedDays.
      CalendarFragmentBinding dayBinding = this.binding;
      if (dayBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CalenderViewAtViewPager2)dayBinding.calendarView).setDayBinder(new FlowCollector(context, 10, this));
      CalendarFragmentBinding headerBinding = this.binding;
      if (headerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CalenderViewAtViewPager2)headerBinding.calendarView).setMonthHeaderBinder(new FlowCollector(context, 11, orderedDays));
      CalendarFragmentBinding setupBinding = this.binding;
      if (setupBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      CalenderViewAtViewPager2 calendarView = (CalenderViewAtViewPager2)setupBinding.calendarView;
      Intrinsics.checkNotNull(startMonth);
      Intrinsics.checkNotNull(endMonth);
      // The calendar's first day of the week is the head of orderedDays, the same order given to
      // the header binder.
      DayOfWeek firstDayOfWeek = (DayOfWeek)CollectionOps.first(orderedDays);
      Intrinsics.checkNotNullParameter(firstDayOfWeek, "firstDayOfWeek");
      // endMonth lies 1000 years after startMonth here, so this check passes.
      if (((Comparable)endMonth).compareTo((Object)startMonth) < 0) {
         String message = "start: " + startMonth + " is greater than end: " + endMonth;
         throw new IllegalStateException(message.toString());
      }

      // The library's public setup builds the month pager (layout manager, adapter, page
      // callback) for the range.
      calendarView.setup(startMonth, endMonth, firstDayOfWeek);
      // The pager opens on today's month, which can differ from the month of a restored selected
      // date.
      CalendarFragmentBinding scrollBinding = this.binding;
      if (scrollBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CalenderViewAtViewPager2)scrollBinding.calendarView).scrollToMonth(currentMonth);
      // Month changes while paging are reported to a SwitchCallback holding this fragment.
      CalendarFragmentBinding listenerBinding = this.binding;
      if (listenerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CalenderViewAtViewPager2)listenerBinding.calendarView).setMonthScrollListener((kotlin.jvm.functions.Function1) new SwitchCallback(7, this));
      CalendarFragmentBinding eventsBinding = this.binding;
      if (eventsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The events list is prepared before the first load for the current selected date.
      this.setupEventsRecycler((RecyclerView)eventsBinding.eventsView);
      CalendarState stateForLoad = this.state;
      if (stateForLoad == null) {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
      this.loadEventsForDate(stateForLoad.selectedDate);
      // The AppEvents specialDays stream is subscribed on the main-thread scheduler and tied to
      // ON_DESTROY through LifecycleBinder, with MultiWrapper receiving each value through a
      // ValueConsumer method reference.
      Observable2 pipeline = AppEvents.getInstance().specialDays.subscribeOn(AndroidSchedulers.mainThread());
      LifecycleHolder holder = LifecycleBinder.bind(this, Lifecycle.Event.ON_DESTROY);
      MultiWrapper callback = new MultiWrapper(2, this);
      LifecycleScope scope = (LifecycleScope)holder.scope;
      ValueConsumer observer = callback::accept;

      // A NullPointerException from subscribe is rethrown as is; anything else is turned into one
      // through ErrorUtils.toNpe.
      try {
         pipeline.subscribe(new ScopedObserver(scope, observer));
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw ErrorUtils.toNpe(e, "Actually not, but can't throw other exceptions due to RS", e);
      }
   }

   /**
    * Shows exactly one of the empty text and the events list: no items makes the text VISIBLE (0)
    * and the list GONE (8), otherwise the reverse.
    */
   @Override
   public final void updateEmptyState() {
      if (this.items.isEmpty()) {
         CalendarFragmentBinding emptyBinding = this.binding;
         if (emptyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((MaterialTextView)emptyBinding.emptyView).setVisibility(0);
         CalendarFragmentBinding listBinding = this.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((RecyclerView)listBinding.eventsView).setVisibility(8);
      } else {
         CalendarFragmentBinding emptyBinding = this.binding;
         if (emptyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((MaterialTextView)emptyBinding.emptyView).setVisibility(8);
         CalendarFragmentBinding listBinding = this.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((RecyclerView)listBinding.eventsView).setVisibility(0);
      }

   }

   /**
    * Loads events for one local day, with state.loading allowing a single query in flight.
    */
   public final void loadEventsForDate(LocalDate date) {
      CalendarState currentState = this.state;
      if (currentState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
      // While a load runs, the date is only parked as pending, and each further call replaces any
      // earlier pending date.
      if (currentState.loading) {
         currentState.hasPendingDate = true;
         currentState.pendingDate = date;
      } else {
         currentState.loading = true;
         ZoneId zone = ZoneHolder.zone;
         // The range is the whole day in ZoneHolder.zone, from its start to one millisecond before
         // the next day's start, so an ordinary 24-hour day spans 0 to 86,399,999 ms past the
         // start, and days that a zone's offset change makes shorter or longer follow the zone.
         long startMillis = date.atStartOfDay(zone).toInstant().toEpochMilli();
         long endMillis = date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli() - 1L;
         // createFlowable builds a stream over the event DAO's database that runs
         // SpecialDayEventsQuery for those bounds, and the stream is subscribed on the computation
         // scheduler.
         Observable2 query = ViewFinder.createFlowable((Database2)AppDatabase.getDefault().eventDao().database, true, false, new SpecialDayEventsQuery(startMillis, endMillis)).subscribeOn(SchedulerHolder.computationScheduler);
         // Results are observed on the main thread through ObserveOnObserver and go to
         // ResultConsumer, scoped to ON_DESTROY through LifecycleBinder.
         TaskScheduler scheduler = AndroidSchedulers.mainThread();
         LifecycleHolder holder = LifecycleBinder.bind(this, Lifecycle.Event.ON_DESTROY);
         ResultConsumer consumer = new ResultConsumer(10, this);
         LifecycleScope scope = (LifecycleScope)holder.scope;

         ScopedObserver observer;
         // Building the scoped observer turns any failure other than a NullPointerException into
         // one through ErrorUtils.toNpe.
         try {
            observer = new ScopedObserver(scope, consumer);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
         }

         // NullPointerExceptions pass through; other failures are checked for fatal errors and rethrown wrapped
         Throwable failure;
         try {
            try {
               query.subscribe(new ObserveOnObserver(observer, scheduler));
               return;
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               NullPointerException wrapped = new NullPointerException("subscribeActual failed");
               wrapped.initCause(e);
               throw wrapped;
            }
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            failure = e;
         }

         // Only a fatal error rethrown by throwIfFatal reaches here; throwIfFatal throws it again,
         // and the last catch passes it to ErrorUtils.toNpe.
         try {
            Exceptions.throwIfFatal(failure);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(failure);
            throw wrapped;
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
         }
      }
   }

   /**
    * Nothing happens when the date is unchanged. Otherwise the calendar redraws the previous
    * date, then the new one, and its events load.
    */
   public final void setSelectedDate(LocalDate date) {
      CalendarState currentState = this.state;
      if (currentState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("state");
         throw null;
      }
      if (!Intrinsics.areEqual(currentState.selectedDate, date)) {
         CalendarState stateToUpdate = this.state;
         if (stateToUpdate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
         }
         // The old date is captured before the field is replaced, so that both its cell and the
         // new one are redrawn.
         LocalDate previousDate = stateToUpdate.selectedDate;
         Intrinsics.checkNotNullParameter(date, "<set-?>");
         stateToUpdate.selectedDate = date;
         CalendarFragmentBinding previousBinding = this.binding;
         if (previousBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CalenderViewAtViewPager2)previousBinding.calendarView).notifyDateChanged(previousDate);
         CalendarFragmentBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CalenderViewAtViewPager2)currentBinding.calendarView).notifyDateChanged(date);
         // If a load is already running, this only records the date as pending.
         this.loadEventsForDate(date);
      }
   }
}
