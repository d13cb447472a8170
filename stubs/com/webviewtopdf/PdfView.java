package com.webviewtopdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the webviewtopdf library's PdfView (not served by any registry), written from the
 * members this project calls. createWebPrintJob draws the WebView on a bitmap, writes
 * directory/fileName as a one-page PDF showing that bitmap over white (one point per pixel) and
 * calls success with the file's path, or failure if it cannot be made or written. A WebView that
 * was never laid out (an offscreen one) is first laid out PAGE_WIDTH wide and at least PAGE_HEIGHT
 * high (A4 in points). The PDF is written here rather than with android.graphics.pdf.PdfDocument,
 * whose native part is missing under Robolectric; under Robolectric a WebView draws nothing, so
 * the page is blank there.
 */
public class PdfView {

	private static final int PAGE_WIDTH = 595;
	private static final int PAGE_HEIGHT = 842;

	public interface Callback {
		void success(String path);

		void failure();
	}

	public static void createWebPrintJob(Activity activity, WebView webView, File directory, String fileName,
			Callback callback) {
		File file = new File(directory, fileName);
		try {
			int width = webView.getWidth();
			int height = webView.getHeight();
			if (width == 0 || height == 0) {
				webView.measure(View.MeasureSpec.makeMeasureSpec(PAGE_WIDTH, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				width = PAGE_WIDTH;
				height = Math.max(webView.getMeasuredHeight(), PAGE_HEIGHT);
				webView.layout(0, 0, width, height);
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			webView.draw(new Canvas(bitmap));
			writePdf(bitmap, file);
			bitmap.recycle();
		} catch (IOException | RuntimeException e) {
			callback.failure();
			return;
		}
		callback.success(file.getAbsolutePath());
	}

	/**
	 * Writes a PDF 1.4 file with one page of the bitmap's size in points, showing the bitmap as a
	 * Flate-compressed RGB image.
	 */
	private static void writePdf(Bitmap bitmap, File file) throws IOException {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		byte[] rgb = new byte[pixels.length * 3];
		for (int i = 0; i < pixels.length; i++) {
			// Laid over white: a transparent pixel is white.
			int alpha = Color.alpha(pixels[i]);
			rgb[3 * i] = (byte) ((Color.red(pixels[i]) * alpha + 255 * (255 - alpha)) / 255);
			rgb[3 * i + 1] = (byte) ((Color.green(pixels[i]) * alpha + 255 * (255 - alpha)) / 255);
			rgb[3 * i + 2] = (byte) ((Color.blue(pixels[i]) * alpha + 255 * (255 - alpha)) / 255);
		}
		ByteArrayOutputStream image = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(image);
		deflater.write(rgb);
		deflater.close();
		String content = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";

		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		List<Integer> offsets = new ArrayList<Integer>();
		write(pdf, "%PDF-1.4\n");
		offsets.add(pdf.size());
		write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
		offsets.add(pdf.size());
		write(pdf, "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n");
		offsets.add(pdf.size());
		write(pdf, "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
				+ "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >> endobj\n");
		offsets.add(pdf.size());
		write(pdf, "4 0 obj << /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
				+ " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.size()
				+ " >>\nstream\n");
		image.writeTo(pdf);
		write(pdf, "\nendstream endobj\n");
		offsets.add(pdf.size());
		write(pdf, "5 0 obj << /Length " + content.length() + " >>\nstream\n" + content + "\nendstream endobj\n");
		int xref = pdf.size();
		write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
		for (int offset : offsets) {
			write(pdf, String.format(Locale.ROOT, "%010d 00000 n \n", offset));
		}
		write(pdf, "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");

		FileOutputStream out = new FileOutputStream(file);
		try {
			pdf.writeTo(out);
		} finally {
			out.close();
		}
	}

	private static void write(ByteArrayOutputStream out, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
		out.write(bytes, 0, bytes.length);
	}
}
