/*
 * Collects timing checkpoints and per-ID loop durations in one process-wide instance and prints
 * them to the Android log on demand. start or reset sets the baseline time, clears loop statistics
 * and buffers a marker line. log then buffers the time elapsed since the baseline and since the
 * previous log call, and loopStart/loopEnd pairs add up duration and count per ID. write prints
 * the buffered lines, empties the buffer and prints the loop totals, while static helpers
 * separately track peak heap use.
 */
package br.com.cyterix.alfw.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Classe que pode ser utilizada para guardar tempos de execução.
 */
public class DebugTimeLog 
{	
	/**
	 * Lines printed by write, filled by log and by the start/reset markers; write swaps in an
	 * empty list afterwards.
	 */
	private ArrayList<String> m_buffer = new ArrayList<String>();
	/**
	 * Keyed by loop ID; replaced on start/reset but kept by write, so loop totals keep growing
	 * across writes.
	 */
	private HashMap<String, LoopTimeInfo> m_hashLoopIdToLogTimeInfo = new HashMap<String, DebugTimeLog.LoopTimeInfo>();
	
	private Date m_initialDate;
	private Date m_lastLogDate;
	
	private DebugTimeLog()
	{
		
	}
	
	public void start()
	{
		resetInternalDate("* START\n");
	}
	
	public void reset()
	{
		resetInternalDate("* RESET\n");
	}
	
	private void resetInternalDate(String msg)
	{
		// Both timestamps share one Date, so the first log after a reset shows equal "since start"
		// and "since last" values.
		Date now = new Date();
		m_initialDate = now;
		m_lastLogDate = now;

		m_buffer.add(msg);
		
		m_hashLoopIdToLogTimeInfo = new HashMap<String, DebugTimeLog.LoopTimeInfo>();
	}

	public void log(String msg)
	{
		// Calls made before any start or reset are dropped because there is no baseline to measure
		// from.
		if(m_initialDate == null)
			return;
		
		Date now = new Date();
		// Milliseconds are divided by 1000 as a double, so 1500 ms prints as 1.5s.
		String logMsg = "* Desde in\u00c3\u00adcio: " + ( new Long(now.getTime() - m_initialDate.getTime()).doubleValue() / 1000) + "s";
		logMsg += " | Desde \u00c3\u00baltimo: " + ( new Long(now.getTime() - m_lastLogDate.getTime()).doubleValue() / 1000) + "s";
		logMsg += " ==> " +  msg;
		
		m_lastLogDate = now;
		
		Log.i("ALFW_DEBUG", logMsg);
		m_buffer.add(logMsg);
	}
	
	public void loopStart(String logId)
	{
		LoopTimeInfo info =  m_hashLoopIdToLogTimeInfo.get(logId);
		
		if(info == null)
		{
			info = new LoopTimeInfo();
			m_hashLoopIdToLogTimeInfo.put(logId, info);
		}
		
		// A second loopStart before loopEnd overwrites the start time, so only the latest start is
		// measured.
		info.m_lastStartDate = new Date();
	}
	
	public void loopEnd(String logId)
	{
		LoopTimeInfo info =  m_hashLoopIdToLogTimeInfo.get(logId);
		
		if(info == null)
			throw new RuntimeException("N\u00c3\u00a3o foi encontrado LoopStart como ID: " + logId + ". Antes de chamar o loopEnd, \u00c3\u00a9 preciso chamar o loopStart com o mesmo ID");
		
		// Each end adds now minus the last start: iterations of 200 ms and 150 ms give 350 ms and
		// a counter of 2.
		info.m_counter++;
		
		Date now = new Date();
		info.m_accumulatedTimeMiliseconds += (now.getTime() - info.m_lastStartDate.getTime());
	}
	
	public void write()
	{
		Log.i("ALFW_DEBUG", "*********** LOG DE TEMPOS ***************\n");
				
		//Log de mensagens continuas
		Log.i("ALFW_DEBUG", "======= Logs cont\u00ef\u00bf\u00bdnuos ================\n");
		
		for(String log:m_buffer )
		{
			Log.i("ALFW_DEBUG", log);
		}
		
		m_buffer = new ArrayList<String>(100);
		
		//Log de tempos de loops
		if(m_hashLoopIdToLogTimeInfo.size() > 0)
		{
			Log.i("ALFW_DEBUG", "======= Tempos loop ================\n");
			
			for(Map.Entry<String, LoopTimeInfo>entry:m_hashLoopIdToLogTimeInfo.entrySet())
			{
				String loopLog;
				
				// A zero counter means loopStart ran but loopEnd never did, so no duration is
				// printed.
				if(entry.getValue().m_counter == 0)
					loopLog = "N\u00c3\u00a3o foi poss\u00c3\u00advel medir o tempo neste loop, pois nunca foi chamado o loopEnd dele";
				else
				{
					loopLog = "Tempo gasto = " + ( new Long(entry.getValue().m_accumulatedTimeMiliseconds).doubleValue() / 1000) + "s";
					loopLog += " | Quantidade de loops: " + entry.getValue().m_counter;
				}
				
				Log.i("ALFW_DEBUG", entry.getKey() + ": " + loopLog + "\n");
			}
		}
	}
	
	private class LoopTimeInfo
	{
		Long m_accumulatedTimeMiliseconds = 0l;
		Integer m_counter = 0;
		Date m_lastStartDate;
	}
	
	/**
	 * Created eagerly; the private constructor makes getInstance the only way to reach it.
	 */
	private static DebugTimeLog g_instance = new DebugTimeLog();
	public static DebugTimeLog getInstance() {
		return g_instance;
	}
	
	//Métodos relativos a memória
	private static long g_maxMemory = 0;
	public static long measureCurrentMemory()
	{		
		// Used heap is allocated total minus free; the peak only rises until resetMaxMemory sets
		// it back to 0.
		long currentValue = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
		
		g_maxMemory = Math.max(currentValue, getMaxMemory());
		
		return currentValue;
	}
	
	public static long getMaxMemory()
	{
		return g_maxMemory;
	}
	
	public static void resetMaxMemory()
	{		
		g_maxMemory = 0;
	}
}
