/*
 * Named date and time patterns for AlfwDateUtil.format, which passes getValue() to Android's
 * DateFormat.format.
 */
package br.com.cyterix.alfw.util;

public enum AlfwDateFormat {
    MM("MM"), MMYY("MM/yy"), MMYYYY("MM/yyyy"), DDMM("dd/MM"), DDMMM("dd/MMM"), DDMMYY("dd/MM/yy"),DDMMYYYY("dd/MM/yyyy"), DDMMHHMM("dd/MM HH:mm"), DDMMYYYYHHMM(
            "dd/MM/yyyy HH:mm"), DDMMYYYYHHMMSS("dd/MM/yyyy HH:mm:ss"), DDMMYYYYHHMMSSSSS(
            "dd/MM/yyyy HH:mm:ss.SSS"), MMDDYYYY("MM/dd/yyyy"), MMMYYYY("MMM/yyyy"), MMMYY("MMM/yy"),
            MMMMYYYY("MMMM/yyyy"), MMMMYY("MMMM/yy"), YY("yy"),
            YYYY("yyyy"), HHMMSS("HH:mm:ss"), HHMM("HH:mm"), MMSS("mm:ss"), MMSSS("mm:ss.S"), HHMMSS_SEM_SEPARADOR(
            "HHmmss"), YYYYMMDD_SEM_SEPARADOR("yyyyMMdd"),DD_HHMM("dd - HH:mm"),DDMMYYYYHH("dd/MM/yyyy HH"),
    YYYY_MM_DD_HH_MM("yyyy_MM_dd_HH_mm"), YYYY_MM("yyyy_MM"),YYYY_MM_WW("yyyy_MM_WW"),WW_MMMMYYYY("WW MMMM/yyyy"),
    MMMM_YYYY("MMMM yyyy"),
    MMMM_YY("MMMM yy"),
    YYYY_MM_DD("yyyy_MM_dd"),
    HH("HH");
    /**
     * Each constant holds its pattern text unchanged. For example, DDMMYYYYHHMM prints
     * day/month/year and then hours:minutes, each field zero-padded.
     */
    private String m_pattern;

    private AlfwDateFormat(String p_pattern) {
        m_pattern = p_pattern;
    }

    public String getValue() {
        return m_pattern;
    }
}
