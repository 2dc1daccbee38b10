/*
 * Fetches course video detail, reports watch progress and supplies playback credentials, all via
 * CourseApi and back to CourseDetailView. Credential loading keeps one piece of state: the time
 * a token was last parsed and stored. Within ten minutes of it, a call answers from the token already
 * stored in UserInstance. Otherwise the presenter fetches, decrypts and parses a new token and
 * stores it there before notifying the view.
 */
package course.presenter;

import app.api.CourseApi;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.course.VideoCourseDetailEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SecretSRAUtils;
import com.talletra.goddess.model_bean.player.VideoPlayerTokenEntity;

import app.network.ApiService;
import app.network.ApiCallback;

import course.contract.CourseDetailView;
import course.contract.CoursePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayerPresenter implements CoursePresenter {
    private CourseDetailView view;
    private CourseApi api;
    /**
     * Milliseconds since the epoch when a token was last parsed and stored; 0 means none yet.
     */
    private long lastRequestTime;

    public VideoPlayerPresenter(CourseDetailView view) {
        this.view = view;
        view.setPresenter(this);
        api = ApiService.getInstance().create(CourseApi.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void updateVideoInfo(String msg, int wgid, String point) {
        // Sends msg, the int wgid and point. The view only learns whether the report went through.
        api.reportCourseProgress(msg, wgid, point).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.onProgressReported();
            }

            @Override
            public void onFailed(String msg) {
                view.onShowError(msg);
            }
        });
    }

    @Override
    public void loadVideoDetail(String msg) {
        // The detail result or failure text passes straight to the view.
        api.getCourseDetail(msg).enqueue(new ApiCallback<VideoCourseDetailEntity>() {
            @Override
            public void onResponse(VideoCourseDetailEntity response) {
                view.showCourseDetail(response);
            }

            @Override
            public void onFailed(String msg) {
                view.onPlayFailed(msg);
            }
        });
    }

    @Override
    public void loadStsToken(String msg) {
        // A token fetched less than ten minutes ago is reused
        if (lastRequestTime > 0 && System.currentTimeMillis() - lastRequestTime < 10 * 60 * 1000) {
            // lastRequestTime 0 forces a fetch on the first call. The window is 10 * 60 * 1000 =
            // 600000 ms, so a call 599999 ms after the last stored token is served from that token.
            view.onVideoFirstLoadFinish();
            return;
        }


        api.getStsToken().enqueue(new ApiCallback<String>() {
            @Override
            public void onResponse(String response) {
                // SecretSRAUtils.decryptAESPKCS5Padding turns the reply into the JSON text parsed
                // below.
                String decrypt = SecretSRAUtils.decryptAESPKCS5Padding(response, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER");
                LogUtils.i("========STS信息=======");

                try {
                    // getString throws JSONException when a field is missing, which skips storing
                    // the token; the catch below reports the failure to the view instead.
                    JSONObject object = new JSONObject(decrypt);
                    String accessKeyId = object.getString("AccessKeyId");
                    String accessKeySecret = object.getString("AccessKeySecret");
                    String expiration = object.getString("Expiration");
                    String securityToken = object.getString("SecurityToken");
                    // The constructor takes the secret before the key id.
                    VideoPlayerTokenEntity tokenEntity = new VideoPlayerTokenEntity(accessKeySecret, accessKeyId, expiration, securityToken);
                    // Stored in the shared UserInstance, which the cached branch above relies on
                    // when it only signals onVideoFirstLoadFinish.
                    UserInstance.INSTANCE.setPlayerToken(tokenEntity);
                    // Set only once a token is stored, so the next ten minutes reuse a valid token.
                    lastRequestTime = System.currentTimeMillis();

                    // Only the fetch path hands msg back; the cached path calls onVideoFirstLoadFinish
                    // without it.
                    view.onRetryPlay(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.onShowError(e.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                view.onShowError(msg);
            }
        });
    }
}
