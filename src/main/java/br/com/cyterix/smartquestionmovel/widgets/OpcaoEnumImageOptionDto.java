/*
 * Adapts an enumeration field option to the image-option contract: title, image path, sequence and
 * value are read straight from the wrapped DTO, while the loaded bitmap is cached locally.
 * Equality and hashing follow the wrapped DTO, so two wrappers around equal options count as the
 * same option.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.graphics.Bitmap;

import br.com.cyterix.alfw.view.controls.ImageOptionDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import java.io.Serializable;

public class OpcaoEnumImageOptionDto extends ImageOptionDto {
	private static final long serialVersionUID = -8453395410345063768L;

	/**
	 * The title, image path and sequence getters dereference this without checks, so it must be
	 * non-null for them.
	 */
	private OpcaoCampoEnumeracaoDto m_opcaoCampoEnumDto;

	public OpcaoEnumImageOptionDto(OpcaoCampoEnumeracaoDto opcaoCampoEnumDto) {
		m_opcaoCampoEnumDto = opcaoCampoEnumDto;
	}

	@Override
	public String getOptionTitle() {
		return m_opcaoCampoEnumDto.getNome();
	}

	@Override
	public String getOptionImagePath() {
		return m_opcaoCampoEnumDto.getImagem();
	}

	@Override
	public Serializable getValue() {
		return m_opcaoCampoEnumDto;
	}

	/**
	 * Transient, so the bitmap is not serialized and is null after deserialization until set
	 * again.
	 */
	private transient Bitmap m_bitmapImagem;

	@Override
	public Bitmap getImageBitmap() {
		return m_bitmapImagem;
	}

	@Override
	public void setImageBitmap(Bitmap imageBitmap) {
		m_bitmapImagem = imageBitmap;
	}

	public OpcaoCampoEnumeracaoDto getOpcaoCampoEnumDto() {
		return m_opcaoCampoEnumDto;
	}

	@Override
	public int getSequencia() {
		return m_opcaoCampoEnumDto.getSequencia();
	}

	@Override
	public String toString() {
		if (getOpcaoCampoEnumDto() != null) {
			return getOpcaoCampoEnumDto().getDefaultDescription();
		}

		return super.toString();
	}

	/**
	 * Matches equals: wrappers around equal DTOs give equal hash codes.
	 */
	@Override
	public int hashCode() {
		if (getOpcaoCampoEnumDto() != null) {
			return getOpcaoCampoEnumDto().hashCode();
		}

		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj != null && obj.getClass() == this.getClass()) {
			OpcaoEnumImageOptionDto o = (OpcaoEnumImageOptionDto) obj;

			// Two distinct wrappers around equal DTOs return true here; if either wraps null, the
			// comparison falls back to the parent's equals.
			if (o.getOpcaoCampoEnumDto() != null && getOpcaoCampoEnumDto() != null && o.getOpcaoCampoEnumDto().equals(getOpcaoCampoEnumDto())) {
				return true;
			}

			return super.equals(obj);
		}

		return false;

	}

}
