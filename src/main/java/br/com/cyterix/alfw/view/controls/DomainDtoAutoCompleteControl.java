package br.com.cyterix.alfw.view.controls;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.database.AlfwCriterion.AlfwCrietrionType;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Auto-complete over DTOs read from the database. The typed text is matched with LIKE on one or
 * more fields, combined with fixed criteria and with criteria taken from other controls.
 */
public class DomainDtoAutoCompleteControl<DTO extends DomainDto> extends
		AutoCompleteControl<DTO> {

	/**
	 * The count query runs first. The list is fetched only when the count is between 1 and 99.
	 */
	private static final int MAXIMUM_RECORDS_AMOUNT = 100;
	/**
	 * Compared with the raw text length, before trimming.
	 */
	private static final int MINIMAL_TEXT_LENGTH_TO_SEARCH = 1;

	protected BaseActivity<?> m_context;
	protected Class<DTO> m_domainDtoClass;
	protected DomainFieldName[] m_domainFieldName;
	
	private AlfwCriterion m_searchTextAlfwCriterion;

	// Text criterion built on the UI thread; each search task takes its own copy of it
	private AlfwCriterion m_requestedSearchTextAlfwCriterion;

	// usado para armazenar o ultimo texto pesquisado com aparentemente sucesso
	// ou seja que retornou alguma lista de Dtos
	protected String m_successSearchedParameter = null;

	// usado para armazenar o ultimo texto pesquisado
	// não importando o resultado
	protected String m_searchedParameter = null;

	private Map<DomainFieldName, Control<?>> m_controlDependencies = new HashMap<DomainFieldName, Control<?>>();

 	/**
 	 *  Critérios não visiveis ao usuário
 	 */
	private LinkedHashMap<DomainFieldName, AlfwCriterion> m_hashDomainFieldNameAlfwCriterion = new LinkedHashMap<DomainFieldName, AlfwCriterion>();

	/**
	 *  Termos não vísiveis ao usuário
	 */
	private List<DomainFieldName> m_listaDomainFieldName = new ArrayList<DomainFieldName>();

	/**
	 * informa ao AutoCompleteControl que não deve exibir o "Nenhum Registro Encontrado"
	 * se estiver buscando no DB com um novo texto que é um subtexto do inicio do ultimo texto pesquisado
	 * Se o usuário digitar "abc" e nada for encontrado é exibido que não foi encontrada nenhum resultado
	 * mas se o usuário digitar "ab" um pesquisa é feita e se nada sera retornam nenhum resultado o 
	 * sistema não deve emitir o msg "Nenhum Registro Encontrado" pois o text "ab" que é subtexto de "abc"
	 * eu ja sei que dará 0 resultado pra "ab" não quero exibir com o usuário digitou outra coisa
	 */
	private boolean m_showNotFoundAlert = true;
	
	private boolean m_removeAccents = false;

	public DomainDtoAutoCompleteControl(int controlId,
			BaseActivity<?> context, Class<DTO> domainDtoClass,
			DomainFieldName[] domainFieldName,boolean removeAccents) {
		super(controlId, context, new LinkedHashMap<DTO, String>());
		m_context = context;
		m_domainDtoClass = domainDtoClass;
		m_domainFieldName = domainFieldName;
		m_removeAccents = removeAccents;
		init();
	}

	public DomainDtoAutoCompleteControl(int controlId,
			BaseActivity<?> context, Class<DTO> domainDtoClass,
			DomainFieldName domainFieldName,boolean removeAccents) {
		this(controlId, context, domainDtoClass,
				new DomainFieldName[] { domainFieldName },removeAccents);
	}

	protected void init() {

		this.showDropDownOnFocus();
		this.addTextChangedListener(new TextWatcher() {
			// Debounce: every change cancels the pending timer and starts a new one, so the search
			// runs only after 1000 ms without typing. A new Timer is needed because a cancelled
			// Timer cannot schedule again.
			private Timer m_timer = new Timer();
			private final long DELAY = 1000;

			@Override
			public void afterTextChanged(final Editable text) {

				showLoadingIndicator();

				m_timer.cancel();
				final Timer v_timer = new Timer();
				m_timer = v_timer;
				m_timer.schedule(new TimerTask() {
					@Override
					public void run() {
						v_timer.cancel();
						search(text);
					}
				}, DELAY);
			}

			private void search(final Editable text) {
				// The TimerTask runs on the timer thread, so the search is moved to the UI thread
				// before it reads the control state.
				AlfwUtil.RunOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (getBlockSearch()){
							return;
						}
						
						// Se o valor preenchido é entity e este possui a description igual ao texto do editable
						// nao deve fazer a pesquisa
						if (getValue() != null
								&& getValue().getDefaultDescription().trim()
										.equals(text.toString().trim())) {
							AlfwUtil.RunOnUiThread(new Runnable() {
								@Override
								public void run() {
									hideLoadingIndicator();
								}
							});
							return;
						}

						/*
						 * Caso houve uma supressao da string isso significa
						 * que eu deveria ressetar o m_successfulParameter
						 * Ex: caso enter digitei Est e fiz uma busca e 
						 * digitei Esta e duas entidades foram encontrada
						 * depois eu digito "a" deixando "Est" nao posso considerar
						 * que as duas entype anteriores sao ainda melhores associadas
						 * a string Est ja que o usuario ja desistiu de buscar Esta 
						 * Portanto devo abandonar as entidades seacarch
						 */

						// se nem exisitiu nenhuma busca com algum sucesso
						// pode ter certeza que não terei elementos no value
						if (m_successSearchedParameter != null
								&& text.length() < m_successSearchedParameter
										.length() && hasValues()) {
							setValueMap(new LinkedHashMap<DTO, String>());
						}

						if (text.length() >= MINIMAL_TEXT_LENGTH_TO_SEARCH) {
							final String strToSearch = text.toString().trim();

							// Compared with the last searched text, whatever its result. After
							// "abc", typing "ab" suppresses the not-found alert.
							if (m_searchedParameter != null
									&& m_searchedParameter.length() > strToSearch
											.length()
									&& m_searchedParameter
											.startsWith(strToSearch)) {
								m_showNotFoundAlert = false;
							} else {
								m_showNotFoundAlert = true;
							}

							startSearch(strToSearch);

						} else {
							AlfwUtil.RunOnUiThread(new Runnable() {
								@Override
								public void run() {
									hideLoadingIndicator();
								}
							});
						}
					}
				});
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});
	}

	/**
	 * Busca o texto no DB por possíveis DTOs
	 * 
	 * @param strToSearch
	 */
	public void startSearch(String strToSearch) {
		if(m_removeAccents){
			strToSearch = AlfwUtil.removerAcentos(strToSearch);
		}
		// lista utilizada para armazenar os alfwCriterios referentes ao texto da busca
		AlfwCriterion[] m_alfwCriterios = null;

		// Reset on every search so an earlier text criterion is never reused. With no fields, the
		// query uses only the fixed and dependency criteria.
		m_requestedSearchTextAlfwCriterion = null;
		if (m_domainFieldName != null && m_domainFieldName.length > 0) {
			m_alfwCriterios = new AlfwCriterion[m_domainFieldName.length];
			for (int i = 0; i < m_alfwCriterios.length; i++) {
				m_alfwCriterios[i] = new AlfwCriterion(m_domainFieldName[i],
						AlfwCrietrionType.LIKE, strToSearch);
			}
			
			// A single field uses its LIKE criterion directly. Several fields are joined with OR,
			// so a match in any one of them is enough.
			if(m_alfwCriterios.length == 1){
				m_requestedSearchTextAlfwCriterion = m_alfwCriterios[0];
			} else if (m_alfwCriterios.length > 1){
				m_requestedSearchTextAlfwCriterion = new AlfwCriterion(AlfwCrietrionType.OR, m_alfwCriterios);
			}
		}

		searchDomains(strToSearch);
	}

	public void searchDomains(final String searchedParameter) {
		final AlfwCriterion searchTextAlfwCriterion = m_requestedSearchTextAlfwCriterion;
		
		AsyncTask<Void, Void, ArrayList<DTO>> task = new AsyncTask<Void, Void, ArrayList<DTO>>() {
			
			
			
			@Override
			protected ArrayList<DTO> doInBackground(Void... params) {
				ArrayList<DTO> list = new ArrayList<DTO>();
				try {
					
					// Set on the background thread before counting, so the text is recorded even
					// if the query fails.
					m_searchedParameter = searchedParameter;
					m_searchTextAlfwCriterion = searchTextAlfwCriterion;
					long amount = countDomainDto();
					// Zero matches gives null, which leads to the not-found alert. A count of 100
					// or more, or an SQLException, leaves an empty list, which clears the
					// suggestions silently and keeps m_successSearchedParameter unchanged.
					if (amount == 0) {
						list = null;
					} else if (amount < MAXIMUM_RECORDS_AMOUNT) {
						m_successSearchedParameter = searchedParameter;
						list = searchDomainDto();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
				finally {
					// The loading indicator is hidden on every outcome, including exceptions.
					AlfwUtil.RunOnUiThread(new Runnable() {
						@Override
						public void run() {
							hideLoadingIndicator();
						}
					});
				}
				return list;
			}
			
			@Override
			protected void onPostExecute(ArrayList<DTO> result) {
				changeDomainDtoFilter(result);
			}
			
		};

		task.execute();
	}

	/*
	 * Método para alterar os dtos que constam no AutoCompleteControl Quando a
	 * quantidade de registro encontrado nao for nula
	 */
	protected void changeDomainDtoFilter(List<DTO> list) {
		// A null list means zero matches. An empty list only clears the suggestions.
		if (list != null) {
			LinkedHashMap<DTO, String> hashMap = new LinkedHashMap<DTO, String>();

			for (DTO dto : list) {
				hashMap.put(dto, dto.getDefaultDescription().trim());
			}

			setValueMap(hashMap);
			// The drop-down opens only while the control has focus and no DTO is selected.
			if (this.hasFocus() && getValue() == null) {
				this.showDropDown();
			}
		} else if (m_showNotFoundAlert) {
			// Nenhum Registro Encontrado
			AlfwUtil.say(
					m_context,
					AlfwUtil.getString(R.string.AUTO_COMPLETE_CONTROL_NENHUM_REGISTRO_ENCONTRADO),
					null);
		}
	}

	public long countDomainDto() throws SQLException {
		return AlfwUtil.getController().countDomain(m_domainDtoClass,
				(ArrayList<AlfwCriterion>) getAlfwCriterionList());
	}

	public ArrayList<DTO> searchDomainDto() throws SQLException {

		return (ArrayList<DTO>) AlfwUtil.getController().fetchDomain(
				m_domainDtoClass,
				(ArrayList<AlfwCriterion>) getAlfwCriterionList(),
				DomainFieldName.EMPTY_LIST);
	}

	/**
	 * Criteria order: fixed criteria in insertion order, then the text criterion, then
	 * dependencies. A dependency whose control value is null adds no criterion. This runs inside
	 * doInBackground, so the dependency values are read at query time on the background thread.
	 */
	protected List<AlfwCriterion> getAlfwCriterionList() {

		List<AlfwCriterion> lista = new ArrayList<AlfwCriterion>();

		for (AlfwCriterion alfwCriterio : m_hashDomainFieldNameAlfwCriterion.values()) {
			lista.add(alfwCriterio);
		}
		
		if (m_searchTextAlfwCriterion != null){
			lista.add(m_searchTextAlfwCriterion);
		}

		// Adicionando os criterios que dependem do valor de outros controles
		for (Entry<DomainFieldName, Control<?>> entry : m_controlDependencies
				.entrySet()) {
			if (entry.getValue().getValue() != null) {
				lista.add(new AlfwCriterion(entry.getKey(), AlfwCrietrionType.EQ,
						entry.getValue().getValue()));
			}
		}

		return lista;
	}

	/**
	 * verifica se é preciso fazer uma nova pesquisa
	 * 
	 * @param stringSearched
	 * @return
	 */
	public boolean needToDoNewSearch(String stringSearched) {
		// caso o ultimo encontrado foi null entao é preciso ESSENCIALMENTE fazer
		// um nova pesquise pois pode ter ocorrido inserçao/deletar no banco de
		// dados ou os criterios misteriosamente mudaram

		if (m_successSearchedParameter == null) {
			return true;
		} else if (!stringSearched.toLowerCase().contains(
				m_successSearchedParameter.toLowerCase())) {
			// Case-insensitive containment. After a successful "est", "Testa" needs no new search
			// while suggestions remain, but "es" does.
			return true;
		} else if (!hasValues()) {
			return true;
		}
		return false;
	}

	/**
	 * Adiciona critérios fixos que não podem ser alterados pelo usuario
	 * 
	 * @param domainFieldName
	 * @param value
	 * @param crietrionType
	 */
	public void addFixedCriteria(DomainFieldName domainFieldName, Object value,
			AlfwCrietrionType crietrionType) {
		// Keyed by field, so a later call replaces the earlier criterion for the same field.
		m_hashDomainFieldNameAlfwCriterion.put(
				domainFieldName,
				new AlfwCriterion(domainFieldName, crietrionType, value));
	}

	/**
	 * Remove os critérios fixos
	 * 
	 * @param domainFieldName
	 */
	public void removeFixedCriteria(DomainFieldName domainFieldName) {
		m_hashDomainFieldNameAlfwCriterion.remove(domainFieldName);
	}

	/**
	 * Mapeia os controles que o valaor do controle atual depende
	 * 
	 * @param dependent
	 * @param domainFieldName
	 */
	public void addDependency(Control<?> dependent, DomainFieldName domainFieldName) {
		// One control per field; a later call for the same field replaces the earlier control.
		m_controlDependencies.put(domainFieldName, dependent);
	}

	/**
	 * Mapeia os campos que a pesquisa nao irá levar em consideração
	 * 
	 * @param name
	 */
	public void addInvisibleDomainFieldName(DomainFieldName name) {
		m_listaDomainFieldName.add(name);
	}
}
