/*
 * Registry behind TableFieldFactory.get. Each key is a declared field type, and its factory builds
 * a new TableField of the matching kind on every call. Lookup is by exact key, except that get
 * maps DomainDto subtypes and enums onto their base keys. So a field declared as ArrayList,
 * Integer or primitive double finds no entry and gets the String text column.
 */
package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainDto;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

class TableFieldFactoryMap extends HashMap<Class<?>, TableFieldFactory> {

	TableFieldFactoryMap() {
		super();

		this.put(String.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldText();
			}
		});

		this.put(Date.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldDate();
			}
		});

		// Only a field declared exactly as Domain matches. DomainDto subtypes go to the DomainDto
		// entry instead.
		this.put(Domain.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldText();
			}
		});

		this.put(Double.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldDouble();
			}
		});

		this.put(DomainDto.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldDomainMember();
			}
		});

		this.put(Enum.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldEnumImage();
			}
		});

		this.put(Boolean.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldBoolean();
			}
		});

		// Only a field declared exactly as List matches. Other collection types fall back to text.
		this.put(List.class, new TableFieldFactory() {
			public TableField<?> createTableField() {
				return new TableFieldCollection();
			}
		});
	}
}
