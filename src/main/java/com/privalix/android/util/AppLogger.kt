/*
 * The public log methods have empty bodies, so calls to them produce no output. The private
 * helpers append timestamped lines to one file per day in the external cache directory, delete
 * other log files, and prefix messages with the calling file and method. No file is touched unless
 * writeLog runs, and it is the only caller of deleteOldLogs.
 */
package com.privalix.android.util

import android.annotation.SuppressLint
import com.privalix.android.PrivalixApplication
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
object AppLogger {
    private const val TAG = "SampleDrive"

    /**
     * Picks the file from the current date, creates it if missing, removes every other log file,
     * then appends one line shaped like '<timestamp> :LEVEL(tag) message'.
     */
    private fun writeLog(
        tag: String,
        level: String,
        message: String
    ) {
        val context = PrivalixApplication.instance.appContext
        val cal = Calendar.getInstance()
        val fileName: String =
            "SampleDriveAppLog_" + SimpleDateFormat("yyyy_MM_dd").format(cal.time) + ".log"
        // If the external cache directory is unavailable, the parent is null and the file name
        // resolves as a relative path.
        val file = File(context.externalCacheDir?.absolutePath, fileName)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        //delete old log files
        context.externalCacheDir?.let { deleteOldLogs(it, "SampleDriveAppLog", file.name) }

        val datetime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(Date())

        try {
            // Append mode keeps the day's earlier lines, and closing the writer after each line
            // flushes it to disk on every call.
            val buffer = BufferedWriter(FileWriter(file, true))
            buffer.append(datetime)
            buffer.append(" :")
            buffer.append(level)
            buffer.append("($tag)")
            buffer.append(" ")
            buffer.append(message)
            buffer.newLine()
            buffer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes each file whose name contains the prefix anywhere, except the excluded name. The
     * previous day's file therefore disappears the first time a line is written on a new day.
     */
    private fun deleteOldLogs(directory: File, prefix: String, excludeFileName: String) {
        directory.listFiles()?.forEach { file ->
            if (file.name.contains(prefix) && file.name != excludeFileName) {
                file.delete()
            }
        }
    }

    /**
     * 로그 메시지에 호출된 파일과 메서드 정보를 추가
     */
    private fun formatMessage(message: String): String {
        // The frame index depends on the exact call depth between this method and the logged code.
        // Adding or removing a wrapper shifts which method is reported.
        val stackTrace = Thread.currentThread().stackTrace
        val caller = stackTrace[4] // 호출된 메서드 정보
        // Strips a trailing .java or .kt, so 'MainActivity.kt' becomes 'MainActivity' in a
        // '[MainActivity::onCreate] message' prefix.
        val fileName = caller.fileName
            .replace("\\.(java|kt)$".toRegex(), "") // 확장자 제거
        val methodName = caller.methodName
        return "[$fileName::$methodName] $message"
    }

    /**
     * INFO 로그 (출력 비활성화됨)
     */
    fun logInfo(message: String?) {
    }

    /**
     * WARN 로그 (출력 비활성화됨)
     */
    fun logWarning(message: String?) {
    }

    /**
     * ERROR 로그 (출력 비활성화됨)
     */
    fun logError(message: String?) {
    }


    /**
     * VERBOSE 로그 (출력 비활성화됨)
     */
    fun logVerbose(message: String?) {
    }


    /**
     * DEBUG 로그 (출력 비활성화됨)
     */
    fun logDebug(message: String?) {
    }

}
