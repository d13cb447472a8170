/*
 * Table button that concludes a LembretePlanejamentoDto row and removes it from the BigTableView
 * given to the constructor. A click first asks for confirmation. On yes it loads every
 * MotivoConcluirLembrete from the main database. If any exist, the user must choose one by name
 * before the reminder is concluded; if none exist, it is concluded with no reason.
 * concluirLembrete makes the controller call and removes the row, and it reports any failure
 * through treatException.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.MotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;

class TableFieldBotaoConcluirLembrete extends TableFieldDomainButton {

	private BigTableView m_bigTableView;

	public TableFieldBotaoConcluirLembrete(BigTableView bigTableView) {
		super(R.drawable.button_ok);
		m_bigTableView = bigTableView;
	}

	@Override
	protected void onClick(final DomainDto p_domain) {
		AlfwUtil.confirm(getContext(), AlfwUtil.getString(R.string.PERGUNTA_DESEJA_CONCLUIR_LEMBRETE), new ValueCallback<Boolean>() {

			public void onExecute(Boolean b) {
				if (b != null && b) {
					// Stays null when the query throws, so a database error is reported and the
					// reminder is then concluded without a reason.
					List<MotivoConcluirLembrete> listaDeMotivos = null;
					try {
						listaDeMotivos = AppUtil.getMainDatabase().getDaoMotivoConcluirLembrete().queryForAll();
					} catch (SQLException e) {
						AlfwUtil.treatException(getContext(), e, null);
					}

					if (listaDeMotivos == null || listaDeMotivos.size() <= 0) {
						concluirLembrete(p_domain, null);
					} else {
						// Keyed by reason name in query order. If two reasons share a name, only
						// the last one is kept, because put replaces the earlier value.
						LinkedHashMap<String, MotivoConcluirLembrete> valores = new LinkedHashMap<String, MotivoConcluirLembrete>();
						for (MotivoConcluirLembrete motivo : listaDeMotivos) {
							valores.put(motivo.getNome(), motivo);
						}
						AlfwUtil.choose(AlfwUtil.getString(R.string.LEMBRETE_PLANEJAMENTO_ESCOLHA_UM_MOTIVO), valores, new ValueCallback<MotivoConcluirLembrete>() {
							@Override
							public void onExecute(MotivoConcluirLembrete lembreteEscolhido) {
								// A null choice concludes nothing.
								if (lembreteEscolhido != null) {
									concluirLembrete(p_domain, lembreteEscolhido);
								}
							}
						});
					}
				}
			}
		});
	}

	protected void concluirLembrete(DomainDto p_domain, MotivoConcluirLembrete motivoEscolhido) {
		try {
			AppUtil.getController().concluirLembrete((LembretePlanejamentoDto) p_domain, motivoEscolhido);
			// Runs only if the controller call returns without throwing, so a failed conclusion
			// leaves the row in the table.
			m_bigTableView.removeDomain(p_domain);
		} catch (Exception e) {
			AlfwUtil.treatException(getContext(), e, null);
		}
	}

}
