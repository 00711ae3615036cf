package com.privalix.android.ui.garage

/**
 * UMS 동의 완료 후 차량 공유 실행 콜백.
 */
class UmsAgreementListener internal constructor(
    private val model: GarageViewModel,
    private val vehicleId: String,
    private val ownerId: String
) : GarageViewModel.StringSuccessCallback {
    override fun onSuccess(di: String) {
        // Vehicle and owner are fixed at construction; di comes from the response.
        model.shareVehicle(vehicleId, ownerId, di, null)
    }
}
