/*
 * A Runnable that calls onAdRewarded on the listener it was built with, so the reward callback can
 * be posted to any executor or handler.
 */
package reward;

public final class RewardNotifier implements Runnable {
    public final int kind;
    public final RewardListener listener;

    public RewardNotifier(int kind, RewardListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAdRewarded();
    }
}
