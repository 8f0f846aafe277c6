/*
 * Routes values from an RxJava stream into AvatarEditorActivity, and the constructor's type picks
 * how onNext and onError read each value. Types 0 and 1 pull an AvatarData out of a list or a pair
 * and hand it to applyWidgetData. Any other type copies an AvatarData's widgetId into the
 * activity's editor data. onSubscribe keeps nothing, so the subscription cannot be disposed
 * through this object. The activity's data field must be set before a default-type value or a
 * type-2 error arrives.
 */
package com.welsavex.base;

import androidx.room.rxjava3.EmptyResultSetException;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

import java.util.List;

public final class AvatarEditorSubscriber implements Subscriber2 {
    public final int type;
    public final AvatarEditorActivity activity;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public final void onNext(Object value) {
        switch (type) {
            case 0:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "t");
                // An empty list gives null from firstOrNull, so nothing is applied and the call
                // just returns.
                AvatarData avatarData = (AvatarData) CollectionOps.firstOrNull(list);
                if (avatarData != null) {
                    activity.applyWidgetData(avatarData);
                    return;
                }
                return;
            case 1:
                ObjectPair objectPair = (ObjectPair) value;
                Intrinsics.checkNotNullParameter(objectPair, "t");
                // Only the pair's second element is used; the first is ignored, and a null second
                // applies nothing.
                AvatarData avatarData2 = (AvatarData) objectPair.second;
                if (avatarData2 != null) {
                    activity.applyWidgetData(avatarData2);
                    return;
                }
                return;
            default:
                AvatarData avatarData3 = (AvatarData) value;
                Intrinsics.checkNotNullParameter(avatarData3, "t");
                // Only the widgetId is taken from the incoming value; the editor keeps its own
                // AvatarData and other fields are left as they were.
                int i = avatarData3.widgetId;
                AvatarEditorData avatarEditorData = activity.data;
                // A null data field means the activity has not set it yet; this is reported as an
                // uninitialized-property error instead of silently dropping the id.
                if (avatarEditorData != null) {
                    avatarEditorData.data.widgetId = i;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only type 2 handles errors here. Every error is logged, but only an empty result resets
        // id and widgetId to 0; other errors are just logged. Other types only log.
        switch (type) {
            case 2:
                Intrinsics.checkNotNullParameter(e, "e");
                Logger2.log(e);
                if (!(e instanceof EmptyResultSetException)) {
                    return;
                }
                AvatarEditorData avatarEditorData = activity.data;
                if (avatarEditorData != null) {
                    AvatarData avatarData = avatarEditorData.data;
                    avatarData.id = 0L;
                    avatarData.widgetId = 0;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            default:
                Logger2.log(e);
                return;
        }
    }

    /**
     * type 0 expects a List, type 1 an ObjectPair, and every other value an AvatarData; a
     * mismatched value fails at the cast in onNext.
     */
    public AvatarEditorSubscriber(AvatarEditorActivity avatarEditorActivity, int i) {
        this.type = i;
        this.activity = avatarEditorActivity;
    }
}
