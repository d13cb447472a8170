/*
 * Stores a text answer to one text form field, linking it to its parent answer record and that
 * field, and rejects duplicate barcode values before it is created or updated. The constructor
 * sets the field and the text, then calls create(). beforeCreate and beforeUpdate both run
 * validarBarcodeUnico, which queries other text answers holding the same value and compares their
 * form-field codigo or atendimento oid. criarDomain rebuilds an instance from an interface DTO by
 * resolving the answer and the form field through their original oids, and copiar clones the
 * answer onto another parent. Both pass validarResposta as false, so the barcode check returns
 * early for them.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaTexto;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaTextoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaTexto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DOMAIN do CampoRespostaTexto
 */
@DatabaseTable
public class CampoRespostaTexto extends CampoResposta<DtoInterfaceCampoRespostaTexto> {

	/**
	 * Field-name holder; FIELD.VALORRESPOSTATEXTO() supplies the column name used by the
	 * duplicate-value query in validarBarcodeUnico.
	 */
	public static final DomainFieldNameCampoRespostaTexto FIELD = new DomainFieldNameCampoRespostaTexto();

	@DatabaseField
	private String valorRespostaTexto;

	/**
	 * Required foreign key; getCampoFormularioTexto refreshes it before returning, and the barcode
	 * check reads its flags and codigo.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioTexto campoFormularioTexto;

	// CONSTRUTORES

	@Deprecated
	public CampoRespostaTexto() {
	}

	public CampoRespostaTexto(Integer originalOid, Resposta resposta, CampoFormularioTexto campoFormularioTexto,
			String valorResposta, Boolean criarNaoConformidadesWarning, ArrayList<CustomField> customFields, boolean validarResposta) throws SQLException {
		super(originalOid, resposta, criarNaoConformidadesWarning, customFields, validarResposta);
		// Both values are assigned before create(), so create() and any hook it triggers see the
		// final field and text.
		this.setCampoFormularioTexto(campoFormularioTexto);
		this.setValorRespostaTexto(valorResposta);
		create();
	}

	// METODOS

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@Override
	public CampoFormularioTexto getCampoFormulario() {
		return getCampoFormularioTexto();
	}

	@Override
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		// The cast makes any other CampoFormulario subtype fail with ClassCastException.
		setCampoFormularioTexto((CampoFormularioTexto) campoFormulario);
	}

	@Override
	public Serializable getValorResposta() {
		return getValorRespostaTexto();
	}

	@Override
	public void setValorResposta(Object valorResposta) throws CampoRespostaException {
		// A non-String value fails the cast with ClassCastException rather than
		// CampoRespostaException.
		setValorRespostaTexto((String) valorResposta);
	}

	// getters e setters

	public String getValorRespostaTexto() {
		return valorRespostaTexto;
	}

	public void setValorRespostaTexto(String valorRespostaTexto) {
		checkForChanges(this.valorRespostaTexto, valorRespostaTexto);
		this.valorRespostaTexto = valorRespostaTexto;
	}

	public CampoFormularioTexto getCampoFormularioTexto() {
		refreshMember(campoFormularioTexto);
		return campoFormularioTexto;
	}

	public void setCampoFormularioTexto(CampoFormularioTexto campoFormularioTexto) {
		checkForChanges(this.campoFormularioTexto, campoFormularioTexto);
		this.campoFormularioTexto = campoFormularioTexto;
	}

	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta dtoInterface) throws SQLException {
		DtoInterfaceCampoRespostaTexto dtoInterfaceSobreposto = (DtoInterfaceCampoRespostaTexto) dtoInterface;
		// Related records are looked up by original oid, so the answer and the form field must
		// already exist locally before this runs.
		Resposta resposta = Resposta.getByOriginalOid(dtoInterface.getResposta().getOriginalOid());
		CampoFormularioTexto campoFormulario = (CampoFormularioTexto) CampoFormularioTexto.getByOriginalOid(dtoInterfaceSobreposto.getCampoFormulario()
				.getOriginalOid());
		// validarResposta is false here, so validarBarcodeUnico returns at once for records built
		// from a DTO.
		return new CampoRespostaTexto(dtoInterface.getOriginalOid(), resposta, campoFormulario, (String) dtoInterface.getValorResposta(),
				false, dtoInterface.getCustomFields(),false);
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaTexto> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaTexto.class;
	}
	
	
	@Override
	protected void beforeUpdate() throws Exception {
		super.beforeUpdate();
		// Runs after the superclass hook, so a duplicate barcode aborts the update by throwing.
		validarBarcodeUnico();
	}
	@Override
	protected void beforeCreate() throws Exception {
		super.beforeCreate();
		validarBarcodeUnico();
	}

	private void validarBarcodeUnico() throws Exception {
		if(!this.getValidarResposta()){
			//Se a resposta não foi validada pelo celular, não foi definido se possui valor do barcode 
			//gravado da resposta, não podendo ser verificado se o resultado é unico ou não.
			return;
		}
		
		//Se existir originalOid, significa que o registro já foi sincronizado, por isso, deve ser ignorado.
		if(this.getOriginalOid() != null){
			return;
		}
		
		// Looked up once before the loop; when it is null, every answer with the same value is
		// compared regardless of its ExecucaoDiaTrabalho.
		ExecucaoDiaTrabalho execucaoEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
	
		if(this.getCampoFormulario().getBarcodeUnico() || this.getCampoFormulario().getBarcodeUnicoAtendimento()){
			if(getValorRespostaTexto() != null && !getValorRespostaTexto().equals("")){
				// Matches on the exact stored text with single quotes doubled; when this record is
				// already saved the result includes it, and the equals check below skips it.
				List<CampoRespostaTexto> respostasTextoComMesmoValor = AppUtil.getMainDatabase().getDaoCampoRespostaTexto().queryForEq(FIELD.VALORRESPOSTATEXTO().getName(), getValorRespostaTexto().replace("'", "''"));
				for (CampoRespostaTexto outraRespostaTexto : respostasTextoComMesmoValor) {
					//Validação Barcode unico em aberto
					//Se não existir execução em aberto, validar todos os registros; caso contrário, apenas os da execução em aberto.
    				if(execucaoEmAberto == null || execucaoEmAberto.equals(outraRespostaTexto.getResposta().getAtendimento().getExecucaoDiaTrabalho())){
    					if(!this.equals(outraRespostaTexto)){
    						
							//Validação Barcode Unico Geral
							if(this.getCampoFormulario().getBarcodeUnico()){
								// Example: two answers both holding "ABC" for fields with the same
								// codigo fail here even when they belong to different
								// atendimentos.
								if(getCampoFormularioTexto().getCodigo().equals(outraRespostaTexto.getCampoFormularioTexto().getCodigo())){
									throw new Exception(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_TEXTO_BARCODE_UNICO_JA_UTILIZADO, this.getCampoFormulario().getNome()));
								}
							}
							//Validação Barcode unico no atendimento
							if(this.getCampoFormulario().getBarcodeUnicoAtendimento()){
								// Only the atendimento oid is compared, so with this flag any
								// other text answer with the same value in the same atendimento
								// fails, whatever its form field.
								if(this.getResposta().getAtendimento().getOid().equals(outraRespostaTexto.getResposta().getAtendimento().getOid())){
									throw new Exception(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_TEXTO_BARCODE_UNICO_JA_UTILIZADO, this.getCampoFormulario().getNome()));
								}
							}
    					}
    				}	
				}
			}
		}
	}

	@Override
	public CampoRespostaTextoDto toDto(DomainFieldName[] fields, boolean buscarObjetosRelacionados) throws Exception {
		return CampoRespostaTextoDto.FromDomain(this, fields, buscarObjetosRelacionados);
	}

	@Override
	protected CampoResposta copiar(Resposta respostaParaCopia, Object valorCampoRespostaCopiado, HashMap<Resposta,Resposta> mapaNovasRespostas) throws SQLException {
		// The copy gets a null originalOid and validarResposta false, so the barcode check returns
		// early, while it keeps the source's form field, custom fields and non-conformity flag.
		CampoRespostaTexto respostaCopia = new CampoRespostaTexto(null, respostaParaCopia, getCampoFormularioTexto(), (String) valorCampoRespostaCopiado,
				getCriarNaoConformidades(), getCustomFields(), false); 
		return respostaCopia;
	}

	

}
