/*
 * Turns encoded image bytes into a Bitmap, and turns BitmapFactory's null result into the checked
 * MalformedDataException.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import playercore.MalformedDataException;

public final class BitmapDecoding {
    /** Decodes the first length bytes of data; data BitmapFactory cannot read is malformed. */
    public static Bitmap decode(int length, byte[] data) throws MalformedDataException {
        // Decoding starts at offset 0. A length beyond data.length makes BitmapFactory throw
        // ArrayIndexOutOfBoundsException rather than return null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new MalformedDataException("Could not decode image data");
        }
        return bitmap;
    }
}
