package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Stand-in for the WeekView calendar widget's WeekViewEvent (the variant this project uses is not
 * served by any registry), written from the members this project calls. equals and hashCode are
 * Object's (identity), since the project keys maps by event and ids from different sources may
 * repeat. A color of 0 means WeekView's default event colour.
 */
public class WeekViewEvent {

	private final long m_id;
	private final String m_name;
	private final Calendar m_startTime;
	private final Calendar m_endTime;
	private int m_color;

	public WeekViewEvent(long id, String name, Calendar startTime, Calendar endTime) {
		m_id = id;
		m_name = name;
		m_startTime = startTime;
		m_endTime = endTime;
	}

	public String getName() {
		return m_name;
	}

	public Calendar getStartTime() {
		return m_startTime;
	}

	public Calendar getEndTime() {
		return m_endTime;
	}

	public int getColor() {
		return m_color;
	}

	public void setColor(int color) {
		m_color = color;
	}
}
