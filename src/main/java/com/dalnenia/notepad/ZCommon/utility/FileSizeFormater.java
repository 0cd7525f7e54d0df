/*
 * Turns byte counts into size labels and millisecond counts into clock-style strings, using only
 * arithmetic and formatting with no shared state.
 */
package com.dalnenia.notepad.ZCommon.utility;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class FileSizeFormater {

    /**
     * Uses 1024 steps; the part after the dot is the remainder in hundredths of the unit. For
     * example, 1536 has remainder 512 and gives "1.50KB".
     */
    public static String getSize(long size) {
        String hrSize = "";


        if (size < 1024) {
            hrSize = size + "Bytes";
        } else if (size >= 1024) {
            long k = size / 1024;
            if (k < 1024) {
                // Hundredths are truncated, so 1034 bytes have remainder 10, 10*100/1024 = 0, and
                // print "1.00KB".
                String temp = String.format("%02d", size % 1024 * 100 / 1024);
                hrSize = k + "." + temp + "KB";

            } else if (k >= 1024) {
                long m = k / 1024;
                if (m < 1024) {
                    // Same scheme one unit up: 1572864 bytes give k = 1536 and m = 1, remainder
                    // 512, so "1.50MB".
                    String temp = String.format("%02d", k % 1024 * 100 / 1024);
                    hrSize = m + "." + temp + "MB";

                } else {
                    // GB is the last unit; larger sizes keep growing the whole part.
                    long g = m / 1024;
                    String temp = String.format("%02d", m % 1024 * 100 / 1024);
                    hrSize = g + "." + temp + "GB";
                }
            }
        }
        return hrSize;
    }


    public static String readableFileSize(long size) {
        if (size <= 0) return "0";
        String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // This picks the largest power of 1024 not above size: 1536 gives a log ratio of about
        // 1.06, so group 1 and "1.5 kB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static String getTime(long millis) {
        long rawlength = millis / 1000;
        // Whole seconds are split by 60: the number before the colon counts whole minutes and the
        // padded number after it the leftover seconds, so 125000 ms gives "2:05".
        int hr = (int) Math.floor(rawlength / 60);
        int min = (int) (rawlength - (hr * 60));

        return hr + ":" + String.format("%02d", min);
    }


    public static String getTimeString(long millis) {
        // Fields are not zero-padded: 3725000 ms gives "1:2:5".
        return String.format("%d:%d:%d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

    }
}
