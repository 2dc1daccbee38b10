/*
 * Stand-in for the video player's render view factory: a VideoView asks it for the view that shows
 * its frames each time playback starts.
 */
package videorender;

import android.content.Context;

public abstract class VideoRenderViewFactory {

    public abstract VideoRenderView createRenderView(Context context);
}
