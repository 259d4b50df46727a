/*
 * Implements many single-method callback interfaces in one class. Each instance pairs a target
 * object with an integer type. Every interface method casts that object to the class it needs, and
 * get and accept also use the type to pick a branch. Constructors set the pair: some fix the type
 * themselves, and one reads it from an image's tag map. The caller must pair type and object
 * correctly, because a mismatched object fails at its cast with a ClassCastException.
 */
package mlkit.runtime;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.FirebaseNetworkException;

import analytics.EventLogger;

import auth.TokenRefresher;

import binder.BaseProxy;
import binder.ParcelCodec;

import cameraimpl.ImageDetails;

import capture.ProxyBundle;

import coding.Encoder;
import coding.Options;

import collection.SmallMap;

import concurrent.ListenableFuture;

import drawable.LazyDrawableResource;

import events.EventReceiver;

import futures.Futures;
import futures.ImmediateFuture;

import gmscommon.BaseClient;
import gmscommon.ConnectionInfo;
import gmscommon.ReportData;
import gmscommon.StatusCallback;

import gmsfeature.Feature;

import googleapi.ClientState;
import googleapi.Connection;
import googleapi.RemoteCall;
import googleapi.SwitchRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lifecycle.DeferredLifecycle;
import lifecycle.DelegateListener;
import lifecycle.LifecycleDelegate;
import lifecycle.PendingOperation;

import location.LocationApi;
import location.LocationFeatures;

import locationclient.ClientChecks;
import locationclient.LocationClient;
import locationclient.LocationHelper;

import logging.LogWrapper;

import maps.MapFactory;

import pool.ArrayPool;

import reporting.ReportingApi;
import reporting.ReportingClient;
import reporting.ReportingClientKey;
import reporting.ReportingService;

import resource.Resource;

import strings.StringUtil;

import support.Condition;
import support.ContentProviderLoader;
import support.FlagStore;
import support.ProviderFlags;
import support.ValueSupplier;

import tasks.FailureListener;
import tasks.TaskSource;

import transcode.Transcoder;

import util.ArrayUtil;
import util.DefaultClock;

/**
 * Callback serving several interfaces; {@link #type} selects what the implemented
 * methods do with {@link #impl}.
 */
