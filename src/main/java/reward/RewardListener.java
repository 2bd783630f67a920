/*
 * Declares the callback that is told when an ad's reward is granted.
 */
package reward;

public interface RewardListener {
    void onAdRewarded();
}
