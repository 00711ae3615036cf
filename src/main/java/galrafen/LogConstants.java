/*
 * Paired numeric codes and event names for logging-library stages: init, native library load,
 * open, disk write and send.
 */
package galrafen;

public class LogConstants {
    // 日志库初始化
    public static final int INIT_CODE = -1060;
    public static final String INIT_EVENT = "clog_init";

    // 日志库加载so库
    public static final int LOAD_SO_CODE = -5020;
    public static final String LOAD_SO_EVENT = "log_loadso";

    // 日志库打开
    public static final int OPEN_CODE = -2070;
    public static final String OPEN_EVENT = "clogan_open";

    // 日志落盘
    public static final int WRITE_CODE = -4010;
    public static final String WRITE_EVENT = "clog_write";

    // 日志发送
    public static final int SEND_CODE = -4060;
    public static final String SEND_EVENT = "log_send";

    /**
     * This is the only positive code here, and no event name is paired with it.
     */
    public static final int STATUS_CODE = 4100;
}
