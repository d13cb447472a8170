/*
 * Abstract column holding one image button per row that reports the row's domain object to the
 * subclass's onClick. Clicks arrive through an OnCellClickListener registered in the constructor.
 * That listener casts the record to DomainTableRecord, so the column needs records of that type.
 * getImageResource can be overridden per domain, and a null result hides that row's button.
 */
package br.com.cyterix.alfw.view.table;

import android.view.View;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.AlfwImageButton;

public abstract class TableFieldDomainButton extends DomainTableField<AlfwImageButton> {

	private int m_imageResource;

	public TableFieldDomainButton(int imageResource) {
		m_imageResource = imageResource;
		// Field initializers run before the constructor body, so the listener is already assigned
		// when it is registered here.
		this.setOnCellClickListener(m_onCellClickListener);

		// The button column keeps a fixed width and neither shrinks nor stretches.
		this.setCanShrink(false);
		this.setCanStretch(false);
	}

	private OnCellClickListener m_onCellClickListener = new OnCellClickListener() {

		@Override
		public void onClick(Object rowValue, TableRecord record) {
			DomainDto domain = ((DomainTableRecord) record).getDomain();
			TableFieldDomainButton.this.onClick(domain);
		}
	};

	protected abstract void onClick(DomainDto domain);

	@Override
	protected AlfwImageButton createView() {

		AlfwImageButton buttonView = new AlfwImageButton(this.getContext(), null, null);

		int defaultWidth;
		// Square side before setSize scales it: 60 or 135 for low and ultra-high resolution,
		// otherwise 85.
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
			defaultWidth = 60;
		else if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.ULTRA_HIGH_RESOLUTION)
			defaultWidth = 135;
		else
			defaultWidth = 85;
		
		buttonView.setSize(defaultWidth, defaultWidth);

		return buttonView;
	}

	@Override
	protected void setViewValue(AlfwImageButton view, Object value, TableRecord record) {
		DomainTableRecord domainRecord = (DomainTableRecord) record;
		Integer imageResource = getImageResource(domainRecord.getDomain());
		if (imageResource == null) {
			// sem imagem para este registro: esconde o botão
			view.setVisibility(View.GONE);
		} else
			view.setImageResource(imageResource);
	}

	/**
	 * By default every domain gets the constructor's image. Override to vary it per row, or return
	 * null to hide the button.
	 */
	protected Integer getImageResource(DomainDto domain) {
		return m_imageResource;
	}
}
