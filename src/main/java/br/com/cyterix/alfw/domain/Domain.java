/*
 * Base for ORMLite entities that adds a generated integer oid, hooks run before create, update and
 * delete, and change tracking. Subclass setters call checkForChanges, which marks the object dirty
 * and, on the first real change, schedules it with its AlfwDao. update writes only while the
 * object is dirty and then clears the flag. The class also caches a DomainDto with the dtoPath it
 * was built for, per-field fetched markers, and a loaded flag that refreshMember checks to avoid
 * reloading. Equality depends on the concrete class plus the oid.
 */
package br.com.cyterix.alfw.domain;

import android.util.Log;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.HashSet;

@SuppressWarnings("serial")
public abstract class Domain extends BaseDaoEnabled {

	public static DomainFieldName FIELD_OID = new DomainFieldName("oid");

	public Domain() {
	}

	/**
	 * Each hook runs before its operation; an exception thrown here stops the database write and
	 * reaches the caller as SQLException.
	 */
	protected void beforeCreate() throws Exception {
	};

	protected void beforeUpdate() throws Exception {
	};

	protected void beforeDelete() throws Exception {
	};

	@DatabaseField(generatedId = true)
	private Integer oid;

	public Integer getOid() {
		return this.oid;
	}

	public void setOid(Integer oid) {
		this.oid = oid;
	}

	public abstract String getDefaultDescription();

	@Override
	public String toString() {
		return this.getDefaultDescription();
	}

	/**
	 * The dao is replaced only when it is not already an AlfwDao, including when it is null.
	 * checkForChanges depends on this because it casts the dao to AlfwDao.
	 */
	private void lookForDao() {
		if (!(this.dao instanceof AlfwDao<?>))
			this.setDao(AlfwUtil.getDao(this.getClass()));
	}


	@Override
	public int create() throws SQLException {
		this.lookForDao();
		try {
			beforeCreate();
		} catch (Exception e) {
			Log.e("Domain.create()", Log.getStackTraceString(e));
			throw new SQLException(e.getMessage());
		}

		return super.create();
	}

	@Override
	public int delete() throws SQLException {
		try {
			// InvocationTargetException is unwrapped so that the SQLException carries the message
			// of the underlying error.
			beforeDelete();
		} catch (InvocationTargetException e) {
			throw new SQLException(e.getCause().getMessage());
		} catch (Exception e) {
			throw new SQLException(e.getMessage());
		}
		return super.delete();
	}

	private boolean m_hasChanges = false;

	@Override
	public int update() throws SQLException {
		// A clean object returns 0 without running beforeUpdate or touching the database.
		if (this.m_hasChanges) {
			this.lookForDao();
			try {
				this.beforeUpdate();
			} catch (Exception e) {
				Throwable realException = e;
				if (e instanceof InvocationTargetException)
					realException = ((InvocationTargetException) e).getCause();
				// Logs the error unless it is an AlfwJavaScriptException with no cause; those are
				// rethrown without a log entry.
				if (!(realException instanceof AlfwJavaScriptException) || realException.getCause() != null) {
					Log.w("Domain", "Exce\u00c3\u00a7\u00c3\u00a3o no update de " + this.getClass().getSimpleName(), e);
				}
				throw new SQLException(realException.getMessage());
			}
			int result = super.update();
			// The flag is cleared only after super.update succeeds, so an update that fails leaves
			// the object dirty.
			this.m_hasChanges = false;
			return result;
		}
		return 0;
	}

	public int forceUpdate() throws SQLException {
		this.m_hasChanges = true;
		return this.update();
	}

	protected boolean hasChanges() {
		return this.m_hasChanges;
	}

	protected <T_VALUE> boolean checkForChanges(T_VALUE oldValue, T_VALUE newValue) {
		// A change counts only when the references differ, the object is not already dirty, and
		// the old value is null or not equals() to the new one. So two distinct "a" strings are no
		// change, null to "x" is a change, and an object is scheduled only once while it stays
		// dirty.
		if ((oldValue != newValue) && !this.m_hasChanges && ((oldValue == null) || !oldValue.equals(newValue))) {
			this.m_hasChanges = true;
			this.lookForDao();
			((AlfwDao<?>) this.dao).scheduleDomainToUpdate(this);
		}
		return this.m_hasChanges;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 0;
		result = prime * result + this.getClass().hashCode();
		result = prime * result + ((this.oid == null) ? 0 : this.oid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		Domain other = (Domain) obj;
		// A null oid makes equals false for anything but the same reference, so two unsaved
		// entities are never equal.
		if (this.oid == null)
			return false;
		if (!this.oid.equals(other.oid))
			return false;
		return true;
	}

	public abstract DomainDto toDto(DomainFieldName[] fieldsToLoad, boolean asSimpleDto) throws Exception;

	private String m_lastDtoPath;
	private DomainDto m_internalDto;
	private boolean m_alreadyGotFromDto;
	private final HashSet<Integer> m_fieldsMarkedAsFetched = new HashSet<Integer>();
	private boolean m_alreadyLoaded = false;

	public void setInternalDto(DomainDto dto, String dtoPath) {
		this.m_internalDto = dto;
		this.m_lastDtoPath = dtoPath;
	}

	public DomainDto getInternalDto(String dtoPath) {
		if (this.m_internalDto != null) {
			// More fields are needed when the requested path does not start with the stored one:
			// stored "a" and request "a.b" give false; request "c" gives true.
			this.m_internalDto.setHasToLoadMoreFields(!dtoPath.startsWith(this.m_lastDtoPath));
		}
		return this.m_internalDto;
	}

	public boolean isFieldFetched(String fieldName) {
		// Only the name's hashCode is stored, so names that share a hash count as the same field.
		return this.m_fieldsMarkedAsFetched.contains(fieldName.hashCode());
	}

	public void markFieldAsFetched(String fieldName) {
		this.m_fieldsMarkedAsFetched.add(fieldName.hashCode());
	}

	public boolean getAlreadyGotFromDto() {
		return this.m_alreadyGotFromDto;
	}

	public void setAlreadyGotFromDto(boolean alreadyGotFromDto) {
		this.m_alreadyGotFromDto = alreadyGotFromDto;
	}


	@Override
	public int refresh() {
		try {
			// The checked SQLException is wrapped in a RuntimeException, and the loaded flag is
			// set only on success.
			int result = super.refresh();
			this.m_alreadyLoaded = true;
			return result;
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	protected void refreshMember(Domain member) {
		// Null members and members already loaded are skipped, so each member is refreshed at most
		// once until setAlreadyLoaded(false).
		if (member != null && !member.m_alreadyLoaded) {
			member.refresh();
		}
	}

	public void setAlreadyLoaded(boolean alreadyLoaded) {
		this.m_alreadyLoaded = alreadyLoaded;
	}
}
