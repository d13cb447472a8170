/*
 * Builds dotted property paths for the GrupoFormulario entity, starting either from an empty root
 * or from a prefix passed in by another field-name class. Each accessor reads getName(). If the
 * name is empty it returns the bare segment; otherwise it appends a dot and the segment. It then
 * wraps the result in a new object, so every call allocates and nothing is cached. Typed return
 * values let callers keep chaining into the related class's accessors.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameGrupoFormulario extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Root constructor. The empty name makes each accessor return its segment unprefixed, e.g. new
	 * DomainFieldNameGrupoFormulario().NOME() carries "nome".
	 */
	public DomainFieldNameGrupoFormulario(){
		this("");
	}
	/**
	 * Protected, so only subclasses and classes in this package can build a prefixed instance;
	 * with name "g", NOME() gives "g.nome".
	 */
	protected DomainFieldNameGrupoFormulario(String name){
		super(name);
	}
	
	/**
	 * The list-named property is typed as the element-named class, so chained steps name fields
	 * below "listaAssociacaoFormularioGrupoFormularios" by the same dot rule.
	 */
	public DomainFieldNameAssociacaoFormularioGrupoFormulario LISTAASSOCIACAOFORMULARIOGRUPOFORMULARIOS(){
		return new DomainFieldNameAssociacaoFormularioGrupoFormulario(getName().equals("") ? "listaAssociacaoFormularioGrupoFormularios" : getName() + ".listaAssociacaoFormularioGrupoFormularios");
	}
	
	public DomainFieldNameCampoFormularioNumerico CAMPOQUANTIDADETOTAL(){
		return new DomainFieldNameCampoFormularioNumerico(getName().equals("") ? "campoQuantidadeTotal" : getName() + ".campoQuantidadeTotal");
	}
	
	/**
	 * Same return type as CAMPOQUANTIDADETOTAL; only the segment "campoQuantidadeCapturada" tells
	 * the two paths apart.
	 */
	public DomainFieldNameCampoFormularioNumerico CAMPOQUANTIDADECAPTURADA(){
		return new DomainFieldNameCampoFormularioNumerico(getName().equals("") ? "campoQuantidadeCapturada" : getName() + ".campoQuantidadeCapturada");
	}
	
	public DomainFieldName QTDMINIMARESPOSTASFILHAS(){
		return new DomainFieldName(getName().equals("") ? "qtdMinimaRespostasFilhas" : getName() + ".qtdMinimaRespostasFilhas");
	}
	
	public DomainFieldName QTDMAXIMARESPOSTASFILHAS(){
		return new DomainFieldName(getName().equals("") ? "qtdMaximaRespostasFilhas" : getName() + ".qtdMaximaRespostasFilhas");
	}
	
	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}
	
	public DomainFieldName CODIGO(){
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}
	
	public DomainFieldNameEmpresa EMPRESA(){
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}
	
	public DomainFieldName RESUMIVEL(){
		return new DomainFieldName(getName().equals("") ? "resumivel" : getName() + ".resumivel");
	}
	
	public DomainFieldNameVersaoFormulario LISTAVERSAOFORMULARIO(){
		return new DomainFieldNameVersaoFormulario(getName().equals("") ? "listaVersaoFormulario" : getName() + ".listaVersaoFormulario");
	}
	
	/**
	 * Shares its type with LISTAVERSAOFORMULARIO; the segment "versaoAtiva" is the only
	 * difference.
	 */
	public DomainFieldNameVersaoFormulario VERSAOATIVA(){
		return new DomainFieldNameVersaoFormulario(getName().equals("") ? "versaoAtiva" : getName() + ".versaoAtiva");
	}
	
	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	
	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
	
	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
	
	/**
	 * The test is equals(""), not a trim, so a name of " " is treated as a prefix and yields "
	 * .oid".
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	

}
