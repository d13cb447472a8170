package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.view.MultiOptionsControl;
import br.com.cyterix.alfw.view.controls.AutoCompleteControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.RadioButtonControl;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.scripts.ContextoExibicaoOpcaoLista;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.CampoEnumeracaoControl;
import br.com.cyterix.smartquestionmovel.widgets.OpcaoCampoEnumImagePickerControl;
import br.com.cyterix.smartquestionmovel.widgets.OpcaoEnumImageOptionDto;
import br.com.cyterix.smartquestionmovel.widgets.OpcaoEnumMultiCheckBoxControl;
import br.com.cyterix.smartquestionmovel.widgets.OpcaoEnumRadioButtonControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the control for an enumeration field, filters its options by the values chosen in parent
 * fields, and turns the selection into the answer.
 */
class CampoEnumeracaoOperationFactory implements CampoFormularioOperationFactory {

	final CampoFormularioOperationFactories fabricas;
	
	CampoEnumeracaoOperationFactory(CampoFormularioOperationFactories fabricas){
		this.fabricas = fabricas;
	}
	
	// ========
	// Controle
	// ========
	
	public Control<?> createControl(short tabIndex, CampoFormularioDto campoFormulario) throws Exception {
		
		// Obtém o tipo do campo enumeração.
		TipoCampoEnumeracaoDto tipoCampoEnum = this.fabricas.atividade.obterTipoCampoEnumeracaoRefreshedSemOpcoes(campoFormulario);
		
		// The search control built below receives this same dto, so the refreshed type is set on
		// it before the control is created.
		CampoFormularioEnumeracaoDto campoFormularioEnumeracaoDto = (CampoFormularioEnumeracaoDto) campoFormulario;
		campoFormularioEnumeracaoDto.setTipoCampoEnumeracao(tipoCampoEnum);
		
		// Verifica se é para usar a tela de pesquisa e se nenhuma opção possui restrição por script.
		if (tipoCampoEnum.getUsarTelaPesquisa() != null && tipoCampoEnum.getUsarTelaPesquisa() && !AppUtil.getController().possuiOpcaoComRestricaoScript(tipoCampoEnum)) {
			CampoEnumeracaoControl campoEnumeracaoControl = new CampoEnumeracaoControl(tabIndex, this.fabricas.atividade, campoFormularioEnumeracaoDto, this.fabricas.atividade.m_atendimentoDomain.getPontoAtendimento());
			
			// Fields with no control area on this screen are skipped. Only the first control of
			// each area gets the parent listener.
			List<CampoFormularioDto> campos = AppUtil.getController().listarCamposPais(tipoCampoEnum);
			if (campos != null && campos.size() > 0) {
				for (CampoFormularioDto campo : campos) {
					ActivityResposta.CampoFormularioControlArea controlArea = this.fabricas.atividade.m_hashCampoFormularioToControlArea.get(campo);
					if (controlArea != null) {
						Control<Serializable> controleFilho = (Control<Serializable>) controlArea.getListaControl().get(0);
						
						// Também, adiciona os campos-pai no controle filho.
						campoEnumeracaoControl.addControlPai(controleFilho);

						// Ao trocar o valor de cada campo do formulário, é lançado o script caso exista.
						controleFilho.addOnValueChangedListener(new CampoEnumeracaoPaiListener(this, campoEnumeracaoControl));
					}
				}
			}
	
			// Devolve o controle de campo de enumeração.
			return campoEnumeracaoControl; 
		}
		else {
			// The null key mapped to "" is the blank choice. LinkedHashMap keeps it first and
			// keeps the options in list order.
			LinkedHashMap<OpcaoCampoEnumeracaoDto, String> hashOptions = new LinkedHashMap<OpcaoCampoEnumeracaoDto, String>();
			hashOptions.put(null, "");
			
			List<CampoFormularioEnumeracaoDto> listaCampoFormularioEnumeracaoDto = new ArrayList<CampoFormularioEnumeracaoDto>();
			
			// In read-only mode this map and the parent-field list stay empty, so no parent
			// listeners are attached and no filtering happens.
			LinkedHashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>> hashValueMap = new LinkedHashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>>();

	        // Obtém o tipo de enumeração atualizado.
	        TipoCampoEnumeracaoDto tipoCampoEnumeracaoDto = this.fabricas.atividade.obterTipoCampoEnumeracaoRefreshed(campoFormulario);
	        
			// Verifica se está em modo leitura.
			if (this.fabricas.atividade.m_somenteLeitura == true) {
				// Caso positivo, coloca todos os itens, inclusive os inativos.
				for (OpcaoCampoEnumeracaoDto dto : tipoCampoEnumeracaoDto.getListaOpcaoCampoEnumeracaoAtivosInativos()) {
					// Read-only mode shows inactive options too and skips the display scripts and
					// the parent filters.
					hashOptions.put(dto, dto.getDefaultDescription());
				}
			}
			else {
				// Processa as opções de acordo com os filtros dos campos pais.
				hashValueMap = processarListaDeOpcoes(hashOptions, listaCampoFormularioEnumeracaoDto, tipoCampoEnumeracaoDto.getListaOpcaoCampoEnumeracaoAtivos(), campoFormulario);
			}	
			
			// Branch order matters. The gallery wins over checkboxes, and the checkbox flag on a
			// single-value field gives radio buttons.
			Control<?> control;

			// --[ Verifica o tipo de exibição da lista de enumeração. ]--
			
			// Verifica se o campo está configurado para exibir como uma galeria de imagens.
			if (tipoCampoEnumeracaoDto.getExibirComoGaleriaImagens()) {
				// Obtém todas as opções como uma lista.
				control = new OpcaoCampoEnumImagePickerControl(tabIndex, this.fabricas.atividade, hashOptions);
			}
			// Verifica se o campo está configurado para exibir como uma lista de checkbox caso seja multiplo.
			else if (tipoCampoEnumeracaoDto.getExibirComoCheckBoxes() && campoFormulario.getMultiplo()){
				// Obtém todas as opções como uma lista.
				control = new OpcaoEnumMultiCheckBoxControl(tabIndex, this.fabricas.atividade, hashOptions, tipoCampoEnumeracaoDto.getAutoAjustar());
			}
			// Verifica se o campo está configurado para exibir como uma lista de radio button.
			else if (tipoCampoEnumeracaoDto.getExibirComoCheckBoxes()){
				// Obtém todas as opções como uma lista.
				control = new OpcaoEnumRadioButtonControl(tabIndex, this.fabricas.atividade, hashOptions, tipoCampoEnumeracaoDto.getAutoAjustar());
				
				((RadioButtonControl) control).setFocusNextItemOnSelect(false);
			}
			// Verifica se deve usar a tela de autocompletar.
			else if (tipoCampoEnumeracaoDto.getUsarAutoCompletar() != null && tipoCampoEnumeracaoDto.getUsarAutoCompletar()){
				// Autocomplete gets no blank choice. revisarExibicaoOpcoes also leaves the blank
				// out for AutoCompleteControl.
				hashOptions.remove(null);
				control = new AutoCompleteControl<OpcaoCampoEnumeracaoDto>(tabIndex, this.fabricas.atividade, hashOptions, campoFormulario.getMultiplo());
			}
			else if (tipoCampoEnumeracaoDto.getUsarTelaPesquisa() != null && tipoCampoEnumeracaoDto.getUsarTelaPesquisa()) {
				hashOptions.remove(null);
				// This search control gets only the options that passed the scripts and have no
				// parent field.
				control = new CampoEnumeracaoControl(tabIndex, this.fabricas.atividade, campoFormularioEnumeracaoDto, new ArrayList<OpcaoCampoEnumeracaoDto>(hashOptions.keySet()));
			}
			else {
				control = new ComboBoxControl<OpcaoCampoEnumeracaoDto>(tabIndex, this.fabricas.atividade, hashOptions, null, false, false, campoFormulario.getMultiplo());
			}

			// Ao trocar o valor de cada campo do formulário, é lançado o script caso exista.
			adicionarEventosCamposPai(listaCampoFormularioEnumeracaoDto, hashValueMap, control, campoFormulario);
			
			return control;
		}
	}
	
