/*
 * Shows visit plans and calendar blocks as events in a scrolling week calendar, and lets the user
 * act on scheduled plans. The calendar asks for events one month at a time through the
 * month-change listener, which answers from a cache keyed "year_month" and starts loadEventsAsync
 * when a month is missing or flagged in m_yearMonthToReload. The async load fetches plans and
 * blocks from the controller, turns them into events, records which plan each event came from,
 * stores the list in the cache and calls notifyDatasetChanged so the calendar asks again and gets
 * the cached list. Before opening a screen that may change a month's plans, an action flags that
 * month, and onResume calls notifyDatasetChanged so the flagged month is fetched again on return.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.DtoExcecaoCalendario;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.interfaces.DateTimeInterpreter;
import com.alamkanak.weekview.interfaces.MonthChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * A BaseActivity screen whose whole body is the WeekView built in createMembers; all event data
 * lives in the cache and lookup maps declared below.
 */
public class ActivityCalendarioPlanejamento extends BaseActivity<Void> {
    /**
     * Builds and configures the WeekView and wires its listeners. It runs before getActivityBody,
     * which returns the view created here.
     */
    @Override
    protected void createMembers() throws Exception {
        m_weekView = new WeekView(this);

        m_weekView.setHourHeight(100);
        m_weekView.setHeaderColumnPadding(8);
        m_weekView.setHeaderRowPadding(20);
        m_weekView.setOverlappingEventGap(5);
        // Sets seven visible days and short date labels, and scrolls to HOUR_TO_START; this
        // replaces the three-day value m_weekViewType starts with.
        setViewType(TYPE_WEEK_VIEW);
        // The calendar opens one week ahead of today: opened on day 10 of a month, it shows the
        // week around day 17.
        Calendar v_aux = Calendar.getInstance();
        v_aux.add(Calendar.DAY_OF_YEAR, 7);
        m_weekView.goToDate(v_aux);
        m_weekView.goToHour(8.0);
        m_weekView.setOnEventClickListener(new WeekView.EventClickListener() {
            @Override
            public void onEventClick(WeekViewEvent event, RectF rectF) {
                final PlanejamentoVisitaDto v_planejamentoDto;
                // The map is filled from the background thread in loadEventsAsync, so reads here
                // lock on the same map.
                synchronized (m_hashWeekViewParaPlanejamento) {
                    v_planejamentoDto = m_hashWeekViewParaPlanejamento.get(event);
                }
                // Block events are never put in the map, so tapping a holiday or block finds no
                // plan and does nothing.
                if (v_planejamentoDto != null){
                    acoesEvento(v_planejamentoDto);
                }
            }
        });

        // Tapping an empty slot creates a plan only when the mobile configuration allows it;
        // otherwise no listener is set.
        if (AppUtil.getConfiguracaoMobile().getCriarPlanejamento()){
            m_weekView.setEmptyViewClickListener(new WeekView.EmptyViewClickListener() {
                @Override
                public void onEmptyViewClicked(final Calendar p_startDate) {
                    AlfwUtil.confirm(ActivityCalendarioPlanejamento.this, AlfwUtil.getString(R.string.CALENDARIO_PLANEJAMENTO_DESEJA_CRIAR_NOVO_REGISTRO), new ValueCallback<Boolean>() {
                        @Override
                        public void onExecute(Boolean p_value) {
                            // A null answer counts as no.
                            if (p_value != null && p_value == true) {
                                // The month of the tapped slot is flagged first, so the new plan
                                // appears once this screen resumes after the editor.
                                m_yearMonthToReload.add(obterChaveHash(p_startDate));
                                criarNovoPlanejamento(p_startDate);
                            }

                        }
                    });
                }
            });
        }

        // The week view scrolls endlessly; events are provided month by month.
        m_weekView.setMonthChangeListener(new MonthChangeListener() {
            @Override
            public List<? extends WeekViewEvent> onMonthChange(int p_newYear, int p_newMonth) {
                // Keys use a 1-based month, so month 3 of year Y becomes "Y_3", the same form
                // obterChaveHash(Calendar) builds.
                String v_keyHash = obterChaveHash(p_newYear, p_newMonth);

                List<WeekViewEvent> v_events = m_hashYearMonthToWeekViewEventList.get(v_keyHash);

                // A flagged month is reloaded even when cached; meanwhile the stale cached list is
                // still returned, and the fresh one replaces it in onPostExecute.
                if ( m_yearMonthToReload.contains(v_keyHash) || v_events == null ) {
                    loadEventsAsync(p_newYear, p_newMonth);
                    //Remove do controle de recarregar
                    m_yearMonthToReload.remove(v_keyHash);
                }

                // While the first load of a month is still running, the calendar gets an empty
                // list.
                if (v_events == null) {
                    v_events = new ArrayList<WeekViewEvent>();
                }

                return v_events;
            }
        });

        // Set long-press listener for events.
        m_weekView.setEventLongPressListener(new WeekView.EventLongPressListener() {

            // Long presses are accepted and ignored.
            @Override
            public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
            }
        });

