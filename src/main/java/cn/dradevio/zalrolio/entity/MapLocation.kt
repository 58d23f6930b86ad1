package cn.dradevio.zalrolio.entity

/**
 * One device fix from a location service (GCJ-02, as the map SDKs give it). Posted on EventBus for every fix.
 * [time] is in milliseconds since the epoch.
 */
class MapLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var time: Long = 0
)
