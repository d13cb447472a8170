/*
 * Version information for the framework's own package: VersionInfo gets that fixed package name.
 * Throws NameNotFoundException when the package is not found.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AlfwVersion extends VersionInfo {
    private static final long serialVersionUID = 807599010262631686L;

    public AlfwVersion(Context p_context) throws PackageManager.NameNotFoundException {
        super(p_context, "br.com.cyterix.alfw");
    }
}
