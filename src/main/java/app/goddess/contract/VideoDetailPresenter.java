/*
 * Declares the video detail requests: the video, its comments and related videos by video id,
 * following, comment post, delete, like and report, and a page setter.
 */
package app.goddess.contract;

import com.talletra.goddess.base.BasePresenter;

public interface VideoDetailPresenter extends BasePresenter {

    void loadVideoDetail(String videoId);

    void setVideoFollowed(boolean isFollowed, String userId, boolean isVideo);

    void submitVideoComment(String videoId, String content);

    void deleteVideoComment(String commentId);

    void setVideoPage(int pageNum);

    void reportVideo(String commentId);

    void loadVideoComments(String videoId);

    void likeVideoComment(String videoId, String commentId, int position);

    void loadVideoRelated(String videoId);

    /**
     * The only member that returns a value, so the paging state is read directly rather than
     * through a view callback.
     */
    boolean isLastPage();
}
