package app.ixlatro;

/** A latitude/longitude pair (spring target, zoom anchor). */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
