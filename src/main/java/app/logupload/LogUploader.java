/*
 * Sends log files through a lazily built Retrofit service. The first upload, or the first after
 * reset, reads the area type and server URL from CommonOpenApi2 and builds the client, the
 * Retrofit instance and the API together. Later uploads reuse all three.
 */
package app.logupload;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.openapi.CommonOpenApi2;

import app.model.ApiResponse;
import app.model.UploadResult;

import app.json.GsonProvider;

public class LogUploader {
    private static OkHttpClient client;
    private static LogUploadApi api;
    private static Retrofit retrofit;

    /**
     * Only the API reference is cleared, but the next api() call rebuilds the client and Retrofit
     * too, so a changed server URL is picked up.
     */
    public static void reset() {
        api = null;
    }

    private static void configure(String serverUrl) {
        client = HttpClientFactory.createClient(serverUrl);
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(serverUrl)
                .build();

        api = retrofit.create(LogUploadApi.class);
    }


    public static Observable<ApiResponse<UploadResult>> upload(String logVersion, String storeName, String vin, String guid, String fileName) {
        // 创建文件
        File file = new File(fileName);
        // 创建RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file);
        // The local path doubles as the X-FileName header. The file is read only when the request
        // body is written, which happens once the observable is subscribed.
        return api().uploadLog(logVersion, storeName, vin, guid, fileName, body);
    }

    private static LogUploadApi api() {
        if (api == null) {
            // Prepare the server
            String areaType = CommonOpenApi2.getInstance().getAreaType();
            configure(CommonOpenApi2.getInstance().getServerUrl(areaType));
        }
        return api;
    }
}
