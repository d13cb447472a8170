/*
 * Represents a photo attached to a PontoAtendimento, with two ways to create one and a builder for
 * the outgoing DTO. A locally captured image stores its file path in anexo, has no original oid
 * and starts with enviado false. An image received from a DTO stores only nomeArquivo and is
 * marked enviado true. fillDtoInterface turns either kind into a
 * DtoInterfacePontoAtendimentoImagem: the active flag, a file name, a reference to the ponto by
 * oid and, for active images, the bytes read from the anexo path. arquivoImagem lives only in
 * memory, because it has no @DatabaseField.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoImagemDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class PontoAtendimentoImagem extends OriginalDomain<DtoInterfacePontoAtendimentoImagem> {

    public static final DomainFieldNamePontoAtendimentoImagem FIELD = new DomainFieldNamePontoAtendimentoImagem();

    /**
     * Required foreign reference, with an index on its id column for lookups by ponto.
     */
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    @OriginalDatabaseField
    private PontoAtendimento pontoAtendimento;

    /**
     * Holds the local file path of the image; fillDtoInterface reads both the file name and the
     * bitmap from it.
     */
    @DatabaseField(canBeNull = true)
    @OriginalDatabaseField
    private String anexo;

    @DatabaseField()
    private Boolean enviado;

    @DatabaseField()
    @OriginalDatabaseField
    private Boolean ativo;

    @DatabaseField
    @OriginalDatabaseField
    private String nomeArquivo;
    
    @OriginalDatabaseField
    private byte[] arquivoImagem;

    /**
     * Construtor padrão para o ORM.
     */
    @Deprecated
    public PontoAtendimentoImagem() {
    	super();

    	// Defaults for rows loaded by ORMLite; the column values it reads afterwards replace them.
    	enviado = false;
    	ativo = true;
    }
    
    public PontoAtendimentoImagem(PontoAtendimento pontoAtendimento, String anexo) throws SQLException {
    	// A null oid and null custom fields mark an image created on the device rather than
    	// received.
    	super(null, null);	
    	
    	// Defaults are set directly first, so the later setEnviado(false) compares false with
    	// false rather than with null.
    	enviado = false;
    	ativo = true;
    	
    	setPontoAtendimento(pontoAtendimento);
        setAnexo(anexo);
        setEnviado(false);
        
    	create();
	}

    /**
     * Used for images received from a DTO: enviado is true and anexo stays null, so
     * fillDtoInterface falls back to nomeArquivo.
     */
    public PontoAtendimentoImagem(PontoAtendimento pontoAtendimento, String nomeArquivo, Integer originalOid, ArrayList<CustomField> listCustomFields)
            throws SQLException {
        super(originalOid, listCustomFields);

        enviado = false;
        ativo = true;
        
        setPontoAtendimento(pontoAtendimento);
        setEnviado(true);
        setNomeArquivo(nomeArquivo);

        create();
    }

    @Override
    protected Class<DtoInterfacePontoAtendimentoImagem> getDtoIntefaceClass() {
        return DtoInterfacePontoAtendimentoImagem.class;
    }

    public static PontoAtendimentoImagem criarDomain(DtoInterfacePontoAtendimentoImagem poAtendimentoImagem) throws SQLException {
        // The owning ponto is required, because its DTO reference is dereferenced without a null
        // check.
        PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(poAtendimentoImagem.getPontoAtendimento().getOriginalOid());
        return new PontoAtendimentoImagem(pontoAtendimento, poAtendimentoImagem.getNomeArquivo(), poAtendimentoImagem.getOriginalOid(),
                poAtendimentoImagem.getCustomFields());
    }

    protected static PontoAtendimentoImagem getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(PontoAtendimentoImagem.class, originalOid);
    }

    @Override
    public String getDefaultDescription() {
        return "";
    }

    @Override
    public PontoAtendimentoImagemDto toDto(DomainFieldName[] domainFieldsToInclude, boolean gerarDependencias) throws Exception {
        return PontoAtendimentoImagemDto.FromDomain(this, domainFieldsToInclude, gerarDependencias);
    }

    public PontoAtendimento getPontoAtendimento() {
        refreshMember(pontoAtendimento);
        return pontoAtendimento;
    }

    public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
        checkForChanges(this.pontoAtendimento, pontoAtendimento);
        this.pontoAtendimento = pontoAtendimento;
    }

    public String getAnexo() {
        return anexo;
    }

    public void setAnexo(String anexo) {
        checkForChanges(this.anexo, anexo);
        this.anexo = anexo;
    }

    public Boolean getEnviado() {
        return enviado;
    }

    public void setEnviado(Boolean enviado) {
        checkForChanges(this.enviado, enviado);
        this.enviado = enviado;
    }

    public Boolean getAtivo() {
        return ativo;
    }

    public void setAtivo(Boolean ativo) {
        checkForChanges(this.ativo, ativo);
        this.ativo = ativo;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        checkForChanges(this.nomeArquivo, nomeArquivo);
        this.nomeArquivo = nomeArquivo;
    }
    
    public byte[] getArquivoImagem() {
        return arquivoImagem;
    }

    public void setArquivoImagem(byte[] arquivoImagem) {
        // Unlike the other setters, this one does not call checkForChanges.
        this.arquivoImagem = arquivoImagem;
    }
    
    @Override
    protected void fillDtoInterface(DtoInterfacePontoAtendimentoImagem dtoInterface) throws Exception {
        super.fillDtoInterface(dtoInterface);

        dtoInterface.setAtivo(getAtivo());

        // Only the last path element is sent as nomeArquivo. For example, anexo
        // "/sdcard/fotos/img01.jpg" sends "img01.jpg", and a null anexo sends the stored nomeArquivo.
        File file = getAnexo() == null ? null : new File(getAnexo());
        dtoInterface.setNomeArquivo(file != null ? file.getName() : getNomeArquivo());
        
        // The outgoing DTO gets a new DtoInterfacePontoAtendimento that carries only the owner's
        // original oid, not the full ponto.
        DtoInterfacePontoAtendimento pontoAtendimento = new DtoInterfacePontoAtendimento();
        pontoAtendimento.setOriginalOid(this.getPontoAtendimento().getOriginalOid());
        dtoInterface.setPontoAtendimento(pontoAtendimento);
        
        // getAtivo() is unboxed here; every constructor defaults it to true. Inactive images are
        // sent without bytes.
        if(getAtivo()) {
        	// A failure while reading the bitmap is propagated, so the DTO is not sent
        	// without image bytes.
        	try {
        		// The bitmap is read from the anexo path at the quality returned by
        		// AppUtil.getDefaultImageQuality().
        		dtoInterface.setArquivoImagem(BitmapUtil.getBitmapByteArray(this.getAnexo(), AppUtil.getDefaultImageQuality()));
        	} catch (Exception e) {
        		throw e;
        	}
        }
    }
}
