package com.welsavex.base;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleHelper {

   public static void installLifecycleFragment(final Activity activity) {
      if (Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.LifecycleCallbacks());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         LifecycleReportFragment fragment = new LifecycleReportFragment(0);
         fragmentManager.beginTransaction().add(fragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fragmentManager.executePendingTransactions();
      }

   }

   public static void dispatchLifecycleEvent(final Activity activity, final Lifecycle.Event event) {
      if (activity instanceof LifecycleProvider) {
         androidx.lifecycle.a registry = ((LifecycleProvider)activity).getLifecycleRegistry();
         if (registry != null) {
            registry.d(event);
         }
      }

   }
}
