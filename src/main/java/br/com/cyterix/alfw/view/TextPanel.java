/*
 * Shows plain text or raw HTML in a transparent WebView, turning each <QRCODE>…</QRCODE> block
 * into an inline PNG QR code before the page loads. setText wraps plain text in a font-size tag
 * and any registered @font-face rules, then hands the result to setRawHtml, which expands the QR
 * blocks and loads the page. Each QR image is encoded with ZXing into a black and white bitmap,
 * then into PNG and Base64 as a data URI. The page client opens http and https links in an
 * external activity and, when auto-scroll is on, pages down to the end after every load.
 */
package br.com.cyterix.alfw.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.Base64;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class TextPanel extends WebView {
	
	private final static String QRCODE_TAG_START = "<QRCODE>";
	private final static String QRCODE_TAG_END = "</QRCODE>";
	private final static int WHITE = 0xFFFFFFFF;
	private final static int BLACK = 0xFF000000;
	
	private String m_text;
	private String m_fontSize = "1";
	private HashMap<String, String> m_fonts = new HashMap<String, String>();
	
	private boolean m_autoScrollToEnd;

	public TextPanel(Context context) {
		super(context);
		this.setBackgroundColor(Color.TRANSPARENT);
		this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// onPageFinished runs after each load, so the auto-scroll flag is read when a page
		// finishes, not when it was set.
		this.setWebViewClient(new WebViewClient() {	
			@Override
	        public void onPageFinished(WebView view, String url)
	        {
				if (m_autoScrollToEnd) {
					pageDown(true);
				}
	        }
			
			// Returning true stops the WebView from navigating itself; any other scheme returns
			// false and loads inside this view.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
	                view.getContext().startActivity(
	                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	                return true;
	            } else {
	               return false;
	            }
	        }
		});
	}
	
	/**
	 * The size and fonts are only stored; they take effect on the next setText call.
	 */
	public void setFontSize(String size){
		m_fontSize = size;
	}
	
	public void addFont(String fontFamily, String absolutePath){
		m_fonts.put(fontFamily, absolutePath);
	}
	
	/**
	 * m_text is replaced by the expanded HTML, so getText afterwards returns the markup with image
	 * tags, not the caller's input.
	 */
	public void setRawHtml(String html){
		m_text = html;
		generateQrCodeImages();
		loadDataWithBaseURL(null, m_text, "text/html", "utf-8", "about:blank");
	}
	
	private void generateQrCodeImages(){
		boolean found = convertQrCode();
		while (found){
			found = convertQrCode();
		}
	}
	
	private boolean convertQrCode(){
		// Only the first tagged block is replaced per call, so generateQrCodeImages repeats until
		// no start tag remains or no end tag follows it.
		int startIdx = m_text.indexOf(QRCODE_TAG_START);
		if (startIdx >= 0){
			// The end tag is searched after the start tag.
			int endIdx = m_text.indexOf(QRCODE_TAG_END, startIdx + QRCODE_TAG_START.length());
			if (endIdx >= 0){
				// The text between the tags is encoded exactly as written, including any
				// whitespace or markup.
				String qrCode = m_text.substring(startIdx + QRCODE_TAG_START.length(), endIdx);
				String image = getQrCodeImageHtml(qrCode);
				// The image, or the raw code if encoding failed, replaces both tags, so the next
				// search moves on to the following block.
				m_text = m_text.substring(0, startIdx) + image + m_text.substring(endIdx + QRCODE_TAG_END.length(), m_text.length());
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	private String getQrCodeImageHtml(String code) {
		try {
			// 100 is only a starting value; both branches below overwrite it.
			int width = 100;
			// The context must be an Activity; any other context makes this cast throw, and that
			// exception is not caught here.
			Display display = ((Activity)getContext()).getWindowManager().getDefaultDisplay();
			Point realSize = new Point();
			try {
				display.getRealSize(realSize);
				width = realSize.x;
			} catch (NoSuchMethodError e) {
				// getRealSize is not available on older platforms
				width = display.getWidth();
			}
			// The QR code is requested at a quarter of the screen width, e.g. 1080 px wide gives a
			// 270 x 270 request.
			width *= 0.25;
			Bitmap bitmap = encodeAsBitmap(code, BarcodeFormat.QR_CODE, width, width);
			// encodeAsBitmap returns null for null contents or an unsupported format; the raw code
			// text is then inserted in place of the image.
			if (bitmap == null) {
				return code;
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();  
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] b = baos.toByteArray();
			return "<img src='data:image/png;base64," + Base64.encodeToString(b, Base64.DEFAULT) + "'/>";
		} catch (WriterException e) {
			e.printStackTrace();
			return code;
		}
	}
	
	public void setText(String text){
		m_text = text;
		// With null text an empty page is loaded and m_text becomes an empty string.
		String html = "";
		if (text != null){
			String htmlFonts = "";
			if (m_fonts.size() > 0){
				htmlFonts += "<style type=\"text/css\">";
				for (String family : m_fonts.keySet()){
					htmlFonts += " @font-face { font-family: " + family + "; src: url(\"" + m_fonts.get(family) + "\") } ";
				}
				htmlFonts += "</style>";
			}
			// Newlines become <br> so line breaks survive HTML rendering; the text is not escaped,
			// so markup inside it is rendered as HTML.
			String htmlText = "<font size=\"" + m_fontSize + "\">" + text.replace("\n", "<br>") + "</font>";
			html = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + htmlFonts + htmlText;
		}
		setRawHtml(html);
	}
	
	public String getText(){
		return m_text;
	}
	
	/**
	 * Relies on the layout params set in the constructor; width and height are edited in place and
	 * reapplied.
	 */
	public void setHeight(int height){
		ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = height;
		this.setLayoutParams(params);
	}
	
	public void setWidth(int width){
		ViewGroup.LayoutParams params = this.getLayoutParams();
		params.width = width;
		this.setLayoutParams(params);
	}
	
	public void setAutoScrollToEnd(boolean autoScrollToEnd){
		m_autoScrollToEnd = autoScrollToEnd;
	}
	
	/**
	 * A character-set hint is passed only when guessAppropriateEncoding finds a character above
	 * 0xFF; otherwise ZXing uses its default. Each module of the returned matrix becomes one
	 * pixel, filled row by row into the bitmap.
	 */
	Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {      
	    if (contents == null) {
	      return null;
	    }
	    
	    Map<EncodeHintType,Object> hints = null;
	    String encoding = guessAppropriateEncoding(contents);
	    if (encoding != null) {
	      hints = new EnumMap<EncodeHintType,Object>(EncodeHintType.class);
	      hints.put(EncodeHintType.CHARACTER_SET, encoding);
	    }   
	    MultiFormatWriter writer = new MultiFormatWriter();
	    BitMatrix result;    
	    try {
	        result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
	    } catch (IllegalArgumentException iae) {
	      // Unsupported format      
	      return null;
	    }    
	    int width = result.getWidth();
	    int height = result.getHeight();
	    int[] pixels = new int[width * height];    
	    for (int y = 0; y < height; y++) {
	      int offset = y * width;
	      for (int x = 0; x < width; x++) {
	        pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
	      }
	    }    
	    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
	    return bitmap;
	}
	
	/**
	 * Returns "UTF-8" if any character is above 0xFF, else null; e.g. "é" (0xE9) gives null, while
	 * "€" (0x20AC) gives "UTF-8".
	 */
	private static String guessAppropriateEncoding(CharSequence contents) {
		for (int i = 0; i < contents.length(); i++) {      
			if (contents.charAt(i) > 0xFF) {        
				return "UTF-8";
			}
		}
		return null;
	}
}
