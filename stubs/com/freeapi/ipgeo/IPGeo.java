// Stand-in for the IP geo library (com.freeapi.ipgeo): shortens the leading province name of an address.
package com.freeapi.ipgeo;

import java.util.regex.Pattern;

public class IPGeo {
    private static final Pattern PROVINCE = Pattern.compile("^(\\p{IsHan}{2,3}?)(省|壮族自治区|回族自治区|维吾尔自治区|自治区|特别行政区)");

    public static String simplifyProvince(String address) {
        return address == null ? "" : PROVINCE.matcher(address).replaceFirst("$1");
    }
}
