/*
 * Adds each uploaded batch's size to a static total under the class lock, so concurrent additions
 * are kept.
 */
package tasks;

import java.util.List;

/** Keeps how many statistics entries have been uploaded. */
public final class UploadCounter {
    public static int uploadedEntries;

    public static synchronized void onUploaded(List<StatisticsData> data) {
        uploadedEntries += data.size();
    }
}
