/*
 * A base receiver for push messages and notifications. Subclasses supply UI and account actions
 * through four abstract methods and may override the empty hooks. A custom message first reaches
 * onPushMessage. It is then logged with the device id and parsed as a remote control result, which
 * is routed by operation result and service id. An incoming notification that carries OTA or WLM
 * data is cached by vin, and onNotificationOpened later reads that cache back to call the opened
 * hooks.
 */
package com.jallatec.open.http.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dalvotia.CommonOpenApi;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.entity.OtaNotifyEntity;
import com.jallatec.open.http.entity.WarnLVLNotifyEntity;
import com.jallatec.open.http.entity.msgBean.PushEnity;
import com.jallatec.open.http.entity.msgBean.PushMessageEntitiy;
import com.jallatec.open.http.entity.msgBean.PushNotifyEntity;
import com.jallatec.open.http.response.RemoteControlResponse;
import com.jallatec.open.http.response.ServiceResult;
import com.jallatec.open.http.utils.CacheUtils;
import com.jallatec.open.http.utils.LogUtils;
import com.jallatec.open.http.utils.MapToBeanUtils;
import com.jallatec.open.http.utils.StringUtils;
import com.google.gson.Gson;

import java.util.Map;

public abstract class AliMessageReceiver extends MessageReceiver {
	
	/**
	 * Log category used for every received message and notification record.
	 */
	public static final String PUSH = "push";

	/**
	 * Called from processCustomMessage only when the content is non-empty and the service id is
	 * not "DIA".
	 */
	protected abstract void showMessageToast(Context context, String summary);
	//账号需要登出时调用此方法
	protected abstract void logoutAccount();
	//主动遥控后检测更新车辆数据
	protected abstract void refreshVehicleStatus();
	//需要从车端刷新车辆状态时调用
	protected abstract void refreshVehicleStatusFromCar();
	
	//收到自定义消息时回调
	public void onPushMessage(Context context, String message) {
	}
	
