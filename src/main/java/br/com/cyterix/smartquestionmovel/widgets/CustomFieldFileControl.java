/*
 * A file picker control for one custom field that keeps the CustomField's value in step with the
 * file that is chosen or downloaded. Every local value update and every successful download is
 * written into the CustomField passed in at construction, and downloads are also saved through the
 * app controller.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwFileDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.FileControl;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;
import br.com.cyterix.smartquestionmovel.generated.OriginalDomainDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.ArquivosPendentesDownloadUtil;

public class CustomFieldFileControl extends FileControl<LfwUploadFileDto> {

	private OriginalDomainDto m_domainDto;
	private CustomField m_customFieldValue;

	public CustomFieldFileControl(int pId, BaseActivity<?> pActivityOwner, String pName, OriginalDomainDto pOriginalDomainDto, CustomField pCustomField) {
		super(pId, pActivityOwner, pName);

		this.m_domainDto = pOriginalDomainDto;
		this.m_customFieldValue = pCustomField;
		
		// Only an LfwUploadFileDto value is loaded into the control; any other stored value leaves
		// the control empty.
		if (pCustomField != null && pCustomField.getFieldValue() != null && pCustomField.getFieldValue() instanceof LfwUploadFileDto) {
			setValue((LfwUploadFileDto) pCustomField.getFieldValue());
		}
	}

	@Override
	protected void updateControlValue(LfwUploadFileDto localValue) {
		super.updateControlValue(localValue);
		atualizarValorCustomField(localValue);
	}

	/**
	 * After a successful download the field takes the file and is saved at once; a null oid or a
	 * null result returns null and changes nothing.
	 */
	@Override
	protected LfwUploadFileDto downloadFile(Integer pOriginalOid) {
		LfwUploadFileDto res = null;
		if (pOriginalOid != null) {
			res = ArquivosPendentesDownloadUtil.fazerDownloadCustomFieldFile(getContext(), pOriginalOid);

			if (res != null) {
				atualizarValorCustomField(res);
				salvarCustomField();
			}
		}

		return res;
	}

	public void atualizarValorCustomField(LfwUploadFileDto pValue) {
		if (m_customFieldValue != null) {
			// Clearing stores an empty LfwUploadFileDto instead of null, so the field value keeps
			// its type and getAlfwFileDto then reads a null original domain oid from it.
			if (pValue == null) {
				pValue = new LfwUploadFileDto();				
				pValue.setFileContent(null);
				pValue.setFileName(null);
				pValue.setFilePath(null);
				pValue.setOriginalDomainOid(null);
			}

			m_customFieldValue.setFieldValue(pValue);
		}
	}

	protected void salvarCustomField() {
		if (m_customFieldValue == null) {
			return;
		}
		try {
			// Saves with the changed flag cleared; any exception goes to the framework's handler
			// instead of being thrown to the download caller.
			m_customFieldValue.setChanged(false);
			AppUtil.getController().salvarCustomFieldDownloadArquivo(m_domainDto, m_customFieldValue);
		}catch (Exception e){
			AlfwUtil.treatException(getActivityOwner(), e, null);
		}
	}

	@Override
	protected AlfwFileDto getAlfwFileDto(LfwUploadFileDto pValue) {
		String fileName = null;
		String filePath = null;
		Integer originalOid = null;

		if(pValue != null) {
			fileName = pValue.getFileName();
			filePath = pValue.getFilePath();
		}
		
		// The oid comes from the field's stored value, not from pValue, so it reflects whatever
		// atualizarValorCustomField last wrote.
		if (m_customFieldValue != null && m_customFieldValue.getFieldValue() instanceof LfwUploadFileDto) {
			originalOid = ((LfwUploadFileDto)m_customFieldValue.getFieldValue()).getOriginalDomainOid();
		}

		return new AlfwFileDto(fileName, filePath, originalOid);
	}

	@Override
	protected LfwUploadFileDto createNewLocalValue(String pFileName, String pFilePath) {
		LfwUploadFileDto res = new LfwUploadFileDto();

		res.setFileName(pFileName);
		res.setFilePath(pFilePath);
		if(m_domainDto != null) {
			// A newly picked file is stamped with the owning domain's oid when a domain is
			// present.
			res.setOriginalDomainOid(m_domainDto.getOid());
		}
		
		return res;
	}
}
