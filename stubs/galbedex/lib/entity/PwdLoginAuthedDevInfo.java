// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class PwdLoginAuthedDevInfo {
    private final String username, devId, brand, model, manufacturer;
    private final long authTime;

    public PwdLoginAuthedDevInfo(String username, String devId, String brand, String model, String manufacturer, long authTime) {
        this.username = username;
        this.devId = devId;
        this.brand = brand;
        this.model = model;
        this.manufacturer = manufacturer;
        this.authTime = authTime;
    }
}
