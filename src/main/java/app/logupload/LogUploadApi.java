/*
 * Retrofit declaration of the log file upload: a POST to a fixed path carrying five metadata
 * headers and the raw file as its body, returned as an RxJava observable.
 */
package app.logupload;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import app.model.ApiResponse;
import app.model.UploadResult;

public interface LogUploadApi {
    /**
     * X-FileName carries the local file path, which SignatureInterceptor uses to read the file
     * length.
     */
    @POST("/sample-terminal-service/logan/upload.json")
    Observable<ApiResponse<UploadResult>> uploadLog(
            @Header("X-APP-VERSION") String appVersion,
            @Header("X-LOGSTORE-NAME") String logstoreName,
            @Header("X-VIN") String vin,
            @Header("X-GID") String gid,
            @Header("X-FileName") String fileName,
            @Body RequestBody fileBody
    );//上传文件
}
