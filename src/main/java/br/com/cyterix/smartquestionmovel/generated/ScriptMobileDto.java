package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;

import java.util.ArrayList;

/** Representa um script que será executado no sistema móvel.
 *
 */
@SuppressWarnings("unused")
public class ScriptMobileDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameScriptMobile FIELD = new DomainFieldNameScriptMobile();

	private String nome;
	private String script;
	private Boolean modoDebug;
	private Boolean executarAoAtualizarTela;


	/** Nome do script */
	public String getNome() {
		checkFieldLoaded("nome");
		return this.nome;
	}
	/** Nome do script */
	public void setNome(String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}	

	/** Script Java (Just In Time).
	 * Será avaliado e interpretado. */
	public String getScript() {
		checkFieldLoaded("script");
		return this.script;
	}
	/** Script Java (Just In Time).
	 * Será avaliado e interpretado. */
	public void setScript(String script) {
		markFieldAsLoaded("script");
		this.script = script;
	}	

	/** Indica se o modo debug está ativo */
	public Boolean getModoDebug() {
		checkFieldLoaded("modoDebug");
		return this.modoDebug;
	}
	/** Indica se o modo debug está ativo */
	public void setModoDebug(Boolean modoDebug) {
		markFieldAsLoaded("modoDebug");
		this.modoDebug = modoDebug;
	}	

	/** Indica se o script será recarregado e executado automaticamente sempre que a tela for atualizada. */
	public Boolean getExecutarAoAtualizarTela() {
		checkFieldLoaded("executarAoAtualizarTela");
		return this.executarAoAtualizarTela;
	}
	/** Indica se o script será recarregado e executado automaticamente sempre que a tela for atualizada. */
	public void setExecutarAoAtualizarTela(Boolean executarAoAtualizarTela) {
		markFieldAsLoaded("executarAoAtualizarTela");
		this.executarAoAtualizarTela = executarAoAtualizarTela;
	}	

	// Static methods
	public static ScriptMobileDto FromDomain(ScriptMobile scriptMobile, DomainFieldName[] names, boolean fetch) throws Exception {
		if(scriptMobile == null) return null;
		ScriptMobileDto dto = new ScriptMobileDto();
		// The source is kept so that getDomain can return it as a ScriptMobile.
		dto.setDomain(scriptMobile);
		dto.setDefaultDescription(scriptMobile.getDefaultDescription());
		dto.setNome(scriptMobile.getNome());
		dto.setScript(scriptMobile.getScript());
		dto.setModoDebug(scriptMobile.getModoDebug());
		dto.setExecutarAoAtualizarTela(scriptMobile.getExecutarAoAtualizarTela());
		dto.setOriginalOid(scriptMobile.getOriginalOid());
		// A null list stays null. Otherwise it is copied into a new ArrayList, so changes to the
		// list's membership stay on one side.
		if(scriptMobile.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(scriptMobile.getCustomFields()));
		dto.setTemAlteracaoCustomField(scriptMobile.getTemAlteracaoCustomField());
		dto.setOid(scriptMobile.getOid());
		return dto;
	}

	// Business methods
	/** {@inheritDoc} */
	@Override
	public ScriptMobile getDomain() {
		// The cast fails with ClassCastException if the stored domain is not a ScriptMobile.
		return (ScriptMobile)super.getDomain();
	}
}
