package com.alamkanak.weekview.interfaces;

import com.alamkanak.weekview.WeekViewEvent;

import java.util.List;

/**
 * Stand-in for the WeekView calendar widget's MonthChangeListener (the variant with this
 * interfaces package is not served by any registry), written from the members this project calls.
 * WeekView asks it for the events of each month its visible days touch; newMonth runs from 1
 * (January) to 12.
 */
public interface MonthChangeListener {

	List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
}
