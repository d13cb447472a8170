/*
 * Single-value picker whose options are ImageOptionDto objects that subclasses build from values
 * in createImageOption, kept in a map keyed by value. Touching the title spinner opens
 * ActivityImageOptionPicker with the options sorted by getSequencia. The chosen DTO returns in
 * onActivityResult, and its value goes to setValue. updateControlValue shows the option's title as
 * the spinner's only item. When the option's image file yields a bitmap, it also shows the image
 * and a button that opens the file in ActivityViewImage.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivityImageOptionPicker;
import br.com.cyterix.alfw.activity.ActivityViewImage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwSpinner;
import br.com.cyterix.alfw.view.MultiOptionsControl;
import br.com.cyterix.alfw.view.VLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ImageOptionPickerControl<T_VALUE extends Serializable>
		extends Control<T_VALUE> implements MultiOptionsControl<T_VALUE> {
	/**
	 * Request code used to launch the option picker and matched in onActivityResult.
	 */
	protected static final int IMAGE_OPTION_RESULT_CODE = 438;

	/**
	 * Extra key under which the picker activity is expected to return the chosen ImageOptionDto.
	 */
	public static final String IMAGE_OPTION_RETURN_OBJ = "IMAGE_OPTION_RETURN_OBJ";
	/**
	 * Extra key carrying the sorted option list sent to the picker activity.
	 */
	public static final String IMAGE_OPTIONS_LIST = "IMAGE_OPTIONS_LIST";

	protected ImageView m_imageView;
	private Spinner m_textPanelSpinner;
	private AlfwImageButton m_buttonClearValue;
	private AlfwImageButton m_buttonViewImage;

	/**
	 * Keyed by value, so value types need consistent equals and hashCode. Its iteration order
	 * carries no meaning, which is why options are sorted before they are shown.
	 */
	private HashMap<T_VALUE, ImageOptionDto> m_hashValueToImageOption = new HashMap<T_VALUE, ImageOptionDto>();

	public ImageOptionPickerControl(int id, final BaseActivity<?> activity) {
		super(id, activity);

		super.setHasDeleteButton(true);
		this.setId(activity.getNextControlId());
		createOptionTitleViewer(activity);
		// The clear button must exist before the layout rules below read its id; overriding create
		// methods must still assign their fields.
		createClearValueButton(activity);
		createImageView(activity);
		createViewImageButton(activity);

		RelativeLayout.LayoutParams relativeParamsTitle = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParamsTitle
				.addRule(RelativeLayout.LEFT_OF, m_buttonClearValue.getId());
		relativeParamsTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		RelativeLayout.LayoutParams relativeParamsBtnClear = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParamsBtnClear.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		RelativeLayout panelTitle = new RelativeLayout(activity);
		panelTitle.addView(m_textPanelSpinner, relativeParamsTitle);
		panelTitle.addView(m_buttonClearValue, relativeParamsBtnClear);

		RelativeLayout.LayoutParams relativeParamsImgView = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParamsImgView.addRule(RelativeLayout.ALIGN_PARENT_START);

		RelativeLayout.LayoutParams relativeParamsBtnViewImg = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParamsBtnViewImg.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relativeParamsBtnViewImg.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		RelativeLayout panelImage = new RelativeLayout(activity);
		panelImage.addView(m_imageView, relativeParamsImgView);
		panelImage.addView(m_buttonViewImage, relativeParamsBtnViewImg);

		VLayout generalPanel = new VLayout(activity);
		generalPanel.addView(panelTitle);
		generalPanel.addView(panelImage);

		this.addView(generalPanel);
		setValue(null);
	}

	protected void createImageView(BaseActivity<?> activity) {
		m_imageView = new ImageView(activity);
		m_imageView.setId(activity.getNextControlId());
		m_imageView.setLayoutParams(new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		m_imageView.setPadding(4, 2, 2, 5);
	}

	protected void createClearValueButton(final BaseActivity<?> activity) {
		m_buttonClearValue = new AlfwImageButton(activity,
				R.drawable.icon_delete, new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Confirmation is asked only when a value is set. With no value, the
						// delete listener runs at once. A yes clears the value with a change event
						// before the delete listener runs; a null answer counts as no.
						if (getValue() != null) {
							AlfwUtil.confirm(
									getContext(),
									getContext()
											.getResources()
											.getString(
													R.string.CONFIRM_CLEAR_CONTROL_VALUE),
									new ValueCallback<Boolean>() {
										@Override
										public void onExecute(Boolean value) {
											AlfwUtil.hideSoftKeyboard(m_buttonClearValue);
											if (value != null && value) {
												setValue(null, true);
												ImageOptionPickerControl.super
														.executeDeleteItemListener();
											}
										}
									});
						} else {
							ImageOptionPickerControl.super
									.executeDeleteItemListener();
						}
					}
				});
		m_buttonClearValue.setId(activity.getNextControlId());
	}

	protected void createViewImageButton(final BaseActivity<?> activity) {
		m_buttonViewImage = new AlfwImageButton(activity,
				R.drawable.button_search, new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						T_VALUE value = getValue();
						ImageOptionDto imageOption = getImageOption(value);
						// Nothing opens without a known option that has an image path.
						if(imageOption == null || imageOption.getOptionImagePath() == null) {
							return;
						}
						ActivityViewImage.startActivity(activity, imageOption.getOptionImagePath());
					}
				});
		m_buttonViewImage.setId(activity.getNextControlId());
		// Hidden until updateControlValue manages to load the option's image.
		m_buttonViewImage.setVisibility(View.GONE);
	}

	protected void createOptionTitleViewer(final BaseActivity<?> activity) {
		m_textPanelSpinner = new AlfwSpinner(activity, true);
		m_textPanelSpinner.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		m_textPanelSpinner.setFocusableInTouchMode(true);
		m_textPanelSpinner.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN launches the picker. Returning true consumes every touch, so
				// the spinner's own dropdown never opens.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					activity.setControlForActivityResult(ImageOptionPickerControl.this);
					Bundle params = new Bundle();
					ArrayList<ImageOptionDto> options = new ArrayList<ImageOptionDto>();
					options.addAll(m_hashValueToImageOption.values());
					// Ascending by getSequencia; for example, sequences 3, 1, 2 become 1, 2, 3.
					// Because Collections.sort is stable, equal sequences keep the map's iteration
					// order.
					Collections.sort(options, new Comparator<ImageOptionDto>() {
						@Override
						public int compare(ImageOptionDto lhs,
								ImageOptionDto rhs) {
							if (lhs.getSequencia() > rhs.getSequencia()) {
								return 1;
							} else if (lhs.getSequencia() == rhs.getSequencia()) {
								return 0;
							} else {
								return -1;
							}
						}
					});
					params.putSerializable(IMAGE_OPTIONS_LIST, options);
					Intent goToAct = new Intent(activity,
							ActivityImageOptionPicker.class);
					goToAct.putExtras(params);
					activity.startActivityForResult(goToAct,
							IMAGE_OPTION_RESULT_CODE);
				}
				return true;
			}
		});
	}

	protected void setOptionTitleViewerText(String text) {
		// The adapter holds just the one title, and selecting position 0 makes the spinner display
		// it.
		ArrayList<String> adapterOfListSpinner = new ArrayList<String>();
		adapterOfListSpinner.add(text);

		// Create the adapter
		ArrayAdapter<String> spinAdpt = new ArrayAdapter<String>(
				this.getContext(),
				R.layout.alfw_multiline_spinner_adapter,
				R.id.aflw_multiline_spinner_textview_item,
				adapterOfListSpinner);

		m_textPanelSpinner.setAdapter(spinAdpt);
		m_textPanelSpinner.setSelection(0);
		spinAdpt.notifyDataSetChanged();
	}

	@Override
	public void setEnabled(boolean enabled) {
		m_textPanelSpinner.setEnabled(enabled);
		this.m_buttonClearValue.setEnabled(enabled);
	}

	@Override
	protected void updateControlValue(T_VALUE newValue) {
		// The view is reset first, so a missing image path or an unreadable file leaves the image
		// empty and the view button hidden.
		String optionTitle = "";
		m_buttonViewImage.setVisibility(View.GONE);
		setOptionTitleViewerText(optionTitle);
		m_imageView.setImageBitmap(null);
		if (newValue != null) {
			ImageOptionDto dto = getImageOption(newValue);
			// The lookup relies on the option already being in the map, which setValue ensures for
			// values it is given.
			optionTitle = dto.getOptionTitle();
			setOptionTitleViewerText(optionTitle);

			// IMAGEM
			if (dto.getOptionImagePath() != null) {
				try {
					// Calculando altura e largura da imagem
					Display display = getActivityOwner().getWindowManager()
							.getDefaultDisplay();
					// The full display size is the bound; note that getBitmapIfExists takes the
					// height before the width.
					int reqWidth = display.getWidth();
					int reqHeight = display.getHeight();

					Bitmap imageBitmap = BitmapUtil.getBitmapIfExists(
							reqHeight, reqWidth, dto.getOptionImagePath());
					if (imageBitmap != null) {
						m_imageView.setImageBitmap(imageBitmap);
						m_buttonViewImage.setVisibility(View.VISIBLE);
					}
				} catch (Exception ex) {
					AlfwUtil.treatException(this.getContext(), ex, null);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null intent is ignored, so the value stays as it was.
		if (data == null) {
			return;
		}
		if (requestCode == IMAGE_OPTION_RESULT_CODE
				&& resultCode == Activity.RESULT_OK) {
			ImageOptionDto imgFromActivity = (ImageOptionDto) data.getExtras()
					.get(IMAGE_OPTION_RETURN_OBJ);
			T_VALUE value = null;
			if (imgFromActivity != null) {
				value = (T_VALUE) imgFromActivity.getValue();
			}
			// A returned null DTO clears the value, and the change event runs in either case.
			setValue(value, true);
		}
	}

	@Override
	public void setValue(T_VALUE value, boolean runValueChangedEvent) {
		// Null or known values pass straight through; an unknown value gets an option from
		// createImageOption first, so updateControlValue can find it.
		if(value == null || getImageOption(value) != null){
			super.setValue(value, runValueChangedEvent);
		} else {
			addValueToOptionList(value);
			super.setValue(value, runValueChangedEvent);
		}
	}

	public void addValueToOptionList(T_VALUE option) {
		ImageOptionDto dto = createImageOption(option);
		// An equal value already in the map has its option replaced by the new one.
		m_hashValueToImageOption.put(option, dto);
	}
	
	public ImageOptionDto getImageOption(T_VALUE option){
		return m_hashValueToImageOption.get(option);
	}
	
	protected abstract ImageOptionDto createImageOption(T_VALUE option);

	@Override
	public boolean isSaveEnabled() {
		return true;
	}

	@Override
	public void setValueMap(LinkedHashMap<T_VALUE, String> valueMap) {
		// Options are rebuilt from the map's keys alone; the strings are unused and null keys are
		// skipped. The value is then reset to null with a change event.
		m_hashValueToImageOption.clear();
		for(T_VALUE option : valueMap.keySet()){
			if(option != null){
				this.addValueToOptionList(option);
			}
		}
		setValue(null, true);
	}

	@Override
	public List<T_VALUE> getAvaliableOptions() {
		ArrayList<T_VALUE> optionsList = new ArrayList<T_VALUE>();
		// Order follows the HashMap rather than getSequencia.
		optionsList.addAll(m_hashValueToImageOption.keySet());
		return optionsList;
	}
}
