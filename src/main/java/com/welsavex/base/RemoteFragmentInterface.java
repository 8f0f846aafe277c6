/*
 * An IInterface, the Android binder contract, that mirrors a fragment's state and actions for
 * callers across a binder. State queries such as added, hidden or resumed return booleans.
 * Activity, resources and view come back as ObjectWrapper handles, and parent and target fragments
 * as this same interface. Host callbacks pass as WrappedObject and can be set and removed.
 */
package com.welsavex.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.welsavex.base.ObjectWrapper;

public interface RemoteFragmentInterface extends IInterface {
    void setHasOptionsMenuRemote(boolean flag);

    boolean getUserVisibleHintRemote();

    boolean isAddedRemote();

    boolean isDetachedRemote();

    void setMenuVisibilityRemote(boolean flag);

    void setHostCallbackRemote(WrappedObject wrappedObject);

    void startActivityRemote(Intent intent);

    boolean isHiddenRemote();

    Bundle getArgumentsRemote();

    void startActivityForResultRemote(Intent intent, int requestCode);

    RemoteFragmentInterface getParentFragmentRemote();

    int getIdRemote();

    boolean isInLayoutRemote();

    int getTargetRequestCodeRemote();

    void setRetainInstanceRemote(boolean flag);

    ObjectWrapper getActivityRemote();

    String getTagRemote();

    RemoteFragmentInterface getTargetFragmentRemote();

    ObjectWrapper getResourcesRemote();

    boolean isRemovingRemote();

    ObjectWrapper getViewRemote();

    void setUserVisibleHintRemote(boolean flag);

    boolean isResumedRemote();

    boolean isVisibleRemote();

    boolean isDetachedFromHostRemote();

    void removeHostCallbackRemote(WrappedObject wrappedObject);
}
