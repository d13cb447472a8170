/*
 * Transfer object for Veiculo whose setters mark each field name as loaded and whose getters check
 * it. FromDomain copies placa, detalhes, odometro, ativo, the ids and the custom fields on every
 * call. It converts tipo through DtoUtil.FetchDomainField only when the caller's fields array
 * names it, so a VeiculoDto built without "tipo" in that array never has tipo marked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Veiculo;

import java.util.ArrayList;

public class VeiculoDto extends OriginalDomainDto {
    private static final long serialVersionUID = 1L;
    public static final DomainFieldNameVeiculo FIELD = new DomainFieldNameVeiculo();

    private String placa;
    private TipoVeiculoDto tipo;
    private String detalhes;
    /**
     * Boxed, so a null is stored and returned as is; callers that unbox it must handle null.
     */
    private Double odometro;
    private Boolean ativo;

    public String getPlaca() {
        checkFieldLoaded("placa");
        return placa;
    }

    public void setPlaca(String o) {
        markFieldAsLoaded("placa");
        this.placa = o;
    }

    public TipoVeiculoDto getTipo() {
        checkFieldLoaded("tipo");
        return tipo;
    }

    public void setTipo(TipoVeiculoDto o) {
        markFieldAsLoaded("tipo");
        this.tipo = o;
    }

    public String getDetalhes() {
        checkFieldLoaded("detalhes");
        return detalhes;
    }

    public void setDetalhes(String o) {
        markFieldAsLoaded("detalhes");
        this.detalhes = o;
    }

    public Double getOdometro() {
        checkFieldLoaded("odometro");
        return odometro;
    }

    public void setOdometro(Double o) {
        markFieldAsLoaded("odometro");
        this.odometro = o;
    }

    public Boolean getAtivo() {
        checkFieldLoaded("ativo");
        return ativo;
    }

    public void setAtivo(Boolean o) {
        markFieldAsLoaded("ativo");
        this.ativo = o;
    }

    /**
     * Returns null for a null source. Otherwise the result always carries the source as its
     * domain, so the cast to Veiculo in getDomain holds.
     */
    public static VeiculoDto FromDomain(Veiculo d, DomainFieldName[] fields,
            boolean mergeDtos) throws Exception {
        if (d == null) {
            return null;
        }

        VeiculoDto dto = new VeiculoDto();

        dto.setDomain(d);
        dto.setDefaultDescription(d.getDefaultDescription());
        dto.setPlaca(d.getPlaca());

        // Only this reference is optional; the scalar fields around it are copied regardless.
        if (DomainFieldName.IsInDomainFieldNameList(fields, "tipo")) {
            dto.setTipo((TipoVeiculoDto) DtoUtil.FetchDomainField("tipo",
                    d.getTipo(), fields, mergeDtos));
        }
        dto.setDetalhes(d.getDetalhes());
        dto.setOdometro(d.getOdometro());
        dto.setAtivo(d.getAtivo());
        dto.setOriginalOid(d.getOriginalOid());
        if (d.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            // A new ArrayList makes a shallow copy: the entries are shared, the list itself is
            // not.
            dto.setCustomFields(new ArrayList<>(d.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(d.getTemAlteracaoCustomField());
        dto.setOid(d.getOid());

        return dto;
    }

    @Override
    public Veiculo getDomain() {
        return (Veiculo) super.getDomain();
    }
}
