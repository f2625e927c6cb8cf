// Stand-in for Glide's RequestOptions.
package imageload;

public class LoadOptions extends BaseLoadOptions {}
