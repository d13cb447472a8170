package br.com.cyterix.smartquestioninterface.v106.generated;

/**
 * Esta classe indica que determinado formulário deve ser usado para
 * determinado tipo de visita. Caso não seja informada uma versão do
 * formulário então a última versão deve ser utilizada.
 */
public class DtoInterfaceTipoVisitaFormulario extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	private DtoInterfaceFormulario formulario;
	/**
	 * Integer, so null means no order is set. Unboxing a null sequencia, as in a plain numeric
	 * comparison, throws NullPointerException.
	 */
	private Integer sequencia;
	/**
	 * Null means no script. Only the reference is kept, and the script is not run here.
	 */
	private DtoInterfaceScriptMobile scriptCriterio;
	private DtoInterfaceTipoVisita tipoVisita;
	public DtoInterfaceTipoVisita getTipoVisita()
	{
		return this.tipoVisita;
	}
	public void setTipoVisita(DtoInterfaceTipoVisita tipoVisita)
	{
		// Several entries may point to the same tipoVisita. Nothing here limits that.
		this.tipoVisita = tipoVisita;
	}
	/**
	 * Formulário a ser usado para o tipo de visita.
	 */
	public DtoInterfaceFormulario getFormulario()
	{
		return this.formulario;
	}
	/**
	 * Formulário a ser usado para o tipo de visita.
	 */
	public void setFormulario(DtoInterfaceFormulario formulario)
	{
		// There is no version field in this class. Only the formulario reference is stored.
		this.formulario = formulario;
	}
	/**
	 * Indica a ordem que o formulário deve ser executado, caso o formulário
	 * não possua criterios específicos.
	 */
	public Integer getSequencia()
	{
		return this.sequencia;
	}
	/**
	 * Indica a ordem que o formulário deve ser executado, caso o formulário
	 * não possua criterios específicos.
	 */
	public void setSequencia(Integer sequencia)
	{
		// Stored as given. Duplicates, gaps and negatives are all accepted, for example 1, 1, 5.
		this.sequencia = sequencia;
	}
	/**
	 * Script usado para validar duas situações:<br/>
	 * <br/>
	 * 1) Qual o FormularioVersao deve ser utilizado, quando há mais de uma versão
	 * do mesmo formulário associado para o mesmo tipo de visita. <br/>
	 * 2) Define se o formulário deve ser exibido para o mobile. <br/>
	 * <br/>
	 * Funcionamento:<br/>
	 * <br/>
	 * 1) O próprio script sobrescreve o valor da variável 'formularioVersao', onde
	 * o valor inicial é a versão vigente corrente. <br/>
	 * 2) Caso o retorno seja 'true', o formulário deve ser exibido para o mobile.
	 * Caso seja 'false', o formulário será desconsiderado.
	 */
	public DtoInterfaceScriptMobile getScriptCriterio()
	{
		return this.scriptCriterio;
	}
	/**
	 * Script usado para validar duas situações:<br/>
	 * <br/>
	 * 1) Qual o FormularioVersao deve ser utilizado, quando há mais de uma versão
	 * do mesmo formulário associado para o mesmo tipo de visita. <br/>
	 * 2) Define se o formulário deve ser exibido para o mobile. <br/>
	 * <br/>
	 * Funcionamento:<br/>
	 * <br/>
	 * 1) O próprio script sobrescreve o valor da variável 'formularioVersao', onde
	 * o valor inicial é a versão vigente corrente. <br/>
	 * 2) Caso o retorno seja 'true', o formulário deve ser exibido para o mobile.
	 * Caso seja 'false', o formulário será desconsiderado.
	 */
	public void setScriptCriterio(DtoInterfaceScriptMobile scriptCriterio)
	{
		this.scriptCriterio = scriptCriterio;
	}
}
