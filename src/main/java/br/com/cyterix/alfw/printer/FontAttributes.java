/*
 * Holds the mutable formatting state for one text segment: alignment, bold, underline, narrow,
 * font size and the barcode and QR options. The parser copies it for each tag and changes only the
 * copy, so the parent's values still hold after the tag closes.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class FontAttributes
{
	private Alignment m_alignment = Alignment.LEFT;
	private boolean m_bold = false;
	private boolean m_underline = false;
	private boolean m_narrow = false;
	/**
	 * Starts at 0, the same value the F0 tag sets; the tags F0 to F7 set sizes 0 to 7.
	 */
	private int m_fontSize = 0;

	private boolean m_isBarcode = false;
	private boolean m_isQrcode = false;
	/**
	 * Stays null until a barcode-format tag sets it.
	 */
	private BarcodeFormat m_barcodeFormat = null;

	public FontAttributes()
	{
	}

	/**
	 * Takes no QR flag, so a new object starts with getQrcode() false, and code that copies
	 * another instance must set that flag with setQrcode.
	 */
	public FontAttributes(Alignment alignment, boolean bold, boolean underline, boolean narrow, int fontSize,
		boolean isBarcode, BarcodeFormat barcodeFormat)
	{
		m_alignment = alignment;
		m_bold = bold;
		m_underline = underline;
		m_narrow = narrow;
		m_fontSize = fontSize;
		m_barcodeFormat = barcodeFormat;
		m_isBarcode = isBarcode;
	}
	
	public Alignment getAlignment()
	{
		return m_alignment;
	}

	public void setAlignment(Alignment alignment)
	{
		m_alignment = alignment;
	}

	public boolean getBold()
	{
		return m_bold;
	}

	public void setBold(boolean bold)
	{
		m_bold = bold;
	}

	public boolean getUnderline()
	{
		return m_underline;
	}

	public void setUnderline(boolean underline)
	{
		m_underline = underline;
	}

	public boolean getNarrow()
	{
		return m_narrow;
	}

	public void setNarrow(boolean narrow)
	{
		m_narrow = narrow;
	}

	public int getFontSize()
	{
		return m_fontSize;
	}

	public void setFontSize(int fontSize)
	{
		m_fontSize = fontSize;
	}

	public boolean getBarcode()
	{
		return m_isBarcode;
	}

	public void setBarcode(boolean isBarCode)
	{
		m_isBarcode = isBarCode;
	}
	
	public void setBarcodeFormat(BarcodeFormat barcodeFormat)
	{
		m_barcodeFormat = barcodeFormat;
	}
	
	public BarcodeFormat getBarcodeFormat()
	{
		return m_barcodeFormat;
	}

	public boolean getQrcode()
	{
		return m_isQrcode;
	}

	public void setQrcode(boolean isQrCode)
	{
		m_isQrcode = isQrCode;
	}

}
