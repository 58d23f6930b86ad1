// Stand-in helper for the map search SDKs (AMap search, Tencent lbssearch) and location SDKs: their servers can't be
// reached, so keyword search and reverse geocoding run on this local table of real places (GCJ-02 coordinates).
package standin.geo;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    /**
     * Search and reverse geocoding see only these rows, places in five cities, unlike the AMap and
     * Tencent services, which answer from their own servers.
     */
    private static final String[] TABLE = {
            "天安门|北京市东城区东长安街|39.909187|116.397455",
            "故宫博物院|北京市东城区景山前街4号|39.917839|116.397029",
            "天坛公园|北京市东城区天坛路甲1号|39.881913|116.410829",
            "北京站|北京市东城区毛家湾胡同甲13号|39.902956|116.427287",
            "北京南站|北京市丰台区永外大街车站路12号|39.865195|116.378997",
            "北京西站|北京市丰台区莲花池东路118号|39.894890|116.321206",
            "王府井步行街|北京市东城区王府井大街|39.914540|116.411005",
            "颐和园|北京市海淀区新建宫门路19号|39.999982|116.275461",
            "北京大学|北京市海淀区颐和园路5号|39.992630|116.310316",
            "清华大学|北京市海淀区双清路30号|40.003300|116.326836",
            "国家体育场(鸟巢)|北京市朝阳区国家体育场南路1号|39.992900|116.396600",
            "三里屯太古里|北京市朝阳区三里屯路19号|39.933500|116.454600",
            "北京首都国际机场|北京市顺义区首都机场路|40.080111|116.603039",
            "外滩|上海市黄浦区中山东一路|31.240018|121.490317",
            "东方明珠广播电视塔|上海市浦东新区世纪大道1号|31.239703|121.499718",
            "人民广场|上海市黄浦区人民大道|31.232065|121.475137",
            "豫园|上海市黄浦区福佑路168号|31.227285|121.492183",
            "南京路步行街|上海市黄浦区南京东路|31.235580|121.480000",
            "上海站|上海市静安区秣陵路303号|31.249601|121.455708",
            "上海虹桥站|上海市闵行区申贵路1500号|31.194063|121.320205",
            "复旦大学|上海市杨浦区邯郸路220号|31.297860|121.503460",
            "上海迪士尼乐园|上海市浦东新区川沙新镇黄赵路310号|31.144000|121.657000",
            "上海浦东国际机场|上海市浦东新区启航路900号|31.144300|121.808300",
            "广州塔|广州市海珠区阅江西路222号|23.106414|113.324553",
            "广州站|广州市越秀区环市西路159号|23.149230|113.257380",
            "广州南站|广州市番禺区南站北路|22.988577|113.269339",
            "陈家祠|广州市荔湾区中山七路恩龙里34号|23.125800|113.244600",
            "北京路步行街|广州市越秀区北京路|23.125300|113.269800",
            "天河城|广州市天河区天河路208号|23.132300|113.323100",
            "中山大学|广州市海珠区新港西路135号|23.096400|113.298700",
            "广州白云国际机场|广州市白云区机场路|23.392400|113.298800",
            "深圳北站|深圳市龙华区致远中路28号|22.609700|114.029000",
            "世界之窗|深圳市南山区深南大道9037号|22.536300|113.973300",
            "深圳湾公园|深圳市南山区滨海大道|22.505000|113.952000",
            "深圳市民中心|深圳市福田区福中三路|22.543500|114.059600",
            "罗湖口岸|深圳市罗湖区人民南路|22.532800|114.113600",
            "深圳宝安国际机场|深圳市宝安区宝安国际机场|22.639300|113.811000",
            "断桥残雪|杭州市西湖区北山街|30.258700|120.151900",
            "雷峰塔|杭州市西湖区南山路15号|30.231400|120.148800",
            "灵隐寺|杭州市西湖区法云弄1号|30.240700|120.101300",
            "杭州东站|杭州市上城区天城路1号|30.290900|120.213000",
            "浙江大学紫金港校区|杭州市西湖区余杭塘路866号|30.307600|120.086700",
            "杭州萧山国际机场|杭州市萧山区|30.236000|120.432400",
    };
    public static final double R = 6378137;
    private static final List<Places> ALL = new ArrayList<>();

    static {
        for (String row : TABLE) {
            String[] f = row.split("\\|");
            ALL.add(new Places(f[0], f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3])));
        }
    }

    public final String name, address, city;
    public final double lat, lng;

    private Places(String name, String address, double lat, double lng) {
        this.name = name;
        this.address = address;
        this.city = address.substring(0, address.indexOf('市') + 1);
        this.lat = lat;
        this.lng = lng;
    }

    private static String trimCity(String c) {
        return c == null ? "" : c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /** Places of the city (any city when empty) whose name, then whose address, contains the keyword. */
    public static List<Places> search(String keyword, String city) {
        // Matching is a plain substring test with name hits first, then address hits, and no
        // paging; the AMap and Tencent search queries take a page size and page number.
        List<Places> byName = new ArrayList<>(), byAddress = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        String c = trimCity(city);
        if (k.isEmpty()) return byName;
        for (Places p : ALL) {
            if (!c.isEmpty() && !trimCity(p.city).equals(c)) continue;
            if (p.name.contains(k)) byName.add(p);
            else if (p.address.contains(k)) byAddress.add(p);
        }
        byName.addAll(byAddress);
        return byName;
    }

    /** Address of the nearest place: as is within radius metres, "…附近" within 50 km, else "". */
    public static String addressAt(double lat, double lng, double radius) {
        Places best = null;
        double min = Double.MAX_VALUE;
        for (Places p : ALL) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < min) {
                min = d;
                best = p;
            }
        }
        // A point more than 50 km from every row gets an empty string, whereas the AMap and
        // Tencent reverse geocoders return an address for any point they cover.
        return min <= radius ? best.address : min <= 50000 ? best.address + "附近" : "";
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * R * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** WGS-84 (what Android's LocationManager gives) to GCJ-02 (what the Chinese map SDKs give); unchanged outside China. */
    public static double[] toGcj(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[]{lat, lng};
        double a = 6378245.0, ee = 0.00669342162296594323, x = lng - 105, y = lat - 35;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20 * Math.sin(6 * x * Math.PI) + 20 * Math.sin(2 * x * Math.PI)) * 2 / 3
                + (20 * Math.sin(y * Math.PI) + 40 * Math.sin(y / 3 * Math.PI)) * 2 / 3
                + (160 * Math.sin(y / 12 * Math.PI) + 320 * Math.sin(y * Math.PI / 30)) * 2 / 3;
        double dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20 * Math.sin(6 * x * Math.PI) + 20 * Math.sin(2 * x * Math.PI)) * 2 / 3
                + (20 * Math.sin(x * Math.PI) + 40 * Math.sin(x / 3 * Math.PI)) * 2 / 3
                + (150 * Math.sin(x / 12 * Math.PI) + 300 * Math.sin(x / 30 * Math.PI)) * 2 / 3;
        double rad = Math.toRadians(lat), magic = 1 - ee * Math.sin(rad) * Math.sin(rad), sq = Math.sqrt(magic);
        dLat = dLat * 180 / ((a * (1 - ee)) / (magic * sq) * Math.PI);
        dLng = dLng * 180 / (a / sq * Math.cos(rad) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    /** Answers on the main thread later, as the SDKs' asynchronous calls do. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
