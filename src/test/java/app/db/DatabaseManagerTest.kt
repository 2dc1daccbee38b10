/*
 * Checks that DatabaseManager ignores inserts before init and answers exists by md5 afterwards.
 */
package app.db

import app.entity.RecordEntity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The record store: nothing is kept before init; after it, an md5 once inserted exists. */
@RunWith(RobolectricTestRunner::class)
class DatabaseManagerTest {
    @Test
    fun recordsAreKeptByMd5OnceOpened() {
        val manager = DatabaseManager.getInstance()
        manager.insert(RecordEntity("early"))
        // Before init the insert is not kept, so "early" is not found.
        assertFalse(manager.exists("early"))
        manager.init(RuntimeEnvironment.getApplication())
        manager.insert(RecordEntity("a1"))
        // The same md5 is inserted twice. This checks that a duplicate insert does not throw and
        // that the record still exists.
        manager.insert(RecordEntity("a1"))
        assertTrue(manager.exists("a1"))
        // "early" is still missing after init, so the pre-init insert was dropped rather than
        // queued.
        assertFalse(manager.exists("early"))
    }
}
