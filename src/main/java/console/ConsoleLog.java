package console;

import com.facebook.stetho.common.LogRedirector;

public class ConsoleLog {
    private static final String TAG = "CLog";

    /**
     * Drops the message when no ConsoleHelper exists yet; then sendMessage is not reached, so
     * LogRedirector.d is not called either.
     */
    public static void logMessage(com.facebook.stetho.inspector.protocol.module.Console.MessageSource source, com.facebook.stetho.inspector.protocol.module.Console.MessageLevel level, String message) {
        ConsoleHelper consoleHelper = ConsoleHelper.getInstance();
        if (consoleHelper != null) {
            sendMessage(consoleHelper, source, level, message);
        }
    }

    /**
     * Passes the message to LogRedirector.d under the CLog tag, then wraps level, source and message in
     * a "Console.messageAdded" event for the peers.
     */
    public static void sendMessage(com.facebook.stetho.inspector.helper.ChromePeerManager peerManager, com.facebook.stetho.inspector.protocol.module.Console.MessageSource source, com.facebook.stetho.inspector.protocol.module.Console.MessageLevel level, String message) {
        LogRedirector.d(TAG, message);
        com.facebook.stetho.inspector.protocol.module.Console.ConsoleMessage logMessage = new com.facebook.stetho.inspector.protocol.module.Console.ConsoleMessage();
        logMessage.level = level;
        logMessage.source = source;
        logMessage.text = message;
        com.facebook.stetho.inspector.protocol.module.Console.MessageAddedRequest messageAddedEvent = new com.facebook.stetho.inspector.protocol.module.Console.MessageAddedRequest();
        messageAddedEvent.message = logMessage;
        peerManager.sendNotificationToPeers("Console.messageAdded", messageAddedEvent);
    }
}
