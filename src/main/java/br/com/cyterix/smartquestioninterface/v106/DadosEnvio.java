/*
 * Bundles the items of one transfer into a single Serializable holder: an atendimento DTO, lists
 * of ordens de servico, dias de trabalho, planejamentos, lembretes, enderecos and informativos,
 * and single photo, audio, attachment and foto-ponto DTOs. Each field is independent and null
 * until set, and nothing checks which ones are filled. toString builds a short log line from the
 * first of four sources that is present, in a fixed priority: atendimento, then the photo answer,
 * then the ordem de servico list, then the dia de trabalho list. The other fields never appear in
 * it.
 */
package br.com.cyterix.smartquestioninterface.v106;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAnexo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAudio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEndereco;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceInformativo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceLembretePlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;

import java.io.Serializable;
import java.util.List;

public class DadosEnvio implements Serializable {
	private static final long serialVersionUID = -2167676153832170439L;

	private DtoInterfaceAtendimento m_atendimento;
	private List<DtoInterfaceOrdemServico> m_listaOrdemServico;
	private List<DtoInterfaceExecucaoDiaTrabalho> m_listaExecucaoDiaTrabalho;
	private DtoInterfacePontoAtendimentoImagem m_fotoPonto;
	private DtoInterfaceCampoRespostaFotografia m_campoRespostaFotografia;
	private DtoInterfaceCampoRespostaAudio m_campoRespostaAudio;
	private DtoInterfaceCampoRespostaAnexo m_campoRespostaArquivoArquivo;
	private DtoInterfaceExecucaoDiaTrabalho m_diaTrabalhoComFoto;
	private List<DtoInterfacePlanejamentoVisita> m_listaPlanejamentoVisita;
	private List<DtoInterfaceLembretePlanejamento> m_listaLembretePlanejamento;
	private List<DtoInterfaceEndereco> m_listaEndereco;
	private List<DtoInterfaceInformativo> m_listaInformativo;

	public List<DtoInterfaceEndereco> getListaEndereco() {
		return m_listaEndereco;
	}

	public void setListaEndereco(
			List<DtoInterfaceEndereco> listaEndereco) {
		this.m_listaEndereco = listaEndereco;
	}

	public List<DtoInterfaceLembretePlanejamento> getListaLembretePlanejamento() {
		return m_listaLembretePlanejamento;
	}

	public void setListaLembretePlanejamento(
			List<DtoInterfaceLembretePlanejamento> listaLembretePlanejamento) {
		this.m_listaLembretePlanejamento = listaLembretePlanejamento;
	}

	public DtoInterfacePontoAtendimentoImagem getFotoPonto() {
		return m_fotoPonto;
	}

	public void setFotoPonto(DtoInterfacePontoAtendimentoImagem fotoPonto) {
		this.m_fotoPonto = fotoPonto;
	}

	public List<DtoInterfaceExecucaoDiaTrabalho> getListaExecucaoDiaTrabalho() {
		return m_listaExecucaoDiaTrabalho;
	}

	public void setListaExecucaoDiaTrabalho(
			List<DtoInterfaceExecucaoDiaTrabalho> listaExecucaoDiaTrabalho) {
		this.m_listaExecucaoDiaTrabalho = listaExecucaoDiaTrabalho;
	}

	public DtoInterfaceCampoRespostaFotografia getCampoRespostaFotografia() {
		return m_campoRespostaFotografia;
	}

	public void setCampoRespostaFotografia(
			DtoInterfaceCampoRespostaFotografia campoRespostaFotografia) {
		this.m_campoRespostaFotografia = campoRespostaFotografia;
	}

	public DtoInterfaceAtendimento getAtendimento() {
		return m_atendimento;
	}

	public void setAtendimento(DtoInterfaceAtendimento atendimento) {
		this.m_atendimento = atendimento;
	}

	public List<DtoInterfacePlanejamentoVisita> getListaPlanejamentoVisita() {
		return m_listaPlanejamentoVisita;
	}

	public void setListaPlanejamentoVisita(
			List<DtoInterfacePlanejamentoVisita> listaPlanejamentoVisita) {
		this.m_listaPlanejamentoVisita = listaPlanejamentoVisita;
	}

	public List<DtoInterfaceOrdemServico> getListaOrdemServico() {
		return m_listaOrdemServico;
	}

	public void setListaOrdemServico(
			List<DtoInterfaceOrdemServico> listaOrdemServico) {
		this.m_listaOrdemServico = listaOrdemServico;
	}

