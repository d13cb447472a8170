package br.com.cyterix.alfw.printer;

/**
 * Zebra ZQ520 printer that works in line print mode while connected and is set back to ZPL on
 * disconnect.
 */
public class AlfwPrinterZebraZQ520 extends AlfwPrinterZebra
{

	public AlfwPrinterZebraZQ520()
	{
	}

	@Override
	public void connect() throws Exception
	{
		super.connect();
		
        // Switch the printer to line print mode and repeat until it reports that mode back
        while (true)
        {
            // The printer is sent the mode, then asked for it, and the loop repeats until the
            // reply matches.
            sendDataToPrinter("! U1 setvar \"device.languages\" \"line_print\" \r\n");
            sendDataToPrinter("! U1 getvar \"device.languages\" \r\n");
            
            // This read blocks until the first reply byte arrives; the loop below keeps reading
            // until the buffer also holds the characters that were available after that byte.
            String readBuffer = "" + Character.toString((char)this.getInputStream().read());
            int available = this.getInputStream().available();
            
            while (readBuffer.length() < available + 1)
            {
            	readBuffer = readBuffer + Character.toString((char)this.getInputStream().read());
            }
            
            // The printer returns the value in quotes, so they are removed before the
            // case-insensitive comparison.
            readBuffer = readBuffer.replace("\"", "");
            
            if (readBuffer.toLowerCase().equals("line_print"))
            {
                break;
            }
        }		

	}

	@Override
	public void disconnect() throws Exception
	{
		// ZPL is set while the connection is still open, before it is closed.
		try
		{
			sendDataToPrinter("! U1 setvar \"device.languages\" \"zpl\" \r\n");
		}
		finally
		{
			super.disconnect();
		}
	}

	@Override
	public void startPage() throws Exception
	{
		super.startPage();
	}

	@Override
	public void finishPage() throws Exception
	{
		super.finishPage();
	}

}
