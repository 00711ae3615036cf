/*
 * Lists log providers, each paired with the fully qualified class name that getClassName returns.
 */
package app.diag;

public enum LogProvider {
    ALIYUN("com.hf.open.login.AliLogImpl"),
    NEWALIYUN("com.huanfu.alilognewsdk.AliLogNewImpl"),
    HUANFU("app.logging.bridge.LogBridge");

    public String className;
    LogProvider(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
