/*
 * Generates one DtoInterface-prefixed class for each domain class that implements IOriginalDomain,
 * with one field for each of its @OriginalDatabaseField fields. The constructor works out the
 * output source directory from the working directory and the version number in the service
 * package. generateForClass builds each class with ClassGenerator and writes it to that directory.
 * Domain-typed fields get their generated DtoInterface class name, Date fields become CustomDate,
 * and collections with a known element class get a generic parameter mapped the same way.
 */
package br.com.cyterix.smartquestionmovel.generator;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.cyterix.alfwgenerator.ClassGenerator;
import br.cyterix.alfwgenerator.DomainBasedGenerator;
import br.cyterix.alfwgenerator.JavaElementGenerator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SmartQuestionInterfaceGenerator extends DomainBasedGenerator {

	private static final String DTO_INTERFACE_PREFIX = "DtoInterface";

	private final String m_rootDirectory;

	public SmartQuestionInterfaceGenerator() {
		super(SmartQuestionMovelService.class.getPackage().getName());
		int currentVersion = extractSmartQuestionMovelServiceVersion();
		// Every "\SmartQuestionMobile" in the absolute working path gets the interface subfolder
		// appended, and "\src\" is added at the end; for version 106, "...\SmartQuestionMobile"
		// becomes
		// "...\SmartQuestionMobile\SmartQuestionInterface\SmartQuestionInterfaceV106\src\".
		m_rootDirectory = new File("").getAbsolutePath().replace("\\SmartQuestionMobile", "\\SmartQuestionMobile\\SmartQuestionInterface\\SmartQuestionInterfaceV" + currentVersion) + "\\src\\";
	}

	private int extractSmartQuestionMovelServiceVersion() {
		String servicePackage = SmartQuestionMovelService.class.getPackage().getName();
		int lastDot = servicePackage.lastIndexOf(".");
		// Skips the dot and one more character. For example, package
		// "br.com.cyterix.smartquestioninterface.v106" gives "106", which becomes 106. Anything
		// non-numeric after that character throws NumberFormatException.
		return Integer.parseInt(servicePackage.substring(lastDot + 2));
	}

	@Override
	protected void generateForClass(Class<?> domainClass) throws IOException {
		// Classes without the IOriginalDomain marker produce no output and no message.
		if (!IOriginalDomain.class.isAssignableFrom(domainClass)) {
			return;
		}

		System.out.println("Gerando DtoInterface para a classe: " + domainClass.getName());
		String dtoClassName = DTO_INTERFACE_PREFIX + domainClass.getSimpleName();
		ClassGenerator generator = new ClassGenerator(dtoClassName);
		generator.setPackage(getGeneratedRootPackage());
		// Inheritance is mirrored: a direct subclass of Domain extends DtoInterface; any other
		// class extends the DtoInterface name built for its superclass.
		generator.setSuperClass(domainClass.getSuperclass().equals(Domain.class) ? DtoInterface.class.getName() : DomainClassNameToDtoClassName(domainClass
				.getSuperclass()));
		generator.createSerialVersionUIDField();
		generator.createConstructor(JavaElementGenerator.Visibility.PUBLIC);

		for (Field field : GetFilteredFields(domainClass, false, false)) {
			if (!field.isAnnotationPresent(OriginalDatabaseField.class)) {
				continue;
			}
			
			String typeName = field.getType().getCanonicalName();
			// Since this runs before the Date check, a type that is both a Domain and a Date ends
			// up as CustomDate.
			if (Domain.class.isAssignableFrom(field.getType())) {
				typeName = DomainClassNameToDtoClassName(field.getType());
			}

			if (Date.class.isAssignableFrom(field.getType())) {
				typeName = CustomDate.class.getName();
			} else if (Collection.class.isAssignableFrom(field.getType())) {
				// A collection whose element class cannot be resolved keeps its raw canonical
				// name, for example "java.util.List" with no parameter.
				if (BeanUtil.GetListParameterClass(field) != null) {
					Class<?> parameterClass = BeanUtil.GetListParameterClass(field);
					String parameterClassCanonicalName = parameterClass.getCanonicalName();
					if (Domain.class.isAssignableFrom(parameterClass)) {
						parameterClassCanonicalName = DomainClassNameToDtoClassName(parameterClass);
					}
					String parameterClassCanonicalNameStr = "<" + parameterClassCanonicalName + ">";
					// For example, a List of CampoFormulario becomes
					// "java.util.List<br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario>".
					typeName = typeName + parameterClassCanonicalNameStr;
				}
			}

			generator.createField(field.getName(), typeName, true, true);
		}
		generator.setRootDirectory(m_rootDirectory);
		generator.write();
	}

	public String DomainClassNameToDtoClassName(Class<?> domainClass) {
		// Only the simple name is used, so two domain classes with the same simple name in
		// different packages map to the same DtoInterface class name.
		return DtoInterface.class.getPackage().getName() + ".generated." + DTO_INTERFACE_PREFIX + domainClass.getSimpleName();
	}

	/**
	 * No output is produced before or after the per-class pass.
	 */
	@Override
	protected void generateBeforeClasses(List<Class<?>> domainClasses) throws IOException {
	}

	@Override
	protected void generateAfterClasses(List<Class<?>> domainClasses) throws Exception {
	}
}
