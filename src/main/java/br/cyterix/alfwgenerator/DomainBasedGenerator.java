package br.cyterix.alfwgenerator;

import br.com.cyterix.alfw.annotations.AlfwDomainOnly;
import br.com.cyterix.alfw.util.BeanUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base abstrata para geradores baseados em entidades.
 */
public abstract class DomainBasedGenerator {
	protected static final String GENERATED_SUB_PACKAGE = "generated"; //$NON-NLS-1$
	private String m_generatedRootPackage;

	public DomainBasedGenerator(String p_appRootPackage)
	{
		// Example: "br.com.example" -> "br.com.example.generated".
		m_generatedRootPackage = p_appRootPackage + "." + GENERATED_SUB_PACKAGE; //$NON-NLS-1$
	}

	/**
	 * Final so every subclass keeps the same order: before-hook, then one call per class in list
	 * order, then after-hook. Any exception stops this generator and the ones after it.
	 */
	public final void generate(List<Class<?>> p_listEntiades) throws Exception {
		System.out.println("======== IN\u00c3\u008dCIO gerador " + this.getClass().getSimpleName() + "=========");
		generateBeforeClasses(p_listEntiades);
		for (Class<?> classDominio : p_listEntiades)
		{
			generateForClass(classDominio);
		}
		generateAfterClasses(p_listEntiades);
		System.out.println("======== FIM gerador " + this.getClass().getSimpleName() + "=========");
	}

	/**
	 * Exemplo: para campo "nome", retorna "getNome".
	 * @param p_field Field to create the getter
	 * @return gerar um nome padronizado do getter para o campo
	 */
	public String getGetterName(Field p_field)
	{
		// Only the first character is upper-cased: "nome" -> "getNome", "nOME" -> "getNOME".
		return "get" //$NON-NLS-1$
				+ p_field.getName().substring(0, 1).toUpperCase()
				+ p_field.getName().substring(1, p_field.getName().length());
	}

	/**
	 * Exemplo: para campo "nome", retorna "setNome".
	 * Junto com o campo {@code p_field}, é útil para gerar setter de campos.
	 * @param p_field Campo para o qual o gerar o setter
	 * @return Gerar um nome padronizado do setter para o campo fornecido
	 */
	public String getSetterName(Field p_field)
	{
		// Same capitalization rule as getGetterName: "nome" -> "setNome".
		return "set" //$NON-NLS-1$
				+ p_field.getName().substring(0, 1).toUpperCase()
				+ p_field.getName().substring(1, p_field.getName().length());
	}

	/**
	 * Ler o Pacote gerado para este aplicativo.
	 * Será \<appRootPackage\>.{@value #GENERATED_SUB_PACKAGE}
	 * @return Nome do pacote
	 */
	protected String getGeneratedRootPackage()
	{
		return m_generatedRootPackage;
	}


	/**
	 * Método executado antes do processo baseado em entidades. Pode ser
	 * utilizado para limpar a pasta de destino, por exemplo.
	 * @param p_listEntiades Lista de todas as entidades
	 * @throws IOException Caso ocorra algum erro de IO
	 */
	protected abstract void generateBeforeClasses(List<Class<?>> p_listEntiades) throws IOException;

	/**
	 * Gerar o que é necessário para a classe de entidade fornecida. Este método
	 * contém a lógica do gerador baseada no domínio, devendo ser implementado
	 * em cada classe específica que herda desta.
	 *
	 * @param p_classDominio Classe do objeto do domínio
	 * @throws IOException Caso ocorra algum erro de IO
	 */
	protected abstract void generateForClass(Class<?> p_classDominio) throws IOException;

	/**
	 * Método executado depois do processo baseado em entidades.
	 * @param p_listEntiades Lista de todas as entidades
	 * @throws Exception Caso ocorra algum erro
	 */
	protected abstract void generateAfterClasses(List<Class<?>> p_listEntiades) throws Exception;

    /**
     * Ler os campos da classe de domínio, filtrando da lista os campos
     * estáticos, os campos iniciados por "m_", o campo "dao" e, opcionalmente,
     * os campos marcados com annotation
     * {@link br.com.cyterix.alfw.annotations.AlfwDomainOnly}.
     * @param p_classeDominio Classe de domínio para a qual retornar a lista de
 * campos preenchida
     * @param p_includeBaseClasses Se verdadeiro irá incluir os campos das classes base
 * (recursivamente)
     * @param p_includeOnlyInDomainModel Se verdadeiro, irá excluir os campos marcados com
     * {@link br.com.cyterix.alfw.annotations.AlfwDomainOnly}
     * @return Lista dos campos filtrados da classe fornecida
     */
    public List<Field> GetFilteredFields(Class<?> p_classeDominio,
            boolean p_includeBaseClasses, boolean p_includeOnlyInDomainModel) {
        List<Field> listAllFields = BeanUtil.GetAllFieldsOfClass(
                 p_classeDominio, true, p_includeBaseClasses);

        List<Field> listFiltered = new ArrayList<Field>();

        for (Field field : listAllFields) {
            // AlfwDomainOnly fields are dropped only when p_includeOnlyInDomainModel is true.
            if (p_includeOnlyInDomainModel && field.getAnnotation(AlfwDomainOnly.class) != null)
                continue;

            // Static fields, names starting with "m_", and the exact name "dao" are always
            // dropped. The order of the rest follows BeanUtil's list.
            if (Modifier.isStatic(field.getModifiers()))
                continue;

            if (field.getName().startsWith("m_")) // $NON-NLS-1$
                continue;

            if (field.getName().equals("dao")) // $NON-NLS-1$
                continue;

            listFiltered.add(field);
        }

        return listFiltered;
    }
}
