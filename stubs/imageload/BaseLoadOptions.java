// Stand-in for Glide's BaseRequestOptions: the transformation and the size of a load.
package imageload;

import imagetransform.CropTransformation;

public class BaseLoadOptions {
    public CropTransformation transformation;
    public int width;
    public int height;

    public BaseLoadOptions transform(CropTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    // The defaults and display settings are the ones the fields start with.
    public BaseLoadOptions applyDefaults() {
        return this;
    }

    public BaseLoadOptions applyDisplayOptions() {
        return this;
    }

    public BaseLoadOptions resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
