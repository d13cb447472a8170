/*
 * Maps a domain BloqueioPlanejamentoVisita into a DTO that adds no properties of its own and
 * stores every value through setters inherited from ExcecaoPlanejamentoDto or its ancestors.
 * FromDomain copies the name, date range and hour interval, then originalOid, a copied
 * custom-field list and the oid. getDomain returns the stored source typed as
 * BloqueioPlanejamentoVisita.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class BloqueioPlanejamentoVisitaDto extends br.com.cyterix.smartquestionmovel.generated.ExcecaoPlanejamentoDto
{
    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameBloqueioPlanejamentoVisita FIELD = new DomainFieldNameBloqueioPlanejamentoVisita();

    /**
     * Returns null for a null domain. No copy here depends on fields or deepDtoMapping, so every
     * value is copied unconditionally.
     */
    public static BloqueioPlanejamentoVisitaDto FromDomain(br.com.cyterix.smartquestionmovel.domain.BloqueioPlanejamentoVisita domain, DomainFieldName[] fields, boolean deepDtoMapping) throws Exception
    {
        if (domain == null)
        {
            return null;
        }

        BloqueioPlanejamentoVisitaDto dto = new BloqueioPlanejamentoVisitaDto();
        dto.setDomain(domain);

        dto.setDefaultDescription(domain.getDefaultDescription());
        
        dto.setNome(domain.getNome());
        
        dto.setDataInicio(domain.getDataInicio());
        
        dto.setDataFim(domain.getDataFim());
        
        dto.setIntervaloHoraExcecao(domain.getIntervaloHoraExcecao());
        
        dto.setOriginalOid(domain.getOriginalOid());
        
        // A null list stays null; otherwise the DTO gets a new ArrayList sharing the same
        // elements.
        if (domain.getCustomFields() == null)
    	  dto.setCustomFields(null);
    	else
    	  dto.setCustomFields(new java.util.ArrayList<>(domain.getCustomFields()));
    	            
        dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        
        dto.setOid(domain.getOid());
        
        return dto;
    }

    @Override
    public br.com.cyterix.smartquestionmovel.domain.BloqueioPlanejamentoVisita getDomain() {
        return (br.com.cyterix.smartquestionmovel.domain.BloqueioPlanejamentoVisita)super.getDomain();
    }

}
