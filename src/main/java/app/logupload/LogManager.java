/*
 * Captures HTTP exchanges and turns each one into a log event. getInstance creates one
 * process-wide LogManager, which keeps a map from tag to further LogManager instances, each its
 * own capture interceptor with persistence turned off. Listeners registered on those per-tag
 * instances call logTransaction on the singleton. That method flattens the transaction and the
 * parsed response into a JSON entry and passes it to MelleTra. getCommonClient exposes the
 * "log_common" instance to HttpClientFactory and needs LogSetup.init to have stored a context
 * first.
 */
package app.logupload;

import android.content.Context;

import com.google.gson.Gson;
import com.huanfu.chuck.HttpCaptureInterceptor;
import com.huanfu.chuck.internal.data.HttpHeader;
import com.huanfu.chuck.internal.data.HttpTransaction;

import app.log.PayloadOwner;
import app.log2.JsonKeyFinder;
import app.log2.StringHelper;
import app.result.ResultCode;

import app.model.ResponseInfo;

import app.entry.LogEntryBuilder;

import melletra.MelleTra;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogManager extends HttpCaptureInterceptor {
    private JsonKeyFinder jsonParser;
    private static volatile LogManager instance;
    private final Context context;
    /**
     * Starts null and is created on the first createLogger call on this instance.
     */
    private HashMap<String, LogManager> loggers;

    private LogManager(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Registers "log_common" lazily on first use, so later calls return the same interceptor
     * instance.
     */
    public static HttpCaptureInterceptor getCommonClient() {
        if (null == LogSetup.getInstance().getContext()) {
            throw new RuntimeException("Please call \"MelleTra.init ()\" for initialization");
        }
        Context context = LogSetup.getInstance().getContext();
        if (!LogManager.getInstance(context).loggers.containsKey("log_common")) {
            LogManager.getInstance(context).createLogger("log_common");
            if (!LogManager.getInstance(context).loggers.containsKey("log_common")) {
                return null;
            }
        }
        return LogManager.getInstance(context).loggers.get("log_common");
    }


    /**
     * Double-checked locking on the volatile field creates a single instance; the context given on
     * any later call is ignored.
     */
    public static LogManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LogManager.class) {
                if (instance == null) {
                    instance = new LogManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * Creates the logger for an unknown tag on demand; null is returned only if creation did not
     * register it.
     */
    public LogManager getLogger(String tag) {
        if (!loggers.containsKey(tag)) {
            createLogger(tag);
            if (!loggers.containsKey(tag)) return null;
        }
        return loggers.get(tag);
    }


    public void addListener(String tag, HttpCaptureInterceptor.TransactionListener listener) {
        if (null != getLogger(tag)) getLogger(tag).setListener(listener);
    }

    /**
     * Builds one http log entry from a captured transaction and sends it through MelleTra under
     * the given tag.
     */
    public void logTransaction(String tag, HttpTransaction httpTransaction) {
        LogEntryBuilder logEntryBuilder = new LogEntryBuilder();

        logEntryBuilder.setUrl(httpTransaction.getUrl());
        logEntryBuilder.setTimestamp(StringHelper.getTimestamp());

        List<HttpHeader> requestHeaderList = httpTransaction.getRequestHeaders();
        // LinkedHashMap keeps the captured header order; a repeated header name keeps its last
        // value.
        Map<String, String> requestHeader = new LinkedHashMap<>();
        if (requestHeaderList != null) {
            for (HttpHeader header : requestHeaderList) {
                requestHeader.put(header.getName(), header.getValue());
            }
            logEntryBuilder.setRequestHeaders(requestHeader);
        }
        logEntryBuilder.setMethod(httpTransaction.getMethod());
        logEntryBuilder.setRequestBody(httpTransaction.getRequestBody());
        logEntryBuilder.setResponseBody(httpTransaction.getResponseBody());
        logEntryBuilder.setError(httpTransaction.getError());
        logEntryBuilder.setDuration(String.valueOf(httpTransaction.getTookMs()));

        ResponseInfo response = new ResponseInfo();

        Gson gson = new Gson();
        String sessionId = null;
        ResultCode resultCode = null;
        response.setHttpCode(String.valueOf(httpTransaction.getResponseCode()));
        try {
            if (null != httpTransaction.getResponseBody()) {
                PayloadOwner owner = null;
                try {
                    // Parsing as PayloadOwner also fills the ResultCode fields. If that parse or
                    // the nested getWrapper().getPayload() chain throws, the body is parsed again
                    // as a plain ResultCode and sessionId stays null.
                    owner = gson.fromJson(httpTransaction.getResponseBody(), PayloadOwner.class);
                    resultCode = owner;
                    sessionId = owner.getWrapper().getPayload().getBody();
                } catch (Exception e) {
                    e.printStackTrace();
                    resultCode = gson.fromJson(httpTransaction.getResponseBody(), ResultCode.class);
                }
                Object result;

                String responseBody = httpTransaction.getResponseBody();
                // Falls back to searching the raw body for a "sessionId" key; a missing key or a
                // non-string value is caught and leaves sessionId unchanged.
                if (StringHelper.isBlank(sessionId)) {
                    try {
                        if (null == jsonParser) jsonParser = new JsonKeyFinder();
                        sessionId = (String) jsonParser.findValue(responseBody, "sessionId").getResult();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                logEntryBuilder.setSessionId(sessionId);
                Integer value = resultCode.getValue();
                // A missing or zero code falls back to a "code" key in the body. The cast succeeds
                // only for an Integer; otherwise the exception is caught and value keeps what it
                // had.
                if (value == null || value == 0) {
                    try {
                        if (null == jsonParser) jsonParser = new JsonKeyFinder();
                        result = jsonParser.findValue(responseBody, "code").getResult();
                        if (null != result) value = (Integer) result;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Success codes are normalised: null, 0 and 200 all become 1000. So a body whose
                // code is 200 logs "1000", while one with 5001 logs "5001".
                if (value == null || value == 0 || value == 200) {
                    value = 1000;
                }
                response.setCode(String.valueOf(value));
                String message = resultCode.getName();
                if (StringHelper.isBlank(message)) {
                    try {
                        if (null == jsonParser) jsonParser = new JsonKeyFinder();
                        result = jsonParser.findValue(responseBody, "message").getResult();
                        if (null != result) message = String.valueOf(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                response.setMessage(message);

            }
        } catch (Exception e) {
            // An exception in the block above leaves response with the HTTP code and whatever
            // fields were already set; the entry is still built and sent.
            e.printStackTrace();
        }
        logEntryBuilder.setResponse(response);
        // Gson serialises the builder itself, so the builder's fields decide the JSON layout of
        // the event.
        MelleTra.logEvent(tag, "http", 2, gson.toJson(logEntryBuilder));
    }


    public void createLogger(String tag) {
        // An existing tag is left as it is, so a second createLogger call for the same tag keeps
        // the first instance and its listener.
        if (null == loggers) loggers = new HashMap<>();
        if (loggers.get(tag) == null) {
            LogManager logger = new LogManager(context);
            logger.setPersistData(false);
            loggers.put(tag, logger);
        }
    }
}