	/**
	 * The raw content reaches onPushMessage before any logging or parsing, so a subclass sees it
	 * even when parsing fails later.
	 */
	@Override
	public void onMessage(Context context, CPushMessage cPushMessage) {
		onPushMessage(context,cPushMessage.getContent());
		Gson gson = new Gson();
		// If the device id lookup throws, it stays empty and the message is still logged and
		// processed.
		String deviceId = "";
		try {
			deviceId =  PushServiceFactory.getCloudPushService().getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Message records carry a null notification part. Notification records below carry a null
		// message part.
		LogUtils.log(PUSH,gson.toJson(new PushEnity("alipush",null,new PushMessageEntitiy(cPushMessage.getTitle(),cPushMessage.getMessageId(),cPushMessage.getContent()),deviceId)));
		processCustomMessage(context, cPushMessage.getContent());
	}
	
	@Override
	public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
		Gson gson = new Gson();
		String deviceId = "";
		try {
			deviceId =  PushServiceFactory.getCloudPushService().getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The notification is logged before any extra-map handling, so it is recorded even when
		// the later steps fail.
		LogUtils.log(PUSH,gson.toJson(new PushEnity("alipush",new PushNotifyEntity(title, summary, extraMap),null,deviceId)));
		try {
			// OTA data is only handled when installationOrderId is present. The vin is taken
			// straight from the map and must be non-empty before caching.
			if(extraMap!=null&&!StringUtil.isEmpty(extraMap.get("installationOrderId"))){
				OtaNotifyEntity otaNotifyEntity = (OtaNotifyEntity) MapToBeanUtils.toBean(OtaNotifyEntity.class,extraMap);
				otaNotifyEntity.setVin(extraMap.get("vin"));
				if(!StringUtil.isEmpty(otaNotifyEntity.getVin())){
					// Caches the entity under "ota_" plus the vin. onNotificationOpened reads this
					// key back, so the two key formats must match.
					CacheUtils.getInstance().put("ota_"+otaNotifyEntity.getVin(),new Gson().toJson(otaNotifyEntity));
					otaUpdateNotification(otaNotifyEntity);
				}
			}
			// A separate check, not an else, so a map that matches both the OTA and WLM rules runs
			// both blocks.
			if(extraMap!=null&&extraMap.get("serviceId")!=null&&extraMap.get("serviceId").equals("WLM")) {
				WarnLVLNotifyEntity warnLVLNotifyEntity = (WarnLVLNotifyEntity) MapToBeanUtils.toBean(WarnLVLNotifyEntity.class, extraMap);
				warnLVLNotifyEntity.setVin(extraMap.get("vin"));
				if (!StringUtil.isEmpty(warnLVLNotifyEntity.getVin())) {
					CacheUtils.getInstance().put("WLM_" + warnLVLNotifyEntity.getVin(), new Gson().toJson(warnLVLNotifyEntity));
					WLMNotification(warnLVLNotifyEntity);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
			int openType, String openActivity, String openUrl) {
		LogUtils.log("other","onNotificationReceivedInApp, title: " + title + ", summary: " 
				+ summary + ", extraMap:" + extraMap + ", openType:" + openType 
				+ ", openActivity:" + openActivity + ", openUrl:" + openUrl);
	}

	@Override
	protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
		LogUtils.log("other","onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
	}

	@Override
	public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
		LogUtils.log("other","onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
		// The extra map arrives as JSON text here rather than a Map. If parsing yields null, no
		// hook runs.
		JSONObject jsonObject = JSON.parseObject(extraMap);
		if(jsonObject!=null){
			// The PARK check is independent of the OTA and WLM branches below, so more than one
			// hook can fire for one click.
			if(!StringUtil.isEmpty(jsonObject.getString("serviceId"))&&jsonObject.getString("serviceId").equals("PARK")){
				parkExceptionNotificationOpened(summary);
			}
			// The OTA branch wins over WLM because they form an if/else-if chain. It needs both
			// installationOrderId and vin in the extra map.
			if(!StringUtil.isEmpty(jsonObject.getString("installationOrderId"))&&!StringUtil.isEmpty(jsonObject.getString("vin"))){
				String cacheString = CacheUtils.getInstance().get("ota_"+jsonObject.getString("vin"),"");
				// When nothing was cached for this vin, Gson gives no entity, so the failure is
				// logged instead of calling the hook.
				OtaNotifyEntity notifyEntity = new Gson().fromJson(cacheString,OtaNotifyEntity.class);
				if(notifyEntity!=null){
					otaUpdateNotificationOpened(notifyEntity);
				}else {
					LogUtils.log("other", "ota parse faile:" + extraMap);
				}
			}
			else if(!StringUtil.isEmpty(jsonObject.getString("serviceId"))&&jsonObject.getString("serviceId").equals("WLM")){
				// Reads the "WLM_" plus vin entry written by onNotification.
				String cacheString = CacheUtils.getInstance().get("WLM_"+jsonObject.getString("vin"),"");
				WarnLVLNotifyEntity warnLVLNotifyEntity = new Gson().fromJson(cacheString,WarnLVLNotifyEntity.class);
				if(warnLVLNotifyEntity!=null){
					WLMNotificationOpened(warnLVLNotifyEntity);
				}else {
					LogUtils.log("other", "wlm parse faile:" + extraMap);
				}
			}
		}
	}

	@Override
	protected void onNotificationRemoved(Context context, String messageId) {
		LogUtils.log("other","onNotificationRemoved");
	}

	/**
	 * 处理自定义消息
	 * @param context
	 * @param message
	 */
	private void processCustomMessage(Context context, String message) {
		// A malformed message, a missing service result or any exception thrown by a hook is
		// caught at the end, and the message is dropped.
		try {
			RemoteControlResponse response = JSON.parseObject(message,RemoteControlResponse.class);
			ServiceResult serviceResult = response.getServiceResult();

			// Nothing is routed unless a non-empty gid is configured and the message carries a
			// service result.
			if (StringUtils.isNotEmpty(CommonOpenApi.getInstance().getCommonConfig().getGid()) && serviceResult !=null) {
				//不是所有的推送消息里面都有 message的，所以得做非空判断
				String content = response.getContent();

				if (!"DIA".equals(response.getServiceId())&&StringUtils.isNotEmpty(content)){
					showMessageToast(context, content);
				}
				// Exactly one branch of this chain runs: logout on another device's login, a
				// refresh from the car for the listed result codes, a JOU or RSM result, or
				// otherwise a plain refresh.
				if (serviceResult.getOperationResult() == ServiceResult.RESULT_OTHER_DEVICE) {
					//注销alipush的alias
					if (SdkConfig.enabled) {
						AliPushManager.removeAliPushAlias();
					}
					// Compares operationResult against each code in turn.
					logoutAccount();
				} else if (serviceResult.getOperationResult() == ServiceResult.RESULT_UPDATE_STATUS || serviceResult.getOperationResult() == ServiceResult.RESULT_PM25
						|| serviceResult.getOperationResult() == ServiceResult.RESULT_CHARGE || serviceResult.getOperationResult() == ServiceResult.RESULT_ENGINE_STOP|| serviceResult.getOperationResult() == ServiceResult.RESULT_ENGINE_START) {
					refreshVehicleStatusFromCar();
				} else if(StringUtils.isNotEmpty(response.getServiceId()) && response.getServiceId().equals("JOU")&&(response.getServiceResult().getOperationResult()==ServiceResult.RESULT_SUCCESS||response.getServiceResult().getOperationResult()==ServiceResult.RESULT_FAILURE)) {
					//JOU结果 0:成功 2:失败
					jouOprationResult( response.getServiceResult().getOperationResult()==ServiceResult.RESULT_SUCCESS?true:false);
				}else if(StringUtils.isNotEmpty(response.getServiceId()) && response.getServiceId().equals("RSM")&&(response.getServiceResult().getOperationResult()==ServiceResult.RESULT_SUCCESS||response.getServiceResult().getOperationResult()==ServiceResult.RESULT_FAILURE)) {
					//RSM结果 0:成功 2:失败
					overHeatOperationResult( response.getServiceResult().getOperationResult()==ServiceResult.RESULT_SUCCESS?true:false);
				}else {
					// Fallback for every other result code and service id.
					refreshVehicleStatus();
				}
				// This second chain runs after the first one, whatever it chose. For example,
				// service id "JOU" with RESULT_SUCCESS and non-empty content shows a toast, then
				// calls jouOprationResult(true), and matches nothing here.
				if (!TextUtils.isEmpty(response.getServiceId()) && response.getServiceId().equals("PARK")) {
					parkExceptionMessage(content);
				}else if (!TextUtils.isEmpty(response.getServiceId()) && response.getServiceId().equals("DCL")) {
					dischargeLowMessage(content);
				}else if (!TextUtils.isEmpty(response.getServiceId()) && response.getServiceId().equals("REC")&&response.getServiceResult().getOperationResult()==ServiceResult.RESULT_SUCCESS) {
					bookChargeSetSucMessage(content);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The hooks below have empty default bodies. Subclasses override only the ones they need.
	 */
	protected void parkExceptionMessage(String messge) {
		
	}

	protected void otaUpdateNotificationOpened(OtaNotifyEntity otaNotifyEntity) {
	}

	protected void otaUpdateNotification(OtaNotifyEntity otaNotifyEntity) {
	}
	protected void WLMNotification(WarnLVLNotifyEntity warnLVLNotifyEntity) {
	}
	protected void WLMNotificationOpened(WarnLVLNotifyEntity warnLVLNotifyEntity) {
	}
	
	protected void parkExceptionNotificationOpened(String content) {
	}

	/**
	 * @param isOpen JOU操作结果，true为成功
	 */
	protected void jouOprationResult(boolean isOpen) {

	}

	/**
	 * @param isOpen RSM操作结果，true为成功
	 */
	protected void overHeatOperationResult(boolean isOpen) {

	}

	/**
	 * @param message 放电完成
	 */
	protected void dischargeLowMessage(String message) {

	}

	/**
	 * @param message 预约充电成功
	 */
	protected void bookChargeSetSucMessage(String message) {

	}

}