	/**
	 * Ao trocar o valor de cada campo do formulário, é lançado o script caso exista.
	 */
	protected void adicionarEventosCamposPai(List<CampoFormularioEnumeracaoDto> listaCampoFormularioEnumeracaoDto, HashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>> hashValueMap, Control<?> control, CampoFormularioDto campoFormularioDto) {
		// Every parent field found while processing the options gets a listener that refilters
		// this control when its value changes.
		for (CampoFormularioEnumeracaoDto campoFormularioEnumeracao : listaCampoFormularioEnumeracaoDto) {

            ActivityResposta.CampoFormularioControlArea controlArea = this.fabricas.atividade.m_hashCampoFormularioToControlArea.get(campoFormularioEnumeracao);
            if (controlArea != null){
                Control<Serializable> controleFilho = (Control<Serializable>) controlArea.getListaControl().get(0);

                CampoEnumeracaoFilhoListener campoEnumeracaoFilhoListener = new CampoEnumeracaoFilhoListener(this, hashValueMap, control, campoFormularioDto);
                controleFilho.addOnValueChangedListener(campoEnumeracaoFilhoListener);
            }
		}
		
		// Filters once right away when there are parents, so values already set in those fields
		// apply. With no parents the options from processarListaDeOpcoes stay as built.
		if (listaCampoFormularioEnumeracaoDto.size() > 0)
			this.revisarExibicaoOpcoes(hashValueMap, control, campoFormularioDto);
	}
	
