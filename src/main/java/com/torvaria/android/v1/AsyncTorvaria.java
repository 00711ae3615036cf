/*
 * Runs RegistrationClient calls off the caller's thread and reports each outcome through a
 * Callback. Each of submitAsync, submitWithContextAndTag and submitOpened starts a new Thread that
 * makes one blocking call (notifyClosed, register or notifyOpened). It then invokes onSuccess,
 * onIoError or onError with the caller's tag. Callbacks therefore run on that worker thread, not
 * on the thread that called submit. The NoTag and context variants only forward to the tagged
 * methods with a null tag.
 */
package com.torvaria.android.v1;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

public class AsyncTorvaria
{
    /**
     * Assigned once in the constructor, which rejects null, so it is never null afterwards.
     */
    private RegistrationClient torvaria;

    public AsyncTorvaria(RegistrationClient torvariaClient)
    {
        if (torvariaClient == null)
            throw new IllegalArgumentException("You must give a valid Torvaria instance");

        this.torvaria = torvariaClient;
    }

    /**
     * Gets one call per finished request; the tag is passed back unchanged, so a single callback
     * can tell requests apart.
     */
    public interface Callback
    {
        void onSuccess(String result, Object tag);

        void onIoError(IOException error, Object tag);

        void onError(TorvariaException exception, Object tag);
    }

    /**
     * Reports a closed event for extEventId and key; onSuccess always receives null as its result.
     * callback must be non-null, or the worker thread throws NullPointerException instead of
     * reporting.
     */
    public void submitAsync(final Integer extEventId, final String key, final Callback callback,
                            final Object tag)
    {
        new Thread() {
            @Override
            public void run()
            {
                try
                {
                    torvaria.notifyClosed(extEventId, key);
                    callback.onSuccess(null, tag);
                }
                catch (IOException e)
                {
                    callback.onIoError(e, tag);
                }
                catch (TorvariaException e)
                {
                    callback.onError(e, tag);
                }
            }
        }.start();
    }

    public void submitWithContext(final String versionName,
                                  final String versionCode,
                                  final Map<String, Object> properties,
                                  final Context androidContext,
                                  final Callback callback)
    {
        submitWithContextAndTag(versionName, versionCode, properties, androidContext, callback, null);
    }

    /**
     * Registers with versionName, versionCode, extra properties and the Android context on a
     * worker thread. Exceptions other than IOException and TorvariaException are not caught here.
     * They reach the thread's uncaught-exception handler and no callback method runs.
     */
    public void submitWithContextAndTag(final String versionName,
                                        final String versionCode,
                                        final Map<String, Object> properties,
                                        final Context androidContext,
                                        final Callback callback,
                                        final Object tag)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    torvaria.register(versionName, versionCode, properties, androidContext);
                    callback.onSuccess(null, tag);
                }
                catch (IOException e)
                {
                    callback.onIoError(e, tag);
                }
                catch (TorvariaException e)
                {
                    callback.onError(e, tag);
                }
            }
        }.start();
    }

    public void submitAsyncNoTag(final Integer extEventId, final String key, final Callback callback)
    {
        this.submitAsync(extEventId, key, callback, null);
    }

    /**
     * Same flow as submitAsync, but reports an opened event through notifyOpened.
     */
    public void submitOpened(final Integer extEventId, final String key, final Callback callback,
                             final Object tag)
    {
        new Thread() {
            @Override
            public void run()
            {
                try
                {
                    torvaria.notifyOpened(extEventId, key);
                    callback.onSuccess(null, tag);
                }
                catch (IOException e)
                {
                    callback.onIoError(e, tag);
                }
                catch (TorvariaException e)
                {
                    callback.onError(e, tag);
                }
            }
        }.start();
    }

    public void submitAsyncAltNoTag(final Integer extEventId, final String key, final Callback callback)
    {
        this.submitOpened(extEventId, key, callback, null);
    }
}
