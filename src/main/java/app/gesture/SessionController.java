/*
 * The listener is fixed at construction. Handler keeps the controller it was made for in a public
 * field, and ReplyHandler adds nothing but its type.
 */
package app.gesture;

/** A session whose messages and replies go to its listener. */
public class SessionController {
    public interface Listener {
        /**
         * Both callbacks pass the controller, so one listener can serve several sessions.
         */
        void onMessage(SessionController controller, String message);

        void onReply(SessionController controller, String message);
    }

    public final Listener listener;

    public SessionController(Listener listener) {
        this.listener = listener;
    }

    public static class Handler {
        public final SessionController this$0;

        public Handler(SessionController controller) {
            this.this$0 = controller;
        }
    }

    public static class ReplyHandler extends Handler {
        public ReplyHandler(SessionController controller) {
            super(controller);
        }
    }
}
