package console;

import com.facebook.stetho.common.a_2;

public class ConsoleLog {
    private static final String TAG = "CLog";

    /**
     * Drops the message when no ConsoleHelper exists yet; then sendMessage is not reached, so
     * a_2.zhedk is not called either.
     */
    public static void logMessage(com.facebook.stetho.inspector.protocol.module.jiangdk_2.fudk_2 source, com.facebook.stetho.inspector.protocol.module.jiangdk_2.a_2 level, String message) {
        ConsoleHelper consoleHelper = ConsoleHelper.getInstance();
        if (consoleHelper != null) {
            sendMessage(consoleHelper, source, level, message);
        }
    }

    /**
     * Passes the message to a_2.zhedk under the CLog tag, then wraps level, source and message in
     * a "Console.messageAdded" event for peerManager.c.
     */
    public static void sendMessage(com.facebook.stetho.inspector.helper.zhedk_2 peerManager, com.facebook.stetho.inspector.protocol.module.jiangdk_2.fudk_2 source, com.facebook.stetho.inspector.protocol.module.jiangdk_2.a_2 level, String message) {
        a_2.zhedk(TAG, message);
        com.facebook.stetho.inspector.protocol.module.jiangdk_2.jiangdk_3 logMessage = new com.facebook.stetho.inspector.protocol.module.jiangdk_2.jiangdk_3();
        logMessage.zhedk = level;
        logMessage.jiangdk = source;
        logMessage.galrafen = message;
        com.facebook.stetho.inspector.protocol.module.jiangdk_2.galrafen_2 messageAddedEvent = new com.facebook.stetho.inspector.protocol.module.jiangdk_2.galrafen_2();
        messageAddedEvent.zhedk = logMessage;
        peerManager.c("Console.messageAdded", messageAddedEvent);
    }
}
