package com.skt.tmap.vsm.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.map.MapEngine;

import java.lang.ref.WeakReference;

/**
 * 위치 정보 업데이트의 시작/종료를 설정하며, 사용자가 구현한 {@link VSMLocationProvider}를 설정하고 업데이트 주기를 관리한다.
 * <p/>
 * 사용자 정의 {@link VSMLocationProvider#getLocation()} 메서드에서 넘겨주는 위치 정보가 변경되면 지도 화면을 다시 그리도록 요청한다.
 * <p/>
 * {@link VSMLocationProvider}를 등록하지 않으면 위치 정보가 기본 위치로 고정되어 있다.
 * @see VSMLocationProvider
 */
public class VSMLocationManager {
    /**
     * Static, so one monitor serves the update threads of every manager instance. notifyAll wakes
     * them all, and each one rechecks its own flags.
     */
    static final Object LOCK = new Object();

    /**
     * Starting location with zero bearing and zero accuracy. It is used until a provider reports a
     * different value.
     */
    private static final VSMLocationData DEFAULT_LOCATION =
            new VSMLocationData(126.98500557666812, 37.566461566746575, 0, 0);

    @NonNull
    private MapEngine mapEngine;
    private LocationUpdateThread updateThread;
    @NonNull
    private VSMLocationData currentLocation;
    @NonNull
    private VSMLocationData lastLocation;
    @NonNull
    private LocationComponent locationComponent;

    /**
     * 지도 엔진 의존 객체
     * @param mapEngine 지도 엔진 객체
     */
    public VSMLocationManager(@NonNull MapEngine mapEngine) {
        this.mapEngine = mapEngine;
        this.locationComponent = new LocationComponent(mapEngine);
        // current and last start out equal, so updateLocation does nothing until a provider
        // reports a different location.
        this.currentLocation = lastLocation = DEFAULT_LOCATION;
        locationComponent.applyLocationData(currentLocation);
        mapEngine.nativeUpdateLocation(lastLocation);
        // The thread holds only a weak reference, so it does not keep this manager reachable.
        // finalize can then stop it.
        updateThread = new LocationUpdateThread(new WeakReference<>(this));
        updateThread.start();
    }

