/*
 * Handles the avatar editor's buttons with one click listener whose type picks the action: going
 * back, preparing the edit or shaking the avatar, deleting, picking an image, or applying the
 * action config. Every branch first drops a click that comes within 500 ms of the last handled
 * click recorded in the shared ClickFlag. Only a handled click vibrates and moves that timestamp.
 * Each branch reads the activity's presenter, data or binding and throws if the one it needs was
 * never assigned, so clicks must arrive after the activity has set these up.
 */
package com.welsavex.base;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.view.View;

import com.welsavex.base.widget.FixStrokeShapeableImageView;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import androidx.lifecycle.Lifecycle;

public final class AvatarEditorClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0 back, 1 prepare or shake, 2 delete, 3 pick an image, and any
   * other value applies the action config.
   */
  public final int type;

  /**
   * Holds the time of the last handled click. Listeners built with the same flag debounce one
   * another, so a tap on one button blocks the others for 500 ms.
   */
  public final ClickFlag flag;

  public final AvatarEditorActivity activity;

  public AvatarEditorClickListener(ClickFlag flag, AvatarEditorActivity activity, int type) {
    super();
    this.type = type;
    this.flag = flag;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        long timestamp = System.currentTimeMillis();
        // Example: a handled click at t=1000 ms blocks clicks until after t=1500. A click at
        // exactly 1500 is still dropped, because the test is strictly greater than 500.
        if (timestamp - flag.lastClickTime > 500) {
          activity.getOnBackPressedDispatcher().onBackPressed();
          VibrationHelper.vibrateSecondary(VibrationHelper.instance);
          flag.lastClickTime = timestamp;
        }
        break;
      case 1:
        long timestamp1 = System.currentTimeMillis();
        if (timestamp1 - flag.lastClickTime > 500) {
          AvatarEditorData data = activity.data;
          if (data != null) {
            // With a source name the presenter prepares the edit. Without one the avatar image
            // shakes instead. Both outcomes vibrate and count as a handled click.
            if (data.hasSrcName()) {
              EditorTask editorTask = activity.presenter;
              if (editorTask != null) {
                editorTask.prepare();
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
              }
            } else {
              AvatarEditorBinding binding = activity.binding;
              if (binding != null) {
                ViewAnimations.shake((FixStrokeShapeableImageView) binding.avatarIv)
                        .start();
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
              }
            }
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            flag.lastClickTime = timestamp1;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
          }
        }
        break;
      case 2:
        long timestamp2 = System.currentTimeMillis();
        if (timestamp2 - flag.lastClickTime > 500) {
          EditorTask editorTask1 = activity.presenter;
          if (editorTask1 != null) {
            AvatarEditorData editorData = (AvatarEditorData) editorTask1.data;
            AvatarEditorActivity activity1 = (AvatarEditorActivity) editorTask1.host;
            AvatarData data = editorData.data;
            long id = data.id;
            int appWidgetId = data.widgetId;
            Intrinsics.checkNotNullParameter(activity1, "activity");
            // A positive id means the avatar has a stored record. isWorking stops a second delete
            // from starting while the database task is still running, but that click still
            // vibrates and resets the timer.
            if (id > 0) {
              if (!editorData.isWorking) {
                editorData.isWorking = true;
                DatabaseCallable callable = new DatabaseCallable(editorTask1, 2);
                // The database work runs on the computation scheduler, and its result arrives on
                // the main thread, where NextAction receives it.
                Observable2 source = new CallableObservable(4, callable)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(AndroidSchedulers.mainThread());
                // The subscription is scoped to end at the activity's ON_DESTROY event.
                LifecycleScope scope = LifecycleScopes.from(activity1, Lifecycle.Event.ON_DESTROY);
                NextAction callback = new NextAction(editorTask1, 0);
                // A NullPointerException from subscribe is rethrown as is. Any other throwable is
                // rethrown through ErrorUtils.toNpe.
                try {
                  source.subscribe(new ScopedObserver(scope, callback));
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
                }
              }
            } else if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
              activity1.finish();
            } else {
              new AlertDialog.Builder(activity1).setTitle("").setMessage(R.string.delete_widget_message)
                      .setCancelable(false)
                      .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(activity1, 0))
                      .show();
            }
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            flag.lastClickTime = timestamp2;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
          }
        }
        break;
      case 3:
        long timestamp3 = System.currentTimeMillis();
        if (timestamp3 - flag.lastClickTime > 500) {
          EditorTask editorTask2 = activity.presenter;
          if (editorTask2 != null) {
            editorTask2.resultLauncher.launch("image/*");
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            flag.lastClickTime = timestamp3;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
          }
        }
        break;
      default:
        long timestamp4 = System.currentTimeMillis();
        if (timestamp4 - flag.lastClickTime > 500) {
          EditorTaskBase editorTask3 = activity.presenter;
          if (editorTask3 != null) {
            AvatarEditorData data1 = activity.data;
            if (data1 != null) {
              // Reapplies the action config stored on the avatar data through the presenter.
              editorTask3.applyActionConfig(data1.data.actionConfig);
              VibrationHelper.vibrateSecondary(VibrationHelper.instance);
              flag.lastClickTime = timestamp4;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("data");
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
          }
        }
        break;
    }
  }
}
