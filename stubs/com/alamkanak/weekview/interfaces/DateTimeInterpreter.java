package com.alamkanak.weekview.interfaces;

import java.util.Calendar;

/**
 * Stand-in for the WeekView calendar widget's DateTimeInterpreter (the variant with this
 * interfaces package is not served by any registry), written from the members this project calls.
 * WeekView draws interpretDate for each day column's header and interpretTime for each hour row.
 */
public interface DateTimeInterpreter {

	String interpretDate(Calendar date);

	String interpretTime(int hour);
}
