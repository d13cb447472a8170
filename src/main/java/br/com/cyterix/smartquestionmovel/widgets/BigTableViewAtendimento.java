/*
 * Table of attendance records, each row shown as its domain object. `populateFields` declares the
 * columns in display order: an edit button, the number, visit type, user name and start date, the
 * status, a delete button and, when the mobile configuration enables printing, a print button. The
 * delete button acts only while the attendance has no end date and asks for confirmation first.
 * The print button is hidden unless the attendance is FINALIZADO or TRANSMITIDO, and it prints
 * only when the visit type has a receipt. The subclass `BigTableViewAtendimentoRecente` reuses the
 * inner field classes to build a different column layout.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import static br.com.cyterix.smartquestionmovel.domain.Atendimento.FIELD;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableFieldDate;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

public class BigTableViewAtendimento extends BigTableView<AtendimentoDto> {

	/**
	 * Title and empty-data message both come from string resources, so the table shows a localized
	 * message when there are no rows.
	 */
	public BigTableViewAtendimento(BaseActivity<?> activity) {
		super(activity, AtendimentoDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ATENDIMENTO_TITLE));
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ATENDIMENTO_EMPTY_DATA_MESSAGE));
	}

	@Override
	protected void populateFields() {
		addField(new TableFieldBotaoEditarAtendimento());
		addField(FIELD.NUMEROATENDIMENTO(), AlfwUtil.getString(R.string.ATENDIMENTO_NUMERO_TITLE)).setCanStretch(true);
		addField(FIELD.TIPOVISITA(), AlfwUtil.getString(R.string.TIPOVISITA_TITLE)).setCanStretch(true).setPositionBelow(true);
		addField(FIELD.USUARIO().NOME(), AlfwUtil.getString(R.string.USUARIO_TITLE)).setCanStretch(true).setPositionBelow(true);
		addField(FIELD.DATAINICIO(), AlfwUtil.getString(R.string.ATENDIMENTO_DATAINICIO_TITLE)).setCanStretch(true)
		.setPositionBelow(true);
		addField(FIELD.STATUSATENDIMENTO(), AlfwUtil.getString(R.string.ATENDIMENTO_STATUSATENDIMENTO_TITLE));
		addField(new TableFieldApagarAtendimento());

		// The printing flag is read once, each time the fields are populated, so the print column
		// exists only if the configuration enabled it at that moment.
		boolean habilitarImpressao = AppUtil.getConfiguracaoMobile().getHabilitarImpressao();
		if (habilitarImpressao) {
			addField(new TableFieldBotaoImprimir());
		}
	}

	/**
	 * Button that reprints an attendance's receipt. Its record can hold either an `AtendimentoDto`
	 * or a `PontoAtendimentoDto`; in the second case the attendance is taken from the point.
	 */
	static class TableFieldBotaoImprimir extends TableFieldDomainButton {

		/**
		 * Overwritten on every bind and every click, so it holds the last attendance bound or
		 * clicked rather than a fixed row.
		 */
		AtendimentoDto atendimentoDto;

		public TableFieldBotaoImprimir(AtendimentoDto p_atendimento) {
			super(R.drawable.button_print);
			this.atendimentoDto = p_atendimento;
		}

		public TableFieldBotaoImprimir() {
			super(R.drawable.button_print);
		}

		@Override
		protected void setViewValue(AlfwImageButton p_view, Object p_value, TableRecord p_record) {
			super.setViewValue(p_view, p_value, p_record);

			try {
				DomainDto domain = ((DomainTableRecord) p_record).getDomain();
				if (domain instanceof AtendimentoDto) {
					this.atendimentoDto = (AtendimentoDto) domain;
				} else {
					this.atendimentoDto = ((PontoAtendimentoDto) domain).getAtendimento();
				}

				// Visibility is decided on the domain object from `DtoUtil.GetDomain`, not on the
				// DTO. If that returns null, the button is hidden.
				Atendimento atendimento = (Atendimento) DtoUtil.GetDomain(this.atendimentoDto);

				if (atendimento != null) {
					// Only FINALIZADO or TRANSMITIDO attendances keep the button. For any other
					// status the view is set to GONE; this method never sets it back to visible.
					if (!atendimento.getStatusAtendimento().equals(StatusAtendimento.FINALIZADO)
							&& !atendimento.getStatusAtendimento().equals(StatusAtendimento.TRANSMITIDO)) {
						p_view.setVisibility(View.GONE);
					}
				} else {
					p_view.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				AlfwUtil.treatException(getContext(), e, null);
			}
		}

		@Override
		protected void onClick(DomainDto p_domain) {
			try {
				// Resolves the attendance the same way as `setViewValue`, because the clicked
				// domain may also be a point of service.
				if (p_domain instanceof AtendimentoDto) {
					this.atendimentoDto = (AtendimentoDto) p_domain;
				} else {
					this.atendimentoDto = ((PontoAtendimentoDto) p_domain).getAtendimento();
				}

				Atendimento atendimento = (Atendimento) DtoUtil.GetDomain(this.atendimentoDto);
				if (atendimento.getTipoVisita().possuiReciboParaImpressao()) {
					// Opens the print template with request code 0, passing the current printing
					// flag. It then writes an audit entry with the label "2V Recibo" and false as
					// the last argument.
					ActivityPrintTemplate.startActivityForResult(getContext(), this.atendimentoDto,
							AppUtil.getConfiguracaoMobile().getHabilitarImpressao(), null, 0);
					HistoricoAuditoriaDisp.criarAtendimentoAudit(atendimento, "2V Recibo", false);
				} else {
					// Visit types without a printable receipt only get an informational message;
					// nothing is printed or audited.
					AlfwUtil.say(getContext(), AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ATENDIMENTO_ATENDIMENTO_SEM_RECIBO), null);
				}
			} catch (Exception e) {
				AlfwUtil.treatException(getContext(), e, null);
			}
		}
	}

	/**
	 * Date column that shows the day, month and four-digit year without the time. A null value
	 * leaves the text view untouched.
	 */
	class TableFieldDateOnly extends TableFieldDate {

		@Override
		protected void setViewValue(TextView p_view, Object p_value, TableRecord p_record) {
			if (p_value != null) {
				p_view.setText(DateFormat.format("dd/MM/yyyy", (Date) p_value));
			}
		}
	}

	/**
	 * Delete button tied to the end date: while `getDataFim` is null the attendance is considered
	 * open and can be removed.
	 */
	class TableFieldApagarAtendimento extends TableFieldDomainButton {

		public TableFieldApagarAtendimento() {
			super(R.drawable.icon_delete);
		}

		@Override
		protected Integer getImageResource(DomainDto p_domain) {
			AtendimentoDto atendimento = (AtendimentoDto) p_domain;
			Integer img = null;
			// Returning null for an attendance that has an end date leaves the button without an
			// image.
			if (atendimento.getDataFim() == null) {
				img = super.getImageResource(p_domain);
			}

			return img;
		}

		@Override
		protected void onClick(final DomainDto p_domain) {
			AtendimentoDto atendimento = (AtendimentoDto) p_domain;
			// The same end-date check guards the click, so a finished attendance ignores clicks
			// even if the view receives them.
			if (atendimento.getDataFim() == null) {
				AlfwUtil.confirm(getContext(), AlfwUtil.getString(R.string.FLUXO_EXECUCAO_ATENDIMENTO_CONFIRMAR_CANCELAR_ATENDIMENTO),
						new ValueCallback<Boolean>() {

					@Override
					public void onExecute(Boolean p_value) {
						try {
							// On confirmation the row is first removed from the table and then
							// deleted through the controller. An exception from either step is
							// passed to `treatException`.
							if (p_value) {
								removeDomain(p_domain);
								AppUtil.getController().deleteDomain(p_domain);
							}
						} catch (Exception e) {
							AlfwUtil.treatException(getContext(), e, null);
						}

					}

				});
			}
		}
	}
}