public final class DispatchingCallback implements Encoder, Transcoder, StatusCallback, RemoteCall,
        DelegateListener, ValueSupplier, Condition, FailureListener, EventReceiver, ProxyBundle {

    /**
     * Selects the branch in get and accept. For the capture-bundle role it holds the single
     * capture id that getProxy checks and getCaptureIds reports.
     */
    public final int type;
    /**
     * Target whose class depends on the role, for example a loader, context, client state, report
     * data, array pool, image, resources, event logger or map.
     */
    public final Object impl;

    public DispatchingCallback(Object impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public Object get() {
        // Type 8 reads key/value rows from a content provider, and any other type loads provider
        // flags for a Context.
        switch (type) {
            case 8:
                {
                    ContentProviderLoader loader = (ContentProviderLoader) impl;
                    // Queries with the fixed projection only; column 0 is read as the key and
                    // column 1 as the value.
                    Cursor cursor = loader.resolver.query(loader.uri, ContentProviderLoader.PROJECTION, null, null, null);
                    // A null cursor yields an empty immutable map instead of an error.
                    if (cursor == null) {
                        return Collections.emptyMap();
                    }
                    try {
                        int count = cursor.getCount();
                        // An empty result returns the shared empty map, so no table is allocated.
                        if (count == 0) {
                            return Collections.emptyMap();
                        }
                        Map map;
                        // Up to 256 rows go into an exactly sized SmallMap. Larger results use a
                        // HashMap with load factor 1.0: for example, 400 rows give 512 buckets
                        // with a threshold of 512, where the default 0.75 would stop at 384 and
                        // resize.
                        if (count <= 256) {
                            map = new SmallMap<>(count);
                        } else {
                            map = new HashMap<>(count, 1.0F);
                        }
                        // A duplicate key keeps the value from its last row, since put overwrites.
                        while (cursor.moveToNext()) {
                            map.put(cursor.getString(0), cursor.getString(1));
                        }
                        return map;
                    } finally {
                        // The cursor is closed on every path once opened, including the empty case
                        // and exceptions while reading rows.
                        cursor.close();
                    }
                }
            default:
                {
                    // Default branch; impl must be a Context here.
                    Context context = (Context) impl;
                    Object store = FlagStore.INSTANCE;
                    return ProviderFlags.load(context);
                }
        }
    }

    @Override
    public boolean isAvailable() {
        Connection connection = ((ClientState) impl).connection;
        // A missing connection counts as unavailable rather than throwing.
        return connection != null && connection.isConnected();
    }

    @Override
    public void accept(Object first, Object second) throws RemoteException {
        Feature[] features = null;
        // Type 6 sends report data to a remote service in a binder call, and any other type
        // fetches the last known location; both complete the given task source.
        switch (type) {
            case 6:
                {
                    ReportData data = (ReportData) impl;
                    BaseClient client = (ReportingClient) first;
                    TaskSource source = (TaskSource) second;
                    ReportingClientKey key = ReportingApi.KEY;
                    BaseProxy proxy = (ReportingService) client.getService();
                    Parcel parcel = proxy.obtainData();
                    int codecId = ParcelCodec.ID;
                    // Writes a presence flag first: 0 for null data with nothing after it, or 1
                    // followed by the data's own fields.
                    if (data == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        data.writeToParcel(parcel, 0);
                    }
                    try {
                        // one-way call, no reply parcel
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        // The request parcel is recycled even when transact throws.
                        parcel.recycle();
                    }
                    // The task completes with null as soon as the one-way call is dispatched, not
                    // when the remote side finishes.
                    source.setResult(null);
                    return;
                }
            default:
                {
                    com.google.android.gms.common.api.b_2 api = (LocationApi) impl;
                    LocationClient client = (LocationClient) first;
                    TaskSource source = (TaskSource) second;
                    String tag = api.b;
                    ConnectionInfo info = client.connectionInfo;
                    Location location;
                    // Uses the tagged last-location request only when the client's connection info
                    // lists that feature, and otherwise falls back to the untagged call.
                    if (ArrayUtil.contains(info != null ? info.features : features, LocationFeatures.LAST_LOCATION_WITH_TAG)) {
                        LocationHelper helper = client.locationHelper;
                        // Both branches check the broker's connection before calling its service.
                        ClientChecks.requireConnected(helper.broker.connection);
                        location = helper.broker.getService().getLastLocationWithTag(tag);
                    } else {
                        LocationHelper helper = client.locationHelper;
                        ClientChecks.requireConnected(helper.broker.connection);
                        location = helper.broker.getService().getLastLocation();
                    }
                    source.setResult(location);
                    return;
                }
        }
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer from the pool. Returns true only if
     * every read, write and the close succeed.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream stream = (InputStream) data;
        // The borrowed buffer must go back to the pool, and the finally block returns it on every
        // path.
        byte[] buffer = ((ArrayPool) impl).get(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Closing inside the try means a failure while closing leaves success false.
            out.close();
            success = true;
        } catch (IOException e) {
            // a failed write is reported through the false result
        } finally {
            // Closes the file if it was opened, so an exception from read or write does not leave
            // it open; errors from this close are ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) impl).put(buffer);
        }
        return success;
    }

    @Override
    public ListenableFuture getProxy(int captureId) {
        // The bundle holds exactly one capture, whose id is type. For a bundle built with id 3,
        // getProxy(3) yields the image and getProxy(4) returns an already failed future instead of
        // throwing.
        if (captureId != type) {
            IllegalArgumentException e = new IllegalArgumentException("Capture id does not exist in the bundle");
            Futures.Mapper mapper = Futures.DEFAULT;
            return new ImmediateFuture.Failed<>(e);
        }
        return Futures.immediate((androidx.camera.core.k_2) impl);
    }

    @Override
    public void onFailure(Exception exception) {
        // Only network failures reschedule the token refresh; other exceptions are ignored here.
        if (exception instanceof FirebaseNetworkException) {
            LogWrapper logger = TokenRefresher.LOGGER;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((SwitchRunnable) impl).second;
            int delay = (int) refresher.retryDelaySeconds;
            long nextDelay;
            // double the delay up to 960 seconds, otherwise start again at 30
            if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                // Trace: 30, 60, 120, 240, 480 each double, 480 becomes 960, and 960 stays 960.
                // Any other stored value, including 0, resets to 30.
                nextDelay = delay != 960 ? 30L : 960L;
            } else {
                long current = refresher.retryDelaySeconds;
                // Doubles the long field itself, so 480 becomes 960.
                nextDelay = current + current;
            }
            refresher.retryDelaySeconds = nextDelay;
            Objects.requireNonNull(DefaultClock.INSTANCE);
            long currentTimeMillis = System.currentTimeMillis();
            // The next refresh time is now plus the new delay in milliseconds; with a 60 second
            // delay that is now plus 60000.
            refresher.nextRefreshTimeMillis = refresher.retryDelaySeconds * 1000L + currentTimeMillis;
            logger.log(StringUtil.concat("Scheduling refresh for ", refresher.nextRefreshTimeMillis));
            // Posts the refresh task after the same delay that was just stored.
            refresher.handler.postDelayed(refresher.refreshTask, refresher.retryDelaySeconds * 1000L);
        }
    }

    public void onDelegateCreated(LifecycleDelegate delegate) {
        // The delegate is set before the loop, so it exists while the queued operations run.
        DeferredLifecycle.setDelegate((DeferredLifecycle) impl, delegate);
        for (PendingOperation operation : (LinkedList<PendingOperation>) DeferredLifecycle.getPendingOperations((DeferredLifecycle) impl)) {
            DeferredLifecycle.getDelegate((DeferredLifecycle) impl);
            // Runs the operations queued before the delegate existed, in queue order.
            operation.execute();
        }
        // Clearing afterwards keeps these operations from running again on a later call; the saved
        // state is then reset to null.
        DeferredLifecycle.getPendingOperations((DeferredLifecycle) impl).clear();
        DeferredLifecycle.setState((DeferredLifecycle) impl, null);
    }

    /**
     * Constructor for roles whose target is a string; the caller supplies the type.
     */
    public DispatchingCallback(int type, String impl) {
        this.type = type;
        this.impl = impl;
    }

    public DispatchingCallback() {
        // Map-building role, type 14, backed by a map from MapFactory with capacity 47; entries
        // are added through with.
        type = 14;
        impl = MapFactory.withCapacity(47);
    }

    public DispatchingCallback(Resources impl) {
        // Transcoding role, type 4, which wraps resources into lazy drawable resources.
        type = 4;
        this.impl = impl;
    }

    public DispatchingCallback(androidx.camera.core.k_2 impl, String tagKey) {
        ImageDetails details = impl.t();
        // Fails fast with IllegalArgumentException when the image has no details or no tag under
        // tagKey, so every bundle has a capture id.
        if (details == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        Integer captureId = (Integer) details.getTags().get(tagKey);
        if (captureId == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        // The tag value must be an Integer; it is unboxed into type.
        type = captureId;
        this.impl = impl;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Ignores the options and passes the stored Resources and the resource to
        // LazyDrawableResource.obtain.
        return LazyDrawableResource.obtain((Resources) impl, resource);
    }

    @Override
    public List getCaptureIds() {
        // Reports exactly one capture id, the stored type.
        return Collections.singletonList(type);
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((EventLogger) impl).logEvent("clx", "_ae", bundle);
    }

    /**
     * Adds one entry to the wrapped map and returns this so calls can be chained; valid only when
     * impl is a Map, such as for type 14.
     */
    public DispatchingCallback with(Object key, Object value) {
        ((Map) impl).put(key, value);
        return this;
    }
}
