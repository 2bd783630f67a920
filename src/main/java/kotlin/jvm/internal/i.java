/*
 * Five public static texts with English defaults; none is final, so other code may replace them
 * before they are read.
 */
package kotlin.jvm.internal;

/** Texts of the update dialog (a title, d button, e message) and of its prompts; set per language. */
public class i {
    public static String a = "Tips";
    public static String b = "Prompt";
    public static String c = "New version available, please upgrade!";
    public static String d = "OK";
    public static String e = "The new version is more exciting, please update!";
}
