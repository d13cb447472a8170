package br.com.cyterix.alfw.database;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import br.com.cyterix.alfw.domain.Domain;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Classe que contem todos os daos de uma aplicacao
 */
public abstract class AlfwDatabaseBase {

	/**
	 * Mapa que guarda a relacao de todos os domains para seus respectivos daos
	 * Ä util para conseguir o dao conhecendo apenas o domain
	 */
	private Map<Class<? extends Domain>, AlfwDao<?>> m_mapDomainClassToDao = new HashMap<Class<? extends Domain>, AlfwDao<?>>(128);

	protected String m_path;
	protected int m_version;
	protected int m_resourceConfigFile;
	protected Context m_context;
	protected String m_password;

	/**
	 * Instancia o database passando pro Android OrmLite
	 * 
	 * @param context
	 * @param path
	 *            Caminho do banco de dados (normalmente "sdcard/BLABLABLA")
	 * @param version
	 *            Versao do banco de dados. Se a versao for maior do que a que está armazenada no banco, o método
	 *            onUpgrade será chamado. Utilize para atualizar a base de dados '
	 * @param resourceConfigFile
	 *            Normalmente R.raw.ormlite_config.
	 * @throws SQLException
	 */
	public AlfwDatabaseBase(Context context, String path, int version, int resourceConfigFile) throws SQLException {
		this(context, path, version, resourceConfigFile, null);
	}

	/**
	 * Instancia o database passando pro Android OrmLite
	 * 
	 * @param context
	 * @param path
	 *            Caminho do banco de dados (normalmente "sdcard/BLABLABLA")
	 * @param version
	 *            Versao do banco de dados. Se a versao for maior do que a que está armazenada no banco, o método
	 *            onUpgrade será chamado. Utilize para atualizar a base de dados '
	 * @param resourceConfigFile
	 *            Normalmente R.raw.ormlite_config.
	 * @param password
	 *            A senha do banco de dados encriptado.
	 * @throws SQLException
	 */
	public AlfwDatabaseBase(Context context, String path, int version, int resourceConfigFile, String password)
			throws SQLException {
		m_path = path;
		m_version = version;
		m_resourceConfigFile = resourceConfigFile;
		m_context = context;
		m_password = password;

		// createHelper must run before populateDaos, because getConnectionSource reads the helper
		// it builds. Both are called from this constructor, so subclass overrides run before the
		// subclass's own field initializers and constructor body. A field they set must not have
		// an initializer, or the initializer will overwrite it afterwards.
		createHelper();
		populateDaos(getConnectionSource());
	}

	/**
	 * Cria o dao em questão passando para o Android OrmLite
	 * 
	 * @param connectionSource
	 * @throws SQLException
	 */
	protected abstract void populateDaos(ConnectionSource connectionSource) throws SQLException;

	/**
	 * Cria o SQLHelper
	 */
	protected abstract void createHelper();

	/**
	 * Retorna o ConnectionSource
	 */
	protected abstract ConnectionSource getConnectionSource();

	/**
	 * Retorna o dao do domain especificado
	 * 
	 * @param domainClass
	 * @return
	 */
	public <T extends Domain> AlfwDao<T> getDao(Class<T> domainClass) {
		// Returns null for a class never passed to addDao. The unchecked cast holds only because
		// addDao stores each dao under its own domain class.
		return (AlfwDao<T>) m_mapDomainClassToDao.get(domainClass);
	}

	/**
	 * Inclui um dao na lista de daos
	 * 
	 * @param clazz
	 * @param dao
	 * @throws SQLException
	 */
	protected <T_DOMAIN extends Domain> void addDao(Class<T_DOMAIN> clazz, AlfwDao<T_DOMAIN> dao) throws SQLException {
		// Registering a second dao for the same class replaces the first.
		m_mapDomainClassToDao.put(clazz, dao);
	}