        // When the controller reports pending reminders, the user is offered the reminder list
        // once the screen is built.
        if (AppUtil.getController().possuiLembretesPendentes()){
            AlfwUtil.confirm(this, AlfwUtil.getString(R.string.PERGUNTA_DESEJA_VISUALIZAR_OS_LEMBRETES), new ValueCallback<Boolean>() {
                @Override
                public void onExecute(Boolean p_value) {
                    if (p_value != null && p_value){
                        ActivityListaLembretePlanejamento.startActivity(ActivityCalendarioPlanejamento.this);
                    }
                }
            });
        }
    }

    /**
     * Fetches one month of plans and blocks off the UI thread and caches them under the month's
     * key; p_newMonth is 1-based, as WeekView passes it.
     */
    protected void loadEventsAsync(final int p_newYear, final int p_newMonth) {
        new AsyncTask<Void, Void, List<WeekViewEvent>>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The wait dialog is shown only until the first load finishes, because
                // onPostExecute clears the flag.
                if (m_showWaitOnLoad){
                    AlfwUtil.showWaitDialog();
                }
            }

            @Override
            protected List<WeekViewEvent> doInBackground(Void... p_params) {
                try {
                    Calendar v_calendar = Calendar.getInstance();
                    // Calendar months are 0-based, so p_newMonth - 1 selects the first day of the
                    // requested month.
                    v_calendar.set(p_newYear, p_newMonth - 1, 1);
                    Date v_startDate = AlfwDateUtil.BeginOfDay(v_calendar.getTime());

                    // Setting month p_newMonth (0-based) lands on day 1 of the next month, and
                    // stepping back one day gives the last day: for month 2 this gives the last
                    // day of February, leap years included. For month 12 the lenient Calendar
                    // rolls into January of the next year, and the step back gives 31 December.
                    v_calendar.set(p_newYear, p_newMonth, 1);
                    v_calendar.add(Calendar.DAY_OF_MONTH, -1);
                    Date v_endDate = AlfwDateUtil.EndOfDay(v_calendar.getTime());

                    List<PlanejamentoVisitaDto> v_planejamentos = AppUtil.getController().fetchPlanejamentoVisita(v_startDate, v_endDate);

                    List<WeekViewEvent> v_events = new ArrayList<WeekViewEvent>();
                    for (PlanejamentoVisitaDto dto : v_planejamentos) {
                        Calendar v_startTime = Calendar.getInstance();
                        v_startTime.setTime(dto.getDataInicio());

                        Calendar v_endTime = Calendar.getInstance();
                        v_endTime.setTime(dto.getDataFim());

                        // The plan's oid, cut to an int, is the event id; the text comes from the
                        // plan overload of obterTextoExibicao.
                        WeekViewEvent v_event = new WeekViewEvent(dto.getOid().intValue(), obterTextoExibicao(dto), v_startTime, v_endTime);

                        // Concluded plans are greyed; other statuses keep the WeekView default
                        // color.
                        if(dto.getStatus().equals(StatusPlanejamentoVisita.CONCLUIDO.toString())){
                            v_event.setColor(getResources().getColor(R.color.LIGHT_GREY));
                        }

                        v_events.add(v_event);

                        // Links the event to its plan so onEventClick can find the plan to act on.
                        synchronized (m_hashWeekViewParaPlanejamento) {
                            m_hashWeekViewParaPlanejamento.put(v_event, dto);
                        }
                    }

                    List<DtoExcecaoCalendario> v_bloqueios = null;

                    v_bloqueios = AppUtil.getController().fetchBloqueiosCalendario(v_startDate, v_endDate);

                    for (DtoExcecaoCalendario calendario : v_bloqueios) {
                        Calendar v_startTime = Calendar.getInstance();
                        v_startTime.setTime(calendario.getDataInicial());
                        Calendar v_endTime = Calendar.getInstance();
                        v_endTime.setTime(calendario.getDataFinal());

                        // Blocks have no oid, so the object's hashCode serves as the event id.
                        WeekViewEvent v_event = new WeekViewEvent(calendario.hashCode(), obterTextoExibicao(calendario), v_startTime, v_endTime);

                        // A null holiday flag counts as not a holiday, so such blocks get the
                        // coral color.
                        if (calendario.getEhFeriado() != null && calendario.getEhFeriado()) {
                            v_event.setColor(getResources().getColor(R.color.LIGHT_GOLDENROD_YELLOW));
                        } else {
                            v_event.setColor(getResources().getColor(R.color.LIGHT_CORAL));
                        }

                        v_events.add(v_event);
                    }

                    return v_events;
                } catch (Exception e) {
                    // Any failure is reported through treatException and the month gets an empty
                    // list. That list is cached like a real result, so the month stays empty until
                    // it is flagged again.
                    AlfwUtil.treatException(ActivityCalendarioPlanejamento.this, e, null);

                    return new ArrayList<WeekViewEvent>();
                }
            }

            @Override
            protected void onPostExecute(List<WeekViewEvent> p_result) {
                // Runs on the UI thread; caching before notifyDatasetChanged lets the calendar's
                // next onMonthChange call find the fresh list.
                m_hashYearMonthToWeekViewEventList.put(obterChaveHash(p_newYear, p_newMonth), p_result);
                m_weekView.notifyDatasetChanged();

                // Later loads run without the wait dialog; hideWaitDialog is still called each
                // time.
                m_showWaitOnLoad = false;
                AlfwUtil.hideWaitDialog();
            }
        }.execute();

    }

    /**
     * Offers actions only for plans whose status is AGENDADO; taps on plans in any other status do
     * nothing.
     */
    protected void acoesEvento(final PlanejamentoVisitaDto p_planejamentoDto) {
        if (p_planejamentoDto.getStatus().equals(StatusPlanejamentoVisita.AGENDADO.toString())){

            // Start date of the plan, used by each action to flag its month for reload.
            final Calendar v_calendar = Calendar.getInstance();
            v_calendar.setTime(p_planejamentoDto.getDataInicio());

            // LinkedHashMap keeps insertion order: attend, view observation, then reschedule and
            // cancel when the configuration enables them.
            LinkedHashMap<String, ValueCallback<Void>> v_hashValueCallback = new LinkedHashMap<>();

            v_hashValueCallback.put(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_ACAO_ATENDER), new ValueCallback<Void>() {
                @Override
                public void onExecute(Void p_value) {
                    // Attending on a day other than the planned one needs confirmation; the
                    // message shows today's date and the planned date as day/month/year.
                    if (!AlfwDateUtil.isSameDay(new Date(), p_planejamentoDto.getDataInicio())){
                        AlfwUtil.confirm(ActivityCalendarioPlanejamento.this, AlfwUtil.getString(R.string.PLANEJAMENTO_DATE_DIFERENTE_ATUAL, AlfwDateUtil.format(new Date(), AlfwDateFormat.DDMMYYYY), AlfwDateUtil.format(p_planejamentoDto.getDataInicio(), AlfwDateFormat.DDMMYYYY)), new ValueCallback<Boolean>() {
                            @Override
                            public void onExecute(Boolean p_value) {
                                if (p_value != null && p_value){
                                    iniciarAtendimento(p_planejamentoDto, v_calendar);
                                }
                            }
                        });
                    } else {
                        iniciarAtendimento(p_planejamentoDto, v_calendar);
                    }
                }
            });

            v_hashValueCallback.put(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_ACAO_VER_OBSERVACAO), new ValueCallback<Void>() {
                @Override
                public void onExecute(Void p_value) {
                    // Flags the month before opening details, since the details screen may change
                    // the plan.
                    m_yearMonthToReload.add(obterChaveHash(v_calendar));
                    ActivityDetalhesPlanejamento.startActivity(ActivityCalendarioPlanejamento.this, p_planejamentoDto);
                }
            });

            // Rescheduling is offered only when the mobile configuration allows it.
            if (AppUtil.getConfiguracaoMobile().getPermitirReagendarPlanejamento()){
                v_hashValueCallback.put(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_ACAO_REPLANEJAR), new ValueCallback<Void>() {
                    @Override
                    public void onExecute(Void p_value) {
                        m_yearMonthToReload.add(obterChaveHash(v_calendar));
                        AppUtil.reagendarPlanejamento(p_planejamentoDto);
                    }
                });
            }


            if (AppUtil.getConfiguracaoMobile().getPermitirCancelarPlanejamento()){
                v_hashValueCallback.put(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_ACAO_CANCELAR), new ValueCallback<Void>() {
                    @Override
                    public void onExecute(Void p_value) {
                        AlfwUtil.confirm(ActivityCalendarioPlanejamento.this, AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_CONFIRMAR_ACAO_CANCELAR), new ValueCallback<Boolean>() {
                            @Override
                            public void onExecute(final Boolean p_value) {
                                // The confirm answer is passed on as given, including false or
                                // null; AppUtil decides what that means and when the callback
                                // runs.
                                AppUtil.cancelarPlanejamento(p_planejamentoDto, p_value, new ValueCallback<Void>() {
                                    @Override
                                    public void onExecute(Void p_value) {
                                        // Flagging and then notifying makes the calendar request
                                        // the visible months again, and the flagged one is fetched
                                        // anew.
                                        m_yearMonthToReload.add(obterChaveHash(v_calendar));
                                        m_weekView.notifyDatasetChanged();

                                        // After a cancel, the user may open the reminder editor
                                        // with a new, not concluded reminder for the same service
                                        // point.
                                        AlfwUtil.confirm(ActivityCalendarioPlanejamento.this, AlfwUtil.getString(R.string.PLANEJAEMNTO_VISITA_CONFIRMAR_NOVO_LEMBRETE), new ValueCallback<Boolean>() {
                                            @Override
                                            public void onExecute(Boolean p_value) {
                                                if (p_value != null && p_value){
                                                    LembretePlanejamentoDto v_lembrete = new LembretePlanejamentoDto();
                                                    v_lembrete.setPontoAtendimento(p_planejamentoDto.getPontoAtendimento());
                                                    v_lembrete.setStatusConcluido(false);

                                                    ActivityEditPage.startActivityForEdit(ActivityCalendarioPlanejamento.this, ActivityCriarLembrete.class, v_lembrete, null, 0);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }

            // The chosen callback is run with null, since none of them uses its argument.
            AlfwUtil.choose(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_CHOOSE_MAIS_ACOES), v_hashValueCallback, new ValueCallback<ValueCallback<Void>>() {
                @Override
                public void onExecute(ValueCallback<Void> p_value) {
                    p_value.onExecute(null);
                }
            });

        }
    }

    // region Menu Methods
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.calendar_menu, menu);
        return true;
    }

    /**
     * List and reminder items open other screens and then fall through to super; view-type and
     * today items return true directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Check if user triggered a change in the view mode and set new view mode.
        switch (itemId) {
            case R.id.action_go_to_list_view:
                try {
                    ActivityAtendimentoPlanejamentoVisita.startActivity(this);
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityCalendarioPlanejamento.this, e, null);
                }

                break;
            case R.id.action_go_to_reminders:
                try {
                    ActivityListaLembretePlanejamento.startActivity(this);
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityCalendarioPlanejamento.this, e, null);
                }

                break;
            case (R.id.action_day_view):
                if (m_weekViewType != TYPE_DAY_VIEW) {
                    // Only switching to a different mode toggles the checked state; choosing the
                    // current mode changes nothing.
                    item.setChecked(!item.isChecked());
                    setViewType(TYPE_DAY_VIEW);
                }
                return true;

            case (R.id.action_three_day_view):
                if (m_weekViewType != TYPE_THREE_DAY_VIEW) {
                    item.setChecked(!item.isChecked());
                    setViewType(TYPE_THREE_DAY_VIEW);
                }
                return true;

            case (R.id.action_week_view):
                if (m_weekViewType != TYPE_WEEK_VIEW) {
                    item.setChecked(!item.isChecked());
                    setViewType(TYPE_WEEK_VIEW);
                }
                return true;

            // Jumps to today and scrolls to 8 o'clock.
            case (R.id.action_today):
                m_weekView.goToToday();
                m_weekView.goToHour(8.0);
                return true;

            // The date dialog is shown, and the item still goes on to super.
            case R.id.action_go_to_date:
                perguntarData();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a dialog with a date picker; OK moves the calendar to the picked date at 8 o'clock,
     * and with no date picked nothing moves.
     */
    private void perguntarData() {
        AlertDialog.Builder v_builder = new AlertDialog.Builder(this);
        final DatePickerControl v_editControl = new DatePickerControl(getNextControlId(), this, true);
        v_builder.setView(v_editControl);
        v_builder.setTitle(AlfwUtil.getString(R.string.ACTIVITY_CALENDARIO_PLANEJAMENTO_FILTRO_DATA_TITULO));
        v_builder.setPositiveButton(AlfwUtil.getString(R.string.BUTTON_OK_TITLE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Date v_date = v_editControl.getValue();
                if (v_date != null){
                    Calendar v_calendar = Calendar.getInstance();
                    v_calendar.setTime(v_date);
                    m_weekView.goToDate(v_calendar);
                    m_weekView.goToHour(8.0);
                }
            }
        });
        v_builder.setNegativeButton(AlfwUtil.getString(R.string.BUTTON_CANCEL_TITLE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        v_builder.show();

    }

    // endregion

    // region Methods.

    private void setViewType(int p_viewType) {
        // Sets visible days, label style and text sizes for the mode, records it in
        // m_weekViewType, then scrolls to HOUR_TO_START. An unknown value skips the switch and
        // only scrolls.
        switch (p_viewType) {
            case TYPE_DAY_VIEW:
                setupDateTimeInterpreter(false);
                m_weekViewType = TYPE_DAY_VIEW;
                m_weekView.setNumberOfVisibleDays(1);

                // Lets change some dimensions to best fit the view.
                m_weekView.setColumnGap((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                m_weekView.setTextSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                m_weekView.setEventTextSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                break;
            case TYPE_THREE_DAY_VIEW:
                setupDateTimeInterpreter(false);
                m_weekViewType = TYPE_THREE_DAY_VIEW;
                m_weekView.setNumberOfVisibleDays(3);

                // Lets change some dimensions to best fit the view.
                m_weekView.setColumnGap((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
                m_weekView.setTextSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                m_weekView.setEventTextSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                break;
            case TYPE_WEEK_VIEW:
                // The week view uses short labels, a 2dp column gap and smaller event text to fit
                // seven columns.
                setupDateTimeInterpreter(true);
                m_weekViewType = TYPE_WEEK_VIEW;
                m_weekView.setNumberOfVisibleDays(7);

                // Lets change some dimensions to best fit the view.
                m_weekView.setColumnGap((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
                m_weekView.setTextSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                m_weekView.setEventTextSize((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
                break;
        }

        //Direciona para 8h
        m_weekView.goToHour(HOUR_TO_START);

    }

    /**
     * Set up a date time interpreter which will show short date values when in week view and long
     * date values otherwise.
     * @param shortDate True if the date values should be short.
     */
    private void setupDateTimeInterpreter(final boolean shortDate) {
        // Each call builds new formatters in the default locale.
        m_weekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                String weekday = weekdayNameFormat.format(date.getTime());
                SimpleDateFormat format = new SimpleDateFormat(" dd/MM", Locale.getDefault());

                // For a weekday abbreviated "mon" on day 5 of month 6, short mode gives "M 05/06"
                // and long mode "MON 05/06".
                return (shortDate ? String.valueOf(weekday.charAt(0)) : weekday).toUpperCase(Locale.getDefault()) + format.format(date.getTime());

            }

            @Override
            public String interpretTime(int hour) {
                // Hours below 10 get a leading zero: 7 gives "07:00", 14 gives "14:00".
                return new StringBuilder().append((hour < 10)? "0" + hour : hour + "").append(":00").toString();
            }
        });
    }

    /**
     * Opens this screen from any context.
     */
    public static void startActivity(Context p_context) throws Exception {
        p_context.startActivity(new Intent(p_context, ActivityCalendarioPlanejamento.class));
    }

    public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_PLANEJAMENTO_VISITA_CALENDARIO_TITLE_FULL;
    public static final int ICON_BIG = R.drawable.icon_atendimento_planejamento_calendario;
    public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_PLANEJAMENTO_VISITA_CALENDARIO_TITLE_SHORT;

    /**
     * Builds the menu entry for this screen; a failure to start it is reported through
     * treatException.
     */
    public static MenuListItem createMenuItem(final Context p_context){
        return new MenuListItem(TITLE_SHORT, ICON_BIG) {
            @Override
            public void onItemClick() {
                try {
                    ActivityCalendarioPlanejamento.startActivity(p_context);
                } catch (Exception e) {
                    AlfwUtil.treatException(p_context, e, null);
                }
            }
        };
    }

    // endregion

    // region Properties

    /**
     * Additional Variables
     */
    private static final int TYPE_DAY_VIEW = 1;
    private static final int TYPE_THREE_DAY_VIEW = 2;
    private static final int TYPE_WEEK_VIEW = 3;

    private WeekView m_weekView;
    /**
     * Overwritten in createMembers by setViewType(TYPE_WEEK_VIEW), so the screen starts in week
     * mode.
     */
    private int m_weekViewType = TYPE_THREE_DAY_VIEW;

    /**
     * Event-to-plan lookup used by taps, written from the background thread in loadEventsAsync, so
     * each access locks on the map. Entries are only ever added, never removed.
     */
    private HashMap<WeekViewEvent, PlanejamentoVisitaDto> m_hashWeekViewParaPlanejamento = new HashMap<>();
    /**
     * Cache of each month's events, keyed "year_month" with a 1-based month.
     */
    private HashMap<String, List<WeekViewEvent>> m_hashYearMonthToWeekViewEventList = new HashMap<>();
    /**
     * Month keys flagged for reload; a list, so the same key may appear more than once.
     */
    private List<String> m_yearMonthToReload = new ArrayList<>();
    /**
     * True until the first load finishes; controls the wait dialog.
     */
    private boolean m_showWaitOnLoad = true;

    /**
     * Used by setViewType; the other scroll calls pass 8.0 directly.
     */
    private static final double HOUR_TO_START = 8.0;



    // endregion

    // region Overrides

    @Override
    protected View getActivityBody() throws Exception {
        return m_weekView;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_PLANEJAMENTO_VISITA_CALENDARIO_TITLE_FULL);
    }

    // endregion

    // region Extra methods

    protected String obterTextoExibicao(DtoExcecaoCalendario p_bloqueio) {
        // Holidays show a label plus their description after a blank line when the description is
        // not empty; other blocks get empty text and are told apart by color only.
        StringBuffer v_string = new StringBuffer();

        if (p_bloqueio.getEhFeriado() != null && p_bloqueio.getEhFeriado()){
            v_string.append(AlfwUtil.getString(R.string.ACTIVITY_CALENDARIO_ENVENTO_FERIADO));
            if (p_bloqueio.getDescricao() != null && !p_bloqueio.getDescricao().equals("")){
                v_string.append("\n\n");
                v_string.append(p_bloqueio.getDescricao());
            }
        }

        return v_string.toString();
    }

    /**
     * Builds a plan's event text: start time, number, service point code and name, a blank line,
     * then the address. A plan with start 9:05, number 12, code "A1" and name "X" starts "09:05
     * #12: A1 - X"; with no number and no code it starts "09:05  X", with two spaces.
     */
    public String obterTextoExibicao(PlanejamentoVisitaDto p_planejamentoDto){

        StringBuffer v_buffer = new StringBuffer();

        if (p_planejamentoDto.getObservacao() != null && !p_planejamentoDto.getObservacao().trim().equals("")) {
            // A fixed marker is put before plans whose observation is not blank.
            v_buffer.append("\u00e2\u0096\u0088 " );
        }

        // The "kk" pattern gives hours 1 to 24, so a plan starting at midnight shows 24:00.
        v_buffer.append(DateFormat.format("kk:mm", p_planejamentoDto.getDataInicio()).toString());
        v_buffer.append(" ");
        if (p_planejamentoDto.getNumero() != null){
            v_buffer.append("#");
            v_buffer.append(p_planejamentoDto.getNumero());
        }

        if (p_planejamentoDto.getPontoAtendimento().getCodigo() != null && !p_planejamentoDto.getPontoAtendimento().getCodigo().isEmpty()){
            v_buffer.append(": ");
            v_buffer.append(p_planejamentoDto.getPontoAtendimento().getCodigo());
            v_buffer.append(" - ");
        } else {
            v_buffer.append(" ");
        }
        v_buffer.append(p_planejamentoDto.getPontoAtendimento().getNome());
        v_buffer.append("\n\n");
        // The plan's own address wins; without one, the service point's full address and parts are
        // used.
        if (p_planejamentoDto.getEndereco() != null){
            v_buffer.append(p_planejamentoDto.getEndereco().getEndereco());
            v_buffer.append("\n");
            if (p_planejamentoDto.getEndereco().getBairro() != null){
                v_buffer.append(p_planejamentoDto.getEndereco().getBairro());
            }
            if (p_planejamentoDto.getEndereco().getNumero() != null){
                v_buffer.append(" ");
                v_buffer.append(p_planejamentoDto.getEndereco().getNumero());
            }
            if (p_planejamentoDto.getEndereco().getComplemento() != null){
                v_buffer.append(" ");
                v_buffer.append(p_planejamentoDto.getEndereco().getComplemento());
            }
        } else {
            v_buffer.append(p_planejamentoDto.getPontoAtendimento().getEnderecoCompleto());
            v_buffer.append("\n");
            if (p_planejamentoDto.getPontoAtendimento().getBairro() != null){
                v_buffer.append(p_planejamentoDto.getPontoAtendimento().getBairro());
            }
            if (p_planejamentoDto.getPontoAtendimento().getNumero() != null){
                v_buffer.append(" ");
                v_buffer.append(p_planejamentoDto.getPontoAtendimento().getNumero());
            }
            if (p_planejamentoDto.getPontoAtendimento().getComplemento() != null){
                v_buffer.append(" ");
                v_buffer.append(p_planejamentoDto.getPontoAtendimento().getComplemento());
            }
        }

        return v_buffer.toString();
    }

    /**
     * Prepares a scheduled, active, not attended plan for the logged-in user with an empty
     * observation, starting at the tapped slot, and opens it in the creation editor with request
     * code 0.
     */
    private void criarNovoPlanejamento(final Calendar p_calendar) {
        PlanejamentoVisitaDto v_planejamentoAux = new PlanejamentoVisitaDto();

        v_planejamentoAux.setAtendida(false);
        v_planejamentoAux.setAtivo(true);
        v_planejamentoAux.setStatus(StatusPlanejamentoVisita.AGENDADO.toString());
        v_planejamentoAux.setUsuario((UsuarioDto)AlfwUtil.getLoggedUser());
        v_planejamentoAux.setObservacao("");

        // With a null calendar the start date is left unset.
        if (p_calendar != null) {
            v_planejamentoAux.setDataInicio(p_calendar.getTime());
        }

        ActivityEditPage.startActivityForEdit(ActivityCalendarioPlanejamento.this, ActivityCriarPlanejamentoVisita.class, v_planejamentoAux, null, 0);
    }

    @Override
    protected void onResume() {
        // Asking the calendar for its months again is what makes months flagged before leaving the
        // screen load again.
        super.onResume();

        m_weekView.notifyDatasetChanged();
    }

    private String obterChaveHash(int p_year, int p_month) {
        return p_year + "_" + p_month;
    }

    /**
     * Calendar.MONTH is 0-based, so adding 1 matches the 1-based keys used in onMonthChange.
     */
    private String obterChaveHash(Calendar p_calendar) {
        return obterChaveHash(p_calendar.get(Calendar.YEAR), p_calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Flags the plan's month, then opens the service point screen for the plan with request code
     * 0.
     */
    protected void iniciarAtendimento(PlanejamentoVisitaDto p_planejamentoDto, Calendar p_calendar) {
        m_yearMonthToReload.add(obterChaveHash(p_calendar));

        ActivityDadosPontoAtendimento.startActivityForResult(ActivityCalendarioPlanejamento.this, p_planejamentoDto, false, 0);
    }

    // endregion
}
