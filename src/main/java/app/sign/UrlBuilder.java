package app.sign;

import app.log2.LogConstants;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The request URL for an environment: the testing and staging environments add their suffix
 * (LogConstants.ENV_SUFFIXES) to the first label of the host; any other environment keeps it.
 */
public class UrlBuilder {

    public static HttpUrl build(Request request, String envType) {
        HttpUrl url = request.url();
        for (int i = 0; i < LogConstants.ENV_NAMES.length; i++) {
            if (LogConstants.ENV_NAMES[i].equals(envType)) {
                String host = url.host();
                int dot = host.indexOf('.');
                String first = dot < 0 ? host : host.substring(0, dot);
                String rest = dot < 0 ? "" : host.substring(dot);
                return url.newBuilder().host(first + LogConstants.ENV_SUFFIXES[i] + rest).build();
            }
        }
        return url;
    }
}
