/*
 * Attaches the androidx lifecycle ReportFragment to a framework Activity and forwards lifecycle
 * events to the activity's own LifecycleRegistry.
 */
package com.welsavex.base;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleHelper {

   public static void installLifecycleFragment(final Activity activity) {
      // On API 29 and above, activity lifecycle callbacks are registered too, in addition to the
      // fragment added below.
      if (Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup keeps repeat calls from adding a second ReportFragment to the same
      // activity.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         ReportFragment fragment = new ReportFragment();
         fragmentManager.beginTransaction().add(fragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // Runs the commit now, so the fragment is attached before this method returns instead of
         // on a later pass.
         fragmentManager.executePendingTransactions();
      }

   }

   public static void dispatchLifecycleEvent(final Activity activity, final Lifecycle.Event event) {
      // Activities that are not LifecycleProviders, or that return a null registry, get no event.
      if (activity instanceof LifecycleProvider) {
         LifecycleRegistry registry = ((LifecycleProvider)activity).getLifecycleRegistry();
         if (registry != null) {
            registry.handleLifecycleEvent(event);
         }
      }

   }
}
