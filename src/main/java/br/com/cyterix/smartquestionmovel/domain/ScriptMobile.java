/*
 * Stores a named JavaScript snippet built from a DTO and runs it through AlfwJavaScript against a
 * context object chosen by the caller. The three getLastResultAs methods each call executarScript,
 * return null when it runs nothing, and otherwise read the script's last result as a boolean, a
 * string or a number. getScript hides a script flagged as debug-only unless the app's mobile
 * configuration is in debug mode, so such a script is neither returned nor run. The full
 * constructor writes the row at once through create().
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameScriptMobile;
import br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class ScriptMobile extends OriginalDomain<DtoInterfaceScriptMobile> {
    public static final DomainFieldNameScriptMobile FIELD = new DomainFieldNameScriptMobile();

    @Deprecated
    public ScriptMobile() {
    }

    /**
     * No custom fields are passed to the base class, and create() runs only after the three
     * non-null columns (nome, modoDebug and executarAoAtualizarTela) are set.
     */
    public ScriptMobile(Integer originalOid, String nome, String script, Boolean modoDebug, Boolean executarAoAtualizarTela) throws SQLException {
        super(originalOid, null);
        this.nome = nome;
        this.script = script;
        this.modoDebug = modoDebug;
        this.executarAoAtualizarTela = executarAoAtualizarTela;
        create();
    }

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;

    /**
     * This column may be null; a null or whitespace-only script makes executarScript skip
     * execution.
     */
    @OriginalDatabaseField
    @DatabaseField
    private String script;

    /**
     * When true, the script is debug-only and is visible only while the mobile configuration is in
     * debug mode (see getScript).
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean modoDebug;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean executarAoAtualizarTela;

    @Override
    public String getDefaultDescription() {
        return getNome();
    }

    public static ScriptMobile criarDomain(DtoInterfaceScriptMobile dto) throws SQLException {
        return new ScriptMobile(dto.getOriginalOid(), dto.getNome(), dto.getScript(), dto.getModoDebug(), dto.getExecutarAoAtualizarTela());
    }

    /**
     * A null DTO yields null instead of an exception; otherwise the row is looked up by the DTO's
     * originalOid.
     */
    protected static ScriptMobile getByOriginalOid(DtoInterfaceScriptMobile dtoInterfaceScriptMobile) throws SQLException {
        if (dtoInterfaceScriptMobile == null) {
            return null;
        }
        return getByOriginalOid(ScriptMobile.class, dtoInterfaceScriptMobile.getOriginalOid());
    }

    @Override
    protected Class<DtoInterfaceScriptMobile> getDtoIntefaceClass() {
        return DtoInterfaceScriptMobile.class;
    }

    @Override
    protected void fillDtoInterface(DtoInterfaceScriptMobile dto) throws Exception {
        super.fillDtoInterface(dto);
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getScript() {
        // For example, modoDebug true with the configuration's debug mode off returns null, so
        // executarScript runs nothing. With modoDebug false, the stored script is always returned.
        if (modoDebug && !AppUtil.getConfiguracaoMobile().getModoDebug()) {
            return null;
        }

        return script;
    }

    public void setScript(String script) {
        // checkForChanges runs before the assignment so it can compare the new value with the old
        // one.
        this.checkForChanges(script, this.script);
        this.script = script;
    }

    public Boolean getModoDebug() {
        return modoDebug;
    }

    public void setModoDebug(Boolean modoDebug) {
        this.modoDebug = modoDebug;
    }

    @Override
    public ScriptMobileDto toDto(DomainFieldName[] includeFields, boolean includeCustomFields) throws Exception {
        return ScriptMobileDto.FromDomain(this, includeFields, includeCustomFields);
    }

    public Boolean getExecutarAoAtualizarTela() {
        return executarAoAtualizarTela;
    }

    public void setExecutarAoAtualizarTela(Boolean executarAoAtualizarTela) {
        this.executarAoAtualizarTela = executarAoAtualizarTela;
    }

    /**
     * Null means nothing ran: the script is empty, blank or hidden as debug-only. Callers must
     * tell that apart from a false result.
     */
    public Boolean getLastResultAsBoolean(Object contexto) throws AlfwJavaScriptException {
        AlfwJavaScript alfwJavaScript = this.executarScript(contexto);
        if (alfwJavaScript == null) {
            return null;
        }
        return alfwJavaScript.getLasResultAsBoolean();
    }

    public String getLastResultAsString(Object contexto) throws AlfwJavaScriptException {
        AlfwJavaScript alfwJavaScript = executarScript(contexto);
        if (alfwJavaScript == null) {
            return null;
        }
        return alfwJavaScript.getLasResultAsString();
    }

    public Double getLastResultAsNumber(Object contexto) throws AlfwJavaScriptException {
        AlfwJavaScript alfwJavaScript = executarScript(contexto);
        if (alfwJavaScript == null) {
            return null;
        }
        return alfwJavaScript.getLasResultAsNumber();
    }

    protected AlfwJavaScript executarScript(Object contexto) throws AlfwJavaScriptException {
        // getScript is called for each check, so the debug-mode rule applies here too. trim()
        // treats a whitespace-only script as absent.
        if (this.getScript() != null && !this.getScript().trim().equals("")) {
            // The script's name is passed along with its text and the caller's context object.
            return AlfwJavaScript.execute(this.getNome(), this.getScript(), contexto);
        }
        return null;
    }
}