	/**
	 * Equivale ao TransactionManager.callInTransactionMethod, porem commita os daos tambÄm
	 * 
	 * @param <T_Return>
	 * @param callable
	 * @return
	 * @throws Exception
	 */
	public <T_Return> T_Return callInTransaction(final Callable<T_Return> callable) throws Exception {
		try {
			// Exceptions from the callable are rethrown as SQLExceptions with a null message, so
			// the catch below can recognise them and rethrow the original cause.
			return TransactionManager.callInTransaction(getConnectionSource(), new Callable<T_Return>() {

				@Override
				public T_Return call() throws Exception {
					try {
						T_Return value = callable.call();
						Log.d("AlfwDatabase", "Commitando transa\u00c3\u00a7\u00c3\u00a3o");
						// Every registered dao is committed after the callable returns, in HashMap
						// order. If any commit throws, rollBack is called on every dao, including
						// ones already committed.
						for (AlfwDao<?> dao : m_mapDomainClassToDao.values()) {
							dao.commit();
						}
						Log.d("AlfwDatabase", "Commit finalizado");
						return value;
					} catch (Exception e) {
						Log.e("AlfwDatabase", "Erro durante callInTransaction; executando rollback", e);
						for (AlfwDao<?> dao : m_mapDomainClassToDao.values()) {
							dao.rollBack();
						}
						if (e instanceof SQLException) {
							throw e;
						} else if (e instanceof InvocationTargetException) {
							// The cause is unwrapped so the caller sees the exception thrown by
							// the reflected method itself.
							SQLException ex = new SQLException(null, e.getCause());
							throw ex;
						} else {
							SQLException ex = new SQLException(null, e);
							throw ex;
						}
					}
				}
			});
		} catch (SQLException e) {
			// A null message marks a wrapper made above, and its cause is rethrown. A SQLException
			// from the callable that has a null message and an Exception cause is unwrapped the
			// same way. An Error cause is not unwrapped.
			if (e.getMessage() == null && e.getCause() instanceof Exception) {
				throw (Exception) e.getCause();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Retorna uma lista com todas as classes que serÇo utilizadas para geraÄÅo das tabelas do banco de dados
	 * 
	 * @return
	 */
	public Set<Class<? extends Domain>> getListDomainClasses() {
		// This is the live key set of the dao map, so removing a class from it also removes its
		// dao.
		return m_mapDomainClassToDao.keySet();
	}

	/**
	 * Retorna todos os daos da base de dados
	 * 
	 * @return
	 */
	public Collection<AlfwDao<?>> getListDaos() {
		return m_mapDomainClassToDao.values();
	}

	/**
	 * Reseta o banco de dados
	 * 
	 * @param eraseImages
	 *            Informa se vai apagar as imagens tambÄm
	 * @throws SQLException
	 */
	public void reset(boolean eraseImages) throws SQLException {
		// Abstract domain classes are skipped. Rows are deleted one class at a time, in HashMap
		// order and outside a transaction, so a failure leaves the earlier classes already
		// emptied.
		for (Class<? extends Domain> clazz : getListConcreteDomainClasses()) {
			getDao(clazz).deleteBuilder().delete();
		}
		if (eraseImages) {
			deletePictures();
		}
	}

	/**
	 * Reseta o banco de dados E as imagens
	 * 
	 * @throws SQLException
	 */
	public void reset() throws SQLException {
		reset(true);
	}

	/**
	 * Apaga todas as imagens salvas
	 * 
	 */
	public void deletePictures() {
		File fileDir = new File(Environment.getExternalStorageDirectory(), "/.AppFiles");
		if (fileDir.isDirectory()) {
			String filesToDelete[] = fileDir.list();
			// Only entries directly inside the folder are deleted; a subfolder that is not empty
			// stays.
			for (String fileToDelete : filesToDelete) {
				File file = new File(fileDir, fileToDelete);
				file.delete();
			}
		}
	}

	/**
	 * Da o drop em todas as tabelas do banco de dados. Utilize apenas para resetar o banco de dados
	 * 
	 * @param connectionSource
	 * @throws SQLException
	 */
	protected void dropAllTables(ConnectionSource connectionSource) throws SQLException {
		for (Class<? extends Domain> clazz : getListConcreteDomainClasses()) {
			try {
				// A failure on one table is logged and the loop goes on, so a table missing from
				// the previous version does not stop the others from being dropped.
				TableUtils.dropTable(connectionSource, clazz, true);
			} catch (Exception e) {
				Log.i("Alfw", "N\u00c3\u00a3o foi poss\u00c3\u00advel dar drop na tabela, pois ela provavelmente n\u00c3\u00a3o existia na \u00c3\u00baltima vers\u00c3\u00a3o. Isto n\u00c3\u00a3o \u00c3\u00a9 um erro (a princ\u00c3\u00adpio)"
						+ e.getMessage());
			}
		}
	}

	/**
	 * Retorna apenas classes concretas
	 * 
	 * @return
	 */
	public List<Class<? extends Domain>> getListConcreteDomainClasses() {
		// A new list is built on each call; changing it does not touch the dao map.
		List<Class<? extends Domain>> listConcreteDomainClasses = new ArrayList<Class<? extends Domain>>();
		for (Class<? extends Domain> clazz : getListDomainClasses()) {
			if (!Modifier.isAbstract(clazz.getModifiers())) {
				listConcreteDomainClasses.add(clazz);
			}
		}
		return listConcreteDomainClasses;
	}

	/**
	 * Fecha a conexÉo do banco de dados Fecha todas as conexÄes com banco de dados.
	 */
	protected abstract void close();

	/**
	 * Retorna o caminho do banco de dados
	 * 
	 * @return
	 */
	public String getDatabasePath() {
		return m_path;
	}

	/**
	 * Apaga o arquivo fisico
	 */
	public void deletePhysicalFile() {
		File file = new File(m_path);
		if (file.exists()) {
			file.delete();
		}
	}
}