	/**
	 * Revisao exibicao opcoes.
	 *
	 * @param hashValueMap the hash value map
	 * @param control the control
	 * @param campoFormularioDto the campo formulario dto
	 */
	public void revisarExibicaoOpcoes(HashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>> hashValueMap, Control<?> control, CampoFormularioDto campoFormularioDto){
		// Rebuilds the option list from hashValueMap on every call. Options dropped by their
		// display script are not in that map, so they never come back.
		@SuppressWarnings("unchecked")
		LinkedHashMap<Object, String> hashOptions = new LinkedHashMap<Object, String>();
		
		// The blank choice counts as one entry for non-autocomplete controls. Example: blank plus
		// two options gives size 3 and the control is shown. Blank alone gives size 1 and the
		// control is hidden.
		boolean exibirControle = true;
		
		boolean eAutoCompletar = (control instanceof AutoCompleteControl<?>);
		
		if (!eAutoCompletar)
			hashOptions.put(null, "");
		
		for (Map.Entry<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>> entryValue : hashValueMap.entrySet()) {
			OpcaoCampoEnumeracaoDto opcaoCampoEnumeracaoDto = entryValue.getKey();
			List<CampoFormularioEnumeracaoDto> listaCampoPais = entryValue.getValue();
			
			if (deveExibirOpcao(opcaoCampoEnumeracaoDto, listaCampoPais))
				hashOptions.put(opcaoCampoEnumeracaoDto, opcaoCampoEnumeracaoDto.getDefaultDescription());
		}
		
		if (eAutoCompletar){
			if (hashOptions.size() <= 0)
				exibirControle = false;
		}
		else{
			if (hashOptions.size() <= 1)
				exibirControle = false;
		}
		
		// Verifica se usa script para definir a exibicao da lista.
		if (campoFormularioDto.getListaCriterioExibicaoCampo() == null)
			control.post(new CampoEnumeracaoExibicaoRunnable(this, campoFormularioDto, exibirControle));

		((MultiOptionsControl)(control)).setValueMap(hashOptions);
	}
	
