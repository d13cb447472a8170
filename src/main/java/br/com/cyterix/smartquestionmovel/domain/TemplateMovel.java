/*
 * Abstract base for text templates that own child templates (TemplateMovelFilho). The shown
 * subclasses are TemplateReciboMovel and TemplateResumoMovel. Unlike the other entities here, its
 * constructor does not call create(). gerarTemplate renders content through TemplateReportText
 * with a ContextoBase and marks HTML output with a prefix. atualizarFilhos brings the stored
 * children in line with a DTO's list, and getByOriginalOid picks the subclass lookup from the
 * DTO's exact class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.template.TemplateReportText;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovelFilho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateReciboMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTemplateMovel;
import br.com.cyterix.smartquestionmovel.scripts.ContextoBase;
import br.com.cyterix.smartquestionmovel.util.AppTemplateExtractorFactory;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The raw TemplateMovel type is used in the static methods, so the rawtypes warning is suppressed
 * for the class.
 */
@SuppressWarnings("rawtypes")
@DatabaseTable
public abstract class TemplateMovel<T_DtoInterfaceTemplateMovel extends DtoInterfaceTemplateMovel>
		extends OriginalDomain<T_DtoInterfaceTemplateMovel> {

	public static final DomainFieldNameTemplateMovel FIELD = new DomainFieldNameTemplateMovel();

	@Deprecated
	public TemplateMovel() {
	}

	/**
	 * Fields are set through setters, so checkForChanges already runs while the object is built;
	 * no row is written here.
	 */
	public TemplateMovel(Integer originalOid, String nome, String conteudoTemplate, ArrayList<CustomField> customFields, Boolean modoDebug, Boolean html)
			throws SQLException {
		super(originalOid, customFields);
		this.setNome(nome);
		this.setConteudoTemplate(conteudoTemplate);
		this.setModoDebug(modoDebug);
		this.setHtml(html);
	}

	@OriginalDatabaseField
	@DatabaseField
	private String conteudoTemplate;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean html;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	/**
	 * This is an ORMLite foreign collection of child rows that point back at this template.
	 */
	@OriginalDatabaseField
	@ForeignCollectionField()
	private Collection<TemplateMovelFilho> listaTemplates;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean modoDebug;

	/**
	 * The parameter is a DTO despite its name. The match uses getClass() ==, so a subclass of
	 * either DTO type, or any other type, returns null.
	 */
	public static TemplateMovel getByOriginalOid(DtoInterfaceTemplateMovel originalOid) throws SQLException {
		TemplateMovel templateMovel = null;

		if (originalOid.getClass() == DtoInterfaceTemplateReciboMovel.class) {
			templateMovel = TemplateReciboMovel.getByOriginalOid(originalOid.getOriginalOid());
		} else if (originalOid.getClass() == DtoInterfaceTemplateResumoMovel.class) {
			templateMovel = TemplateResumoMovel.getByOriginalOid(originalOid.getOriginalOid());
		}

		return templateMovel;
	}

	public String getConteudoTemplate() {
		return conteudoTemplate;
	}

	public void setConteudoTemplate(String conteudoTemplate) {
		this.checkForChanges(conteudoTemplate, this.conteudoTemplate);
		this.conteudoTemplate = conteudoTemplate;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.checkForChanges(nome, this.nome);
		this.nome = nome;
	}

	@Override
	public String getDefaultDescription() {
		return nome;
	}

	public Boolean getModoDebug() {
		return modoDebug;
	}

	public void setModoDebug(Boolean modoDebug) {
		this.modoDebug = modoDebug;
	}

	public Boolean getHtml() {
		return html;
	}

	public void setHtml(Boolean html) {
		this.checkForChanges(this.html, html);
		this.html = html;
	}

	public Collection<TemplateMovelFilho> getListaTemplates() {
		return listaTemplates;
	}

	public void setListaTemplates(Collection<TemplateMovelFilho> listaTemplates) {
		this.listaTemplates = listaTemplates;
	}

	public String gerarTemplate(ContextoBase contexto) throws Exception {
		return gerarTemplate(contexto, this, this.getConteudoTemplate());
	}

	/**
	 * Content is a separate argument, so text other than templateMovel's own can be rendered using
	 * its name and html flag.
	 */
	public static String gerarTemplate(ContextoBase contexto, TemplateMovel templateMovel, String conteudoTemplate) throws Exception {
		TemplateReportText templateReportText = new TemplateReportText(new AppTemplateExtractorFactory(), conteudoTemplate);
		String text = templateReportText.generateReport(contexto, templateMovel.getNome());

		// For example, with html true and rendered text "Olá", the result is "TAG_IS_HTMLOlá".
		if (templateMovel.getHtml()) {
			text = "TAG_IS_HTML" + text;
		}

		return text;
	}

	/**
	 * Brings the children in line with the DTO by originalOid. Children are added when new,
	 * updated when they match, and deleted when the DTO no longer lists them. Returns true only if
	 * something was created, deleted, or had its content changed. A change to the name or the
	 * printer models alone returns false.
	 */
	public boolean atualizarFilhos(DtoInterfaceTemplateMovel dto) throws SQLException {
		// A copy is used so that removing children does not touch the ORMLite collection; after
		// the DTO loop, the copy holds only the children to delete.
		List<TemplateMovelFilho> filhos = new ArrayList<TemplateMovelFilho>();
		filhos.addAll(getListaTemplates());

		// Children are indexed by originalOid; if two share an oid, the later one wins.
		Map<Integer, TemplateMovelFilho> map = new HashMap<Integer, TemplateMovelFilho>();
		for (TemplateMovelFilho filho : filhos) {
			map.put(filho.getOriginalOid(), filho);
		}

		boolean atualizado = false;

		// Atualizados ou inclusões
		for (DtoInterfaceTemplateMovelFilho dtoInterfaceTemplateMovelFilho : dto.getListaTemplates()) {
			TemplateMovelFilho template = map.get(dtoInterfaceTemplateMovelFilho.getOriginalOid());
			if (template == null) {
				// The new child is not kept in a variable; it is linked to this template through
				// the parent argument.
				new TemplateMovelFilho(dtoInterfaceTemplateMovelFilho.getOriginalOid(), dtoInterfaceTemplateMovelFilho.getNome(),
						dtoInterfaceTemplateMovelFilho.getConteudoTemplate(), dtoInterfaceTemplateMovelFilho.getModelosImpressora(), this,
						dtoInterfaceTemplateMovelFilho.getCustomFields());
				atualizado = true;
			} else {
				template.setNome(dtoInterfaceTemplateMovelFilho.getNome());
				template.setModelosImpressora(dtoInterfaceTemplateMovelFilho.getModelosImpressora());
				
				// An existing child's content may be null; null counts as different from any text.
				if (template.getConteudoTemplate() == null ? dtoInterfaceTemplateMovelFilho.getConteudoTemplate() != null
						: !template.getConteudoTemplate().equals(dtoInterfaceTemplateMovelFilho.getConteudoTemplate())) {
					template.setConteudoTemplate(dtoInterfaceTemplateMovelFilho.getConteudoTemplate());
					atualizado = true;
				}
				// Removing the child from the copy keeps it out of the deletion pass below. It is
				// the same instance that was taken from filhos when the map was built.
				filhos.remove(template);
			}
		}

		// Remoções
		for (TemplateMovelFilho template : filhos) {
			// For example, with local oids 1, 2 and 3 and a DTO listing 2 and 4: child 4 is
			// created, child 2 is updated, children 1 and 3 are deleted, and the method returns
			// true.
			template.delete();
			atualizado = true;
		}

		return atualizado;
	}
}
