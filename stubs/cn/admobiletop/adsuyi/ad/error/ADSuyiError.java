/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.error.ADSuyiError), which no registry serves. No ad is ever served:
 * this is the error every load reports.
 */
package cn.admobiletop.adsuyi.ad.error;

public final class ADSuyiError {
    private final int code;
    private final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    @Override
    public String toString() {
        return "ADSuyiError{code=" + code + ", error='" + error + "'}";
    }
}
