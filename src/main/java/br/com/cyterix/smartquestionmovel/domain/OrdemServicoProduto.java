/*
 * Maps one product line of a service order to an ORMLite table. Each line holds the product, its
 * quantity, the owning order and free-text details. Instances built from a DTO resolve the product
 * and the order through their originalOid lookups, and each instance is written to the database as
 * soon as it is constructed. The superclass supplies the originalOid cache, custom fields and
 * script hooks, while this class adds the description text and the conversion to its generated
 * dto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServicoProduto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemServicoProduto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoProdutoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class OrdemServicoProduto extends OriginalDomain<DtoInterfaceOrdemServicoProduto> {
    public static final DomainFieldNameOrdemServicoProduto FIELD = new DomainFieldNameOrdemServicoProduto();

    /**
     * Both foreign references are mandatory columns, and ORMLite stores only the referenced row's
     * id in them.
     */
    @DatabaseField(canBeNull = false, foreign = true)
    @OriginalDatabaseField
    private Produto produto;
    @DatabaseField(canBeNull = false)
    @OriginalDatabaseField
    private Double quantidade;
    @DatabaseField(canBeNull = false, foreign = true)
    @OriginalDatabaseField
    private OrdemServico ordemServico;
    @DatabaseField
    @OriginalDatabaseField
    private String detalhes;

    /**
     * ORMLite builds the rows it reads through a no-argument constructor; application code uses
     * the full constructor instead.
     */
    @Deprecated
    public OrdemServicoProduto() {
        super();
    }

    public OrdemServicoProduto(Integer originalOid, ArrayList<CustomField> customFields, Produto produto, Double quantidade, OrdemServico ordemServico,
                               String detalhes) throws SQLException {
        super(originalOid, customFields);
        this.produto = produto;
        this.quantidade = quantidade;
        this.ordemServico = ordemServico;
        this.detalhes = detalhes;

        // The superclass constructor has already put this instance into the originalOid cache, and
        // create then persists it with the fields just assigned.
        create();
    }

    @Override
    public String getDefaultDescription() {
        // Drops a trailing ".0" so whole quantities print as integers: 2.0 with unit "kg" and name
        // "Arroz" gives "2 kg - Arroz", 2.5 gives "2.5 kg - Arroz", and 1.0E7 keeps its exponent
        // form because it does not end in ".0".
        String quantidadeStr = getQuantidade() + "";
        if (quantidadeStr.endsWith(".0")) quantidadeStr = "" + getQuantidade().intValue();
        return quantidadeStr + " " + getProduto().getUnidade() + " - " + getProduto().getNome();
    }

    @Override
    protected Class<DtoInterfaceOrdemServicoProduto> getDtoIntefaceClass() {
        return DtoInterfaceOrdemServicoProduto.class;
    }

    public static OrdemServicoProduto criarDomain(DtoInterfaceOrdemServicoProduto dto) throws SQLException {
        // Needs non-null product and order dtos; each is resolved to the local instance by
        // originalOid, through the cache first and then the table.
        return new OrdemServicoProduto(dto.getOriginalOid(), dto.getCustomFields(), Produto.getByOriginalOid(dto.getProduto().getOriginalOid()),
                dto.getQuantidade(), OrdemServico.getByOriginalOid(dto.getOrdemServico().getOriginalOid()), dto.getDetalhes());
    }

    public static OrdemServicoProduto getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(OrdemServicoProduto.class, originalOid);
    }

    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(String detalhes) {
        checkForChanges(detalhes, this.detalhes);
        this.detalhes = detalhes;
    }

    public OrdemServico getOrdemServico() {
        // A foreign field read from the table holds only its id, so refreshMember is called before
        // the object is handed out.
        refreshMember(ordemServico);
        return ordemServico;
    }

    public void setOrdemServico(OrdemServico ordemServico) {
        checkForChanges(ordemServico, this.ordemServico);
        this.ordemServico = ordemServico;
    }

    public Produto getProduto() {
        refreshMember(produto);
        return produto;
    }

    public void setProduto(Produto produto) {
        checkForChanges(this.produto, produto);
        this.produto = produto;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        checkForChanges(quantidade, this.quantidade);
        this.quantidade = quantidade;
    }

    @Override
    public OrdemServicoProdutoDto toDto(DomainFieldName[] domainFields, boolean fill) throws Exception {
        return OrdemServicoProdutoDto.FromDomain(this, domainFields, fill);
    }
}
