package cn.dradevio.zalrolio.entity

/** position: 0 left top, 1 right top, 2 right bottom, 3 left bottom, else centre. */
class WatermarkSettings(var showTime: Boolean = true, var showLatLng: Boolean = true, var others: String = "", var position: Int = 3)
