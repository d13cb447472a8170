/*
 * Stores a point in time as six nullable Integer parts, in the encoding used by the deprecated
 * java.util.Date constructor: year minus 1900, month from zero, day from one. The constructors
 * split a Date or a SQL Time into these parts through a GregorianCalendar in the default time
 * zone. toDate and toTime rebuild them and return null when any part they need is missing. A null
 * argument leaves all six parts null.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;
import java.sql.Time;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CustomDate implements Serializable {

	private static final long serialVersionUID = 3099120467648574047L;

	public CustomDate(Date date) {
		if (date == null) {
			return;
		}
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);

		// Example: 7 March 2015 14:05:09 gives year 115, month 2, day 7, hour 14, minute 5, second
		// 9.
		setYear(calendar.get(Calendar.YEAR) - 1900);
		setMonth(calendar.get(Calendar.MONTH));
		setDay(calendar.get(Calendar.DAY_OF_MONTH));
		setHour(calendar.get(Calendar.HOUR_OF_DAY));
		setMinute(calendar.get(Calendar.MINUTE));
		setSecond(calendar.get(Calendar.SECOND));
	}

	public CustomDate(Time time) {
		if (time == null) {
			return;
		}
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(time);

		// The date parts are pinned to 1 January 1970 (year 70, month 0, day 1), so only the clock
		// parts come from the Time.
		setYear(1970 - 1900);
		setMonth(Calendar.JANUARY);
		setDay(1);
		setHour(calendar.get(Calendar.HOUR_OF_DAY));
		setMinute(calendar.get(Calendar.MINUTE));
		setSecond(calendar.get(Calendar.SECOND));
	}

	public Date toDate() {
		if (getYear() == null || getMonth() == null || getDay() == null
				|| getHour() == null || getMinute() == null
				|| getSecond() == null) {
			return null;
		} else {
			// The deprecated constructor reads the parts as wall-clock values in the current
			// default zone and accepts out-of-range values by rolling them over, so month 12
			// becomes January of the next year.
			return new Date(getYear(), getMonth(), getDay(), getHour(),
					getMinute(), getSecond());
		}
	}

	public Time toTime() {
		// Only the clock parts are checked here, so a value whose date parts are null still yields
		// a Time.
		if (getHour() == null || getMinute() == null || getSecond() == null) {
			return null;
		} else {
			return new Time(getHour(), getMinute(), getSecond());
		}
	}

	private Integer m_year;
	private Integer m_month;
	private Integer m_day;
	private Integer m_hour;
	private Integer m_minute;
	private Integer m_second;

	public Integer getYear() {
		return m_year;
	}

	public void setYear(Integer year) {
		this.m_year = year;
	}

	public Integer getMonth() {
		return m_month;
	}

	public void setMonth(Integer month) {
		this.m_month = month;
	}

	public Integer getDay() {
		return m_day;
	}

	public void setDay(Integer day) {
		this.m_day = day;
	}

	public Integer getHour() {
		return m_hour;
	}

	public void setHour(Integer hour) {
		this.m_hour = hour;
	}

	public Integer getMinute() {
		return m_minute;
	}

	public void setMinute(Integer minute) {
		this.m_minute = minute;
	}

	public Integer getSecond() {
		return m_second;
	}

	public void setSecond(Integer second) {
		this.m_second = second;
	}
	
	@Override
	public String toString() {
		// Reuses toDate, so a value with any part missing prints the text null instead of
		// throwing.
		Date date = toDate();
		return (date == null) ? "null" : date.toString();
	}
}
