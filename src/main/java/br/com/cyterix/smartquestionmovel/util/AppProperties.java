/*
 * Application property store built on AlfwProperties; URL_SERVIDOR is a property whose default
 * comes from its annotation. migrarDadosBancoAntigo copies properties from the store opened with
 * the false flag into this one, inside one transaction. It deletes every current property, builds
 * new entries from each old entry's key, type and value, reloads the fields from the database, and
 * then deletes the old entries. Nothing happens when the old store has no properties.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;
import android.util.Log;

import br.com.cyterix.alfw.annotations.AlfwProperty;
import br.com.cyterix.alfw.domain.PropertyDomain;
import br.com.cyterix.alfw.properties.AlfwProperties;

import java.util.List;
import java.util.concurrent.Callable;

public class AppProperties extends AlfwProperties {

	/**
	 * EnviarAtendimentosService skips its whole synchronization pass when this value is null or
	 * empty.
	 */
	@AlfwProperty(defaultValue = "suaempresa")
	public String URL_SERVIDOR;

	public AppProperties(Context context) throws Exception {
		// The true flag separates this store from the one opened with false in
		// migrarDadosBancoAntigo.
		super(context, true);
	}

	public void migrarDadosBancoAntigo(Context p_context) throws Exception {
		final AlfwProperties v_bancoAntigo = new AlfwProperties(p_context, false);
        Log.i("SQ_LOG", "new AlfwProperties(p_context, false)");
		final List<PropertyDomain> v_listaPropriedadesAntigas = v_bancoAntigo.getDaoPropertyDomain().queryForAll();
        Log.i("SQ_LOG", "v_bancoAntigo.getDaoPropertyDomain().queryForAll()");
		// A null or empty old list skips the transaction, so the current properties are left as
		// they are.
		if (v_listaPropriedadesAntigas!= null && v_listaPropriedadesAntigas.size() > 0) {
			getDatabase().callInTransaction(new Callable<Void>() {
				public Void call() throws Exception {
                    Log.i("SQ_LOG", "callInTransaction");
                    List<PropertyDomain> v_listaPropriedades = AppProperties.this.getDaoPropertyDomain().queryForAll();
                    Log.i("SQ_LOG", "AppProperties.this.getDaoPropertyDomain().queryForAll()");
                    // Every current property is removed first, so only the migrated entries remain
                    // afterwards.
                    for (PropertyDomain v_propriedade : v_listaPropriedades) {
						v_propriedade.delete();
					}
                    Log.i("SQ_LOG", "v_propriedade.delete();");
					for (PropertyDomain v_propriedadeAntiga : v_listaPropriedadesAntigas) {
						PropertyDomain v_novaPropriedade = new PropertyDomain(v_propriedadeAntiga.getKey(), v_propriedadeAntiga.getDataType());
						v_novaPropriedade.setValue(v_propriedadeAntiga.getValue());
					}

					// Reloaded before the old entries are deleted, so the public fields reflect
					// the migrated values.
					loadFromDatabase();

					for (PropertyDomain v_propriedadeAntiga : v_listaPropriedadesAntigas) {
						v_propriedadeAntiga.delete();
					}

					return null;
				}
			});

		}
        Log.i("SQ_LOG", "fim migrarDadosBancoAntigo");
	}

}
