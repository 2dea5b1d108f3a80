/*
 * Pins app_name to a fixed resource id and checks that the id still names that string and resolves
 * to its text.
 */
package com.galtevik.ai.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun appResourcesKeepTheirCommittedIds() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Any change that shifts the generated ids fails here first.
        assertEquals(2132017199, R.string.app_name)
        assertEquals("string/app_name", resources.getResourceName(R.string.app_name).substringAfter(':'))
        assertEquals("Charging Animation", resources.getString(R.string.app_name))
    }
}
