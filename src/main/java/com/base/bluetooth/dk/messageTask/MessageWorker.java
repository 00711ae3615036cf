/*
 * A thread that queues messages for one channel and sends them one at a time through
 * WorkerCallback. It also runs RxJava timers on the Android main thread for resends, the reply
 * timeout and periodic re-queueing. The owner sets currentMessage, rawBytes and the resend count
 * before starting the timers, and the timers report those values. shutdown ends the run loop and
 * disposes the periodic timers.
 */
package com.base.bluetooth.dk.messageTask;

import com.base.bluetooth.dk.http.wrapper.PreObserver;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.utils.LogCommon;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class MessageWorker extends Thread {

    private enum QueueOrder {
        FIFO, LIFO
    }

    /**
     * sendSemaphore holds one permit, so at most one message is in flight. queueSemaphore gains a
     * permit for each queued entry and lets run sleep when the queue is empty.
     */
    private volatile Semaphore
            queueSemaphore,
            sendSemaphore;

    private LinkedList<MessageEntity> queue;

    /**
     * One entry per command value, so two periodic messages with the same command share a slot.
     */
    private ConcurrentHashMap<Short, Disposable> periodicTimers;

    private Disposable
            resendTimer,
            timeoutTimer;

    /**
     * Starts as an empty entity with no command; timer callbacks report whatever this holds when
     * they fire.
     */
    private MessageEntity currentMessage;

    private volatile int resendCount;

    private boolean running;

    private volatile byte[] rawBytes;

    private WorkerCallback callback;

    private final int ackTimeout = 2000;

    private final int resendPeriod = 2000;

    /**
     * Eviction runs only when the size exceeds this, so the queue peaks at six entries.
     */
    private final int maxQueueSize = 5;

    private final QueueOrder order = QueueOrder.FIFO;

    public MessageWorker(WorkerCallback callback) {
        this.callback = callback;
        resendCount = 3;
        currentMessage = new MessageEntity();
        initFields();
    }

    private void initFields() {
        running = true;
        sendSemaphore = new Semaphore(1);
        queueSemaphore = new Semaphore(0);
        queue = new LinkedList<>();
        periodicTimers = new ConcurrentHashMap<>();
    }

    private synchronized MessageEntity pollNext() {
        if (queue.size() > 0) {
            if (order == QueueOrder.LIFO) {
                return queue.removeLast();
            } else if (order == QueueOrder.FIFO) {
                return queue.removeFirst();
            }
        }
        return null;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }


    public int decrementResendCount() {
        return --resendCount;
    }

    /**
     * Fires once on the Android main thread, after the entity's timeout (20000 ms by default). A
     * timer still pending from a previous send is disposed first.
     */
    public synchronized void startTimeout(final MessageEntity entity) {
        if (timeoutTimer != null && !timeoutTimer.isDisposed()) {
            timeoutTimer.dispose();
        }
        Observable.timer(entity.getTimeout(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timeoutTimer = d;
                    }

                    @Override
                    public void _onNext(Long aLong) {
                        if (callback != null) {
                            callback.onTimeout(currentMessage, rawBytes);
                        }
                    }
                });
    }

    /**
     * Does nothing when resending is turned off in DKParamsMgr. With the count set to 3 by
     * sendMessage, Times is 2, so with a 3000 ms connectTime resends go out at 3000 and 6000 ms
     * and then stop.
     */
    public synchronized void startResend(final MessageEntity entity) {
        if (!DKParamsMgr.getInstance().isResend()) {
            return;
        }
        if (resendTimer != null && !resendTimer.isDisposed()) {
            resendTimer.dispose();
        }
        int Times = decrementResendCount();
        Observable.interval(entity.getConnectTime(), entity.getConnectTime(), TimeUnit.MILLISECONDS)
                .take(Times)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MessageWorker.this.resendTimer = d;
                    }

                    @Override
                    public void _onNext(Long aLong) {
                        if (callback != null) {
                            LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "resend: " + entity.toString() + ";time: " + System.currentTimeMillis());
                            callback.resend(currentMessage, rawBytes);
                        }
                    }
                });
    }

    public synchronized void releaseSendPermit() {
        sendSemaphore.release();
    }

    /**
     * The periodic timer is stopped first so it cannot push the entity back. Only the first
     * matching queue entry is removed, matched by identity.
     */
    public synchronized void remove(MessageEntity entity) {
        if (entity.isPeriod()) {
            cancelPeriodic(entity);
        }
        if (queue.contains(entity)) {
            queue.remove(entity);
        }
    }

    /**
     * Releasing both semaphores wakes a run loop blocked on either, so it can see running is false
     * and leave.
     */
    public synchronized void shutdown() {
        running = false;
        queueSemaphore.release();
        sendSemaphore.release();
        for (MessageEntity entity : queue) {
            if (entity.isPeriod()) {
                cancelPeriodic(entity);
            }
        }
        for (Disposable d : periodicTimers.values()) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        periodicTimers.clear();
        queue.clear();
    }

    /**
     * Puts the entity at the head so it is sent next; when the queue already holds more than five,
     * the head entry is dropped first.
     */
    public synchronized void push(MessageEntity entity) {
        if (queue.size() > maxQueueSize) {
            queue.removeFirst();
        }
        queue.addFirst(entity);
        queueSemaphore.release();
    }

    public void setCurrentMessage(MessageEntity currentMessage) {
        this.currentMessage = currentMessage;
    }

    /**
     * Pushes the entity to the head every periodTime milliseconds (3000 by default) until
     * cancelled. Any earlier timer for the same command is disposed first.
     */
    private synchronized void startPeriodicSend(final MessageEntity entity) {
        cancelPeriodic(entity);
        Observable.interval(entity.getPeriodTime(), entity.getPeriodTime(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        periodicTimers.put(entity.getCmdId().getVal(), d);
                    }

                    @Override
                    public void _onNext(Long aLong) {
                        push(entity);
                    }
                });
    }

    public synchronized void cancelTimeout() {

        if (timeoutTimer != null && !timeoutTimer.isDisposed()) {
            timeoutTimer.dispose();
            timeoutTimer = null;
        }
    }

    public synchronized void cancelResend() {

        // No resend timer is created while resending is off, so there is nothing to cancel.
        if (!DKParamsMgr.getInstance().isResend()) {
            return;
        }

        if (resendTimer != null && !resendTimer.isDisposed()) {
            resendTimer.dispose();
            resendTimer = null;
        }
    }

    /**
     * The key is removed even when none was stored; a null command throws here.
     */
    private synchronized void cancelPeriodic(MessageEntity entity) {

        if (periodicTimers.containsKey(entity.getCmdId().getVal())) {
            Disposable d = periodicTimers.get(entity.getCmdId().getVal());
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        periodicTimers.remove(entity.getCmdId().getVal());
    }

    @Override
    public void run() {
        // Loops until shutdown: takes the next entry, waits for the send permit, then hands the
        // entry to onSend. It blocks on queueSemaphore when nothing is queued.
        while (running) {
            try {
                MessageEntity entity = pollNext();
                if (entity != null) {
                    sendSemaphore.acquire();
                    if (callback != null) {
                        callback.onSend(entity);
                    }
                } else {
                    queueSemaphore.acquire();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setResendCount(int resendCount) {
        this.resendCount = resendCount;
    }

    /**
     * Appends at the tail, evicting the head when more than five are queued, and starts the
     * periodic timer for periodic messages.
     */
    public synchronized void add(MessageEntity entity) {
        if (queue.size() > maxQueueSize) {
            queue.removeFirst();
        }
        queue.add(entity);
        if (entity.isPeriod()) {
            startPeriodicSend(entity);
        }
        queueSemaphore.release();
    }

    public void setRawBytes(byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }

    public MessageEntity getCurrentMessage() {
        return currentMessage;
    }
}
