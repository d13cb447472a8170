/*
 * Image cell that shows a Boolean column as an icon: button_ok for true and icon_rota_nao_atendida
 * for false. On every bind the icon is decoded from resources and resized to a square of
 * IMAGE_SIZE_DIP, scaled to pixels.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.table.TableField;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;

class TableFieldPontoAtendido extends TableField<ImageView> {

	/**
	 * 30 on low-resolution displays and 48 otherwise, fixed once when the class is loaded.
	 */
	private static final int IMAGE_SIZE_DIP;
	
	static {
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			IMAGE_SIZE_DIP = 30;
		} else {
			IMAGE_SIZE_DIP = 48;
		}
	}

	public TableFieldPontoAtendido() {
		setTitle(AlfwUtil.getString(R.string.ATENDIMENTO_REALIZADO_TITLE));
	}

	/**
	 * Overriden
	 */
	@Override
	protected ImageView createView() {
		return new ImageView(getContext());
	}

	/**
	 * Overriden
	 */
	@Override
	protected void setViewValue(ImageView view, Object value, TableRecord record) {
		// A null value leaves whatever image the view already had.
		if (value != null) {
			Boolean botaoConcluido = (Boolean) value;

			Integer imageIdButtonWidth;
			if (botaoConcluido) {
				imageIdButtonWidth = R.drawable.button_ok;
			} else {
				imageIdButtonWidth = R.drawable.icon_rota_nao_atendida;
			}

			int size = AlfwUtil.scalePixels(IMAGE_SIZE_DIP);
			Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), imageIdButtonWidth);
			bitmap = BitmapUtil.resizeBitmap(size, size, true, bitmap);
			view.setImageBitmap(bitmap);
		}
	}

}
