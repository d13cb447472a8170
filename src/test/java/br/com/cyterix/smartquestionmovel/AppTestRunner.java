package br.com.cyterix.smartquestionmovel;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs every Robolectric test without acquiring org.apache.http, so httpclient 4.5 (not android-all's old copy) serves the proxy.
 */
public class AppTestRunner extends RobolectricTestRunner {

	static {
		// The VM version Android reports; MultiDex.install skips its JVM-unknown path on it, as on a device.
		System.setProperty("java.vm.version", "2.1.0");
	}

	public AppTestRunner(Class<?> p_class) throws InitializationError {
		super(p_class);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod p_method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(p_method)).doNotAcquirePackage("org.apache.http").build();
	}
}
