/*
 * Holds a bound function reference whose getValue2 runs one of several actions picked by variant
 * and then returns Unit. Variants 0 and 1 both call e() on the receiver. Any other variant treats
 * the receiver as a Database2 and shuts it down in this order: cancel the job in its scope, call
 * onClosing, then close the connection manager's connection. Whatever is thrown on the way leaves
 * getValue2 unchanged.
 */
package com.welsavex.base;

import kotlin.Unit;

public final class CancelableTask
        extends FunctionReferenceBase
        implements ValueSource
{

    /**
     * The first seven arguments go to FunctionReferenceBase as they are; only i2 is kept here, as
     * variant.
     */
    public CancelableTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int i, int i2)
    {
        super(arity, receiver, owner, name, signature, flags, i);
        this.variant = i2;
    }


    @Override
    public final Object getValue2() {
        switch (this.variant) {
            case 0:
                try
                {
                    ((androidx.activity.a) this.receiver).e();
                    break;
                } catch (Throwable th2)
                {
                    throw rethrow(th2);
                }
            case 1:
                try
                {
                    ((androidx.activity.a) this.receiver).e();
                    break;
                } catch (Throwable th2)
                {
                    throw rethrow(th2);
                }
            default:
                try
                {
                    Database2 database2 = (Database2) this.receiver;
                    ContextScope scope = database2.scope;
                    if (scope != null)
                    {
                        // The job is looked up in the scope's context under JobKeys.JOB. A scope
                        // without one reaches the IllegalStateException below, and nothing is
                        // closed.
                        Job job = (Job) scope.context.get(JobKeys.JOB);
                        if (job != null)
                        {
                            ((CancellableJob) job).cancel(null);
                            database2.onClosing();
                            ConnectionManager connectionManager = database2.connectionManager;
                            if (connectionManager != null)
                            {
                                connectionManager.connection.close();
                                break;
                            } else
                            {
                                NullChecks.throwUninitialized("connectionManager");
                                // If throwUninitialized were to return, throw null would still
                                // stop here with a NullPointerException.
                                throw null;
                            }
                        }
                        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
                    }
                    NullChecks.throwUninitialized("coroutineScope");
                    throw null;
                } catch (Throwable th2)
                {
                    throw rethrow(th2);
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast to the erased type variable T is unchecked, so the Throwable is thrown as it is,
     * checked or not, without wrapping. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    
    /**
     * 0 or 1 calls e() on the receiver; every other value selects the Database2 shutdown.
     */
    public final int variant;
}
