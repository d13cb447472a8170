/*
 * Scans the app's Java source tree, loads each .java file's class by its declared package and file
 * name, and keeps those assignable to Domain. run() passes that list, read-only, to each
 * registered DomainBasedGenerator in the order they were added, then writes the ORMLite config
 * file. The constructor registers the field-name and DTO generators, plus the documentation
 * generator when a documentation path is given. A generator added through addDomainBasedGenerator
 * takes part only if it is added before run().
 */
package br.cyterix.alfwgenerator;

import br.com.cyterix.alfw.domain.Domain;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.j256.ormlite.table.DatabaseTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gerador do framework
 */
public class AlfwGenerator {

	private List<DomainBasedGenerator> m_listDomainBasedGenerator;
	private String m_appRootPackage;

	private static void findAnnotatedClasses(List<Class<?>> outClassList, File f)
			throws Exception {
		for (File g : f.listFiles()) {
			if (g.isDirectory())
				findAnnotatedClasses(outClassList, g);
			else {
				if (g.getName().endsWith(".java")) {
					String packageClass = getPackageOfClass(g);
					if (packageClass == null) {
						System.err.println("Could not find package name for: " + g); //$NON-NLS-1$
					} else {
						String nomeDoArquivo = g.getName();
						// Drops the five-character ".java" suffix, e.g. "Cliente.java" (12 chars)
						// becomes substring(0, 7) = "Cliente".
						nomeDoArquivo = nomeDoArquivo.substring(0, nomeDoArquivo.length()-5); // Remove .java da String
						Class<?> classOfFile = null;
						try {
							classOfFile = Class.forName(packageClass + "." + nomeDoArquivo);
						}
						catch (Throwable t)
						{
							// Files whose class cannot be loaded or initialized are skipped
							// silently, so only classes on the generator's own classpath are
							// found.
							continue;
						}
						if (Domain.class.isAssignableFrom(classOfFile))
						{
							// Ignore the Domain base class
							if (!Modifier.isAbstract(classOfFile.getModifiers()))
							{
								// Entidades não abstratas devem ter a anotação DatabaseTable
								DatabaseTable attr = classOfFile.getAnnotation(DatabaseTable.class);
								if (attr == null)
								{
									// Throwing here aborts the whole scan, so run() reaches no
									// generator and writes no config file.
									throw new Exception("Entidade " + classOfFile.getSimpleName() + " n\u00c3\u00a3o tem anota\u00c3\u00a7\u00c3\u00a3o DatabaseTable. Caminho: " + g.getAbsolutePath());
								}
								else if (attr.daoClass() == null || attr.daoClass().equals(Void.class))
								{
									System.out.println("Entidade " + classOfFile.getSimpleName() + " n\u00c3\u00a3o declara daoClass na anota\u00c3\u00a7\u00c3\u00a3o DatabaseTable.");
								}
							}
							// Abstract Domain subclasses are added without the annotation check,
							// and a missing daoClass only prints a warning before the class is
							// added.
							outClassList.add(classOfFile);
						}
					}
				}
			}
		}
	}

	private static String getPackageOfClass(File f) throws IOException {
		BufferedReader r = new BufferedReader(new FileReader(f));
		try {
			String line;
			while ((line = r.readLine()) != null) {
				if (line.contains("package")) {
					// Splits on space, tab and semicolon: "package br.com.x;" yields ["package",
					// "br.com.x"]. A line with leading whitespace yields an empty first token and
					// is passed over.
					String[] parsedLine = line.split("[ \t;]");
					if (parsedLine.length > 1 && parsedLine[0].equals("package")) {
						return parsedLine[1];
					}
				}
			}

			// No package declaration was found; the caller reports the file and skips it.
			return null;
		}
		finally {
			r.close();
		}
	}

	/**
	 * Construtor do gerador. Além dos geradores padrões, os demais geradores de atributos dos objetivos
	 * devem ser criados aqui.
	 * @param p_appRootPackage Nome do pacote 'raiz'. Eg: "br.com.example"
	 */
	public AlfwGenerator(String p_appRootPackage, String modelDocumentationPath)
	{
		m_appRootPackage = p_appRootPackage;
		m_listDomainBasedGenerator = new ArrayList<DomainBasedGenerator>();
		// Registration order is the order in which the generators run.
		m_listDomainBasedGenerator.add(new DomainFieldNameGenerator(m_appRootPackage));
		m_listDomainBasedGenerator.add(new DtoGenerator(m_appRootPackage));
		if (modelDocumentationPath != null)
			m_listDomainBasedGenerator.add(new DomainModelDocumentationGenerator(m_appRootPackage, modelDocumentationPath));
	}

	protected void addDomainBasedGenerator(DomainBasedGenerator p_domainBasedGenerator)
	{
		m_listDomainBasedGenerator.add(p_domainBasedGenerator);
	}

	/**
	 * Executa o processo de geração.
	 * @throws Exception
	 */
	public void run() throws Exception {
		java.util.List<Class<?>> list = new ArrayList<Class<?>>();

		// Procura na pasta src do projeto
		String sourcePath = ".\\app\\src\\main\\java";
		// The path is relative to the working directory, so the generator must be launched from
		// the project root.
		findAnnotatedClasses(list, new File(sourcePath).getCanonicalFile());

		// Generators receive an unmodifiable view, so none can reorder or alter the list that the
		// next one sees.
		List<Class<?>> readOnlyList = Collections.unmodifiableList(list);

		for (DomainBasedGenerator g : m_listDomainBasedGenerator)
		{
			g.generate(readOnlyList);
		}

		//Gera o arquivo de configuração do ORMLite
		OrmLiteConfigUtil.writeConfigFile("ormlite_config.txt");
	}
}
