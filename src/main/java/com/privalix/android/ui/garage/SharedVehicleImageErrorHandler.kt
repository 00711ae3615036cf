package com.privalix.android.ui.garage

import com.privalix.android.util.AppLogger

/**
 * 공유 차량 이미지 로드 실패 콜백.
 */
internal object SharedVehicleImageErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Failure is only logged; the image view is left unchanged.
        AppLogger.logError("getSharedVehicleImage error: ${e.message}")
    }
}
