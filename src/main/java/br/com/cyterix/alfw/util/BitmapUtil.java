/*
 * Bitmap helpers for loading, scaling, annotating and persisting images on Android. Loading goes
 * through BitmapFactory, optionally decrypting the source into a temporary cache file with
 * FileEncryption first and deleting it after decoding; when not passed, the encryption choice
 * comes from AlfwUtil.isEncryptApplicationImages(). Saving compresses to JPEG or PNG, writes under
 * ".AppFiles" in external storage, optionally adds GPS EXIF tags and a copy, and then encrypts in
 * place. Drawing helpers overlay coordinates, a timestamp or text lines in yellow with a black
 * shadow, converting an immutable bitmap to a mutable one through a memory-mapped temporary file.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings.Secure;
import android.util.Log;

import br.com.cyterix.alfw.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

public class BitmapUtil {

	/**
	 * Convert a application resource to Bitmap.
	 * 
	 * @param resourceId
	 * @return Bitmap
	 */
	public static Bitmap resourceToBitmap(int resourceId) {
		// Uses the application context, so callers need no Context of their own; BitmapFactory
		// returns null when the resource cannot be decoded.
		Context context = AlfwUtil.getApplicationContext();
		Resources resources = context.getResources();
		return BitmapFactory.decodeResource(resources, resourceId);
	}

	/**
	 * Returns a resized bitmap.
	 * 
	 * @param newWidth
	 * @param newHeight
	 * @param keepRatio
	 * @param bmp
	 * @return resized bitmap
	 */
	public static Bitmap resizeBitmap(int newWidth, int newHeight, boolean keepRatio, Bitmap bmp) {
		System.gc();

		// Each axis gets its own factor; with keepRatio the smaller one is used on both so the
		// result fits inside the box, e.g. 400x200 into 100x100 gives 0.25 and 0.5, min 0.25,
		// result 100x50.
		float scaleWidth = ((float) newWidth) / bmp.getWidth();
		float scaleHeight = ((float) newHeight) / bmp.getHeight();

		if (keepRatio) {
			scaleWidth = scaleHeight = Math.min(scaleWidth, scaleHeight);
		}

		// Target sizes are truncated by the int cast, and filtering is enabled for smoother
		// scaling.
		bmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() * scaleWidth), (int) (bmp.getHeight() * scaleHeight), true);

		System.gc();
		return bmp;
	}

	/**
	 * Convert the Bitmap to Grayscale
	 * 
	 * @param resourceid
	 * @param opacity
	 * @return Bitmap image
	 */
	public static Bitmap toGrayScale(int resourceid, int opacity) {
		// Create a new Paint and ColorMatrix object
		Paint mPaint = new Paint();
		ColorMatrix mColorMtrix = new ColorMatrix();

		// Read the image and create a Bitmap object
		Bitmap decodeBitmap = resourceToBitmap(resourceid);

		// Saturation 0 removes all color; the opacity (0 to 255) is applied as paint alpha when
		// drawing onto the new ARGB_8888 bitmap.
		mColorMtrix.setSaturation(0);
		ColorMatrixColorFilter mCMcolorFilter = new ColorMatrixColorFilter(mColorMtrix);
		mPaint.setAlpha(opacity);
		mPaint.setColorFilter(mCMcolorFilter);
		// Create a new Bitmap
		Bitmap bmpGrayScale = Bitmap.createBitmap(decodeBitmap.getWidth(), decodeBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas mCavas = new Canvas(bmpGrayScale);

		mCavas.drawBitmap(decodeBitmap, 0, 0, mPaint);
		// The decoded source is recycled once drawn, since only the grayscale copy is returned.
		decodeBitmap.recycle();

		return bmpGrayScale;
	}

	/* Desenha a informacao de geoposicionamento */
	public static Bitmap printGeolocation(Bitmap bmp, Location location) {
		// convertToMutable may return a different instance, so drawing targets the returned
		// bitmap, which the caller must use.
		bmp = convertToMutable(bmp);
		Canvas canvas = new Canvas(bmp);
		printGeolocation(canvas, location);
		return bmp;
	}
	
	
	/* Desenha a informacao de geoposicionamento */
	public static void printGeolocation(Canvas canvas, Location location) {
		String szPosition;
		if (location != null) {
			// Up to five decimal places, e.g. 10.123456 is shown as "10.12346"; without a location
			// a localized no-signal text is drawn instead.
			DecimalFormat df = new DecimalFormat("#.#####");
			szPosition = df.format(location.getLatitude()) + " / " + df.format(location.getLongitude());
		} else {
			szPosition = AlfwUtil.getString(R.string.BITMAP_UTIL_PRINT_GEOLOCATION_NO_GPS_SIGNAL);
		}

		Date nowDate = AlfwDateUtil.getDate();
		Paint paint;

		paint = new Paint();
		paint.setColor(Color.YELLOW);
		// Text size is 4% of canvas width; the position is right-aligned at 95% of width and the
		// date left-aligned at 5%, both at 95% of height.
		paint.setTextSize(canvas.getWidth() * 0.04f);
		String dateFormat = "dd/MM/yyyy kk:mm";
		// "kk" renders the hour as 1 to 24, and the formatter uses the device's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		String szDate = sdf.format(nowDate);

		paint.setShadowLayer(10, 0, 0, Color.BLACK);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(szPosition, canvas.getWidth() * 0.95f, canvas.getHeight() * 0.95f, paint);
		paint.setTextAlign(Align.LEFT);
		canvas.drawText(szDate, canvas.getWidth() * 0.05f, canvas.getHeight() * 0.95f, paint);
	}

	/* Desenha uma lista de informacao textual */
	public static void printInformation(Canvas canvas, List<String> information) {
		Paint paint;
		paint = new Paint();
		paint.setColor(Color.YELLOW);
		paint.setShadowLayer(10, 0, 0, Color.BLACK);
		paint.setTextSize(canvas.getWidth() * 0.04f);
		paint.setTextAlign(Align.RIGHT);
		// Lines are right-aligned from 5% of the canvas height, each next one 30 pixels lower
		// regardless of text size.
		float x = canvas.getWidth() * 0.95f;
		float y = canvas.getHeight() * 0.05f;
		for (int i = 0; i < information.size(); i++) {
			if (i > 0) {
				y += 30;
			}
			canvas.drawText(information.get(i), x, y, paint);
		}
	}

	/* Converte uma bitmap para o modo mutavel */
	@Deprecated
	public static Bitmap convertToMutable(Bitmap bitmap) {
		File cacheDir = AlfwUtil.getApplicationContext().getCacheDir();
		return convertToMutable(bitmap, cacheDir);
	}

	public static Bitmap convertToMutable(Bitmap bitmap, File cacheDir) {
		// A mutable bitmap is returned as-is without copying.
		boolean wasMutable = bitmap.isMutable();
		if (wasMutable)
			return bitmap;

		RandomAccessFile file = null;
		MappedByteBuffer buffer = null;

		FileChannel channel = null;
		File outputFile = null;
		try {

			// The pixels are parked in a memory-mapped temporary file so this method's reference
			// to the original can be dropped before the new bitmap is allocated; the mapping is
			// rowBytes times height, e.g. 100x100 ARGB_8888 maps 400 x 100 = 40000 bytes.
			outputFile = File.createTempFile("bmpUtil", ".tmp", cacheDir);

			file = new RandomAccessFile(outputFile, "rw");

			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Config type = bitmap.getConfig();

			channel = file.getChannel();
			buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, bitmap.getRowBytes() * height);

			bitmap.copyPixelsToBuffer(buffer);

			bitmap = null;
			System.gc();
			// createBitmap returns a mutable bitmap of the same size and config, ready to receive
			// the saved pixels.
			bitmap = Bitmap.createBitmap(width, height, type);

			// copyPixelsToBuffer advanced the buffer position, so it is rewound before reading the
			// pixels back.
			buffer.position(0);;
			bitmap.copyPixelsFromBuffer(buffer);
			channel.close();

			file.close();

			if (!outputFile.delete()) {
				Log.e("BitmapUtil", "Could not delete temporary file " + outputFile.getAbsolutePath());
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Cleanup repeats here for the exception path, closing the channel and file and
			// removing the temporary file if it still exists.
			try {
				if (channel != null)
					channel.close();
				if (file != null)
					file.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (outputFile != null && outputFile.exists())
				outputFile.delete();
		}

		// An I/O failure before the pixels are copied out falls back to a mutable in-memory copy.
		// Callers must always use the returned instance, because it is usually a new object.
		if (!bitmap.isMutable())
			bitmap = bitmap.copy(bitmap.getConfig(), true);
		return bitmap;

	}

	/**
	 * The result of delete is ignored, so a file that cannot be removed goes unreported.
	 */
	public static void deletePicture(String filepath) {
		File f = new File(filepath);

		if (f.exists()) {
			f.delete();
		}
	}

	/** Retorna o array de bytes da imagem no caminho passado. */
	public static byte[] getBitmapByteArray(String filepath, int compressLevel) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, IOException {
		boolean encryptImages = AlfwUtil.isEncryptApplicationImages();
		return getBitmapByteArray(filepath, compressLevel, encryptImages);
	}

	public static byte[] getBitmapByteArray(String filepath, int compressLevel, boolean encryptImages) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, IOException {
		byte[] byteArray = null;

		// A null path or an image that cannot be decoded yields null; compressLevel is the JPEG
		// quality from 0 to 100.
		if (filepath != null) {
			Bitmap bm = getBitmap(filepath, encryptImages);
			if (bm == null) {
				return byteArray;
			}

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.JPEG, compressLevel, stream);
			byteArray = stream.toByteArray();
		}

		return byteArray;
	}

	/**
	 * Synchronized on BitmapUtil.class like decodeSampledBitmap, so these decodes run one at a
	 * time; the decrypted temporary file is named from elapsedRealtime and removed right after
	 * decoding.
	 */
	private synchronized static Bitmap getBitmap(String path, boolean encryptImages) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, IOException {

		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap bm;
		options.inJustDecodeBounds = false;

		if (encryptImages) {
			File fileDecryted = new File(AlfwUtil.getApplicationContext().getCacheDir(), SystemClock.elapsedRealtime()
					+ "fileDencrypted2.jpg");
			new FileEncryption().decrypt(fileDecryted.getAbsolutePath(), path);

			bm = BitmapFactory.decodeFile(fileDecryted.getAbsolutePath(), options);
			fileDecryted.delete();
			return bm;
		} else {
			bm = BitmapFactory.decodeFile(path, options);
		}
		return bm;

	}

	/**
	 * This method decodes SampledBitmap based upon the parameters like requiredWidth and requiredHeight
	 * 
	 * @param path
	 *            local drive path in string format
	 * @param requiredWidth
	 *            required width
	 * @param requiredHeight
	 *            required Height
	 * @return decoded bitmap
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public static Bitmap decodeSampledBitmap(String path, int requiredWidth, int requiredHeight) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, IOException {
		return decodeSampledBitmap(path, requiredWidth, requiredHeight, AlfwUtil.isEncryptApplicationImages());
	}

	/**
	 * Decodes in two passes: the first reads only the dimensions, the second decodes at the
	 * computed sample size; when decrypting, both passes read the temporary file, which is deleted
	 * at the end.
	 */
	public synchronized static Bitmap decodeSampledBitmap(String path, int requiredWidth, int requiredHeight, boolean encryptImages)
			throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException {

		Bitmap bitmap;

		File fileDecrypted = null;
		if (encryptImages) {
			fileDecrypted = new File(AlfwUtil.getApplicationContext().getCacheDir(), SystemClock.elapsedRealtime()
					+ "fileDencrypted1.png");
			new FileEncryption().decrypt(fileDecrypted.getAbsolutePath(), path);
			path = fileDecrypted.getAbsolutePath();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		options.inSampleSize = calculateInSampleSize(options, requiredWidth, requiredHeight);

		options.inJustDecodeBounds = false;

		bitmap = BitmapFactory.decodeFile(path, options);

		if (fileDecrypted != null)
			fileDecrypted.delete();

		return bitmap;
	}

	/**
	 * This method is used to calculate sampled size of an Image based upon the arguments height, width and required height and required Width
	 * 
	 * @param options
	 *            bitmapfactory options
	 * @param reqWidth
	 *            Required Width of an Image
	 * @param reqHeight
	 *            Required Height of an Image
	 * @return inSampleSize an integer value to set sampled size of an image
	 * 
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Example: a 3000x2000 image requested at 800x600 gives heightRatio round(3.33) = 3 and
		// widthRatio round(3.75) = 4, so 3 is returned; an image within both limits keeps 1.
		int height = options.outHeight;
		int width = options.outWidth;

		int heightRatio;
		int widthRatio;

		int inSampleSize = 1;

		if ((height <= reqHeight) && (width <= reqWidth)) {
		} else {
			heightRatio = Math.round((float) height / (float) reqHeight);

			widthRatio = Math.round((float) width / (float) reqWidth);

			// Taking the smaller ratio keeps the decoded image closer to the requested size than
			// the larger one would.
			inSampleSize = (heightRatio < widthRatio ? heightRatio : widthRatio);
		}

		return inSampleSize;
	}

	public static String savePicture(Bitmap bitmap, int compressLevel, String nomeInformado) throws IOException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException {
		return savePicture(bitmap, compressLevel, AlfwUtil.isEncryptApplicationImages(), nomeInformado, null);
	}

	public static String savePicture(Bitmap bitmap, int compressLevel) throws IOException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, NoSuchProviderException {
		return savePicture(bitmap, compressLevel, AlfwUtil.isEncryptApplicationImages(), null, null);
	}

	public static String savePicture(Bitmap bitmap, int compressLevel, Location loc) throws IOException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException {
		return savePicture(bitmap, compressLevel, AlfwUtil.isEncryptApplicationImages(), null, loc);
	}

	public static String savePicture(Bitmap bitmap, int compressLevel, boolean encryptImages) throws IOException, NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
		return savePicture(bitmap, compressLevel, encryptImages, null, null);
	}

	public static String savePicture(Bitmap bitmap, int compressLevel, boolean encryptImages, String nomeInformado, Location loc)
			throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {

		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		Bitmap.CompressFormat cmp = Bitmap.CompressFormat.JPEG;
		// PNG is chosen only when the given name ends with "png"; every other case, including the
		// generated name, is compressed as JPEG.
		if (nomeInformado != null && nomeInformado.endsWith("png"))
			cmp = Bitmap.CompressFormat.PNG;

		bitmap.compress(cmp, compressLevel, stream);
		byte[] byteArray = stream.toByteArray();

		String deviceId;
		String nomeArquivo;
		if (nomeInformado == null) {
			Context context = AlfwUtil.getApplicationContext();
			// The generated name is the ANDROID_ID followed by the current millisecond time and
			// ".jpg"; without a context only the time is used.
			deviceId = context == null ? "" : Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
			nomeArquivo = deviceId + String.valueOf(System.currentTimeMillis());
			nomeArquivo += ".jpg";
		} else {
			nomeArquivo = nomeInformado;
		}

		File appDir = new File(Environment.getExternalStorageDirectory(), "/.AppFiles");
		appDir.mkdirs();
		String selectedImagePath = Uri.fromFile(new File(appDir, nomeArquivo)).getPath();
		File f = new File(selectedImagePath);

		// An existing file with the same name is overwritten, not appended to.
		FileOutputStream fos = new FileOutputStream(f, false);
		try {
			fos.write(byteArray);
		} finally {
			fos.close();
		}

		// EXIF tags are written into the still unencrypted file, and the copy is made afterwards
		// so it carries them too; a failed copy is only printed, and the copy is encrypted only if
		// it exists.
		if (loc != null) {
			loc2Exif(f.getAbsolutePath(), loc);
			File copy = new File(f.getAbsolutePath() + "_copy");
			try {
				FileUtil.copyFile(f, copy);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (encryptImages && copy.exists())
				new FileEncryption().encrypt(copy.getAbsolutePath());
		}

		// Encryption runs last, so with encryption on the returned path names the encrypted file.
		if (encryptImages)
			new FileEncryption().encrypt(f.getAbsolutePath());

		return f.getAbsolutePath();

	}

	public static void loc2Exif(String path, Location loc) {

		try {
			// An IOException is swallowed, so a failure to write the tags does not fail the save.
			ExifInterface exif = new ExifInterface(path);

			exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dec2DMS(loc.getLatitude()));
			exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dec2DMS(loc.getLongitude()));

			// Positive values give N or E; zero and negative values give S or W.
			if (loc.getLatitude() > 0) {
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
			} else {
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
			}

			if (loc.getLongitude() > 0) {
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
			} else {
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
			}
			exif.saveAttributes();
		} catch (IOException e) {
		}
	}

	public static String dec2DMS(double coord) {

		String output, degrees, minutes, seconds;

		// Produces the rational degrees, minutes, seconds text used by EXIF, on the absolute
		// value; e.g. 10.75 becomes "10/1,45/1,0/1000", with seconds in thousandths.
		coord = coord > 0 ? coord : -coord;
		degrees = Integer.toString((int) coord) + "/1,";
		coord = (coord % 1) * 60;
		minutes = Integer.toString((int) coord) + "/1,";
		coord = (coord % 1) * 60000;
		seconds = Integer.toString((int) coord) + "/1000";
		output = degrees + minutes + seconds;

		return output;
	}

	public static Bitmap createSamplePicture() {
		// A 320x240 bitmap with a filled red circle of radius 60 at its center.
		Bitmap bm = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		Paint p = new Paint();
		p.setColor(Color.RED);
		p.setStyle(Paint.Style.FILL);
		c.drawCircle(320 / 2, 240 / 2, 60, p);
		bm.prepareToDraw();
		return bm;
	}

	/**
	 * Retorna bitmap redimensionado. Pode criar um bitmap novo ou retornar o bitmap passado. Caso o path seja invalido ou nulo, ou o arquivo não exista,
	 * retorna null.
	 */
	public static Bitmap getBitmapIfExists(int maxHeight, int maxWidth, String imagePath) throws Exception {
		// Se tiver imagem deixa ela aparecer
		if (imagePath != null) {
			File verifica = new File(imagePath);
			if (verifica.exists()) {
				// Width and height are passed in this order here and to resizeBitmap, although
				// this method receives maxHeight first.
				Bitmap fotoAtendente = BitmapUtil.decodeSampledBitmap(imagePath, maxWidth, maxHeight, AlfwUtil.isEncryptApplicationImages());
				Bitmap resizedBitmap = BitmapUtil.resizeBitmap(maxWidth, maxHeight, true, fotoAtendente);
				// The decoded bitmap is recycled only when resizing produced a new instance,
				// because otherwise it is the one being returned.
				if (fotoAtendente != resizedBitmap) {
					fotoAtendente.recycle();
				}
				fotoAtendente = null;
				return resizedBitmap;
			}
		}

		return null;
	}

}
