/*
 * Yields property-path names for a route entity, where LISTAITINERARIO continues into a typed
 * builder and the rest end the path. Unlike most builders in this package it has no CUSTOMFIELDS
 * or TEMALTERACAOCUSTOMFIELD accessor, so paths to those names cannot be built through it.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameRota extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameRota() {
		this("");
	}

	protected DomainFieldNameRota(final String prefix) {
		super(prefix);
	}

	/**
	 * Each accessor re-reads getName() on every call rather than caching a path; when getName() is
	 * empty this returns "dataPrevistaInicio".
	 */
	public DomainFieldName DATAPREVISTAINICIO() {
		return new DomainFieldName(getName().equals("") ? "dataPrevistaInicio" : getName() + "." + "dataPrevistaInicio");
	}
	public DomainFieldName DATAPREVISTAFIM() {
		return new DomainFieldName(getName().equals("") ? "dataPrevistaFim" : getName() + "." + "dataPrevistaFim");
	}
	public DomainFieldName STATUSROTA() {
		return new DomainFieldName(getName().equals("") ? "statusRota" : getName() + "." + "statusRota");
	}
	public DomainFieldNameItinerario LISTAITINERARIO() {
		return new DomainFieldNameItinerario(getName().equals("") ? "listaItinerario" : getName() + "." + "listaItinerario");
	}
	public DomainFieldName INICIADA() {
		return new DomainFieldName(getName().equals("") ? "iniciada" : getName() + "." + "iniciada");
	}
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
