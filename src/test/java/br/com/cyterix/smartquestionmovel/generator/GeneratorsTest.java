/*
 * Checks the code generators AppGeneratorSmartQuestion and OrmLiteConfigGenerator. executar runs
 * each one in a child JVM with the test classpath, using a prepared temporary folder as its
 * working directory, where a symbolic link points at the tree's sources. membros reduces a Java
 * file to a sorted set of regex captures with package prefixes removed, so files laid out
 * differently still compare equal. tabela cuts one table's block out of an ORMLite configuration
 * text.
 */
package br.com.cyterix.smartquestionmovel.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import br.com.cyterix.alfw.properties.OrmLiteConfigGenerator;

/**
 * Runs the two generator programs as the README says (a JVM of their own whose working directory is a prepared temporary
 * folder) and compares what they write for one domain class with the tree's files. README: mvn -B -q test -Dtest=GeneratorsTest
 */
public class GeneratorsTest {

	/**
	 * Absolute because the child JVMs run in another directory and reach the sources through
	 * links.
	 */
	private static final Path FONTES = Paths.get("src/main/java").toAbsolutePath();
	private static final Path GERADOS = FONTES.resolve("br/com/cyterix/smartquestionmovel/generated");

	// Holds links to the tree's sources: JUnit 4.13's TemporaryFolder deletes a link without following it.
	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();

	@Test
	public void appGeneratorWritesDomainFieldNameAndDtoLikeTheTree() throws Exception {
		Path v_pasta = m_tmp.getRoot().toPath().resolve("w/gen");
		Path v_saida = Files.createDirectories(v_pasta.resolve("app/src/main/java/br/com/cyterix/smartquestionmovel/generated"));
		Files.createDirectories(v_pasta.resolve("res/raw"));
		Path v_interface = Files.createDirectories(v_pasta.resolveSibling("gen\\src\\br/com/cyterix/smartquestioninterface/v106/generated"));
		Files.createSymbolicLink(v_pasta.resolve(".\\app\\src\\main\\java"), FONTES);
		executar(AppGeneratorSmartQuestion.class, v_pasta);

		// The tree's files are written in another layout: compare the members (type, name, field path), not the text.
		Pattern v_metodo = Pattern.compile("public\\s+(\\w+)\\s+([A-Z0-9_]+)\\(\\)[^;]*?\\?\\s*\"(\\w+)\"");
		assertEquals(membros(v_metodo, GERADOS.resolve("DomainFieldNameRegional.java")), membros(v_metodo, v_saida.resolve("DomainFieldNameRegional.java")));
		// Non-static private fields, generics included. For example, private List<Long> ids;
		// becomes "List<Long> ids ".
		Pattern v_campo = Pattern.compile("private\\s+(?!static)([\\w<>]+)\\s+(\\w+);");
		assertEquals(membros(v_campo, GERADOS.resolve("RegionalDto.java")), membros(v_campo, v_saida.resolve("RegionalDto.java")));
		Path v_dtoInterface = FONTES.resolve("br/com/cyterix/smartquestioninterface/v106/generated/DtoInterfaceRegional.java");
		assertEquals(membros(v_campo, v_dtoInterface), membros(v_campo, v_interface.resolve("DtoInterfaceRegional.java")));
		// The help page is expected at the temporary root, two levels above the working directory
		// w/gen.
		assertTrue(Files.exists(m_tmp.getRoot().toPath().resolve("Ajuda/DomainModelMobile.html")));
		assertTrue(Files.exists(v_pasta.resolve("res/raw/ormlite_config.txt")));
	}

	@Test
	public void ormLiteConfigGeneratorWritesTheShippedTables() throws Exception {
		Path v_pasta = m_tmp.newFolder("main").toPath();
		Files.createDirectories(v_pasta.resolve("res/raw"));
		Files.createSymbolicLink(v_pasta.resolve("java"), FONTES);
		executar(OrmLiteConfigGenerator.class, v_pasta);

		String v_gerado = ler(v_pasta.resolve("res/raw/ormlite_config.txt"));
		String v_arvore = ler(Paths.get("src/main/res/raw/ormlite_config.txt"));
		// One table of the app's database and the properties' table.
		for (String v_classe : new String[] { "br.com.cyterix.smartquestionmovel.domain.Regional", "br.com.cyterix.alfw.domain.PropertyDomain" }) {
			assertEquals(tabela(v_arvore, v_classe), tabela(v_gerado, v_classe));
		}
	}

	private static void executar(Class<?> p_programa, Path p_pasta) throws Exception {
		// The log sits beside the folder, e.g. gen.log for w/gen.
		File v_log = p_pasta.resolveSibling(p_pasta.getFileName() + ".log").toFile();
		// Surefire's test classpath is used when set, otherwise the current JVM's classpath.
		Process v_processo = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), p_programa.getName())
				.directory(p_pasta.toFile()).redirectErrorStream(true).redirectOutput(v_log).start();
		int v_saida = v_processo.waitFor();
		// A non-zero exit fails the test with the child's combined output as the message.
		assertEquals(ler(v_log.toPath()), 0, v_saida);
	}

	private static Set<String> membros(Pattern p_padrao, Path p_arquivo) throws Exception {
		// Drops package qualifiers: "java.util.List" -> "List".
		Matcher v_matcher = p_padrao.matcher(ler(p_arquivo).replaceAll("\\b(?:[a-z]\\w*\\.)+(?=[A-Z])", ""));
		Set<String> v_membros = new TreeSet<String>();
		while (v_matcher.find()) {
			StringBuilder v_membro = new StringBuilder();
			// Each match becomes its groups joined with trailing spaces; the TreeSet sorts them
			// and drops duplicates.
			for (int i = 1; i <= v_matcher.groupCount(); i++) {
				v_membro.append(v_matcher.group(i)).append(' ');
			}
			v_membros.add(v_membro.toString());
		}
		// Without this check, a pattern matching nothing in either file would pass as two equal
		// empty sets.
		assertTrue(p_arquivo.toString(), !v_membros.isEmpty());
		return v_membros;
	}

	private static String tabela(String p_config, String p_classe) {
		// The trailing newline keeps a class name from matching a longer one that starts with it.
		// If the end marker is missing, indexOf returns -1 and substring throws.
		int v_inicio = p_config.indexOf("dataClass=" + p_classe + "\n");
		assertTrue(p_classe, v_inicio >= 0);
		return p_config.substring(v_inicio, p_config.indexOf("# --table-end--", v_inicio));
	}

	private static String ler(Path p_arquivo) throws Exception {
		return new String(Files.readAllBytes(p_arquivo), StandardCharsets.UTF_8);
	}
}
