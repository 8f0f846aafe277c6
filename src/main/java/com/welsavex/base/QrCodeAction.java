/*
 * Receives a QR row loaded in the background and hands it to QRCodeEditorActivity; kind decides
 * how the result is unwrapped and what happens when nothing is found. Kinds 0 and 3 get a found
 * flag and a row as a pair, while kinds 1 and 2 get the row itself. Only kind 0 falls back to a
 * new text code, both when nothing is found and when the lookup fails.
 */
package com.welsavex.base;

import androidx.fragment.app.Fragment;

import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A QR row loaded for QRCodeEditorActivity, delivered on the main thread. Kind 0: the lookup of
 * the intent's widget at start (an ObjectPair from IntentDataLoader 3; without a row a new text
 * code for that widget). Kind 1: the row reloaded after a data change (target the editor
 * fragment's QrCodeWidgetController). Kind 2: the row re-read after recreation. Kind 3: the row of
 * a new intent (an ObjectPair; none leaves the editor as it is).
 */
public final class QrCodeAction implements Subscriber2 {
    public final Object target;
    public final int kind;

    public QrCodeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private QRCodeEditorActivity activity() {
        // For kind 1, the target is a controller, so the activity is reached through its host
        // fragment; requireActivity throws if that fragment is detached.
        if (kind == 1) {
            return (QRCodeEditorActivity) ((Fragment) ((QrCodeWidgetController) target).host).requireActivity();
        }
        return (QRCodeEditorActivity) target;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        QRCodeEditorActivity activity = activity();
        if (kind == 0 || kind == 3) {
            ObjectPair pair = (ObjectPair) t;
            // Both a true flag and a row are needed; a true flag with a null row counts as not
            // found.
            if (Boolean.TRUE.equals(pair.first) && pair.second != null) {
                activity.updateQrCodeData((QrCodeEntity) pair.second);
            } else if (kind == 0) {
                activity.updateQrCodeData(newEntity(activity));
            }
            return;
        }
        activity.updateQrCodeData((QrCodeEntity) t);
    }

    @Override
    public void onError(Throwable t) {
        Logger2.log(t);
        if (kind == 0) {
            QRCodeEditorActivity activity = activity();
            activity.updateQrCodeData(newEntity(activity));
        }
    }

    /** A new text code for the widget the editor was opened for. */
    private static QrCodeEntity newEntity(QRCodeEditorActivity activity) {
        // With no intent, or no such extra, the widget id is 0.
        int widgetId = activity.getIntent() != null ? activity.getIntent().getIntExtra("appWidgetId", 0) : 0;
        QrCodeEntity entity = new QrCodeEntity(0L, widgetId, 1);
        entity.themeId = ThemeManager.defaultThemeId;
        return entity;
    }
}
