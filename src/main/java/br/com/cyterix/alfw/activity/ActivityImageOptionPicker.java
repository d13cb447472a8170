/*
 * Shows a list of ImageOptionDto objects passed in the "IMAGE_OPTIONS_LIST" intent extra and
 * returns the one the user taps as the "IMAGE_OPTION_RETURN_OBJ" extra with RESULT_OK, then
 * finishes. Each row is built by a custom adapter: a title bar, plus the option's image with a
 * search button that opens ActivityViewImage when a bitmap is available. Bitmaps are decoded by a
 * background task and also on demand while rows are built. Both paths go through the synchronized
 * loadBitmap, which caches each decoded bitmap on its dto.
 */
package br.com.cyterix.alfw.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.ImageOptionDto;

import java.util.List;

public class ActivityImageOptionPicker extends ActivityListObj<ImageOptionDto> {

	private List<ImageOptionDto> m_ImageOptionList;

	/**
	 * Screen size in pixels, measured once by loadBitmap on its first call and then used for every
	 * decode; null means not yet measured.
	 */
	protected Integer m_width = null;
	protected Integer m_height = null;

	protected void onObjectSelected(ImageOptionDto i_obj) {
		Intent it = new Intent();
		it.putExtra("IMAGE_OPTION_RETURN_OBJ", i_obj);
		setResult(RESULT_OK, it);
		finish();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing extra leaves the list null, so no rows are added and no background loading
		// starts.
		m_ImageOptionList = (List<ImageOptionDto>) getIntent().getExtras().getSerializable("IMAGE_OPTIONS_LIST");

		if (m_ImageOptionList != null) {
			for (ImageOptionDto imageOptionDto : m_ImageOptionList) {
				addObject(imageOptionDto.getOptionTitle(), imageOptionDto);
			}
		}

		if (m_ImageOptionList != null) {
			loadImagesAsync();
		}

		// Must run after the addObject calls, because the adapter is built from the titles and
		// objects registered at that moment.
		refresh();
	}

	private void loadImagesAsync() {
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... params) {
				for (ImageOptionDto imageOptionDto : m_ImageOptionList) {
					loadBitmap(imageOptionDto);
				}
				return null;
			}
		}.execute();
	}

	protected ArrayAdapter<String> createListAdapter(int resourceId, List<String> listTitles, List<ImageOptionDto> listObjects) {

		// The titles array only sets the row count; getView builds each row itself and does not
		// use the resource layout. It reads m_ImageOptionList by position, which matches because
		// onCreate added the rows in that list's order.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ActivityImageOptionPicker.this, resourceId, listTitles.toArray(new String[0])) {
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				final ImageOptionDto v_imageOption = m_ImageOptionList.get(position);

				VLayout vLayout = null;
				TitleBarView titleBar = new TitleBarView(ActivityImageOptionPicker.this, v_imageOption.getOptionTitle());
				vLayout = new VLayout(ActivityImageOptionPicker.this);
				vLayout.addView(titleBar);
				vLayout.setPadding(0, 0, 0, 20);
				// Blocking focus on descendants keeps the embedded image button from taking focus,
				// so taps on the row still reach the list's item click listener.
				vLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

				if (v_imageOption.getOptionImagePath() != null) {

					ImageView imageView = new ImageView(ActivityImageOptionPicker.this);
					imageView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
					imageView.setPadding(4, 2, 2, 5);

					// Decodes here if the background task has not reached this option yet. Because
					// loadBitmap is synchronized, this may wait while the task decodes another
					// image.
					loadBitmap(v_imageOption);
					Bitmap bitmap = v_imageOption.getImageBitmap();

					// A null bitmap (no image obtained, or decoding failed) leaves the row with
					// only its title bar.
					if (bitmap != null) {

						imageView.setImageBitmap(bitmap);
						AlfwImageButton alfwImageButton = new AlfwImageButton(ActivityImageOptionPicker.this, R.drawable.button_search, new View.OnClickListener() {

							public void onClick(View v) {
								if (v_imageOption.getOptionImagePath() != null) {
									ActivityViewImage.startActivity(ActivityImageOptionPicker.this, v_imageOption.getOptionImagePath());
								}
							}
						});

						RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						// ALIGN_PARENT_START exists only from API 17, so older versions pin the
						// image to the top left instead.
						if (Build.VERSION.SDK_INT >= 17) {
							imageParams.addRule(RelativeLayout.ALIGN_PARENT_START);
						} else {
							imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
							imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						}

						// Puts the zoom button over the bottom-right corner of the image.
						RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
						buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

						RelativeLayout imageLayout = new RelativeLayout(ActivityImageOptionPicker.this);
						imageLayout.addView(imageView, imageParams);
						imageLayout.addView(alfwImageButton, buttonParams);
						vLayout.addView(imageLayout);

					}
				}

				return vLayout;
			}
		};
		return arrayAdapter;
	}

	/**
	 * Synchronized on the activity, so the background task and getView never decode at the same
	 * time. A dto whose bitmap is already set is skipped. A null result is retried on the next
	 * call. Exceptions go to treatException and leave the bitmap null.
	 */
	private synchronized void loadBitmap(ImageOptionDto i_imageOptionDto) {

		// Both width and height are set together, so checking only the width is enough.
		if (m_width == null) {
			Display display = getWindowManager().getDefaultDisplay();
			m_width = display.getWidth();
			m_height = display.getHeight();
		}

		if (i_imageOptionDto.getOptionImagePath() != null && i_imageOptionDto.getImageBitmap() == null) {
			try {
				i_imageOptionDto.setImageBitmap(BitmapUtil.getBitmapIfExists(m_height, m_width, i_imageOptionDto.getOptionImagePath()));
			} catch (Exception e) {
				AlfwUtil.treatException(ActivityImageOptionPicker.this, e, null);
			}
		}

	}
}
