package com.welsavex.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;

/**
 * action selects the behavior: 0, 1, 2, 3 or any other value. Actions 1 and 2 wait 2000 ms between
 * clicks and the rest wait 500 ms. The gate time is written only after a handled click, so ignored
 * clicks never extend the wait.
 */
public final class StickyNoteClickListener implements View.OnClickListener {

	public final int action;
	public final mN clickGate;
	public final StickyNotesEditorActivity activity;

	public StickyNoteClickListener(mN lastClick, StickyNotesEditorActivity activity, int action) {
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
				mN clickGate = this.clickGate;
				// A gap of exactly 500 ms is still rejected. 501 ms passes.
				if(time - clickGate.i <= 500L) {
					return;
				}

				this.activity.handlePrimaryAction();
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate.i = time;
				return;
			case 1: 
				long time1 = System.currentTimeMillis();
				mN clickGate1 = this.clickGate;
				if(time1 - clickGate1.i <= 2_000L) {
					return;
				}

				EditorTaskBase presenter = this.activity.presenter;
				if(presenter == null) {
					Ly.z("presenter");
					// Reached when presenter is null. If Ly.z returns, throw null raises
					// NullPointerException.
					throw null;
				}

				presenter.prepare();
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate1.i = time1;
				return;
			case 2: 
				long time2 = System.currentTimeMillis();
				mN clickGate2 = this.clickGate;
				if(time2 - clickGate2.i <= 2_000L) {
					return;
				}

				EditorTaskBase presenter2 = this.activity.presenter;
				if(presenter2 == null) {
					Ly.z("presenter");
					throw null;
				}

				StickyNotesEditorData editorData = (StickyNotesEditorData)presenter2.data;
				StickyNotesEditorActivity dialogHandler = (StickyNotesEditorActivity)presenter2.host;
				StickyNotesData noteData = editorData.data;
				long stickyNoteId = noteData.id;
				int widgetId = noteData.widgetId;
				Ly.h(dialogHandler, "activity");
				// With a positive id, the note is saved. With a non-positive id and no widget, the
				// activity finishes. With a widget, a dialog that cannot be cancelled asks first.
				if(stickyNoteId > 0L) {
					// While isWorking is set, repeat clicks start no second save, but they still
					// vibrate and update the gate time.
					if(!editorData.isWorking) {
						// Set before subscribing, so a click arriving during the save sees it
						// already set.
						editorData.isWorking = true;

						BackgroundTask saveTask = new BackgroundTask(8, presenter2);
						Yd source = new ae(4, saveTask).d(oQ.b).a(AndroidSchedulers.mainThread());
						StickyNotesSaveObserver stickyNotesSaveObserver = new StickyNotesSaveObserver(presenter2, 0);
						nv converter = s40.a(h3.o(dialogHandler, JA.ON_DESTROY));
						ae scope = (ae)converter.j;

						try {
							source.b(new E5(scope, stickyNotesSaveObserver));
						} catch(NullPointerException throwable) {
							// NullPointerException is rethrown unchanged. Every other Throwable is
							// wrapped by Eg.h.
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
					new AlertDialog.Builder(dialogHandler).setTitle("\uD83D\uDCA1").setMessage(R.string.delete_widget_message).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogClickListener(dialogHandler, 0)).show();
				}

				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate2.i = time2;
				return;
			case 3: 
				long time3 = System.currentTimeMillis();
				mN clickGate3 = this.clickGate;
				if(time3 - clickGate3.i <= 500L) {
					return;
				}

				EditorPresenter presenter3 = this.activity.presenter;
				if(presenter3 == null) {
					Ly.z("presenter");
					throw null;
				}

				StickyNotesEditorData editorData1 = this.activity.data;
				if(editorData1 == null) {
					Ly.z("data");
					throw null;
				}

				presenter3.editActionConfig(editorData1.data.actionConfig);
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate3.i = time3;
				return;
			default: {
				long time4 = System.currentTimeMillis();
				mN clickGate4 = this.clickGate;
				if(time4 - clickGate4.i <= 500L) {
					return;
				}

				EditorTaskBase presenter4 = this.activity.presenter;
				if(presenter4 == null) {
					Ly.z("presenter");
					throw null;
				}

				Intent intent = new Intent(((StickyNotesEditorActivity)presenter4.host), EmojiActivity.class);
				intent.putExtra("DATA", ((StickyNotesEditorData)presenter4.data).data.content);
				// The editor's note content goes out as DATA, with support_history_data turned
				// off.
				intent.putExtra("support_history_data", false);
				presenter4.resultLauncher.a(intent);
				VibrationHelper.vibrateSecondary(VibrationHelper.instance);
				clickGate4.i = time4;
			}
		}
	}
}
