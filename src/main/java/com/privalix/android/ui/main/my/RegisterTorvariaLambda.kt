package com.privalix.android.ui.main.my

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.brandCode
import com.torvaria.android.v1.AsyncTorvaria
import com.torvaria.android.v1.RegistrationClient
import kotlin.jvm.internal.Ref
import app.model2.CommonData

/**
 * UMS 동의 전파 후 Torvaria SDK 단말 등록 람다.
 *
 * Firebase Installation ID 요청 완료 후 Torvaria 단말 등록을 요청함.
 */
class RegisterTorvariaLambda(
    private val prefsRef: Ref.ObjectRef<AppPreferences>,
    private val context: Context,
    private val agreed: String,
    private val model: MyViewModel,
) : (CommonData) -> Unit {

    override fun invoke(data: CommonData) {
        onCommonData(data)
    }

    private fun onCommonData(data: CommonData) {
        // The CommonData value is never read. Registration happens inside the listener given to addOnCompleteListener(),
        // so preferences are read only when that lambda runs, not here.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            registerTorvaria(prefsRef, context, agreed, model, task)
        }
    }

    companion object {

        /**
         * Firebase Installation ID 요청 완료 콜백에서 Torvaria 단말 등록 수행.
         */
        private fun registerTorvaria(
            prefsRef: Ref.ObjectRef<AppPreferences>,
            context: Context,
            agreed: String,
            model: MyViewModel,
            task: Task<*>,
        ) {
            // Torvaria 키 및 서버 주소 설정
            RegistrationClient.getInstance().setAppUuid("YOUR_TORVARIA_INTEGRATION_KEY")
            RegistrationClient.getInstance().setEndpointUrl("https://campaign.example")
            RegistrationClient.getInstance().setServerUrl("https://t.mid.customer.example")

            // Torvaria Attribute 설정
            val torvariaAttribute = mutableMapOf<String, Any?>()

            // Values are read through prefsRef.element at call time, so an object assigned to the
            // ref after construction is the one used. The map allows null, so unset flags are
            // stored as null.
            torvariaAttribute["noti_set_yn"] = prefsRef.element.pushNotiYn
            torvariaAttribute["dtl_noti_set1_yn"] = prefsRef.element.pushNotiCh01Yn
            torvariaAttribute["dtl_noti_set2_yn"] = prefsRef.element.pushNotiCh02Yn
            torvariaAttribute["dtl_noti_set3_yn"] = prefsRef.element.pushNotiCh03Yn
            torvariaAttribute["dtl_noti_set4_yn"] = prefsRef.element.pushNotiCh04Yn
            torvariaAttribute["dtl_noti_set5_yn"] = prefsRef.element.pushNotiCh05Yn
            torvariaAttribute["i_web_id"] = prefsRef.element.userId
            torvariaAttribute["brnd"] = brandCode
            torvariaAttribute["i_di"] = ""
            torvariaAttribute["chnl_div"] = "APP"

            // pushToken comes from the same preferences object as the attributes. The callback
            // posts 4 or 5 depending on agreed.
            AsyncTorvaria(RegistrationClient.getInstance()).submitWithContext(
                prefsRef.element.pushToken,
                "",
                torvariaAttribute,
                context,
                TorvariaRegistrationCallback(agreed, model)
            )
        }
    }
}
