// Stand-in for the TikTok Business SDK's currency (shrunk package b4).
package b4;

public enum c_2 {
    USD
}
