package com.skt.tmap.vsm.map;

/**
 * {@link VSMTileLoader}는 특정 타일데이터를 로드하는 기능을 제공한다.
 */
public final class VSMTileLoader {
    /**
     * Handle to the native loader. Zero means there is no native object to destroy. destroy()
     * resets it to 0, so calling destroy again, or finalizing after destroy, does not call
     * nativeDestroy twice.
     */
    private long mNativeClass;
    private VSMTileLoaderListener listener;

    public static final int TILELOADER_ERROR_NO_ERROR            = 0x00;   //!< 에러없음
    public static final int TILELOADER_ERROR_NETWORK             = 0x01;   //!< 네트워크 에러
    public static final int TILELOADER_ERROR_NOT_FOUND           = 0x02;   //!< "타일을 찾을수 없음" 에러
    public static final int TILELOADER_ERROR_TIMEOUT             = 0x03;   //!< "타일을 로드중 timeout" 에러
    public static final int TILELOADER_ERROR_CLIENT              = 0x04;   //!< 클라이언트 에러
    public static final int TILELOADER_ERROR_SERVER              = 0x05;   //!< 서버 에러
    public static final int TILELOADER_ERROR_DATA                = 0x06;   //!< 로드된 데이터 무결성 에러
    public static final int TILELOADER_ERROR_OUT_OF_RANGE        = 0x07;   //!< 타일 x 또는 y 좌표값이 range 를 벗어 났습니다.
    public static final int TILELOADER_ERROR_OPERATION_CANCELED  = 0x08;   //!< 작업이 취소되었습니다.
    public static final int TILELOADER_ERROR_UNKNOWN             = 1000;   //!< 알수 없는 에러

    /**
     * Data source values for nativeCreate. The constructors that take no dataSource pass 0, the
     * default source.
     */
    public static final int TILELOADER_SOURCE_DEFAULT   = 0x00;  //!< Default source
    public static final int TILELOADER_SOURCE_NETWORK   = 0x01;  //!< Load only from the network
    public static final int TILELOADER_SOURCE_EMBEDDED  = 0x02;  //!< Load only embedded map data.

    private native void nativeCreate(int x, int y, int level, int type, boolean async, int dataSource);
    private native boolean nativeLoad();
    private native void nativeDestroy();

    public VSMTileLoader(int x, int y, int level, int type) {
        // Loads asynchronously by default, using the default data source.
        nativeCreate(x, y, level, type, true, 0);
    }

    public VSMTileLoader(int x, int y, int level, int type, boolean async) {
        nativeCreate(x, y, level, type, async, 0);
    }

    public VSMTileLoader(int x, int y, int level, int type, boolean async, int dataSource) {
        nativeCreate(x, y, level, type, async, dataSource);
    }

    public void setListener(VSMTileLoaderListener listener) {
        this.listener = listener;
    }

    // Called from native code.
    private void loaderSuccess(VSMTileData data) {
        // The listener is read once into a local, so the null check and the call use the same
        // reference even if setListener runs in between.
        VSMTileLoaderListener listener = this.listener;
        if(listener != null)
            listener.onSuccess(data);
    }

    // Called from native code.
    private void loaderError(int error) {
        VSMTileLoaderListener listener = this.listener;
        if(listener != null)
            listener.onError(error);
    }

    public boolean load() {
        return nativeLoad();
    }

    public void destroy() {
        // Does nothing when no native object exists or it has already been destroyed.
        if(mNativeClass != 0) {
            nativeDestroy();
            mNativeClass = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // A fallback for loaders that were never destroyed. super.finalize() still runs if destroy
        // throws.
        try{
            destroy();
        }finally {
            super.finalize();
        }
    }

    /**
     * Results reach this interface only when a listener is set at the moment native code reports.
     * Error values are the TILELOADER_ERROR_ constants.
     */
    public interface VSMTileLoaderListener {
        void onSuccess(VSMTileData data);
        void onError(int error);
    }
}
