/*
 * Persists a child print template that belongs to either a receipt or a summary parent template,
 * and records which printer models it should be generated for. The parent is held in two foreign
 * columns, one per parent type. setTemplateMovelPai routes a parent into the matching column, and
 * getTemplateMovelPai reads it back from whichever column is filled, checking the summary first.
 * getTipoImpressora turns a printer object into a model code string, and geraParaImpressora checks
 * a code against the comma-separated list stored for the template.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.printer.AlfwPrinter;
import br.com.cyterix.alfw.printer.AlfwPrinterBixolonSppR200;
import br.com.cyterix.alfw.printer.AlfwPrinterDatecs;
import br.com.cyterix.alfw.printer.AlfwPrinterIntermecPB51;
import br.com.cyterix.alfw.printer.AlfwPrinterLeopardoA8;
import br.com.cyterix.alfw.printer.AlfwPrinterMpt2;
import br.com.cyterix.alfw.printer.AlfwPrinterPOS5802LD;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooBig;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooBigESCP;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooSmall;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooSmallESCP;
import br.com.cyterix.alfw.printer.AlfwPrinterSkyPix;
import br.com.cyterix.alfw.printer.AlfwPrinterZebra;
import br.com.cyterix.alfw.printer.AlfwPrinterZebraRW420;
import br.com.cyterix.alfw.printer.AlfwPrinterZebraZQ520;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.generated.TemplateMovelFilhoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TemplateMovelFilho extends OriginalDomain<DtoInterfaceTemplateMovelFilho> {

	public static final DomainFieldNameTemplateMovelFilho FIELD = new DomainFieldNameTemplateMovelFilho();

	@OriginalDatabaseField
	@DatabaseField()
	private String conteudoTemplate;

	@OriginalDatabaseField
	@DatabaseField()
	private String modelosImpressora;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	/**
	 * This is not a column of its own, since it has no DatabaseField annotation; it is only a
	 * cache filled by getTemplateMovelPai from the two foreign fields below, so assigning it
	 * directly does not change what is stored.
	 */
	@OriginalDatabaseField
	private TemplateMovel templateMovelPai;

	@DatabaseField(foreign = true)
	protected TemplateReciboMovel templateReciboMovel;

	@DatabaseField(foreign = true)
	protected TemplateResumoMovel templateResumoMovel;

	/**
	 * Matches the exact runtime class with equals rather than instanceof, so a subclass of any
	 * listed printer gets null. For example, an AlfwPrinterSewooSmallESCP yields SEWOO_ESCP_58,
	 * and AlfwPrinterSkyPix shares the MPT2 code. Every branch overwrites the initial MPT2 value,
	 * so an unlisted class returns null, and a null printer throws NullPointerException at the
	 * first getClass call.
	 */
	public static String getTipoImpressora(AlfwPrinter printer) {
		String tipoImp = "MPT2";
		if (printer.getClass().equals(AlfwPrinterDatecs.class)) {
			tipoImp = "DATECS";
		} else if (printer.getClass().equals(AlfwPrinterBixolonSppR200.class)) {
			tipoImp = "BIXOLON_SPP_R200";
		} else if (printer.getClass().equals(AlfwPrinterMpt2.class)) {
			tipoImp = "MPT2";
		} else if (printer.getClass().equals(AlfwPrinterLeopardoA8.class)) {
			tipoImp = "LEOPARDO_A8";
		} else if (printer.getClass().equals(AlfwPrinterSewooBigESCP.class)) {
			tipoImp = "SEWOO_ESCP_112";
		} else if (printer.getClass().equals(AlfwPrinterSewooSmallESCP.class)) {
			tipoImp = "SEWOO_ESCP_58";
		} else if (printer.getClass().equals(AlfwPrinterSewooBig.class)) {
			tipoImp = "SEWOO_CPCL_112";
		} else if (printer.getClass().equals(AlfwPrinterSewooSmall.class)) {
			tipoImp = "SEWOO_CPCL_58";
		} else if (printer.getClass().equals(AlfwPrinterZebra.class)) {
			tipoImp = "ZEBRA";
		} else if (printer.getClass().equals(AlfwPrinterZebraRW420.class)) {
			tipoImp = "ZEBRA_RW420";
		} else if (printer.getClass().equals(AlfwPrinterZebraZQ520.class)) {
			tipoImp = "ZEBRA_ZQ520";
		} else if (printer.getClass().equals(AlfwPrinterPOS5802LD.class)) {
			tipoImp = "POS_5802LD";
		} else if (printer.getClass().equals(AlfwPrinterSkyPix.class)) {
			tipoImp = "MPT2";
		} else if (printer.getClass().equals(AlfwPrinterIntermecPB51.class)) {
			tipoImp = "INTERMEC_PB51";
		} else {
			tipoImp = null;
		}

		return tipoImp;
	}

	@Deprecated
	public TemplateMovelFilho() {
		super();
	}

	/**
	 * The setters run before create, so every field, including the parent foreign column, is
	 * assigned by the time create is called. The single modeloImpressora argument is stored as the
	 * whole comma-separated modelosImpressora string.
	 */
	public TemplateMovelFilho(Integer originalOid, String nome, String conteudoTemplate, String modeloImpressora,
			TemplateMovel templateMovelPai, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);

		this.setTemplateMovelPai(templateMovelPai);
		this.setModelosImpressora(modeloImpressora);
		this.setNome(nome);
		this.setConteudoTemplate(conteudoTemplate);

		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return this.getNome();
	}

	public static TemplateMovelFilho getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(TemplateMovelFilho.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceTemplateMovelFilho> getDtoIntefaceClass() {
		return DtoInterfaceTemplateMovelFilho.class;
	}

	@Override
	public TemplateMovelFilhoDto toDto(DomainFieldName[] onlyFields, boolean handleOptimisticConcurrency) throws Exception {
		return TemplateMovelFilhoDto.FromDomain(this, onlyFields, handleOptimisticConcurrency);
	}

	/**
	 * Derives the parent from the two foreign fields on each call and caches it in
	 * templateMovelPai, preferring the summary template when both are set. If neither is set,
	 * whatever templateMovelPai already held is returned.
	 */
	public TemplateMovel getTemplateMovelPai() {
		if (this.getTemplateResumoMovel() != null) {
			this.templateMovelPai = this.getTemplateResumoMovel();
		} else if (this.getTemplateReciboMovel() != null) {
			this.templateMovelPai = this.getTemplateReciboMovel();
		}

		return this.templateMovelPai;
	}

	/**
	 * Fills only the foreign field that matches the runtime type and leaves the other one
	 * untouched; a null or any other TemplateMovel subtype changes nothing.
	 */
	public void setTemplateMovelPai(TemplateMovel template) {
		if (template instanceof TemplateResumoMovel) {
			this.setTemplateResumoMovel((TemplateResumoMovel) template);
		} else if (template instanceof TemplateReciboMovel) {
			this.setTemplateReciboMovel((TemplateReciboMovel) template);
		}
	}

	public TemplateReciboMovel getTemplateReciboMovel() {
		refreshMember(templateReciboMovel);
		return this.templateReciboMovel;
	}

	public void setTemplateReciboMovel(TemplateReciboMovel templateRecibo) {
		checkForChanges(this.templateReciboMovel, templateRecibo);
		this.templateReciboMovel = templateRecibo;
	}

	public TemplateResumoMovel getTemplateResumoMovel() {
		refreshMember(templateResumoMovel);
		return this.templateResumoMovel;
	}

	public void setTemplateResumoMovel(TemplateResumoMovel templateResumo) {
		checkForChanges(this.templateResumoMovel, templateResumo);
		this.templateResumoMovel = templateResumo;
	}

	public String getModelosImpressora() {
		return modelosImpressora;
	}

	public void setModelosImpressora(String modelosImpressora) {
		checkForChanges(this.modelosImpressora, modelosImpressora);
		this.modelosImpressora = modelosImpressora;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	public String getConteudoTemplate() {
		return conteudoTemplate;
	}

	public void setConteudoTemplate(String conteudoTemplate) {
		checkForChanges(this.conteudoTemplate, conteudoTemplate);
		this.conteudoTemplate = conteudoTemplate;
	}

	/**
	 * Splits the stored list on commas and compares each piece exactly, without trimming or case
	 * folding. With modelosImpressora ZEBRA,MPT2 the code MPT2 returns true, but with ZEBRA, MPT2
	 * the piece is " MPT2" and the result is false. A null list or a null code returns false.
	 */
	public boolean geraParaImpressora(String codImpressora) {
		boolean retorno = false;
		if ((this.getModelosImpressora() != null) && (codImpressora != null)) {
			String[] modelosSeparados = this.getModelosImpressora().split(",");

			for (String modeloSeparado : modelosSeparados) {
				if (modeloSeparado.equals(codImpressora)) {
					retorno = true;

					break;
				}
			}
		}

		return retorno;
	}
}
