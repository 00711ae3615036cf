/*
 * Gathers a support report and turns it into a mail intent. A constructor stamps one Date, writes
 * an infos text file with app, environment, user and vehicle details followed by the SDK log text,
 * dumps logcat to a second file, and records the path of a csv file in the external cache
 * directory. getMail then attaches these files as URIs to an ACTION_SEND_MULTIPLE intent with a
 * fixed recipient, subject and body. Both text files go to the app's external files directory and
 * share the Date's millisecond value in their names.
 */
package com.base.bluetooth.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogInfos {

    /**
     * One vehicle row of the report. buildInfos prints it as "cidpu (name): " followed by owner=
     * and selected= lines holding true or false.
     */
    public static class SpVehicle {
        public String cidpu;
        public String name;
        public boolean isOwner;
        public boolean isSelected;

        public SpVehicle(String cidpu, String name, boolean isOwner, boolean isSelected) {
            this.cidpu = cidpu;
            this.name = name;
            this.isOwner = isOwner;
            this.isSelected = isSelected;
        }
    }

    /**
     * Passes the text "NOT USED" for service provider, email and phone, and an empty vehicle list.
     * Those report lines therefore show that text, and the car list has no rows.
     */
    public LogInfos(Context context, String appVersion, String logs) {

        List<SpVehicle> vehicles = new ArrayList<>();
        // mDate must be set before buildInfos and saveLogs, whose file names use its milliseconds.
        // A value of 1234, for example, gives infos-1234.txt and logs-1234.txt.
        mDate = new Date();
        mMailObject = "[InBlueSdk] New issue on " + appVersion;
        buildInfos(context, logs, appVersion, "NOT USED", vehicles,"NOT USED","NOT USED");
        saveLogs(context);

    }

    private Context mContext;
    private String mLogFileName;
    private String mInfosFileName;
    private String mMailObject;
    private Date mDate;
    private File mSdkLogFile;


    private final static String TO_EMAIL = "support@logs.example";
    private static final String TAG = "LogInfos";

    /**
     * Follows the same sequence as the shorter constructor, with caller-supplied user details and
     * vehicles and a different subject prefix.
     */
    public LogInfos(Context context, String appVersion, String logs, String email,
                    String phoneNumber, String serviceProvider, List<SpVehicle> vehicles) {
        mDate = new Date();
        mMailObject = "[InBlueApp] New issue on " + appVersion;
        buildInfos(context, logs, appVersion, serviceProvider, vehicles, email, phoneNumber);
        saveLogs(context);
    }

    private void buildInfos(Context context, String logs, String appVersion,
                            String serviceProvider, List<SpVehicle> vehicles,
                            String email, String phoneNumber) {
        // Must be assigned before writeToFile, which reads mContext to find its directory. That is
        // why both constructors call buildInfos before saveLogs.
        mContext = context;

        String file = "";
        file += "APPLICATION PART\n";
        file += "VERSION:\n";
        file += "App version: " + appVersion + "\n";
        file += "\n\n";
        file += "ENVIRONMENT\n";
        file += "ServiceProvider: " + serviceProvider + "\n";
        file += "\n\n";
        file += "USER\n";
        file += "Email: " + email + "\n";
        file += "Phone number: " + phoneNumber + "\n";
        file += "\n\n";
        file += "Car list (Service provider): \n";
        // An empty list leaves the car list heading with no entries beneath it.
        for (SpVehicle vehicle : vehicles) {
            file += vehicle.cidpu + " (" + vehicle.name + "): \n" +
                    "owner= " + Boolean.toString(vehicle.isOwner) + "\n" +
                    "selected= " + Boolean.toString(vehicle.isSelected) + "\n";
        }
        file += "\n\n";
        file += "----------------------------------------------\n";
        file += "SDK PART\n";
        // The caller's SDK log text is appended as it is, as the last section.
        file += logs;

        mInfosFileName = "infos-" + mDate.getTime() + ".txt";
        writeToFile(mInfosFileName, file);
    }

    private void saveLogs(Context context) {

        try {
            // -d dumps the current logcat buffer and exits, so the read loop ends when the process
            // output closes.
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            StringBuilder log = new StringBuilder();

            String line;
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    log.append(line).append("\n");
                }
            } finally {
                bufferedReader.close();
            }

            // Only set when reading succeeds. After an IOException it stays null, and getMail
            // leaves that attachment out.
            mLogFileName = "logs-" + mDate.getTime() + ".txt";
            writeToFile(mLogFileName, log.toString());
        } catch (IOException ignored) {

        }

        File destFolder = context.getExternalCacheDir();
        // Only the path is recorded here; this class never writes to that file.
        mSdkLogFile = new File(destFolder, "inBlue-logs.csv");
    }


    private void writeToFile(String filename, String logs) {

        // getMail resolves the same directory, so its attachment URIs point at the files written
        // here.
        File dir = mContext.getExternalFilesDir(null);

        File file = new File(dir, filename);
        try {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        } catch (Exception e) {
            throw new RuntimeException("IOException occurred. ", e);
        }

        // If the stream cannot be opened, fos stays null and nothing is written, with no error
        // passed to the caller.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            if (fos != null) {
                // getBytes encodes with the platform default charset.
                fos.write(logs.getBytes());
            }
        } catch (IOException e) {
            // write errors are ignored
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // close errors are ignored
            }
        }

    }

    /**
     * Attachments are added in a fixed order: the csv path, then the logcat dump when it was
     * saved, then the infos file, whose name is always set by the constructors.
     */
    public Intent getMail() {
        ArrayList<Uri> uris = new ArrayList<>();

        if (mSdkLogFile != null) {
            uris.add(Uri.fromFile(mSdkLogFile));
        }

        File dir = mContext.getExternalFilesDir(null);
        if (mLogFileName != null) {
            uris.add(Uri.fromFile(new File(dir, mLogFileName)));
        }
        uris.add(Uri.fromFile(new File(dir, mInfosFileName)));

        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // ACTION_SEND_MULTIPLE with a URI list in EXTRA_STREAM lets a mail app attach all the
        // files in one message.
        sendIntent.setType("vnd.android.cursor.dir/email");

        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{TO_EMAIL});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, mMailObject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Please find attached the logs of the following issue. \n\n Add the bug description and your name: ");
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        return sendIntent;
    }
}