	public DtoInterfaceExecucaoDiaTrabalho getDiaTrabalhoComFoto() {
		return m_diaTrabalhoComFoto;
	}

	public void setDiaTrabalhoComFoto(
			DtoInterfaceExecucaoDiaTrabalho diaTrabalhoComFoto) {
		this.m_diaTrabalhoComFoto = diaTrabalhoComFoto;
	}
	
	public DtoInterfaceCampoRespostaAudio getCampoRespostaAudio() {
		return m_campoRespostaAudio;
	}

	public void setCampoRespostaAudio(
			DtoInterfaceCampoRespostaAudio campoRespostaAudio) {
		this.m_campoRespostaAudio = campoRespostaAudio;
	}
	
	public DtoInterfaceCampoRespostaAnexo getCampoRespostaArquivoArquivo() {
		return m_campoRespostaArquivoArquivo;
	}

	public void setCampoRespostaArquivoArquivo(
			DtoInterfaceCampoRespostaAnexo campoRespostaArquivoArquivo) {
		this.m_campoRespostaArquivoArquivo = campoRespostaArquivoArquivo;
	}

	@Override
	public String toString() {
		// Starting empty means the method returns an empty string, not null, when none of the four
		// sources is present.
		String result = "";
		// Only the first non-null source is described, so a holder with both an atendimento and a
		// photo answer prints just the atendimento.
		if (this.getAtendimento() != null) {
			result += "MobileOid: " + this.getAtendimento().getMobileOid()
					+ " - ";
			// Reads the ponto de atendimento and the start date with no null check, so the
			// atendimento needs both set for this description to be built.
			result += this.getAtendimento().getPontoAtendimento().getCodigo()
					+ " - "
					+ this.getAtendimento().getPontoAtendimento().getNome();
			result += " - #" + this.getAtendimento().getNumeroAtendimento();
			result += " - " + this.getAtendimento().getDataInicio().toString();
			// The parent part is added only when a parent exists. Example: MobileOid: 12 - C01 -
			// Loja - #5 - <date> - [Pai: #3 - OriginalOid: 40 - MobileOid:7], with no space after
			// the parent's MobileOid colon.
			DtoInterfaceAtendimento atendimentoPai = this.getAtendimento()
					.getAtendimentoPai();
			if (atendimentoPai != null) {
				result += " - [Pai: #" + atendimentoPai.getNumeroAtendimento()
						+ " - OriginalOid: "
						+ atendimentoPai.getOriginalOid() + " - MobileOid:"
						+ atendimentoPai.getMobileOid() + "]";
			}
		} else if (this.getCampoRespostaFotografia() != null) {
			// Here the line holds only the two oids of the photo answer, for example MobileOid: 9
			// - OriginalOid: 31.
			result += "MobileOid: "
					+ this.getCampoRespostaFotografia().getMobileOid()
					+ " - OriginalOid: "
					+ this.getCampoRespostaFotografia().getOriginalOid();
		} else if (this.getListaOrdemServico() != null
				&& this.getListaOrdemServico().size() > 0) {
			// Entries are appended with no separator between them, so one order's date runs
			// straight into the next order's MobileOid text.
			for (DtoInterfaceOrdemServico ordemServico : this
					.getListaOrdemServico()) {
				result += "MobileOid: " + ordemServico.getMobileOid() + " - ";
				result += ordemServico.getCodigo() + " - ";
				// Calls toString on the start date directly, so each order needs a non-null start
				// date.
				result += ordemServico.getDataInicio().toString();
			}
		} else if (this.getListaExecucaoDiaTrabalho() != null
				&& this.getListaExecucaoDiaTrabalho().size() > 0) {
			for (DtoInterfaceExecucaoDiaTrabalho diaTrabalho : this
					.getListaExecucaoDiaTrabalho()) {
				result += "MobileOid: " + diaTrabalho.getMobileOid() + " - ";
				result += "#" + diaTrabalho.getNumero() + " - ";
				// These values are joined by plain concatenation, so a null start or end shows as
				// the text null instead of failing.
				result += diaTrabalho.getDataHoraInicioDia() + " - ";
				result += diaTrabalho.getDataHoraFimDia() + " - ";
				// Each day ends with its real: count, and the next day begins immediately after it
				// with no separator.
				result += "real:" + diaTrabalho.getTotalAtendimentosRealizados();
			}
		}
		return result;
	}

	public List<DtoInterfaceInformativo> getListaInformativo() {
		return m_listaInformativo;
	}

	public void setListaInformativo(List<DtoInterfaceInformativo> listaInformativo) {
		this.m_listaInformativo = listaInformativo;
	}
}
