/*
 * Stores a product entry (name, code, optional details, unit) as a local ORMLite row, created from
 * an incoming DtoInterfaceProduto. criarDomain copies the DTO values straight into the
 * constructor. The constructor assigns the fields directly and then calls create(). setNome,
 * setCodigo and setDetalhes pass both values to checkForChanges before assigning; setUnidade does
 * not. getDefaultDescription returns null.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceProduto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameProduto;
import br.com.cyterix.smartquestionmovel.generated.ProdutoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class Produto extends OriginalDomain<DtoInterfaceProduto> {

    public static final DomainFieldNameProduto FIELD = new DomainFieldNameProduto();

    /**
     * nome, codigo and unidade are NOT NULL columns; detalhes has no such constraint.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;
    
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String codigo;
    
    @OriginalDatabaseField
    @DatabaseField
    private String detalhes;
    
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String unidade;
    
    /**
     * Construtor padrão para o ORM.
     */
    @Deprecated
    public Produto() {
        // Used by ORMLite to build instances when loading rows; it does not call create().
        super();
    }

    public Produto(Integer originalOid, ArrayList<CustomField> listCustomFields, String nome, String codigo,
            String detalhes, String unidade) throws SQLException {
        super(originalOid, listCustomFields);
        
        // Direct assignment, so no checkForChanges call happens during construction.
        this.nome = nome;
        this.codigo = codigo;
        this.detalhes = detalhes;
        this.unidade = unidade; 
        
        // create() runs only once all four fields are set.
        create();
    }

    @Override
    protected Class<DtoInterfaceProduto> getDtoIntefaceClass() {
        return DtoInterfaceProduto.class;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        checkForChanges(nome, this.nome);
        this.nome = nome;   
    }
    
    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        checkForChanges(codigo, this.codigo);
        this.codigo = codigo;
    }

    public static Produto criarDomain(DtoInterfaceProduto produto)
            throws SQLException {
        // The argument order must match the constructor: oid, custom fields, then nome, codigo,
        // detalhes and unidade.
        return new Produto(produto.getOriginalOid(), produto.getCustomFields(), produto.getNome(), produto.getCodigo(), produto.getDetalhes(), produto.getUnidade());
    }

    public static Produto getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(Produto.class, originalOid);
    }

    @Override
    public String getDefaultDescription() {
        // Returns null rather than an empty string.
        return null;
    }

    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(String detalhes) {
        checkForChanges(detalhes, this.detalhes);
        this.detalhes = detalhes;
    }

    public String getUnidade() {
        return unidade;
    }
    
    public void setUnidade(String unidade) {
        // Assigns the unit without calling checkForChanges.
        this.unidade = unidade;
    }
    
    @Override
    public ProdutoDto toDto(DomainFieldName[] domainFieldsToInclude, boolean gerarDependencias) throws Exception {
        return ProdutoDto.FromDomain(this, domainFieldsToInclude, gerarDependencias);
    }
    
}
