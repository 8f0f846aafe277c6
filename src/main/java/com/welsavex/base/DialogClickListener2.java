/*
 * One click listener serves several dialogs: kind picks the branch onClick runs, and target holds
 * the object that branch casts and acts on, so each kind must be paired with the target type its
 * case expects. Kinds 0 to 6 each have a case, and any other value falls to the texture case,
 * which expects a TexturePopupActivity. The clicked index is used only by the theme, feedback and
 * texture branches.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity;
import androidx.lifecycle.Lifecycle;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;


    public DialogClickListener2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0: {
                Function0 target = (Function0) this.target;
                Intrinsics.checkNotNull(dialog);
                // The chosen index is saved first, and the switch below reads it back from the
                // same store to pick the mode.
                PreferenceStore.of("").putInt(which, "app_theme_mode");
                target.invoke();

                dialog.dismiss();
                int value = 0;
                // Maps the stored index to the value given to ThemeManager: 0 gives -1, 1 gives 1,
                // and any other index, such as 2, gives 2.
                switch (PreferenceStore.of("").prefs.getInt("app_theme_mode", 0)) {
                    case 0:
                        value = -1;
                        break;
                    case 1:
                        value = 1;
                        break;
                    default:
                        value = 2;
                        break;
                }
                ThemeManager.apply(value);
                return;
            }
            case 1: {
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                // The callback always receives null from this dialog.
                function1.invoke(null);
                return;
            }
            case 2: {
                FeedbackHelper helper = (FeedbackHelper) this.target;
                // Item 0 copies the feedback address and shows a toast, item 1 sends the helper's
                // content, and any other item does nothing.
                switch (which) {
                    case 0:
                        DimensionUtils.copyText("feedback@mail.example");
                        MainHandler.showToast(R.string.vv_copy_success);
                        break;
                    case 1:
                        FeedbackHelper.sendFeedback(helper.getContent());
                        break;
                    default:
                        break;
                }
                return;
            }
            case 3: {
                EditTextDialogFragment fragment = (EditTextDialogFragment) this.target;
                VibrationHelper.vibrateSecondary(VibrationHelper.instance);
                // The binding must be set before this click arrives; otherwise an
                // uninitialized-property exception is thrown.
                TextInputBinding b = fragment.binding;
                if (b != null) {
                    LifecycleBinder.hideSoftInput(b.editText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 4: {
                BaseActivity ac = (BaseActivity) this.target;
                Intrinsics.checkNotNullParameter(ac, "this$0");
                ac.discardChanges();
                return;
            }
            case 5: {
                LifeDialogFragment l2 = (LifeDialogFragment) this.target;
                LifeDialogFragment.setMode(1);
                LifeDialogFragment.save(l2.R(), l2.data);
                return;
            }
            case 6: {
                UserQuoteEditActivity u = (UserQuoteEditActivity) this.target;
                // Both presenter and data must already be initialized; either one missing throws
                // an uninitialized-property exception.
                QrCodeWidgetController p = u.presenter;
                if (p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                UserQuoteEditorData d = u.data;
                if (d == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                UserQuote quote = d.userQuote;
                Intrinsics.checkNotNullParameter(quote, "quote");
                UserQuoteEditorData state = (UserQuoteEditorData) p.data;
                // Only the first click starts the database task
                if (!state.saving) {
                    state.saving = true;
                    UserQuoteDao dao = AppDatabase.getDefault().userQuoteDao();
                    // The DAO work runs on the io scheduler and its result is delivered on the
                    // main thread.
                    Observable2 task = ViewFinder.createCompletable((Database2) dao.database, new QuoteDaoTask(dao, quote, 1))
                            .subscribeOn(SchedulerHolder.io)
                            .observeOn(AndroidSchedulers.mainThread());
                    // The subscription is scoped to the host activity's lifecycle up to
                    // ON_DESTROY, and its result goes to a QuoteAction holding the presenter.
                    LifecycleHolder holder = LifecycleBinder.bind((UserQuoteEditActivity) p.host, Lifecycle.Event.ON_DESTROY);
                    QuoteAction action = new QuoteAction(p, 0);
                    LifecycleScope scope = (LifecycleScope) holder.scope;
                    try {
                        task.subscribe(new ScopedObserver(scope, action));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.toNpe(e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                }
                return;
            }
            default: {
                TexturePopupActivity texturePopupActivity = (TexturePopupActivity) target;
                Intrinsics.checkNotNullParameter(texturePopupActivity, "this$0");
                // Records the clicked index as the activity's selected texture.
                texturePopupActivity.textureIndex = which;
                return;
            }
        }
    }

}
