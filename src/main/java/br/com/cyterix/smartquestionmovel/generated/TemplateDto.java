/*
 * Gives template DTOs identity based on their oid, with equals and hashCode both deciding from it.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class TemplateDto extends OriginalDomainDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameTemplate FIELD = new DomainFieldNameTemplate();

    @Override
    public boolean equals(Object o) {
        // With a null oid only the same instance is equal, so two unsaved templates never match.
        return o == this || o instanceof TemplateDto && this.getOid() != null &&
                this.getOid().equals(((TemplateDto) o).getOid());
    }

    @Override
    public int hashCode() {
        return this.getOid() == null ?
                super.hashCode() :
                this.getOid().intValue();
    }

}
