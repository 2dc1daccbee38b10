/*
 * Callbacks for ReplyPresenter: replies with refresh, empty and count values, and a loading
 * toggle.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineReplyEntity;

import java.util.List;

public interface ReplyView extends BaseView<ReplyPresenter> {
    void showReplyList(boolean refresh, List<MineReplyEntity> entities, boolean empty, int count);

    void showReplyLoading(boolean show);
}
