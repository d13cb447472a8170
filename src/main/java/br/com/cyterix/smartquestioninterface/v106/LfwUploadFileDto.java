/*
 * Carries one file to upload: its bytes, its name, an optional path and the Integer oid it relates
 * to. The three constructors set fewer fields in turn: content, name and oid; only the oid; or
 * nothing. The path is set only through its setter.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class LfwUploadFileDto implements Serializable
{
	private static final long serialVersionUID = -9175486972821088176L;
	private byte[] m_fileContent;

	private String m_fileName;
	private String m_filePath;

	private Integer m_originalDomainOid;

	public LfwUploadFileDto(byte[] fileContent, String fileName, Integer originalDomainOid)
	{
		super();
		// Goes through the setters rather than assigning fields directly, so any logic later added
		// to a setter also applies at construction.
		setFileContent(fileContent);
		setFileName(fileName);
		setOriginalDomainOid(originalDomainOid);
	}

	/**
	 * Content, name and path stay null and are filled later through setters.
	 */
	public LfwUploadFileDto(Integer originalDomainOid)
	{
		super();
		setOriginalDomainOid(originalDomainOid);
	}

	public LfwUploadFileDto()
	{
		super();
	}

	public byte[] getFileContent()
	{
		return m_fileContent;
	}

	public void setFileContent(byte[] fileContent)
	{
		this.m_fileContent = fileContent;
	}

	public String getFileName()
	{
		return m_fileName;
	}

	public void setFileName(String fileName)
	{
		this.m_fileName = fileName;
	}

	public String getFilePath()
	{
		return m_filePath;
	}

	public void setFilePath(String filePath)
	{
		this.m_filePath = filePath;
	}

	public Integer getOriginalDomainOid()
	{
		return m_originalDomainOid;
	}

	public void setOriginalDomainOid(Integer originalDomainOid)
	{
		this.m_originalDomainOid = originalDomainOid;
	}

}
