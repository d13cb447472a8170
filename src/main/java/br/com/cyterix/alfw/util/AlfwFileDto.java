/*
 * Serializable holder for a file name, a file path and a domain identifier. Each constructor sets
 * only its own subset of the fields and leaves the rest null.
 */
package br.com.cyterix.alfw.util;

import java.io.Serializable;

public class AlfwFileDto implements Serializable {

    /**
     * A fixed serial id keeps earlier serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -3251424620269894379L;

    private String m_fileName;
    private String m_filePath;
    private Integer m_domainOid;

    public AlfwFileDto(String p_fileName, String p_filePath,
                       Integer p_domainOid) {
        setFileName(p_fileName);
        setFilePath(p_filePath);
        setDomainOid(p_domainOid);
    }

    /**
     * Name and path only; the identifier stays null until setDomainOid is called.
     */
    public AlfwFileDto(String p_fileName, String p_filePath) {
        setFileName(p_fileName);
        setFilePath(p_filePath);
    }

    /**
     * Builds an entry known only by its identifier; name and path stay null until their setters
     * are called.
     */
    public AlfwFileDto(Integer p_domainOid) {
        setDomainOid(p_domainOid);
    }

    public String getFileName() {
        return m_fileName;
    }

    public void setFileName(String p_fileName) {
        m_fileName = p_fileName;
    }

    public String getFilePath() {
        return m_filePath;
    }

    public void setFilePath(String p_filePath) {
        m_filePath = p_filePath;
    }

    public Integer getDomainOid() {
        return m_domainOid;
    }

    public void setDomainOid(Integer p_domainOid) {
        m_domainOid = p_domainOid;
    }

}
