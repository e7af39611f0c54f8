package map.underground;

/**
 * The game-to-raster projection of the surface snapshot: game tile (x, y) lies at raster pixel
 * ((x - minX) * gameCoordScale, (maxY - y) * gameCoordScale), in a raster of width x height pixels.
 */
public final class SurfaceLayer {
    public final int minX;
    public final int maxY;
    public final int gameCoordScale;
    public final int width;
    public final int height;

    public SurfaceLayer(int minX, int maxY, int gameCoordScale, int width, int height) {
        if (gameCoordScale <= 0) throw new IllegalArgumentException("game_coord_scale must be positive");
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("Raster size must be positive");
        this.minX = minX;
        this.maxY = maxY;
        this.gameCoordScale = gameCoordScale;
        this.width = width;
        this.height = height;
    }

    /** Raster x of the centre of game column x. */
    public double rasterX(int x) {
        return (x - minX + 0.5) * gameCoordScale;
    }

    /** Raster y of the centre of game row y (rows grow southwards in the raster). */
    public double rasterY(int y) {
        return (maxY - y + 0.5) * gameCoordScale;
    }

    public boolean contains(double rx, double ry) {
        return rx >= 0.0 && ry >= 0.0 && rx < width && ry < height;
    }
}
