/*
 * Contract that hands over one item per send call.
 */
package media;

import io.bidmachine.media3.common.a_2;

public interface MediaSender {
    void send(a_2 item);
}
