/*
 * Describes one selectable image option: its title, ordering number, value, image path and bitmap;
 * toString returns the title, so lists of these objects display it.
 */
package br.com.cyterix.alfw.view.controls;

import android.graphics.Bitmap;

import java.io.Serializable;

public abstract class ImageOptionDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public abstract String getOptionTitle();
	public abstract int getSequencia();
	public abstract Serializable getValue();
	public abstract String getOptionImagePath();
	public abstract Bitmap getImageBitmap();
	public abstract void setImageBitmap(Bitmap bitmap);
	
	@Override
	public String toString() {
		return getOptionTitle();
	}

}
