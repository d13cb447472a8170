package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alamkanak.weekview.interfaces.DateTimeInterpreter;
import com.alamkanak.weekview.interfaces.MonthChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the WeekView calendar widget (the variant with the com.alamkanak.weekview.interfaces
 * package is not served by any registry), written from the members this project calls.
 * It shows setNumberOfVisibleDays day columns from the day given to goToDate/goToToday (today at
 * first), with the hour given to goToHour at the top, a header row (DateTimeInterpreter.interpretDate)
 * and an hour column (interpretTime). On notifyDatasetChanged, goToDate, goToToday,
 * setNumberOfVisibleDays and setMonthChangeListener it asks the MonthChangeListener for each month
 * the visible days touch and keeps those events. onDraw draws each event as a rectangle in its
 * colour with its name; overlapping events are drawn over each other. A tap on an event's rectangle
 * calls the EventClickListener, a long press the EventLongPressListener, and a tap on an empty part
 * of a day column the EmptyViewClickListener with that day and hour. There is no scrolling.
 */
public class WeekView extends View {

	public interface EventClickListener {
		void onEventClick(WeekViewEvent event, RectF eventRect);
	}

	public interface EventLongPressListener {
		void onEventLongPress(WeekViewEvent event, RectF eventRect);
	}

	public interface EmptyViewClickListener {
		void onEmptyViewClicked(Calendar time);
	}

	private static final int DEFAULT_EVENT_COLOR = Color.rgb(0x9f, 0xc6, 0xe7);

	private int m_numberOfVisibleDays = 3;
	private int m_hourHeight = 50;
	private int m_textSize = 12;
	private int m_eventTextSize = 12;
	private int m_columnGap = 10;
	private int m_headerColumnPadding = 10;
	private int m_headerRowPadding = 10;
	/** Kept only: overlapping events are not set side by side here. */
	private int m_overlappingEventGap;
	private double m_firstHour;
	private Calendar m_firstDay;

	private MonthChangeListener m_monthChangeListener;
	private EventClickListener m_eventClickListener;
	private EventLongPressListener m_eventLongPressListener;
	private EmptyViewClickListener m_emptyViewClickListener;
	private DateTimeInterpreter m_dateTimeInterpreter = new DateTimeInterpreter() {
		@Override
		public String interpretDate(Calendar date) {
			return String.format("%1$ta %1$td/%1$tm", date);
		}

		@Override
		public String interpretTime(int hour) {
			return String.format("%02d:00", hour);
		}
	};

	private final List<WeekViewEvent> m_events = new ArrayList<WeekViewEvent>();
	/** The rectangles of the last layout, and the event each one belongs to. */
	private final List<RectF> m_eventRects = new ArrayList<RectF>();
	private final List<WeekViewEvent> m_eventRectEvents = new ArrayList<WeekViewEvent>();

	private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final GestureDetector m_gestureDetector;

	public WeekView(Context context) {
		super(context);
		m_firstDay = startOfDay(Calendar.getInstance());
		m_gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return onTap(e.getX(), e.getY());
			}

