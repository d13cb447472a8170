/*
 * Measures wall-clock time from construction to each finish call and writes the elapsed seconds,
 * with the event name, to the log file.
 */
package br.com.cyterix.alfw.util;

/**************************************************************************************************
 * Descricao: Auxiliador de calculo de tempo de execucao.
 **************************************************************************************************/
public class AlfwProfiler {
    private long m_initialTime = System.currentTimeMillis();
    private String m_eventName;

    public AlfwProfiler(String p_eventName) {
        m_eventName = p_eventName;
    }

    public void finish() {
        long finishTime = System.currentTimeMillis();
        long duration = finishTime - m_initialTime;
        // Milliseconds are divided by 1000, so 1234 ms becomes 1.234 before formatting. Each call
        // measures from construction, not from the previous finish.
        AlfwUtil.logInFile("Duração de " + m_eventName + ":" + AlfwUtil.format(duration / (double) 1000, 0, 3) + "s");
    }
}
