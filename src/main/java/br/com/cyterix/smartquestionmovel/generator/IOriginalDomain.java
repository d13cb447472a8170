package br.com.cyterix.smartquestionmovel.generator;

/**
 * Interface marcadora das classes de domínio para as quais é gerada uma DtoInterface.
 */
public interface IOriginalDomain {
}
