package app.presenter

import app.goddess.contract.VideoDetailView
import app.mine.presenter.Replies
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video detail's related videos: page 1 of 2 leaves a page to come, so it is not the last page. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailPresenterTest {
    private val server = Replies.start("video")

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFirstOfTwoRelatedPagesIsNotTheLast() {
        val calls = mutableListOf<String>()
        val presenter = VideoDetailPresenter(Replies.view(VideoDetailView::class.java, calls))
        assertFalse(presenter.isLastPage())
        presenter.loadVideoRelated("32")
        Replies.waitFor { "showRelatedVideos" in calls }
        assertFalse(presenter.isLastPage())
    }
}
