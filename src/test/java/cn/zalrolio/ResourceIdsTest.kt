/*
 * Checks each R field against the id the runtime resource table gives that name, failing at the
 * first mismatch.
 */
package cn.zalrolio

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The linked resource table gives every field of the hand-kept R.java exactly its value. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun everyRFieldHasItsPinnedId() {
        val res = RuntimeEnvironment.getApplication().resources
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                // Style fields use underscores where the resource name has dots, so the dotted
                // name is rebuilt for the lookup.
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                val id = res.getIdentifier(name, type.simpleName, "cn.zalrolio")
                // getIdentifier gives 0 for unknown names.
                assertEquals("${type.simpleName}.${field.name}", field.getInt(null), id)
            }
        }
    }
}