	/**
	 * Deve exibir opcao.
	 *
	 * @param opcaoCampoEnumeracaoDto the opcao campo enumeracao dto
	 * @param listaCampoFormularioEnumeracaoDto the lista campo formulario enumeracao dto
	 * @return true, if successful
	 */
	@SuppressWarnings("unchecked")
	private boolean deveExibirOpcao(OpcaoCampoEnumeracaoDto opcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto> listaCampoFormularioEnumeracaoDto){	
		
		
		// An option with no parent fields is always shown. Otherwise it is shown only if some
		// current value of a parent control is in its getListaOpcaoPai.
		if (listaCampoFormularioEnumeracaoDto == null || listaCampoFormularioEnumeracaoDto.size() == 0)
			return true;
		else{
			// percorre todos os campos-pai configurados para opção
			for (CampoFormularioEnumeracaoDto campoFormularioEnumeracao : listaCampoFormularioEnumeracaoDto) {
				ActivityResposta.CampoFormularioControlArea controlArea = this.fabricas.atividade.m_hashCampoFormularioToControlArea.get(campoFormularioEnumeracao);
				
				if (controlArea == null)
					continue;
				
				// percorre todos os controles da area
				for (Control<?> controle : controlArea.getListaControl()){
					// Every control of the area is checked here, while the listeners are attached
					// only to the first one.
					Serializable v = controle.getValue();
					
					// não é nulo
					if (v != null){
						// verifica se é multiplo
						if (v instanceof List<?>){
							// A multiple-value parent returns a List, and any single element that
							// matches is enough.
							for (OpcaoCampoEnumeracaoDto opcao : (List<OpcaoCampoEnumeracaoDto>)v){
								if (opcaoCampoEnumeracaoDto.getListaOpcaoPai().contains(opcao))
									return true;
							}
						}
						else{
							OpcaoCampoEnumeracaoDto o = (OpcaoCampoEnumeracaoDto)v;
							
							if (opcaoCampoEnumeracaoDto.getListaOpcaoPai().contains(o))
								return true;
						}
					}
				}
			}
			
			// Also reached when no parent field has a control area on screen, which hides the
			// option.
			return false;
		}
	}
	
	/**
	 * Processar lista de opcoes.
	 *
	 * @param hashOptions the hash options
	 * @param listaCampoFormularioEnumeracaoDto the lista campo formulario enumeracao dto
	 * @param opcaoCampoEnumeracaoList the opcao campo enumeracao list
	 * @param campoFormularioDto the campo formulario dto
	 * @return the linked hash map
	 * @throws Exception the exception
	 */
	protected LinkedHashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>> processarListaDeOpcoes(LinkedHashMap<OpcaoCampoEnumeracaoDto, String> hashOptions, List<CampoFormularioEnumeracaoDto> listaCampoFormularioEnumeracaoDto, List<OpcaoCampoEnumeracaoDto> opcaoCampoEnumeracaoList, CampoFormularioDto campoFormularioDto) throws Exception{	
		
		// Active options whose display script returns false are left out of both maps. Options
		// with a matching parent field go only into the returned map. The rest also go straight
		// into hashOptions.
		LinkedHashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>> hashValueMap = new LinkedHashMap<OpcaoCampoEnumeracaoDto, List<CampoFormularioEnumeracaoDto>>();
		
		AlfwJavaScript alfwJavaScript = null;
		
		try{
			for (OpcaoCampoEnumeracaoDto opcaoCampoEnumeracaoDto : opcaoCampoEnumeracaoList) {
				// Verifica se a opção foi definida com uma regra de exibição.
				if (opcaoCampoEnumeracaoDto.getScriptExibicao() != null && opcaoCampoEnumeracaoDto.getScriptExibicao().getScript() != null && !opcaoCampoEnumeracaoDto.getScriptExibicao().getScript().trim().equals("")) {
					
					// The script engine is started once, and only if some option has a non-blank
					// script. The finally block closes it even when a script throws.
					if (alfwJavaScript == null) {
						alfwJavaScript = new AlfwJavaScript();
						alfwJavaScript.begin();
				    }
					
					ContextoExibicaoOpcaoLista contexto = new ContextoExibicaoOpcaoLista(this.fabricas.atividade.m_atendimentoDomain, opcaoCampoEnumeracaoDto.getDomain(), (CampoFormulario) DtoUtil.GetDomain(campoFormularioDto));
	
					alfwJavaScript.setContextObj(contexto);
					alfwJavaScript.setJavaScriptCode(opcaoCampoEnumeracaoDto.getScriptExibicao().getScript());
					alfwJavaScript.run(opcaoCampoEnumeracaoDto.getScriptExibicao().getNome());
					
					boolean bResposta = alfwJavaScript.getLasResultAsBoolean();
					if (bResposta == false) {
						continue;
					}
				}
				
				// The option is registered before matching. An empty list means deveExibirOpcao
				// will always show it.
				List<CampoFormularioEnumeracaoDto> listaAux = new ArrayList<CampoFormularioEnumeracaoDto>();
				// Registra a opção com a lista dos seus campos-pai
				hashValueMap.put(opcaoCampoEnumeracaoDto, listaAux);
				
				boolean temMatch = false;
				// percorre todas as opcoes pais
				for (OpcaoCampoEnumeracaoDto opcaoCampoEnumeracaoPaiDto : opcaoCampoEnumeracaoDto.getListaOpcaoPai()){
			
					// percorre todos os campo no form e verifica match
					for (CampoFormularioDto c : this.fabricas.atividade.m_hashCampoFormularioToControlArea.keySet()){
					
						if (c instanceof CampoFormularioEnumeracaoDto){
							CampoFormularioEnumeracaoDto campoFilho = (CampoFormularioEnumeracaoDto)c;
							
							// Obtém o tipo do campo enumeração.
							TipoCampoEnumeracaoDto tipoCampoEnum = this.fabricas.atividade.obterTipoCampoEnumeracaoRefreshedSemOpcoes(campoFilho);
							
							// Matching is by the original oid of the type. Every enumeration field
							// of the parent option's type becomes a parent, and the type is
							// fetched again for each field and each parent option.
							if (tipoCampoEnum.getOriginalOid().equals(opcaoCampoEnumeracaoPaiDto.getTipoCampoEnumeracao().getOriginalOid())){
								temMatch = true;
								
								// Adiciona na opcao
								listaAux.add(campoFilho);
								
								// adiciona para lista diretamente no geral porque qualquer alteracao de valor em
								// qualquer um deles provoca um refresh geral
								if (!listaCampoFormularioEnumeracaoDto.contains(campoFilho))
									listaCampoFormularioEnumeracaoDto.add(campoFilho);
							}	
						}
					}
				}
				// Se não houve match de nenhum campo-pai, é exibida a opção
				if (!temMatch){
					hashOptions.put(opcaoCampoEnumeracaoDto, opcaoCampoEnumeracaoDto.getDefaultDescription());
				}
			}
		}
		finally{
			if (alfwJavaScript != null) {
				alfwJavaScript.finish();
			}
		}
		
		return hashValueMap;
	}
	
