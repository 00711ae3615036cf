/*
 * Singleton push-registration client. register serializes the additional parameters and skips the
 * network when a SHA-256 fingerprint of the token, user key, parameter hash and device id matches
 * the one stored in SharedPreferences named by appUuid. Otherwise it POSTs a form to endpointUrl
 * and stores the new fingerprint. notifyOpened and notifyClosed send GET pings to serverUrl.
 * setAppUuid, setEndpointUrl and setServerUrl must run first: without appUuid register returns
 * silently, and the other calls throw SdkException.
 */
package com.torvaria.android.v1;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RegistrationClient
{

    /**
     * Prefix of every key this class reads or removes in the preferences file named by appUuid.
     */
    private static final String PREF_KEY_PREFIX = "Torvaria_Android_SDK_";
    private static final String REGISTER_PATH   = "nms/mobile/1/registerAndroid.jssp";
    private static final String RESOURCE_PREFIX   = "r/";

    private static RegistrationClient INSTANCE = new RegistrationClient();

    private String endpointUrl;
    private String serverUrl;
    private String appUuid;
    /**
     * Used only as the connect timeout of the POST; 0 or below leaves the connection's own
     * default.
     */
    private int timeoutMs = 30000;

    private RegistrationClient()
    {
        super();
    }

    /**
     * Must compute the fingerprint exactly as register stores it, or every call would post again.
     * Returns false when appUuid is null, no fingerprint is stored yet or hashing throws. A null
     * token or user key enters the string as "null".
     */
    private boolean isRegistrationCurrent(String registrationToken, String userKey, int additionalParamsSerialized,
                    Context context)
    {
        String appId = appUuid;
        if (appId == null)
            return false;

        SharedPreferences prefs = context.getSharedPreferences(appId, 0);
        String currentSha;
        try
        {
            currentSha = sha256Hex(registrationToken  + userKey + additionalParamsSerialized + computeDeviceId(context));
            return currentSha == null || currentSha.equals(prefs.getString(PREF_KEY_PREFIX+"shaId", null));
        } catch (Exception e)
        {
            // ignore
        }

        return false;
    }

    public static RegistrationClient getInstance()
    {
        return INSTANCE;
    }

    /**
     * Each byte is written without zero padding, so bytes 0x0A, 0xFF give "aff", and a digest can
     * be shorter than 64 characters; stored and recomputed fingerprints use the same routine, so
     * comparisons still match.
     */
    private static String toHex(byte[] array)
    {
        StringBuilder sb = new StringBuilder();
        for (byte b:array)
        {
            sb.append(Integer.toHexString(b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Builds serverUrl followed by "r/?id=h", the hex messageId, a comma, the delivery id, a comma
     * and the status, so messageId 255, delivery "abc" and status 2 give "r/?id=hff,abc,2"; a null
     * messageId fails when unboxed.
     */
    private void sendPing(Integer messageId, String messageDeliveryId, Integer status) throws SdkException, IOException 
    {
        if (serverUrl == null)
            throw new SdkException(TorvariaException.ERROR_MISSING_TRACKING_HOST);

        StringBuilder url = new StringBuilder(getServerUrl());
        url.append(RESOURCE_PREFIX);
        url.append("?id=h");
        url.append(Integer.toHexString(messageId));
        url.append(",");
        url.append(messageDeliveryId);
        url.append(",");
        url.append(status);

        try
        {
            URL accessUrl = new URL(url.toString());
            HttpURLConnection connection = (HttpURLConnection) accessUrl.openConnection();
            try
            {
                connection.setRequestMethod("GET");
                // The response code is read only to complete the request; the body is ignored, any
                // status is accepted, and finally closes the connection.
                connection.getResponseCode();
            }
            finally
            {
                connection.disconnect();
            }
        }
        catch (MalformedURLException e)
        {
            throw new SdkException(24);
        }
    }

    /**
     * The string is encoded as ISO-8859-1, where characters outside that set are replaced, so
     * inputs that differ only in such characters hash alike.
     */
    public static String sha256Hex (String toHash) throws NoSuchAlgorithmException, UnsupportedEncodingException
    {   
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        byte[] toHashByteArray = toHash.getBytes("iso-8859-1");
        digester.update(toHashByteArray, 0, toHashByteArray.length);
        return toHex(digester.digest());
    }

    public synchronized String getEndpointUrl()
    {
        return endpointUrl;
    }

    public int getTimeoutMs()
    {
        return timeoutMs;
    }

    public synchronized String getServerUrl()
    {
        return serverUrl;
    }

    /**
     * Only values are URL-encoded; keys are appended as given. The reply's first line decides the
     * result: "Success" in any letter case passes, "Error=12" throws SdkException(12), a missing
     * line throws ERROR_MALFORMED_RESPONSE and anything else throws ERROR_MISFORMATTED.
     */
    protected void postParams(Map<String, String> params, String path) throws SdkException, IOException
    {   
        String endpointUrl = getEndpointUrl();
        String appUuid     = getAppUuid();
        try
        {
            if (endpointUrl == null)
                throw new SdkException(TorvariaException.ERROR_MISSING_MARKETING_HOST);
            if (appUuid     == null)
                throw new SdkException(TorvariaException.ERROR_MISSING_INTEGRATION_KEY);

            URL urlObject = new URL(endpointUrl + path);
            StringBuilder sb = new StringBuilder("");
            String charsetName = "UTF-8";
            Set<String> keys = params.keySet();
            for (String key:keys)
            {
                if (sb.length() > 0)
                    sb.append("&");
                sb.append(key + "=");
                String value = params.get(key);
                sb.append(URLEncoder.encode(value, charsetName));
            }
            HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept-Language", "UTF-8");
            if (getTimeoutMs() > 0)
                connection.setConnectTimeout(getTimeoutMs());

            connection.setDoOutput(true);
            OutputStreamWriter or = new OutputStreamWriter(connection.getOutputStream());
            or.write(sb.toString());
            or.flush();
            or.close();

            String currentLine;
            try
            {
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK)
                    throw new SdkException(TorvariaException.ERROR_HTTP, connection.getResponseMessage());

                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                try
                {
                    currentLine = br.readLine();
                }
                finally
                {
                    br.close();
                }
            }
            finally
            {
                connection.disconnect();
            }

            if (currentLine == null)
                throw new SdkException(TorvariaException.ERROR_MALFORMED_RESPONSE);

            if (currentLine.startsWith("Error="))
            {
                // Text after "Error=" that is not an integer makes Integer.valueOf throw
                // NumberFormatException, which is not turned into SdkException.
                int errorCode = Integer.valueOf(currentLine.substring(6));
                throw new SdkException(errorCode);
            }
            if (!currentLine.equalsIgnoreCase("Success"))
                throw new SdkException(TorvariaException.ERROR_MISFORMATTED);
        }
        catch (MalformedURLException e)
        {
            throw new SdkException(24);
        }
    }

    public synchronized String getAppUuid()
    {
        return appUuid;
    }

    public void notifyOpened(Integer messageId, String messageDeliveryId) throws SdkException, IOException 
    {
        sendPing(messageId, messageDeliveryId, 2);
    }

    public void notifyClosed(Integer messageId, String messageDeliveryId) throws SdkException, IOException 
    {
        sendPing(messageId, messageDeliveryId, 1);
    }

    /**
     * A null map serializes to an empty <additionalParameters> element, and only the XML's int
     * hashCode enters the fingerprint. postParams throws on any failure, so the fingerprint is
     * stored only after the server answers "Success"; a failed call is repeated in full next time.
     */
    public void register(String registrationToken, String userKey,
                         Map<String, Object> additionalParams, Context context)
            throws SdkException, IOException
    {
        if (additionalParams == null)
            additionalParams = new HashMap<>();
        String serializedParams = AdditionalParamsXml.toXml(additionalParams);
        int serializedParamsInt = serializedParams.hashCode();
        
        String mobileAppUuid    = appUuid;
        if (mobileAppUuid == null)
            return;
        if (isRegistrationCurrent(registrationToken, userKey, serializedParamsInt,
                                  context))
            return;

        Map<String, String> params = new HashMap<>();
        params.put("registrationToken",	registrationToken);
        params.put("mobileAppUuid",     mobileAppUuid);
        params.put("userKey",           userKey);
        params.put("deviceImei",        computeDeviceId(context));
        params.put("deviceName",        android.os.Build.DEVICE);
        params.put("deviceModel",       android.os.Build.MODEL);
        params.put("deviceBrand",       android.os.Build.BRAND);
        params.put("deviceManufacturer",android.os.Build.MANUFACTURER);
        params.put("osName",            "android");
        params.put("osVersion",         android.os.Build.VERSION.RELEASE);
        // Display name of the device locale in the default locale's language, such as "English
        // (United States)".
        params.put("osLanguage",        context.getResources().getConfiguration().locale.getDisplayName());
        params.put("additionalParams",  serializedParams);

        postParams(params, REGISTER_PATH);
        
        SharedPreferences sharedPref = context.getSharedPreferences(appUuid, 0);
        SharedPreferences.Editor editor = sharedPref.edit();

        try
        {
            // Same formula as isRegistrationCurrent; changing one without the other makes every
            // call look new.
            String currentSha = sha256Hex(registrationToken + userKey + serializedParamsInt + computeDeviceId(context));
            if (currentSha != null)
                editor.putString(PREF_KEY_PREFIX+"shaId", currentSha);
            // cleanup old preferences
            if (sharedPref.getString(PREF_KEY_PREFIX+"registrationToken", null) != null)
                editor.remove(PREF_KEY_PREFIX+"registrationToken");
            if (sharedPref.getString(PREF_KEY_PREFIX+"userKey", null) != null)
                editor.remove(PREF_KEY_PREFIX+"userKey");
            if (sharedPref.getInt(PREF_KEY_PREFIX+"additionalParameters", 0) != 0)
                editor.remove(PREF_KEY_PREFIX+"additionalParameters");
        } catch (NoSuchAlgorithmException e)
        {
            // The editor is not committed on this path, so no fingerprint is saved and the next
            // register posts again.
            throw new SdkException(TorvariaException.ERROR_INTERNAL);
        } catch (UnsupportedEncodingException e)
        {
            throw new SdkException(TorvariaException.ERROR_INTERNAL);
        }
        editor.commit();
    }

    public synchronized void setAppUuid(String appUuid)
    {
        this.appUuid = appUuid;
    }

    /**
     * A trailing "/" is added unless the URL already ends in "/" or a backslash, so "host/api"
     * becomes "host/api/"; a null URL with no property set throws NullPointerException.
     */
    public synchronized void setEndpointUrl(String endpointUrl)
    {
        // The system property "push.endpoint.url", when set, replaces the app's endpoint URL.
        endpointUrl = System.getProperty("push.endpoint.url", endpointUrl);
        this.endpointUrl = endpointUrl;

        if (!endpointUrl.endsWith("/") && !this.endpointUrl.endsWith("\\"))
            this.endpointUrl += "/";
    }

    public void setTimeoutMs(int millis)
    {
        this.timeoutMs = millis;
    }

    /**
     * Same trailing-separator rule as setEndpointUrl; sendPing then appends "r/" directly.
     */
    public synchronized void setServerUrl(String serverUrl)
    {
        // The system property "push.server.url", when set, replaces the app's tracking server URL.
        serverUrl = System.getProperty("push.server.url", serverUrl);
        this.serverUrl = serverUrl;

        if (!serverUrl.endsWith("/") && !this.serverUrl.endsWith("\\"))
            this.serverUrl += "/";
    }

    /**
     * A null ANDROID_ID becomes the text "null" through the "" prefix. Both UUID halves come from
     * the same sign-extended int hashCode, so a hash of -1 gives
     * "ffffffff-ffff-ffff-ffff-ffffffffffff". The result is sent as deviceImei and enters the
     * fingerprint.
     */
    private String computeDeviceId(Context context)
    {
        String deviceId = "";
        // retrieve the android ID
        String androidId = deviceId + Settings.Secure.getString(context.getContentResolver(),
                                                                Settings.Secure.ANDROID_ID);
        // compute the UUID from the android ID
        UUID uuid = new UUID(androidId.hashCode(), androidId.hashCode());
        // return UUID as a String
        return uuid.toString();
    }

}
