/*
 * Builds a TextureRenderView for each call and wraps it in RenderViewWrapper, so every view made
 * here sets its own scale type from the video size.
 */
package render;

import android.content.Context;

import videorender.VideoRenderView;
import videorender.VideoRenderViewFactory;

import win.regin.audio.player.render.TextureRenderView;

public class TextureRenderViewFactory extends VideoRenderViewFactory {
    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public VideoRenderView createRenderView(Context context) {
        return new RenderViewWrapper(new TextureRenderView(context));
    }
}
