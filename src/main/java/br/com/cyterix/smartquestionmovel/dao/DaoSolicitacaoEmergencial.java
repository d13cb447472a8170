/*
 * Searches SolicitacaoEmergencial records by joining them to a PontoAtendimento query that the
 * PontoAtendimento DAO builds from the location filters. One of three filter sets is chosen: QR
 * code first, then a non-blank name or code, otherwise only the location filters.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoSolicitacaoEmergencial extends AlfwDao<SolicitacaoEmergencial> {

	public DaoSolicitacaoEmergencial(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, SolicitacaoEmergencial.class);
	}

	/**
	 * Precedence example: qrCode "X" with nomeOuCodigo "abc" takes the QR branch and ignores the
	 * name; qrCode null with nomeOuCodigo "  " trims to empty and falls to the location-only
	 * branch.
	 */
	public List<SolicitacaoEmergencial> fetchSolicitacaoEmergencial(

	String nomeOuCodigo, Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade, String tipoLocal, TipoPontoAtendimento tipoPontoAtendimento,
			String qrCode) throws SQLException {

		QueryBuilder<SolicitacaoEmergencial, Integer> queryBuilder = this.queryBuilder();

		if (qrCode != null) {
			// This branch also runs the joined results through PontoAtendimento.filtrarPorQrCode
			// before returning, casting the returned value to the solicitation list type.
			queryBuilder.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorCodigoQR(

			regional, unidadeAtendimento, estado, cidade, tipoLocal, tipoPontoAtendimento, qrCode));

			// Filtra os resultados pelo qrCode
			return (List<SolicitacaoEmergencial>) PontoAtendimento.filtrarPorQrCode(qrCode, queryBuilder.query());
		} else if (nomeOuCodigo != null && !nomeOuCodigo.trim().equals("")) {
			queryBuilder.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorNomeOuCodigo(

			regional, unidadeAtendimento, estado, cidade, tipoLocal, tipoPontoAtendimento, nomeOuCodigo));
		} else {
			queryBuilder.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltros(

			regional, unidadeAtendimento, estado, cidade, tipoLocal, tipoPontoAtendimento));
		}

		// The join keeps only solicitations whose linked PontoAtendimento passes the chosen
		// filters.
		return queryBuilder.query();
	}

}
