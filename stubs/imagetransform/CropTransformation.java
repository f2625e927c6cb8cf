// Stand-in for Glide's CenterCrop: scales the bitmap to cover the size, then keeps its centre.
package imagetransform;

import android.graphics.Bitmap;

public final class CropTransformation {
    public Bitmap transform(Bitmap source, int width, int height) {
        // Makes a copy even when the size already matches, whereas Glide's CenterCrop then returns
        // the source.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }
}
