// Stand-in for Glide's DownsampleStrategy.
package imagetransform;

public enum ScaleStrategy {
    DEFAULT
}
