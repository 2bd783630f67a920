/*
 * An empty final class that declares no members.
 */
package tasks;

public final class DeviceInfo {
}
