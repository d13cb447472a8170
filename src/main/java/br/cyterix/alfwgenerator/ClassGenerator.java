package br.cyterix.alfwgenerator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Gerador de classes.
 */
public class ClassGenerator extends JavaElementGenerator {

    /**
     * When null, write() derives the name from the root directory and package, then keeps it.
     * Later setPackage or setRootDirectory calls no longer change the path.
     */
    private String m_outputFileName = null;
    private String m_package = null;
    private String m_superClass;
    private List<MethodGenerator> m_methodGenerators;
    private List<FieldGenerator> m_fieldGenerators;
    /**
     * The separators are converted so the default root works on any OS.
     */
    private String m_rootDirectory = "app/src/main/java/".replace("/", File.separator);

	public ClassGenerator(String p_className) {
        super(p_className, null, Visibility.PUBLIC);

        m_methodGenerators = new ArrayList<MethodGenerator>();
        m_fieldGenerators = new ArrayList<FieldGenerator>();
	}

    /**
     * Escreve no arquivo de saida
     * @throws IOException Caso ocorra algum erro de IO
     */
    public void write() throws IOException {

        // Example: root "app/src/main/java/", package "br.com.example.generated" and class
        // "DomainFieldNameCliente" give
        // app/src/main/java/br/com/example/generated/DomainFieldNameCliente.java. setPackage must
        // have been called unless setOutputFileName was.
        if (m_outputFileName == null) {
            String packageDirectory = getPackage().replace(".",File.separator);
            String m_fullPackageDirectory = m_rootDirectory + packageDirectory;

            m_outputFileName = m_fullPackageDirectory + File.separator + getSimpleName() + ".java";
        }

		File outputFile = new File(m_outputFileName);
		// Overwrites an existing file. The target directory must already exist, since FileWriter
		// does not create parent directories.
		FileWriter fileWriter = new FileWriter(outputFile.getAbsolutePath());
		try {
			write(fileWriter);

			// write(Writer) leaves the class body open, and only this method appends the closing
			// brace.
			fileWriter.write("\n}");
			fileWriter.flush();
		} finally {
			fileWriter.close();
		}
	}

    /**
     * Conteudo do pacote. Sozinho não diz onde o arquivo será criado, não tendo
     * qualquer relação com a localização atual no diretorio.
     * Eg: br.com.example
     * @param packageName conteudo do pacote.
     */
    public void setPackage (String packageName) {
        m_package = packageName;
    }

    /**
     * Conteudo do pacote. Sozinho não diz onde o arquivo será criado, não tendo
     * qualquer relação com a localização atual no diretorio.
     * @return: conteudo do pacote. Eg: br.com.example
     */
    public String getPackage () {
      return m_package;
    }

    /**
     * Cada gerador tem um nome padrão, obtido através do nome da classe dada e o package.
     * Although it may work, please have a look at the setPackage method before using this method.
     * @param filename O nome do arquivo
     */
    public void setOutputFileName(String filename) {
        m_outputFileName = filename;
    }

    /**
     * Retornar o nome do arquivo de saida deste gerador.
     * @return Nome do arquivo de saida que este gerador irá gerar
     */
    public String getOutputFileName()
    {
        return m_outputFileName;
    }

    /**
	 * Definir o nome da superclasse
	 * @param p_superClass Nome da superclasse
	 */
	public void setSuperClass(String p_superClass)
	{
		m_superClass = p_superClass;
	}

	/**
	 * Ler o nome da superclasse
	 * @return Nome da superclasse
	 */
	public String getSuperClass()
	{
		return m_superClass;
	}

	/**
	 * Criar um método.
	 * @param p_methodName Nome do método
	 * @param p_returnType Tipo de retorno do método
	 * @param p_visibility Visibilidade do método
	 * @return MethodGenerator reference
	 */
	public MethodGenerator createMethod(String p_methodName, String p_returnType, Visibility p_visibility)
	{
		MethodGenerator generator = new MethodGenerator(p_methodName, p_returnType, p_visibility);
		m_methodGenerators.add(generator);
		return generator;
	}

	/**
	 * Criar um campo
	 * @param p_methodName Nome do campo
	 * @param p_fieldType Tipo do campo
	 * @param p_generateGetter Verdadeiro para indicar que um método get deverá ser
 * criado para acessar o campo.
	 * @param p_generateSetter True to indicate that a set method should be
 * generated to assign to the field
	 * @return new instance of {@link FieldGenerator}
	 */
	public FieldGenerator createField(String p_methodName, String p_fieldType, boolean p_generateGetter,
			boolean p_generateSetter)
	{
		FieldGenerator generator = new FieldGenerator(this, p_methodName, p_fieldType, p_generateGetter, p_generateSetter);
		m_fieldGenerators.add(generator);
		return generator;
	}

    /**
     * @param fileWriter O FileWriter Utilizado na criação do arquivo de classes
     * @throws IOException Caso ocorra algum erro de IO
     */
    @Override
    protected void write(Writer fileWriter) throws IOException
    {
        // An unset package is emitted as "package null;".
        fileWriter.write("package " + m_package + ";\n");

        // Write annotations here
        writeAnnotations(fileWriter);
        // The class is always emitted public, whatever visibility was given to the constructor.
        fileWriter.write("public ");

        writeModifiers(fileWriter);
        fileWriter.write(" class " + getSimpleName());

        if (m_superClass != null) {
            fileWriter.write(" extends " + m_superClass);
        }

        fileWriter.write(" {\n");

        // All fields come before all methods, each group in creation order, and each element is
        // preceded by a blank line.
        for (FieldGenerator fieldGenerator : m_fieldGenerators) {
            fileWriter.write("\n");
            fieldGenerator.write(fileWriter);
        }

        for(MethodGenerator methodGenerator : m_methodGenerators) {
            fileWriter.write("\n");
            methodGenerator.write(fileWriter);
        }

    }

    /**
     * Adds a serial version UID to this class.
     */
    public void createSerialVersionUIDField() {
        // Emits a long serialVersionUID initialized to 1L, with no getter or setter.
        FieldGenerator serialUIDField = createField("serialVersionUID", //$NON-NLS-1$
                long.class.getName(), false, false);
        serialUIDField.setBody("1L"); //$NON-NLS-1$
        serialUIDField.addModifiers(Modifier.STATIC, Modifier.FINAL);
    }

    /**
     * Cria e devolve um construtor. O conteudo do construtor deve ser definido
     * através do method {@link MethodGenerator#addBodyCode(String)}
     * @param visibility a nivel de visibilidade (public, protected, etc)
     * @return uma instância de {@link MethodGenerator}
     */
    public MethodGenerator createConstructor(Visibility visibility) {
        // An empty return type plus the class's own name is what makes this a constructor.
        return createMethod(getSimpleName(), "", visibility); //$NON-NLS-1$
    }


    public String getFullName() {
    	// Yields "null.<name>" when the package is unset.
    	return getPackage() + "." + this.getSimpleName();
    }

    /**
     * Set the root directory for the class that will be generated.
     * The created directory structure is created after the root directory.
     * Eg: {@code <p_rootDirectory>/br/com/..}
     * @param p_rootDirectory Root directory
     */
	public void setRootDirectory(String p_rootDirectory) {
		// Must end with a separator, since write() appends the package path directly. It has no
		// effect once the output file name has been set or derived.
		m_rootDirectory = p_rootDirectory;
	}
}
