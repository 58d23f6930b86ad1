/*
 * A LocationManager shadow that tracks which test providers exist, so enabling, moving and
 * removing a provider succeed only between its addTestProvider and removeTestProvider calls;
 * everything else is left to ShadowLocationManager.
 */
package cn.dradevio.zalrolio.ui.mock

import android.app.AppOpsManager
import android.location.Location
import android.location.LocationManager
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * The device's test location providers, which Robolectric drops: kept here, their fixes handed to
 * getLastKnownLocation and listeners. As on Android, only an app allowed to mock locations may add one.
 */
@Implements(LocationManager::class)
class TestProviderShadow : ShadowLocationManager() {
    /**
     * Holds the names that were added and not yet removed; because it is a set, adding a name
     * twice leaves one entry.
     */
    private val testProviders = mutableSetOf<String>()

    @Implementation
    protected fun addTestProvider(provider: String, properties: android.location.provider.ProviderProperties) {
        val app = RuntimeEnvironment.getApplication()
        val mode = app.getSystemService(AppOpsManager::class.java)
            .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName)
        // The mock-location app op is checked for this process's uid and package, so a test must
        // grant it before adding a provider.
        if (mode != AppOpsManager.MODE_ALLOWED) throw SecurityException("not allowed to perform MOCK_LOCATION")
        testProviders.add(provider)
    }

    @Implementation
    protected fun setTestProviderEnabled(provider: String, enabled: Boolean) {
        require(provider in testProviders)
        setProviderEnabled(provider, enabled)
    }

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        // An unknown provider fails with IllegalArgumentException, and so does a fix lacking the
        // fields Location.isComplete checks.
        require(provider in testProviders && location.isComplete)
        simulateLocation(provider, location)
    }

    @Implementation
    protected fun removeTestProvider(provider: String) {
        // remove returns false for a name not in the set, so a second removal fails before the
        // provider is disabled.
        require(testProviders.remove(provider))
        setProviderEnabled(provider, false)
    }
}
