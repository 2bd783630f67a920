/*
 * Empty interface with no declared members.
 */
package eventbus;

public interface EventContext {
}
