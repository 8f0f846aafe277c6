/*
 * Shows the QR types as a list whose row taps reach onTypeSelected through QrCodeItemHandler kind
 * 12. When listener is set, the pick goes to it and the dialog closes. Otherwise the row to edit
 * is built or reused, the configure activity is told the placement is complete, the editor starts
 * with that row and the configure activity finishes.
 */
package com.welsavex.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity;

import java.util.ArrayList;

/**
 * Asks which kind of QR code to make (text or import) and opens the editor with a row of that
 * type. From QrCodeConfigureActivity, entity is the placed widget's row (null when it has none)
 * and the placement is accepted on a pick; leaving the dialog there cancels the placement.
 */
public final class QrTypeListDialogFragment extends DialogFragment {
    /** The configured widget's row, if any. */
    public QrCodeEntity entity;
    /** Receives the pick instead of the dialog when set. */
    public QrCodeHandler listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_type_list_dialog, container, false);
        RecyclerView list = view.findViewById(R.id.list_rv);
        ArrayList items = new ArrayList(QrTypeEntity.all(requireContext()));
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(items, 6);
        adapter.register(QrTypeEntity.class, new ItemAdapter2(5, new QrCodeItemHandler(12, this)));
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return view;
    }

    public void onTypeSelected(QrTypeEntity qrType) {
        if (listener != null) {
            listener.onQrCodeSelected(qrType);
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = requireActivity();
        QrCodeEntity row = entity;
        if (row == null) {
            // Outside a configure activity, the new row gets widget id 0.
            int widgetId = activity instanceof BaseConfigureActivity ? ((BaseConfigureActivity) activity).getWidgetId() : 0;
            row = new QrCodeEntity(0L, widgetId, qrType.type);
            row.themeId = ThemeManager.defaultThemeId;
        } else {
            // The passed row is changed in place, so the caller's entity also carries the new
            // type.
            row.qrType = qrType.type;
            // A row without a theme yet (themeId 0) gets the default theme, the same as a new row.
            if (row.themeId == 0) {
                row.themeId = ThemeManager.defaultThemeId;
            }
        }
        // The placement is marked complete before the activity finishes below.
        if (activity instanceof BaseConfigureActivity) {
            ((BaseConfigureActivity) activity).completeConfiguration();
        }
        Intent intent = new Intent(activity, QRCodeEditorActivity.class);
        intent.putExtra("data", row);
        activity.startActivity(intent);
        // dismissAllowingStateLoss does not throw if the activity's state has already been saved.
        dismissAllowingStateLoss();
        if (activity instanceof BaseConfigureActivity) {
            activity.finish();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // getActivity is used rather than requireActivity because it may return null here; in that
        // case nothing is finished.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseConfigureActivity) {
            activity.finish();
        }
    }
}