			@Override
			public void onLongPress(MotionEvent e) {
				int index = findEventRect(e.getX(), e.getY());
				if (index >= 0 && m_eventLongPressListener != null) {
					m_eventLongPressListener.onEventLongPress(m_eventRectEvents.get(index), m_eventRects.get(index));
				}
			}
		});
	}

	// ///////// Events /////////

	public void setMonthChangeListener(MonthChangeListener monthChangeListener) {
		m_monthChangeListener = monthChangeListener;
		loadEvents();
	}

	public void notifyDatasetChanged() {
		loadEvents();
	}

	/**
	 * Asks the listener once for each month the visible days touch and keeps what it answers.
	 */
	private void loadEvents() {
		if (m_monthChangeListener != null) {
			m_events.clear();
			Calendar day = (Calendar) m_firstDay.clone();
			int lastMonth = -1;
			for (int i = 0; i < m_numberOfVisibleDays; i++) {
				int month = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
				if (month != lastMonth) {
					lastMonth = month;
					List<? extends WeekViewEvent> events = m_monthChangeListener.onMonthChange(day.get(Calendar.YEAR),
							day.get(Calendar.MONTH) + 1);
					if (events != null) {
						m_events.addAll(events);
					}
				}
				day.add(Calendar.DAY_OF_YEAR, 1);
			}
		}
		invalidate();
	}

	// ///////// Navigation /////////

	public void goToDate(Calendar date) {
		m_firstDay = startOfDay((Calendar) date.clone());
		loadEvents();
	}

	public void goToToday() {
		goToDate(Calendar.getInstance());
	}

	public void goToHour(double hour) {
		m_firstHour = hour;
		invalidate();
	}

	public void setNumberOfVisibleDays(int numberOfVisibleDays) {
		m_numberOfVisibleDays = numberOfVisibleDays;
		loadEvents();
	}

	// ///////// Appearance /////////

	public void setHourHeight(int hourHeight) {
		m_hourHeight = hourHeight;
		invalidate();
	}

	public void setHeaderColumnPadding(int headerColumnPadding) {
		m_headerColumnPadding = headerColumnPadding;
		invalidate();
	}

	public void setHeaderRowPadding(int headerRowPadding) {
		m_headerRowPadding = headerRowPadding;
		invalidate();
	}

	public void setOverlappingEventGap(int overlappingEventGap) {
		m_overlappingEventGap = overlappingEventGap;
	}

	public void setColumnGap(int columnGap) {
		m_columnGap = columnGap;
		invalidate();
	}

	public void setTextSize(int textSize) {
		m_textSize = textSize;
		invalidate();
	}

	public void setEventTextSize(int eventTextSize) {
		m_eventTextSize = eventTextSize;
		invalidate();
	}

	public void setDateTimeInterpreter(DateTimeInterpreter dateTimeInterpreter) {
		m_dateTimeInterpreter = dateTimeInterpreter;
		invalidate();
	}

	// ///////// Listeners /////////

	public void setOnEventClickListener(EventClickListener eventClickListener) {
		m_eventClickListener = eventClickListener;
	}

	public void setEventLongPressListener(EventLongPressListener eventLongPressListener) {
		m_eventLongPressListener = eventLongPressListener;
	}

	public void setEmptyViewClickListener(EmptyViewClickListener emptyViewClickListener) {
		m_emptyViewClickListener = emptyViewClickListener;
	}

	// ///////// Layout and drawing /////////

	private float getHeaderColumnWidth() {
		m_paint.setTextSize(m_textSize);
		return m_paint.measureText(m_dateTimeInterpreter.interpretTime(0)) + 2 * m_headerColumnPadding;
	}

	private float getHeaderHeight() {
		return m_textSize + 2 * m_headerRowPadding;
	}

	private float getDayWidth() {
		return (getWidth() - getHeaderColumnWidth() - m_columnGap * (m_numberOfVisibleDays - 1)) / m_numberOfVisibleDays;
	}

	private float getHourY(double hour) {
		return getHeaderHeight() + (float) ((hour - m_firstHour) * m_hourHeight);
	}

	/**
	 * Places one rectangle for each visible day an event touches.
	 */
	private void layoutEvents() {
		m_eventRects.clear();
		m_eventRectEvents.clear();
		float dayWidth = getDayWidth();
		Calendar day = (Calendar) m_firstDay.clone();
		for (int i = 0; i < m_numberOfVisibleDays; i++) {
			long dayStart = day.getTimeInMillis();
			day.add(Calendar.DAY_OF_YEAR, 1);
			long dayEnd = day.getTimeInMillis();
			float left = getHeaderColumnWidth() + i * (dayWidth + m_columnGap);
			for (WeekViewEvent event : m_events) {
				long start = Math.max(event.getStartTime().getTimeInMillis(), dayStart);
				long end = Math.min(event.getEndTime().getTimeInMillis(), dayEnd);
				if (start < end) {
					m_eventRects.add(new RectF(left, getHourY((start - dayStart) / 3600000.0), left + dayWidth,
							getHourY((end - dayStart) / 3600000.0)));
					m_eventRectEvents.add(event);
				}
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		layoutEvents();
		float headerColumnWidth = getHeaderColumnWidth();
		float headerHeight = getHeaderHeight();
		canvas.drawColor(Color.WHITE);

		m_paint.setTextSize(m_textSize);
		for (int hour = 0; hour < 24; hour++) {
			float y = getHourY(hour);
			if (y >= headerHeight) {
				m_paint.setColor(Color.LTGRAY);
				canvas.drawLine(headerColumnWidth, y, getWidth(), y, m_paint);
				m_paint.setColor(Color.BLACK);
				canvas.drawText(m_dateTimeInterpreter.interpretTime(hour), m_headerColumnPadding, y + m_textSize, m_paint);
			}
		}

		m_paint.setTextSize(m_eventTextSize);
		for (int i = 0; i < m_eventRects.size(); i++) {
			RectF rect = m_eventRects.get(i);
			WeekViewEvent event = m_eventRectEvents.get(i);
			m_paint.setColor(event.getColor() != 0 ? event.getColor() : DEFAULT_EVENT_COLOR);
			canvas.drawRect(rect, m_paint);
			if (event.getName() != null) {
				canvas.save();
				canvas.clipRect(rect);
				m_paint.setColor(Color.BLACK);
				canvas.drawText(event.getName(), rect.left + 4, rect.top + m_eventTextSize, m_paint);
				canvas.restore();
			}
		}

		// The header row is drawn last, over any event above the first hour shown.
		m_paint.setColor(Color.WHITE);
		canvas.drawRect(0, 0, getWidth(), headerHeight, m_paint);
		m_paint.setColor(Color.BLACK);
		m_paint.setTextSize(m_textSize);
		Calendar day = (Calendar) m_firstDay.clone();
		for (int i = 0; i < m_numberOfVisibleDays; i++) {
			canvas.drawText(m_dateTimeInterpreter.interpretDate(day), headerColumnWidth + i * (getDayWidth() + m_columnGap),
					m_headerRowPadding + m_textSize, m_paint);
			day.add(Calendar.DAY_OF_YEAR, 1);
		}
	}

	// ///////// Touch /////////

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return m_gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	/**
	 * The index of the event rectangle under the point, the last drawn first; -1 if none.
	 */
	private int findEventRect(float x, float y) {
		layoutEvents();
		if (y > getHeaderHeight()) {
			for (int i = m_eventRects.size() - 1; i >= 0; i--) {
				if (m_eventRects.get(i).contains(x, y)) {
					return i;
				}
			}
		}
		return -1;
	}

	private boolean onTap(float x, float y) {
		int index = findEventRect(x, y);
		if (index >= 0) {
			if (m_eventClickListener != null) {
				m_eventClickListener.onEventClick(m_eventRectEvents.get(index), m_eventRects.get(index));
			}
			return true;
		}
		float headerColumnWidth = getHeaderColumnWidth();
		if (m_emptyViewClickListener != null && x > headerColumnWidth && y > getHeaderHeight()) {
			int dayIndex = (int) ((x - headerColumnWidth) / (getDayWidth() + m_columnGap));
			double hour = m_firstHour + (y - getHeaderHeight()) / m_hourHeight;
			if (dayIndex < m_numberOfVisibleDays && hour < 24) {
				Calendar time = (Calendar) m_firstDay.clone();
				time.add(Calendar.DAY_OF_YEAR, dayIndex);
				time.set(Calendar.HOUR_OF_DAY, (int) hour);
				m_emptyViewClickListener.onEmptyViewClicked(time);
				return true;
			}
		}
		return false;
	}

	private static Calendar startOfDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
}
