// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class InitResult {
    private final boolean success;
    private final String msg;

    public InitResult(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "InitResult{success=" + success + ", msg=" + msg + "}";
    }
}
