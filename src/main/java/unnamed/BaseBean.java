/*
 * Serializable holder of a response's integer return code, with plain accessors.
 */
package unnamed;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public int retCode;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
