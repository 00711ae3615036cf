package com.google.android.gms.wearable;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play services' Wearable data layer, a service of the device that cannot be
 * had here (under Robolectric the clients' calls fail: "Wearable.API is not available on this
 * device", ApiException 17). Registered in src/test/resources/robolectric.properties: Wearable hands
 * out a message client and a node client over what this class keeps: the nodes (watches) connected
 * to the phone, the message listeners the app registered, and the messages the app sent each node.
 * A connected node's message is delivered to every registered listener on the main thread, as the
 * service delivers it; a message to a node that is not connected fails as the service's does
 * (TARGET_NODE_NOT_CONNECTED). Only the members the app calls answer.
 */
@Implements(Wearable.class)
public class ShadowWearable {

    private static final Map<String, Node> nodes = new LinkedHashMap<>();
    private static final List<MessageClient.OnMessageReceivedListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, List<MessageEvent>> sent = new HashMap<>();
    private static int lastRequestId;

    /** A watch comes into reach: its node is connected to the phone. */
    public static synchronized void connect(String id, String displayName) {
        nodes.put(id, new Node() {
            @Override public String getId() { return id; }
            @Override public String getDisplayName() { return displayName; }
            @Override public boolean isNearby() { return true; }
        });
    }

    /** A connected node sends the phone a message: each listener registered at that moment gets it on the main thread. */
    public static synchronized void sendFromNode(String nodeId, String path, byte[] data) {
        if (!nodes.containsKey(nodeId)) throw new IllegalStateException("node " + nodeId + " is not connected");
        MessageEvent event = event(++lastRequestId, nodeId, path, data);
        Handler main = new Handler(Looper.getMainLooper());
        for (MessageClient.OnMessageReceivedListener listener : listeners) {
            main.post(() -> listener.onMessageReceived(event));
        }
    }

    /** The messages the app sent a node, in order (each event names that node). */
    public static synchronized List<MessageEvent> sentTo(String nodeId) {
        return new ArrayList<>(sent.getOrDefault(nodeId, Collections.emptyList()));
    }

    private static MessageEvent event(int requestId, String nodeId, String path, byte[] data) {
        return new MessageEvent() {
            @Override public int getRequestId() { return requestId; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return data; }
            @Override public String getSourceNodeId() { return nodeId; }
        };
    }

    @Implementation
    protected static MessageClient getMessageClient(Activity activity) {
        return new MessageClient((Context) activity, GoogleApi.Settings.DEFAULT_SETTINGS) {
            @Override
            public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
                synchronized (ShadowWearable.class) {
                    if (!nodes.containsKey(nodeId)) {
                        return Tasks.forException(new ApiException(new Status(WearableStatusCodes.TARGET_NODE_NOT_CONNECTED)));
                    }
                    int requestId = ++lastRequestId;
                    sent.computeIfAbsent(nodeId, id -> new ArrayList<>()).add(event(requestId, nodeId, path, data));
                    return Tasks.forResult(requestId);
                }
            }

            @Override
            public Task<Integer> sendMessage(String nodeId, String path, byte[] data, MessageOptions options) {
                throw new UnsupportedOperationException("sendMessage with options");
            }

            @Override
            public Task<Void> addListener(OnMessageReceivedListener listener) {
                if (!listeners.contains(listener)) listeners.add(listener);
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> addListener(OnMessageReceivedListener listener, android.net.Uri uri, int filterType) {
                throw new UnsupportedOperationException("addListener with a filter");
            }

            @Override
            public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
                return Tasks.forResult(listeners.remove(listener));
            }
        };
    }

    @Implementation
    protected static NodeClient getNodeClient(Context context) {
        return new NodeClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            @Override
            public Task<List<Node>> getConnectedNodes() {
                synchronized (ShadowWearable.class) {
                    return Tasks.forResult(new ArrayList<>(nodes.values()));
                }
            }

            @Override
            public Task<Node> getLocalNode() {
                throw new UnsupportedOperationException("getLocalNode");
            }

            @Override
            public Task<String> getCompanionPackageForNode(String nodeId) {
                throw new UnsupportedOperationException("getCompanionPackageForNode");
            }
        };
    }
}
