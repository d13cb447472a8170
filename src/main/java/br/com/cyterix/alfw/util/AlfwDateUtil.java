/*
 * Static helpers that format dates as strings, shift dates by days or calendar fields, compare
 * days, measure differences and parse strings into dates. Formatting goes through Android's
 * DateFormat in the default time zone and returns an empty string for null. The class also keeps
 * one shared GPS clock offset. updateGpsDateOffSet sets it from GPS fixes and getGpsOffSetDate
 * adds it to a date, so the offset is zero until a qualifying fix arrives.
 */
package br.com.cyterix.alfw.util;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class AlfwDateUtil {

    public static final long MILISSECONDS_IN_ONE_MINUTE = 60 * 1000;// 60 seg * 1000 miliseg
    public static final long MILISSECONDS_IN_ONE_DAY = 24 * 60 * 60 * 1000;// 24 horas * 60 minutos * 60 segundos * 1000 miliseg

    /**
     * A new offset is accepted only between these bounds: a difference under three minutes is
     * ignored, and one of a day or more is rejected.
     */
    private static final long MINIMUN_OFFSET_TO_UPDATE_GPS_DATE_MS = 3 * MILISSECONDS_IN_ONE_MINUTE;
    private static final long MAXIMUN_OFFSET_TO_UPDATE_GPS_DATE_MS = 1 * MILISSECONDS_IN_ONE_DAY;

    /**************************************************************************************************
     * Descricao: static field to save gps offset
     **************************************************************************************************/
    private static Long g_gpsTimeOffSet = 0L;

    public static String formatDateTime(final Date p_date) {
        return formatDateTime(p_date, false);

    }

    public static String formatDateTime(final Date p_date, final boolean p_bShowSeconds) {
        String formattedDateTime = "";
        if (p_date != null) {
            // Seconds are appended only when requested, giving dd/MM/yyyy kk:mm or dd/MM/yyyy
            // kk:mm:ss.
            formattedDateTime = DateFormat.format("dd/MM/yyyy kk:mm" + (p_bShowSeconds ? ":ss" : ""), p_date)
                    .toString();
        }
        return formattedDateTime;
    }

    public static String format(Date p_date, AlfwDateFormat p_pattern) {
        String result = "";
        if (p_date != null) {
            result = DateFormat.format(p_pattern.getValue(), p_date).toString();
        }
        return result;
    }

    public static String formatDate(final Date p_date) {
        String formattedDate = "";
        if (p_date != null) {
            formattedDate = DateFormat.format("dd/MM/yyyy", p_date).toString();
        }
        return formattedDate;
    }

    public static String formatTime(final Date p_date) {
        String formattedDate = "";
        if (p_date != null) {
            formattedDate = DateFormat.format("kk:mm", p_date).toString();
        }
        return formattedDate;
    }

    public static Date getGpsOffSetDate(final Date p_date) {
        // The date must not be null. The current offset, zero until a qualifying fix, is added in
        // milliseconds.
        return new Date(p_date.getTime() + g_gpsTimeOffSet);
    }

    public static Date getDate() {
        return new Date();
    }

    public static void updateGpsDateOffSet(final Location p_location) {
        // Null locations and fixes from any other provider leave the offset unchanged.
        if (p_location != null && LocationManager.GPS_PROVIDER.equals(p_location.getProvider())) {
            final Date gpsTime = new Date(p_location.getTime());
            final Date sysTime = new Date();
            final long diff = gpsTime.getTime() - sysTime.getTime();
            // Example: a fix five minutes ahead gives a diff of 300000 ms, which is above the
            // 180000 ms floor and below 86400000, so it becomes the offset. A two-minute
            // difference keeps the previous offset.
            if (Math.abs(diff) > MINIMUN_OFFSET_TO_UPDATE_GPS_DATE_MS
                    && Math.abs(diff) < MAXIMUN_OFFSET_TO_UPDATE_GPS_DATE_MS) {
                g_gpsTimeOffSet = diff;
            }
        }
    }

    /**
     * Returns a new Date at 00:00:00.000 of the same day in the default time zone, or null for
     * null.
     */
    public static Date BeginOfDay(Date p_date) {
        Date result = null;
        if (p_date != null) {
            GregorianCalendar d = new GregorianCalendar();
            d.setTime(p_date);
            d.set(Calendar.HOUR_OF_DAY, 0);
            d.set(Calendar.MINUTE, 0);
            d.set(Calendar.SECOND, 0);
            d.set(Calendar.MILLISECOND, 0);
            result = d.getTime();
        }
        return result;
    }

    public static Date EndOfDay(Date p_date) {
        Date result = null;
        if (p_date != null) {
            Date nextDay = BeginOfNextDay(p_date);
            // One second is subtracted, so the result is 23:59:59.000 of the given day, not the
            // last millisecond.
            result = new Date(nextDay.getTime() - 1000);
        }
        return result;
    }

    public static Date BeginOfNextDay(Date p_date) {
        Date result = null;
        if (p_date != null) {
            GregorianCalendar d = new GregorianCalendar();
            d.setTime(p_date);
            // Adding through the calendar moves to the next calendar day across month and year
            // ends; the time is cleared afterwards.
            d.add(Calendar.DAY_OF_YEAR, 1); // number of days to add
            result = BeginOfDay(d.getTime());
        }
        return result;
    }

    public static boolean isSameDay(Date p_date, Date p_date2) {
        // Compares the year, month and day-of-month fields in the default time zone. Neither date
        // may be null.
        return (p_date.getYear() == p_date2.getYear()) && (p_date.getMonth() == p_date2.getMonth())
                && (p_date.getDate() == p_date2.getDate());
    }

    public static GregorianCalendar Date2Calendar(Date p_date) {
        GregorianCalendar result = null;
        if (p_date != null) {
            result = new GregorianCalendar();
            result.setTime(p_date);
        }
        return result;
    }

    public static int dateDifferenceInMinutes(Date d1, Date d2) {
        GregorianCalendar c2 = Date2Calendar(d2);
        GregorianCalendar c1 = Date2Calendar(d1);

        long diff = c1.getTimeInMillis() - c2.getTimeInMillis();
        // The result is rounded to the nearest minute: a 90-second difference gives 1.5, which
        // rounds to 2. It is positive when d1 is later.
        return (int) Math.round(diff / (double) MILISSECONDS_IN_ONE_MINUTE);
    }

    public static Date AddDays(Date p_date, int p_days) {
        if (p_days == 0) {
            return p_date;
        }
        long dateTimeAux = p_date.getTime();
        // Adds fixed 24-hour blocks of milliseconds, not calendar days. The long constant keeps
        // the product in long arithmetic. Zero days returns the same instance.
        dateTimeAux = dateTimeAux + (AlfwDateUtil.MILISSECONDS_IN_ONE_DAY * p_days);
        return new Date(dateTimeAux);
    }

    /**
     * Método AddToDate
     * <p/>
     * Esse método é usado para pegar a data p_date, e rodar o indexador
     * p_whatSum que pode ser o dia do ano Calendar.DAY_OF_YEAR, mês
     * Calendar.MONTH, ou Hora Calendar.HOUR, etc.
     */
    public static Date AddToDate(Date p_date, int p_whatSum, int p_number) {
        Calendar date = new GregorianCalendar();
        date.setTime(p_date);
        // add carries into larger fields and clamps the day. Adding 1 to MONTH on the 31st lands
        // on the last day of a shorter month.
        date.add(p_whatSum, p_number);
        return date.getTime();
    }

    /**
     * Método getNextDateWithDayOfMonth
     * <p/>
     * Esse método retorna a próxima data que possui o dia equivalente ao dia do
     * mês passado, caso o dia do mês já tiver ocorrido é passado para o próximo
     * mês, caso contrario roda no mesmo mês.
     *
     * @param p_date       - Data inicial conhecida
     * @param p_dayOfMonth - Dia do mês, ou dia para repetir, ou dia final.
     * @return Nova data com o dia do mês equivalente ao p_dayOfMonth.
     */
    public static Date getNextDateWithDayOfMonth(final Date p_date, final int p_dayOfMonth) {
        Date date = p_date;
        if (date.getDate() > p_dayOfMonth) { // Verifica se passou, caso tenha adiciona um mês.
            date = AlfwDateUtil.AddToDate(date, Calendar.MONTH, 1); // Add 1 mês antes do calculo.
        }
        GregorianCalendar nextDate = AlfwDateUtil.Date2Calendar(date);
        // Example: from the 31st with p_dayOfMonth 15, the month is advanced first and the day is
        // set to 15. With p_dayOfMonth 31 in a 30-day month, min clamps the day to 30. The time of
        // day is kept.
        nextDate.set(Calendar.DAY_OF_MONTH, Math.min(p_dayOfMonth, nextDate.getActualMaximum(Calendar.DAY_OF_MONTH)));// seta o valor para o dia do mes.
        return nextDate.getTime();
    }

    public static int dateDifferenceInDays(Date d1, Date d2) {
        GregorianCalendar c2 = Date2Calendar(d2);
        resetHourMinuteSecond(c2);
        GregorianCalendar c1 = Date2Calendar(d1);
        resetHourMinuteSecond(c1);
        long diff = c1.getTimeInMillis() - c2.getTimeInMillis();
        // Both times are cleared first and the difference is rounded, so a day that is an hour
        // shorter still counts as one (23/24 ≈ 0.96 rounds to 1).
        return (int) Math.round(diff / (double) AlfwDateUtil.MILISSECONDS_IN_ONE_DAY);
    }

    /**
     * Changes the given calendar in place and returns nothing.
     */
    public static void resetHourMinuteSecond(GregorianCalendar p_calendar) {
        p_calendar.set(Calendar.HOUR_OF_DAY, 0);
        p_calendar.set(Calendar.MINUTE, 0);
        p_calendar.set(Calendar.SECOND, 0);
        p_calendar.set(Calendar.MILLISECOND, 0);
    }

    public static long dateDifferenceInMiliseconds(Date d1, Date d2) {
        GregorianCalendar c2 = Date2Calendar(d2);
        GregorianCalendar c1 = Date2Calendar(d1);

        return c1.getTimeInMillis() - c2.getTimeInMillis();
    }

    @SuppressLint("SimpleDateFormat")
    public static Date stringToDate(String dateStr, String format) {
        // Parses with the default locale and time zone. A string that cannot be parsed gives null
        // instead of an exception.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    /****************************************************************************
     * Compara 2 datas pra saber se elas cairão no mesmo dia, com base no formato: DD/MM/YYYY
     */
    public static boolean datesAreInSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        // Equal day/month/year strings mean the same calendar day in the default time zone; times
        // within that day do not matter.
        return AlfwDateUtil.format(date1, AlfwDateFormat.DDMMYYYY).equals(
                AlfwDateUtil.format(date2, AlfwDateFormat.DDMMYYYY));
    }
}
