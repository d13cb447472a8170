/*
 * Builds the app's main menu and keeps it in step with the login and the open work day.
 * populateMenuList picks which entries exist from the mobile configuration. updateMenuStates
 * enables or disables them, fills the logged-user header, and redraws when the work-day setting no
 * longer matches the built list. onResume drives the follow-up work: it resumes or reminds about
 * unfinished visits, warns when the logged user differs from the original user, shows pending
 * notices, then redraws. Reminders for unfinished visits use a Handler and a due time stored in
 * SharedPreferences, with m_exibirAvisoAtendimentoDeveSerFinalizado acting as a gate while a
 * dialog is open.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityHtmlView;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.GroupPanel;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.InformativoDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class ActivityMainMenu extends SmartQuestionBasicMenuActivity {
	/**
	 * Set once the user accepts working offline with another user's data, so onResume stops
	 * asking. It is kept across recreation through the saved state and reset in updateMenuStates
	 * when nobody is logged in.
	 */
	private Boolean m_avisoOffLineJaExibido = false;

	/**
	 * SharedPreferences key holding the epoch-millisecond time when the next pending-visit
	 * reminder is due; 0 means no reminder is scheduled.
	 */
	private static final String PROXIMA_NOTIFICACAO_ATENDIMENTO_PENDENTE_DATETIME = "ActivityMainMenu.PROXIMO_NOTIFICACAO_ATENDIMENTO_PENDENDETE_DATETIME";

	/**
	 * Created lazily on the first reminder check and cleared in onDestroy, so a posted reminder
	 * cannot fire after the activity is gone.
	 */
	private Handler handlerNotificarAtendimentosPendentes;
	private Runnable runnableNotificarAtendimentosPendentes;
	
	/**
	 * True while no reminder or resume dialog is open. It is set false just before such a dialog
	 * appears and back to true by its buttons, so onResume and the delayed runnable skip a second
	 * dialog meanwhile.
	 */
	private boolean m_exibirAvisoAtendimentoDeveSerFinalizado = true;

	private TextView m_textViewLoggedUser;
	private MenuListItem m_menuLogin;
	private MenuListItem m_menuAtendimento;
	private MenuListItem m_menuInicioDia;
	private MenuListItem m_menuFimDia;
	private MenuListItem m_menuSincronizacao;
	private MenuListItem m_menuLogoff;
	private MenuListItem m_menuIniciarModoKiosque;

	@Override
	protected void populateMenuList() {
		m_menuLogin = this.addMenuListItem(ActivityLogin.createMenuItem(this));

		// Day start and day end exist only when the app is not query-only and work-day execution
		// is enabled. With day start present, the landscape grid gets three columns instead of
		// two.
		if (!AppUtil.getConfiguracaoMobile().getApenasConsulta() && AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho()) {
			m_menuInicioDia = this.addMenuListItem(ActivityInicioDia.createMenuItem(this));
			setNumberColumnsHorizontalOrientation(3);
		} else {
			// Kept null so updateMenuStates can tell which layout was built and redraw when the
			// configuration changes.
			m_menuInicioDia = null;
			setNumberColumnsHorizontalOrientation(2);
		}

		m_menuAtendimento = this.addMenuListItem(ActivityAtendimentoMenu.createMenuItem(this));

		if (!AppUtil.getConfiguracaoMobile().getApenasConsulta() && AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho()) {
			m_menuFimDia = this.addMenuListItem(ActivityFimDia.createMenuItem(this));
		} else {
			m_menuFimDia = null;
		}
				
		UsuarioDto usuarioLogado = AppUtil.getLoggedUser();
		// The kiosk entry needs a logged user whose original flag is true and kiosk mode allowed
		// in the configuration; a null flag counts as false.
		if (usuarioLogado != null && usuarioLogado.getOriginal() != null && usuarioLogado.getOriginal() == true && AppUtil.getConfiguracaoMobile().getModoKiosque()) {
			m_menuIniciarModoKiosque = new MenuListItem(R.string.MENU_ITEM_ENABLE_KIOSQUE_MODE, R.drawable.button_start_kiosk) {
				@Override
				public void onItemClick() {
					iniciarModoKiosque();
					
				}
			};
			this.addMenuListItem(m_menuIniciarModoKiosque);
		}
		m_menuSincronizacao = this.addMenuListItem(ActivitySincronizacao.createMenuItem(this));

		m_menuLogoff = this.addMenuListItem(new MenuListItem(R.string.MAIN_MENU_LOGOFF, R.drawable.icon_logout) {
			public void onItemClick() {
				fazerLogoff();
			}
		});
	}
	
	protected void iniciarModoKiosque() {
		
		AlfwUtil.confirm(this, AlfwUtil.getString(R.string.MAIN_MENU_CONFIRMAR_MODO_KIOSQUE), new ValueCallback<Boolean>() {
			@Override
			public void onExecute(Boolean p_executeOk) {
				// Runs only after the user confirms; a null answer counts as a refusal. redraw
				// refreshes the menu for the new mode.
				if (p_executeOk != null && p_executeOk) {
					try {
						AppUtil.iniciarModoKiosque();
						redraw();
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityMainMenu.this, e, null);
					}
				}
			}
		});
		
	}

	private void fazerLogoff() {
		AlfwUtil.confirm(this, AlfwUtil.getString(R.string.MAIN_MENU_CONFIRMAR_LOGOFF), new ValueCallback<Boolean>() {
			@Override
			public void onExecute(Boolean p_executeOk) {
				if (p_executeOk != null && p_executeOk) {
					try {
						// The audit record is created before logoff, while getLoggedUser still
						// returns the user whose login is written into it.
						new HistoricoAuditoriaDisp(TipoEventoAuditoria.LOGIN_AUD, String.format("UsuÃ¡rio %s realizou o logoff", AppUtil.getLoggedUser().getLogin()));
						AppUtil.getController().logoff();
						redraw();
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityMainMenu.this, e, null);
					}
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		AlfwUtil.confirm(this, AlfwUtil.getString(R.string.MAIN_MENU_CONFIRMAR_SAIR_APLICACAO),
				new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean p_executeOk) {
						// Leaving the app also logs the user off, but only when the exit is
						// confirmed.
						if (p_executeOk != null && p_executeOk) {
							finish();
							AppUtil.getController().logoff();
						}
					}
				});
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_MAIN_MENU_TITLE_FULL);
	}

	@Override
	public void onSaveInstanceState(Bundle p_savedInstanceState) {
		super.onSaveInstanceState(p_savedInstanceState);
		// Stored so that a recreated activity does not repeat the offline-user prompt.
		p_savedInstanceState.putSerializable("m_avisoOffLineJaExibido", m_avisoOffLineJaExibido);
	}

	@Override
	protected void onRestoreInstanceState(Bundle p_savedInstanceState) {
		super.onRestoreInstanceState(p_savedInstanceState);
		m_avisoOffLineJaExibido = (Boolean) p_savedInstanceState.getSerializable("m_avisoOffLineJaExibido");
	}

	@Override
	protected void createMembers() {
		super.createMembers();
		// The logged-user header is skipped on low-resolution screens; updateMenuStates then puts
		// the same text in the title instead.
		if (AlfwUtil.getDisplayResolutionType() != DisplayResolutionType.LOW_RESOLUTION) {
			m_textViewLoggedUser = new TextView(this);
		}
	}

	@Override
	protected View getActivityHeader() throws Exception {
		if (m_textViewLoggedUser != null) {
			GroupPanel headerPanel = new GroupPanel(this);
			headerPanel.addView(m_textViewLoggedUser);
			headerPanel.setWidth(LayoutParams.MATCH_PARENT);
			return headerPanel;
		}
		return null;
	}

	@Override
	protected int getHeaderHeight() {
		int qtdLinhaLogado = 0;
		if (m_textViewLoggedUser != null) {
			// The <br> added in updateMenuStates becomes a newline after Html.fromHtml. A user
			// plus an open work day therefore counts two lines, giving 2 * 60 + 60 = 180; with no
			// text view the height is 60.
			qtdLinhaLogado = m_textViewLoggedUser.getText().toString().split("\n").length;
		}
		return (qtdLinhaLogado * 60) + 60;
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			UsuarioDto usuarioLogado = AppUtil.getLoggedUser();

			if (usuarioLogado != null) {
				UsuarioDto usuarioOriginal = AppUtil.getController().getUsuarioOriginal();
				// Same user as the original, no original user, or offline already accepted: try to
				// resume a mandatory unfinished visit, and check whether a reminder is due only if
				// none was resumed.
				if (m_avisoOffLineJaExibido || usuarioOriginal == null || usuarioLogado.equals(usuarioOriginal)) {
					if (!continuarAtendimento(obterAtendimentoNaoFinalizado())) {
						notificarAtendimentosNaoFinalizados();
					}
				} else if (!AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
					AtendimentoDto atNaoFinalizado = obterAtendimentoNaoFinalizado();
					if (atNaoFinalizado != null) {
						continuarAtendimento(atNaoFinalizado);
					}
					
					if (AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(null) != null) {
						AlfwUtil.confirm(this, this.getString(R.string.ACTIVITY_LOGIN_MENSAGEM_LOGIN_OFFLINE, usuarioOriginal.getNome()), new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean p_executeOk) {
								// Declining, or answering without a value, leads to
								// synchronization; accepting marks the prompt as shown.
								if (p_executeOk == null || !p_executeOk) {
									sincronizar();
								} else {
									m_avisoOffLineJaExibido = true;
								}
							}
						});
					} else {
						sincronizar();
					}
				}
			}

			// All pending notices are joined into one HTML text separated by paragraph tags, shown
			// in a single view, then marked as notified.
			if (AppUtil.EXIBIR_INFORMATIVOS) {
				List<InformativoDto> informativos = AppUtil.getController().getListaInformativoParaExibir();
				if (informativos.size() > 0) {
					String textoInformativo = "";
					for (InformativoDto info : informativos) {
						if (!textoInformativo.isEmpty())
							textoInformativo += "<p>";

						textoInformativo += info.getTexto();
					}

					ActivityHtmlView.startActivity(this, getString(R.string.INFORMATIVO_TITLE), textoInformativo);

					AppUtil.getController().marcarInformativosNotificados();
				}
			}

			redraw();
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	@Override
	protected void onDestroy() {
		// Drops any pending reminder runnable so that it cannot show a dialog on a destroyed
		// activity.
		if (handlerNotificarAtendimentosPendentes != null) {
			handlerNotificarAtendimentosPendentes.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	public void sincronizar() {
		// The password request on the next resume is turned off before synchronization opens.
		AppUtil.setSolicitarSenhaOnResume(false);
		ActivitySincronizacao.startActivity(ActivityMainMenu.this, true);
	}

	/**
	 * Decides whether a reminder about unfinished visits is due. With no interval configured, or
	 * no unfinished visits, the stored due time is reset to 0. With 0 stored, the due time becomes
	 * now plus the interval and a delayed reminder is posted; for example, an interval of 15 at
	 * 10:00 stores 10:15. A past due time shows the dialog at once, and a future one does nothing
	 * now.
	 */
	private void notificarAtendimentosNaoFinalizados() {
		if (handlerNotificarAtendimentosPendentes == null) {
			handlerNotificarAtendimentosPendentes = new Handler();
		}
		Integer intervaloNotificacaoEmMinutos = AppUtil.getConfiguracaoMobile().getIntervNotifAtendimentoPend();
		SharedPreferences sharedpref = super.getSharedPreferences(ActivityAtendimento.class.getName(), Context.MODE_PRIVATE);

		if (intervaloNotificacaoEmMinutos != null) {
			List<AtendimentoDto> atendimentosNaoFinalizados = obterAtendimentosNaoFinalizados();

			// A null list also comes back when the query failed.
			if (atendimentosNaoFinalizados == null || atendimentosNaoFinalizados.isEmpty()) {
				sharedpref.edit().putLong(PROXIMA_NOTIFICACAO_ATENDIMENTO_PENDENTE_DATETIME, 0).apply();
				return;
			}

			// Marca a proxima notificacao
			final ValueCallback<Void> internalCallback = new ValueCallback<Void>() {
				@Override
				public void onExecute(Void returnValue) {
					// The interval is read again at call time, so a changed configuration affects
					// the next due time.
					Calendar proximaNotificacao = Calendar.getInstance();
					proximaNotificacao.add(Calendar.MINUTE, AppUtil.getConfiguracaoMobile().getIntervNotifAtendimentoPend());
					sharedpref.edit().putLong(PROXIMA_NOTIFICACAO_ATENDIMENTO_PENDENTE_DATETIME, proximaNotificacao.getTimeInMillis()).apply();
				}
			};

			// Obter data da proxima notificacao
			long proximaNotificacao = sharedpref.getLong(PROXIMA_NOTIFICACAO_ATENDIMENTO_PENDENTE_DATETIME, 0);

			if (proximaNotificacao == 0) {
				internalCallback.onExecute(null);
				startHandlerNotificarAtendimentosPendentes(atendimentosNaoFinalizados, internalCallback);
			} else if (proximaNotificacao <= Calendar.getInstance().getTimeInMillis()) {
				showNotificacaoAtendimentoPendente(atendimentosNaoFinalizados, internalCallback);
			}
		} else {
			sharedpref.edit().putLong(PROXIMA_NOTIFICACAO_ATENDIMENTO_PENDENTE_DATETIME, 0).apply();
		}
	}

	/**
	 * Posts one reminder after the configured interval, converted from minutes to milliseconds: 15
	 * gives 15 * 60 * 1000 = 900000. When it fires, the runnable skips the dialog if another one
	 * is open.
	 */
	private void startHandlerNotificarAtendimentosPendentes(final List<AtendimentoDto> p_atendimentosNaoFinalizados,
			final ValueCallback<Void> p_intenalCallback) {

		runnableNotificarAtendimentosPendentes = new Runnable() {
			@Override
			public void run() {
				if (m_exibirAvisoAtendimentoDeveSerFinalizado) {
					showNotificacaoAtendimentoPendente(p_atendimentosNaoFinalizados, p_intenalCallback);
				}
			}
		};
		this.handlerNotificarAtendimentosPendentes.postDelayed(runnableNotificarAtendimentosPendentes,
			AppUtil.getConfiguracaoMobile().getIntervNotifAtendimentoPend().intValue() * 60 * 1000);
	}

	private void showNotificacaoAtendimentoPendente(final List<AtendimentoDto> p_atendimentosNaoFinalizados,
		final ValueCallback<Void> p_intenalCallback) {
		
		if (!m_exibirAvisoAtendimentoDeveSerFinalizado) {
			return;
		}

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		// The visit count picks the plural form and also fills its placeholder.
		alertDialog.setMessage(super.getResources().getQuantityString(R.plurals.MAIN_MENU_NOTIFICAR_ATENDIMENTOS_PENDENTES, p_atendimentosNaoFinalizados.size(), p_atendimentosNaoFinalizados.size()));
		
		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, AlfwUtil.getString(R.string.BUTTON_CONTINUAR), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Continuing pushes the due time one interval ahead. It then opens the list when
				// several visits are pending, or the single visit directly.
				p_intenalCallback.onExecute(null);
				
				m_exibirAvisoAtendimentoDeveSerFinalizado = true;
				if (p_atendimentosNaoFinalizados.size() > 1) {
					ActivityAtendimentoNaoFinalizados.startActivity(ActivityMainMenu.this);
				} else {
					ActivityAtendimento.startActivity(ActivityMainMenu.this, p_atendimentosNaoFinalizados.get(0));
				}
			}
		});
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, AlfwUtil.getString(R.string.BUTTON_ADIAR), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Postponing posts a new delayed reminder and stores the new due time.
				m_exibirAvisoAtendimentoDeveSerFinalizado = true;
				startHandlerNotificarAtendimentosPendentes(p_atendimentosNaoFinalizados, p_intenalCallback);
				p_intenalCallback.onExecute(null);
			}
		});
		
		// Cleared before show so that other checks find a dialog open; it cannot be cancelled, so
		// only the two buttons set the flag back.
		m_exibirAvisoAtendimentoDeveSerFinalizado = false;
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	/**
	 * Loads unfinished visits together with their visit type's mandatory-finish flag and service
	 * point, which later code reads. On SQLException the error is reported and null is returned.
	 */
	private List<AtendimentoDto> obterAtendimentosNaoFinalizados() {
		try {
			return AppUtil.getController().listarAtendimentoNaoFinalizados(new DomainFieldName[] { AtendimentoDto.FIELD.TIPOVISITA().FINALIZACAOOBRIGATORIA(), AtendimentoDto.FIELD.PONTOATENDIMENTO() });
		} catch (SQLException e) {
			AlfwUtil.treatException(this, e, null);
		}
		return null;
	}

	private AtendimentoDto obterAtendimentoNaoFinalizado() {
		List<AtendimentoDto> listaAtendimentoNaoFinalizado = obterAtendimentosNaoFinalizados();

		if (listaAtendimentoNaoFinalizado == null)
			return null;
		// In kiosk mode, unfinished visits are deleted instead of resumed and null is returned;
		// exceptions during deletion are swallowed.
		if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
			try {
				for (AtendimentoDto atendimentoDto : listaAtendimentoNaoFinalizado) {
					AppUtil.getController().deleteDomain(atendimentoDto);
				}
			} catch (Exception e) {}
			return null;
		}	

		// Primeiro atendimento de finalizacao obrigatoria; sem nenhum, fica o ultimo da lista
		AtendimentoDto atendimentoNaoFinalizado = null;
		// With visits A (optional), B (mandatory) and C, B is returned; with none mandatory, C is
		// returned.
		for (AtendimentoDto atendimentoAMarcarComoFinalizado : listaAtendimentoNaoFinalizado) {
			atendimentoNaoFinalizado = atendimentoAMarcarComoFinalizado;
			if (atendimentoAMarcarComoFinalizado.getTipoVisita().getFinalizacaoObrigatoria()) {
				break;
			}
		}
		return atendimentoNaoFinalizado;
	}
	
	/**
	 * Returns true only when a dialog announcing the resumed visit was shown. A null visit, an
	 * already open dialog, or a visit without mandatory finish returns false, so the caller falls
	 * back to the reminder check.
	 */
	protected boolean continuarAtendimento(final AtendimentoDto v_atendimento) {
		if (v_atendimento != null && m_exibirAvisoAtendimentoDeveSerFinalizado) {
			if (v_atendimento.getTipoVisita().getFinalizacaoObrigatoria() == false) {
				return false;
			}

			AlfwUtil.say(this, AlfwUtil.getString(R.string.MAIN_MENU_CONTINUANDO_ATENDIMENTO_NAO_FINALIZADO, v_atendimento.getPontoAtendimento().getDefaultDescription()),
					new ValueCallback<Void>() {
						@Override
						public void onExecute(Void returnValue) {
							ActivityAtendimento.startActivity(ActivityMainMenu.this, v_atendimento);
							m_exibirAvisoAtendimentoDeveSerFinalizado = true;
						}
					});
			// Set after say returns: the dialog stays counted as open until its callback opens the
			// visit and resets the flag.
			m_exibirAvisoAtendimentoDeveSerFinalizado = false;

			return true;
		}
		return false;

	}

	@Override
	protected void updateMenuStates() throws Exception {
		// Redraws when the work-day setting no longer matches whether the day-start item was
		// built.
		if ((!AppUtil.getConfiguracaoMobile().getApenasConsulta() && AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho()) != (m_menuInicioDia != null)) {
			redraw();
		}

		final UsuarioDto loggedUser = AppUtil.getLoggedUser();

		if (loggedUser == null) {
			m_avisoOffLineJaExibido = false;
		}

		for (MenuListItem item : new MenuListItem[] { m_menuLogoff, m_menuAtendimento, m_menuFimDia, m_menuInicioDia }) {
			if (item != null) {
				item.setDisabled(loggedUser == null);
			}
		}

		for (MenuListItem item : new MenuListItem[] { m_menuLogin }) {
			// Login stays disabled while someone is logged in or on first application use.
			item.setDisabled(loggedUser != null || AppUtil.getController().isFirstApplicationUse());
		}

		for (MenuListItem item : new MenuListItem[] { m_menuSincronizacao }) {
			// Synchronization is enabled when someone is logged in or on first application use.
			item.setDisabled(loggedUser == null && !AppUtil.getController().isFirstApplicationUse());
		}

		final ExecucaoDiaTrabalhoDto execucaoDiaTrabalhoEmAberto = AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(null);

		// Only items still enabled are refined here: day end and visits need an open work day,
		// while day start needs none.
		if (AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho()) {
			for (MenuListItem item : new MenuListItem[] { m_menuFimDia, m_menuAtendimento }) {
				if (item != null && item.getDisabled() == false) {
					item.setDisabled(execucaoDiaTrabalhoEmAberto == null);
				}
			}
			for (MenuListItem item : new MenuListItem[] { m_menuInicioDia }) {
				if (item != null && item.getDisabled() == false) {
					item.setDisabled(execucaoDiaTrabalhoEmAberto != null);
				}
			}
		}

		UsuarioDto usuarioOriginal = AppUtil.getController().getUsuarioOriginal();
		String loggedUserText = "";
		if (loggedUser == null) {
			loggedUserText = AlfwUtil.getString(R.string.ACTIVITY_MAIN_MENU_NENHUM_USUARIO_LOGADO);
		} else if (usuarioOriginal != null && !loggedUser.equals(usuarioOriginal)) {
			// Same login but a different object: the original user is stored as the logged user.
			// With different logins, the header shows the logged user in bold plus a note naming
			// the original user.
			if (usuarioOriginal.getLogin().equals(loggedUser.getLogin())) {
				AlfwUtil.setLoggedUser(usuarioOriginal);
				loggedUserText = loggedUser.getDefaultDescription();
			} else {
				loggedUserText = "<b>" + loggedUser.getDefaultDescription() + " </b>" + AlfwUtil.getString(R.string.ACTIVITY_MAIN_MENU_USUARIO_LOGADO_COM_DADOS_DE_OUTRO, usuarioOriginal.getDefaultDescription());
			}
		} else {
			loggedUserText = loggedUser.getDefaultDescription();
		}

		// The open work day's description goes on a second line.
		if (execucaoDiaTrabalhoEmAberto != null && !execucaoDiaTrabalhoEmAberto.getDefaultDescription().equals("")) {
			loggedUserText += "<br>";
			loggedUserText += execucaoDiaTrabalhoEmAberto.getDefaultDescription();
		}

		if (m_textViewLoggedUser != null) {
			m_textViewLoggedUser.setText(Html.fromHtml(loggedUserText));
		} else {
			// Without a header view, the text goes to the title instead.
			setTitle(loggedUserText);
		}
	}
}
