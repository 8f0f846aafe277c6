/*
 * Click handler for the sticky-note editor's buttons; action picks the branch. 0 runs the back
 * path, 1 calls presenter.prepare, 2 deletes the saved note or leaves the editor, 3 edits the
 * note's action config, and any other value opens EmojiActivity with the note's content. Each
 * branch reads the ClickFlag time, does its work, vibrates and only then stores the click time, so
 * listeners built with the same ClickFlag throttle one another. Every branch except 0 throws if
 * the activity's presenter is not yet set.
 */
package com.welsavex.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;

public final class StickyNoteClickListener implements View.OnClickListener {

	/**
	 * Values other than 0 to 3 all take the default branch.
	 */
	public final int action;
	/**
	 * Time is written only after an action runs, so a dropped click does not extend the wait.
	 */
	public final ClickFlag clickGate;
	public final StickyNotesEditorActivity activity;

	public StickyNoteClickListener(ClickFlag lastClick, StickyNotesEditorActivity activity, int action) {
		this.action = action;
		this.clickGate = lastClick;
		this.activity = activity;
	}

	// Each action is ignored while the previous click is still within its throttle interval.
	@Override
	public final void onClick(View view) {
		switch(this.action) {
			case 0: 
				long time = System.currentTimeMillis();
				ClickFlag clickGate = this.clickGate;
				// Example: a click at 1000 ms after one at 600 ms gives 400, which is not above
				// 500, so it is dropped.
				if(time - clickGate.lastClickTime <= 500L) {
					return;
				}

				// Same path as back: asks before dropping unsaved changes.
				this.activity.getOnBackPressedDispatcher().onBackPressed();
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate.lastClickTime = time;
				return;
			case 1: 
				long time1 = System.currentTimeMillis();
				ClickFlag clickGate1 = this.clickGate;
				// Cases 1 and 2 use a 2000 ms window, four times the 500 ms of the other actions.
				if(time1 - clickGate1.lastClickTime <= 2_000L) {
					return;
				}

				EditorTask presenter = this.activity.presenter;
				if(presenter == null) {
					// throwUninitializedPropertyAccessException always throws, so the following
					// throw null is never reached.
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
					throw null;
				}

				presenter.prepare();
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate1.lastClickTime = time1;
				return;
			case 2: 
				long time2 = System.currentTimeMillis();
				ClickFlag clickGate2 = this.clickGate;
				if(time2 - clickGate2.lastClickTime <= 2_000L) {
					return;
				}

				EditorTask presenter2 = this.activity.presenter;
				if(presenter2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
					throw null;
				}

				// Only the note's id and widget id from the presenter's data decide which outcome
				// follows.
				StickyNotesEditorData editorData = (StickyNotesEditorData)presenter2.data;
				StickyNotesEditorActivity dialogHandler = (StickyNotesEditorActivity)presenter2.host;
				StickyNotesData noteData = editorData.data;
				long stickyNoteId = noteData.id;
				int widgetId = noteData.widgetId;
				Intrinsics.checkNotNullParameter(dialogHandler, "activity");
				// With a positive id, the saved note is deleted. With a non-positive id and no widget,
				// the activity finishes. With a widget, a dialog that cannot be cancelled tells first
				// and its OK leaves the editor.
				if(stickyNoteId > 0L) {
					// While isWorking is set, repeat clicks start no second delete, but they still
					// vibrate and update the gate time.
					if(!editorData.isWorking) {
						editorData.isWorking = true;

						// The BackgroundTask work runs on the computation scheduler, and
						// StickyNotesSaveObserver receives its result on the main thread.
						BackgroundTask saveTask = new BackgroundTask(8, presenter2);
						Observable2 source = new CallableObservable(4, saveTask).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread());
						StickyNotesSaveObserver stickyNotesSaveObserver = new StickyNotesSaveObserver(presenter2, 0);
						// The subscription is scoped to the activity's ON_DESTROY event through
						// the returned LifecycleScope.
						LifecycleHolder converter = LifecycleBinder.bind(dialogHandler, Lifecycle.Event.ON_DESTROY);
						LifecycleScope scope = (LifecycleScope) converter.scope;

						try {
							source.subscribe(new ScopedObserver(scope, stickyNotesSaveObserver));
						} catch(NullPointerException throwable) {
							// NullPointerException is rethrown unchanged. Every other Throwable is
							// wrapped by ErrorUtils.toNpe.
							throw throwable;
						}
						catch(Throwable throwable) {
							throw ErrorUtils.toNpe(throwable, "Actually not, but can\'t pass out an exception otherwise...", throwable);
						}
					}
				}
				else if(widgetId == 0) {
					dialogHandler.finish();
				}
				else {
					new AlertDialog.Builder(dialogHandler).setTitle("\uD83D\uDCA1").setMessage(R.string.delete_widget_message).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogClickListener2(4, dialogHandler)).show();
				}

				// Reached on each of the three outcomes, so the finish and dialog paths also
				// vibrate and reset the gate.
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate2.lastClickTime = time2;
				return;
			case 3: 
				long time3 = System.currentTimeMillis();
				ClickFlag clickGate3 = this.clickGate;
				if(time3 - clickGate3.lastClickTime <= 500L) {
					return;
				}

				EditorTask presenter3 = this.activity.presenter;
				if(presenter3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
					throw null;
				}

				// Both presenter and the activity's data must be set; the config comes from the
				// activity's data, not the presenter's.
				StickyNotesEditorData editorData1 = this.activity.data;
				if(editorData1 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("data");
					throw null;
				}

				presenter3.editActionConfig(editorData1.data.actionConfig);
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate3.lastClickTime = time3;
				return;
			default: {
				long time4 = System.currentTimeMillis();
				ClickFlag clickGate4 = this.clickGate;
				if(time4 - clickGate4.lastClickTime <= 500L) {
					return;
				}

				EditorTask presenter4 = this.activity.presenter;
				if(presenter4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
					throw null;
				}

				// The note content goes in the DATA extra with support_history_data false, and the
				// result returns through the presenter's resultLauncher.
				Intent intent = new Intent(((StickyNotesEditorActivity)presenter4.host), EmojiActivity.class);
				intent.putExtra("DATA", ((StickyNotesEditorData)presenter4.data).data.content);
				intent.putExtra("support_history_data", false);
				presenter4.resultLauncher.launch(intent);
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate4.lastClickTime = time4;
			}
		}
	}
}
