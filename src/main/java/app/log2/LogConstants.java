/*
 * Holds string constants naming log fields, settings keys, regions and environments, plus two
 * annotation types whose members serve as int constants. None of it has behavior; the values
 * matter only where other code compares or stores them.
 */
package app.log2;

public class LogConstants {
    public   static final String PUSH_MESSAGE      = "push_message";
    public   static final String PUSH_NOTIFICATION = "push_notification";
    public static final String PUSH_DEVICE_ID = "push_device_id";
    public static final String LOG_OTHER_VIN_KEY = "LOG_OTHER_VIN";
    public static final String LOG_OTHER_GID_KEY = "LOG_OTHER_GID";
    public static final String HTTP_SCHEME = "http";
    public static final String APP_SECRET = "app_secret";
    public static final String USER_APP_ID = "user_app_id";
    public static final String REGION_CN= "CN";
    public static final String REGION_EU= "EU";
    public static final String ENV_TYPE = "env_type";
    public static final String ENV_TESTING = "testing";
    /**
     * Both arrays hold two entries in the same order, so index 0 lines up testing with -test and
     * index 1 lines up staging with -stage.
     */
    public static final String[] ENV_NAMES= {"testing", "staging"};
    public static final String[] ENV_SUFFIXES = {"-test", "-stage"};
    public static final String TIME = "time";
    public static final String AREA_TYPE = "area_type";
    public static final String DEV_IP = "dev_ip";
    public static final String DEV_MODEL = "dev_model";
    /**
     * Has the same value as SMART_LOG_NAME below.
     */
    public static final String SMART_LOG_TAG = "MelleTra";
    public static final String DEV_OS = "dev_os";
    public static final String DEV_OS_VERSION = "dev_os_version";
    public static final String APP_VERSION = "app_version";
    public static final String SDK_VERSION = "sdk_version";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_ID = "user_id";
    public static final String CAR_VIN = "car_vin";
    public static final String SESSION_ID = "session_id";
    public static final String REQ_URL = "req_url";
    public static final String REQ_METHOD = "req_method";
    public static final String REQ_HEADERS = "req_headers";
    public static final String REQ_PARAMS = "req_params";
    public static final String MESSAGE = "message";
    public static final String RESP_HTTP = "resp_http";
    public static final String RESP_CONTENT = "resp_content";
    public static final String PUSH_TYPE = "push_type";
    public static final String SMART_LOG_NAME = "MelleTra";


    /**
     * Members of an annotation type are implicitly public static final, so these act as plain int
     * constants with no elements to set; the levels are 1, 2 and 3.
     */
    public @interface LogLevel {
        int FIRST = 1;
        int SECOND = FIRST + 1;
        int THIRD = SECOND + 1;
    }

    /**
     * Each mode adds one to the previous one, giving VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and ERROR
     * 6.
     */
    public @interface LogMode {
        int VERBOSE = 2;
        int DEBUG = VERBOSE + 1;
        int INFO = DEBUG + 1;
        int WARN = INFO + 1;
        int ERROR = WARN + 1;
    }

}
