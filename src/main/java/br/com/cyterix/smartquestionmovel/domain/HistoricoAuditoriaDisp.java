/*
 * Persists audit entries, each holding the creation time in milliseconds, an event type, and
 * optional text. The second constructor stamps the time and inserts the row immediately. The
 * criarAtendimentoAudit helpers build text from an Atendimento, optionally adding the current
 * thread's stack trace, and save it as ATENDIMENTO_AUD. They print any SQLException instead of
 * passing it to the caller. fillDtoInterface copies the three fields after the superclass fills
 * its own.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.HistoricoAuditoriaDispDto;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class HistoricoAuditoriaDisp extends OriginalDomain<DtoInterfaceHistoricoAuditoriaDisp> {
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private long timestamp;

	@OriginalDatabaseField
	@DatabaseField
	private String valor;

	/**
	 * Stored as the enum constant's name, so renaming a constant leaves older rows unreadable as
	 * that type.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, dataType = DataType.ENUM_STRING)
	private TipoEventoAuditoria tipoEventoAuditoria;

	@Deprecated
	public HistoricoAuditoriaDisp() {
	}

	public HistoricoAuditoriaDisp(TipoEventoAuditoria tipoEventoAuditoria, String valor) throws SQLException {
		// The time comes from the clock at construction, not from the caller.
		this.timestamp = System.currentTimeMillis();
		this.valor = valor;
		this.tipoEventoAuditoria = tipoEventoAuditoria;
		this.create();
	}

	/**
	 * Appends each frame followed by ";", including after the last one. For example, two frames
	 * give "a;b;", and an empty array gives "".
	 */
	public static String getStackTraceToString(StackTraceElement[] arrayLocalizacao) {
		StringBuilder sb = new StringBuilder();
		for (StackTraceElement stackTraceElement : arrayLocalizacao) {
			sb.append(stackTraceElement.toString());
			sb.append(";");
		}
		return sb.toString();
	}

	@Override
	public String getDefaultDescription() {
		return this.getTipoEventoAuditoria().name();
	}

	@Override
	public DomainDto toDto(DomainFieldName[] fieldsToSkip, boolean levelUp) throws Exception {
		return HistoricoAuditoriaDispDto.FromDomain(this, fieldsToSkip, levelUp);
	}

	@Override
	protected Class<DtoInterfaceHistoricoAuditoriaDisp> getDtoIntefaceClass() {
		return DtoInterfaceHistoricoAuditoriaDisp.class;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceHistoricoAuditoriaDisp dtoInterface) throws Exception {
		// The superclass fills its fields first, and then the three audit fields are added.
		super.fillDtoInterface(dtoInterface);
		dtoInterface.setTimestamp(this.getTimestamp());
		dtoInterface.setTipoEventoAuditoria(this.getTipoEventoAuditoria());
		dtoInterface.setValor(this.getValor());
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public TipoEventoAuditoria getTipoEventoAuditoria() {
		return tipoEventoAuditoria;
	}

	public void setTipoEventoAuditoria(TipoEventoAuditoria tipoEventoAuditoria) {
		this.tipoEventoAuditoria = tipoEventoAuditoria;
	}

	public static void criarAtendimentoAudit(Atendimento atendimento, String texto, boolean incluirStackTrace, String extra) {
		// Audit text "T" and extra "x" give "T - <br />  Extra: x", with two spaces before Extra.
		// A null extra yields "Extra: null". If getAuditText returns "", the entry still starts
		// with " - <br />".
		String textoAud = String.format("%s - <br /> %s", getAuditText(atendimento, texto, incluirStackTrace), " Extra: " + extra);
		try {
			new HistoricoAuditoriaDisp(TipoEventoAuditoria.ATENDIMENTO_AUD, textoAud);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static void criarAtendimentoAudit(Atendimento atendimento, String texto, boolean incluirStackTrace) {
		try {
			new HistoricoAuditoriaDisp(TipoEventoAuditoria.ATENDIMENTO_AUD, getAuditText(atendimento, texto, incluirStackTrace));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private static String getAuditText(Atendimento atendimento, String texto, boolean incluirStackTrace) {
		// Text is built only when getOrigemWeb is non-null and false. Null or true yields "", and
		// an entry with empty text is still saved by the callers.
		if (atendimento.getOrigemWeb() != null && !atendimento.getOrigemWeb()) {
			String textoAud = String.format("%s - %s", texto, atendimento.toAuditInfo());
			if (incluirStackTrace) {
				// Turns each ";" separator into ";<br />", so every frame shows on its own line
				// when the text is rendered as HTML. The captured trace also includes the frames
				// of this method and of getStackTrace itself.
				textoAud = String.format("%s - <br /> %s", textoAud, getStackTraceToString(Thread.currentThread().getStackTrace()).replace(";", ";<br />"));
			}
			return textoAud;
		} else {
			return "";
		}
	}

}
