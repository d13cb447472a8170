/*
 * Column showing an enum value as an image looked up by name in the app root package's drawables,
 * scaled to a fixed square.
 */
package br.com.cyterix.alfw.view.table;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.alfw.util.BitmapUtil;

public class TableFieldEnumImage extends TableField<ImageView> {


	/**
	 * Side of the square in dip. It is converted to pixels by AlfwUtil.scalePixels.
	 */
	private static final int IMAGE_SIZE_DIP = 48;

	@Override
	protected ImageView createView() {
		ImageView view = new ImageView(this.getContext());
		return view;
	}

	@Override
	protected void setViewValue(ImageView view, Object value, TableRecord record) {
		if (value != null) {
			// For example, enum Status with value ACTIVE looks up drawable status_active in this
			// package.
			String appPackage = BeanUtil.GetAppRootPackage();

			// o drawable é nomeado como <nome do enum>_<valor>, em minúsculas
			String identifier = value.getClass().getSimpleName().toLowerCase()
					+ '_' + value.toString().toLowerCase();


			// getIdentifier returns 0 when no drawable has that name.
			int drawableId = this.getContext().getResources().getIdentifier(appPackage + ":drawable/" + identifier, null,
					null);

			int scaledPixelWidth = AlfwUtil.scalePixels(IMAGE_SIZE_DIP);

			// The drawable is decoded at its full size first, then resized to the scaled square.
			view.setImageBitmap(BitmapUtil.resizeBitmap(scaledPixelWidth, scaledPixelWidth, true, BitmapFactory.decodeResource(getContext().getResources(), drawableId)));
		}  
	}
}
