/*
 * Builds OkHttp clients that stamp outgoing requests with app, device, operator and signing
 * headers. Every getClient overload funnels into the four-argument getClient. That method fills in
 * a default log type, then builds through getClientHttps when CommonOpenApi reports mutual HTTPS
 * authentication, or through getClientSingle otherwise. Both builders set the same timeouts and
 * turn off redirects and connection retries. They add the application interceptors in a fixed
 * order (ApiInterceptor, BaseTokenInterceptor, RequestInterceptor, then the caller's extras), plus
 * SignInterceptor and an optional log interceptor at network level. RequestInterceptor re-reads
 * the shared CommonConfig on every request, so its header values follow that configuration's
 * current state.
 */
package com.dalvotia.net;

import android.os.Build;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.listener.TokenRefreshCallbackAdapter;
import com.dalvotia.log.CommonLogApi;
import com.dalvotia.sign.SignInterceptor;
import com.dalvotia.utils.ComUtils;
import com.dalvotia.utils.CommonConfig;
import com.dalvotia.utils.CommonLogUtils;
import com.dalvotia.utils.HexUtil;
import com.dalvotia.utils.SystemUtil;
import com.digitalkey.jnilib.JniUtils;
import com.jallatec.iwallsdk.CipherEngine;
import com.jallatec.iwallsdk.entity.CertType;
import com.jallatec.iwallsdk.entity.SocketFactoryBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import api.ApiInterceptor;

public class BaseOkHttpClientUtil {
    /**
     * Added after BaseTokenInterceptor, so it runs downstream of it: a request retried by the
     * token interceptor passes through here again and gets freshly built headers.
     */
    static class RequestInterceptor implements Interceptor{