	// ==========================
	// Criar CampoRespostaDto
	// ==========================
	
	public CampoRespostaDto createCampoResposta() {
		return new CampoRespostaEnumeracaoDto();
	}
	
	// ===============
	// Gera a resposta
	// ===============

	public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
		// Multiple-value checkboxes return the control value as is. Every other display returns a
		// list with at most one option, empty when nothing is selected.
		if (control != null) {
	        // Obtém o tipo de enumeração atualizado.
	        TipoCampoEnumeracaoDto tipoCampoEnumeracaoDto = this.fabricas.atividade.obterTipoCampoEnumeracaoRefreshedSemOpcoes(campoFormulario);
	        
	        // caso seja multiplo e esteja utilizando checkboxes
			if (tipoCampoEnumeracaoDto.getExibirComoCheckBoxes() && campoFormulario.getMultiplo()){
				return control.getValue();
			}else{
				// Prepara a resposta como uma lista.
				List<OpcaoCampoEnumeracaoDto> listaOpcao = new ArrayList<OpcaoCampoEnumeracaoDto>();
				Serializable v = control.getValue();
				if (v instanceof OpcaoCampoEnumeracaoDto) {
					listaOpcao.add((OpcaoCampoEnumeracaoDto) control.getValue());
				}
				else if (v instanceof OpcaoEnumImageOptionDto) {
					// The gallery control wraps the option, so it is unwrapped here.
					listaOpcao.add(((OpcaoEnumImageOptionDto)v).getOpcaoCampoEnumDto());
				}
				return listaOpcao;
			}
		}
		else {
			// Always null here.
			return control;
		}
	}

}
