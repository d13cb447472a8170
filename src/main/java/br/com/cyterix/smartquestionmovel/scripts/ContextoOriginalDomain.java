/*
 * Context carrying one OriginalDomain. The field is public and also has a setter, so it can be
 * replaced directly or through setDomain, which the constructor itself uses.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;

public class ContextoOriginalDomain extends ContextoBase {
    public OriginalDomain domain;

    public ContextoOriginalDomain(OriginalDomain newDomain) {
        this.setDomain(newDomain);
    }

    public OriginalDomain getDomain() {
        return domain;
    }

    public void setDomain(OriginalDomain domain) {
        this.domain = domain;
    }
}