        /**
         * Called only when no client ID is available; it sends raw device fields in place of the
         * X-CLIENT-ID header.
         */
        private Request.Builder addDeviceInformationHead(Request.Builder builder) {
            builder.addHeader("X-DEVICE-MANUFACTURE", Build.BRAND);
            builder.addHeader("X-DEVICE-BRAND", SystemUtil.getPhoneProduct());
            builder.addHeader("X-DEVICE-MODEL", Build.MODEL);
            builder.addHeader("X-DEVICE-RELEASE-DATE", "");
            builder.addHeader("X-AGENT-VERSION", Build.VERSION.RELEASE);
            return builder;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            CommonConfig commonConfig = CommonOpenApi.getInstance().getCommonConfig();
            String operator = commonConfig.getOperator();
            // For captcha requests coming from one specific host package, the configured operator
            // code is replaced by a fixed value.
            if(request.url().toString().contains("identify/captcha") && "com.jallatec.xiaoka.voice_assistant".equals(CommonOpenApi.getInstance().getContext().getPackageName())) {
                operator = "XIAOKA";
            }
            Request.Builder builder = request.newBuilder();
            String language = commonConfig.getLanguage();
            String deviceType = commonConfig.getDeviceType();
            String env = commonConfig.getEnv();

            // addHeader appends instead of replacing, so headers already on the request stay
            // beside these. Device type falls back to "mobile" and env to "production" when
            // checkString rejects them. X-VERSION is the lower-cased operator plus "New" (for
            // example "ABC" gives "abcNew"), except that one operator maps to "lidNew". Operator
            // must be non-null here because toLowerCase is called on it.
            builder.addHeader("X-APP-ID", commonConfig.getAppid())
                    .addHeader("Accept", JniUtils.getInstance().getDefaultAccept())
                    .addHeader("Connection", "close")
                    .addHeader("X-AGENT-TYPE", "android")
                    .addHeader("X-DEVICE-TYPE",!ComUtils.checkString(deviceType)?"mobile":deviceType)
                    .addHeader("X-OPERATOR-CODE", operator)
                    .addHeader("X-DEVICE-IDENTIFIER",HexUtil.toHexString(CommonOpenApi.getInstance().getMobileId()))
                    .addHeader("X-ENV-TYPE", !ComUtils.checkString(env)?"production":env)
                    .addHeader("Accept-Encoding", "identity")
                    .addHeader("X-VERSION", ("LYNKCO".equals(operator)? "lid": operator.toLowerCase(Locale.ENGLISH)) + "New")
                    .addHeader("X-TIMEZONE", SystemUtil.getTimeZone());
            if (ComUtils.checkString(language)) {
                builder.addHeader("Accept-Language",language);
            }

                // The JSON content type is added only when the request has no Content-Type or only
                // whitespace.
                if(request.header("Content-Type") == null || request.header("Content-Type").trim().length() <= 0 || request.header("Content-Type").equals("")){
                    builder.addHeader("Content-Type","application/json; charset=utf-8");
                }

            // The nonce comes from ComUtils.getNonce, fed with the full request URL.
            builder = builder.addHeader("X-api-signature-version", "1.0")
                    .addHeader("X-api-signature-nonce", ComUtils.getNonce(request.url().toString()));
            boolean needprogress = false;
            // A POST to either session path is marked so that it is sent without the Authorization
            // and X-CLIENT-ID headers.
            if((request.url().toString().contains("/auth/account/session/secure") || request.url().toString().contains("/auth-center/account/session")) && "POST".equals(request.method())) {
                needprogress = true;
            }

            boolean needByPass = false;

            // Any URL containing this path is likewise sent without Authorization and X-CLIENT-ID.
            if(request.url().toString().contains("/auth/customer")){
                needByPass = true;
            }


            String token = commonConfig.getToken();
            if (ComUtils.checkString(token)) {
                if(!needprogress && !needByPass) {
                    builder = builder.addHeader("Authorization", token);
                }

            }
            // This uses CommonOpenApi's operator, not the local operator variable, so the captcha
            // override above does not change PLATFORM.
            if("GEELY".equals(CommonOpenApi.getInstance().getOperator())) {
                builder = builder.addHeader("PLATFORM", "NON-CMA");
            }else if("LYNKCO".equals(CommonOpenApi.getInstance().getOperator())){
                builder = builder.addHeader("PLATFORM", "CMA");
            }
            // With no client ID, device headers are sent instead. Otherwise X-CLIENT-ID is sent,
            // except on the excluded session and customer requests.
            String clientID = ComUtils.getClientId();
            if (!ComUtils.checkString(clientID)) {
                builder = addDeviceInformationHead(builder);
            }else if(ComUtils.checkString(clientID)){
                if(!needprogress && !needByPass) {
                    builder = builder.addHeader("X-CLIENT-ID", clientID);
                }
            }
            // The host is rewritten last by ComUtils.exchangerHost, based on the env, and the
            // request keeps all the headers built above.
            return chain.proceed(builder.url(ComUtils.exchangerHost(request,builder,commonConfig.getEnv())).build());
        }
    }



    /**
     * Same setup as getClientSingle, but adds an SSL socket factory and trust manager from
     * CipherEngine for the given url, cert type and tokens. A null timeout or one of zero or less
     * becomes 30000 ms, applied separately to connect, write and read; 5000 gives 5 s each. If the
     * engine returns no bean, only an error is logged and the client is built without a custom
     * socket factory.
     */
    public static OkHttpClient getClientHttps(String type,TokenRefreshCallbackAdapter callback, List<Interceptor> interceptors,
                                              String url, CertType certType,String accessTokens,Long connTimeOut) {

        long def = 30 * 1000;
        Long time =  null == connTimeOut ||connTimeOut <= 0?def:connTimeOut;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .connectTimeout(time, TimeUnit.MILLISECONDS)
                .writeTimeout(time, TimeUnit.MILLISECONDS)
                .readTimeout(time, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(false)
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new BaseTokenInterceptor(callback))
                .addInterceptor(new RequestInterceptor())
                .addNetworkInterceptor(new SignInterceptor());
        // The log interceptor is looked up by type and is added as a network interceptor only when
        // one is registered.
        if(CommonLogApi.getLogInterceptor(type)!=null){
            builder.addNetworkInterceptor(CommonLogApi.getLogInterceptor(type));
        }
        // Caller interceptors are added after RequestInterceptor, so they see the request with its
        // headers and run closer to the network.
        if(null != interceptors && interceptors.size()>0){
            for(int i = 0;i<interceptors.size();i++){
                builder.addInterceptor(interceptors.get(i));
            }
        }

        CipherEngine engine = CipherEngine.newInstance(2);
        SocketFactoryBean bean = engine.getSSLSocketFactory(url, certType, accessTokens);
        if (bean != null) {
            builder.sslSocketFactory(bean.getSslSocketFactory(), bean.getX509TrustManager());
        } else {
            CommonLogUtils.e("HTTPS","https SocketFactoryBean is null");
        }
        return builder.build();
    }


