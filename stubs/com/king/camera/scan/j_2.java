// Stand-in for the QR scanner library (com.king.camera.scan): result extra key.
package com.king.camera.scan;

public class j_2 {
    public static final String c = "SCAN_RESULT";
}
