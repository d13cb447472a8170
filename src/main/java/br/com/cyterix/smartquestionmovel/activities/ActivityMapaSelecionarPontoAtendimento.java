/*
 * Shows a map and a list of nearby service points so the user can pick one or create a new one.
 * getActivityBody builds an osmdroid map with a location overlay and a marker overlay, plus a list
 * beneath it. Each map move or zoom, and the first GPS fix, restarts one background search over
 * the visible area. The search result fills both the markers and the list in the same order.
 * Picking a point opens its detail screen; creating one runs a coordinate dialog, then a unit
 * chooser, a reverse geocode, and finally the same detail screen. The lifecycle callbacks cancel
 * any running search.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Label;
import br.com.cyterix.alfw.view.controls.LocationControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.SelecionadorUnidadeAtendimento;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.osmdroid.config.Configuration;
import org.osmdroid.events.DelayedMapListener;
import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public class ActivityMapaSelecionarPontoAtendimento extends BaseActivity<PontoAtendimentoDto> {

    /**
     * Built in getActivityBody; every other member assumes it exists, so nothing here may run
     * before the body is created.
     */
    private MapView m_mapView;
    private MyLocationNewOverlay m_overlayMyLocation;
    /**
     * Holds one marker per search result, with the point's oid as the item uid so a long press can
     * map the marker back to the stored record.
     */
    private ItemizedOverlayWithFocus<OverlayItem> m_overlayPontoAtendimento;
    private ListView m_listView;

    /**
     * The single search currently tracked, or null when none is running or after cancelaTaskBusca;
     * only one is kept so an older, slower search cannot overwrite newer results.
     */
    private AsyncTask<Void, Void, Collection<PontoAtendimentoDto>> m_taskBuscarPontos;

    /**
     * Opens this screen from any other activity with no extras; nothing is passed because the
     * screen gets all its data from the map position.
     */
    public static void startActivity(final BaseActivity<?> p_source) {
        startActivity(p_source, ActivityMapaSelecionarPontoAtendimento.class, null);
    }

    @Override
    protected String getActivityTitle() {
        return getResources().getString(R.string.ACTIVITY_MAPA_SELECIONAR_PONTO_ATENDIMENTO_TITLE);
    }

    @Override
    protected void onCreate(Bundle p_savedInstanceState) {
        super.onCreate(p_savedInstanceState);

        // Setup OpenStreetMap
        Configuration.getInstance().setUserAgentValue("br.com.smartquestion");
    }

    @Override
    protected void createMembers() throws Exception {
    }

    @Override
    protected View getActivityHeader() throws Exception {
        return null;
    }

    @Override
    protected View getActivityBody() throws Exception {
        // MAPA
        m_mapView = new MapView(this);
        // Zoom 18 is close enough to see single streets; the limit of 22 lets the user zoom
        // further in with the built-in and pinch controls enabled below.
        m_mapView.getController().setZoom(18);
        m_mapView.setMaxZoomLevel(22.0);
        m_mapView.setBuiltInZoomControls(true);
        m_mapView.setMultiTouchControls(true);

        // Overlay da minha posicao
        GpsMyLocationProvider l_provider = new GpsMyLocationProvider(this) {
            @Override
            public Location getLastKnownLocation() {
                Location l_location = super.getLastKnownLocation();
                if (l_location == null) {
                    l_location = AlfwUtil.getLastKnownLocation(ActivityMapaSelecionarPontoAtendimento.this, 300);
                }
                return l_location;
            }
        };
        m_overlayMyLocation = new MyLocationNewOverlay(l_provider, m_mapView);
        m_overlayMyLocation.enableMyLocation();

        // Centraliza na ultima posicao conhecida
        Location l_ultimaLocation = l_provider.getLastKnownLocation();
        m_mapView.getController().setCenter(
                l_ultimaLocation != null ?
                        new GeoPoint(l_ultimaLocation) :
                        new GeoPoint(-20.0862732, -44.5814862)
        );

        // Aguarda centralizar e inicia task de busca de pontos de atendimento proximos
        m_overlayMyLocation.runOnFirstFix(new Runnable() {
            public void run() {
                // The overlay runs this on a worker thread; the map and the task belong to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        m_mapView.getController().setCenter(m_overlayMyLocation.getMyLocation());
                        iniciarTaskBuscaPontos();
                    }
                });
            }
        });
        m_mapView.getOverlays().add(m_overlayMyLocation);

        // Overlay dos pontos de atendimento
        Drawable l_markerGreen = ResourcesCompat.getDrawable(this.getResources(),
                R.drawable.green_dot,
                null);
        // Starts with an empty item list; markers are added only by the search task's
        // onPostExecute.
        m_overlayPontoAtendimento = new ItemizedOverlayWithFocus<OverlayItem>(new ArrayList<OverlayItem>(), l_markerGreen, null, Integer.MIN_VALUE, new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
            @Override
            public boolean onItemSingleTapUp(int index, OverlayItem item) {
                // A single tap is consumed here; with focus on tap enabled below, the overlay
                // shows the item's title and description instead of opening the point.
                return true;
            }

            @Override
            public boolean onItemLongPress(int index, OverlayItem item) {
                // The uid holds the oid as a decimal string (set in
                // AsyncTaskLBuscarPontos.onPostExecute), so parsing it gives back the database
                // key, e.g. uid "42" loads the point with oid 42.
                onPontoAtendimentoSelecionado(Integer.parseInt(item.getUid()));
                return true;
            }
        }, this);
        m_overlayPontoAtendimento.setFocusItemsOnTap(true);
        m_mapView.getOverlays().add(m_overlayPontoAtendimento);

        // Listener para realizar busca de pontos conforme interacao do usuario
        m_mapView.setMapListener(new DelayedMapListener(new MapListener() {
            @Override
            public boolean onScroll(ScrollEvent event) {
                iniciarTaskBuscaPontos();
                return true;
            }

            @Override
            public boolean onZoom(ZoomEvent event) {
                iniciarTaskBuscaPontos();
                return true;
            }
        }, 200));

        // Listview para seleção de pontos de atendimento
        m_listView = new ListView(this);
        // simple_list_item_1 shows each item's toString(), so the row text comes from
        // PontoAtendimentoDto; items are added by the search task.
        m_listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1));
        m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> p_parent, final View p_view, final int p_position, final long p_id) {
                // The adapter holds PontoAtendimentoDto objects, so the cast holds for every row.
                final PontoAtendimentoDto l_pontoAtendimento = (PontoAtendimentoDto) p_parent.getItemAtPosition(p_position);
                onPontoAtendimentoSelecionado(l_pontoAtendimento.getOid());
            }
        });
        m_listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position is used directly as the marker index; this works because
                // onPostExecute adds each point to the list and the overlay in the same loop, so
                // row i and marker i are the same point.
                m_overlayPontoAtendimento.setFocusedItem(i);
                m_mapView.postInvalidate();
                return true;
            }
        });

        // Montando layout
        final LinearLayout l_layout = new LinearLayout(this);
        final Label l_textoInstrucao = new Label(this, R.string.ACTIVITY_MAPA_SELECIONAR_PONTO_ATENDIMENTO_INSTRUCAO);
        LinearLayout.LayoutParams l_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 makes the instruction text take the width left over after the optional create
        // button in the same row.
        l_layoutParams.weight = 1;
        l_textoInstrucao.setLayoutParams(l_layoutParams);

        HLayout l_layoutInstrucao = new HLayout(this);
        l_layoutInstrucao.addView(l_textoInstrucao);

        // The create button appears only when the mobile configuration allows creating points.
        if (AppUtil.getConfiguracaoMobile().getHabilitarCriacaoPontoAtendimento()) {
            l_layoutInstrucao.addView(obterBotaoCriarPonto());
        }

        // GPS mapa e lista
        l_layout.setOrientation(LinearLayout.VERTICAL);
        // The map takes half of the display height; for a display 1920 pixels high the map is 960
        // pixels, and the list below gets 960 minus the instruction label's current height.
        m_mapView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((double) AlfwUtil.getDisplaySize(true).y * 0.5)));
        m_listView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((double) AlfwUtil.getDisplaySize(true).y * 0.5) - l_textoInstrucao.getHeight()));
        l_layout.addView(l_layoutInstrucao);
        l_layout.addView(m_mapView);
        l_layout.addView(m_listView);
        return l_layout;
    }

    private View obterBotaoCriarPonto() {
        // Clicking this button starts the creation flow through the listener from
        // getLatLongClickListener.
        View v_btnCriarPonto = new AlfwImageButton(this, R.drawable.button_add, getLatLongClickListener());
        return v_btnCriarPonto;
    }

    private View.OnClickListener getLatLongClickListener() {
        // Receives the coordinate confirmed in the dialog and hands it to the unit selection step;
        // cancelling does nothing, so the user simply stays on the map.
        final ValueCallbackWithCancel<LfwPointDouble> v_valueCallback = new ValueCallbackWithCancel<LfwPointDouble>() {
            /**
             * Executa a ação com o retorno desejado
             */
            @Override
            public void onExecute(LfwPointDouble p_value) {
                selecionarUnidade(p_value);
            }

            @Override
            public void onCancel() {
            }
        };

        View.OnClickListener l_onClickBuscaGeoRef = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder v_alertDialogBuilder = new AlertDialog.Builder(ActivityMapaSelecionarPontoAtendimento.this);

                final LocationControl v_editControl = new LocationControl(getNextControlId(), ActivityMapaSelecionarPontoAtendimento.this,
                        AppUtil.getConfiguracaoMobile().getUtilizarLocalizacaoRede());
                // Prefills the dialog with the current fix when the overlay has one; otherwise the
                // control starts empty and the user enters or captures the coordinate there.
                if (m_overlayMyLocation.getMyLocation() != null) {
                    v_editControl.setValue(
                            new LfwPointDouble(m_overlayMyLocation.getMyLocation().getLatitude(),
                                    m_overlayMyLocation.getMyLocation().getLongitude())
                    );
                }

                v_alertDialogBuilder.setView(v_editControl);
                v_alertDialogBuilder.setTitle(AlfwUtil.getString(R.string.PONTO_ATENDIMENTO_SELECIONAR_COORDENADA_TITLE));

                // Setup the Buttons
                v_alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface p_dialog, int which) {
                        // Valida se existe algum erro nos campos
                        if (v_editControl.getErrorMsgs() == null || v_editControl.getErrorMsgs().size() == 0) {
                            v_valueCallback.onExecute(v_editControl.getValue());
                        } else {
                            AlfwUtil.say(ActivityMapaSelecionarPontoAtendimento.this, v_editControl.getErrorMsgs().get(0), null);
                        }
                    }
                });
                v_alertDialogBuilder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        v_valueCallback.onCancel();
                    }
                });

                v_alertDialogBuilder.show();
            }
        };
        return l_onClickBuscaGeoRef;
    }

    /**
     * Second step of creation: asks the user for a service unit, then builds the new point from
     * that unit and the coordinate. Errors in opening the chooser and in building the point both
     * go to treatException, so neither stops the activity.
     */
    protected void selecionarUnidade(final LfwPointDouble p_coordenada) {
        try {
            SelecionadorUnidadeAtendimento v_selecionador = new SelecionadorUnidadeAtendimento();
            v_selecionador.selecionar(this, new ValueCallback<UnidadeAtendimentoDto>() {
                @Override
                public void onExecute(UnidadeAtendimentoDto p_value) {
                    try {
                        criarNovoPontoAtendimento(p_value, p_coordenada);
                    } catch (Exception e) {
                        AlfwUtil.treatException(ActivityMapaSelecionarPontoAtendimento.this, e, null);
                    }

                }
            });

        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }
    }

    /**
     * Builds an unsaved, active point with a zero visit counter and hands it to the geocoder step,
     * which opens the detail screen. The point's latitude comes from the coordinate's x and its
     * longitude from its y, matching how the dialog was prefilled.
     */
    public void criarNovoPontoAtendimento(UnidadeAtendimentoDto p_unidadeAtendimentoDto, final LfwPointDouble lpd) throws Exception {
        PontoAtendimentoDto v_pontoDto = new PontoAtendimentoDto();
        v_pontoDto.setAtivo(true);

        v_pontoDto.setContadorAtendimentos(0);
        if (lpd != null) {
            v_pontoDto.setLatitude(lpd.getX());
            v_pontoDto.setLongitude(lpd.getY());
        }

        // Setando unidade Unidade de Atendimento no ponto
        UnidadeAtendimentoDto v_unidadeAtendimentoDto = AlfwUtil.getController()
                .refreshDomain(p_unidadeAtendimentoDto,
                        UnidadeAtendimentoDto.FIELD.REGIONAL().EMPRESA()
                );

        v_pontoDto.setUnidadeAtendimento(v_unidadeAtendimentoDto);

        // Setando o tipo de ponto de atendimento, quando existe apenas um.
        List<TipoPontoAtendimentoDto> v_tipos = AlfwUtil.getController().fetchDomain(TipoPontoAtendimentoDto.class, new ArrayList<DomainFieldName>());
        // The type is chosen automatically only when exactly one type exists; with zero or several
        // types the field stays unset.
        if (v_tipos.size() == 1) {
            TipoPontoAtendimentoDto v_tipoEscolhido = v_tipos.get(0);
            v_pontoDto.setTipoPontoAtendimento(v_tipoEscolhido);
        }

        this.preencherEnderecoPorGeocoder(v_pontoDto);
    }

    private void preencherEnderecoPorGeocoder(final PontoAtendimentoDto v_pontoDto) throws IOException, SQLException {
        // Reverse geocoding may block on the network, so it runs off the UI thread with the wait
        // dialog shown from onPreExecute until onPostExecute or onCancelled.
        AsyncTask<Void, Void, PontoAtendimentoDto> l_tsk = new AsyncTask<Void, Void, PontoAtendimentoDto>() {
            @Override
            protected PontoAtendimentoDto doInBackground(Void... voids) {
                try {
                    Geocoder geocoder;
                    List<Address> addresses;
                    geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

                    // Asks for at most one address; the fields are filled only when exactly one
                    // comes back, so an empty result leaves the address blank.
                    addresses = geocoder.getFromLocation(v_pontoDto.getLatitude(), v_pontoDto.getLongitude(), 1); // Here 1 represent max location result to returned

                    if (addresses.size() == 1) {
                        Address l_endereco = addresses.get(0);

                        v_pontoDto.setCep(l_endereco.getPostalCode());
                        v_pontoDto.setBairro(l_endereco.getSubLocality());
                        v_pontoDto.setNumero(l_endereco.getSubThoroughfare());
                        v_pontoDto.setEnderecoCompleto(l_endereco.getThoroughfare());

						// When the configuration flag is set and a street exists, the point is
						// named from the address, e.g. street "Rua A" and number "120" give the
						// name "Rua A, 120".
						if((AppUtil.getConfiguracaoMobile() != null) && (AppUtil.getConfiguracaoMobile().getUsarEnderecoNomePontoCriacaoPorMapa() != null)
								&& (AppUtil.getConfiguracaoMobile().getUsarEnderecoNomePontoCriacaoPorMapa())
								&& l_endereco.getThoroughfare() != null) {
							v_pontoDto.setNome(l_endereco.getThoroughfare() + ", " + l_endereco.getSubThoroughfare());
						}

                        if (l_endereco.getSubAdminArea() != null) {
                            // The city is matched by the geocoder's sub-admin-area name against
                            // the local city table, and the first match is used when several
                            // exist.
                            Collection<CidadeDto> l_cidadeList = AppUtil.getController().listarCidadePorNome(l_endereco.getSubAdminArea());
                            if (l_cidadeList.size() > 0) {
                                v_pontoDto.setCidade(l_cidadeList.iterator().next());
                            }
                        }
                    }
                } catch (Exception p_e) {
                    p_e.printStackTrace();
                }
                return v_pontoDto;
            }

            @Override
            protected void onPostExecute(final PontoAtendimentoDto p_pontoAtendimento) {
                super.onPostExecute(p_pontoAtendimento);
                AlfwUtil.hideWaitDialog();

                // Opens the detail screen for the unsaved point with request code 667, unlike the
                // code 0 used when an existing point is opened.
                ActivityDadosPontoAtendimento.startActivityForResult(ActivityMapaSelecionarPontoAtendimento.this, p_pontoAtendimento, false,
                        667);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                AlfwUtil.hideWaitDialog();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                AlfwUtil.showWaitDialog();
            }

        };

        l_tsk.execute();
    }

    /**
     * Cancels the previous search first so only one is tracked, then snapshots the visible bounds
     * and current fix on the UI thread. The fix may still be null when called from the scroll
     * listener before the first GPS fix.
     */
    protected void iniciarTaskBuscaPontos() {
        cancelaTaskBusca();

        Log.v("ActivityMapaSelecionarPontoAtendimento", "Executando AsyncTaskLBuscarPontos");
        GeoPoint l_centro = m_overlayMyLocation.getMyLocation();
        m_taskBuscarPontos = new AsyncTaskLBuscarPontos(m_mapView.getBoundingBox(), l_centro);
        m_taskBuscarPontos.execute();
    }

    /**
     * Opens the stored point with the given oid. An unknown oid does nothing; a found point stops
     * the search first, so results cannot arrive while the detail screen is shown.
     */
    private void onPontoAtendimentoSelecionado(int p_oidPontoAtendimento) {
        try {
            PontoAtendimentoDto l_pontoAtendimento = AppUtil.getController().getDomain(PontoAtendimentoDto.class, Domain.FIELD_OID, p_oidPontoAtendimento);
            if (l_pontoAtendimento != null) {
                cancelaTaskBusca();
                ActivityDadosPontoAtendimento.startActivityForResult(ActivityMapaSelecionarPontoAtendimento.this, l_pontoAtendimento,
                        false, 0);

            }
        } catch (Exception p_e) {
            AlfwUtil.treatException(ActivityMapaSelecionarPontoAtendimento.this, p_e, null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the map releases its tile and overlay resources once the screen is gone.
        m_mapView.onDetach();
        cancelaTaskBusca();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelaTaskBusca();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelaTaskBusca();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelaTaskBusca();
    }

    /**
     * Calling this again after a cancel does nothing, thanks to the null check, so each lifecycle
     * callback can call it without tracking state. Interrupting the thread can break off a
     * blocking fetch; a cancelled task then runs the empty onCancelled instead of onPostExecute.
     */
    private void cancelaTaskBusca() {
        if (m_taskBuscarPontos != null) {
            m_taskBuscarPontos.cancel(true);
            m_taskBuscarPontos = null;
            Log.v("ActivityMapaSelecionarPontoAtendimento", "Cancelando AsyncTaskLBuscarPontos");
        }
    }

    /**
     * Runs the nearby point query for one snapshot of the map. The bounding box and position are
     * copied in on the UI thread so doInBackground never touches the MapView.
     */
    private final class AsyncTaskLBuscarPontos extends AsyncTask<Void, Void, Collection<PontoAtendimentoDto>> {
        private final BoundingBox m_boundingBox;
        private final GeoPoint m_posicao;

        private AsyncTaskLBuscarPontos(final BoundingBox p_boundingBox, final GeoPoint p_posicao) {
            m_boundingBox = p_boundingBox;
            m_posicao = p_posicao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Collection<PontoAtendimentoDto> doInBackground(final Void... p_params) {
            try {
                // No related sub-fields are requested; only the area, the position, and the fixed
                // true and false flags narrow the query.
                final List<DomainFieldName> v_subFields = Collections.emptyList();
                return AppUtil
                        .getController()
                        .fetchPontoAtendimentoNaoPlanejado(null, null, v_subFields, null, null, null, null, null, null, null, true, null, null, true, null, null, null, null, m_boundingBox, m_posicao,
                                false);
            } catch (Exception e) {
                Log.e("ActivityMapaSelecionarPontoAtendimento", "Erro em AsyncTaskListarPontos#doInBackground", e);
                // An error yields an empty result instead of null, so onPostExecute clears the map
                // and list instead of keeping stale entries.
                return Collections.emptyList();
            }
        }

        @Override
        protected void onPostExecute(final Collection<PontoAtendimentoDto> p_result) {
            try {
                // Both views are cleared before refilling so the overlay and list always show only
                // this search's result, in matching order.
                m_overlayPontoAtendimento.removeAllItems();

                final ArrayAdapter l_listAdapater = (ArrayAdapter) m_listView.getAdapter();
                l_listAdapater.clear();

                for (final PontoAtendimentoDto l_pontoAtendimento : p_result) {
                    l_listAdapater.add(l_pontoAtendimento);

                    // The marker title joins code and name, e.g. code 12 and name "Centro" give
                    // "12 - Centro"; the full address becomes the focus description.
                    String l_titulo = l_pontoAtendimento.getCodigo() + " - " + l_pontoAtendimento.getNome();
                    String l_descricao = l_pontoAtendimento.getEnderecoCompleto();
                    m_overlayPontoAtendimento.addItem(new OverlayItem(l_pontoAtendimento.getOid().toString(), l_titulo, l_descricao,
                            new GeoPoint(l_pontoAtendimento.getLatitude(), l_pontoAtendimento.getLongitude())));
                }
            } catch (Exception e) {
                Log.e("ActivityMapaSelecionarPontoAtendimento", "Erro em AsyncTaskListarPontos#postExecute", e);
            }
        }

        @Override
        protected void onCancelled(final Collection<PontoAtendimentoDto> p_result) {
        }
    }
}
