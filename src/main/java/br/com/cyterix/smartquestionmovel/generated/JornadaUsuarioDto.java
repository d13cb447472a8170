/*
 * Builds a transfer object for a user's working period, with start and end dates and links to a
 * user and to a work-day execution. FromDomain copies the two dates unconditionally and fetches
 * each link only when its own name passes IsInDomainFieldNameList, so a DTO can carry its dates
 * while leaving either link unmarked. Setters mark their field name and getters check it. The
 * work-day link is named diaTrabalho here, and that exact string is what callers must request.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;

import java.util.ArrayList;

public class JornadaUsuarioDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public final static DomainFieldNameJornadaUsuario FIELD = new DomainFieldNameJornadaUsuario();

	private java.util.Date dataInicio;
	private java.util.Date dataFim;
	private UsuarioDto usuario;
	private br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto diaTrabalho;

	public java.util.Date getDataInicio()
	{
		this.checkFieldLoaded("dataInicio");
		return dataInicio;
	}
	public void setDataInicio(java.util.Date dataInicio)
	{
		markFieldAsLoaded("dataInicio");
		this.dataInicio = dataInicio;
	}

	public java.util.Date getDataFim()
	{
		this.checkFieldLoaded("dataFim");
		return dataFim;
	}
	public void setDataFim(java.util.Date dataFim)
	{
		markFieldAsLoaded("dataFim");
		this.dataFim = dataFim;
	}

	public UsuarioDto getUsuario()
	{
		this.checkFieldLoaded("usuario");
		return usuario;
	}
	public void setUsuario(UsuarioDto usuario)
	{
		markFieldAsLoaded("usuario");
		this.usuario = usuario;
	}

	public br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto getDiaTrabalho()
	{
		this.checkFieldLoaded("diaTrabalho");
		return diaTrabalho;
	}
	public void setDiaTrabalho(br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto diaTrabalho)
	{
		markFieldAsLoaded("diaTrabalho");
		this.diaTrabalho = diaTrabalho;
	}

	/**
	 * A null domain yields null. ignoreFullLoad is only forwarded to FetchDomainField for the two
	 * links.
	 */
	public static JornadaUsuarioDto FromDomain(br.com.cyterix.smartquestionmovel.domain.JornadaUsuario domain, DomainFieldName[] fieldNames, boolean ignoreFullLoad) throws Exception
	{
		if (domain == null) return null;
		JornadaUsuarioDto ret = new JornadaUsuarioDto();

		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		ret.setDataInicio(domain.getDataInicio());

		ret.setDataFim(domain.getDataFim());

		// Each link has its own check. For example, a list accepted for "diaTrabalho" but not
		// "usuario" fills only the work day and never calls setUsuario.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"usuario"))
		{
			// The cast to UsuarioDto throws ClassCastException if FetchDomainField returns another
			// type.
			ret.setUsuario((br.com.cyterix.smartquestionmovel.generated.UsuarioDto) DtoUtil.FetchDomainField("usuario", domain.getUsuario(), fieldNames, ignoreFullLoad));
		}

		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"diaTrabalho"))
		{
			ret.setDiaTrabalho((br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto) DtoUtil.FetchDomainField("diaTrabalho", domain.getDiaTrabalho(), fieldNames, ignoreFullLoad));
		}

		ret.setOriginalOid(domain.getOriginalOid());

		// Null stays null. A non-null list is copied into a new ArrayList, so the DTO and the
		// domain hold separate lists over shared elements.
		if (domain.getCustomFields() == null)
			ret.setCustomFields(null);
		else
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());
		return ret;
	}

	/**
	 * Casts the stored domain to JornadaUsuario; a different type stored through setDomain throws
	 * ClassCastException.
	 */
	@Override
	public br.com.cyterix.smartquestionmovel.domain.JornadaUsuario getDomain()
	{
		return (br.com.cyterix.smartquestionmovel.domain.JornadaUsuario) super.getDomain();
	}

}
