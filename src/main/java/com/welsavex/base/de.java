/*
 * Completes an fe future from a Retrofit callback, so code that waits on the future sees how the
 * call ended. The future holds the call, so cancelling the future with interruption also reaches
 * the call.
 */
package com.welsavex.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a call's future: kind 0 with the body of a successful response (an HttpException
 * otherwise), any other kind with the response itself. A failure completes it exceptionally.
 */
public final class de implements Callback {
    public final fe future;
    public final int kind;

    public de(fe future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Non-zero kinds complete the future even for error statuses, so whoever reads the
        // response checks the status.
        if (kind != 0) {
            future.complete(response);
        } else if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }
}
