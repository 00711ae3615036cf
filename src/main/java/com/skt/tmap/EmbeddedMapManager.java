package com.skt.tmap;

import com.skt.tmap.vsm.map.VSMMap;

/**
 * {@link VSMMap} 의 Embedded Map 제어 기능을 담당 합니다.
 */
public class EmbeddedMapManager {

    public enum CachingMode {
        HYBRID,
        STREAMING,
        DOWNLOADED
    }

    public interface EmbeddedMapDownloadListener {

        void onProgress(long current, long total);

        void onStart();

        void onStop();

        void onEnd(boolean success);

        void onChecked();

    }

    private VSMMap map;
    private EmbeddedMapDownloadListener downloadListener;

    public EmbeddedMapManager() {
        map = VSMMap.getInstance();
    }

    /**
     * Embedded Map 이 있는지 여부를 계산합니다.
     *
     * @return 있으면 true, 없으면 false
     */
    public boolean isEmbeddedMapAvailable() {
        return map.getEmbeddedMapAvailable();
    }

    /**
     * 업데이트할 Embedded Map 이 있는지 여부를 계산합니다.<br>
     *
     * @return 업데이트 할게 있으면 true, 없으면 false
     */
    public boolean isMapUpdateAvailable() {
        return map.getMapUpdateAvailable();
    }

    /**
     * 새 Embedded Map 이 있는지 확인을 요청합니다.<br>
     * 확인이 끝나면 {@link EmbeddedMapDownloadListener#onChecked()} 가 호출됩니다.
     */
    public void checkForNewEmbeddedMap() {
        map.checkNewEmbeddedMap();
    }

    /**
     * {@link EmbeddedMapDownloadListener} 구독
     */
    public void setDownloadListener(final EmbeddedMapDownloadListener mHybridDownloadListener) {
        // The stored listener is read on every event, so it must be non-null before any event
        // fires. Each callback returns false after forwarding.
        downloadListener = mHybridDownloadListener;
        map.setEmbeddedMapDownloadListener(new VSMMap.EmbeddedMapDownloadInfoListener() {
            @Override
            public boolean OnEmbeddedMapDownloadChecked() {
                downloadListener.onChecked();
                return false;
            }

            @Override
            public boolean OnEmbeddedMapDownloadEnd(boolean result) {
                downloadListener.onEnd(result);
                return false;
            }

            @Override
            public boolean OnEmbeddedMapDownloadProgress(int code, long downloadedSize, long totalSize) {
                // The code is dropped; only downloadedSize and totalSize reach onProgress.
                downloadListener.onProgress(downloadedSize, totalSize);
                return false;
            }

            @Override
            public boolean OnEmbeddedMapDownloadStart() {
                downloadListener.onStart();
                return false;
            }

            @Override
            public boolean OnEmbeddedMapDownloadStop() {
                downloadListener.onStop();
                return false;
            }
        });

    }

    /**
     * <p>Local(Embedded)와 Online(Streaming)의 선호도를 설정 합니다<br>
     *
     * {@link CachingMode#HYBRID} - Local(Embedded)에 없으면 온라인 소스 사용 (이하 Hybrid)<br>
     * <p>
     * {@link CachingMode#DOWNLOADED} - Local(Embedded)만 사용<br>
     * <p>
     * {@link CachingMode#STREAMING} - Online(Streaming)만 사용하고 Local(Embedded)를 사용하지 않음<br>
     */
    public void setCachingMode(CachingMode cachingmode) {
        // A null mode throws. DOWNLOADED maps to EMBEDDED and STREAMING to STREAMING_ONLY. Keep
        // this mapping the inverse of getCachingMode so a set mode reads back unchanged.
        if (cachingmode.equals(CachingMode.HYBRID)) {
            map.setTileDiskCachingMode(VSMMap.TileCachingMode.HYBRID);
        } else if (cachingmode.equals(CachingMode.DOWNLOADED)) {
            map.setTileDiskCachingMode(VSMMap.TileCachingMode.EMBEDDED);
        } else if (cachingmode.equals(CachingMode.STREAMING)) {
            map.setTileDiskCachingMode(VSMMap.TileCachingMode.STREAMING_ONLY);
        }
    }

    /**
     * 업데이트 또는 다운로드 를 시작함<br>
     * {@link EmbeddedMapDownloadListener} 를 통해 상태를 확인<br>
     */
    public void startDownload() {
        map.startEmbeddedMapDownload();
    }

    /**
     * 이전에 설정된 Local(Embedded)와 Online(Streaming)의 선호도를 계산합니다
     *
     * @return {@link CachingMode}, 해당하는 값이 없으면 null
     */
    public CachingMode getCachingMode() {
        VSMMap.TileCachingMode mcachingmode = map.getTileDiskCachingMode();
        CachingMode result = null;
        if (mcachingmode.equals(VSMMap.TileCachingMode.HYBRID)) {
            result = CachingMode.HYBRID;
        } else if (mcachingmode.equals(VSMMap.TileCachingMode.EMBEDDED)) {
            result = CachingMode.DOWNLOADED;
        } else if (mcachingmode.equals(VSMMap.TileCachingMode.STREAMING_ONLY)) {
            result = CachingMode.STREAMING;
        }
        return result;
    }

    /**
     * {@link EmbeddedMapManager#startDownload()} 를 통해 다운로드중인 상태 변경(stop)
     */
    public void stopDownload() {
        map.stopEmbeddedMapDownload();
    }

    /**
     * Local(Embedded)의 버전을 가져옵니다.
     *
     * @return Local(Embedded) 버전
     */
    public String getLocalVersion() {
        return map.getEmbeddedMapLocalVersion();
    }

    /**
     * Local(Embedded)의 데이터를 삭제합니다.
     *
     * @return 삭제되었다면 true, 삭제에 실패했다면 false
     */
    public boolean deleteEmbeddedMap() {
        return map.deleteEmbeddedMap();
    }

}
