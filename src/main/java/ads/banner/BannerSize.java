/*
 * Lists the three supported banner sizes, each with its width and height in pixels as passed to
 * the constructor.
 */
package ads.banner;

/**
 * The declaration order sets the ordinals that BannerRequestParameters maps to ad formats.
 */
public enum BannerSize {
    Size_320x50(320, 50),
    Size_300x250(300, 250),
    Size_728x90(728, 90);
    
    public final int height;
    public final int width;

    BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
