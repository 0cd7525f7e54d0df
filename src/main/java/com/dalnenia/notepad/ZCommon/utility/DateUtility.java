/*
 * Static helpers that read the current date and time and format it, convert date strings between
 * patterns, and map strings to and from day names and epoch milliseconds. Each call builds a fresh
 * Calendar or SimpleDateFormat, so no state is shared between calls. The two-digit getters pad a
 * single digit with a leading zero, so 7 minutes becomes "07".
 */
package com.dalnenia.notepad.ZCommon.utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtility {

    public static String getCurrentDateTime(String dateFormat) {
        Date date = new Date();
        // The pattern uses the device's default locale and time zone, so month and day names
        // follow the device language; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        String year = "" + cal.get(Calendar.YEAR);
        if (year.length() == 1) {
            year = "0" + year;
        }

        return year;
    }

    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added and January becomes "01".
        String month = "" + (cal.get(Calendar.MONTH) + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        return month;
    }


    public static String getCurrentMonthInString() {
        Calendar cal = Calendar.getInstance();
        // The full month name is given in the device's default language.
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        return month;
    }


    public static int getMaxDaysOfMonth() {
        Calendar cal = Calendar.getInstance();
        // This is the number of days in the current month, for example 29 in a leap-year February.
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return days;
    }

    public static int getCurrentDay() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return day;
    }


    public static String getCurrentHR() {
        Calendar cal = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field from 0 to 11, so 12:30 PM gives "00"; getAM_PM tells
        // morning from afternoon.
        String hr = "" + cal.get(Calendar.HOUR);
        if (hr.length() == 1) {
            hr = "0" + hr;
        }
        return hr;
    }

    public static String getCurrentMinutes() {
        Calendar cal = Calendar.getInstance();
        String min = "" + cal.get(Calendar.MINUTE);
        if (min.length() == 1) {
            min = "0" + min;
        }
        return min;
    }

    public static String getCurrentSeconds() {
        Calendar cal = Calendar.getInstance();
        String sec = "" + cal.get(Calendar.SECOND);
        if (sec.length() == 1) {
            sec = "0" + sec;
        }
        return sec;
    }

    public static int getAM_PM() {
        Calendar cal = Calendar.getInstance();
        // Returns Calendar.AM (0) or Calendar.PM (1).
        int ampm = cal.get(Calendar.AM_PM);
        return ampm;
    }

    /**
     * A dateStr that does not match strDateFormat gives an empty string.
     */
    public static String getDayNameFromDate(String dateStr, String strDateFormat) {
        String[] days = new String[] { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };
        Date date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strDateFormat);
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array: a
        // Wednesday is 4 and gives days[3], "WED".
        return days[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * staticDate is parsed with originalFormat and re-rendered with reqFormat; when it does not
     * parse, it is returned unchanged.
     */
    public static String getFormattedDate(String staticDate, String originalFormat,String reqFormat){
        Date date = null;
        SimpleDateFormat simpleDateFormat=null;
        try{
            simpleDateFormat = new SimpleDateFormat(originalFormat);
            date = simpleDateFormat.parse(staticDate);
            simpleDateFormat = new SimpleDateFormat(reqFormat);

        }catch (Exception e){
            // Any exception is caught here, including an invalid pattern in either format.
            return staticDate;
        }

        return simpleDateFormat.format(date);
    }


    public static long getDateMiliseconds(String date, String dateTimeFormat) {
        Date d = null;
        try {
            // Parsing expects English day and month names whatever the device language, and reads
            // the time in the default time zone.
            DateFormat sf = new SimpleDateFormat(dateTimeFormat, Locale.ENGLISH);
            d = sf.parse(date);
        } catch (Exception e) {
            // A parse failure returns 0, the same value the epoch itself gives, so 0 also stands
            // for unparseable input.
            return 0;
        }
        return d.getTime();
    }



    public static String getDateStrFromMiliseconds(long miliTime, String requiredFormat) {
        Date date = new Date(miliTime);
        // The result uses US names and the default time zone, so the same milliseconds can print a
        // different day on devices in other zones.
        DateFormat sf = new SimpleDateFormat(requiredFormat, Locale.US);

        return sf.format(date);
    }
}