    /**
     * Plain-TLS variant: the same timeouts, interceptor order and logging as getClientHttps,
     * without a custom socket factory.
     */
    public static OkHttpClient getClientSingle(String type,TokenRefreshCallbackAdapter callback, List<Interceptor> interceptors,Long connTimeOut) {
        long def = 30 * 1000;
        Long time =  null == connTimeOut ||connTimeOut <= 0?def:connTimeOut;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .connectTimeout(time, TimeUnit.MILLISECONDS)
                .writeTimeout(time, TimeUnit.MILLISECONDS)
                .readTimeout(time, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(false)
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new BaseTokenInterceptor(callback))
                .addInterceptor(new RequestInterceptor())
                .addNetworkInterceptor(new SignInterceptor());
        if(CommonLogApi.getLogInterceptor(type)!=null){
            builder.addNetworkInterceptor(CommonLogApi.getLogInterceptor(type));
        }
        if(null != interceptors && interceptors.size()>0){
            for(int i = 0;i<interceptors.size();i++){
                builder.addInterceptor(interceptors.get(i));
            }
        }
        return builder.build();
    }

    public static OkHttpClient getClient() {
        return getClient(null,null,null,null);
    }

    public static OkHttpClient getClient(Long connTimeOut) {
        return getClient(null,null,null,connTimeOut);
    }

    public static OkHttpClient getClient(String type) {
        return getClient(type,null,null,null);
    }

    public static OkHttpClient getClient(TokenRefreshCallbackAdapter callback) {
        return getClient(null,callback,null,null);
    }

    public static OkHttpClient getClient(List<Interceptor> interceptors) {
        return getClient(null,null,interceptors,null);
    }
    /**
     * Always uses the default log type and skips the mutual-auth check in getClient.
     */
    public static OkHttpClient getClientSingle() {
        return getClientSingle("log_common_iov",null,null,null);
    }

    public static OkHttpClient getClient(TokenRefreshCallbackAdapter callback,List<Interceptor> interceptors) {
        return getClient(null,callback,interceptors,null);
    }


    public static OkHttpClient getClient(String type,TokenRefreshCallbackAdapter callback,List<Interceptor> interceptors) {
        return getClient(type,callback,interceptors,null);
    }

    /**
     * A blank or null type becomes the default log type. With mutual auth on, it passes a null
     * url, CertType.HTTPS and the third-party user ID as the access token to getClientHttps.
     */
    public static OkHttpClient getClient(String type,TokenRefreshCallbackAdapter callback,List<Interceptor> interceptors,Long connTimeOut) {

        if(!ComUtils.checkString(type)){
            type = "log_common_iov";
        }

        if(CommonOpenApi.getInstance().getHttpsMutualAuth()){
            String thirdUserid = CommonOpenApi.getInstance().getThirdUserid();
            return getClientHttps(type,callback,interceptors,null,CertType.HTTPS,thirdUserid,connTimeOut);
        }else{
            return getClientSingle(type,callback,interceptors,connTimeOut);
        }


    }
}
