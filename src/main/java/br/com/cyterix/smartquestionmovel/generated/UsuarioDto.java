/*
 * Carries a Usuario's data as a transfer object that records, by field name, which fields have
 * been filled. Each setter calls markFieldAsLoaded before storing, and each getter calls
 * checkFieldLoaded before returning. The static FromDomain factory copies every scalar field on
 * each call. It fills listaUnidadeAtendimento and perfilAtendimento only when the caller's fields
 * array names them, so which getters may be read depends on the array that was passed. The source
 * domain object is kept on the DTO, and getDomain returns it cast to Usuario.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestionmovel.domain.Usuario;

import java.util.ArrayList;
import java.util.List;

public class UsuarioDto extends OriginalDomainDto {
    private static final long serialVersionUID = 1L;
    public static final DomainFieldNameUsuario FIELD = new DomainFieldNameUsuario();

    private String nome;
    private String login;
    private String senha;
    private String email;
    private String enderecoCompleto;
    private String telefone;
    private String detalhe;
    private String senhaNaoCriptografada;
    private Boolean senhaSomenteNumeros;
    private Boolean podeLogar;
    private Boolean original;
    private java.util.List<UnidadeAtendimentoUsuarioDto> listaUnidadeAtendimento;
    private PerfilAtendimentoDto perfilAtendimento;
    private String codigo;
    private Boolean ativo;

    /**
     * Every getter and setter pair uses the field's own name as its string key; renaming a field
     * means changing both strings, or the check and the mark will refer to different keys.
     */
    public String getNome() {
        checkFieldLoaded("nome");
        return nome;
    }

    public void setNome(String o) {
        markFieldAsLoaded("nome");
        this.nome = o;
    }

    public String getLogin() {
        checkFieldLoaded("login");
        return login;
    }

    public void setLogin(String o) {
        markFieldAsLoaded("login");
        this.login = o;
    }

    public String getSenha() {
        checkFieldLoaded("senha");
        return senha;
    }

    public void setSenha(String o) {
        markFieldAsLoaded("senha");
        this.senha = o;
    }

    public String getEmail() {
        checkFieldLoaded("email");
        return email;
    }

    public void setEmail(String o) {
        markFieldAsLoaded("email");
        this.email = o;
    }

    public String getEnderecoCompleto() {
        checkFieldLoaded("enderecoCompleto");
        return enderecoCompleto;
    }

    public void setEnderecoCompleto(String o) {
        markFieldAsLoaded("enderecoCompleto");
        this.enderecoCompleto = o;
    }

    public String getTelefone() {
        checkFieldLoaded("telefone");
        return telefone;
    }

    public void setTelefone(String o) {
        markFieldAsLoaded("telefone");
        this.telefone = o;
    }

    public String getDetalhe() {
        checkFieldLoaded("detalhe");
        return detalhe;
    }

    public void setDetalhe(String o) {
        markFieldAsLoaded("detalhe");
        this.detalhe = o;
    }

    public String getSenhaNaoCriptografada() {
        checkFieldLoaded("senhaNaoCriptografada");
        return senhaNaoCriptografada;
    }

    public void setSenhaNaoCriptografada(String o) {
        markFieldAsLoaded("senhaNaoCriptografada");
        this.senhaNaoCriptografada = o;
    }

    public Boolean getSenhaSomenteNumeros() {
        checkFieldLoaded("senhaSomenteNumeros");
        return senhaSomenteNumeros;
    }

    public void setSenhaSomenteNumeros(Boolean o) {
        markFieldAsLoaded("senhaSomenteNumeros");
        this.senhaSomenteNumeros = o;
    }

    public Boolean getPodeLogar() {
        checkFieldLoaded("podeLogar");
        return podeLogar;
    }

    public void setPodeLogar(Boolean o) {
        markFieldAsLoaded("podeLogar");
        this.podeLogar = o;
    }

    public Boolean getOriginal() {
        checkFieldLoaded("original");
        return original;
    }

    public void setOriginal(Boolean o) {
        markFieldAsLoaded("original");
        this.original = o;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this DTO.
     */
    public java.util.List<UnidadeAtendimentoUsuarioDto> getListaUnidadeAtendimento() {
        checkFieldLoaded("listaUnidadeAtendimento");
        return listaUnidadeAtendimento;
    }

    public void setListaUnidadeAtendimento(
            java.util.List<UnidadeAtendimentoUsuarioDto> o) {
        markFieldAsLoaded("listaUnidadeAtendimento");
        this.listaUnidadeAtendimento = o;
    }

    public PerfilAtendimentoDto getPerfilAtendimento() {
        checkFieldLoaded("perfilAtendimento");
        return perfilAtendimento;
    }

    public void setPerfilAtendimento(PerfilAtendimentoDto o) {
        markFieldAsLoaded("perfilAtendimento");
        this.perfilAtendimento = o;
    }

    public String getCodigo() {
        checkFieldLoaded("codigo");
        return codigo;
    }

    public void setCodigo(String o) {
        markFieldAsLoaded("codigo");
        this.codigo = o;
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
     * Returns null for a null source. Everything except listaUnidadeAtendimento and
     * perfilAtendimento is copied on each call. Those two are set only if fields names them: with
     * fields naming only perfilAtendimento, the list setter is never called and the list is never
     * marked. Exceptions from the domain getters or conversions propagate.
     */
    public static UsuarioDto FromDomain(Usuario d, DomainFieldName[] fields, boolean mergeDtos)
            throws Exception {
        if (d == null) {
            return null;
        }

        UsuarioDto dto = new UsuarioDto();

        dto.setDomain(d);
        dto.setDefaultDescription(d.getDefaultDescription());
        dto.setNome(d.getNome());
        dto.setLogin(d.getLogin());
        dto.setSenha(d.getSenha());
        dto.setEmail(d.getEmail());
        dto.setEnderecoCompleto(d.getEnderecoCompleto());
        dto.setTelefone(d.getTelefone());
        dto.setDetalhe(d.getDetalhe());
        dto.setSenhaNaoCriptografada(d.getSenhaNaoCriptografada());
        dto.setSenhaSomenteNumeros(d.getSenhaSomenteNumeros());
        dto.setPodeLogar(d.getPodeLogar());
        dto.setOriginal(d.getOriginal());

        // When named, the list is always marked as set: to null when the domain has no list,
        // otherwise to a new list holding one DTO per domain element in the domain's order.
        if (DomainFieldName.IsInDomainFieldNameList(fields,
                "listaUnidadeAtendimento")) {
            if (d.getListaUnidadeAtendimento() != null) {
                // Narrows the requested fields to those under listaUnidadeAtendimento; they are
                // used only for elements that still need converting.
                DomainFieldName[] subFields = DomainFieldName
                        .FilterByFieldName(fields, "listaUnidadeAtendimento");
                List<UnidadeAtendimentoUsuarioDto> subList = new java.util.ArrayList<UnidadeAtendimentoUsuarioDto>();
                for (UnidadeAtendimentoUsuario subD : d.getListaUnidadeAtendimento()) {
                    // Each element first reuses a DTO cached on the domain object, under the same
                    // key that setInternalDto uses below. Only on a miss is a DTO built with
                    // subFields and cached. A cached DTO therefore keeps the field set of
                    // whichever call built it and ignores the current subFields.
                    UnidadeAtendimentoUsuarioDto subDto = (UnidadeAtendimentoUsuarioDto) subD
                            .getInternalDto("");
                    if (subDto == null) {
                        subDto = subD.toDto(subFields, mergeDtos);
                        subD.setInternalDto(subDto, "");
                    }
                    subList.add(subDto);
                }
                dto.setListaUnidadeAtendimento(subList);
            } else {
                dto.setListaUnidadeAtendimento(null);
            }
        }

        if (DomainFieldName
                .IsInDomainFieldNameList(fields, "perfilAtendimento")) {
            // The conversion is left to DtoUtil.FetchDomainField, which receives the whole fields
            // array together with the field name.
            dto.setPerfilAtendimento((PerfilAtendimentoDto) DtoUtil
                    .FetchDomainField("perfilAtendimento",
                            d.getPerfilAtendimento(), fields, mergeDtos));
        }
        dto.setCodigo(d.getCodigo());
        dto.setAtivo(d.getAtivo());
        dto.setOriginalOid(d.getOriginalOid());
        if (d.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            // Copies the custom fields into a new ArrayList, so adding or removing entries on the
            // DTO's list does not change the domain's list; the entries themselves are shared.
            dto.setCustomFields(new ArrayList<>(d.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(d.getTemAlteracaoCustomField());
        dto.setOid(d.getOid());

        return dto;
    }

    /**
     * Narrows the stored domain to Usuario; for a DTO built by FromDomain the cast holds because
     * setDomain received a Usuario.
     */
    @Override
    public Usuario getDomain() {
        return (Usuario) super.getDomain();
    }
}
