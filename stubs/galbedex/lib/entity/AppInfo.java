// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

import java.util.List;

public class AppInfo {
    private List<OpenPlatformApp> openPlatformApps;
    private String officialUrl, icpApp;
    private Contact contact;
    private VerOnMarket verOnMarket;

    public static class OpenPlatformApp {
        private String platform, appKey;

        public String getPlatform() {
            return platform;
        }

        public String getAppKey() {
            return appKey;
        }
    }

    public static class Contact {
        private String onlineUrl, email;

        public String getOnlineUrl() {
            return onlineUrl;
        }

        public String getEmail() {
            return email;
        }
    }

    public static class VerOnMarket {
        private int version;

        public int getVersion() {
            return version;
        }
    }

    public List<OpenPlatformApp> getOpenPlatformApps() {
        return openPlatformApps;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public String getIcpApp() {
        return icpApp;
    }

    public Contact getContact() {
        return contact;
    }

    public VerOnMarket getVerOnMarket() {
        return verOnMarket;
    }
}
