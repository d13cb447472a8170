/*
 * Serializable record pairing a picture path with a location. The android Location is Parcelable
 * but not Serializable, so setLocation copies its fields into boxed values. getLocation rebuilds a
 * new Location from them on each call. A null location clears every field, and getLocation then
 * returns null because latitude is null. The bitmap constructor stores the location first, then
 * saves the picture through BitmapUtil.savePicture, passing it that location, and keeps the
 * returned path.
 */
package br.com.cyterix.alfw.util;

import android.graphics.Bitmap;
import android.location.Location;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.NoSuchPaddingException;

public class ImageLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	public Location getLocation() {
		Location returnValue;
		// Latitude marks whether a location was stored, since setLocation sets all fields together
		// or clears them all.
		if (m_latitude != null) {
			returnValue = new Location(m_provider);

			if (m_accuracy != null) {
				returnValue.setAccuracy(m_accuracy);
			}

			if (m_altitude != null) {
				returnValue.setAltitude(m_altitude);
			}

			if (m_bearing != null) {
				returnValue.setBearing(m_bearing);
			}

			if (m_latitude != null) {
				returnValue.setLatitude(m_latitude);
			}

			if (m_longitude != null) {
				returnValue.setLongitude(m_longitude);
			}

			if (m_speed != null) {
				returnValue.setSpeed(m_speed);
			}

			if (m_time != null) {
				returnValue.setTime(m_time);
			}

		} else {
			returnValue = null;
		}
		return returnValue;
	}

	public void setLocation(Location location) {
		// Each field is nulled on a null location, so a reused instance keeps nothing from an
		// earlier location.
		m_provider = location == null ? null : location.getProvider();
		m_accuracy = location == null ? null : location.getAccuracy();
		m_altitude = location == null ? null : location.getAltitude();
		m_bearing = location == null ? null : location.getBearing();
		m_latitude = location == null ? null : location.getLatitude();
		m_longitude = location == null ? null : location.getLongitude();
		m_speed = location == null ? null : location.getSpeed();
		m_time = location == null ? null : location.getTime();
	}

	public String getPicturePath() {
		return m_picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.m_picturePath = picturePath;
	}

	private String m_picturePath;

	private String m_provider;
	private Float m_accuracy;
	private Double m_altitude;
	private Float m_bearing;
	private Double m_latitude;
	private Double m_longitude;
	private Float m_speed;
	private Long m_time;

	public ImageLocation() {
	}

	/**
	 * Construtor com o caminho da imagem e a localização.
	 * @param p_picturePath
	 * @param p_location
	 */
	public ImageLocation(String p_picturePath, Location p_location) {
		setPicturePath(p_picturePath);
		setLocation(p_location);
	}

	/**
	 * Construtor que salva a imagem e guarda o caminho gerado.
	 * 
	 * @param p_bitmap
	 * @param p_location
	 * @param p_qualiadePicture
	 * @throws IOException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 * @throws NoSuchProviderException
	 */
	public ImageLocation(Bitmap p_bitmap, Location p_location, int p_qualiadePicture) throws IOException,
			InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException {
		// Set before saving, so a failure in savePicture leaves the location stored but no path.
		setLocation(p_location);

		setPicturePath(BitmapUtil.savePicture(p_bitmap, p_qualiadePicture, p_location));
	}
}
