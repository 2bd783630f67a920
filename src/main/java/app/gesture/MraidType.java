/*
 * Three constants; nothing here attaches data or behavior to them.
 */
package app.gesture;

public enum MraidType {
    Static, Video, Rewarded
}
