/*
 * Converts between metre distances and coordinate deltas with fixed per-axis factors, treating X
 * as longitude and Y as latitude. It builds a planar distance and a circle outline on those
 * conversions. Because the factors are constants, results do not depend on where the point lies.
 */
package br.com.cyterix.alfw.util.geometry;

import java.util.ArrayList;
import java.util.List;

public class GeographicMath {

    private static final double DEGREES_PER_METER_LATITUDE = 0.00000898645135964122D;
    private static final double DEGREES_PER_METER_LONGITUDE = 0.00000957456682412215D;
    public static final double g_EARTH_RADIUS = 6315000.0D;
    private static int NUM_VERTEX = 24;

    /**
     * Turns each axis delta into metres and combines them by Pythagoras, so a latitude delta of
     * exactly one factor unit with no longitude change gives 1 m.
     */
    public static double distanceBetweenPointsInMeters(LfwPointDouble pt1, LfwPointDouble pt2) {
        double diffLatInMetters = LatitudeDeltaToMeters(pt2.getY() - pt1.getY());
        double diffLonInMetters = LongitudeDeltaToMeters(pt2.getX() - pt1.getX());
        return Math.sqrt(diffLatInMetters * diffLatInMetters + diffLonInMetters * diffLonInMetters);
    }

    public static List<LfwPointDouble> getCircleCoordinates(LfwPointDouble pointDouble, Double radiusInMeters) {
        List<LfwPointDouble> polygon = new ArrayList<>();

        // Produces NUM_VERTEX - 1 points, currently 23, stepping the angle from 0 by 2π/23. The
        // first point is not repeated at the end, so the ring is left open.
        for (int i = 0; i < NUM_VERTEX - 1; i++) {
            Double lon = Double.valueOf(pointDouble.getX() + MetersToLongitudeDelta(radiusInMeters.doubleValue()
                    * Math.cos(i * 2.0D * 3.141592653589793D / (NUM_VERTEX - 1))));
            Double lat = Double.valueOf(pointDouble.getY() + MetersToLatitudeDelta(radiusInMeters.doubleValue()
                    * Math.sin(i * 2.0D * 3.141592653589793D / (NUM_VERTEX - 1))));
            polygon.add(new LfwPointDouble(lon, lat));
        }

        return polygon;
    }

    /**
     * The inverse of MetersToLatitudeDelta: the same factor divides here and multiplies there, so
     * a round trip returns the input.
     */
    private static double LatitudeDeltaToMeters(double diffLat) {
        return diffLat / 0.00000898645135964122D;
    }

    private static double LongitudeDeltaToMeters(double diffLong) {
        return diffLong / 0.00000957456682412215D;
    }

    public static double MetersToLatitudeDelta(double diffLat) {
        return diffLat * 0.00000898645135964122D;
    }

    public static double MetersToLongitudeDelta(double diffLat) {
        return diffLat * 0.00000957456682412215D;
    }
}
