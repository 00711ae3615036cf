/*
 * Inspects each response body for a business error code and reacts to it. The code is the
 * top-level "code" field or, when that is zero, the nested error.code. Code 1402 starts a
 * synchronous token refresh through refreshToken and then retries the request once. Codes 1403,
 * 1404 and 1408 trigger a relogin notice, and 1440, 1442, 1443, 1445 and 1446 log the signed text
 * from the request tag. The outcome of a refresh goes out through sendReceiver to the optional
 * callback and as a broadcast. isRefreshTokenSuccess, guarded by lock, stays true for one minute
 * after a successful refresh, so other 1402 responses on the same instance only retry.
 */
package com.dalvotia.net;

import android.content.Intent;
import android.text.TextUtils;

import com.dalvotia.BaseResult;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.RefreshResponse;
import com.dalvotia.listener.TokenRefreshCallback;
import com.dalvotia.utils.ComUtils;
import com.dalvotia.utils.CommonConfig;
import com.dalvotia.utils.CommonLogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import strings.StringBuilders;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拦截器:
 * 1. 查看返回错误码，如果是1402，调用刷新tokenAPI,获取新的token后重新发起请求；
 * 2. 刷新token失败时，发送重新登录广播；
 */
public class BaseTokenInterceptor implements Interceptor {
    public final Charset UTF8 = Charset.forName("UTF-8");
    public final String ACTION_RELOGIN = "action_relogin";
    public final String REFREDH_TOKEN = "update_token";
    public final Object lock = new Object();
    /**
     * Guarded by lock. It is set by a successful refresh and cleared by a one-minute timer.
     */
    public boolean isRefreshTokenSuccess = false;
    /**
     * May be null; sendReceiver then only broadcasts.
     */
    public TokenRefreshCallback refreshCallBack;
    public BaseTokenInterceptor(String type) {

    }
    public BaseTokenInterceptor() {
    }

    public BaseTokenInterceptor(TokenRefreshCallback callback) {
        refreshCallBack = callback;
    }
    public BaseTokenInterceptor(String type,TokenRefreshCallback callback) {
        refreshCallBack = callback;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        int code = 0;
        // The request always goes through first; the response is inspected afterwards.
        Response response = chain.proceed(request);
        // Responses to PUT requests on the session paths go back to the caller as received, with
        // no code check or refresh.
        if((request.url().toString().contains("/auth/account/session/secure") || request.url().toString().contains("/auth-center/account/session")) && "PUT".equals(request.method())){
            CommonLogUtils.i("other","刷新token跳出拦截器");
            return response;
        }
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        // The whole body is buffered, and a clone is read below, so the original body can still be
        // read by the caller.
        source.request(Long.MAX_VALUE);  // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        // The charset is UTF-8 unless the content type names another one.
        String json = buffer.clone().readString(charset);

        try {
            // Only bodies starting with "{" are parsed. {"code":1402} gives 1402,
            // {"code":0,"error":{"code":1403}} gives 1403, and a non-JSON body leaves code at 0.
            if(json.startsWith("{")) {
                JSONObject errorJson = new JSONObject(json);
                if(!errorJson.equals(JSONObject.NULL)){
                    code = errorJson.optInt("code");
                    if(code == 0){
                        JSONObject  error = errorJson.optJSONObject("error");
                        if(error != null){
                            code = error.optInt("code");
                        }
                    }

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        if(code == 1402) { // code值为1402，刷新access token
            CommonConfig commonConfig = CommonOpenApi.getInstance().getCommonConfig();
            String accessToken = commonConfig.getToken();
            String refreshToken = commonConfig.getRefreshtoken();
            // Both tokens must be non-empty for a refresh; otherwise the user is sent to relogin
            // right away.
            if (!TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(accessToken)) {
                synchronized (lock) {
                    // Only the first thread to get here refreshes. Threads waiting on lock then
                    // see the flag set and go straight to the retry.
                    if (!isRefreshTokenSuccess) {

                        CommonLogUtils.i("other","刷新token开始,url:"+request.url().toString());
                        isRefreshTokenSuccess = refreshToken(refreshToken);

                        if(isRefreshTokenSuccess) {
                            // After one minute the flag is cleared, so a later 1402 triggers a new
                            // refresh.
                            Observable.timer(1, TimeUnit.MINUTES)
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            synchronized (lock) {
                                                isRefreshTokenSuccess = false;
                                            }
                                        }
                                    });
                        }

                    }
                    if(isRefreshTokenSuccess) {
                        // The retry is rebuilt from the original request and goes back through the
                        // downstream interceptors, which re-read the token from the configuration.
                        // If the refresh failed, or proceed throws IllegalStateException, the
                        // original response is returned.
                        Request newRequest = request.newBuilder().build();
                        try {
                            Response newResponse = chain.proceed(newRequest);
                            return newResponse;
                        }catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }else{
                CommonLogUtils.e("other","token或refreshToken数据为空，请重新登录");
                sendReceiver(ACTION_RELOGIN); // 重新登录
            }
        }else if(code == 1403 || code == 1404 || code == 1408) {
            CommonLogUtils.e("other","发送重新登录广播2");
            sendReceiver(ACTION_RELOGIN); // 重新登录
        }else if(1440 == code || 1442 == code || 1443 == code || 1445 == code || 1446 == code) {
            try {
                // The signed text comes from the tag on the network request. Any failure, such as
                // a missing network response or a tag that is not a String, is only logged.
                Request signRequest = response.networkResponse().request();
                String signedText = (String) signRequest.tag();
                CommonLogUtils.e("other","验签计算异常，参数如下：\n" + (signedText + ""));
            } catch (Exception e) {
                CommonLogUtils.e("other",StringBuilders.toBuilder("验签异常，打印参数时，解析参数失败，exception如下：").append( e.getMessage()).toString());
            }
        }

        return response;
    }

    /**
     * Returns true only when the result code is 1000 and the data holds a non-blank accessToken,
     * which is then stored and announced. Any other result clears the token and sends relogin. An
     * exception only logs and returns false, with no relogin notice.
     */
    public boolean refreshToken(String refreshToken) {
        try {
            BaseResult<RefreshResponse> result = CommonOpenApi.getInstance().refreshTspToken(refreshToken).execute().body();
            if(result == null || result.getCode() != 1000 || result.getData() == null || !ComUtils.checkString(result.getData().accessToken)){
                CommonLogUtils.i("other","刷新token失败,设置token为null并退出账户");
                CommonOpenApi.getInstance().setToken("");
                sendReceiver(ACTION_RELOGIN);
            } else {
                CommonLogUtils.i("other","刷新token成功");
                String token = result.getData().accessToken;
                CommonOpenApi.getInstance().setToken(token);
                sendReceiver(REFREDH_TOKEN);
                return true;
            }

        } catch (Exception e) {
            CommonLogUtils.e("other",StringBuilders.toBuilder("刷新token try异常: ").append(e.getMessage()).toString());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The callback is told first, mapped by action, and then the broadcast is always sent. Its
     * "type" extra is "relogin" even for the token-update action.
     */
    private void sendReceiver(String action) {

        if(refreshCallBack != null){
            if(REFREDH_TOKEN.equals(action)){
                refreshCallBack.refreshToken();
            }else if(ACTION_RELOGIN.equals(action)) {
                refreshCallBack.logout();
            }

        }

        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("type","relogin");
        CommonOpenApi.getInstance().getContext().sendBroadcast(intent);
        CommonLogUtils.i("other","TokenInterceptor发送广播："+action);

    }

}
