// Stand-in entity of the MKMP backend SDK (galbedex.lib).
// Parsed from scanned QR text by AppUtils.parsePwdLoginAuthRequest; expireTime is in epoch ms.
package galbedex.lib.entity;

public class PwdLoginAuthRequest {
    private String username, devId, brand, model, manufacturer;
    private long expireTime;

    public String getUsername() {
        return username;
    }

    public String getDevId() {
        return devId;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public boolean expired() {
        return System.currentTimeMillis() > expireTime;
    }
}
