/*
 * Contract for form tabs editing a DTO: fill values, validate, handle back.
 */
package br.com.cyterix.alfw.activity;

import br.com.cyterix.alfw.domain.DomainDto;

public interface EditFormTabInterface<T extends DomainDto> {

	void updateDomainValues(T domain) throws Exception;

	boolean validateFields();

	void overridedOnBackPressed();

}
