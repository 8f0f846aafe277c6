/*
 * Picks one AndroidX contract at construction and forwards createIntent and parseResult to it
 * unchanged.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contract chosen by kind: 0 picks content of a mime type (input String, output
 * Uri or null); 3 starts an Intent for a result (output ActivityResult).
 */
public final class ContractType extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public ContractType(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                delegate = new ActivityResultContracts.GetContent();
                break;
            // Every kind but 0 lands here, so 3 and any other number start an Intent for a result.
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The raw delegate call is unchecked: GetContent needs a String input and
        // StartActivityForResult an Intent, and another type fails with ClassCastException.
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
