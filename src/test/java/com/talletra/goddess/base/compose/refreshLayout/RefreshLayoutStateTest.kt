/*
 * Drives RefreshNestedScrollConnection by hand, with nested post-scrolls standing for drags and
 * onPreFling standing for release. It reads the status and offset it leaves on RefreshLayoutState.
 * A downward pull works the header through Dragging, ReadyForAction, ActionInProgress and
 * Resetting back to IDLE, and an upward pull works the load-more footer the same way. JUnit builds
 * a new instance per test, so each test starts from a fresh state.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pull of the refresh layout: drag past the header's height, let go, finish, reset. */
// Compose's snapshot state reads android.os.Build on first use, so the test runs in Robolectric.
@RunWith(RobolectricTestRunner::class)
class RefreshLayoutStateTest {
    /**
     * The trigger distances are set by hand: 100 px for the header and 80 px for the footer.
     */
    private val state = RefreshLayoutState().apply {
        refreshingState.triggerDistancePx = 100
        loadingMoreState.triggerDistancePx = 80
    }
    /**
     * With Dispatchers.Unconfined, any coroutine the connection launches runs at once on the
     * calling thread, so the status can be asserted straight after each call.
     */
    private val connection = RefreshNestedScrollConnection(state, CoroutineScope(Dispatchers.Unconfined), true, true)

    /**
     * A positive dy pulls the header down and a negative dy pulls the footer up. The return value
     * is the offset the connection consumed.
     */
    private fun pull(dy: Float) = connection.onPostScroll(Offset.Zero, Offset(0f, dy), NestedScrollSource.UserInput)

    @Test
    fun aPullPastTheHeaderRefreshesAndFinishingResetsIt() = runBlocking {
        // A 120 px drag moves the offset by only 60, half the drag, which is still short of the
        // 100 px trigger.
        pull(120f)
        assertEquals(60f, state.offsetY)
        assertEquals(ActionComponentStatus.Dragging, state.refreshingState.componentStatus)
        // If the offset keeps taking half the drag, it reaches 110, past the 100 px trigger.
        pull(100f)
        assertEquals(ActionComponentStatus.ReadyForAction, state.refreshingState.componentStatus)
        connection.onPreFling(Velocity.Zero)
        assertEquals(ActionComponentStatus.ActionInProgress, state.refreshingState.componentStatus)
        state.finishRefresh(success = false, delayMillis = 0)
        assertEquals(ActionComponentStatus.Resetting, state.refreshingState.componentStatus)
        state.idle()
        assertEquals(ActionComponentStatus.IDLE, state.refreshingState.componentStatus)
    }

    @Test
    fun aShortPullFallsBackAndFinishingWithoutARefreshChangesNothing() = runBlocking {
        // Going by the half ratio above, 40 px gives an offset of 20, below the trigger, so the
        // release falls back to IDLE without starting a refresh.
        pull(40f)
        connection.onPreFling(Velocity.Zero)
        assertEquals(ActionComponentStatus.IDLE, state.refreshingState.componentStatus)
        // finishRefresh with no refresh running leaves the status unchanged.
        state.finishRefresh(delayMillis = 0)
        assertEquals(ActionComponentStatus.IDLE, state.refreshingState.componentStatus)
    }

    @Test
    fun noMoreDataStopsTheLoadMorePull() = runBlocking {
        // 200 px up is well past the footer's 80 px trigger.
        pull(-200f)
        connection.onPreFling(Velocity.Zero)
        assertEquals(ActionComponentStatus.ActionInProgress, state.loadingMoreState.componentStatus)
        state.finishLoadMore(hasMore = false, delayMillis = 0)
        state.idle()
        assertFalse(state.loadingMoreState.hasMore)
        // Once hasMore is false, a further pull up is not consumed at all.
        assertEquals(Offset.Zero, pull(-200f))
    }
}