    /**
     * {@link VSMLocationProvider} 구현체로 부터 위치 변경이 되었다면 위치 업데이트
     * @param location 변경된 위치 정보
     */
    void onLocationChanged(@Nullable VSMLocationData location) {
        // A null from the provider is ignored, and the previous location stays in place.
        if (location != null) {
            final boolean notifyUpdate;
            synchronized (this) {
                notifyUpdate = !location.equals(currentLocation);
                if (notifyUpdate) {
                    currentLocation = location;
                }
            }

            if (notifyUpdate) {
                // The repaint is requested outside the monitor, so the engine is never called
                // while this lock is held.
                mapEngine.triggerRepaint();
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() throws Throwable {
        try {
            // Blocks until the update thread has set finished.
            updateThread.quit();
        } finally {
            super.finalize();
        }
    }

    /**
     * 최근 지도에 반영된 위치 정보를 리턴한다.
     * @return 최근 업데이트된 위치 정보
     */
    @NonNull
    public VSMLocationData getLastLocation() {
        synchronized (this) {
            return lastLocation;
        }
    }

    /**
     * 위치 갱신을 영구 정지시킨다.
     */
    public void onDestroy() {
        // Stops polling first, so no later location arrives after the markers are removed.
        updateThread.quit();
        locationComponent.removeMarkers();
    }

    /**
     * 위치 갱신을 일시 정지시킨다.
     */
    public void onPause() {
        updateThread.pause();
    }

    /**
     * 위치 갱신을 다시 시작하도록 한다.
     */
    public void onResume() {
        updateThread.resumeUpdates();
    }

    public void setLocationProvider(@Nullable VSMLocationProvider provider) {
        // 33 ms between polls, which is about 30 polls per second.
        setLocationProvider(provider, 33L);
    }

    /**
     * 이전과 동일하면 업데이트 진행 하지 않는다.
     */
    public void updateLocation() {
        // Copies currentLocation into lastLocation only when they differ. The markers and the
        // native engine are updated outside the monitor with that copied value.
        final VSMLocationData newData;
        synchronized (this) {
            if (!currentLocation.equals(lastLocation)) {
                newData = currentLocation;
                lastLocation = newData;
            } else {
                newData = null;
            }
        }
        if (newData != null) {
            locationComponent.applyLocationData(newData);
            mapEngine.nativeUpdateLocation(newData);
        }
    }

    /**
     * Blocks until the update thread acknowledges the change, has applied a pause, or has
     * finished. An interval of zero or less means polling runs with no wait between polls.
     */
    public void setLocationProvider(@Nullable VSMLocationProvider provider, long interval) {
        updateThread.setProvider(provider, interval);
    }


    /**
     * 위치 정보를 지도에 표시하는 컴포넌트 객체를 리턴한다.
     * @return 위치 정보를 지도에 표시하는 컴포넌트 객체
     */
    @NonNull
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    /**
     * Provider polling loop. Caller threads and this thread hand off through flags guarded by
     * LOCK. Callers set a request, notifyAll, then wait until the thread records that it was
     * applied.
     */
    static class LocationUpdateThread extends Thread {
        private WeakReference<VSMLocationManager> managerRef;
        private VSMLocationProvider provider;
        private long interval;
        private boolean quitRequested;
        private boolean finished;
        private boolean paused;           // pause or resume request
        private boolean pausedApplied;    // pause state applied by the thread
        private boolean providerChanged;  // provider changed or not
        private boolean acknowledged;     // provider change acknowledged

        LocationUpdateThread(WeakReference<VSMLocationManager> ref) {
            managerRef = ref;
        }

        public void setProvider(VSMLocationProvider provider, long interval) {
            synchronized (LOCK) {
                this.provider = provider;
                this.interval = interval;
                this.acknowledged = false;
                this.providerChanged = true;
                LOCK.notifyAll();
                // A paused thread never acknowledges, so the pause state also ends the wait.
                while (!finished && !pausedApplied && !acknowledged) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        /**
         * Also marks the provider as changed, so the first pass after resuming polls immediately
         * and acknowledges. Waiting applies only while a pause is in effect.
         */
        public void resumeUpdates() {
            synchronized (LOCK) {
                paused = false;
                acknowledged = false;
                providerChanged = true;
                LOCK.notifyAll();
                while (!finished && pausedApplied && !acknowledged) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        public void pause() {
            synchronized (LOCK) {
                paused = true;
                LOCK.notifyAll();
                while (!finished && !pausedApplied) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        /**
         * Waits until run has exited. It must not be called from the update thread itself, for
         * example from inside getLocation, because that thread would then wait for itself.
         */
        public void quit() {
            synchronized (LOCK) {
                quitRequested = true;
                LOCK.notifyAll();
                while (!finished) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        @Override
        public void run() {
            setName("VSMLocationUpdate " + getId());

            boolean acknowledgePending = false;  // 변경된 provider로 위치를 한 번 조회했으면 다음 루프에서 완료 통지
            boolean changeTaken = false;         // 이번 루프에서 provider 변경 요청을 가져갔는지 여부
            try {
                for (;;) {
                    VSMLocationProvider provider;
                    long interval;

                    // Checks run in a fixed order: quit first, then pause/resume, then the pending
                    // acknowledgement, and only then pick the work for this pass.
                    synchronized (LOCK) {
                        for (;;) {
                            // 종료 요청이 오면 바로 리턴
                            if (quitRequested) {
                                return;
                            }

                            // pause or resume 요청이 있으면 반영
                            if (pausedApplied != paused) {
                                pausedApplied = paused;
                                LOCK.notifyAll();
                            }

                            // Provider 변경 요청이 완료되었다면 notify 수행
                            if (acknowledgePending) {
                                providerChanged = false;
                                acknowledged = true;
                                LOCK.notifyAll();
                                acknowledgePending = false;
                            }

                            // While paused the loop never breaks and keeps waiting. With no
                            // provider and no change, it waits until notified.
                            if (!pausedApplied) {
                                provider = this.provider;
                                interval = this.interval;
                                if (providerChanged) {
                                    changeTaken = true;
                                    break;
                                }
                                if (provider != null) {
                                    break;
                                }
                            }

                            // wait until the provider is set or the provider is changed
                            LOCK.wait();
                        }
                    }

                    // getLocation runs outside LOCK. If the manager has already been collected,
                    // the result is dropped.
                    if (provider != null) {
                        VSMLocationManager manager = managerRef.get();
                        if (manager != null) {
                            manager.onLocationChanged(provider.getLocation());
                        }
                    }

                    // provider 변경 직후에는 대기 없이 바로 완료를 통지한다
                    if (changeTaken) {
                        changeTaken = false;
                        acknowledgePending = true;
                        continue;
                    }

                    // The wait is on LOCK, so pause, quit or setProvider cut the sleep short
                    // through notifyAll.
                    if (interval > 0) {
                        synchronized (LOCK) {
                            LOCK.wait(interval);
                        }
                    }
                }
            } catch (InterruptedException ignored) {
                // 인터럽트되면 스레드를 종료한다
            } finally {
                // Always set on exit, including after an interruption, so callers blocked on
                // finished are released.
                synchronized (LOCK) {
                    finished = true;
                    LOCK.notifyAll();
                }
            }
        }
    }
}
