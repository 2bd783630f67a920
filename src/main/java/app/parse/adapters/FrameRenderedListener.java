/*
 * Relays MediaCodec frame-rendered callbacks to the video renderer's frame handler. Below API
 * level 30 it puts a message with what 0 at the front of that handler's queue, carrying the
 * presentation time. From level 30 on it calls handleFrameRendered directly, on the thread that
 * delivered the callback.
 */
package app.parse.adapters;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import support.DeviceInfo;
import media.VideoRenderer;

/** Listener to be notified about frames being rendered. */
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {

  public final VideoRenderer.FrameRenderHandler frameHandler;

  public FrameRenderedListener(CodecAdapter codecAdapter, VideoRenderer.FrameRenderHandler frameHandler) {
    this.frameHandler = frameHandler;
  }

  @Override
  public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    VideoRenderer.FrameRenderHandler frameHandler = this.frameHandler;
    Handler handler = frameHandler.handler;
    // To rebuild the time from the message, shift arg1 left by 32 and OR in arg2 treated as
    // unsigned; for example 0x100000005 microseconds travels as arg1 1 and arg2 5.
    if (DeviceInfo.SDK_INT < 30) {
      // The timestamp is split into its high and low 32 bits.
      handler.sendMessageAtFrontOfQueue(
          Message.obtain(
              handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
      return;
    }
    frameHandler.handleFrameRendered(presentationTimeUs);
  }
}
